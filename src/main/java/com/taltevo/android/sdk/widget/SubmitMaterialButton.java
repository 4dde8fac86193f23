package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.google.android.material.button.MaterialButton;

/** A material button with three states: 0 disabled, 1 idle (clickable), 2 submitting. */
public class SubmitMaterialButton extends MaterialButton {
    /**
     * Starts idle; updateState treats any value other than 0 or 2 as idle.
     */
    private int state = 1;
    private CharSequence idleText;
    private CharSequence disableText;
    private CircularProgressDrawable progress;

    public SubmitMaterialButton(Context context) {
        this(context, null);
    }

    public SubmitMaterialButton(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.materialButtonStyle);
    }

    public SubmitMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Stops the old spinner. Clearing the icon below runs for every state, so an icon set
        // elsewhere is removed too.
        if (progress != null) {
            progress.stop();
        }
        setIcon(null);
        if (state == 2) {
            setEnabled(false);
            progress = new CircularProgressDrawable(getContext());
            progress.setStyle(CircularProgressDrawable.DEFAULT);
            // The spinner takes the text colour at the moment it is created.
            progress.setColorSchemeColors(getCurrentTextColor());
            // Places the spinner right before the text. Submitting keeps the current text.
            setIconGravity(ICON_GRAVITY_TEXT_START);
            setIcon(progress);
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
