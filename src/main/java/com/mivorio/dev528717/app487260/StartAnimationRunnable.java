/*
 * Starts an animation on a weakly held view, so a pending delayed post does not keep the view
 * alive. Nothing starts if the view was collected or set GONE.
 */
package com.mivorio.dev528717.app487260;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class StartAnimationRunnable implements Runnable
{
	private final WeakReference<View> viewRef;
	private final Animation animation;
	
	public StartAnimationRunnable(View view, Animation animation)
	{
		viewRef = new WeakReference<>(view);
		this.animation = animation;
	}
	
	@Override
	public void run()
	{
		View view = viewRef.get();
		
		if (view != null && animation != null && view.getVisibility() != View.GONE)
		{
			view.startAnimation(animation);
		}
	}
}
