/*
 * Shows a bottom sheet with a meeting room's name and bulletin taken from a
 * MeetingRoomDetailInfoDTO. init builds the views and popup, wires the container and close icon to
 * dismiss, and binds the room data once; nothing rebinds it afterwards. show() places the sheet at
 * the bottom-left of the parent and sets the activity window alpha to 0.5, and the dismiss
 * listener restores it to 1.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;

public class OAMeetingRoomNoticePopupWindow {

    private Activity activity;

    private View parentView;

    private View contentView;

    private PopupWindow popupWindow;

    private ImageView closeView;

    private TextView nameView;

    private TextView bulletinView;

    /**
     * The outer container: tapping it dismisses the popup, the same as the close icon.
     */
    private RelativeLayout containerLayout;

    //会议室具体信息
    private MeetingRoomDetailInfoDTO roomInfo;

    public OAMeetingRoomNoticePopupWindow(Activity activity, ViewGroup parentView, MeetingRoomDetailInfoDTO roomInfo){
        this.activity = activity;
        this.parentView = parentView;
        this.roomInfo = roomInfo;
        init();
    }

    /**
     * Inflating against the parent with attachToRoot false gives contentView the layout params
     * that setPopupHeight changes.
     */
    private void initView(){
        contentView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_oa_meeting_room_notice, (ViewGroup) parentView, false);

        containerLayout = (RelativeLayout) contentView.findViewById(R.id.rl_container);
        nameView = (TextView) contentView.findViewById(R.id.tv_meeting_room_name);
        bulletinView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_notice);
        closeView = (ImageView) contentView.findViewById(R.id.iv_close);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.bottom_dialog_anim);
    }

    private void bindData(){
        // A null roomInfo leaves both text views as the layout defines them.
        if(roomInfo == null){
            return;
        }
        // A null name or bulletin is shown as an empty string.
        String name = roomInfo.getName() == null ? "" : roomInfo.getName();
        String bulletin = roomInfo.getBulletin() != null ? roomInfo.getBulletin() : "";

        nameView.setText(name);
        bulletinView.setText(bulletin);
    }

    /**
     * Created with the instance but only reads popupWindow when clicked, which is after init has
     * built it.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.rl_container
                || v.getId() == R.id.iv_close){
                popupWindow.dismiss();
            }
        }
    };

    private void initListeners(){

        containerLayout.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);

        // Every dismissal path, including taps outside and back, restores the window alpha set by
        // show().
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1.0f);
        });
    }

    /**
     * Data is bound after the views exist, so bindData can write to them.
     */
    private void init(){
        initView();
        initListeners();
        bindData();
    }

    /**
     * Dismisses only while showing.
     */
    public void dismiss(){
        if(popupWindow != null && isShowing()){
            popupWindow.dismiss();
        }
    }

    public boolean isShowing(){
        return popupWindow.isShowing();
    }

    /**
     * Shows the popup without an isShowing check, and then dims the activity.
     */
    public void show(){
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0 ,0);
        setWindowAlpha(0.5f);
    }

    /**
     * The height is the screen height minus the anchor's bottom edge; the popup is shown only if
     * it is not already showing.
     */
    public void showAsDropDown(View anchor){
        if (!popupWindow.isShowing()){
            int[] position = new int[2];
            anchor.getLocationOnScreen(position);
            int x = position[0];
            int y = position[1];
            int height = y + anchor.getHeight();
            setPopupHeight(height);
            popupWindow.showAsDropDown(anchor);
        }

    }

    /**
     * Only the parent's screen top plus y feeds the height.
     */
    public void showAtLocation(View parent, int gravity, int x, int y){
        if(!popupWindow.isShowing()){
            int[] position = new int[2];
            parent.getLocationOnScreen(position);
            int xLocation = position[0];
            int yLocation = position[1];
            int height = yLocation + y;
            setPopupHeight(height);
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    private void setPopupHeight(int anchorHeight){
        int displayHeight = StaticUtils.getDisplayHeight();
        int height = displayHeight - anchorHeight;
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        lp.height = height;
        contentView.setLayoutParams(lp);
        popupWindow.setHeight(height);
    }

    public void showAsDropDown(View anchor, int xOffset, int yOffset){
        if (!popupWindow.isShowing()){
            int[] position = new int[2];
            anchor.getLocationOnScreen(position);
            int x = position[0];
            int y = position[1];
            int height = y + yOffset + anchor.getHeight();
            setPopupHeight(height);
            popupWindow.showAsDropDown(anchor, xOffset, yOffset);
        }
    }

    /**
     * Out-of-range values are ignored. Alpha 1 clears the dim flag and any other value sets it,
     * and the change applies on setAttributes.
     */
    private void setWindowAlpha(float alpha){
        if(alpha < 0 || alpha > 1){
            return;
        }
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        if (alpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(layoutParams);
    }
}
