/*
 * Drives a custom number keyboard that types into a row of single-character boxes. The constructor
 * inflates the keyboard layout into the caller's FrameLayout and loads the key set. Keys reach the
 * boxes only after attachTo, which stores the box list, points currentEditText at the first box,
 * stops the system keyboard opening for each box and installs keyActionListener. Each key press
 * then writes one character and moves currentEditText forward, or clears and steps back on delete,
 * while cancel and done hide the view. keyboardShownListener hears of every show and hide call,
 * and codeFinishListener is told after each key.
 */
package com.taltevo.android.sdk.widget.keyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.taltevo.android.core.log.Utils;
import com.taltevo.android.sdk.widget.R;

import java.lang.reflect.Method;
import java.util.List;

public class NumberKeyboardUtil {

    /**
     * Receives true from attachTo and showKeyboard and false from hideKeyboard on every call, even
     * when the visibility does not actually change.
     */
    public interface OnKeyboardShownListener {
        void onShown(boolean shown);
    }
    /**
     * Called at the end of every onKey call, whichever key was pressed, not only when the last box
     * has been filled.
     */
    public interface OnCodeFinishListener {
        public void onCodeFinishComplete();
    }
    public Activity activity;

    public KeyboardView keyboardView;

    public Keyboard keyboard;

    /**
     * Set by attachTo, showKeyboard and hideKeyboard rather than read from the view, so visibility
     * changes made on keyboardView elsewhere do not reach it.
     */
    public boolean keyboardShown;

    /**
     * Box the next key writes into; attachTo sets it to the first box and onKey moves it.
     */
    public EditText currentEditText;
    public List<KeyBoardEdtiText> editTexts;
    public OnCodeFinishListener codeFinishListener;
    public OnKeyboardShownListener keyboardShownListener;

    /**
     * With attachToRoot true, inflate returns parent itself, so keyboard_view is looked up
     * anywhere inside parent; the loaded key set is applied to the view only in attachTo.
     */
    public NumberKeyboardUtil(Activity activity, FrameLayout parent) {
        this.activity = activity;

        keyboard = new Keyboard(this.activity, R.xml.number_customize_keyboard);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.number_keyboard_view, parent, true);
        keyboardView = (KeyboardView) view.findViewById(R.id.keyboard_view);

    }
    public void setOnCodeFinishListener(OnCodeFinishListener codeFinishListener){
        this.codeFinishListener = codeFinishListener;
    }
    public void setOnKeyboardShownListener(OnKeyboardShownListener keyboardShownListener){
        this.keyboardShownListener = keyboardShownListener;
    }
    public boolean isShowKeyboard(){
        return keyboardShown;
    }
    /**
     * The list must not be null, because the loop below walks it unguarded; with an empty list
     * currentEditText keeps whatever value it had before.
     */
    public void attachTo(List<KeyBoardEdtiText> editTexts) {
        if (null != keyboardShownListener){
            keyboardShownListener.onShown(true);
        }
        keyboardShown = true;
        this.editTexts = editTexts;
        if(null != this.editTexts && this.editTexts.size() > 0){
            currentEditText = this.editTexts.get(0);
        }
        for(KeyBoardEdtiText editText:editTexts){
            final Context applicationContext = this.activity.getApplicationContext();
            // Calls setShowSoftInputOnFocus(false) by reflection so focusing a box does not open
            // the system keyboard; if the method is missing or the call fails, the trace is
            // printed and the loop goes on with the next box.
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus",
                        new Class[]{Boolean.TYPE});
                method.setAccessible(true);
                method.invoke(editText, new Object[]{Boolean.FALSE});
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((InputMethodManager) applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        // Turns off the enlarged key popup that would otherwise appear while a key is held.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
    }

    /**
     * Only hides the view; the keyboard, its listener and currentEditText stay as they are, so
     * showKeyboard resumes at the same box.
     */
    public void hideKeyboard() {
        if (null != keyboardShownListener){
            keyboardShownListener.onShown(false);
        }
        keyboardShown = false;
        keyboardView.setVisibility(View.GONE);
    }

    public void showKeyboard(){
        if (null != keyboardShownListener){
            keyboardShownListener.onShown(true);
        }
        keyboardShown = true;
        keyboardView.setVisibility(View.VISIBLE);
    }

    public KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // The view id is used as the box's index in editTexts; SquareEditText.createEditTexts
            // sets each id to the box's position, so the two match for boxes made there.
            int index = currentEditText.getId();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (null != currentEditText) {
                    // Delete clears the current box if it has text; otherwise it steps to the
                    // previous box, makes it current and clears it. With four boxes and box 2
                    // current and empty, index becomes 1 and box 1 is cleared; at box 0, index
                    // becomes -1 and nothing changes.
                    if (!Utils.isEmpty(currentEditText.getText())) {
                        currentEditText.setText("");
                    } else {
                        index--;
                        if(null != editTexts && index >= 0 && index < editTexts.size()){
                            currentEditText = editTexts.get(index);
                            currentEditText.setText("");
                        }
                    }
                }
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                hideKeyboard();
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                hideKeyboard();
            } else if (primaryCode == 6621) {
                //6621 键不做处理
            } else {
                // Any other code is taken as a character, e.g. 55 gives "7", and replaces the
                // box's text. The current box then advances by one unless it is the last, where it
                // stays, so further keys overwrite the last box.
                String chars = Character.toString((char) primaryCode);
                if (null != currentEditText) {
                    currentEditText.setText(chars);
                }
                if(index < editTexts.size() - 1){
                    currentEditText = editTexts.get(index + 1);
                }
            }
            if(null != codeFinishListener){
                codeFinishListener.onCodeFinishComplete();
            }
        }

        // The remaining callbacks are left empty; only onKey acts on input.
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
