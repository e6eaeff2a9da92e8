/*
 * Wraps one Google Analytics tracker in a lazily created singleton. init builds the tracker only
 * when tracking is enabled and a context is given. On its first successful run it also syncs the
 * opt-out setting, sets the dispatch period and installs the crash reporter. The track methods
 * send nothing until a tracker exists.
 */
package com.mivorio.dev528717.app487260;

import android.content.Context;

import com.google.analytics.tracking.android.ExceptionReporter;
import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

import java.lang.Thread.UncaughtExceptionHandler;

public final class AnalyticsTracker
{
	private static boolean trackingEnabled = false;
	private static boolean disabled = true;
	private GoogleAnalytics googleAnalytics;
	private Tracker tracker;
	private Context appContext;
	
	private AnalyticsTracker()
	{
		
	}
	
	public static AnalyticsTracker getInstance()
	{
		return InstanceHolder.INSTANCE;
	}
	
	public static boolean isDisabled()
	{
		return disabled;
	}
	
	public void init(Context context)
	{
		// This is read before appContext is assigned below. appContext is set only together with
		// the tracker, so the one-time setup runs on the first call that creates a tracker and on
		// no later call.
		boolean firstInit = (appContext == null);
		
		if (context != null && trackingEnabled)
		{
			appContext = context.getApplicationContext();
			googleAnalytics = GoogleAnalytics.getInstance(context);
			tracker = googleAnalytics.getTracker("UA-00000000-1");
			// Setting &aip to 1 asks Google Analytics to anonymize the IP address for every hit
			// from this tracker.
			tracker.set("&aip", "1");
			tracker.set("&av", "4.5.2");
		}
		
		if (firstInit && tracker != null)
		{
			boolean optIn = !GoogleAnalytics.getInstance(appContext).getAppOptOut();
        	Analytics.setTrackingEnabled(appContext, optIn);
        	
        	GAServiceManager.getInstance().setLocalDispatchPeriod(300);
    		
    		UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The reporter wraps the previous default handler, so uncaught exceptions are reported
            // and then still passed on to it.
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(tracker, GAServiceManager.getInstance(), exceptionHandler, appContext));
    	}
	}
	
	public void trackScreen(String screenName)
	{
		// Unlike trackEvent, screen views also require disabled to be false.
		if (!disabled && tracker != null && trackingEnabled)
		{
			tracker.set("&cd", screenName);
			tracker.send(MapBuilder.createAppView().build());
		}
	}
	
	public void trackEvent(String category, String action, String label, Long value)
	{
		if (tracker != null && trackingEnabled)
		{
			// A null label falls back to the package name string.
			String lbl = label != null ? label : "com.mivorio.dev528717.app487260";
			tracker.send(MapBuilder.createEvent(category, action, lbl, value).build());
		}
	}
	
	public void setAppOptOut(boolean optOut)
	{
		if (googleAnalytics != null)
		{
			googleAnalytics.setAppOptOut(optOut);
		}
	}
	
	public void trackLaunch()
	{
		if (!disabled)
		{
			trackEvent("", "", "", 0L);
		}
	}
	
	private static class InstanceHolder
	{
		public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
	}
}
