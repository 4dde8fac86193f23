/*
 * Runs group actions for an Activity. invite first asks for confirmation in a dialog and then
 * sends an invite-to-be-admin request. subscribe sends a join request straight away. Each request
 * is tagged with one of the id constants, gets this object as its callback, and is passed to call,
 * which subclasses supply. Completion and error callbacks are forwarded to onComplete and onError,
 * and request state changes drive progressShow and progressHide, so subclasses tell the actions
 * apart by request id.
 */
package com.taltevo.android.group;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.rest.group.InviteToBeAdminRequest;
import com.taltevo.android.rest.group.RequestToJoinRequest;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.InviteToBeAdminCommand;
import com.taltevo.rest.group.RequestToJoinGroupCommand;
import com.taltevo.rest.user.user.UserInfo;

public abstract class GroupHandler extends RequestHandler implements RestCallback {

    /**
     * Ids set on outgoing requests so onComplete and onError can tell which action finished.
     */
    public static final int REST_SUBSCRIBE = 1;
    public static final int REST_UNSUBSCRIBE = 2;
    public static final int REST_INVITE_TO_BE_ADMIN = 3;

    private Activity activity;

    public GroupHandler(Activity activity) {
        super(activity);
        this.activity = activity;
    }


    /**
     * Nothing is sent until the confirm button is pressed; the cancel button has a null listener
     * and only dismisses the dialog.
     */
    public void invite(final GroupDTO group, final long userId) {

        // Read once when the dialog is built, not when confirm is pressed.
        final UserInfo userInfo = UserInfoCache.getUserInfo();// 当前操作者本人信息

        new AlertDialog.Builder(activity).setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.dialog_invite_group_manager)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        InviteToBeAdminCommand cmd = new InviteToBeAdminCommand();
                        // A null group sends group id 0 and, below, the default group name.
                        cmd.setGroupId(group == null ? 0 : group.getId());
                        cmd.setUserId(userId);

                        // 群组为空时使用默认名称
                        String groupName = group == null ? activity.getString(R.string.ng_name_default) : group.getName();

                        String invitationText = "";

                        // With an account name, the two-argument string gets the inviter name and
                        // the group name; otherwise the one-argument string gets only the group
                        // name.
                        if (userInfo != null && !Utils.isNullString(userInfo.getAccountName())) {
                            invitationText = activity.getString(R.string.ng_manager_invite_content, userInfo.getAccountName(), groupName);
                        } else {
                            invitationText = activity.getString(R.string.ng_manager_invited_content, groupName);
                        }
                        cmd.setInvitationText(invitationText);
                        InviteToBeAdminRequest request = new InviteToBeAdminRequest(activity, cmd);
                        request.setId(REST_INVITE_TO_BE_ADMIN);
                        // GroupHandler.this is needed because a bare this here would be the click
                        // listener.
                        request.setRestCallback(GroupHandler.this);
                        call(request.call());
                    }
                }).create().show();
    }

    /**
     * Returns true whatever onComplete does.
     */
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        onComplete(request, response);
        return true;
    }

    /**
     * Unlike completion, the subclass decides the return value here.
     */
    public boolean onRestError(RestRequestBase request, int error, String message) {
        return onError(request, error, message);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING shows progress, QUIT and DONE hide it, and any other state is ignored.
        switch (state) {
            case RUNNING:
                progressShow();
                break;
            case QUIT:
            case DONE:
                progressHide();
                break;
        }
    }

    /**
     * No confirmation and no null check: group must not be null, or getId throws.
     */
    public void subscribe(GroupDTO group) {
        RequestToJoinGroupCommand cmd = new RequestToJoinGroupCommand();
        cmd.setGroupId(group.getId());

        RequestToJoinRequest request = new RequestToJoinRequest(activity, cmd);
        request.setId(REST_SUBSCRIBE);
        request.setRestCallback(this);
        call(request.call());
    }
}
