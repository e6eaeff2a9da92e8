// Stand-in for the Google Analytics v3 SDK, which no registry here serves: only the members the
// app calls. Trackers keep their hits locally; nothing goes over a network.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics
{
	private static GoogleAnalytics instance;
	private final Map<String, Tracker> trackers = new HashMap<String, Tracker>();
	private boolean appOptOut = false;

	public static synchronized GoogleAnalytics getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public synchronized Tracker getTracker(String trackingId)
	{
		Tracker tracker = trackers.get(trackingId);
		if (tracker == null)
		{
			tracker = new Tracker(trackingId);
			trackers.put(trackingId, tracker);
		}
		return tracker;
	}

	public boolean getAppOptOut()
	{
		return appOptOut;
	}

	public void setAppOptOut(boolean optOut)
	{
		appOptOut = optOut;
	}
}
