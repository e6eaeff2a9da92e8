/*
 * Inflates a subclass-chosen banner layout into a parent view and, for UP or DOWN placement,
 * schedules it to slide out later. Subclasses supply the layout, the enabled switch and setup for
 * the inflated view. show returns true only when a view was actually added. The lifecycle hooks
 * are empty defaults for subclasses to override.
 */
package com.mivorio.dev528717.app487260;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;

/**
 * Base class for Banners.
 */
public abstract class BaseBanner
{
	boolean shown = false;
	private boolean hidden = false;
	AdListener callback;
	
	public boolean show(Activity activity, ViewGroup parent, AdPosition positioning)
	{
		boolean result = false;
		
		if (activity != null && parent != null)
		{
			final LayoutInflater inflater = activity.getLayoutInflater();
			final int resId = getLayoutResId();
			View view = null;
			
			// Nothing is added when the subclass reports itself disabled, and onViewInflated's
			// return value is not used here.
			if (isEnabled() && inflater != null)
			{
				view = inflater.inflate(resId, null);
				
				if (view != null)
				{
					onViewInflated(activity, view);
				}
			}
        	
			if (view != null)
        	{
        		parent.addView(view);
    			
    			// positioning must be non-null, since switching on a null enum throws
    			// NullPointerException.
    			switch (positioning)
    			{
    				case DOWN:
    				{
    					if (NetworkUtils.isNetworkAvailable(activity))
    					{
    						// new Handler() binds to the calling thread's Looper, so show must run
    						// on a thread that has one, such as the UI thread.
    						Handler handler = new Handler();
    					    
    				    	// A Y delta of 1.0 relative to self moves the banner down by its own
    				    	// height, so a 50 px banner ends 50 px lower. The UP case uses -1.0 to
    				    	// move it up by the same amount.
    				    	TranslateAnimation animateDown = 
    				        		new TranslateAnimation(
    				        				Animation.RELATIVE_TO_SELF,
    				        				0.0f,
    				        				Animation.RELATIVE_TO_SELF,
    				        				0.0f,
    				        				Animation.RELATIVE_TO_SELF,
    				        				0.0f,
    				        				Animation.RELATIVE_TO_SELF,
    				        				1.0f);
    				    	animateDown.setDuration(500);
    				    	animateDown.setInterpolator(new AccelerateInterpolator(1.0f));
    				    	
    				    	AnimationListener listener = new ViewVisibilityListener(view);
    				    	animateDown.setAnimationListener(listener);
    				    	// The slide starts 20000 ms after show and lasts 500 ms.
    				    	// StartAnimationRunnable skips it if the view was collected or set
    				    	// GONE in the meantime.
    				    	handler.postDelayed(new StartAnimationRunnable(view, animateDown), 20000);
    					}
    				}
    				break;
    				
    				case UP:
    				{
    					if (NetworkUtils.isNetworkAvailable(activity))
    					{
    						Handler handler = new Handler();
    			        	
    				    	Animation animateUp = 
    				        		new TranslateAnimation(
    				        				Animation.RELATIVE_TO_SELF,
    				        				0.0f,
    				        				Animation.RELATIVE_TO_SELF,
    				        				0.0f,
    				        				Animation.RELATIVE_TO_SELF,
    				        				0.0f,
    				        				Animation.RELATIVE_TO_SELF,
    				        				-1.0f);
    				    	animateUp.setDuration(500);
    				    	animateUp.setInterpolator(new AccelerateInterpolator(1.0f));
    				    	
    				    	AnimationListener listener = new ViewVisibilityListener(view);
    				    	animateUp.setAnimationListener(listener);
    				    	handler.postDelayed(new StartAnimationRunnable(view, animateUp), 20000);
    					}
    				}
    				break;
    				
    				default:
	    				break;
    			}
        		
        		result = true;
        	}
		}
		
		return result;
	}
	
	@SuppressWarnings("unused")
	protected void onResume(Activity activity)
	{
		
	}
	
	@SuppressWarnings("unused")
	protected void onPause(Activity activity)
	{
		
	}
	
	@SuppressWarnings("unused")
	protected void onDestroy(Activity activity)
	{
		
	}
	
	protected abstract int getLayoutResId();
	protected abstract boolean isEnabled();
	protected abstract boolean onViewInflated(Activity activity, View view);
}
