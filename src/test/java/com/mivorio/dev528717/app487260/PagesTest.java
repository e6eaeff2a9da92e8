/*
 * Checks, under Robolectric, behaviour the pages share, with each test opening real page
 * activities through open, which runs the full setup and drains the main looper before any
 * assertion. Web view state is driven through Robolectric shadows: history entries are pushed, and
 * the view and chrome clients are called by hand to mark loads and prompts.
 */
package com.mivorio.dev528717.app487260;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The pages' jobs, each through a page as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest
{
	/**
	 * Intent extra naming a path inside the page's asset folder; for example, "/index.html" on
	 * Custompage267188 opens ASSETS + "Custompage267188/index.html".
	 */
	private static final String EXTRA = "com.mivorio.dev528717.app487260.NAVIGATION_PAGE";
	private static final String ASSETS = "file:///android_asset/";
	/**
	 * Number suffixes of every page class; eachPageLoadsItsOwnAsset builds Custompage<number> from
	 * each one.
	 */
	private static final int[] PAGES = {267178, 267183, 267186, 267187, 267188, 267190, 267192, 267193, 267195, 267196, 267197, 267225};
	
	private static <T extends Activity> T open(ActivityController<T> controller, Bundle savedState)
	{
		// A non-null bundle is passed to setup so the page restores from it.
		T activity = (savedState == null ? controller.setup() : controller.setup(savedState)).get();
		ShadowLooper.idleMainLooper();
		return activity;
	}
	
	private static <T extends Activity> T open(Class<T> page)
	{
		return open(Robolectric.buildActivity(page), null);
	}
	
	private static WebView webView(Activity activity)
	{
		return (WebView)activity.findViewById(R.id.webView1);
	}
	
	private static <T extends View> T find(Activity activity, Class<T> type)
	{
		return AppStartTest.find(activity.getWindow().getDecorView(), type);
	}
	
	@Test
	public void eachPageLoadsItsOwnAsset() throws Exception
	{
		for (int number : PAGES)
		{
			String name = "Custompage" + number;
			Class<? extends Activity> page = Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class);
			assertEquals(ASSETS + name + "/index.html", shadowOf(webView(open(page))).getLastLoadedUrl());
		}
	}
	
	@Test
	public void navigationExtraWinsOverSavedStateAndAnEmptyOneRestoresIt()
	{
		ActivityController<Custompage267178> first = Robolectric.buildActivity(Custompage267178.class);
		// A second history entry makes the saved state differ from any page's start URL, so the
		// later checks can tell which source won.
		shadowOf(webView(open(first, null))).pushEntryToHistory(ASSETS + "Custompage267178/second.html");
		Bundle state = new Bundle();
		first.saveInstanceState(state);
		
		Intent withPage = new Intent().putExtra(EXTRA, "/index.html");
		// The state saved from one page is given to another page class, and a non-empty extra
		// opens the extra's path instead of the saved history.
		WebView opened = webView(open(Robolectric.buildActivity(Custompage267188.class, withPage), state));
		assertEquals(ASSETS + "Custompage267188/index.html", opened.getUrl());
		
		Intent empty = new Intent().putExtra(EXTRA, "");
		// An empty extra is ignored, so the web view restores the history saved from
		// Custompage267178 and ends on second.html.
		WebView restored = webView(open(Robolectric.buildActivity(Custompage267195.class, empty), state));
		assertEquals(ASSETS + "Custompage267178/second.html", restored.getUrl());
	}
	
	@Test
	public void backGoesBackInThePageFirstThenLeaves()
	{
		Custompage267190 page = open(Custompage267190.class);
		shadowOf(page.webView).pushEntryToHistory(ASSETS + "Custompage267190/index.html");
		shadowOf(page.webView).pushEntryToHistory(ASSETS + "Custompage267190/second.html");
		
		// With two history entries, Back steps back inside the web view, returns true and leaves
		// the activity running.
		assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(ASSETS + "Custompage267190/index.html", page.webView.getUrl());
		assertFalse(page.isFinishing());
		
		// Now there is no earlier entry, so the full down-and-up key pair reaches the activity's
		// own Back handling and finishes it.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(page.isFinishing());
	}
	
	@Test
	public void refreshReloadsAndShowsProgressWhileTheLoadRuns()
	{
		Custompage267196 page = open(Custompage267196.class);
		WebView webView = page.webView;
		
		// Fires the Refresh menu item as if tapped; the result is true only when a handler
		// consumed it.
		assertTrue(page.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.refresh, 0));
		assertEquals(1, shadowOf(webView).getReloadInvocations());
		
		// The client's callback is invoked by hand to mark the start of a load.
		shadowOf(webView).getWebViewClient().onPageStarted(webView, webView.getUrl(), null);
		ShadowLooper.idleMainLooper();
		assertNotNull(find(page, ProgressBar.class));
		
		// A menu built while the load runs shows the spinner at once.
		page.invalidateOptionsMenu();
		ShadowLooper.idleMainLooper();
		assertNotNull(find(page, ProgressBar.class));
		
		shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
		ShadowLooper.idleMainLooper();
		assertNull(find(page, ProgressBar.class));
	}
	
	@Test
	public void listNavigationOpensAnotherPageAndKeepsItsOwnSelected() throws Exception
	{
		Custompage267183 page = open(Custompage267183.class);
		Spinner list = find(page, Spinner.class);
		// There are twelve entries, one per page; the opened page, Custompage267183, sits at
		// position 1 with the title Page 2.
		assertEquals(12, list.getCount());
		assertEquals("Page 2", list.getSelectedItem());
		assertEquals("Page 12", list.getItemAtPosition(11));
		
		// Selecting position 4 opens Custompage267188 with CLEAR_TOP set, and the adapter moves
		// the selection back to position 1.
		list.setSelection(4);
		ShadowLooper.idleMainLooper();
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Custompage267188.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals(1, list.getSelectedItemPosition());
		
		// Building a row starts an icon load on the shared loader's worker thread; joining that
		// thread and draining the looper lets the result reach the ImageView.
		ImageView icon = (ImageView)list.getAdapter().getView(4, null, list).findViewById(R.id.navigation_icon);
		NavigationAdapter.drawableLoader.workerThread.join();
		ShadowLooper.idleMainLooper();
		assertNotNull(icon.getDrawable());
	}
	
	@Test
	public void aboutShowsTheAppNameAndVersion()
	{
		Custompage267192 page = open(Custompage267192.class);
		
		assertTrue(page.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.about, 0));
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(page.getString(R.string.app_name), dialog.getTitle());
		// The message is filled in by prepareDialog from the package's version name.
		assertEquals("Version 4.5.2", dialog.getMessage());
	}
	
	@Test
	public void downloadIsHandedToTheSystem()
	{
		Custompage267197 page = open(Custompage267197.class);
		
		// Starting a download leads to an ACTION_VIEW intent for the same URL.
		shadowOf(page.webView).getDownloadListener().onDownloadStart("http://localhost/file.zip", "", "", "application/zip", 10);
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://localhost/file.zip", started.getDataString());
	}
	
	@Test
	public void geolocationPromptIsAnsweredWithThePagesSetting()
	{
		Custompage267225 page = open(Custompage267225.class);
		// Holds the allow and retain flags of the latest answer.
		final boolean[] answer = new boolean[2];
		GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback()
		{
			@Override
			public void invoke(String origin, boolean allow, boolean retain)
			{
				answer[0] = allow;
				answer[1] = retain;
			}
		};
		
		shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
		// The page's geolocationEnabled starts false, so the first prompt is refused.
		assertFalse(answer[0]);
		
		// Changing the field alters the next answer without rebuilding the client, and the answer
		// is still not retained.
		page.geolocationEnabled = true;
		shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
		assertTrue(answer[0]);
		assertFalse(answer[1]);
	}
}
