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
import java.lang.reflect.Method;

public class Custompage267188 extends SherlockActivity {
    private static IconLoader iconLoader = new IconLoader();

    WebView webView;
    int navStyle = -1;
    private int savedIndex = -1;

    boolean visible = true;
    boolean showProgress = false;
    boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
    private MenuItem refreshItem;

    // Calls a no-argument WebView method by name if it exists on this platform version
    private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// Looked up by name at run time so this runs where WebView lacks the method. A
				// missing method, an access failure or an exception thrown inside it is swallowed,
				// so pausing or resuming the page is best effort.
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
				// Consume and ignore
			} catch (IllegalAccessException e) {
				// Consume and ignore
            } catch (InvocationTargetException e) {
                // Consume and ignore
			}
		}	
	}

    protected final void showRefreshProgress() {
        // Does nothing before onCreateOptionsMenu stores the item, or when the inflated menus have
        // no refresh item.
        if (this.refreshItem != null) {
            this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }
    
    protected final void hideRefreshProgress() {
        if (this.refreshItem != null) {
            this.refreshItem.setActionView(null);
        }
    }

	/** Called when the back button is pressed */
	@Override
	public void onBackPressed() {
        AdLifecycleHandler.onBackPressed(this);
		super.onBackPressed();
	}
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage267188);

        Analytics.onCreate(this);

        // -1 means unset; only then is the navigation style read
        if (navStyle == -1) {
            navStyle = ActionBarHelper.getNavigationStyle(this);
        }

        // Sets the action bar's icon and the list navigation between the pages
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            final boolean titleEnabled = false;
            ActionBarHelper.setupActionBar(actionBar, titleEnabled, iconLoader.loadIcon(this, "list"));
            ActionBarHelper.setupNavigation(this, actionBar, navStyle);
        }

        // Must run before onPause and onResume call CookieSyncManager.getInstance(), which throws
        // IllegalStateException if no instance was created.
        CookieSyncManager.createInstance(this);
        
        webView = (WebView)findViewById(R.id.webView1);
        webView.setWebChromeClient(new Custompage267188ChromeClient(this));

        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new Custompage267188WebViewClient(this));

        // Enable JavaScript by default
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // setPluginState exists only from API level 8, so this check keeps older devices from
        // failing on the call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // One flag drives zoom controls, zoom support, overview mode and wide viewport together.
        // Setting it false turns all four off.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new PageDownloadListener(this));
        
        String pageUrl = "";
		Intent intent = getIntent();
		if (intent != null)
		{
			pageUrl = intent.getStringExtra("com.mivorio.dev528717.app487260.NAVIGATION_PAGE");
		}
		if ((pageUrl != null) && (!pageUrl.equals(""))) 
		{			
			webView.loadUrl("file:///android_asset/Custompage267188" + pageUrl);
		} 
		else if (savedInstanceState != null) 
		{
			// Reached only without a navigation extra. Reads what webView.saveState wrote in
			// onSaveInstanceState.
			webView.restoreState(savedInstanceState);
		}
		else
		{
	        webView.loadUrl(getString(R.string.Custompage267188_webview_content));  	
		}

        // Start to attempt to load the ad
        LinearLayout contentLayout = (LinearLayout)findViewById(R.id.contentLayout);
        AdLifecycleHandler.setupAds(this, contentLayout, AdPosition.NONE);

        // Initialize extras
        ActivityExtras.init(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
        // Dialog id 0 is built by DialogFactory and refreshed by prepareDialog each time it shows.
        // Other ids get the default handling.
        case 0:
            dialog = DialogFactory.createDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu from xml
        MenuInflater inflater = this.getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.setupMenu(inflater, menu);
        
        // Keep hold of the refresh item if it's present because we'll need to show a progress indicator if it's clicked.
        this.refreshItem = menu.findItem(R.id.refresh);
        
        // The spinner is applied again when the menu is rebuilt during progress, because
        // showRefreshProgress does nothing until refreshItem is set.
        if (this.showProgress) {
            showRefreshProgress();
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
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
        case R.id.refresh:
            if (webView != null) {
                webView.reload();
            }
            return true;
        default:
            if (ActionBarHelper.handleMenuItem(this, item)) {
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        // Ads are paused before the activity and WebView. onResume handles them last, in reverse
        // order.
        AdLifecycleHandler.onPause(this);

        super.onPause();
        invokeWebViewMethod("onPause");
        
        CookieSyncManager.getInstance().stopSync();
    }


    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);

        switch (id) {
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
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	// The WebView's back-forward state goes into the bundle too. onCreate restores it when no
    	// navigation extra is given.
    	webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        AdLifecycleHandler.onStart(this);
        ActionBarHelper.restoreNavigation(getSupportActionBar(), navStyle);
        Analytics.onStart(this, "Custom Page");
    }
    
    @Override
    protected void onStop() {
        super.onStop();

        AdLifecycleHandler.onStop(this);
        Analytics.onStop(this);
    }
}
