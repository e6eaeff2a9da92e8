/*
 * Keeps icons as bitmaps in a Picasso LruCache keyed by the decimal string of the index, so icon 5
 * is stored under "5". Each read rebuilds a BitmapDrawable with the context's current resources.
 */
package com.mivorio.dev528717.app487260;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * LRU cache for {@link android.graphics.drawable.Drawable} instances.
 */
public final class LruDrawableCache implements DrawableCache
{
	private final LruCache lruCache;
	private WeakReference<Context> contextRef = null;
	
	public LruDrawableCache(Context context)
	{
		lruCache = new LruCache(context);
		contextRef = new WeakReference<>(context);
	}
	
	@Override
	public Drawable getDrawable(int icon)
	{
		Bitmap bitmap = lruCache.get(Integer.toString(icon));
		
		Context context = null;
		Resources res = null;
		
		if (contextRef != null)
		{
			context = contextRef.get();
			
			if (context != null)
			{
				res = context.getResources();
			}
		}
		
		// A cached bitmap still reads as null once the context has been collected, since no
		// Resources are left to build the drawable.
		if (bitmap != null && res != null)
		{
			return new BitmapDrawable(res, bitmap);
		}

		return null;
	}
	
	@Override
	public void putDrawable(int icon, Drawable drawable)
	{
		Bitmap bitmap = null;
		
		if (drawable instanceof BitmapDrawable)
		{
			bitmap = ((BitmapDrawable)drawable).getBitmap();
		}
		else
		{
			// Non-bitmap drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size.
			// A size of zero or below, such as a ColorDrawable's -1, becomes 1, giving a 1x1
			// bitmap.
			int width = drawable.getIntrinsicWidth();
			
			if (width <= 0)
			{
				width = 1;
			}
			
			int height = drawable.getIntrinsicHeight();
			
			if (height <= 0)
			{
				height = 1;
			}
			
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}
		
		if (bitmap != null)
		{
			lruCache.set(Integer.toString(icon), bitmap);
		}
	}
	
	@Override
	public boolean containsDrawable(int icon)
	{
		return (lruCache.get(Integer.toString(icon)) != null);
	}
}
