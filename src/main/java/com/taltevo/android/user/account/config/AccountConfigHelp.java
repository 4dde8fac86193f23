package com.taltevo.android.user.account.config;

import android.content.Context;

import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.developer.DeveloperOptionsActivity;
import com.taltevo.android.router.Router;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.personal_center.PersonalCenterSettingDTO;

/**
 * Opens what a personal center entry points to: the developer options for DEVELOP, else its
 * link (a zl:// route or a web page).
 */
public class AccountConfigHelp {

    /**
     * A null context or setting does nothing. DEVELOP opens the developer options whatever the
     * link is, and an empty link does nothing.
     */
    public static void action(Context context, PersonalCenterSettingDTO setting, boolean finish, int requestCode) {
        if (context == null || setting == null) {
            return;
        }
        if (AccountConfigType.fromCode(setting.getType()) == AccountConfigType.DEVELOP) {
            DeveloperOptionsActivity.action(context);
            return;
        }
        String url = setting.getLinkUrl();
        if (Utils.isNullString(url)) {
            return;
        }
        if (url.startsWith("zl://")) {
            Router.open(context, url);
        } else {
            UrlHandler.redirect(context, url);
        }
    }
}
