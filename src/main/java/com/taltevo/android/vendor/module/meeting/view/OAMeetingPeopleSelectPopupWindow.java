/*
 * Shows a full-screen popup that lists meeting invitees in a RecyclerView under a title, and
 * reports the person the user picks. setData fills the adapter and the title. show places the
 * popup and dims the activity window to half alpha, and the dismiss callback restores full alpha.
 * Picking a row passes that invitation to OnPeopleSelectListener and closes the popup. The cancel
 * button or a click on the root view closes it with no pick.
 */
package com.taltevo.android.vendor.module.meeting.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.type.PopupWindowConfigurator;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.oa.meeting.adapter.OAMeetingPeopleSelectAdapter;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

import java.util.List;

public class OAMeetingPeopleSelectPopupWindow {

    public View contentView;
    public BaseFragmentActivity activity;
    public TextView titleView;
    public TextView cancelButton;
    public RecyclerView listView;
    public PopupWindow popupWindow;
    public OAMeetingPeopleSelectAdapter peopleAdapter;
    public OnPeopleSelectListener peopleSelectListener;

    public OAMeetingPeopleSelectPopupWindow(final BaseFragmentActivity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.view_oa_meeting_people_select, null);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        titleView = contentView.findViewById(R.id.tv_title);
        listView = contentView.findViewById(R.id.rv_list);
        peopleAdapter = new OAMeetingPeopleSelectAdapter();
        // A LinearLayoutManager with default settings lays the invitees out as a vertical list.
        listView.setLayoutManager(new LinearLayoutManager(this.activity));
        listView.setAdapter(peopleAdapter);

        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        PopupWindowConfigurator.configure(0, popupWindow);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);////Make Inactive Items Outside Of PopupWindow
        popupWindow.setAnimationStyle(R.style.bottom_dialog_anim);//Set Animation
        cancelButton.setOnClickListener(clickListener);
        // The root view also listens, so a click that reaches the background rather than a child
        // widget closes the popup.
        contentView.setOnClickListener(clickListener);
        // A picked person goes to peopleSelectListener and closes the popup.
        peopleAdapter.setOnItemClickListener(dto -> {
            if (peopleSelectListener != null) {
                peopleSelectListener.onPeopleSelect(dto);
            }
            dismiss();
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the window alpha and clears the dim flag on every dismissal, including
                // the one after a pick.
                setWindowAlpha(1f);
            }
        });
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_cancel) {
                dismiss();
            } else if (v.getId() == contentView.getId()) {
                dismiss();
            }
        }
    };

    //Set The Transparency Of Screen
    public final void setWindowAlpha(float alpha) {
        if (alpha < 0 || alpha > 1) {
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

    //Dismiss
    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void setData(List<MeetingInvitationDTO> data, String title) {
        // The title is written only together with the data, so a title never appears without its
        // list.
        if (peopleAdapter != null) {
            peopleAdapter.setData(data);
            titleView.setText(title);
        }
    }

    public void setOnPeopleSelectListener(OnPeopleSelectListener listener) {
        this.peopleSelectListener = listener;
    }

    //Show
    public void show() {
        // Bottom-left with zero offsets; at MATCH_PARENT size the popup covers the window, and the
        // dim is applied after it is shown.
        popupWindow.showAtLocation(contentView, Gravity.LEFT | Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
    }

    /**
     * Receives the invitation of the row the user picked.
     */
    public interface OnPeopleSelectListener {
        void onPeopleSelect(MeetingInvitationDTO invitation);
    }
}
