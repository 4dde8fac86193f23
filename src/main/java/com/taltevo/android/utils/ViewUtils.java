package com.taltevo.android.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Small view helpers.
 */
public class ViewUtils {

    /** Sets the view's margins in pixels, when its layout params carry margins. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Views without layout params, or with params that carry no margins, are left unchanged.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            // Changing the params in place does not relayout by itself, so the layout pass is
            // requested.
            view.requestLayout();
        }
    }

    /** Opens the soft keyboard for the view, which should already have the focus. */
    public static void softInputValue(View view) {
        // The view must not be null. If it does not hold the focus, the keyboard usually does not
        // appear.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
