package com.mivorio.dev528717.app487260;

import android.graphics.drawable.Drawable;

/**
 * Interface for objects requiring delivery of a drawable.
 */
public interface DrawableCallback
{
	/**
	 * Called through the loader's handler, on the thread that created it.
	 */
	void onDrawableLoaded(Drawable drawable);
}
