/*
 * Resolves the launcher intent for this package, drives the activity it names through setup, then
 * prints that activity's class, its web view's URL and each entry of the navigation list. The one
 * assertion is that a Spinner appears in the window.
 */
package com.mivorio.dev528717.app487260;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, as the Android host does it: the launch intent from the manifest, the
 * activity it names through its whole lifecycle, and what its screen then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	@Test
	public void start() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class is loaded by name from the launch component, so the test follows whichever
		// activity the manifest marks as the launcher.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		// Runs main-thread work posted during setup before the screen is read.
		ShadowLooper.idleMainLooper();
		
		WebView webView = (WebView)activity.findViewById(R.id.webView1);
		System.out.println("Started: " + activity.getClass().getName());
		System.out.println("Page: " + webView.getUrl());
		
		Spinner list = find(activity.getWindow().getDecorView(), Spinner.class);
		assertNotNull(list);
		
		for (int i = 0; i < list.getCount(); i++)
		{
			// The selected entry is marked with an asterisk.
			System.out.println((i == list.getSelectedItemPosition() ? "* " : "  ") + list.getItemAtPosition(i));
		}
	}
	
	/**
	 * Depth-first search in child order that returns the first view, the root included, that is an
	 * instance of the type, or null if there is none.
	 */
	static <T extends View> T find(View view, Class<T> type)
	{
		if (type.isInstance(view))
		{
			return type.cast(view);
		}
		
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup)view).getChildCount(); i++)
		{
			T found = find(((ViewGroup)view).getChildAt(i), type);
			
			if (found != null)
			{
				return found;
			}
		}
		
		return null;
	}
}
