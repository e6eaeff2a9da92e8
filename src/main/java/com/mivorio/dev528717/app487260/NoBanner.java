/*
 * Banner that never displays: show returns false without touching the activity or parent, and the
 * subclass hooks report disabled, no layout and no setup.
 */
package com.mivorio.dev528717.app487260;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ignores banner requests.
 */
public final class NoBanner extends BaseBanner
{
	@Override
	protected int getLayoutResId()
	{
		return 0;
	}

	@Override
	protected boolean isEnabled()
	{
		return false;
	}
	
	@Override
	protected boolean onViewInflated(Activity activity, View view)
	{
		return false;
	}
	
	@Override
	public boolean show(Activity activity, ViewGroup parent, AdPosition positioning)
	{
		return false;
	}
}
