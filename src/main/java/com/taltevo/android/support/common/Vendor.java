package com.taltevo.android.support.common;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;

import java.util.Calendar;

/**
 * What the build's vendor shows of itself.
 */
public class Vendor {

    /** The copyright line of the logon and about screens, e.g. "Copyright © 2026 Taltevo". */
    public static String copyright() {
        // The year comes from the device clock at each call.
        return "Copyright © " + Calendar.getInstance().get(Calendar.YEAR) + " " + ModuleApplication.getString(R.string.app_name);
    }
}
