package com.mivorio.dev528717.app487260;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Static analytics hooks for the pages' lifecycle. Hits go through AnalyticsTracker, and only
 * while the app's own tracking setting is on.
 */
public final class Analytics
{
	private static final String TRACKING_ENABLED = "tracking_enabled";
	private static Context appContext = null;
	
	public static void onCreate(Activity activity)
	{
		appContext = activity.getApplicationContext();
		AnalyticsTracker.getInstance().init(activity);
	}
	
	public static void onStart(Activity activity, String screenName)
	{
		if (isTrackingEnabled(activity))
		{
			AnalyticsTracker.getInstance().trackScreen(screenName);
		}
	}
	
	/**
	 * Hits are sent as they are tracked, so there is nothing to end here.
	 */
	public static void onStop(Activity activity)
	{
		
	}
	
	public static void trackActivity(String trackingName)
	{
		if (appContext != null && isTrackingEnabled(appContext))
		{
			AnalyticsTracker.getInstance().trackScreen(trackingName);
		}
	}
	
	public static void setTrackingEnabled(Context context, boolean enabled)
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(TRACKING_ENABLED, enabled).commit();
	}
	
	/**
	 * On until setTrackingEnabled turns it off.
	 */
	private static boolean isTrackingEnabled(Context context)
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(TRACKING_ENABLED, true);
	}
}
