package com.taltevo.android.user.account;

import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {
    /**
     * Only context2 and cls build the intent. The str argument is ignored, and context only starts
     * the activity.
     */
    public static void launchActivity(Context context, String str, Context context2, Class cls) {
        context.startActivity(new Intent(context2, cls));
    }
}
