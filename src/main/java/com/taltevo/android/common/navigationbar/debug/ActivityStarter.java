/*
 * Starts the given activity class with a plain explicit intent that carries no extras or flags.
 */
package com.taltevo.android.common.navigationbar.debug;

import android.content.Context;
import android.content.Intent;

public final class ActivityStarter {

    public static void start(Context context, Class clazz) {
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }
}
