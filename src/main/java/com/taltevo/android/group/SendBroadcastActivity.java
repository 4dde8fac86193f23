/*
 * Lets the user post a text broadcast to one group, launched with the group id as an extra.
 * onCreate asks the server how many broadcasts remain (request 118) and shows the count in the tip
 * line. The send menu item checks that the title and content are filled, then posts a create
 * request (117) under a progress dialog. On success it posts NewBroadcastEvent on EventBus and
 * closes the screen. A create error with code 10000 shows a dialog about improper words.
 */
package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.NamespaceHelper2;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.events.group.NewBroadcastEvent;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.rest.group.CreateBroadcastRequest;
import com.taltevo.android.rest.group.GetRemainBroadcastCountRequest;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.BroadcastOwnerType;
import com.taltevo.rest.group.CreateBroadcastCommand;
import com.taltevo.rest.group.GetRemainBroadcastCountCommand;
import com.taltevo.rest.group.GetRemainBroadcastCountResponse;
import com.taltevo.rest.group.GetRemainBroadcastCountRestResponse;
import com.google.android.material.textfield.TextInputLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 俱乐部发布群公告界面
 * */
public class SendBroadcastActivity extends BaseFragmentActivity implements RestCallback{
    public TextInputLayout titleLayout;
    public TextInputLayout contentLayout;
    /**
     * Passed as a boxed Long, so putExtra stores it as a Serializable and onCreate reads it back
     * with getSerializableExtra; a null id passes through unchanged.
     */
    public Long groupId;
    public TextView tipsView;

    public static void actionActivity(Context context, Long groupId) {
        Intent intent = new Intent(context, SendBroadcastActivity.class);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Menu id 0 is the send action handled in onMenuClick.
        navigationBar.addTextMenuView(0, R.string.menu_forum_send);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_broadcast);
        titleLayout = (TextInputLayout) findViewById(R.id.text_input_layout_title);
        contentLayout = (TextInputLayout) findViewById(R.id.text_input_layout_content);
        tipsView = (TextView)findViewById(R.id.tv_tips);

        Intent intent = getIntent();
        groupId = (Long)intent.getSerializableExtra("group_id");

        Integer namespaceId = NamespaceHelper2.getNamespace2();
        // The remaining count is fetched once on create and is not refreshed after sending.
        GetRemainBroadcastCountCommand remainCmd = new GetRemainBroadcastCountCommand();
        remainCmd.setNamespaceId(namespaceId);
        remainCmd.setGroupId(groupId);
        GetRemainBroadcastCountRequest remainRequest = new GetRemainBroadcastCountRequest(this, remainCmd);
        remainRequest.setId(118);
        remainRequest.setRestCallback(this);
        executeRequest(remainRequest.call());

    }

    @Override
    public boolean onMenuClick(int id) {

        switch (id) {
            case 0:
                // Both fields are trimmed, so input made only of spaces counts as empty.
                String title = titleLayout.getEditText().getText().toString().trim();
                String content = contentLayout.getEditText().getText().toString().trim();

                // The title is checked first, so when both fields are empty only the title error
                // appears; returning false leaves the screen open and sends nothing.
                if(TextUtils.isEmpty(title)){
                    titleLayout.setError(getString(R.string.club_please_input_broadcast_title));
                    return false;
                }

                if(TextUtils.isEmpty(content)){
                    contentLayout.setError(getString(R.string.club_please_input_broadcast_content));
                    return false;
                }
                BroadcastOwnerType ownerType = BroadcastOwnerType.GROUP;
                // The broadcast is owned by the group this screen was opened for.
                Long ownerId = groupId;
                String contentType = PostContentType.TEXT.getCode();

                CreateBroadcastCommand cmd = new CreateBroadcastCommand();
                cmd.setOwnerType(ownerType.getCode());
                cmd.setOwnerId(ownerId);
                cmd.setTitle(title);
                cmd.setContentType(contentType);
                cmd.setContent(content);
                cmd.setContentAbstract("");

                // 园区id
                cmd.setCommunityId(CommunityHelper.getCommunityId());

                // The progress dialog is hidden again in both the success and the error branch for
                // id 117.
                showProgress();
                CreateBroadcastRequest request = new CreateBroadcastRequest(this, cmd);
                request.setId(117);
                request.setRestCallback(this);
                executeRequest(request.call());

                return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 117:
                hideProgress();
                // The event is posted before finish so that listeners can update once the new
                // broadcast exists.
                EventBus.getDefault().post(new NewBroadcastEvent());
                finish();
                break;
            case 118:
                GetRemainBroadcastCountResponse remainResponse = ((GetRemainBroadcastCountRestResponse)response).getResponse();
                // The remaining count from the 118 reply is filled into the tip text.
                tipsView.setText(getString(R.string.club_num_of_broadcast_to_send, remainResponse.getCount()));
                break;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        switch (request.getId()) {
            case 117:
                hideProgress();
                // Only error code 10000 gets this dialog and is reported as handled; any other
                // create error returns false with the progress dialog already hidden.
                if (request.getErrCode() == 10000) {
                    DialogHelper.show(new AlertDialog.Builder(this)
                            .setMessage(R.string.content_contains_improper_words), R.string.forum_know, null);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {}
}
