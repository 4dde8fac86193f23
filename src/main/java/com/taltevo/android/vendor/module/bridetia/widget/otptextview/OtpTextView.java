package com.taltevo.android.vendor.module.bridetia.widget.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.ranges.IntRange;

/** A six-digit code input: one box per digit over a hidden EditText that takes the typing. */
public class OtpTextView extends FrameLayout {

    /**
     * Number of digits. It sizes the box array, the length filter and the color ranges.
     */
    private static final int LENGTH = 6;
    private static final int COLOR_NORMAL = Color.DKGRAY;
    private static final int COLOR_SUCCESS = Color.rgb(0x2E, 0x9E, 0x4F);
    private static final int COLOR_ERROR = Color.RED;

    private final EditText editText;
    private final TextView[] boxes = new TextView[LENGTH];

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input beyond six digits, typed or pasted, is cut off.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // The field is invisible but still focusable and editable, so it takes the keyboard input
        // that the boxes display.
        editText.setAlpha(0f);
        editText.setCursorVisible(false);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(24);
            box.setTextColor(COLOR_NORMAL);
            // Zero width with weight 1 splits the row evenly across the six boxes.
            row.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is redrawn on each change. Example: "123" fills boxes 0 to 2 and
                // blanks boxes 3 to 5.
                for (int i = 0; i < LENGTH; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public String getOtp() {
        // The text may be shorter than six digits, because its length is not checked.
        return editText.getText() == null ? null : editText.getText().toString();
    }

    public void requestFocusOTP() {
        editText.requestFocus();
    }

    public void resetState() {
        setColor(COLOR_NORMAL, 0, LENGTH);
    }

    public void showSuccess() {
        setColor(COLOR_SUCCESS, 0, LENGTH);
    }

    /** Marks the digits of the given positions as wrong, the others as normal. */
    public void showError(IntRange range) {
        // Resets first, so boxes flagged by an earlier call go back to normal.
        resetState();
        // The range is clamped to the boxes and its end made exclusive. Example: 4..9 colors boxes
        // 4 and 5, and an empty range such as 3..2 colors none.
        setColor(COLOR_ERROR, Math.max(0, range.getFirst()), Math.min(LENGTH, range.getLast() + 1));
    }

    /**
     * from is inclusive and to is exclusive. Both must stay within 0..LENGTH.
     */
    private void setColor(int color, int from, int to) {
        for (int i = from; i < to; i++) {
            boxes[i].setTextColor(color);
        }
    }
}
