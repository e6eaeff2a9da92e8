package com.mivorio.dev528717.app487260;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Finds the app's drawables by name.
 */
public final class IconLoader
{
	/**
	 * Returns null when the app has no drawable of that name.
	 */
	public Drawable loadIcon(Context context, String name)
	{
		Resources res = context.getResources();
		int id = res.getIdentifier(name, "drawable", context.getPackageName());
		
		return (id != 0) ? res.getDrawable(id) : null;
	}
}
