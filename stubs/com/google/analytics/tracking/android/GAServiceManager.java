// Stand-in for the Google Analytics v3 SDK's GAServiceManager: hits stay with their tracker, so
// the dispatch period is only kept.
package com.google.analytics.tracking.android;

public class GAServiceManager
{
	private static final GAServiceManager INSTANCE = new GAServiceManager();
	private int dispatchPeriod = 1800;

	public static GAServiceManager getInstance()
	{
		return INSTANCE;
	}

	public void setLocalDispatchPeriod(int seconds)
	{
		dispatchPeriod = seconds;
	}
}
