/*
 * Shows a full-screen confirm/cancel sheet for resubmitting an approval and records how it was
 * closed. show resets the choice, anchors the popup at the bottom of the activity's decor view and
 * dims the activity. A tap on the backdrop, confirm or cancel goes through dismiss(boolean), which
 * stores the choice before closing. The popup's own dismiss callback goes to a DismissDispatcher
 * built around this object. setOnDismissListener stores an OnDismissListener whose onDismiss takes
 * the confirmed flag.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.contacts.type.PopupWindowConfigurator;
import com.taltevo.android.forum.utils.DismissDispatcher;
import com.taltevo.android.sdk.widget.MildClickListener;

public class OAApprovalResubmitPopupWindow {

    public Activity activity;
    public PopupWindow popupWindow;
    public View contentView;
    public RelativeLayout containerLayout;
    public TextView confirmView;
    public TextView cancelView;

    public OnDismissListener dismissListener;

    /**
     * The backdrop and cancel both close with confirmed false; only the confirm view closes with
     * true.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.rl_container) {
                dismiss(false);
            } else if (viewId == R.id.tv_confirm) {
                dismiss(true);
            } else if (viewId == R.id.tv_cancel) {
                dismiss(false);
            }
        }
    };

    /**
     * dismiss sets this before closing the popup, so it already holds the choice when the dismiss
     * callback runs. show resets it to false.
     */
    public boolean confirmed;

    public OAApprovalResubmitPopupWindow(Activity activity) {

        this.activity = activity;

        contentView = LayoutInflater.from(activity).inflate(R.layout.view_oa_approval_resubmit, null);
        containerLayout = (RelativeLayout) contentView.findViewById(R.id.rl_container);
        confirmView = (TextView) contentView.findViewById(R.id.tv_confirm);
        cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);
        // MATCH_PARENT on both axes lets rl_container cover the screen, so taps outside the dialog
        // content land on the backdrop.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        PopupWindowConfigurator.configure(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE, popupWindow);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Being focusable lets the back key close the popup. A close that way does not go through
        // dismiss(boolean), so confirmed keeps the false set in show.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.bottom_dialog_anim);
        popupWindow.setOnDismissListener(new DismissDispatcher(this));

        containerLayout.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);
    }

    /**
     * 蒙层背景透明度
     */
    public final void setWindowAlpha(float alpha) {

        // Values outside 0..1 are ignored. At exactly 1 the dim flag is cleared. Any lower value,
        // such as the 0.5 that show passes, adds FLAG_DIM_BEHIND along with the new window alpha.
        if (alpha < 0 || alpha > 1) {
            return;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        lp.alpha = alpha;

        if (alpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        // Writing the params back is what applies them; changes to the returned LayoutParams alone
        // have no effect.
        activity.getWindow().setAttributes(lp);

    }

    public void show() {
        confirmed = false;
        // Gravity BOTTOM | LEFT with zero offsets pins the popup to the bottom-left of the decor
        // view. Dimming happens after it is shown.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        setWindowAlpha(0.5f);
    }

    public void dismiss(boolean confirmed) {
        this.confirmed = confirmed;
        popupWindow.dismiss();
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public interface OnDismissListener {
        void onDismiss(boolean confirmed);
    }
}
