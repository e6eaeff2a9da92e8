/*
 * Shows one custom page in a WebView hosted by an action-bar activity. The page comes from a
 * bundled asset named by an intent extra, from history restored after recreation, or from a URL in
 * a string resource. onCreate configures the action bar, the WebView and its clients, and the ads.
 * Lifecycle callbacks pass through to the ad, analytics and cookie-sync helpers in paired order,
 * and the back key and refresh item operate on the WebView's history and current page.
 */
package com.mivorio.dev528717.app487260;

import android.annotation.SuppressLint;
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
import java.lang.reflect.Method;

public class Custompage267186 extends SherlockActivity{

	WebView webView;

	/**
	 * Static, shared across all instances of this activity, and used only for the "list" icon in
	 * onCreate.
	 */
	private static IconLoader iconLoader = new IconLoader();
	
	/**
	 * -1 means not yet chosen; onCreate sets it from ActionBarHelper and onStart reapplies it.
	 */
	int navStyle = -1;
	private int activePage = -1;
    
	boolean pageReady = true;
    /**
     * Consulted when the menu is created, so progress requested earlier appears once refreshItem
     * exists.
     */
    boolean showProgress = false;
    /**
     * Read only in onCreate; it must be set before then to take effect on the WebView.
     */
    boolean geolocationEnabled = false;
    
    /**
     * Controls all four zoom and viewport settings applied in onCreate.
     */
    private boolean zoomEnabled = true;
    
    /**
     * Null until onCreateOptionsMenu, which is why the progress helpers check it.
     */
    private MenuItem refreshItem;
    
    
    // Calls a no-argument WebView method by name, ignoring it if unavailable.
    private void invokeWebViewMethod(String name) {
        if (webView == null) {
            return;
        }
        // getMethod sees only public methods; an exception from the invoked method is wrapped in
        // InvocationTargetException and ignored like the others.
        try {
            Method m = WebView.class.getMethod(name);
            m.invoke(webView);
        } catch (NoSuchMethodException e) {
            
        } catch (IllegalAccessException e) {
            
        } catch (InvocationTargetException e) {
            
        }
    }
    
	
	/**
	 * Swaps the refresh icon for the indeterminate progress layout; before the menu exists it does
	 * nothing, and onCreateOptionsMenu applies it when showProgress is true.
	 */
	protected final void showRefreshProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }
    
    
    /**
     * A null action view returns the item to its normal icon.
     */
    protected final void hideRefreshProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }


    
	public void onBackPressed() {
		// Ads hear about the back press first, as super.onBackPressed may finish the activity.
		AdLifecycleHandler.onBackPressed(this);
		super.onBackPressed();
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage267186);
		
		Analytics.onCreate(this);
		
	    // navStyle is -1 on a fresh instance, so the helper provides the style here.
	    if (navStyle == -1) {
	        
	        navStyle = ActionBarHelper.getNavigationStyle(this);
	    }
		

		
		ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            boolean titleEnabled = false;
            
    		// The title is turned off and the "list" icon is taken from the shared loader.
    		ActionBarHelper.setupActionBar(actionBar, titleEnabled, iconLoader.loadIcon(this, "list"));
    		ActionBarHelper.setupNavigation(this,  actionBar, navStyle);
        }
        
        
        // createInstance must happen before onPause and onResume call getInstance.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new PageChromeClient267186(this));
        
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        
		webView.setWebViewClient(new PageViewClient267186(this));
        
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Databases live in the app's private directory, e.g. /data/data/<package>/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// ECLAIR_MR1 is API 7, so plugins are enabled only from API 8.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
		    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		// When zoomEnabled is true, zoom controls, zoom support, overview mode and wide viewport
		// are all enabled.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new PageDownloadListener(this));
        
        
		// Initially "" but getStringExtra returns null if the extra is absent, hence the null
		// check below.
		String pageUrl = "";
		
		Intent intent = getIntent();
		if (intent != null) {
			pageUrl = intent.getStringExtra("com.mivorio.dev528717.app487260.NAVIGATION_PAGE");
		}
		
		
		if (pageUrl != null && !pageUrl.equals("")) {
			
			webView.loadUrl("file:///android_asset/Custompage267186" + pageUrl);
			
		} else if (savedInstanceState != null) { 
			
			webView.restoreState(savedInstanceState);
			
		} else {
		
		    webView.loadUrl(this.getString(R.string.Custompage267186_webview_content));
		
		}
		
		final LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.contentLayout);
        
		// Ads go into the content layout with AdPosition.NONE.
		AdLifecycleHandler.setupAds(this, adViewLayout, AdPosition.NONE);
				
		ActivityExtras.init(this);
		
	}
	
	/**
	 * Back moves through the WebView's history first; only when none remains does the key go to
	 * super and on to onBackPressed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Intercept the System Back button.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }

		return super.onKeyDown(keyCode, event);
	}
	
    /**
     * Dialog id 0 comes from DialogFactory; other ids use the framework default.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    /**
     * Runs whenever dialog 0 is shown, so DialogFactory can refresh it after it is first created.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        switch (id) {
            case 0:
                DialogFactory.prepareDialog(dialog);
                break;
        }
    }

    /**
     * Keeps the refresh item for the progress helpers and applies any pending progress state right
     * away.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        
        ActionBarHelper.setupMenu(inflater, menu);
        
        refreshItem = menu.findItem(R.id.refresh);
        if (showProgress) {
            showRefreshProgress();
        }
        return super.onCreateOptionsMenu(menu);
	}

    /**
     * Returns true when handled: refresh reloads the page, and other items are offered to
     * ActionBarHelper, going to super only if it returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                if (!ActionBarHelper.handleMenuItem(this, item))
                {
                    retVal = super.onOptionsItemSelected(item);
                }
                break;
        }
        
        return retVal;
    }
    
	
	/**
	 * Ads pause before super; then the WebView is paused by reflection and cookie syncing stops.
	 */
	protected void onPause() {
	    AdLifecycleHandler.onPause(this);
		super.onPause();
		
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	/**
	 * Opposite order to onPause: super first, then WebView and cookie sync, ads last.
	 */
	protected void onResume() {
		super.onResume();
		
		invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        
		AdLifecycleHandler.onResume(this);
	}

	@Override
	protected void onDestroy() {
		// Ad cleanup precedes super.onDestroy.
		AdLifecycleHandler.onDestroy(this);
	    super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The WebView history is stored in the bundle that onCreate hands to restoreState when no
		// page extra is present.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();

    	AdLifecycleHandler.onStart(this);
    	
    	ActionBar actionBar = getSupportActionBar();
    	// Reapplies the navigation style from onCreate each time the activity starts.
    	ActionBarHelper.restoreNavigation(actionBar, navStyle);
    	
    	// Reports the screen under the fixed label "Custom Page".
    	Analytics.onStart(this, "Custom Page");
	}

	@Override
	protected void onStop() {
		super.onStop();

	    AdLifecycleHandler.onStop(this);
	     
		Analytics.onStop(this);
	}
    
}
