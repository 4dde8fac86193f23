/*
 * Shows a full-screen popup holding an invitation's leave reason, which a tap on its container or
 * close text closes. The constructor runs init, which inflates the layout against the anchor, then
 * wires clicks and the dismiss callback, then copies the reason into the content text. That order
 * matters because the listeners and the text need the views that initViews finds. Opening through
 * show dims the activity window to half alpha, and the dismiss callback sets it back to full. The
 * showAsDropDown and showAtLocation variants first resize the popup so it spans from a computed
 * top edge to the bottom of the display.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

public class OAMeetingLeaveReasonPopupWindow {

    private Activity activity;
    private View anchorView;
    private View rootView;
    private PopupWindow popupWindow;
    private RelativeLayout containerLayout;
    private TextView contentText;
    private TextView closeText;

    private MeetingInvitationDTO invitation;

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Taps on the container and on the close text are handled alike; any other view id is
            // ignored.
            if (v.getId() == R.id.rl_container || v.getId() == R.id.tv_close) {
                popupWindow.dismiss();
            }
        }
    };

    public OAMeetingLeaveReasonPopupWindow(Activity activity, ViewGroup anchorView, MeetingInvitationDTO invitation) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.invitation = invitation;
        init();
    }

    private void fillReason() {
        if (invitation != null) {
            // A null reason becomes an empty string, so setText clears any earlier text; a null
            // invitation leaves the content text as the layout set it.
            String reason = invitation.getAskForLeaveReason() == null ? "" : invitation.getAskForLeaveReason();
            contentText.setText(reason);
        }
    }

    private void bindListeners() {
        containerLayout.setOnClickListener(clickListener);
        closeText.setOnClickListener(clickListener);
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1));
    }

    private void initViews() {
        // Inflating against the anchor with attachToRoot false gives rootView layout params from
        // that parent without adding it to the anchor, and resizeToOffset later edits those params
        // in place.
        rootView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.view_oa_meeting_leave_reason, (ViewGroup) anchorView, false);
        containerLayout = rootView.findViewById(R.id.rl_container);
        contentText = rootView.findViewById(R.id.tv_content);
        closeText = rootView.findViewById(R.id.tv_close);

        // MATCH_PARENT on both axes covers the screen, and the transparent background with
        // outside-touchable and focusable lets an outside touch or the back key close the popup,
        // which also runs the dismiss callback.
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
        fillReason();
    }

    public void dismiss() {
        if (popupWindow != null && isShowing()){
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void show() {
        // Bottom-left gravity with zero offsets places the full-size popup over the whole window;
        // the dimming is applied after showing.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        setWindowAlpha(0.5f);
    }

    public void showAsDropDown(View anchorView) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int offsetX = location[0];
            // Top edge is the anchor's bottom on screen: an anchor at y 200 with height 100 gives
            // offsetY 300.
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
            // Uses the parent's top plus y, whatever gravity is passed in.
            int offsetY = location[1] + y;
            resizeToOffset(offsetY);
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    private void resizeToOffset(int offsetY) {
        // Height runs from offsetY to the display bottom, e.g. 1920 - 300 = 1620 pixels; it is set
        // on both rootView's params and the popup so content and window agree.
        int h = StaticUtils.getDisplayHeight() - offsetY;
        //调整背景高度
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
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
        // Values outside 0..1 are ignored. Exactly 1 clears FLAG_DIM_BEHIND and any other value
        // adds it; the alpha reaches the activity window only through setAttributes at the end.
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
