/*
 * A numeric input with minus and plus buttons around an edit text. A button click first reads the
 * typed text into value, then steps it by stepLength and clamps it against the exclusive bound or
 * the limit. updateState writes the value back as text and sets which buttons are enabled. setMin
 * and setMax refresh the view at once, while the exclusive-bound, step and format setters take
 * effect only at the next update. setReadOnly and setStepEnable show or hide the buttons and
 * change the text alignment.
 */
package com.taltevo.android.modual.form.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.taltevo.android.R;
import com.taltevo.android.forum.dialog.EditTextUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;

import java.text.DecimalFormat;

/**
 * 步进器
 */
public class Stepper extends LinearLayout {

    public View rootView;
    public EditText editText;
    public AppCompatButton minusButton;
    public AppCompatButton addButton;
    //最小值-排除
    public Double minExclude;
    //最小值
    public double minLimit = Integer.MIN_VALUE;
    //最大值-排除
    public Double maxExclude;
    //最大值
    public double maxLimit = Integer.MAX_VALUE;
    //步长
    public double stepLength = 1.0d;
    //当前值
    public Double value = null;

    /**
     * Read only through isStepEnable, which setMaxWidth uses to choose a fixed width over the
     * width it is given.
     */
    public boolean stepEnabled = false;
    /**
     * Applied to the edit text only while stepping is disabled, and only when setStepEnable next
     * runs.
     */
    public int editGravity = Gravity.RIGHT;
    /**
     * Null until setDecimalFormatPattern is called; once set, updateState formats every value with
     * it.
     */
    public DecimalFormat decimalFormat;//格式化数值

    public Stepper(Context context) {
        super(context);
        initViews();
    }

    public Stepper(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public Stepper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();

    }

    /**
     * Called by all three constructors; it must run before any other method uses the views. Its
     * updateState call, made while value is still null, leaves the text alone and enables both
     * buttons.
     */
    public final void initViews() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_stepper, this, true);

        ColorStateList colorStateList = ContextCompat.getColorStateList(getContext(), R.color.theme_color_selector);

        minusButton = (AppCompatButton) rootView.findViewById(R.id.btn_minus);
        ViewCompat.setBackgroundTintList(minusButton, colorStateList);
        ViewCompat.setBackgroundTintMode(minusButton, PorterDuff.Mode.SRC_IN);

        addButton = (AppCompatButton) rootView.findViewById(R.id.btn_add);
        ViewCompat.setBackgroundTintList(addButton, colorStateList);
        ViewCompat.setBackgroundTintMode(addButton, PorterDuff.Mode.SRC_IN);

        editText = (EditText) rootView.findViewById(R.id.edit_text);
        updateState();

        minusButton.setOnClickListener(clickListener);
        addButton.setOnClickListener(clickListener);
    }

    /**
     * Field initializers run before the constructor body calls initViews, so this listener already
     * exists when it is attached to the buttons.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.btn_minus) {
                editText.requestFocus();
                // Re-reads the text first, so stepping starts from what the user typed rather than
                // from the last stepped value.
                readValueFromText(Stepper.this);
                if (value == null) {
                    value = 0.0d;
                }
                value -= stepLength;
                // Example: with minExclude 2 and value 2.5, stepping by 1 gives 1.5, which is
                // raised to 2. With minExclude null, minLimit 0 and value 0.5, the result -0.5 is
                // raised to 0.
                if (minExclude != null && value < minExclude) {
                    value = minExclude.doubleValue();
                } else if (value < minLimit) {
                    value = minLimit;
                }
                updateState();
            } else if (v.getId() == R.id.btn_add) {
                editText.requestFocus();
                readValueFromText(Stepper.this);
                if (value == null) {
                    value = 0.0d;
                }
                value += stepLength;
                if (maxExclude != null && value > maxExclude) {
                    value = maxExclude.doubleValue();
                } else if (value > maxLimit) {
                    value = maxLimit;
                }
                updateState();
            }
        }
    };

    /**
     * Empty text, as judged by Utils.isNullString, or unparsable text leaves value unchanged; a
     * parse failure is only logged.
     */
    public static void readValueFromText(Stepper stepper) {
        String content = stepper.editText.getText().toString();
        try {
            if (!Utils.isNullString(content)) {
                stepper.value = Double.parseDouble(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateState() {
        if (value != null) {
            // Without a format, whole values drop the ".0", e.g. 3.0 shows as "3" while 3.5 stays
            // "3.5". Values beyond the int range never equal wholeValue, so they keep the
            // String.valueOf form.
            String text = String.valueOf(value);
            // Example: with pattern "0.00", a value of 3 shows as "3.00".
            if (decimalFormat != null) {
                text = decimalFormat.format(value);
            } else {
                int wholeValue = value.intValue();
                if (wholeValue == value) {
                    text = String.valueOf(wholeValue);
                }
            }
            editText.setText(text);
            // Places the cursor after the new text so that further typing appends to it.
            if (editText.getText() != null) {
                EditTextUtils.moveCursorToEnd(editText);
            }
        }
        // Example: value 0, minLimit 0 and minExclude null make every term false, so the minus
        // button is disabled. The add button follows the same rule with maxLimit and maxExclude.
        minusButton.setEnabled(value == null || (minExclude != null && !value.equals(minExclude)) || value != minLimit);
        addButton.setEnabled(value == null || (maxExclude != null && !value.equals(maxExclude)) || value != maxLimit);
    }

    public EditText getEditText() {
        return editText;
    }

    public Double getMaxExclude() {
        return maxExclude;
    }

    public double getMaxLimit() {
        return maxLimit;
    }

    public Double getMinExclude() {
        return minExclude;
    }

    public double getMinLimit() {
        return minLimit;
    }

    public boolean isStepEnable() {
        return stepEnabled;
    }

    /**
     * A null pattern keeps the current format; no refresh happens, so the text changes only at the
     * next update.
     */
    public void setDecimalFormatPattern(String pattern) {
        if (pattern == null) {
            return;
        }
        decimalFormat = new DecimalFormat(pattern);
    }

    public void setEditGravity(int value) {
        this.editGravity = value;
    }

    /**
     * 设置最大值
     */
    public void setMax(double max) {
        this.maxLimit = max;
        updateState();
    }

    /**
     * 设置排除最大值
     */
    public void setMaxExclude(Double exclude) {
        // Does not call updateState, so the new bound applies from the next click or refresh.
        this.maxExclude = exclude;
    }

    /**
     * While stepping is enabled, the maxWidth argument is ignored and a fixed dimension is used,
     * so stepping should be configured before this call.
     */
    public void setMaxWidth(int maxWidth) {
        ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
        if (isStepEnable()) {
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.form_stepper_width);
        } else {
            layoutParams.width = maxWidth;
        }
        editText.setLayoutParams(layoutParams);
    }

    /**
     * 设置最小值
     */
    public void setMin(double min) {
        this.minLimit = min;
        updateState();
    }

    /**
     * 设置排除最小值
     */
    public void setMinExclude(Double exclude) {
        this.minExclude = exclude;
    }

    /**
     * 设置只读
     */
    public void setReadOnly(boolean readOnly) {
        // Switches the step buttons and text editing together; turning read-only off also turns
        // stepping on.
        if (readOnly) {
            setStepEnable(false);
            editText.setEnabled(false);
        } else {
            setStepEnable(true);
            editText.setEnabled(true);
        }
    }

    /**
     * 设置+-是否可见
     */
    public void setStepEnable(boolean enable) {
        stepEnabled = enable;
        addButton.setVisibility(enable ? VISIBLE : GONE);
        minusButton.setVisibility(enable ? VISIBLE : GONE);
        // The text is centered between visible buttons; otherwise it uses editGravity.
        editText.setGravity(enable ? Gravity.CENTER : editGravity);
    }

    /**
     * 设置步长
     */
    public void setStepLength(double step) {
        // No refresh; the new step is used from the next button click.
        this.stepLength = step;
    }

}
