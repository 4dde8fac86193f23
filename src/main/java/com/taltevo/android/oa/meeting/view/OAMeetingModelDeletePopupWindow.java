/*
 * Shows a full-screen delete confirmation with delete and cancel texts and reports the user's
 * choice to one optional listener when the popup closes. A confirmed flag carries the choice: show
 * resets it to false, dismiss(boolean) records it before closing, and the popup's dismiss callback
 * restores the activity window alpha and then passes the flag on. Outside taps and the back key
 * close the popup without going through dismiss(boolean), so they report whatever the flag holds,
 * which after show is false. The show variants with an anchor or parent first resize the popup to
 * run from that point to the display's bottom.
 */
package com.taltevo.android.oa.meeting.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;

public class OAMeetingModelDeletePopupWindow {

    private Activity activity;
    private View rootView;
    private PopupWindow popupWindow;
    private TextView deleteText;
    private TextView cancelText;

    private boolean confirmed;
    private OnDismissListener dismissListener;

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Only the two text ids act: delete reports true, cancel reports false.
            if (v.getId() == R.id.tv_oa_meeting_model_delete) {
                dismiss(true);
            } else if (v.getId() == R.id.tv_oa_meeting_model_cancel) {
                dismiss(false);
            }
        }
    };

    public OAMeetingModelDeletePopupWindow(Activity activity) {
        this.activity = activity;
        init();
    }

    private void bindListeners() {
        deleteText.setOnClickListener(clickListener);
        cancelText.setOnClickListener(clickListener);
        // Registered once at init, but dismissListener is read only when the popup closes, so
        // setOnDismissListener may be called at any time before then.
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1);
            if (dismissListener != null) {
                dismissListener.onDismiss(confirmed);
            }
        });
    }

    private void initViews() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_oa_meeting_model_delete, null);
        deleteText = rootView.findViewById(R.id.tv_oa_meeting_model_delete);
        cancelText = rootView.findViewById(R.id.tv_oa_meeting_model_cancel);

        // Full-screen size, transparent background, outside touch and focus let outside taps and
        // the back key close the popup, which runs the dismiss callback above.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.bottom_dialog_anim);
    }

    private void init() {
        initViews();
        bindListeners();
        placeholder();
    }

    public void dismiss(boolean confirmed) {
        // Written before popupWindow.dismiss so the dismiss callback, which reads this field, sees
        // the choice just made.
        this.confirmed = confirmed;
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    private void placeholder(){}

    public interface OnDismissListener {
        void onDismiss(boolean confirmed);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void show() {
        // Cleared on each show so that a close which skips dismiss(boolean) does not report an
        // earlier confirmation.
        confirmed = false;
        // The activity's decor view supplies the window to attach to; bottom-left gravity with
        // zero offsets and the full-screen size cover the whole window.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        setWindowAlpha(0.5f);
    }

    public void showAsDropDown(View anchorView) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int offsetX = location[0];
            // Screen y of the anchor's bottom: an anchor at y 400 with height 80 gives 480.
            int offsetY = location[1] + anchorView.getHeight();
            resizeToOffset(offsetY);
            popupWindow.showAsDropDown(anchorView);
        }
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            int offsetX = location[0];
            // The parent's top plus y, whatever gravity is passed in.
            int offsetY = location[1] + y;
            resizeToOffset(offsetY);
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    /**
     * Creates layout params on rootView when missing; it was inflated with no parent, so they exist
     * only once the popup has attached it.
     */
    private void resizeToOffset(int offsetY) {
        // Height from offsetY to the display bottom, e.g. 1920 - 480 = 1440 pixels, set on both
        // the params and the popup so the content fills the window.
        int h = StaticUtils.getDisplayHeight() - offsetY;
        //调整背景高度
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        }
        layoutParams.height = h;
        rootView.setLayoutParams(layoutParams);
        popupWindow.setHeight(h);
    }

    public void showAsDropDown(View anchorView, int xoff, int yoff) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int offsetX = location[0];
            int offsetY = location[1] + yoff + anchorView.getHeight();
            resizeToOffset(offsetY);
            popupWindow.showAsDropDown(anchorView, xoff, yoff);
        }
    }

    private void setWindowAlpha(float windowAlpha) {
        // Values outside 0..1 are ignored; exactly 1 clears FLAG_DIM_BEHIND, any other value adds
        // it, and setAttributes applies the alpha.
        if (windowAlpha < 0 || windowAlpha > 1) {
            return;
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = windowAlpha;
        if (windowAlpha == 1.0f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(attributes);
    }
}
