package com.taltevo.android.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Hosts {@link RouterErrorFragment} for a route that could not be opened (code e.g. "404").
 */
public class RouterErrorActivity extends BaseFragmentActivity {

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when started from a non-Activity context, which Android
     * requires.
     */
    public static void actionActivity(Context context, String code) {
        Intent intent = new Intent(context, RouterErrorActivity.class);
        intent.putExtra("code", code);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        // On recreation, the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new RouterErrorFragment())
                    .commit();
        }
    }
}
