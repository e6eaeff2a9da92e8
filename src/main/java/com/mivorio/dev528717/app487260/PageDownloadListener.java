package com.mivorio.dev528717.app487260;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a page's downloads to the system, through the ad handler like every other launch.
 */
final class PageDownloadListener implements DownloadListener
{
	private final Activity activity;
	
	PageDownloadListener(Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		ActivityLauncher.launchIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
