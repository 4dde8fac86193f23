package com.taltevo.android.message.group;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.rest.group.DeleteByIdRequest;
import com.taltevo.android.rest.group.GetRequest;
import com.taltevo.android.rest.group.LeaveRequest;
import com.taltevo.android.rest.group.UpdateGroupMemberRequest;
import com.taltevo.android.rest.group.UpdateRequest;
import com.taltevo.android.rest.user.GetUserNotificationSettingRequest;
import com.taltevo.android.rest.user.UpdateUserNotificationSettingRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.message.rest.notification.MutePartitionDTO;
import com.taltevo.message.rest.notification.UpdateUserNotificationSettingCommand;
import com.taltevo.rest.common.EntityType;
import com.taltevo.rest.group.DeleteGroupByIdCommand;
import com.taltevo.rest.group.GetGroupCommand;
import com.taltevo.rest.group.LeaveGroupCommand;
import com.taltevo.rest.group.UpdateGroupCommand;
import com.taltevo.rest.group.UpdateGroupMemberCommand;
import com.taltevo.rest.user.GetUserNotificationSettingCommand;
import com.taltevo.rest.user.UserMuteNotificationFlag;

import java.util.List;

/**
 * The group chat requests of the group screens. Each answer reaches the callback under a fixed id: 1 group info,
 * 2 leave, 4 dissolve, 5 group update, 6 notification setting update, 7 notification setting, 8 member update.
 */
public class GroupRequestManager {

    /**
     * Each id is set on its request so that one callback can tell the answers apart. No id here is
     * 3.
     */
    public static final int ID_GET_GROUP = 1;
    public static final int ID_EXIT_GROUP = 2;
    public static final int ID_DISSOLVE_GROUP = 4;
    public static final int ID_UPDATE_GROUP = 5;
    public static final int ID_UPDATE_NOTIFICATION_SETTING = 6;
    public static final int ID_GET_NOTIFICATION_SETTING = 7;
    public static final int ID_UPDATE_GROUP_MEMBER = 8;

    public static void getGroupInfo(BaseFragmentActivity activity, RestCallback callback, Long groupId) {
        GetGroupCommand command = new GetGroupCommand();
        command.setGroupId(groupId);
        send(activity, new GetRequest(activity, command), ID_GET_GROUP, callback);
    }

    public static void getNotificationSetting(BaseFragmentActivity activity, RestCallback callback, Long groupId) {
        GetUserNotificationSettingCommand command = new GetUserNotificationSettingCommand();
        command.setTargetId(groupId);
        command.setTargetType(EntityType.GROUP.getCode());
        send(activity, new GetUserNotificationSettingRequest(activity, command), ID_GET_NOTIFICATION_SETTING, callback);
    }

    /** Sends the whole setting: the switch and every quiet period. */
    public static void updateNotificationSetting(BaseFragmentActivity activity, RestCallback callback, Long groupId,
                                                 boolean mute, List<MutePartitionDTO> mutePartitions) {
        UpdateUserNotificationSettingCommand command = new UpdateUserNotificationSettingCommand();
        command.setTargetId(groupId);
        command.setTargetType(EntityType.GROUP.getCode());
        // The switch is sent as a flag code: MUTE when on, NONE when off.
        command.setMuteFlag((mute ? UserMuteNotificationFlag.MUTE : UserMuteNotificationFlag.NONE).getCode());
        command.setMutePartitions(mutePartitions);
        send(activity, new UpdateUserNotificationSettingRequest(activity, command), ID_UPDATE_NOTIFICATION_SETTING, callback);
    }

    public static void exitGroup(BaseFragmentActivity activity, RestCallback callback, Long groupId) {
        LeaveGroupCommand command = new LeaveGroupCommand();
        command.setGroupId(groupId);
        send(activity, new LeaveRequest(activity, command, null), ID_EXIT_GROUP, callback);
    }

    public static void dissolveGroup(BaseFragmentActivity activity, RestCallback callback, Long groupId) {
        DeleteGroupByIdCommand command = new DeleteGroupByIdCommand();
        command.setGroupId(groupId);
        send(activity, new DeleteByIdRequest(activity, command), ID_DISSOLVE_GROUP, callback);
    }

    /**
     * The caller fills the whole UpdateGroupCommand; nothing is added here.
     */
    public static void uploadGroupInfo(BaseFragmentActivity activity, RestCallback callback, UpdateGroupCommand command) {
        send(activity, new UpdateRequest(activity, command), ID_UPDATE_GROUP, callback);
    }

    public static void updateGroupMember(BaseFragmentActivity activity, RestCallback callback, UpdateGroupMemberCommand command) {
        send(activity, new UpdateGroupMemberRequest(activity, command), ID_UPDATE_GROUP_MEMBER, callback);
    }

    /**
     * Id and callback are set before call(), so the answer comes back with both.
     */
    private static void send(BaseFragmentActivity activity, RestRequestBase request, int id, RestCallback callback) {
        request.setId(id);
        request.setRestCallback(callback);
        // Goes out through the activity's executeRequest.
        activity.executeRequest(request.call());
    }
}
