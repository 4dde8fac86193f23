/*
 * Helpers for the soft keyboard: hiding it for an activity's focused window or a given view, and
 * hit-testing touches against a view's on-screen bounds. The two tests let a caller hide the
 * keyboard when a touch lands outside an EditText.
 */
package com.taltevo.android.oa.base.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.taltevo.android.core.app.ModuleApplication;

public class SoftInputUtils {

    /**
     * 隐藏当前焦点所在窗口的软键盘
     */
    public static void hideSoftInputFromWindow(Activity activity) {
        // The service comes from the application context, but the window token comes from the
        // activity's focused view, so nothing is hidden when no view has focus.
        InputMethodManager inputMethodManager = (InputMethodManager) ModuleApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                IBinder windowToken = view.getWindowToken();
                if (windowToken != null) {
                    inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * 判断touch的位置是否在该View范围内
     */
    public static boolean isMotionEventView(View view, MotionEvent ev) {
        int[] location = {0, 0};
        view.getLocationOnScreen(location);
        // Bounds are in screen coordinates to match getRawX/getRawY; the comparisons are strict,
        // so a touch exactly on an edge counts as outside.
        int left = location[0],
                top = location[1],
                bottom = top + view.getHeight(),
                right = left + view.getWidth();
        return ev.getRawX() > left && ev.getRawX() < right
                && ev.getRawY() > top && ev.getRawY() < bottom;
    }

    /**
     * 判断是否应隐藏软键盘：view为输入框且touch的位置在其范围外
     */
    public static boolean isShouldHideInput(View view, MotionEvent ev) {
        if (view instanceof EditText) {
            int[] leftTop = {0, 0};
            view.getLocationOnScreen(leftTop);
            int left = leftTop[0],
                    top = leftTop[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            // Same strict screen-space test as isMotionEventView, inverted; a view that is not an
            // EditText never asks for hiding.
            return !(ev.getRawX() > left && ev.getRawX() < right
                    && ev.getRawY() > top && ev.getRawY() < bottom);
        }
        return false;
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Only makes the field focusable and requests focus; no InputMethodManager call is made
        // here.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    public static void hideSoftInputFromWindow(final View target) {
        InputMethodManager inputMethodManager = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(target.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
