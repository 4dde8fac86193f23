package com.taltevo.android.user.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.utils.TintUtils;

/**
 * Colours of the logon screens.
 */
public class LogonColorUtils {

    /** The check mark of the agreement and remember-password boxes in the theme colour, bounds set for setCompoundDrawables. */
    public static Drawable getProtocolCheckDrawable(Context context) {
        // mutate() gives this drawable its own state, so the theme tint does not spread to other
        // users of the same checked resource.
        Drawable checked = ContextCompat.getDrawable(context, R.drawable.checkbox_checked).mutate();
        TintUtils.tintDrawable(checked, ContextCompat.getColor(context, R.color.theme));
        StateListDrawable drawable = new StateListDrawable();
        // States are matched in order and the empty set matches any state, so the checked entry
        // must come first.
        drawable.addState(new int[]{android.R.attr.state_checked}, checked);
        drawable.addState(new int[]{}, ContextCompat.getDrawable(context, R.drawable.checkbox_normal));
        // Bounds equal the intrinsic size so the drawable can go straight to setCompoundDrawables.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
