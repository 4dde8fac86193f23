/*
 * Shows a full-screen confirmation popup anchored to the bottom of an activity, dims the activity
 * window while it is visible and tells a listener on close whether the user confirmed. The
 * constructor inflates the layout and wires the clicks. show() resets the confirmed flag, and each
 * click goes through dismiss(boolean), which records the choice before closing. The popup's own
 * dismiss callback then restores full opacity and passes the flag on. Closing by another route,
 * such as the back key, reports the false that show() set.
 */
package com.taltevo.android.oa.approval.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;

public class OAApprovalResubmitPopupWindow {
    private Activity activity;
    private View contentView;
    private PopupWindow popupWindow;

    private RelativeLayout containerLayout;
    private TextView confirmView;
    private TextView cancelView;


    public OAApprovalResubmitPopupWindow(Activity activity) {
        this.activity = activity;
        init();
    }

    /**
     * initView must run first, because bindListeners uses the popup and views it creates.
     */
    private void init() {
        initView();
        bindListeners();
        initData();
    }

    private void bindListeners() {
        // Runs on every kind of dismissal and reads confirmed as last set by show() or
        // dismiss(boolean).
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1.0f);
            if (null != dismissListener) {
                dismissListener.onDismiss(confirmed);
            }
        });
        containerLayout.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);
    }

    private void initData() {

    }


    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.view_oa_approval_resubmit, null);

        containerLayout = (RelativeLayout) contentView.findViewById(R.id.rl_container);
        confirmView = (TextView) contentView.findViewById(R.id.tv_confirm);
        cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);

        // Fills the screen, so taps on rl_container outside its child buttons count as cancel.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置Popwindow背景色透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.bottom_dialog_anim);
    }

    public void dismiss(boolean confirmed){
        // Stored before dismissing, because the dismiss callback reads it.
        this.confirmed = confirmed;
        popupWindow.dismiss();
    }

    public boolean isShowing(){
        return popupWindow.isShowing();
    }

    private OnDismissListener dismissListener;
    private boolean confirmed;

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void show() {
        // Cleared so that a confirm from an earlier showing does not carry into a later back-key
        // close.
        confirmed = false;
        popupWindow.showAtLocation(contentView, Gravity.LEFT | Gravity.BOTTOM, 0, 0);
        //设置背景半透明
        setWindowAlpha(0.5f);
    }


    /**
     * Values outside 0 to 1 are ignored; 1.0 clears FLAG_DIM_BEHIND, while any other value, such
     * as 0.5, adds it.
     */
    private void setWindowAlpha(float alpha) {
        if (alpha < 0.0f || alpha > 1.0f) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        if (alpha == 1.0f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(params);
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Only the confirm button reports true; the container and cancel both report false.
            if (v.getId() == R.id.rl_container) {
                dismiss(false);
            } else if (v.getId() == R.id.tv_confirm) {
                dismiss(true);
            } else if (v.getId() == R.id.tv_cancel) {
                dismiss(false);
            }
        }
    };

    public interface OnDismissListener {
        public void onDismiss(boolean confirmed);
    }

}
