/*
 * Assigns 1000 to the inherited static RESPONSE_GAP_TIME when this class loads.
 */
package com.taltevo.android.oa.base;

import com.taltevo.android.sdk.widget.MildClickListener;

public abstract class OAMildClickListener extends MildClickListener {
    static{
        RESPONSE_GAP_TIME = 1000;
    }
}
