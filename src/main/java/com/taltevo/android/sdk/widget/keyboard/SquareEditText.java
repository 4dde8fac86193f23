/*
 * Builds a row of codeLength single-character KeyBoardEdtiText boxes inside a LinearLayout, styled
 * from the vericationCodeView attributes. The constructor reads the attributes and creates the
 * boxes at once. When the box width comes out as 0, it instead posts the work until layout has
 * measured the row and derives width, height and spacing from that. Each box gets its position as
 * view id, which onKey here and NumberKeyboardUtil use as a list index. Delete key events walk
 * back to the nearest filled box and clear it, and toString joins the box texts into the entered
 * code.
 */
package com.taltevo.android.sdk.widget.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.sdk.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示方框
 */
public class SquareEditText extends LinearLayout implements TextWatcher, View.OnKeyListener, View.OnFocusChangeListener, ActionMode.Callback {
    public Context context;
    /**
     * 输入框的颜色，文本，光标
     */
    public int backgroundRes;
    public int textColor;
    public int cursorRes;
    /**
     * 方框个数
     **/
    public int codeLength;

    /**
     * 输入文本大小
     */
    public float textSize;
    /**
     * 最后删除时间
     */
    public long lastDeleteTime = 0;
    /**
     * Chosen by the ordinal read from XML; the two password types mask every box's text.
     */
    public VCInputType inputType;
    public OnEtLoadEndListener loadEndListener;
    public OnCodeFinishListener codeFinishListener;
    /**
     * Filled by createEditTexts and null until then, which in the posted path is after the first
     * layout pass.
     */
    public List<KeyBoardEdtiText> editTexts;
    /**
     * Last box to gain focus; onKey reads its id, so a box must have gained focus before a delete
     * key arrives.
     */
    public View focusedView;
    public int boxSpacing;
    public int boxWidth;
    public int boxHeight;
    /**
     * Used as both the top and bottom margin of each box.
     */
    public int topMargin = 0;

    public SquareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.vericationCodeView);
        // Eight boxes when the count attribute is absent.
        codeLength = typedArray.getInteger(R.styleable.vericationCodeView_vcv_et_number, 8);
        int type = typedArray.getInt(R.styleable.vericationCodeView_vcv_et_inputType, VCInputType.NUMBER.ordinal());
        // The stored integer indexes VCInputType.values(), so it must lie between 0 and 3 or this
        // line throws.
        inputType = VCInputType.values()[type];
        boxWidth = typedArray.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_et_width, 0);
        boxHeight = typedArray.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_et_height, 0);
        textColor = typedArray.getColor(R.styleable.vericationCodeView_vcv_et_text_color, Color.BLACK);
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // getDimension returns pixels, and dividing by scaledDensity gives the sp value that
        // EditText.setTextSize(float) expects; with no attribute, 16 × scaledDensity /
        // scaledDensity = 16 sp.
        textSize = typedArray.getDimension(R.styleable.vericationCodeView_vcv_et_text_size, 16 * scaledDensity) / scaledDensity;
        backgroundRes = typedArray.getResourceId(R.styleable.vericationCodeView_vcv_et_bg, 0);
        cursorRes = typedArray.getResourceId(R.styleable.vericationCodeView_vcv_et_cursor, 0);

        // These reads replace the width and height read above, now with a 50-pixel default, so
        // boxWidth is 0 only when the attribute is explicitly set to 0.
        boxWidth = typedArray.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_et_width, 50);
        boxHeight = typedArray.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_et_height, 50);
        boxSpacing = typedArray.getDimensionPixelSize(R.styleable.vericationCodeView_vcv_et_marginleft, 0);


        typedArray.recycle();
        if (0 == boxWidth) {
            // post delays sizing until after layout, when getMeasuredWidth has a value. With a
            // measured width of 1000 px: boxWidth 103, boxHeight 103 × 128 / 100 = 131, and
            // spacing 103 × 90 / 1000 = 9 when none was given.
            post(new Runnable() {
                @Override
                public void run() {
                    boxWidth = (int) (1d * getMeasuredWidth() * 0.103);
                    boxHeight = boxWidth * 128 / 100;
                    if (0 == boxSpacing) {
                        boxSpacing = boxWidth * 90 /1000;
                        topMargin = 0;
                    }
                    createEditTexts();
                }
            });
        } else {
            createEditTexts();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        s.length();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    public interface OnCodeFinishListener {
        public void onComplete(String content);
    }

    /**
     * Joins the text of the first codeLength children in order and hands it to codeFinishListener;
     * each child is cast to EditText, so those children must all be boxes.
     */
    private void getResult() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < codeLength; i++) {
            stringBuffer.append(((EditText) SquareEditText.this.getChildAt(i)).getText());
        }
        if (codeFinishListener != null)
            codeFinishListener.onComplete(stringBuffer.toString());
    }

    public List<KeyBoardEdtiText> getListEditText() {
        return editTexts;
    }

    @SuppressLint("ResourceAsColor")
    public final void createEditTexts() {
        editTexts = new ArrayList<>();


        for (int i = 0; i < codeLength; i++) {
            KeyBoardEdtiText editText = new KeyBoardEdtiText(context);
            int _backgroundRes = backgroundRes;
            int _boxSpacing = boxSpacing;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxWidth, boxHeight);
            params.topMargin = topMargin;
            params.bottomMargin = topMargin;
            if (0 != i) {
                params.leftMargin = 0;
            }
            // The spacing sits to the right of every box, the last one included.
            params.rightMargin = _boxSpacing;
            params.gravity = Gravity.CENTER;
            editText.setLayoutParams(params);

            editText.setGravity(Gravity.CENTER);
            // The id equals the box's position in editTexts; both delete handlers index the list
            // by id, so ids must keep matching positions.
            editText.setId(i);
            editText.setMaxEms(1);
            editText.setTextColor(textColor);
            editText.setTextSize(textSize);
            editText.setMaxLines(1);
            if (inputType == VCInputType.NUMBERPASSWORD || inputType == VCInputType.TEXTPASSWORD) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            editText.setLongClickable(false);
            editText.setTextIsSelectable(false);
            // Holds each box to one character whatever the input source.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setPadding(0, 0, 0, 0);
            editText.setOnKeyListener(this);
            editText.setBackgroundResource(_backgroundRes);
            editText.setCursorVisible(false);
            editText.setOnFocusChangeListener(this);
            editText.setOnKeyListener(this);
            // All action-mode callbacks here return false from creation, so no selection menu
            // appears on the boxes.
            editText.setCustomSelectionActionModeCallback(this);
            editText.setCompoundDrawables(null, null, null, null);

            editTexts.add(editText);
            addView(editText);
        }
        // In the immediate path this runs inside the constructor, so only the posted path can
        // reach a listener set after construction.
        if (loadEndListener != null) {
            loadEndListener.onLoadEnd();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus is recorded; losing it leaves focusedView unchanged.
        if (hasFocus) {
            focusedView = v;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Walks from the focused box toward box 0, clears the first box that has text and focuses
        // it. With boxes "1", "2", "" and box 2 focused, box 1 is cleared and focused; if every
        // box is empty, box 0 gets focus.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            long time = System.currentTimeMillis();
            // The event action is not checked, so the down and up events of one press both arrive
            // here; a delete within 100 ms of the last clear is ignored, which can stop the second
            // event clearing another box. lastDeleteTime changes only when a box is cleared.
            if (time - lastDeleteTime < 100) {
                return false;
            }

            int focusedIndex = focusedView.getId();
            for (int i = focusedIndex; i >= 0; i--) {
                EditText editText = editTexts.get(i);
                if (editText.getText().length() >= 1) {
                    editText.setText("");
                    editText.requestFocus();
                    focusedView = editText;
                    lastDeleteTime = time;
                    break;
                }
                if (i == 0) {
                    editText.requestFocus();
                }
            }
        }
        // Returning false lets each key event continue to the box's own default handling as well.
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

    }

    public interface OnEtLoadEndListener {
        void onLoadEnd();
    }

    public enum VCInputType {
        NUMBER, NUMBERPASSWORD, TEXT, TEXTPASSWORD
    }

    public int getmEtTextBg() {
        return backgroundRes;
    }

    /**
     * These setters only store values; boxes already built are not restyled, and setmEtNumber
     * changes the count that getResult reads but not the number of boxes.
     */
    public void setmEtTextBg(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public int getmEtTextColor() {
        return textColor;
    }

    public void setmEtTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getmCursorDrawable() {
        return cursorRes;
    }

    public void setmCursorDrawable(int cursorRes) {
        this.cursorRes = cursorRes;
    }

    public int getmEtNumber() {
        return codeLength;
    }

    public void setmEtNumber(int codeLength) {
        this.codeLength = codeLength;
    }

    public float getmEtTextSize() {
        return textSize;
    }

    public void setmEtTextSize(float textSize) {
        this.textSize = textSize;
    }

    public VCInputType getmEtInputType() {
        return inputType;
    }

    public void setmEtInputType(VCInputType inputType) {
        this.inputType = inputType;
    }

    public int getmEtWidth() {
        return boxWidth;
    }

    public void setmEtWidth(int boxWidth) {
        this.boxWidth = boxWidth;
    }

    public void setOnCodeFinishListener(OnCodeFinishListener codeFinishListener) {
        this.codeFinishListener = codeFinishListener;
    }

    public OnCodeFinishListener getOnCodeFinishListener() {
        return codeFinishListener;
    }

    public void setOnEtLoadEndListener(OnEtLoadEndListener loadEndListener) {
        this.loadEndListener = loadEndListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            view.setEnabled(enabled);
        }
    }

    @Override
    public String toString() {
        if (editTexts != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (EditText editText : editTexts) {
                stringBuffer.append(editText.getText());
            }
            return stringBuffer.toString();
        }
        return "";
    }
}
