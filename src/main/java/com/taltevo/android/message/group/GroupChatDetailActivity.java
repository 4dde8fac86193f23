/*
 * Shows and edits one group chat's details: avatar, name, member preview, category tag, nickname,
 * quiet hours and the clear, exit, dissolve and report actions. onCreate reads the group id and
 * session identifier from the intent. It starts an async read of the cached GroupDTO and then asks
 * the server for the group and its notification setting. Whichever copy arrives is stored in group
 * and drawn by refreshGroupView, which also fills discriminator; most click handlers act only once
 * discriminator is set. Edits come back through onActivityResult or the time-period event, and
 * each is sent to the server with GroupRequestManager. Results are routed by request id in
 * onRestComplete.
 */
package com.taltevo.android.message.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.contacts.type.MessageContactsView;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.databinding.ActivityGroupChatDetailBinding;
import com.taltevo.android.family.FamilyMemberFragment;
import com.taltevo.android.gallery.picturepicker.PicturePicker;
import com.taltevo.android.imageloader.RequestImageSize;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.message.conversation.ConversationUtils;
import com.taltevo.android.message.conversation.data.AssistInfo;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.message.event.ConfirmDisturbTimePeriodSettingEvent;
import com.taltevo.android.message.group.adapter.ChatDetailMemberAdapter;
import com.taltevo.android.message.group.fragment.GroupMembersFragment;
import com.taltevo.android.message.ui.TimePeriodSettingFragment;
import com.taltevo.android.message.widget.TimePeriodSettingView;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.user.profile.TextEditorActivity;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.message.notification.UserGetUserNotificationSettingRestResponse;
import com.taltevo.message.rest.message.notification.UserUpdateUserNotificationSettingRestResponse;
import com.taltevo.message.rest.notification.UserNotificationSettingDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.GetRestResponse;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupDiscriminator;
import com.taltevo.rest.group.GroupNameEmptyFlag;
import com.taltevo.rest.group.UpdateGroupCommand;
import com.taltevo.rest.group.UpdateGroupMemberCommand;
import com.taltevo.rest.group.discussion_group.DiscussionGroupType;
import com.taltevo.rest.user.FeedbackTargetTypeEnum;
import com.taltevo.rest.user.UserMuteNotificationFlag;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback for its own REST, upload, permission and cache-change events, so request
 * id, request code and permission code all come back to this one instance.
 */
public class GroupChatDetailActivity extends BaseFragmentActivity implements RestCallback, IGroupRequest,
        UploadRestCallback, PermissionUtils.PermissionListener, ChangeNotifier.ContentListener {

    /**
     * Request code used to launch the picture picker; onActivityResult treats code 0 as a picked
     * avatar.
     */
    public static final int DEFAULT_REQUEST_CODE = 0;

    public ActivityGroupChatDetailBinding binding;

    /**
     * Read with getLongExtra and a default of 0, so a missing extra gives 0;
     * deleteGroupMessageSession checks for that value.
     */
    public Long groupId;
    public String sessionIdentifier;

    /**
     * Mirrors the server mute flag from the last get or update response, and is written to the
     * assist info by saveMuteAssistInfo.
     */
    public boolean muteEnabled = false;

    public ChatDetailMemberAdapter memberAdapter;

    public GroupDTO group;

    /**
     * Stays null until updateViewByDiscriminator runs on a loaded group; the avatar and member
     * click handlers do nothing while it is null.
     */
    public GroupDiscriminator discriminator;

    public GroupNameEmptyFlag nameEmptyFlag;

    /**
     * Taken from the picker's result with a default of true and passed to the upload request.
     */
    public boolean needCompress;

    /**
     * Row opened for editing by onPeriodClick; its hashCode is the identifier the confirm event
     * must echo back before the row is changed, and it is cleared after a match.
     */
    public TimePeriodSettingView.ItemViewHolder editingTimePeriodHolder;

    /**
     * Built lazily on the first avatar tap and reused after that.
     */
    public BottomDialog avatarDialog;

    // 临时的文件路径，用于拍照或者选择的 原始文件路径
    public String tempAvatarPath;

    // 上传头像后，服务器返回的url结果。也即头像的最终url。
    public String uploadedAvatarUrl;

    /**
     * Registered in onCreate for the group members cache and unregistered in onDestroy.
     */
    public ChangeNotifier groupChangeNotifier;

    /**
     * Handle to the background cache read; a server group response cancels it before storing the
     * server copy.
     */
    public Future<GroupDTO> groupFuture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupChatDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Keys must match those written by actionActivity.
        groupId = getIntent().getLongExtra("groupId", 0L);
        sessionIdentifier = getIntent().getStringExtra("sessionIdentifier");

        // 获取到群组类型前先禁用昵称编辑
        binding.layoutMemberNickname.setEnabled(false);
        // The edit arrow stays hidden until updateViewByDiscriminator enables nickname editing for
        // family and group chats.
        binding.ivNavigationNickname.setVisibility(View.GONE);

        // The adapter is filled later by refreshGroupView from group.getTopMembers().
        memberAdapter = new ChatDetailMemberAdapter(this);
        binding.gridviewMember.setAdapter(memberAdapter);

        binding.timeperiodSettingView.setDividerEnable(false);

        setNavigationBar(binding.zlNavigationBar);

        // Every listed view shares one MildClickListener, which dispatches on the view id.
        findViewById(R.id.iv_groupchat_avatar).setOnClickListener(clickListener);
        findViewById(R.id.layout_qrcode).setOnClickListener(clickListener);
        findViewById(R.id.layout_groupchat_members).setOnClickListener(clickListener);
        findViewById(R.id.layout_member_nickname).setOnClickListener(clickListener);
        findViewById(R.id.layout_clear_conversation).setOnClickListener(clickListener);
        findViewById(R.id.layout_report).setOnClickListener(clickListener);
        findViewById(R.id.btn_dissolve).setOnClickListener(clickListener);
        findViewById(R.id.btn_delete_and_exit).setOnClickListener(clickListener);
        findViewById(R.id.switch_no_disturb).setOnClickListener(clickListener);

        // Tapping any grid cell opens the member list for the chat type rather than the tapped
        // member; nothing happens before discriminator is known.
        binding.gridviewMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the three listed types are handled here, while the members row sends every
                // type other than FAMILY and ENTERPRISE to the group members screen.
                if (discriminator != null) {
                    switch (discriminator) {
                        case GROUP:
                            // 群组成员界面
                            GroupMembersFragment.actionActivity(GroupChatDetailActivity.this, groupId, group.getCrowdId() != null ? group.getCrowdId() : 0);
                            break;
                        case FAMILY:
                            FamilyMemberFragment.actionActivity(GroupChatDetailActivity.this, groupId);
                            break;
                        case ENTERPRISE:
                            MessageContactsView.actionMesssageContacts(GroupChatDetailActivity.this, group.getOrgId(), "");
                            break;
                    }
                }
            }
        });

        // A change to the members cache reaches onContentDirty, which fetches the group again.
        groupChangeNotifier = new ChangeNotifier(this, CacheProvider.CacheUri.GROUP_MEMBERS_CACHE, this).register();

        binding.timeperiodSettingView.setOnSettingListener(settingListener);

        // 异步加载缓存中的群组信息
        groupFuture = TaltevoApp.getThreadPool().submit(new LoadCachedGroupJob(),
                new FutureListener<GroupDTO>() {
                    @Override
                    public void onFutureDone(Future<GroupDTO> future) {
                        // A null cache entry leaves the screen empty until the server response
                        // arrives.
                        final GroupDTO cachedGroup = future.get();
                        if (cachedGroup == null) {
                            return;
                        }
                        // The group assignment and the view refresh are posted to the main thread
                        // because views may be touched only there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                group = cachedGroup;
                                refreshGroupView();
                            }
                        });
                    }
                }, true);

        // Both requests are sent after the cache read is queued; their responses are handled in
        // onRestComplete.
        GroupRequestManager.getGroupInfo(this, this, groupId);
        GroupRequestManager.getNotificationSetting(this, this, groupId);
    }

    /**
     * MildClickListener is the base for all the detail screen's tappable rows and buttons; its
     * onMildClick picks the action by view id.
     */
    public final MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view.getId() == R.id.iv_groupchat_avatar) {
                // Enterprise chats have no editable avatar, and before the group loads the type is
                // unknown, so the tap is ignored in both cases.
                if (discriminator == null || discriminator == GroupDiscriminator.ENTERPRISE)
                    return;

                // Item id 0 is camera and 1 is album; AvatarListener switches on these ids.
                if (avatarDialog == null) {
                    ArrayList<BottomDialogItem> items = new ArrayList<>();
                    items.add(new BottomDialogItem(0, R.string.picture_camera));
                    items.add(new BottomDialogItem(1, R.string.picture_album));
                    avatarDialog = new BottomDialog(GroupChatDetailActivity.this, items, new AvatarListener());
                }
                avatarDialog.show();
            } else if (view.getId() == R.id.layout_qrcode) {
                // The whole group is handed to the QR code screen as JSON, so the tap does nothing
                // before a group is loaded.
                if (group != null) {
                    GroupChatQrCodeActivity.actionActivity(GroupChatDetailActivity.this, GsonHelper.toJson(group));
                }
            } else if (view.getId() == R.id.layout_groupchat_members) {
                // FAMILY and ENTERPRISE get their own screens; any other type, including GROUP,
                // opens the group member list with the crowd id or 0 when it is absent.
                if (discriminator != null) {
                    switch (discriminator) {
                        case FAMILY:
                            FamilyMemberFragment.actionActivity(GroupChatDetailActivity.this, groupId);
                            break;
                        case ENTERPRISE:
                            MessageContactsView.actionMesssageContacts(GroupChatDetailActivity.this, group.getOrgId(), "");
                            break;
                        default:
                            // 群组成员界面
                            GroupMembersFragment.actionActivity(GroupChatDetailActivity.this, groupId, group.getCrowdId() != null ? group.getCrowdId() : 0L);
                            break;
                    }
                }
            } else if (view.getId() == R.id.layout_member_nickname) {
                // 群内昵称
                startActivityForResult(TextEditorActivity.buildIntent(GroupChatDetailActivity.this, 2, R.string.groupchat_member_nickname,
                        R.string.groupchat_nickname_input_hint,
                        R.string.groupchat_text_limit,
                        binding.tvMemberNickname.getText().toString(),
                        15,
                        true,
                        false), 2);
            } else if (view.getId() == R.id.layout_clear_conversation) {
                // Each of these three dialogs is built fresh on every tap.
                showClearConversationDialog();
            } else if (view.getId() == R.id.btn_dissolve) {
                showDissolveDialog();
            } else if (view.getId() == R.id.btn_delete_and_exit) {
                showExitDialog();
            } else if (view.getId() == R.id.layout_report) {
                // Stays empty when no group is loaded yet, so the report subject is built from an
                // empty name.
                String shareName = "";
                if (group != null) {
                    // 使用群聊名称做为辅助信息提交到反馈
                    shareName = null != group.getIsNameEmptyBefore() && group.getIsNameEmptyBefore()
                            .byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue() ? group.getAlias() : group.getName();
                }
                // The target id falls back to 0 when groupId is null.
                ReportActivity.actionActivity(GroupChatDetailActivity.this,
                        ReportConstant.FEEDBACK_TYPE_REPORT,
                        FeedbackTargetTypeEnum.MESSAGE.getCode(),
                        null != groupId ? groupId : 0L,
                        (byte) 2, "",
                        getString(R.string.conversation_report_subject_group_conversation, shareName));
            }
        }
    };

    /**
     * Confirming writes a clear timestamp for the session instead of deleting stored messages.
     */
    private void showClearConversationDialog() {
        ArrayList<BottomDialogItem> items = new ArrayList<>();
        items.add(new BottomDialogItem(0, R.string.conversation_clear_records, 1));
        BottomDialog bottomDialog = new BottomDialog(GroupChatDetailActivity.this, items,
                new BottomDialog.OnBottomDialogClickListener() {
                    @Override
                    public void onClick(BottomDialogItem item) {
                        // The session key here is the group id as text, so group 42 gives "42",
                        // not the sessionIdentifier extra; the value is the current time in
                        // milliseconds.
                        String sessioinIdentifier = groupId + "";
                        AssistInfo info = new AssistInfo();
                        info.sessionIdentifier = sessioinIdentifier;
                        info.tagKey = "user/chat/clearTimestamp";
                        info.tagValue = String.valueOf(Calendar.getInstance().getTimeInMillis());
                        TaltevoApp.getUserMessageApp().getAssistInfoProvider().saveInfo(info);
                    }
                });
        bottomDialog.show();
    }

    /**
     * Shows a confirm-only dialog; the dissolve request's result arrives in onRestComplete as a
     * success toast and navigation.
     */
    private void showDissolveDialog() {
        ArrayList<BottomDialogItem> items = new ArrayList<>();
        items.add(new BottomDialogItem(0, R.string.confirm, 1));
        BottomDialog bottomDialog = new BottomDialog(GroupChatDetailActivity.this, items,
                new BottomDialog.OnBottomDialogClickListener() {
                    @Override
                    public void onClick(BottomDialogItem item) {
                        // The clear timestamp is saved right after the dissolve request is sent,
                        // before its result is known.
                        GroupRequestManager.dissolveGroup(GroupChatDetailActivity.this, GroupChatDetailActivity.this, groupId);
                        AssistInfo info = new AssistInfo();
                        info.sessionIdentifier = groupId + "";
                        info.tagKey = "user/chat/clearTimestamp";
                        info.tagValue = String.valueOf(Calendar.getInstance().getTimeInMillis());
                        TaltevoApp.getUserMessageApp().getAssistInfoProvider().saveInfo(info);
                    }
                });
        bottomDialog.setMessage(R.string.groupchat_dialog_hint_dissolve);
        bottomDialog.show();
    }

    /**
     * Shows a confirm-only dialog that sends the exit request and, like dissolve, saves a clear
     * timestamp at once.
     */
    private void showExitDialog() {
        ArrayList<BottomDialogItem> items = new ArrayList<>();
        items.add(new BottomDialogItem(0, R.string.confirm, 1));
        BottomDialog bottomDialog = new BottomDialog(GroupChatDetailActivity.this, items,
                new BottomDialog.OnBottomDialogClickListener() {
                    @Override
                    public void onClick(BottomDialogItem item) {
                        GroupRequestManager.exitGroup(GroupChatDetailActivity.this, GroupChatDetailActivity.this, groupId);
                        AssistInfo info = new AssistInfo();
                        info.sessionIdentifier = groupId + "";
                        info.tagKey = "user/chat/clearTimestamp";
                        info.tagValue = String.valueOf(Calendar.getInstance().getTimeInMillis());
                        TaltevoApp.getUserMessageApp().getAssistInfoProvider().saveInfo(info);
                    }
                });
        bottomDialog.setMessage(R.string.groupchat_dialog_hint_delete_and_exit);
        bottomDialog.show();
    }

    /**
     * Handles the three editors: code 0 is the avatar picker, 1 the group name from the name span,
     * 2 the member nickname.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled editors and pickers change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A null intent or missing extras are replaced with empty ones so the lookup below does
        // not fail; result is then null.
        if (data == null) {
            data = new Intent();
        }
        if (data.getExtras() == null) {
            data.putExtras(new Bundle());
        }

        // The text editors return their value under the "result" key.
        String result = data.getExtras().getString("result");
        switch (requestCode) {
            case 0:
                needCompress = data.getBooleanExtra("need_compress", true);
                // tempAvatarPath was set by AvatarListener before the picker opened; the upload
                // starts only if the picker wrote a file there.
                if (new File(tempAvatarPath).exists()) {
                    // The progress shown here is hidden by onUploadFailed, or after success by the
                    // DONE state of the follow-up update request.
                    showProgress();
                    UploadRequest uploadRequest = new UploadRequest(this, tempAvatarPath, this);
                    uploadRequest.setNeedCompress(needCompress);
                    uploadRequest.call();
                }
                break;
            case 1:
                // An unchanged name sends nothing; a changed one updates the label and the cached
                // group before the command copies the group's fields.
                if (!binding.tvGroupchatName.getText().toString().equals(result)) {
                    setGroupNameText(result);
                    group.setName(result);
                    UpdateGroupCommand command = buildUpdateGroupCommand();
                    GroupRequestManager.uploadGroupInfo(this, this, command);
                }
                break;
            case 2: // 成员别名
                // Same guard for the nickname: an unchanged value sends nothing.
                if (!binding.tvMemberNickname.getText().toString().equals(result)) {
                    binding.tvMemberNickname.setText(result);
                    group.setMemberNickName(result);

                    // 修改用户昵称
                    UpdateGroupMemberCommand command = new UpdateGroupMemberCommand();
                    // The nickname is sent for the current user id and read back from the label
                    // just set.
                    command.setGroupId(group == null ? 0L : group.getId().longValue());
                    command.setMemberId(UserInfoCache.getUid());
                    command.setMemberNickName(binding.tvMemberNickname.getText().toString());
                    GroupRequestManager.updateGroupMember(this, this, command);
                }
                break;
        }
    }

    /**
     * Copies the group's avatar, category, description, tag and name into the command.
     */
    public final UpdateGroupCommand buildUpdateGroupCommand() {
        UpdateGroupCommand command = new UpdateGroupCommand();
        command.setGroupId(groupId);
        if (group != null) {
            command.setAvatar(group.getAvatar());
            command.setCategoryId(group.getCategoryId());
            command.setDescription(group.getDescription());
            command.setTag(group.getTag());
            command.setName(group.getName());
        }
        // The avatar always comes from uploadedAvatarUrl, replacing the copied value; it stays
        // null until an upload succeeds.
        command.setAvatar(uploadedAvatarUrl);
        return command;
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        UploadedUri uploadedUri = response.getResponse();
        if (uploadedUri == null) {
            return;
        }
        uploadedAvatarUrl = uploadedUri.getUrl();
        UpdateGroupCommand command = buildUpdateGroupCommand();
        // The name is cleared so the avatar update does not also send the group name.
        command.setName(null);
        GroupRequestManager.uploadGroupInfo(this, this, command);
    }

    @Override
    public void onUploadFailed(UploadRequest request, String reason) {
        hideProgress();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    /**
     * Dispatches on request id; every path returns true.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 7: {
                final UserGetUserNotificationSettingRestResponse res = (UserGetUserNotificationSettingRestResponse) response;
                final UserNotificationSettingDTO responseData = res.getResponse();
                if (responseData != null) {
                    // The listener is detached while the view is filled from server values and
                    // reattached after, so callbacks raised during the fill cannot reach
                    // settingListener and send the same values back as an update.
                    binding.timeperiodSettingView.setOnSettingListener(null);

                    List<TimePeriodSettingView.TimePeriod> timePeriods = ConversationUtils.mutePartitionsToTimePeriods(responseData.getMutePartitions());
                    binding.timeperiodSettingView.setTimePeriods(timePeriods);
                    // The flag is muted only when present and equal to the MUTE code; a null flag
                    // counts as not muted.
                    boolean muteFlag = responseData.getMuteFlag() != null && responseData.getMuteFlag().byteValue() == UserMuteNotificationFlag.MUTE.getCode();
                    muteEnabled = muteFlag;
                    binding.timeperiodSettingView.setNoDisturbOpen(muteFlag);
                    binding.timeperiodSettingView.setOnSettingListener(settingListener);
                    // The mute state goes to the assist info and to the conversation snapshot so
                    // other screens see it.
                    saveMuteAssistInfo();
                    updateMuteSnapshot(responseData);
                    return true;
                }
            }
            break;
            // Response to a settings update; the view already holds the user's change, so only the
            // mute state and snapshot are refreshed.
            case 6: {
                final UserUpdateUserNotificationSettingRestResponse res = (UserUpdateUserNotificationSettingRestResponse) response;
                final UserNotificationSettingDTO responseData = res.getResponse();
                if (responseData != null && responseData.getMuteFlag() != null) {
                    // Without a returned flag, muteEnabled and the assist info keep their old
                    // values.
                    muteEnabled = responseData.getMuteFlag().byteValue() == UserMuteNotificationFlag.MUTE.getCode();
                    saveMuteAssistInfo();
                }
                // Called even for a null response; updateMuteSnapshot itself skips null.
                updateMuteSnapshot(responseData);
                return true;
            }
            // Ids 5 and 8 refetch the group rather than patch it, so nicknames derived from the
            // change are shown.
            case 5:
            case 8:
                // 更新群组昵称或者群名称后，对应的成员昵称等信息可能会跟着有改变。
                GroupRequestManager.getGroupInfo(this, this, groupId);
                break;
            case 1:
                //获取群组信息，更新到界面
                if (groupFuture != null && !groupFuture.isCancelled()) {
                    // The cache read is cancelled before the server copy is stored, written back
                    // with GroupCacheSupport.update and drawn.
                    groupFuture.cancel();
                }
                // The fresh server group replaces any cached copy in group.
                GetRestResponse res = (GetRestResponse) response;
                group = res.getResponse();
                GroupCacheSupport.update(this, group);
                refreshGroupView();
                break;
            // Ids 2 and 3 share the exit-success path; id 4 does the same steps with the disband
            // message.
            case 2:
            case 3:
                ToastManager.showToastShort(this, R.string.nc_exit_success);
                deleteGroupMessageSession();
                GroupCacheSupport.deleteByGroupId(this, groupId);
                MainActivity.actionActivity(this);
                break;
            // After leaving or dissolving, the local session messages and group cache are deleted
            // before MainActivity opens.
            case 4:
                ToastManager.showToastShort(this, R.string.nc_disband_success);
                deleteGroupMessageSession();
                GroupCacheSupport.deleteByGroupId(this, groupId);
                MainActivity.actionActivity(this);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        int requestId = request.getId();
        switch (state) {
            case RUNNING:
                // 只有退出、解散群组时显示进度
                if (requestId == 2 || requestId == 3 || requestId == 4) {
                    showProgress();
                }
                break;
            case DONE:
            case QUIT:
                hideProgress();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onHomeBackClick() {
        setResult(RESULT_OK);
        finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (groupChangeNotifier != null) {
            groupChangeNotifier.unregister();
        }
        super.onDestroy();
    }

    /**
     * Reads the group by groupId from the local cache on the thread pool; it may return null.
     */
    private class LoadCachedGroupJob implements ThreadPool.Job<GroupDTO> {
        @Override
        public GroupDTO run(ThreadPool.JobContext jc) {
            return GroupCacheSupport.getByGroupId(GroupChatDetailActivity.this, groupId);
        }
    }

    /**
     * Draws all group-derived views and ends by setting discriminator; synchronized because both
     * the cache path and the server path call it.
     */
    public final synchronized void refreshGroupView() {
        if (group == null) {
            return;
        }

        // The member preview is hidden when the group has no top members.
        if (CollectionUtils.isEmpty(group.getTopMembers())) {
            binding.layoutMember.setVisibility(View.GONE);
        } else {
            binding.layoutMember.setVisibility(View.VISIBLE);
            memberAdapter.setData(group.getTopMembers());
        }

        // Loads the avatar as a circular thumbnail, with a type-specific default as placeholder.
        ZLImageLoader.get().load(group.getAvatarUrl())
                .placeholder(GroupChatUtils.getGroupChatDefaultAvatarResId(group))
                .circleCrop()
                .requestImageSize(RequestImageSize.THUMBNAIL)
                .into(binding.ivGroupchatAvatar);

        // An unknown or null code is treated as NO_EMPTY, so the real name is shown.
        nameEmptyFlag = GroupNameEmptyFlag.fromCode(group.getIsNameEmptyBefore());
        if (nameEmptyFlag == null) {
            nameEmptyFlag = GroupNameEmptyFlag.NO_EMPTY;
        }

        // A group marked EMPTY shows the unnamed string instead of its stored name.
        setGroupNameText(nameEmptyFlag == GroupNameEmptyFlag.EMPTY ?
                getString(R.string.unnamed) :
                group.getName());

        String category = GroupChatUtils.getGroupCategory(group);
        binding.tvCategory.setText(category);
        // The category tag is hidden when the category text is empty; otherwise its style follows
        // the group type below.
        if (Utils.isNullString(category)) {
            binding.tvCategory.setVisibility(View.GONE);
        } else {
            binding.tvCategory.setVisibility(View.VISIBLE);
            // A null discriminator leaves the tag visible with its layout styling.
            GroupDiscriminator _discriminator = GroupDiscriminator.fromCode(group.getDiscriminator());
            if (_discriminator != null) {
                switch (_discriminator) {
                    case ENTERPRISE:
                        binding.tvCategory.setBackgroundResource(R.drawable.bg_companychat_category);
                        binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_099));
                        break;
                    case FAMILY:
                        binding.tvCategory.setBackgroundResource(R.drawable.bg_familychat_category);
                        binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_016));
                        break;
                    case GROUP:
                        // Plain groups keep the tag only for family or organization discussion
                        // groups, each using the matching family or company style; otherwise it is
                        // hidden.
                        if (group.getDiscussionGroupType() != null) {
                            DiscussionGroupType discussionGroupType = DiscussionGroupType.fromCode(group.getDiscussionGroupType());
                            if (discussionGroupType != null) {
                                switch (discussionGroupType) {
                                    case FAMILY_DISCUSSION_GROUP:
                                        binding.tvCategory.setBackgroundResource(R.drawable.bg_familychat_category);
                                        binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_016));
                                        break;
                                    case ORGANIZATION_DISCUSSION_GROUP:
                                        binding.tvCategory.setBackgroundResource(R.drawable.bg_companychat_category);
                                        binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_099));
                                        break;
                                    default:
                                        binding.tvCategory.setVisibility(View.GONE);
                                        break;
                                }
                            } else {
                                binding.tvCategory.setVisibility(View.GONE);
                            }
                        } else {
                            binding.tvCategory.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
        // A null member count shows as 0.
        binding.tvMemberCount.setText("共" + (group.getMemberCount() == null ? 0L : group.getMemberCount().longValue()) + "人");

        binding.tvMemberNickname.setText(group.getMemberNickName());

        updateViewByDiscriminator();
    }

    /**
     * Sets discriminator from the group and changes visibility and editing per type; null codes
     * default to GROUP.
     */
    public final void updateViewByDiscriminator() {
        if (group == null) {
            return;
        }

        discriminator = GroupDiscriminator.fromCode(group.getDiscriminator());

        if (discriminator == null) {
            discriminator = GroupDiscriminator.GROUP;
        }

        // FAMILY and GROUP allow nickname editing; ENTERPRISE relabels the row and locks it.
        switch (discriminator) {
            case FAMILY:
                binding.layoutMemberNickname.setEnabled(true);
                binding.ivNavigationNickname.setVisibility(View.VISIBLE);
                break;
            case ENTERPRISE:
                binding.tvNicknameTitle.setText(R.string.message_name);
                binding.layoutMemberNickname.setEnabled(false);
                binding.ivNavigationNickname.setVisibility(View.GONE);
                break;
            default:
                // Plain groups show the discussion info block, and hide the chat info row until a
                // group info text is known.
                binding.layoutDiscussionInfo.setVisibility(View.VISIBLE);
                binding.layoutChatInfo.setVisibility(View.GONE);

                binding.layoutMemberNickname.setEnabled(true);
                binding.ivNavigationNickname.setVisibility(View.VISIBLE);

                // 只有讨论组管理员才显示解散按钮
                if (group.getMemberRole() != null
                        && (group.getMemberRole() == 4L || group.getMemberRole() == 5L)) {
                    // Dissolve is shown only for member roles 4 or 5.
                    binding.btnDissolve.setVisibility(View.VISIBLE);
                } else {
                    binding.btnDissolve.setVisibility(View.GONE);
                }
                binding.btnDeleteAndExit.setVisibility(View.VISIBLE);

                // 讨论组消息和群聊在同一处 根据不同的discriminator 处理UI
                if (group.getDiscussionGroupType() != null) {
                    // A known discussion type with group info shows the info row; family and
                    // organization types set their titles and hide the avatar.
                    DiscussionGroupType groupType = DiscussionGroupType.fromCode(group.getDiscussionGroupType());
                    if (groupType != null) {
                        if (group.getGroupInfo() != null) {
                            binding.layoutChatInfo.setVisibility(View.VISIBLE);
                            binding.tvChatInfoValue.setText(group.getGroupInfo());
                        }

                        switch (groupType) {
                            case FAMILY_DISCUSSION_GROUP: {
                                binding.tvChatInfoTitle.setText(R.string.message_family_info);
                                binding.ivGroupchatAvatar.setVisibility(View.GONE);
                                break;
                            }
                            case ORGANIZATION_DISCUSSION_GROUP: {
                                binding.tvChatInfoTitle.setText(R.string.message_company_info);
                                binding.ivGroupchatAvatar.setVisibility(View.GONE);
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Handles the avatar dialog: each pick makes a new timestamped temp path, then opens the
     * camera or album writing to that path.
     */
    public class AvatarListener implements BottomDialog.OnBottomDialogClickListener {
        @Override
        public void onClick(BottomDialogItem item) {
            // Item id 65536 ends the handler before any file is made.
            if (item.id == 65536) {
                return;
            }
            // The file name holds the current time, for example "portrait_tmp_1000.jpg" at 1000
            // ms, so each pick gets its own path.
            File tmpFile = ZlFileManager.getTempFile(ModuleApplication.getContext(), "portrait_tmp_" + System.currentTimeMillis() + ".jpg");
            tempAvatarPath = tmpFile.toString();

            switch (item.id) {
                case 0:
                    // Without camera permission a request with code 4 is made; onPermissionGranted
                    // then opens the camera with the path already stored.
                    if (!PermissionUtils.hasPermissionForCamera(GroupChatDetailActivity.this)) {
                        PermissionUtils.requestPermissions(GroupChatDetailActivity.this, PermissionUtils.PERMISSION_CAMERA,
                                4);
                    } else {
                        PicturePicker.action(GroupChatDetailActivity.this,
                                DEFAULT_REQUEST_CODE,
                                PicturePicker.TYPE.TYPE_CAMERA,
                                1024,
                                1024,
                                1,
                                1,
                                tempAvatarPath);
                    }
                    break;
                // The album needs no permission check here.
                case 1:
                    PicturePicker.action(GroupChatDetailActivity.this,
                            DEFAULT_REQUEST_CODE,
                            PicturePicker.TYPE.TYPE_ALBUM,
                            1024,
                            1024,
                            1,
                            1,
                            tempAvatarPath);
                    break;
            }
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, GroupChatDetailActivity.this, requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case 4:
                PicturePicker.action(GroupChatDetailActivity.this,
                        DEFAULT_REQUEST_CODE,
                        PicturePicker.TYPE.TYPE_CAMERA,
                        1024,
                        1024,
                        1,
                        1,
                        tempAvatarPath);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, GroupChatDetailActivity.this)) {
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // 该方法是更新群聊名称的方法
    public final void setGroupNameText(String text) {
        // Draws the group name with a trailing edit icon that opens the name editor; a null text
        // becomes empty.
        if (text == null) {
            text = "";
        }

        // Returns before drawing when no group is loaded, so a name set earlier is not shown.
        if (group == null) {
            return;
        }

        SpannableStringBuilder messageText = new SpannableStringBuilder(text);

        // A missing discriminator is written to the group as GROUP, which changes the stored
        // object.
        if (group.getDiscriminator() == null) {
            group.setDiscriminator(GroupDiscriminator.GROUP.getCode());
        }
        // Enterprise chats get plain text with no edit icon and no click.
        if (GroupDiscriminator.fromCode(group.getDiscriminator()) != GroupDiscriminator.ENTERPRISE) {
            messageText.append(" ");
            Drawable drawable = ContextCompat.getDrawable(GroupChatDetailActivity.this, R.drawable.message_group_name_edit_btn);

            // The drawable is sized to its minimum dimensions so ImageSpan can lay it out.
            int textWidth = drawable.getMinimumWidth();
            int textHeight = drawable.getMinimumHeight();
            drawable.setBounds(0, 0, textWidth, textHeight);

            ImageSpan span = new ImageSpan(drawable);
            // The icon covers only the appended space; for "Team" the text becomes "Team " and the
            // span covers [4, 5).
            messageText.setSpan(span, messageText.length() - 1, messageText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int groupNameStart = messageText.getSpanStart(span);
            int groupNameEnd = messageText.getSpanEnd(span);
            // The click target is the icon range alone, not the name text.
            ClickableSpan groupNameSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // The editor starts blank when the group name is marked empty, so the unnamed
                    // placeholder is not edited as a real name.
                    String title = nameEmptyFlag != null && nameEmptyFlag == GroupNameEmptyFlag.NO_EMPTY ? group.getName() : "";
                    startActivityForResult(TextEditorActivity.buildIntent(GroupChatDetailActivity.this, 1, R.string.groupchat_name, R.string.groupchat_name_input_hint, R.string.groupchat_text_limit, title, 15, true, false), 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Underline is turned off so the icon does not show a link line.
                    ds.setUnderlineText(false);
                }
            };
            // Any ClickableSpan already on the icon range is removed so one tap fires one editor.
            ClickableSpan[] spans = messageText.getSpans(groupNameStart, groupNameEnd, ClickableSpan.class);
            if (spans.length != 0) {
                for (ClickableSpan oldSpan : spans) {
                    messageText.removeSpan(oldSpan);
                }
            }
            messageText.setSpan(groupNameSpan, groupNameStart, groupNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is needed for the TextView to deliver taps to the ClickableSpan.
            binding.tvGroupchatName.setMovementMethod(LinkMovementMethod.getInstance());
        }

        binding.tvGroupchatName.setText(messageText);
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onContentDirty(Uri uri) {
        // The Uri is compared with ==, so only the same instance as the registered constant
        // triggers a refetch.
        if (uri != null && uri == CacheProvider.CacheUri.GROUP_MEMBERS_CACHE) {
            GroupRequestManager.getGroupInfo(this, this, groupId);
        }
    }

    /**
     * Stores the mute state under the session identifier with key "group/message/mute/" plus the
     * group id, for example "group/message/mute/42" with value "1" when muted.
     */
    public final void saveMuteAssistInfo() {
        AssistInfo muteInfo = new AssistInfo();
        muteInfo.sessionIdentifier = sessionIdentifier;
        muteInfo.tagKey = "group/message/mute/" + groupId;
        muteInfo.tagValue = String.valueOf(muteEnabled ? 1 : 0);
        TaltevoApp.getUserMessageApp().getAssistInfoProvider().saveInfo(muteInfo);
    }

    public final void deleteGroupMessageSession() {
        // Skips the lookup when no group id was passed, since getLongExtra gives 0.
        if (groupId == 0) {
            return;
        }
        // Messages are deleted by the identifier of the session found for the group, not by the
        // sessionIdentifier extra.
        MessageSession session = TaltevoApp.getUserMessageApp().getMessageSessionManager().getGroupSession(groupId, null);
        if (session != null) {
            TaltevoApp.getUserMessageApp().deleteMessage(session.getSessionIdentifier());
        }
    }

    /**
     * Starts this screen for a result with the extras read in onCreate.
     */
    public static void actionActivity(Activity context, int requestCode, Long groupId, String sessionIdentifier) {
        Intent intent = new Intent();
        intent.setClass(context, GroupChatDetailActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("sessionIdentifier", sessionIdentifier);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Copies the mute flag and partitions into the stored conversation snapshot; a null dto or
     * missing snapshot changes nothing.
     */
    public final void updateMuteSnapshot(UserNotificationSettingDTO dto) {
        if (dto != null) {
            MessageSnapshot snapshot = ConversationUtils.getMessageSnapshots(GroupChatDetailActivity.this, sessionIdentifier);
            if (snapshot != null) {
                // Mute here means the flag equals the TRUE code, and a null flag counts as not
                // muted.
                snapshot.isMute = dto.getMuteFlag() != null && dto.getMuteFlag().equals(TrueOrFalseFlag.TRUE.getCode());
                snapshot.mutePartitions = dto.getMutePartitions();
                ConversationUtils.updateSnapshots(GroupChatDetailActivity.this, snapshot);
            }
        }
    }

    /**
     * Connects the time-period view to the server and the editing panel.
     */
    public TimePeriodSettingView.OnSettingListener settingListener = new TimePeriodSettingView.OnSettingListener() {
        @Override
        public void onCheckChanged(boolean isOpen) {
            // Sends the switch state with every listed period converted to mute partitions.
            GroupRequestManager.updateNotificationSetting(GroupChatDetailActivity.this, GroupChatDetailActivity.this, groupId, binding.timeperiodSettingView.isNoDisturbOpen(),
                    ConversationUtils.timePeriodsToMutePartitions(binding.timeperiodSettingView.getTimePeriods()));
        }

        @Override
        public void onAddClick() {
            // Null args open the panel for a new period, so the confirm event carries no
            // identifier and goes to the add branch.
            showTimePeriodPanel(GroupChatDetailActivity.this, null);
        }

        @Override
        public void onPeriodClick(TimePeriodSettingView.ItemViewHolder holder) {
            // Kept so the confirm event can be matched to this row.
            editingTimePeriodHolder = holder;
            Bundle bundle = new Bundle();
            if (editingTimePeriodHolder != null) {
                // The hashCode is the identifier echoed back in
                // ConfirmDisturbTimePeriodSettingEvent; start and end are added only when present.
                bundle.putLong("identifier", editingTimePeriodHolder.hashCode());
                TimePeriodSettingView.TimePeriod timePeriod = holder.getTimePeriod();
                if (timePeriod != null) {
                    if (timePeriod.getStartTime() != null) {
                        bundle.putLong("startTime", timePeriod.getStartTime());
                    }
                    if (timePeriod.getEndTime() != null) {
                        bundle.putLong("endTime", timePeriod.getEndTime());
                    }
                }
            }
            showTimePeriodPanel(GroupChatDetailActivity.this, bundle);
        }
    };

    /**
     * Opens TimePeriodSettingFragment in a full panel; the dismiss callback does nothing.
     */
    public static void showTimePeriodPanel(GroupChatDetailActivity activity, Bundle args) {
        new PanelFullDialog
                .Builder(activity)
                .setPanelBackgroundColor(ContextCompat.getColor(activity, R.color.activity_bg))
                .setPanelFragmentBuilder(TimePeriodSettingFragment.newBuilder(args))
                .setOnDialogStatusListener(new PanelFullDialog.OnDialogStatusListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmDisturbTimePeriodSettingEvent(ConfirmDisturbTimePeriodSettingEvent event) {
        if (event != null) {
            //当event的identifier存在且不等于0时，说明是修改已存在的timeperiod
            if (event.getIdentifier() != null && event.getIdentifier() != 0) {
                //需要确保当前editingTimePeriodHolder存在，且与传递回来的identifier一致，才能进行修改。
                if (editingTimePeriodHolder != null && event.getIdentifier().longValue() == editingTimePeriodHolder.hashCode()) {
                    // An identifier that does not match the current row's hashCode changes
                    // nothing, but the list is still sent below.
                    try {
                        Long startTime = event.getStartTime();
                        Long endTime = event.getEndTime();
                        // Either time being set and non-zero replaces the period; identifier 7
                        // with start 0 and end null removes the row instead.
                        if ((startTime != null && startTime != 0) || (endTime != null && endTime != 0)) {
                            TimePeriodSettingView.TimePeriod timePeriods = new TimePeriodSettingView.TimePeriod();
                            timePeriods.setStartTime(startTime);
                            timePeriods.setEndTime(event.getEndTime());
                            editingTimePeriodHolder.setTimePeriod(timePeriods);
                        } else {
                            //当startTime、endTime在都不存在或者同时等于0的情况下，删除该items
                            binding.timeperiodSettingView.removeTimePeriod(editingTimePeriodHolder);
                        }
                        // Cleared so a later event with the same identifier cannot edit the row
                        // again.
                        editingTimePeriodHolder = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                //只有startTime、endTime都大于0时才添加
                Long startTime = event.getStartTime();
                Long endTime = event.getEndTime();
                // New periods need both times above zero; start 10 and end 20 is added, while
                // start 10 and end 0 is dropped.
                if ((startTime != null && startTime > 0) && (endTime != null && endTime > 0)) {
                    TimePeriodSettingView.TimePeriod timePeriod = new TimePeriodSettingView.TimePeriod();
                    timePeriod.setStartTime(startTime);
                    timePeriod.setEndTime(event.getEndTime());
                    binding.timeperiodSettingView.addTimePeriod(timePeriod);
                }
            }

            // Runs for every non-null event, even when nothing was added, changed or removed.
            GroupRequestManager.updateNotificationSetting(GroupChatDetailActivity.this, GroupChatDetailActivity.this, groupId, binding.timeperiodSettingView.isNoDisturbOpen(),
                    ConversationUtils.timePeriodsToMutePartitions(binding.timeperiodSettingView.getTimePeriods()));
        }
    }
}
