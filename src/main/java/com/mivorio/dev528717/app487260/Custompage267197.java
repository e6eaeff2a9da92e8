/*
 * Displays a WebView page inside an action-bar activity. onCreate sets up the action bar and the
 * WebView settings. It then picks the content: an asset page from an intent extra, else saved
 * WebView state, else a default URL from resources. The remaining lifecycle methods hand off to
 * AdLifecycleHandler and Analytics and pause or resume the WebView and cookie syncing.
 * showProgress and hideProgress work through the refresh item that onCreateOptionsMenu stores.
 */
package com.mivorio.dev528717.app487260;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage267197 extends SherlockActivity {

	WebView webView;
	/**
	 * Null before onCreateOptionsMenu and whenever the menu has no refresh item; the progress
	 * methods skip in that case.
	 */
	private MenuItem refreshItem;
	/**
	 * The -1 default means unresolved; onCreate fetches the real style and onStart applies it
	 * again.
	 */
	int navStyle = -1;
	private int savedMode = -1;
    boolean cacheEnabled = true;
    /**
     * True makes onCreateOptionsMenu show the spinner immediately.
     */
    boolean showProgressOnCreate = false;
    boolean geolocationEnabled = false;
    /**
     * A single flag for all four zoom and viewport settings set in onCreate.
     */
    private boolean zoomEnabled = true;
    
    private static IconLoader iconLoader = new IconLoader();
	
	
    /**
     * Reflectively finds a public no-argument WebView method by name and invokes it. Lookup,
     * access and invocation failures are all ignored, so an absent method costs nothing; a null
     * webView means no call.
     */
    private void invokeWebViewMethod(String methodName) {
    	if (webView != null) {
    		try {
    			WebView.class.getMethod(methodName).invoke(webView);
    		} catch (NoSuchMethodException e) {
    			// Ignore; this method may have been added in a later SDK version.
    		} catch (IllegalAccessException e) {
    			// Ignore; this method may have been added in a later SDK version.
    		} catch (InvocationTargetException e) {
    			// Ignore; this method may have been added in a later SDK version.
    		}
    	}
    }
	
	
	/**
	 * Swaps in an indeterminate progress layout as the refresh item's view; hideProgress clears
	 * that view so the normal item returns.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
		        refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
		        refreshItem.setActionView(null);
		}
	}
	

	@Override
	public void onBackPressed()
	{
		// The ad handler hears about Back before super finishes the activity.
		AdLifecycleHandler.onBackPressed(this);
		super.onBackPressed();		
	}	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage267197);
		Analytics.onCreate(this);
		
        // Fetched only while navStyle is still -1.
        if (navStyle == -1) {
        	navStyle = ActionBarHelper.getNavigationStyle(this);
        }
        
        
	    ActionBar actionBar = getSupportActionBar();
	    if (actionBar != null) {
		    final boolean titleEnabled = false;
		    ActionBarHelper.setupActionBar(actionBar, titleEnabled, iconLoader.loadIcon(this, "list"));
		    ActionBarHelper.setupNavigation(this, actionBar, navStyle);
	    }
	    
		// Has to precede the CookieSyncManager.getInstance calls in onPause and onResume, which
		// fail without it.
		CookieSyncManager.createInstance(this);

	    // onKeyDown and onSaveInstanceState use this field without checking for null.
	    webView = (WebView) this.findViewById(R.id.webView1);

		webView.setWebChromeClient(new PageChromeClient267197(this));

	    if (geolocationEnabled) {
		     webView.getSettings().setGeolocationEnabled(true);
	    }
	    webView.setWebViewClient(new PageViewClient267197(this));

		// Some standard stuff.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);

	    // Some database stuff. 

        webView.getSettings().setDatabaseEnabled(true);
	    // Package a.b gives the path /data/data/a.b/databases/.
	    webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);

        // Do some plugin stuff.  But only for 2.2+.

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        // Zoom controls, if needed.

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        // Handle downloads.

		webView.setDownloadListener(new PageDownloadListener(this)); 
		
		// Load the page passed in by the navigation page, else the saved state,
	    // else the default content.

		String url = "";
		final Intent intent = getIntent();
		if (intent != null) {
        	url = intent.getStringExtra("com.mivorio.dev528717.app487260.NAVIGATION_PAGE");
        } 
        if (url != null && !url.equals("")) {
			url = "file:///android_asset/Custompage267197" + url;
			webView.loadUrl(url);
        } else if (savedInstanceState != null) {
            // Reloads pages and history from the bundle that onSaveInstanceState filled.
            webView.restoreState(savedInstanceState);
        } else {
	        // The string resource is treated directly as the URL.
	        webView.loadUrl(getString(R.string.Custompage267197_webview_content));
        }

        // Initiates the banner.
        
		LinearLayout contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
	    AdLifecycleHandler.setupAds(this, contentLayout, AdPosition.NONE);
	        
	    ActivityExtras.init(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
 		Dialog dialog = null;
		switch(id) {
		// DialogFactory creates id 0; other ids fall to the platform default, and onPrepareDialog
		// only handles id 0 as well.
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater =  getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.setupMenu(inflater, menu);
		// A missing R.id.refresh leaves this null, and the progress methods then do nothing.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnCreate) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		AdLifecycleHandler.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Check if the key event was the Back key and if there's a history
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	    	// Returning true keeps the activity open while there is history; on the first page
	    	// Back goes to super.
	    	webView.goBack();
	        return true;
	    }
	    // If it wasn't the Back key or there's no web page history, bubble up to the default
	    // system behavior (probably exit the activity)
	    return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Remains true for refresh, so it reports handled even with a null webView.
		boolean handled = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
	        // ActionBarHelper gets first chance at other items; super runs only if it declines.
	        handled = ActionBarHelper.handleMenuItem(this, item);

	        if (!handled) {
	        	handled = super.onOptionsItemSelected(item);
	        }
		}
    	return handled;
		
	}

	@Override
	protected void onPause() {
		// Order is ads, super, reflective WebView onPause, then stopping cookie sync; onResume
		// puts super first and ads last.
		AdLifecycleHandler.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	

	@Override
	protected void onPrepareDialog (int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch(id)
		{
		case 0:
			DialogFactory.prepareDialog(dialog);
			break;
		}
	}	

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		AdLifecycleHandler.onResume(this);
	}
	
    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // This state is what onCreate restores when no page extra arrives.
        webView.saveState(state);
    }

	@Override
	protected void onStart() {
		super.onStart();
		AdLifecycleHandler.onStart(this);
		// navStyle is applied again on every start.
		ActionBarHelper.restoreNavigation(getSupportActionBar(), navStyle);
		// Paired with Analytics.onStop in onStop.
		Analytics.onStart(this, "Custom Page");	    
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Ads and Analytics stop only after super.onStop.
		AdLifecycleHandler.onStop(this);
	    Analytics.onStop(this);
	}
		
}
