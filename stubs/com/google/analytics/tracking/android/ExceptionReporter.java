// Stand-in for the Google Analytics v3 SDK's ExceptionReporter: sends an uncaught exception to the
// tracker as a fatal exception hit, then hands it on to the handler it was given.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.HashMap;
import java.util.Map;

public class ExceptionReporter implements UncaughtExceptionHandler
{
	private final Tracker tracker;
	private final UncaughtExceptionHandler original;

	public ExceptionReporter(Tracker tracker, GAServiceManager serviceManager, UncaughtExceptionHandler original, Context context)
	{
		this.tracker = tracker;
		this.original = original;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable)
	{
		Map<String, String> hit = new HashMap<String, String>();
		hit.put("&t", "exception");
		hit.put("&exd", throwable.getClass().getSimpleName() + " (@" + thread.getName() + ")");
		hit.put("&exf", "1");
		tracker.send(hit);

		if (original != null)
		{
			original.uncaughtException(thread, throwable);
		}
	}
}
