package com.taltevo.android.vendor.module.meeting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAddOuterParticipantConfirmEvent;
import com.taltevo.android.vendor.module.meeting.databinding.ActivityOaMeetingAddOuterParticipantBinding;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** Lets the user type the names and phone numbers of participants from outside the organization. */
public class OAMeetingAddOuterParticipantActivity extends BaseFragmentActivity {
    private static final String KEY_INVITATIONS = "meetingExternalInvitations";
    private static final String KEY_REQUEST_CODE = "requestCode";

    ActivityOaMeetingAddOuterParticipantBinding mViewBinding;
    int itemHeight;
    LinearLayout.LayoutParams itemLayoutParams;
    private int requestCode;
    private final List<View> itemViews = new ArrayList<>();

    public static void actionActivity(Context context, List<MeetingInvitationDTO> invitations, int requestCode) {
        Intent intent = new Intent(context, OAMeetingAddOuterParticipantActivity.class);
        // Names and phones travel as JSON, and a null list is sent as an empty one.
        intent.putExtra(KEY_INVITATIONS, GsonHelper.toJson(invitations == null ? new ArrayList<>() : invitations));
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        // Started without a result. requestCode comes back in the confirm event so the caller can
        // tell its own result apart.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityOaMeetingAddOuterParticipantBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // 0 when the extra is missing.
        requestCode = getIntent().getIntExtra(KEY_REQUEST_CODE, 0);
        List<MeetingInvitationDTO> invitations = GsonHelper.fromJson(getIntent().getStringExtra(KEY_INVITATIONS),
                new TypeToken<List<MeetingInvitationDTO>>() {}.getType());
        // A null list adds no rows, and the check below then adds one blank row.
        if (invitations != null) {
            for (MeetingInvitationDTO dto : invitations) {
                addItem(dto);
            }
        }
        // The screen always opens with at least one row to type in.
        if (itemViews.isEmpty()) {
            addItem(null);
        }
        mViewBinding.tvAddParticipant.setOnClickListener(v -> {
            addItem(null);
            mViewBinding.scrollview.post(new ScrollToViewRunnable(this));
        });
        mViewBinding.layoutTitleBar.tvNavigator.setOnClickListener(v -> finish());
        mViewBinding.layoutTitleBar.btnDone.setOnClickListener(v -> confirm());
    }

    private void addItem(MeetingInvitationDTO dto) {
        View item = LayoutInflater.from(this).inflate(R.layout.layout_oa_meeting_outer_participant,
                mViewBinding.layoutParticipantList, false);
        EditText nameText = item.findViewById(R.id.et_name);
        EditText phoneText = item.findViewById(R.id.et_phone);
        // A null dto gives a blank row.
        if (dto != null) {
            nameText.setText(dto.getSourceName());
            phoneText.setText(dto.getContactToken());
        }
        // Removes the row from both the list that confirm walks and the layout. Deleting every row
        // makes confirm send an empty list.
        item.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            itemViews.remove(item);
            mViewBinding.layoutParticipantList.removeView(item);
        });
        itemViews.add(item);
        mViewBinding.layoutParticipantList.addView(item);
        // The height is read after layout. With several rows, the last one posted sets it.
        item.post(() -> {
            itemHeight = item.getHeight();
            itemLayoutParams = (LinearLayout.LayoutParams) item.getLayoutParams();
        });
    }

    /** Rows with an empty name are flagged and block the confirm; empty rows are dropped. */
    private void confirm() {
        List<MeetingInvitationDTO> result = new ArrayList<>();
        boolean valid = true;
        // A name is required only when a phone is typed, and the phone itself is not checked. Rows
        // after an invalid one are still walked, so every bad row is flagged. Example: rows ("A",
        // "123"), blank, and ("", "456") flag the third row and send nothing.
        for (View item : itemViews) {
            String name = ((EditText) item.findViewById(R.id.et_name)).getText().toString().trim();
            String phone = ((EditText) item.findViewById(R.id.et_phone)).getText().toString().trim();
            TextView nameError = item.findViewById(R.id.tv_name_error_hint);
            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone)) {
                nameError.setVisibility(View.GONE);
                continue;
            }
            if (TextUtils.isEmpty(name)) {
                nameError.setVisibility(View.VISIBLE);
                valid = false;
                continue;
            }
            nameError.setVisibility(View.GONE);
            MeetingInvitationDTO dto = new MeetingInvitationDTO();
            dto.setSourceName(name);
            dto.setContactToken(phone);
            result.add(dto);
        }
        if (!valid) {
            return;
        }
        // The result keeps screen order, with blank rows left out.
        EventBus.getDefault().post(new OAMeetingAddOuterParticipantConfirmEvent(requestCode, result));
        finish();
    }
}
