package com.mivorio.dev528717.app487260;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Process-wide ad handler. This build has no ad network, so its banner is a NoBanner.
 */
public final class AdLifecycleHandler
{
	private final BaseBanner banner = new NoBanner();
	
	private AdLifecycleHandler()
	{
		
	}
	
	public static AdLifecycleHandler getInstance()
	{
		return InstanceHolder.INSTANCE;
	}
	
	public static void setupAds(Activity activity, ViewGroup layout, AdPosition position)
	{
		getInstance().banner.show(activity, layout, position);
	}
	
	public static void onResume(Activity activity)
	{
		getInstance().banner.onResume(activity);
	}
	
	public static void onPause(Activity activity)
	{
		getInstance().banner.onPause(activity);
	}
	
	public static void onDestroy(Activity activity)
	{
		getInstance().banner.onDestroy(activity);
	}
	
	/**
	 * The banner has no hook for these, and without an ad network there is nothing else to do.
	 */
	public static void onStart(Activity activity)
	{
		
	}
	
	public static void onStop(Activity activity)
	{
		
	}
	
	public static void onBackPressed(Activity activity)
	{
		
	}
	
	/**
	 * Launches at once: without an ad network there is no interstitial to show first.
	 */
	public void launchTarget(Activity activity, IntentTarget target)
	{
		target.launch();
	}
	
	private static class InstanceHolder
	{
		public static final AdLifecycleHandler INSTANCE = new AdLifecycleHandler();
	}
}
