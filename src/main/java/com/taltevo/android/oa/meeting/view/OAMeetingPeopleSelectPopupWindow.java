/*
 * Shows a full-screen list of meeting invitations under a title and lets the user pick one.
 * setData loads the list into the adapter and sets the title; tapping a row passes that invitation
 * to the select listener, if set, and closes the popup. The cancel text, a tap on the root view,
 * an outside tap or the back key close it without a pick. While it is shown through show the
 * activity window sits at half alpha, and the dismiss callback sets it back to full.
 */
package com.taltevo.android.oa.meeting.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.meeting.adapter.OAMeetingPeopleSelectAdapter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

import java.util.List;

public class OAMeetingPeopleSelectPopupWindow {

    private BaseFragmentActivity activity;
    private View rootView;
    private PopupWindow popupWindow;
    private TextView cancelText;
    private TextView titleText;
    private RecyclerView listView;

    private OAMeetingPeopleSelectAdapter adapter;
    /**
     * Public and also settable through setOnPeopleSelectListener; read at each row tap, so while
     * it is null a tap only closes the popup.
     */
    public OnPeopleSelectListener selectListener;

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_cancel) {
                dismiss();
            } else if (v.getId() == rootView.getId()) {
                dismiss();
            }
        }
    };

    public OAMeetingPeopleSelectPopupWindow(BaseFragmentActivity activity) {
        this.activity = activity;
        init();
    }

    private void bindListeners() {
        cancelText.setOnClickListener(clickListener);
        rootView.setOnClickListener(clickListener);
        adapter.setOnItemClickListener(dto -> {
            if (selectListener != null) {
                // The listener runs before dismiss, so it is called while the popup is still
                // showing and before the window alpha is restored.
                selectListener.onPeopleSelect(dto);
            }
            dismiss();
        });
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1));
    }

    private void initViews() {
        // Inflated with no parent; the list gets a LinearLayoutManager, which lays rows out
        // vertically by default.
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_oa_meeting_people_select, null);
        cancelText = rootView.findViewById(R.id.tv_cancel);
        titleText = rootView.findViewById(R.id.tv_title);
        listView = rootView.findViewById(R.id.rv_list);

        adapter = new OAMeetingPeopleSelectAdapter();
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setAdapter(adapter);

        // Full-screen size, transparent background, outside touch and focus let outside taps and
        // the back key close the popup and run its dismiss callback.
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

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    private void placeholder(){}

    public void setData(List<MeetingInvitationDTO> data, String title) {
        // The adapter is created by the constructor's init, so once constructed both the data and
        // the title are applied, and the title changes only together with the data.
        if (adapter != null) {
            adapter.setData(data);
            titleText.setText(title);
        }
    }

    public interface OnPeopleSelectListener {
        void onPeopleSelect(MeetingInvitationDTO dto);
    }

    public void setOnPeopleSelectListener(OnPeopleSelectListener listener) {
        this.selectListener = listener;
    }

    public void show() {
        // rootView is passed as the placement parent; bottom-left gravity with zero offsets covers
        // the whole window.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        setWindowAlpha(0.5f);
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
