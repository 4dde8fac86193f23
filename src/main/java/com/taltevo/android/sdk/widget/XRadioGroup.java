package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/** A RadioGroup whose RadioButtons may sit at any depth inside nested layouts. */
public class XRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;

    /**
     * Ignores unchecks, and ignores the changes setCheckedId makes itself, which would otherwise
     * call back into it.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        setCheckedId(button.getId());
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only direct children arrive here. Deeper buttons are picked up when their container is
     * attached, or in onFinishInflate.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        attach(child);
    }

    /**
     * Walks nested groups depth-first. Running it twice on the same button is harmless.
     */
    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // Checking works by id, so every button needs one.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) {
                // A button that starts checked becomes the checked one. If several start checked,
                // the last one attached wins.
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // nested children are complete only now
        for (int i = 0; i < getChildCount(); i++) {
            attach(getChildAt(i));
        }
    }

    public void check(int id) {
        // Checking the current id again does nothing. NO_ID always goes through, so clearCheck
        // works.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    /**
     * Unchecks the old button before checking the new one, with the guard set so the child
     * listener ignores both.
     */
    private void setCheckedId(int id) {
        int old = checkedId;
        checkedId = id;
        protectFromCheckedChange = true;
        if (old != View.NO_ID && old != id) {
            // findViewById searches the whole subtree, so nested buttons are found.
            View previous = findViewById(old);
            if (previous instanceof RadioButton) {
                ((RadioButton) previous).setChecked(false);
            }
        }
        if (id != View.NO_ID) {
            View current = findViewById(id);
            if (current instanceof RadioButton) {
                ((RadioButton) current).setChecked(true);
            }
        }
        protectFromCheckedChange = false;
        // Notifies only on a real change, and only after the guard is cleared.
        if (old != id && onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }
}
