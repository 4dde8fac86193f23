package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/** A text view with three states: 0 disabled, 1 idle (clickable), 2 submitting. */
public class SubmitTextView extends AppCompatTextView {
    /**
     * Starts idle; updateState treats any value other than 0 or 2 as idle.
     */
    private int state = 1;
    private CharSequence idleText;
    private CharSequence disableText;
    private CircularProgressDrawable progress;

    public SubmitTextView(Context context) {
        this(context, null);
    }

    public SubmitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SubmitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIdleText(CharSequence text) {
        idleText = text;
        // While disabled, the idle text is shown only if there is no disable text to display
        // instead.
        if (state != 0 || disableText == null) {
            setText(text);
        }
    }

    /**
     * Shows at once only while disabled; otherwise it is applied by the next updateState(0).
     */
    public void setDiasbleText(CharSequence text) {
        disableText = text;
        if (state == 0) {
            setText(text);
        }
    }

    public int getState() {
        return state;
    }

    public void updateState(int state) {
        this.state = state;
        // Removes the previous spinner first, so repeated updates never stack drawables. This also
        // clears compound drawables set elsewhere.
        if (progress != null) {
            progress.stop();
            progress = null;
            setCompoundDrawablesRelative(null, null, null, null);
        }
        // Submitting keeps the current text and only adds the spinner.
        if (state == 2) {
            setEnabled(false);
            progress = new CircularProgressDrawable(getContext());
            progress.setStyle(CircularProgressDrawable.DEFAULT);
            progress.setColorSchemeColors(getCurrentTextColor());
            // The spinner matches the text height, e.g. 42px text gives 42x42. Relative compound
            // drawables need explicit bounds.
            int size = (int) getTextSize();
            progress.setBounds(0, 0, size, size);
            setCompoundDrawablesRelative(progress, null, null, null);
            progress.start();
        } else if (state == 0) {
            setEnabled(false);
            if (disableText != null) {
                setText(disableText);
            }
        } else {
            setEnabled(true);
            if (idleText != null) {
                setText(idleText);
            }
        }
    }
}
