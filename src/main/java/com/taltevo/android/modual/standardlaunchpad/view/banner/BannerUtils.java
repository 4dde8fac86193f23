package com.taltevo.android.modual.standardlaunchpad.view.banner;

import android.content.Context;

import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.promotion.banner.BannerDTO;

/**
 * Opens what a launchpad banner points to.
 */
public class BannerUtils {

    /** A banner with no target does nothing. */
    public static void gotoBannerDetail(Context context, BannerDTO banner) {
        if (context == null || banner == null || Utils.isNullString(banner.getRouter())) {
            return;
        }
        // The router string goes to UrlHandler unchanged, and UrlHandler decides how it opens.
        UrlHandler.redirect(context, banner.getRouter());
    }
}
