package com.taltevo.android.vendor.modual.attendanceapproval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.rest.approval.ApproveApprovalRequestBySceneRequest;
import com.taltevo.android.rest.approval.ListApprovalLogAndFlowOfRequestBySceneRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.attendanceapproval.adapter.AttendanceApprovalDetailAdapter;
import com.taltevo.android.vendor.modual.attendanceapproval.fragment.AttendanceApprovalRejectFragment;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.approval.ApprovalQueryType;
import com.taltevo.officeauto.rest.approval.ApproveApprovalRequesBySceneCommand;
import com.taltevo.officeauto.rest.approval.ListApprovalLogAndFlowOfRequestBySceneCommand;
import com.taltevo.officeauto.rest.officeauto.ui.approval.UiApprovalListApprovalLogAndFlowOfRequestBySceneRestResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * 考勤审批详情: the log and flow of one approval request. While it waits for approval it can be
 * agreed here or rejected through the reject screen; either returns RESULT_OK to the list.
 */
public class AttendanceApprovalDetailActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * REQUEST_LIST and REQUEST_APPROVE are rest request ids matched in onRestComplete.
     * REQUEST_CODE_REJECT is an activity request code, so the values never meet.
     */
    private static final int REQUEST_LIST = 1;
    private static final int REQUEST_APPROVE = 2;
    private static final int REQUEST_CODE_REJECT = 2005;

    private String requestToken;
    private byte queryType;
    private AttendanceApprovalDetailAdapter adapter;

    /**
     * The token goes under the key the reject fragment reads, so the same constant serves both
     * screens.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, String requestToken, byte queryType) {
        Intent intent = new Intent(activity, AttendanceApprovalDetailActivity.class);
        intent.putExtra(AttendanceApprovalRejectFragment.REQUEST_TOKEN, requestToken);
        intent.putExtra("queryType", queryType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestToken = getIntent().getStringExtra(AttendanceApprovalRejectFragment.REQUEST_TOKEN);
        // A missing extra counts as waiting for approval, so the buttons are shown.
        queryType = getIntent().getByteExtra("queryType", ApprovalQueryType.WAITING_FOR_APPROVE.getCode());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AttendanceApprovalDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        // Height 0 with weight 1 lets the list take the space left over, keeping the buttons at
        // the bottom.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Only a request still waiting for approval can be acted on.
        if (queryType == ApprovalQueryType.WAITING_FOR_APPROVE.getCode()) {
            LinearLayout buttons = new LinearLayout(this);
            Button rejectButton = new Button(this);
            rejectButton.setText(R.string.approval_reject);
            Button agreeButton = new Button(this);
            agreeButton.setText(R.string.agree);
            // Equal weights split the row evenly between reject and agree.
            buttons.addView(rejectButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(agreeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rejectButton.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString(AttendanceApprovalRejectFragment.REQUEST_TOKEN, requestToken);
                    // The reject screen gets the same token. Its RESULT_OK also closes this
                    // screen, in onActivityResult.
                    FragmentLaunch.launchForResult(AttendanceApprovalDetailActivity.this, AttendanceApprovalRejectFragment.class.getName(), bundle, REQUEST_CODE_REJECT);
                }
            });
            agreeButton.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // On success onRestComplete shows a toast, returns RESULT_OK and closes this
                    // screen.
                    approveRequest();
                }
            });
        }
        setContentView(root);
        setTitle(R.string.attendance_detail);
        // The log and flow load on every creation, including recreation.
        loadLogAndFlow();
    }

    private void loadLogAndFlow() {
        ListApprovalLogAndFlowOfRequestBySceneCommand cmd = new ListApprovalLogAndFlowOfRequestBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setRequestToken(requestToken);
        ListApprovalLogAndFlowOfRequestBySceneRequest request = new ListApprovalLogAndFlowOfRequestBySceneRequest(this, cmd);
        request.setId(REQUEST_LIST);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void approveRequest() {
        ApproveApprovalRequesBySceneCommand cmd = new ApproveApprovalRequesBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setRequestToken(requestToken);
        ApproveApprovalRequestBySceneRequest request = new ApproveApprovalRequestBySceneRequest(this, cmd);
        request.setId(REQUEST_APPROVE);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled reject keeps this screen open with no result set.
        if (requestCode == REQUEST_CODE_REJECT && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case REQUEST_LIST:
                // The cast holds only while REQUEST_LIST is used for the log-and-flow request
                // alone.
                adapter.setLogAndFlowList(((UiApprovalListApprovalLogAndFlowOfRequestBySceneRestResponse) response).getResponse(), true);
                adapter.notifyDataSetChanged();
                break;
            case REQUEST_APPROVE:
                ToastManager.showToastShort(this, R.string.approval_agreed);
                setResult(RESULT_OK);
                finish();
                break;
        }
        // This returns true for every id, including ones not matched above.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Nothing is done on an error, so the screen stays open and agree can be tapped again.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
