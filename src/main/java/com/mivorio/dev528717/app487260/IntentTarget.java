package com.mivorio.dev528717.app487260;

import android.app.Activity;
import android.content.Intent;

/**
 * An intent waiting to be started from the activity that asked for it.
 */
public final class IntentTarget
{
	private final Activity activity;
	private final Intent intent;
	
	public IntentTarget(Activity activity, Intent intent)
	{
		this.activity = activity;
		this.intent = intent;
	}
	
	public void launch()
	{
		activity.startActivity(intent);
	}
}
