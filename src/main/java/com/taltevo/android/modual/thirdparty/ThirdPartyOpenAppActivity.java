package com.taltevo.android.modual.thirdparty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Route third-party/openApp: opens the installed app named by "pkg", or the "download" page when
 * it is not installed, then closes.
 */
public class ThirdPartyOpenAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pkg = getIntent().getStringExtra("pkg");
        String download = getIntent().getStringExtra("download");
        // The launch intent is null when the package is not installed or has no launch activity;
        // the download page is then tried.
        Intent intent = TextUtils.isEmpty(pkg) ? null : getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            startActivity(intent);
        } else if (!TextUtils.isEmpty(download)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(download)));
        }
        // Finishes in every case, even when neither extra can be used, so this screen never stays
        // open.
        finish();
    }
}
