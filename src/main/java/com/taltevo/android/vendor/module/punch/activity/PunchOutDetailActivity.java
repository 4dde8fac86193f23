package com.taltevo.android.vendor.module.punch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.GetGoOutPunchLogRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGetGoOutPunchLogRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetGoOutPunchLogCommand;
import com.taltevo.officeauto.rest.techpark.punch.GoOutPunchLogDTO;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Date;

/** One go-out punch of a member: time, place, remark and photo. */
public class PunchOutDetailActivity extends BaseFragmentActivity implements RestCallback {
    private static final String KEY_ORGANIZATION_ID = "organizationId";
    private static final String KEY_ID = "id";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_NAME = "userName";

    private Long logId;
    private TextView timeView;
    private TextView addressView;
    private TextView remarkView;
    private ImageView pictureView;

    public static void actionActivity(Context context, Long organizationId, Long id, Long userId, String userName) {
        Intent intent = new Intent(context, PunchOutDetailActivity.class);
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_USER_NAME, userName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        timeView = new TextView(this);
        addressView = new TextView(this);
        remarkView = new TextView(this);
        pictureView = new ImageView(this);
        pictureView.setAdjustViewBounds(true);
        content.addView(timeView);
        content.addView(addressView);
        content.addView(remarkView);
        content.addView(pictureView);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);

        Intent intent = getIntent();
        String userName = intent.getStringExtra(KEY_USER_NAME);
        if (userName != null) {
            setTitle(userName);
        }
        logId = (Long) intent.getSerializableExtra(KEY_ID);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        GetGoOutPunchLogCommand command = new GetGoOutPunchLogCommand();
        command.setEnterpriseId((Long) intent.getSerializableExtra(KEY_ORGANIZATION_ID));
        command.setId(logId);
        command.setUserId((Long) intent.getSerializableExtra(KEY_USER_ID));
        GetGoOutPunchLogRequest request = new GetGoOutPunchLogRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Shows the log when it is this screen's punch. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGoOutPunchLogDTO(GoOutPunchLogDTO punchLog) {
        if (punchLog == null || (logId != null && !logId.equals(punchLog.getId()))) {
            return;
        }
        timeView.setText(punchLog.getPunchTime() == null ? "" : DateUtils.changeDate2String1(new Date(punchLog.getPunchTime())));
        addressView.setText(punchLog.getLocationInfo() == null ? "" : punchLog.getLocationInfo());
        remarkView.setText(punchLog.getDescription() == null ? "" : punchLog.getDescription());
        if (punchLog.getImgUrl() == null || punchLog.getImgUrl().isEmpty()) {
            pictureView.setVisibility(View.GONE);
        } else {
            pictureView.setVisibility(View.VISIBLE);
            Glide.with(this).load(punchLog.getImgUrl()).into(pictureView);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (((TechparkPunchGetGoOutPunchLogRestResponse) response).getResponse() != null) {
            EventBus.getDefault().post(((TechparkPunchGetGoOutPunchLogRestResponse) response).getResponse());
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
    }
}
