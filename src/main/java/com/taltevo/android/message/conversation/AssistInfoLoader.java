/*
 * Fetches display details for one conversation from the server and stores them as key/value rows
 * through the assist-info provider, telling a listener when any stored value changed. Each refresh
 * method sends one REST command with a numeric request id (1 to 5) and the shared requestTag, and
 * onRestComplete switches on that id to decide how to read the response and which tag keys to
 * write. Every key is saved under this loader's sessionId, and each response triggers at most one
 * notifyChanged. A group response can start a follow-up contact request on the same callback.
 * After destroy, pending requests are cancelled and no further notifications are sent.
 */
package com.taltevo.android.message.conversation;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.message.conversation.data.AssistInfo;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.rest.RestConfigs;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.EntityType;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.GetGroupCommand;
import com.taltevo.rest.group.GetGroupMemberSnapshotCommand;
import com.taltevo.rest.group.GetGroupMemberSnapshotRestResponse;
import com.taltevo.rest.group.GetRestResponse;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupDiscriminator;
import com.taltevo.rest.group.GroupNameEmptyFlag;
import com.taltevo.rest.ui.user.GetContactInfoByUserIdCommand;
import com.taltevo.rest.ui.user.SceneContactV2DTO;
import com.taltevo.rest.ui.user.UserGetContactInfoByUserIdRestResponse;
import com.taltevo.rest.user.GetMessageSessionInfoCommand;
import com.taltevo.rest.user.GetMessageSessionInfoRestResponse;
import com.taltevo.rest.user.GetUserSnapshotInfoCommand;
import com.taltevo.rest.user.GetUserSnapshotInfoRestResponse;
import com.taltevo.rest.user.MessageSessionInfoDTO;
import com.taltevo.rest.user.user.UserInfo;

import org.apache.commons.collections4.CollectionUtils;

public class AssistInfoLoader implements RestCallback {

    public static final int SYSTEM = 2;

    public Context context;
    public String sessionId;
    public AssistInfoProvider provider;
    public OnAssistInfoListener listener;
    /**
     * A one-element array used only as an identity tag: every request this loader starts carries
     * it, so destroy can cancel them all in one call.
     */
    public Byte[] requestTag = new Byte[1];
    /**
     * Set by destroy and never cleared; notifyChanged and most refresh methods check it and do
     * nothing once it is true.
     */
    public boolean destroyed;

    public AssistInfoLoader(Context context, String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
        // The provider comes from the application-level message app rather than being created per
        // loader.
        this.provider = TaltevoApp.getUserMessageApp().getAssistInfoProvider();
    }

    /**
     * Once the loader is destroyed, this drops the notification, so a response that arrives after
     * destroy does not reach the listener.
     */
    public final void notifyChanged() {
        if (destroyed) {
            return;
        }

        if (listener != null) {
            listener.onChanged();
        }
    }

    /**
     * Sets the flag before cancelling, so a callback that runs during or after cancellation cannot
     * notify.
     */
    public void destroy() {
        destroyed = true;

        RestRequestManager.cancelAll(requestTag);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    /**
     * Returns false only for a null response and true otherwise, whatever the id. The id is the
     * number passed to executeCommand by the refresh methods: 1 is a user snapshot, 2 a group
     * member snapshot, 3 a group, 4 session info and 5 organization contact info. Any other id
     * stores nothing.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response == null) {
            return false;
        }

        switch (request.getId()) {
            case 1: {
                UserInfo userInfo = ((GetUserSnapshotInfoRestResponse)response).getResponse();
                if (userInfo != null) {
                    // One AssistInfo is reused for each save; this works because saveInfo builds
                    // its key from the current tagKey on every call.
                    AssistInfo assistInfo = new AssistInfo();
                    assistInfo.sessionIdentifier = sessionId;

                    // Uses non-short-circuit |= so every save runs even after one reports a
                    // change, and the listener fires once for the whole batch.
                    boolean changed = false;
                    // For a user id of 42, the key is "user/name/42" and the next key is
                    // "user/avatar/42".
                    assistInfo.tagKey = "user/name/".concat(String.valueOf(userInfo.getId()));
                    assistInfo.tagValue = userInfo.getNickName();
                    changed |= provider.saveInfo(assistInfo);

                    assistInfo.tagKey = "user/avatar/".concat(String.valueOf(userInfo.getId()));
                    assistInfo.tagValue = userInfo.getAvatarUrl();
                    changed |= provider.saveInfo(assistInfo);

                    if (changed) {
                        notifyChanged();
                    }
                }
                break;
            }
            case 2: {
                GetGroupMemberSnapshotRestResponse groupMemberSnapshotRestResponse = ((GetGroupMemberSnapshotRestResponse)response);
                if (groupMemberSnapshotRestResponse.getResponse() != null) {
                    // The member id is used as the user id, so this case writes the same
                    // "user/name/" and "user/avatar/" keys as case 1 and overwrites them for this
                    // session.
                    Long userId = groupMemberSnapshotRestResponse.getResponse().getMemberId();

                    AssistInfo assistInfo = new AssistInfo();
                    assistInfo.sessionIdentifier = sessionId;

                    boolean changed = false;
                    assistInfo.tagKey = "user/name/".concat(String.valueOf(userId));
                    assistInfo.tagValue = groupMemberSnapshotRestResponse.getResponse().getMemberNickName();
                    changed |= provider.saveInfo(assistInfo);

                    assistInfo.tagKey = "user/avatar/".concat(String.valueOf(userId));
                    assistInfo.tagValue = groupMemberSnapshotRestResponse.getResponse().getMemberAvatarUrl();
                    changed |= provider.saveInfo(assistInfo);

                    if (changed) {
                        notifyChanged();
                    }
                }

                break;
            }

            case 3: {
                GroupDTO groupDTO = ((GetRestResponse)response).getResponse();
                if (groupDTO != null && groupDTO.getId() != null) {
                    // The shared group cache is updated first, even if none of the assist rows
                    // below change.
                    GroupCacheSupport.update(ModuleApplication.getContext(), groupDTO);

                    AssistInfo assistInfo = new AssistInfo();
                    assistInfo.sessionIdentifier = sessionId;

                    boolean changed = false;
                    assistInfo.tagKey = "group/name/".concat(String.valueOf(groupDTO.getId()));
                    assistInfo.tagValue = groupDTO.getName();
                    changed |= provider.saveInfo(assistInfo);

                    assistInfo.tagKey = "group/alias/".concat(String.valueOf(groupDTO.getId()));
                    assistInfo.tagValue = groupDTO.getAlias();
                    changed |= provider.saveInfo(assistInfo);

                    assistInfo.tagKey = "group/nameempty/".concat(String.valueOf(groupDTO.getId()));
                    // A null flag is stored as the NO_EMPTY code. Otherwise the byte is stored as
                    // a decimal string, so a byte of 1 becomes "1".
                    assistInfo.tagValue = String.valueOf((groupDTO.getIsNameEmptyBefore() == null ? (int) GroupNameEmptyFlag.NO_EMPTY.getCode() : (int) groupDTO.getIsNameEmptyBefore().byteValue()));
                    changed |= provider.saveInfo(assistInfo);

                    assistInfo.tagKey = "group/avatar/".concat(String.valueOf(groupDTO.getId()));
                    assistInfo.tagValue = groupDTO.getAvatarUrl();
                    changed |= provider.saveInfo(assistInfo);

                    if (changed) {
                        notifyChanged();
                    }

                    // Only enterprise groups that have an organization id start request 5, which
                    // fetches the current user's contact record in that organization. Its result
                    // is handled by case 5 of this same method.
                    if (groupDTO.getOrgId() != null && groupDTO.getDiscriminator() != null
                            && groupDTO.getDiscriminator().equals(GroupDiscriminator.ENTERPRISE.getCode())) {
                        refreshGroupUserInfo(UserInfoCache.getUid(), groupDTO.getOrgId());
                    }

                }
                break;
            }

            case 4: {
                GetMessageSessionInfoRestResponse getMessageSessionInfoRestResponse = (GetMessageSessionInfoRestResponse)response;
                // The target id and type are read from the request command, not the response,
                // because every key in this case is built from them.
                GetMessageSessionInfoCommand command = (GetMessageSessionInfoCommand) request.getCommand();
                MessageSessionInfoDTO dto = getMessageSessionInfoRestResponse.getResponse();

                if (dto != null) {
                    AssistInfo assistInfo = new AssistInfo();
                    assistInfo.sessionIdentifier = sessionId;

                    boolean changed = false;

                    String targetType = command.getTargetType();
                    // With a null or empty target type, nothing is stored, the message snapshot is
                    // left alone and no notification is sent.
                    if (!Utils.isNullString(targetType)) {
                        // User and message-category targets share the same "user/" key family.
                        if (targetType.equals(EntityType.USER.getCode()) || targetType.equals(EntityType.MESSAGE_CATEGORY.getCode())) {
                            assistInfo.tagKey = "user/name/".concat(String.valueOf(command.getTargetId()));
                            assistInfo.tagValue = dto.getName();
                            changed |= provider.saveInfo(assistInfo);

                            assistInfo.tagKey = "user/avatar/".concat(String.valueOf(command.getTargetId()));
                            assistInfo.tagValue = dto.getAvatar();
                            changed |= provider.saveInfo(assistInfo);

                            // The mute and blacklist rows are written only when the server sent a
                            // flag, so a missing flag keeps whatever value was stored before.
                            if (dto.getMuteFlag() != null) {
                                assistInfo.tagKey = "user/message/mute/".concat(String.valueOf(command.getTargetId()));
                                assistInfo.tagValue = dto.getMuteFlag().toString();
                                changed |= provider.saveInfo(assistInfo);
                            }

                            if (dto.getBlackFlag() != null) {
                                assistInfo.tagKey = "user/inblacklist/".concat(String.valueOf(command.getTargetId()));
                                assistInfo.tagValue = dto.getBlackFlag().toString();
                                changed |= provider.saveInfo(assistInfo);
                            }

                            // If serializing the partitions throws, the error is printed and the
                            // remaining keys are still saved. A null or empty list is stored as an
                            // empty string.
                            try {
                                assistInfo.tagKey = "user/message/mute/partitions/".concat(String.valueOf(command.getTargetId()));
                                assistInfo.tagValue = CollectionUtils.isNotEmpty(dto.getMutePartitions()) ? GsonHelper.toJson(dto.getMutePartitions()) : "";
                                changed |= provider.saveInfo(assistInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            assistInfo.tagKey = "user/message/type/".concat(String.valueOf(command.getTargetId()));
                            assistInfo.tagValue = dto.getMessageType() == null ? null : dto.getMessageType().toString();
                            changed |= provider.saveInfo(assistInfo);
                        } else if (targetType.equals(EntityType.GROUP.getCode())) {
                            assistInfo.tagKey = "group/name/".concat(String.valueOf(command.getTargetId()));
                            assistInfo.tagValue = dto.getName();
                            changed |= provider.saveInfo(assistInfo);

                            assistInfo.tagKey = "group/alias/".concat(String.valueOf(command.getTargetId()));
                            assistInfo.tagValue = dto.getAlias();
                            changed |= provider.saveInfo(assistInfo);

                            assistInfo.tagKey = "group/nameempty/".concat(String.valueOf(command.getTargetId()));
                            assistInfo.tagValue = String.valueOf((dto.getIsNameEmptyBefore() == null ? (int) GroupNameEmptyFlag.NO_EMPTY.getCode() : (int) dto.getIsNameEmptyBefore().byteValue()));
                            changed |= provider.saveInfo(assistInfo);

                            assistInfo.tagKey = "group/avatar/".concat(String.valueOf(command.getTargetId()));
                            assistInfo.tagValue = dto.getAvatar();
                            changed |= provider.saveInfo(assistInfo);

                            assistInfo.tagKey = "group/chat/flag/".concat(String.valueOf(command.getTargetId()));
                            // A missing group chat flag is stored as "1".
                            assistInfo.tagValue = String.valueOf(dto.getGroupChatFlag() == null ? 1 : (int) dto.getGroupChatFlag().byteValue());
                            changed |= provider.saveInfo(assistInfo);

                            if (dto.getMuteFlag() != null) {
                                assistInfo.tagKey = "group/message/mute/".concat(String.valueOf(command.getTargetId()));
                                assistInfo.tagValue = dto.getMuteFlag().toString();
                                changed |= provider.saveInfo(assistInfo);
                            }

                            try {
                                assistInfo.tagKey = "group/message/mute/partitions/".concat(String.valueOf(command.getTargetId()));
                                assistInfo.tagValue = CollectionUtils.isNotEmpty(dto.getMutePartitions()) ? GsonHelper.toJson(dto.getMutePartitions()) : "";
                                changed |= provider.saveInfo(assistInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            assistInfo.tagKey = "group/message/type/".concat(String.valueOf(command.getTargetId()));
                            assistInfo.tagValue = dto.getMessageType() == null ? null : dto.getMessageType().toString();
                            changed |= provider.saveInfo(assistInfo);
                        }

                        // The snapshot's mute state is updated whenever a snapshot exists, even if
                        // no assist row changed. This update does not trigger notifyChanged.
                        // isMute is true only when the flag equals the TRUE code, so a null flag
                        // counts as not muted.
                        MessageSnapshot snapshot = ConversationUtils.getMessageSnapshots(ModuleApplication.getContext(), sessionId);
                        if (snapshot != null) {
                            snapshot.isMute = dto.getMuteFlag() != null && dto.getMuteFlag().equals(TrueOrFalseFlag.TRUE.getCode());
                            snapshot.mutePartitions = dto.getMutePartitions();
                            ConversationUtils.updateSnapshots(ModuleApplication.getContext(), snapshot);
                        }

                        if (changed) {
                            notifyChanged();
                        }
                    }
                }
                break;
            }

            case 5: {
                GetContactInfoByUserIdCommand getContactInfoByUserIdCommand = (GetContactInfoByUserIdCommand)request.getCommand();
                UserGetContactInfoByUserIdRestResponse userGetContactInfoByUserIdRestResponse = (UserGetContactInfoByUserIdRestResponse)response;

                if (userGetContactInfoByUserIdRestResponse.getResponse() != null) {
                    SceneContactV2DTO sceneContactV2DTO = userGetContactInfoByUserIdRestResponse.getResponse();
                    AssistInfo assistInfo = new AssistInfo();
                    assistInfo.sessionIdentifier = sessionId;

                    boolean changed = false;
                    // The whole contact record is stored as one JSON string, keyed by the user id
                    // taken from the request.
                    assistInfo.tagKey = "group/organization/userinfo/".concat(String.valueOf(getContactInfoByUserIdCommand.getUserId()));
                    assistInfo.tagValue = GsonHelper.toJson(sceneContactV2DTO);
                    changed |= provider.saveInfo(assistInfo);

                    if (changed) {
                        notifyChanged();
                    }
                }

                break;
            }

            default: {
                break;
            }
        }
        return true;
    }

    /**
     * Only a group request (id 3) that fails with error code 10001 is handled; all other errors
     * are ignored. The method returns true for every error.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {

            case 3: {
                if (errorCode == 10001) {
                    GetGroupCommand command = (GetGroupCommand)request.getCommand();
                    if (command == null) {
                        return true;
                    }

                    if (command.getGroupId() != null) {
                        // The group is removed from the shared cache, and the listener is told
                        // only when the delete reports success.
                        if(GroupCacheSupport.deleteByGroupId(ModuleApplication.getContext(), command.getGroupId())) {
                            notifyChanged();
                        }
                    }
                }
                break;
            }

            default: {
                break;
            }
        }
        return true;
    }

    /**
     * The group is requested for the current cached user. The response is handled in case 3 and
     * may chain a contact request.
     */
    public void refreshGroupInfo(Long groupId) {
        if (destroyed) {
            return;
        }

        if (groupId == null) {
            return;
        }
        GetGroupCommand command = new GetGroupCommand();
        command.setGroupId(groupId);
        command.setUserId(UserInfoCache.getUid());
        RestConfigs.executeCommand(context, command, this, 3, requestTag);
    }

    /**
     * Both ids are required; the result is stored in case 5 as JSON under the current user's id.
     */
    public void refreshGroupUserInfo(Long currentUserId, Long organizationId) {
        if (destroyed) {
            return;
        }

        if (currentUserId == null || organizationId == null) {
            return;
        }

        GetContactInfoByUserIdCommand command = new GetContactInfoByUserIdCommand();
        command.setUserId(currentUserId);
        command.setOrganizationId(organizationId);
        RestConfigs.executeCommand(context, command, this, 5, requestTag);
    }

    /**
     * targetType is passed through unchanged. If it is null or empty, the response in case 4
     * stores nothing.
     */
    public void refreshMessageSessionInfo(Long targetId, String targetType) {
        if (targetId == null) {
            return;
        }
        GetMessageSessionInfoCommand command = new GetMessageSessionInfoCommand();
        command.setTargetId(targetId);
        command.setTargetType(targetType);
        RestConfigs.executeCommand(context, command, this, 4, requestTag);
    }

    /**
     * With no fromUserId, this fetches the user's own snapshot (id 1). Otherwise fromUserId is
     * sent as the group id of a group member snapshot request (id 2). Both paths write the same
     * user name and avatar keys.
     */
    public void refreshUserInfo(Long currentUserId, Long fromUserId) {
        if (destroyed) {
            return;
        }

        if (currentUserId == null) {
            return;
        }

        if (fromUserId == null) {
            GetUserSnapshotInfoCommand command = new GetUserSnapshotInfoCommand();
            command.setUid(currentUserId);
            RestConfigs.executeCommand(context, command, this, 1, requestTag);
        } else {
            GetGroupMemberSnapshotCommand command = new GetGroupMemberSnapshotCommand();
            command.setGroupId(fromUserId);
            command.setMemberId(currentUserId);
            RestConfigs.executeCommand(context, command, this, 2, requestTag);
        }
    }

    public void setListener(OnAssistInfoListener listener) {
        this.listener = listener;
    }

    /**
     * Receives one onChanged call per response that changed at least one stored value.
     */
    public interface OnAssistInfoListener {
        void onChanged();
    }
}
