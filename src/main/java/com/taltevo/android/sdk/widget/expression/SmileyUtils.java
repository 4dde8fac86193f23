package com.taltevo.android.sdk.widget.expression;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard helpers of the expression (smiley) input. */
public class SmileyUtils {
    /**
     * Last measured keyboard height in px, shared by all activities; 0 until first measured.
     */
    private static int keyboardHeight;

    /** The keyboard counts as shown when it hides more than a quarter of the window's root view. */
    public static boolean isKeyBoardShow(Activity activity) {
        // A root 2000 px high with an 800 px gap counts as shown, since 800 > 500.
        return visibleGap(activity) > activity.getWindow().getDecorView().getRootView().getHeight() / 4;
    }

    /** The keyboard height: measured when it is shown, else the last one measured, else a default. */
    public static int getKeyboardHeight(Activity activity) {
        if (isKeyBoardShow(activity)) {
            keyboardHeight = visibleGap(activity);
        }
        if (keyboardHeight > 0) {
            return keyboardHeight;
        }
        // With nothing measured yet the default is 260 dp, e.g. 780 px at density 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 260,
                activity.getResources().getDisplayMetrics());
    }

    private static int visibleGap(Activity activity) {
        View root = activity.getWindow().getDecorView().getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // The height below the visible frame, which the keyboard covers while shown.
        return root.getHeight() - visible.bottom;
    }

    public static void showKeyBoard(Context context, View view) {
        // Focus comes first, because the input method shows for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view is ignored; its window token names the window to hide from.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
