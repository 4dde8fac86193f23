/*
 * Joins a group chat from a page call. joinInGroupChat reads groupId and inviterId, shows a
 * waiting progress, and sends a join-by-QR-code request with this object as its callback. The ids
 * are kept in fields so that onRestComplete can open the group conversation and then finish the
 * current activity. onRestStateChanged hides the progress once the request is DONE or QUIT, and
 * onRestError returns false.
 */
package com.taltevo.android.browser.jssdk;

import com.taltevo.android.R;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.rest.group.RequestToJoinGroupByQRCodeRequest;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.RequestToJoinGroupCommand;

public class GroupApi extends ApiWrapper implements RestCallback {

    /**
     * Set by the latest joinInGroupChat call and read in onRestComplete; a second call before the
     * first completes overwrites it.
     */
    public long groupId;
    public long inviterId;

    public GroupApi(FeatureProxy proxy) {
        super(proxy);
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void joinInGroupChat(JsContext context) {
        try {
            JSONObject arg = context.getArg();
            groupId = arg.getLong("groupId");
            inviterId = arg.getLong("inviterId");
            // The progress shows only after both ids parse, so bad arguments leave no progress on
            // screen.
            showProgress(R.string.waiting);

            RequestToJoinGroupCommand command = new RequestToJoinGroupCommand();
            command.setGroupId(groupId);
            command.setInviterId(inviterId);

            RestRequestBase request = new RequestToJoinGroupByQRCodeRequest(getContext(), command);
            request.setRestCallback(GroupApi.this);
            request.setId(1);
            RestRequestManager.addRequest(request.call(), GroupApi.this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        //请求成功后直接跳入会话界面
        ConversationActivity.actionConversation(getActivity(), 2, groupId);
        getActivity().finish();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // DONE and QUIT both hide the progress, so it is removed whether the request finished or
        // was abandoned.
        switch (state) {
            case DONE:
            case QUIT:
                hideProgress();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }
}
