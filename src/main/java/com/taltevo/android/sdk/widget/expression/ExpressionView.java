package com.taltevo.android.sdk.widget.expression;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** An emoji panel shown in place of the keyboard: */
public class ExpressionView extends ScrollView {
    private static final String DELETE = "\u232B";
    /**
     * Code points; those above 0xFFFF become two chars, a surrogate pair, when turned into
     * strings.
     */
    private static final int[] EMOJIS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60D, 0x1F618, 0x1F61C, 0x1F61D, 0x1F60E, 0x1F60F, 0x1F612, 0x1F614, 0x1F616, 0x1F622,
            0x1F62D, 0x1F620, 0x1F621, 0x1F631, 0x1F633, 0x1F637, 0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F,
            0x1F4AA, 0x1F91D, 0x2764, 0x1F494, 0x1F339, 0x1F389, 0x1F381, 0x2600, 0x1F319, 0x2B50};
    private EditText editText;

    public ExpressionView(Context context) {
        this(context, null);
    }

    public ExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(8);
        // Eight square keys per row, each an eighth of the screen width. The 40 emoji plus the
        // delete key fill six rows, the last holding one key.
        int cell = getResources().getDisplayMetrics().widthPixels / 8;
        for (int codePoint : EMOJIS) {
            grid.addView(key(new String(Character.toChars(codePoint)), cell));
        }
        grid.addView(key(DELETE, cell));
        addView(grid);
        // Starts hidden; show and hide switch it.
        setVisibility(GONE);
    }

    private TextView key(String text, int cell) {
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        key.setOnClickListener(v -> input(text));
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.width = cell;
        lp.height = cell;
        key.setLayoutParams(lp);
        return key;
    }

    private void input(String text) {
        // Without a target edit text, key taps do nothing.
        if (editText == null) {
            return;
        }
        Editable editable = editText.getText();
        // A selection of -1 (none) counts as 0. Start may be past end for a backward selection,
        // hence the min and max below.
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(0, editText.getSelectionEnd());
        if (DELETE.equals(text)) {
            if (start != end) {
                editable.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                // Deletes one char before the cursor, or two when that char ends a surrogate pair,
                // so a two-char emoji goes whole.
                editable.delete(Character.isLowSurrogate(editable.charAt(start - 1)) && start > 1 ? start - 2 : start - 1, start);
            }
        } else {
            // Inserts at the cursor or replaces the selection.
            editable.replace(Math.min(start, end), Math.max(start, end), text);
        }
    }

    public void setHandleEditTextView(EditText editText) {
        this.editText = editText;
    }

    /** Makes the panel as tall as the soft keyboard was. */
    public void updateLayoutHeight() {
        // Needs an activity to measure the keyboard, and existing layout params. It does nothing
        // before the panel has been added to a parent.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = SmileyUtils.getKeyboardHeight((Activity) getContext());
            setLayoutParams(lp);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
