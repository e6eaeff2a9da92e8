package com.mivorio.dev528717.app487260;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import java.util.Arrays;

/**
 * The action bar's list of pages. Choosing another page opens it and puts the selection back on
 * the activity's own page.
 */
final class NavigationAdapter extends BaseAdapter implements ActionBar.OnNavigationListener
{
	/**
	 * One icon loader for the app, rebuilt only for a new application context.
	 */
	static DrawableLoader drawableLoader = null;
	
	private final Activity activity;
	private final ActionBar actionBar;
	private final String[] classes;
	private final String[] titles;
	final int ownPosition;
	
	NavigationAdapter(Activity activity, ActionBar actionBar)
	{
		this.activity = activity;
		this.actionBar = actionBar;
		
		Resources res = activity.getResources();
		classes = res.getStringArray(R.array.activity_000_classes);
		titles = res.getStringArray(R.array.activity_000_titles);
		ownPosition = Arrays.asList(classes).indexOf(activity.getClass().getSimpleName());
		
		Context appContext = activity.getApplicationContext();
		
		if (drawableLoader == null || drawableLoader.contextRef.get() != appContext)
		{
			drawableLoader = new DrawableLoader(new LruDrawableCache(appContext), appContext);
		}
	}
	
	@Override
	public int getCount()
	{
		return classes.length;
	}
	
	@Override
	public Object getItem(int position)
	{
		return titles[position];
	}
	
	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		
		if (view == null)
		{
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.navigation_item, parent, false);
		}
		
		((TextView)view.findViewById(R.id.navigation_title)).setText(titles[position]);
		
		// The tag names the latest request, so a recycled row ignores an older row's icon.
		ImageView icon = (ImageView)view.findViewById(R.id.navigation_icon);
		icon.setImageDrawable(null);
		icon.setTag(position);
		drawableLoader.loadDrawable(position, new ImageViewCallback(icon, position));
		
		return view;
	}
	
	@Override
	public boolean onNavigationItemSelected(int position, long itemId)
	{
		if (position != ownPosition)
		{
			ActivityLauncher.launchActivityByName(activity, classes[position], titles[position]);
			actionBar.setSelectedNavigationItem(ownPosition);
		}
		
		return true;
	}
}
