/*
 * Shows a popup with a meeting room's name and bulletin, filled once from the room detail given to
 * the constructor. Tapping the background or the close icon dismisses it. show() places it at the
 * bottom-left of the parent view and dims the activity window to half alpha. The other show
 * methods first size it to the space below an anchor and do nothing while it is visible.
 */
package com.taltevo.android.vendor.module.meeting.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.contacts.type.PopupWindowConfigurator;
import com.taltevo.android.forum.utils.DismissDispatcher;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;

public class OAMeetingRoomNoticePopupWindow {
    public Activity activity;
    public PopupWindow popupWindow;
    public View parentView;
    public View contentView;
    public RelativeLayout rootContainer;
    public TextView nameView;
    public TextView noticeView;
    public ImageView closeView;
    public MeetingRoomDetailInfoDTO roomDetail;

    public OAMeetingRoomNoticePopupWindow(Activity activity, ViewGroup parentView, MeetingRoomDetailInfoDTO roomDetail) {
        this.activity = activity;
        this.parentView = parentView;
        this.roomDetail = roomDetail;
        contentView = LayoutInflater.from(parentView.getContext())
                .inflate(R.layout.view_oa_meeting_room_notice, (ViewGroup) this.parentView, false);
        rootContainer = (RelativeLayout) contentView.findViewById(R.id.rl_container);
        nameView = (TextView) contentView.findViewById(R.id.tv_meeting_room_name);
        noticeView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_notice);
        closeView = (ImageView) contentView.findViewById(R.id.iv_close);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopupWindowConfigurator.configure(0, popupWindow);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.bottom_dialog_anim);
        rootContainer.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);
        popupWindow.setOnDismissListener(new DismissDispatcher(this));

        // A null room detail leaves both texts at their layout defaults; a null name or bulletin
        // is shown as an empty string.
        if (roomDetail != null) {
            String name = roomDetail.getName() == null ? "" : roomDetail.getName();
            String notice = roomDetail.getBulletin() == null ? "" : roomDetail.getBulletin();
            nameView.setText(name);
            noticeView.setText(notice);
        }
    }

    /**
     * The dimmed background and the close icon both simply dismiss the popup.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.rl_container || v.getId() == R.id.iv_close) {
                popupWindow.dismiss();
            }
        }
    };

    /**
     * Height is the display height minus the given offset. Example: 1920 minus 500 leaves a
     * 1420-pixel popup.
     */
    public final void adjustHeight(int height) {
        int popupHeight = StaticUtils.getDisplayHeight() - height;
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.height = popupHeight;
        contentView.setLayoutParams(layoutParams);
        popupWindow.setHeight(popupHeight);
    }

    /**
     * 设置屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public final void setWindowAlpha(float bgAlpha) {
        if (bgAlpha < 0.0f || bgAlpha > 1.0f) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Calling it while hidden does nothing.
     */
    public void dismiss() {
        if (popupWindow != null && isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Unlike the other show methods, this one checks nothing about visibility and does not call
     * adjustHeight, so the popup keeps its MATCH_PARENT height.
     */
    public void show() {
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        setWindowAlpha(0.5f);
    }

    /**
     * The offset is the anchor's bottom edge on screen. Example: top 150 and height 50 give
     * adjustHeight(200).
     */
    public void showAsDropDown(View anchor) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            adjustHeight(y + anchor.getHeight());
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * yoff moves both the measured bottom edge and the actual drop-down position.
     */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1] + yoff;
            adjustHeight(y + anchor.getHeight());
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * The offset is the parent's top on screen plus y; the parent's height is not included.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            int _x = location[0];
            int _y = location[1] + y;
            adjustHeight(_y);
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }
}
