/*
 * Ties the page's refresh spinner to its web view's loads: each start sets the page's showProgress
 * flag and shows the spinner, and each finish clears both.
 */
package com.mivorio.dev528717.app487260;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's refresh spinner while a page loads.
 */
final class Custompage267188WebViewClient extends WebViewClient {
    private final Custompage267188 page;

    Custompage267188WebViewClient(Custompage267188 page) {
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag records on the page that a load is still running.
        page.showProgress = true;
        page.showRefreshProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.showProgress = false;
        page.hideRefreshProgress();
    }
}
