package com.taltevo.android.vendor.modual.park.util;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.sdk.widget.keyboard.KeyBoardEdtiText;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Licence-plate keyboard over the boxes of a VerificationCodeView: the first box takes a province,
 * the others letters and digits.
 */
public class KeyboardNumberUtil {

    /**
     * Called with the joined text of all boxes after each key and after setText.
     */
    public interface OnCodeFinishListener {
        void onCodeFinishComplete(String result);
    }

    public Activity activity;
    public NumberKeyboardView keyboardView;
    public List<KeyBoardEdtiText> editTexts;
    public VerificationCodeView verificationCodeView;
    public Keyboard provinceKeyboard;
    public Keyboard plateKeyboard;
    public EditText currentEditText;
    public boolean newEnergyPlate;
    public OnCodeFinishListener codeFinishListener;

    /**
     * Hides the system keyboard for each box and routes its focus and touch to this class. The
     * first box becomes current and the province keyboard is shown. With null or empty editTexts,
     * currentEditText stays null and key presses are ignored.
     */
    public KeyboardNumberUtil(Activity activity, NumberKeyboardView keyboardView,
            List<KeyBoardEdtiText> editTexts, VerificationCodeView verificationCodeView) {
        this.activity = activity;
        this.keyboardView = keyboardView;
        this.editTexts = editTexts;
        this.verificationCodeView = verificationCodeView;
        provinceKeyboard = new Keyboard(activity, R.xml.park_province_keyboard);
        plateKeyboard = new Keyboard(activity, R.xml.park_plate_keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
        if (editTexts != null) {
            for (KeyBoardEdtiText editText : editTexts) {
                hideSoftInputMethod(editText);
                editText.setOnFocusChangeListener(new FocusChangeDispatcher(this, verificationCodeView));
                editText.setOnTouchListener(new DispatchTouchListener(this));
            }
            if (!editTexts.isEmpty()) {
                currentEditText = editTexts.get(0);
            }
        }
        switchKeyboard(0);
    }

    public void setOnCodeFinishListener(OnCodeFinishListener codeFinishListener) {
        this.codeFinishListener = codeFinishListener;
    }

    /** Box 0 takes the province, every other box letters and digits. */
    public void switchKeyboard(int position) {
        keyboardView.setKeyboard(position == 0 ? provinceKeyboard : plateKeyboard);
    }

    public boolean isShow() {
        return keyboardView.isShow();
    }

    public void showKeyboard() {
        keyboardView.showKeyboard();
    }

    public void hideKeyboard() {
        keyboardView.hideKeyboard();
    }

    /** Fills the boxes with the characters of the plate and makes the next empty box current. */
    public void setText(String text) {
        if (editTexts == null || text == null) {
            return;
        }
        for (int i = 0; i < editTexts.size(); i++) {
            // Characters past the last box are dropped, and boxes past the end of the text are
            // cleared.
            editTexts.get(i).setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
        // The current box becomes the first empty one, capped at the last box. With 8 boxes, a
        // 5-character plate gives box 5, and 8 or more characters give box 7. Empty text gives box
        // 0 and the province keyboard. An empty list gives -1 and keeps the current box.
        int next = Math.min(text.length(), editTexts.size() - 1);
        if (next >= 0) {
            currentEditText = editTexts.get(next);
            switchKeyboard(next);
        }
        // Reports the text even when it did not change.
        notifyCode();
    }

    /**
     * If the reflective call fails, the error is only printed and focusing the box may still open
     * the system keyboard. The hide below applies to the box's window at once.
     */
    public void hideSoftInputMethod(EditText editText) {
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(editText, Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public String toString() {
        // The plate text reported to the listener is whatever the code view's toString returns.
        return verificationCodeView.toString();
    }

    private void notifyCode() {
        if (codeFinishListener != null) {
            codeFinishListener.onCodeFinishComplete(toString());
        }
    }

    /**
     * index must lie within editTexts. Index 0 brings back the province keyboard.
     */
    private void moveTo(int index) {
        currentEditText = editTexts.get(index);
        currentEditText.requestFocus();
        switchKeyboard(index);
    }

    public KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            if (currentEditText == null || editTexts == null) {
                return;
            }
            // A box's view id is used as its index in editTexts, so ids must run 0..size-1 in list
            // order. Otherwise moves and the keyboard choice go to the wrong box.
            int index = currentEditText.getId();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // Clears the current box, or the one before it when the current box is empty.
                if (!TextUtils.isEmpty(currentEditText.getText())) {
                    currentEditText.setText("");
                } else if (index > 0) {
                    moveTo(index - 1);
                    currentEditText.setText("");
                }
                // A delete that leaves the last box current turns newEnergyPlate off.
                if (currentEditText.getId() == editTexts.size() - 1) {
                    newEnergyPlate = false;
                }
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL || primaryCode == Keyboard.KEYCODE_DONE) {
                hideKeyboard();
            } else {
                // The key code is taken as the character itself, so codes in the keyboard XML must
                // be character values. On the last box the character replaces the old one and the
                // box stays current.
                currentEditText.setText(Character.toString((char) primaryCode));
                if (index < editTexts.size() - 1) {
                    moveTo(index + 1);
                }
            }
            // Runs after cancel and done too, not only after edits.
            notifyCode();
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeDown() {
        }
    };
}
