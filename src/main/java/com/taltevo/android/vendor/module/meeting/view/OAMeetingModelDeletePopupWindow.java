/*
 * Shows a full-screen popup that asks the user to confirm or cancel deleting a meeting model. show
 * dims the activity window to half alpha, and the popup's own dismiss callback restores full alpha
 * for every way of closing it. The buttons record the choice in confirmed through
 * dismiss(boolean), and the dismiss callback passes it to the OnDismissListener. show resets
 * confirmed first, so closing by an outside touch or the back key reports false. The anchored show
 * variants first shrink the popup to the screen height below an anchor point.
 */
package com.taltevo.android.vendor.module.meeting.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taltevo.android.contacts.type.PopupWindowConfigurator;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.module.meeting.R;

public class OAMeetingModelDeletePopupWindow {

    public View contentView;
    public Activity activity;
    public TextView deleteButton;
    public TextView cancelButton;
    public PopupWindow popupWindow;
    /**
     * Written by dismiss(boolean) before the window closes, so the dismiss callback can read the
     * choice.
     */
    public boolean confirmed;
    public OnDismissListener dismissListener;

    public OAMeetingModelDeletePopupWindow(final Activity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.view_oa_meeting_model_delete, null);
        deleteButton = contentView.findViewById(R.id.tv_oa_meeting_model_delete);
        cancelButton = contentView.findViewById(R.id.tv_oa_meeting_model_cancel);

        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        PopupWindowConfigurator.configure(0, popupWindow);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);//Make Inactive Items Outside Of PopupWindow
        popupWindow.setAnimationStyle(R.style.bottom_dialog_anim);//Set Animation
        deleteButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the window alpha and clears the dim flag whichever way the popup
                // closed.
                setWindowAlpha(1f);
                if (dismissListener != null) {
                    dismissListener.onDismiss(confirmed);
                    // Cleared only when a listener is set; show clears it again before the next
                    // display.
                    confirmed = false;
                }
            }
        });
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Both buttons share one listener, and the clicked view's id decides the reported
            // choice.
            if (v.getId() == R.id.tv_oa_meeting_model_delete) {
                dismiss(true);
            } else if (v.getId() == R.id.tv_oa_meeting_model_cancel) {
                dismiss(false);
            }
        }
    };

    //Fit PopupWindow Height To The Screen Below The Offset
    public final void adjustHeight(int offset) {
        // The height is the display height minus the offset. For example, a display 1920 px tall
        // with an offset of 400 gives a popup 1520 px tall.
        int realHeight = StaticUtils.getDisplayHeight() - offset;
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // contentView was inflated without a parent, so it has no layout params before the first
        // showing.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, realHeight);
        }
        layoutParams.height = realHeight;
        contentView.setLayoutParams(layoutParams);
        popupWindow.setHeight(realHeight);
    }

    //Set The Transparency Of Screen
    public final void setWindowAlpha(float alpha) {
        // Values outside 0 to 1 are ignored and the window is left unchanged.
        if (alpha < 0 || alpha > 1) {
            return;
        }
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        // Only exactly 1 clears the dim flag; any other accepted value adds it.
        if (alpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(layoutParams);
    }

    //Dismiss
    public void dismiss(boolean confirmed) {
        // Must be set before popupWindow.dismiss, because that call runs the dismiss callback that
        // reads it.
        this.confirmed = confirmed;
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    //Show
    public void show() {
        // Reset so a previous choice cannot leak into this showing.
        confirmed = false;
        // Anchored to the decor view at bottom-left with no offset, and without adjustHeight, so
        // the popup keeps its MATCH_PARENT size.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.LEFT | Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
    }

    /**
     * Does nothing if the popup is already up. The offset is the anchor's screen top plus its
     * height, so an anchor at y 200 that is 100 tall gives an offset of 300 and a popup filling
     * from there to the screen bottom.
     */
    public void showAsDropDown(View anchor) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            int offset = y + anchor.getHeight();
            adjustHeight(offset);
            popupWindow.showAsDropDown(anchor);
        }
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // yOff is added, so the height matches where the shifted popup starts.
            int offset = y + yOff + anchor.getHeight();
            adjustHeight(offset);
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
    }

    public void showAtLocation(View parent, int gravity, int xOff, int yOff) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // Uses the parent's top plus yOff, without the parent's height.
            int offset = y + yOff;
            adjustHeight(offset);
            popupWindow.showAtLocation(parent, gravity, xOff, yOff);
        }
    }

    /**
     * Receives whether the delete button closed the popup.
     */
    public interface OnDismissListener {
        void onDismiss(boolean confirmed);
    }
}
