package com.taltevo.android.shortcuts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.router.Router;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.shortcut_n_3dtouch.ShortcutN3DTouchesDTO;

/**
 * Opens the route of a shortcut (home screen widget item), then closes.
 */
public class ShortcutsRouterActivity extends Activity {

    private static final String KEY_SHORTCUT = "key_shortcut";

    public static void actionActivity(Context context, ShortcutN3DTouchesDTO shortcut) {
        Intent intent = new Intent(context, ShortcutsRouterActivity.class);
        intent.putExtra(KEY_SHORTCUT, GsonHelper.toJson(shortcut));
        // A context that is not an activity has no task to start into, so NEW_TASK is needed
        // there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or unreadable shortcut opens nothing.
        ShortcutN3DTouchesDTO shortcut = GsonHelper.fromJson(getIntent().getStringExtra(KEY_SHORTCUT), ShortcutN3DTouchesDTO.class);
        if (shortcut != null) {
            Router.open(this, shortcut.getRouter());
        }
        // Finishes whether or not a route opened, so this screen never stays open.
        finish();
    }
}
