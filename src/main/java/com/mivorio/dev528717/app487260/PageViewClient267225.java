/*
 * Ties the page's spinner to its web view's loads, setting showProgressOnCreate while a load runs
 * and clearing it when the load finishes.
 */
package com.mivorio.dev528717.app487260;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's refresh spinner while a page loads.
 */
final class PageViewClient267225 extends WebViewClient {

	private final Custompage267225 page;

	PageViewClient267225(Custompage267225 page) {
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag lets a menu rebuilt during the load bring the spinner back at once.
		page.showProgressOnCreate = true;
		page.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		page.showProgressOnCreate = false;
		page.hideProgress();
	}
}
