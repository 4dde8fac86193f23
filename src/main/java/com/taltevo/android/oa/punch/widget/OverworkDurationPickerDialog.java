/*
 * Shows a centered, untitled dialog with a number editor for overtime hours, configured with
 * minimum 0.5, maximum 24 and step 0.5, and reports the value to a listener on confirm. The dialog
 * is the editor's display loader, so the label is String.valueOf of the number: 1.5 → "1.5", 2 →
 * "2.0". setupWindow does all setup in the constructor, so setHourLength can be called right after
 * construction.
 */
package com.taltevo.android.oa.punch.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NumberEditView;

public class OverworkDurationPickerDialog extends Dialog implements NumberEditView.DisplayLoader {

    public interface OnConfirmListener {
        /**
         * 设置时长
         *
         * @param hourLength 时长
         * @param hourLabel 显示样式
         */
        void onHourLengthConfirm(double hourLength, String hourLabel);
    }

    /**
     * Field initializers run before the constructor body, so these values are in place when
     * setupWindow passes them to the editor.
     */
    private double minHours = 0.5;
    private double maxHours = 24.0;
    private double stepLength = 0.5;
    private double defaultHours = 0.5;
    private OnConfirmListener confirmListener;

    private NumberEditView numberView;

    public OverworkDurationPickerDialog(Context context) {
        super(context);
        setupWindow();
    }

    public OverworkDurationPickerDialog(Context context, double defaultHours) {
        super(context);
        // Assigned before setupWindow, so the editor starts from this value instead of 0.5.
        this.defaultHours = defaultHours;
        setupWindow();
    }

    public OnConfirmListener getOnConfirmListener() {
        return confirmListener;
    }

    @Override
    public String onNumberDisplayLoad() {
        return formatNumber();
    }

    /**
     * 设置预置值
     *
     * @param hourLength 预置时长
     */
    public void setHourLength(double hourLength) {
        numberView.setNum(hourLength);
    }

    /**
     * 设置确认按钮的监听
     *
     * @param listener 监听回调
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }

    private String formatNumber() {
        double hours = numberView.getNum();
        return String.valueOf(hours);
    }

    private MildClickListener confirmClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.dialog_prompt_confirm) {
                if (null != confirmListener) {
                    // The listener gets the raw number and the same text the editor shows. The
                    // dialog is dismissed whether or not a listener is set.
                    confirmListener.onHourLengthConfirm(numberView.getNum(), formatNumber());
                }
                OverworkDurationPickerDialog.this.dismiss();
            }
        }
    };
    private void bindListeners() {
        findViewById(R.id.dialog_prompt_confirm).setOnClickListener(confirmClickListener);
    }

    private void setupWindow() {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        final Window dialogWindow = getWindow();
        // Window features must be requested before setContentView, so this comes before the
        // content is set.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_overwork_duration_picker);

        numberView = findViewById(R.id.number_editview);
        numberView.setDisplayLoader(this);
        numberView.setMin(minHours);
        numberView.setMax(maxHours);
        numberView.setStepLength(stepLength);
        numberView.setNum(defaultHours);

        bindListeners();
    }
}
