package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number stepper: "-" and "+" change the number by the step length, kept between min and max.
 */
public class NumberEditView extends LinearLayout {

    public interface DisplayLoader {
        String onNumberDisplayLoad();
    }

    private final TextView minusView;
    private final TextView numberView;
    private final TextView plusView;
    private DisplayLoader displayLoader;
    private double min = 0;
    private double max = Double.MAX_VALUE;
    private double stepLength = 1;
    /**
     * Starts at 0, and the number text stays empty until setNum or setDisplayLoader runs.
     */
    private double num;

    public NumberEditView(Context context) {
        this(context, null);
    }

    public NumberEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minusView = newTextView(context, "-");
        numberView = newTextView(context, "");
        plusView = newTextView(context, "+");
        LayoutParams numberParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(minusView);
        addView(numberView, numberParams);
        addView(plusView);
        minusView.setOnClickListener(v -> setNum(num - stepLength));
        plusView.setOnClickListener(v -> setNum(num + stepLength));
    }

    private static TextView newTextView(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    public void setDisplayLoader(DisplayLoader displayLoader) {
        this.displayLoader = displayLoader;
        updateDisplay();
    }

    public void setMin(double min) {
        // Neither bound re-clamps num or updates the buttons until the next setNum.
        this.min = min;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setStepLength(double stepLength) {
        this.stepLength = stepLength;
    }

    public void setNum(double num) {
        // Clamped to [min, max]. For example, with min 0, max 10 and step 3, "+" at 9 gives 12,
        // which is stored as 10.
        this.num = Math.max(min, Math.min(max, num));
        updateDisplay();
    }

    public double getNum() {
        return num;
    }

    private void updateDisplay() {
        // Each button is disabled once the number reaches its bound.
        minusView.setEnabled(num > min);
        plusView.setEnabled(num < max);
        // Without a loader, a double is shown as is, so 1 displays as "1.0".
        numberView.setText(displayLoader != null ? displayLoader.onNumberDisplayLoad() : String.valueOf(num));
    }
}
