/*
 * Runs on the main thread after LoadWorker posts it with a freshly loaded, already cached
 * drawable, and passes that drawable to the request's callback if one is set.
 */
package com.mivorio.dev528717.app487260;

import android.graphics.drawable.Drawable;

/**
 * Runnable for delivering newly loaded drawable to a callback.
 */
final class DeliverDrawableRunnable implements Runnable
{
	final LoadRequest request;
	final Drawable drawable;
	final LoadWorker worker;
	
	DeliverDrawableRunnable(LoadWorker worker, LoadRequest request, Drawable drawable)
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
			request.callback.onDrawableLoaded(drawable);
		}
	}
}
