/*
 * Sets a loaded drawable on a softly referenced ImageView, but only while the view's Integer tag
 * matches this callback's request tag.
 */
package com.mivorio.dev528717.app487260;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Callback for images loaded asynchronously.
 */
public final class ImageViewCallback implements DrawableCallback
{
	private final SoftReference<ImageView> imageViewRef;
	private final int requestTag;
	
	public ImageViewCallback(ImageView imageView, int requestTag)
	{
		imageViewRef = new SoftReference<>(imageView);
		this.requestTag = requestTag;
	}
	
	@Override
	public void onDrawableLoaded(Drawable drawable)
	{
		ImageView imageView = imageViewRef.get();
		
		if (imageView != null)
		{
			Object tag = imageView.getTag();
			
			if (tag instanceof Integer)
			{
				int requestTag = (Integer)tag;
				
				// A view re-tagged for another request, say from 7 to 9, ignores the late result
				// for 7. Clearing the tag makes any later delivery for the same request a no-op.
				if (requestTag == this.requestTag)
				{
					imageView.setTag(null);
					imageView.setImageDrawable(drawable);
				}
			}
		}
	}
}
