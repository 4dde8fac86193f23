package com.taltevo.android.core.customtabs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;

/** Opens a URL in a Custom Tab of the browser, or in the browser itself where none offers tabs. */
public class CustomTabs {
    private final FragmentActivity activity;
    private final String url;

    public CustomTabs(FragmentActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void open() {
        // url must not be null, because Uri.parse throws on null.
        Uri uri = Uri.parse(url);
        try {
            // Falls back to a plain VIEW intent when no app handles the tab. If nothing opens the
            // URL either, the call does nothing.
            new CustomTabsIntent.Builder().build().launchUrl(activity, uri);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
