package com.mivorio.dev528717.app487260;

import android.app.Activity;
import android.media.AudioManager;

public final class ActivityExtras
{
	/**
	 * The page's volume keys control the media stream its web pages play on.
	 */
	public static void init(Activity activity)
	{
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
}
