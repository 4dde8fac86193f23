package com.taltevo.android.user.account;

import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {
    /**
     * Only packageContext and cls build the intent. The paramName argument is ignored, and context
     * only starts the activity.
     */
    public static void launchActivity(Context context, String paramName, Context packageContext, Class cls) {
        context.startActivity(new Intent(packageContext, cls));
    }
}
