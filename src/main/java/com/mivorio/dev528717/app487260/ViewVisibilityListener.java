/*
 * Sets the view to GONE once its animation ends, so an outgoing animation plays in full before the
 * view leaves the layout; the start and repeat events need no action.
 */
package com.mivorio.dev528717.app487260;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * Hides the view once its animation has ended.
 */
final class ViewVisibilityListener implements AnimationListener
{
	private final View view;
	
	ViewVisibilityListener(View view)
	{
		this.view = view;
	}
	
	@Override
	public void onAnimationStart(Animation animation)
	{
		
	}
	
	@Override
	public void onAnimationRepeat(Animation animation)
	{
		
	}
	
	@Override
	public void onAnimationEnd(Animation animation)
	{
		view.setVisibility(View.GONE);
	}
}
