/*
 * Shows a custom number keyboard, inflated into a given container, instead of the system soft
 * keyboard for one EditText at a time. `attachTo` must run before any key arrives, because the key
 * handler and `hideKeyboard` both use the attached field. `attachTo` suppresses the system
 * keyboard and slides the custom one in. Keys edit the field at the cursor, and cancel or done
 * hide the keyboard. An optional listener hears each show and hide, mirrored by `keyboardShowing`.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.widget;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.taltevo.android.vendor.module.bridetia.R;

import java.lang.reflect.Method;

public class KeyboardUtil {

    public Activity activity;
    public KeyboardView keyboardView;
    public Keyboard keyboard;
    public boolean keyboardShowing;

    public EditText editText;

    public KeyboardUtil(Activity activity, FrameLayout container) {
        this.activity = activity;
        keyboard = new Keyboard(this.activity, R.xml.bridetia_unsigned_number_keyboard);
        // With attachToRoot true, inflate returns the container, so the keyboard view is looked up
        // inside the container.
        View keyboardView = LayoutInflater.from(activity).inflate(R.layout.number_keyboard_view, container, true);
        this.keyboardView = (KeyboardView)keyboardView.findViewById(R.id.keyboard_view);
    }

    public void attachTo(EditText editText) {
        // The listener is told before the field takes focus or the keyboard becomes visible.
        if (null != shownListener) {
            shownListener.onShown(true);
        }
        keyboardShowing = true;
        this.editText = editText;
        this.editText.requestFocus();
        Activity activity = this.activity;
        Context context = activity.getApplicationContext();
        EditText currentEditText = this.editText;
        try {
            // `setShowSoftInputOnFocus(false)` is called reflectively so that focusing the field
            // does not open the system keyboard; any failure is only printed, and the hide call
            // below still runs.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus",
                    Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(currentEditText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes a system keyboard that is already open for the field's window.
        inputMethodManager.hideSoftInputFromWindow(currentEditText.getWindowToken(), 0);

        this.keyboardView.setKeyboard(keyboard);
        this.keyboardView.setEnabled(true);
        this.keyboardView.setPreviewEnabled(false);
        this.keyboardView.setAnimation(AnimationUtils.loadAnimation(this.activity,R.anim.keyboard_bottom_in));
        this.keyboardView.setVisibility(View.VISIBLE);
        // The action listener is installed here, so keys reach `onKey` only after `attachTo`.
        this.keyboardView.setOnKeyboardActionListener(actionListener);
    }

    public void hideKeyboard() {
        if (null != shownListener) {
            shownListener.onShown(false);
        }
        keyboardShowing = false;
        // Requires a prior `attachTo`; `editText` is null until then and this call would throw.
        this.editText.clearFocus();
        keyboardView.setAnimation(AnimationUtils.loadAnimation(this.activity,R.anim.keyboard_bottom_out));
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShowKeyboard() {
        return keyboardShowing;
    }

    public KeyboardView.OnKeyboardActionListener actionListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void swipeUp() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (editable != null && editable.length() > 0) {
                    // Delete removes the one character before the cursor, e.g. "12|3" becomes
                    // "1|3"; at cursor 0 or on empty text nothing changes.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                hideKeyboard();
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                hideKeyboard();
            } else {
                // Any other key's primary code is taken as a character code and inserted at the
                // cursor.
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }
    };

    /**
     * Holds a single listener; a new call replaces the old one, and null stops notifications.
     */
    public OnKeyboardShownListener shownListener;
    public void setOnKeyboardShownListener(KeyboardUtil.OnKeyboardShownListener listener) {
        this.shownListener = listener;
    }
    public interface OnKeyboardShownListener {

        void onShown(boolean shown);

    }

}
