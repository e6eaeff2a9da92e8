package com.mivorio.dev528717.app487260;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompt with the page's own setting, not remembered.
 */
final class PageChromeClient267225 extends WebChromeClient {

	private final Custompage267225 page;

	PageChromeClient267225(Custompage267225 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
