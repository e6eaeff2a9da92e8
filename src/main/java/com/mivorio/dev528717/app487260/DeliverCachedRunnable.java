package com.mivorio.dev528717.app487260;

import android.graphics.drawable.Drawable;

/**
 * Runnable for delivering cached drawable to a callback.
 */
final class DeliverCachedRunnable implements Runnable
{
	final LoadRequest request;
	final LoadWorker worker;
	
	DeliverCachedRunnable(LoadWorker worker, LoadRequest request)
	{
		this.worker = worker;
		this.request = request;
	}
	
	@Override
	public void run()
	{
		if (request.callback != null)
		{
			// Reads the cache again at delivery. If the entry was evicted in between, the callback
			// is never called.
			Drawable drawable = worker.owner.cache.getDrawable(request.iconIndex);
			
			if (drawable != null)
			{
    			request.callback.onDrawableLoaded(drawable);
			}
		}
	}
}
