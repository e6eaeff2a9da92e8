// Stand-in for the Google Analytics v3 SDK's Tracker: keeps the fields set on it and records each
// hit it is sent, with those fields, in memory. Nothing goes over a network.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker
{
	private final Map<String, String> fields = new HashMap<String, String>();
	private final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

	Tracker(String trackingId)
	{
		fields.put("&tid", trackingId);
	}

	public synchronized void set(String key, String value)
	{
		fields.put(key, value);
	}

	public synchronized void send(Map<String, String> params)
	{
		Map<String, String> hit = new HashMap<String, String>(fields);
		hit.putAll(params);
		hits.add(hit);
	}
}
