/*
 * Runs on the main thread after LoadWorker posts it, handing a drawable read from the cache to the
 * request's callback. Nothing happens when the callback or the drawable is null.
 */
package com.mivorio.dev528717.app487260;

import android.graphics.drawable.Drawable;

/**
 * Runnable for delivering cached drawable to a callback.
 */
final class DeliverCachedRunnable implements Runnable
{
	final LoadRequest request;
	final Drawable drawable;
	final LoadWorker worker;
	
	DeliverCachedRunnable(LoadWorker worker, LoadRequest request, Drawable drawable)
	{
		this.worker = worker;
		this.request = request;
		this.drawable = drawable;
	}
	
	@Override
	public void run()
	{
		if (request.callback != null)
		{
			if (drawable != null)
			{
    			request.callback.onDrawableLoaded(drawable);
			}
		}
	}
}
