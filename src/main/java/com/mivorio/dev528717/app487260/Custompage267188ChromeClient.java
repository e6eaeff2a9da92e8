/*
 * Reads the owning page's geolocationEnabled field afresh at each prompt, so a change to that
 * field applies to the next request.
 */
package com.mivorio.dev528717.app487260;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt with the page's own setting, not remembered.
 */
final class Custompage267188ChromeClient extends WebChromeClient {
    private final Custompage267188 page;

    Custompage267188ChromeClient(Custompage267188 page) {
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false for retain keeps nothing stored, so later requests from the origin reach
        // this method again.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
