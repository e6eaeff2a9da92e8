/*
 * Stores drawables by icon index. LoadWorker consults it before loading from resources and stores
 * each result.
 */
package com.mivorio.dev528717.app487260;

import android.graphics.drawable.Drawable;

/**
 * Interface for drawable caches.
 */
public interface DrawableCache
{
	Drawable getDrawable(int icon);
	void putDrawable(int icon, Drawable drawable);
	boolean containsDrawable(int icon);
}
