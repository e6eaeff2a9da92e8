/*
 * Drains DrawableLoader's request queue on a background thread. Each request is served from the
 * cache when possible, and otherwise from the icon TypedArray, which is rebuilt when its weak
 * reference is cleared. Results reach the main thread through the owner's handler, and a request
 * that cannot be loaded gets no callback.
 */
package com.mivorio.dev528717.app487260;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoadWorker implements Runnable
{
	final DrawableLoader owner;
	
	/**
	 * Class constructor.
	 */
	LoadWorker(DrawableLoader owner)
	{
		this.owner = owner;
	}
	
    @Override
    public void run()
    {
        // loadDrawable adds to the queue under this same lock and starts a thread only when the
        // queue grows to one entry. An added request is therefore picked up either by this running
        // loop or by a new thread.
        synchronized (this)
        {
        	while (owner.queue.size() > 0)
        	{
		    	LoadRequest loadRequest = owner.queue.remove(0);
		        
		        if (loadRequest != null)
		        {
		        	if (owner.cache.containsDrawable(loadRequest.iconIndex))
			        {
			        	Drawable drawable = owner.cache.getDrawable(loadRequest.iconIndex);
			        	
			        	// A cached entry can still read back as null, for example when
			        	// LruDrawableCache's context is gone, so the request falls through to a
			        	// fresh load.
			        	if (drawable != null)
			        	{
			        		// Delivered as fetched here, so an eviction before delivery loses nothing.
			        		owner.mainHandler.post(new DeliverCachedRunnable(this, loadRequest, drawable));
			        		continue;
			        	}
			        }
		        	
		        	Context context = null;
		        	
		        	if (owner.contextRef != null)
		        	{
		        		context = owner.contextRef.get();
		        	}
		        	
			        TypedArray typedArray = null;
			        
			        if (owner.arrayRef != null)
			        {
			        	typedArray = owner.arrayRef.get();
			        }
		        	
			        // A cleared or recycled array is rebuilt here. Without a context the request
			        // is dropped.
			        if (typedArray == null && context != null)
			        {
			        	owner.reloadIcons(context.getResources());
			        	
			        	if (owner.arrayRef != null)
			        	{
			        		typedArray = owner.arrayRef.get();
			        	}
			        }
		        	
		            if (context != null && typedArray != null)
		            {
		            	// The index must be non-negative, below 0x00FFFFFF and below the array
		            	// length, so index 12 in a 10-entry array loads nothing.
		            	if (loadRequest.iconIndex >= 0 && loadRequest.iconIndex < 0x00FFFFFF) 
				        {
		            		if (loadRequest.iconIndex < typedArray.length())
		            		{
		            			try
				            	{
				                	Drawable drawable = typedArray.getDrawable(loadRequest.iconIndex);
				                	
				                	if (drawable != null)
				                	{
				                		owner.cache.putDrawable(loadRequest.iconIndex, drawable);
				                		owner.mainHandler.post(new DeliverDrawableRunnable(this, loadRequest, drawable));
				                	}
				            	}
				            	catch (Resources.NotFoundException ex)
				            	{
				            		// Requested icon not found
				            	}
		            		}
				        }
		            }
		        }
        	}
        }
    }
}
