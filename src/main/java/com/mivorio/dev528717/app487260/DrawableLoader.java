package com.mivorio.dev528717.app487260;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads activity icons from a background thread.
 */
public final class DrawableLoader
{
	/**
	 * The worker shares this queue and takes requests from index 0, so requests run first in,
	 * first out.
	 */
	final DrawableCache cache;
	final ArrayList<LoadRequest> queue;
	final Handler mainHandler = new Handler();
	final LoadWorker worker = new LoadWorker(this);
	
	WeakReference<Context> contextRef = null;
	WeakReference<TypedArray> arrayRef = null;
	 private int iconArrayRes = 0;
	
	Thread workerThread = new Thread(worker);
	
	DrawableLoader(DrawableCache cache, Context context)
	{
		this.cache = cache;
		queue = new ArrayList<>();
		iconArrayRes = R.array.activity_000_icons;
		contextRef = new WeakReference<>(context);
		
		Resources res = context.getResources();
		
		if (res != null)
		{
			// Held weakly, so the array may be collected. The worker then rebuilds it through
			// reloadIcons.
			arrayRef = new WeakReference<>(res.obtainTypedArray(R.array.activity_000_icons));
		}
	}
	
	/**
	 * Queues the icon at iconIndex for callback. The worker holds its own lock while it drains
	 * the queue, so an empty queue here means no worker will take the request: a new one starts.
	 */
	public void loadDrawable(int iconIndex, DrawableCallback callback)
	{
		LoadRequest request = new LoadRequest(this);
		request.iconIndex = iconIndex;
		request.callback = callback;
		
		synchronized (worker)
		{
			queue.add(request);
			
			if (queue.size() == 1)
			{
				workerThread = new Thread(worker);
				workerThread.start();
			}
		}
	}
	
	public void recycleIcons()
	{
		if (arrayRef != null)
		{
			TypedArray typedArray = arrayRef.get();
			
	    	if (typedArray != null)
	    	{
	    		typedArray.recycle();
	    	}
	    	
	    	// The worker must not read the recycled array: it rebuilds a fresh one instead.
	    	arrayRef = null;
		}
	}
	
	public void reloadIcons(Resources res)
	{
		// A recycled TypedArray must not be read again, so the reference is replaced right after.
		recycleIcons();
		
		if (res != null)
		{
			// Uses the stored resource id, the same array the constructor loads.
			arrayRef = new WeakReference<>(res.obtainTypedArray(iconArrayRes));
		}
	}
}
