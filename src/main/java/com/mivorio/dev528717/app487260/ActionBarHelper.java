package com.mivorio.dev528717.app487260;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the pages' action bar: its icon, the list navigation between the pages and the app's
 * own menu.
 */
public final class ActionBarHelper
{
	private ActionBarHelper()
	{
		
	}
	
	public static int getNavigationStyle(Context context)
	{
		return context.getResources().getInteger(R.integer.navigation_style);
	}
	
	public static void setupActionBar(ActionBar actionBar, boolean titleEnabled, Drawable icon)
	{
		actionBar.setDisplayShowTitleEnabled(titleEnabled);
		
		if (icon != null)
		{
			actionBar.setIcon(icon);
		}
	}
	
	/**
	 * In list mode the list holds every page, with the activity's own page selected.
	 */
	public static void setupNavigation(Activity activity, ActionBar actionBar, int navStyle)
	{
		actionBar.setNavigationMode(navStyle);
		
		if (navStyle == ActionBar.NAVIGATION_MODE_LIST)
		{
			NavigationAdapter adapter = new NavigationAdapter(activity, actionBar);
			actionBar.setListNavigationCallbacks(adapter, adapter);
			actionBar.setSelectedNavigationItem(adapter.ownPosition);
		}
	}
	
	public static void restoreNavigation(ActionBar actionBar, int navStyle)
	{
		if (actionBar != null)
		{
			actionBar.setNavigationMode(navStyle);
		}
	}
	
	public static void setupMenu(MenuInflater inflater, Menu menu)
	{
		inflater.inflate(R.menu.app_options_menu, menu);
	}
	
	/**
	 * Returns true for the items added by setupMenu.
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item)
	{
		if (item.getItemId() == R.id.about)
		{
			activity.showDialog(0);
			return true;
		}
		
		return false;
	}
}
