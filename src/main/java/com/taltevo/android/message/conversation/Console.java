/*
 * Drives one conversation screen. The constructor builds the access rules, the Conversation, its
 * message provider and an AssistInfoLoader, then starts a pool job that refreshes session and
 * participant info and registers for EventBus events. When the loader reports a change, the
 * listener reposts the title, recomputes accessControl and notifies the provider's data listener.
 * The navigation menu, menu clicks and the input check all read that shared accessControl, and
 * group or setting events trigger narrower refreshes. destroy() must be called when the screen
 * goes away, to unregister from EventBus, cancel the job and release the loader and provider.
 */
package com.taltevo.android.message.conversation;

import android.app.Activity;
import android.content.Intent;


import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.events.group.AddByGroupManagerEvent;
import com.taltevo.android.events.group.GroupChatDissolvedEvent;
import com.taltevo.android.events.group.GroupChatStatusChangedEvent;
import com.taltevo.android.events.group.RevokedByGroupManagerEvent;
import com.taltevo.android.message.conversation.data.AssistInfo;
import com.taltevo.android.message.conversation.event.UpdateConversationTitleEvent;
import com.taltevo.android.message.conversation.ui.PrivateConversationDetailActivity;
import com.taltevo.android.message.event.UpdateConversationSettingEvent;
import com.taltevo.android.message.group.GroupChatDetailActivity;
import com.taltevo.android.sdk.message.core.client.MessageSessionType;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.Utils;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.rest.common.EntityType;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.user.user.UserInfo;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Console {

    /**
     * Host activity; it is used as the Context for access checks and group cache lookups, and it
     * launches the detail screens.
     */
    public Activity activity;
    public ConversationConfig config;
    /**
     * Read once from the session in the constructor; every later switch uses this copy rather than
     * asking the session again.
     */
    public MessageSessionType sessionType;
    /**
     * Handle to the background refresh job; destroy() cancels it if it has not finished.
     */
    public Future future;
    public AssistInfoLoader assistInfoLoader;
    /**
     * Replaced each time the loader reports a change, so the menu, click and input methods always
     * see the latest computed access.
     */
    public ConversationAccessControl accessControl;
    public Conversation conversation;
    public MessagePackageProvider messagePackageProvider;


    /**
     * Order matters: the provider is built from the conversation, so the conversation is created
     * first. The listener field is initialized by the field initializer before this body runs, so
     * it is already non-null when it is attached to the loader.
     */
    public Console(Activity activity, ConversationConfig config) {
        this.activity = activity;
        this.config = config;
        this.sessionType = config.messageSession.getSessionType();
        this.accessControl = ConversationAccessControl.check(activity, config);
        this.conversation = new Conversation(activity, config);
        this.messagePackageProvider = new MessagePackageProvider(activity, config, conversation);
        this.assistInfoLoader = new AssistInfoLoader(activity, config.messageSession.getSessionIdentifier());
        this.assistInfoLoader.setListener(assistInfoListener);
        // Both refreshes run off the main thread, session info first and then participant info, so
        // the constructor returns without waiting for any network or cache work.
        this.future = TaltevoApp.getThreadPool().submit(new ThreadPool.Job<Void>() {
            @Override
            public Void run(ThreadPool.JobContext jc) {
                refreshSessionInfo();
                refreshParticipantInfo();
                return null;
            }
        });
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Asks the loader to refresh the session-level entity. For one-to-one sessions this is the
     * message category or the peer user, and for group sessions it is the group.
     */
    public final void refreshSessionInfo() {
        // 1. 先保证 sessionType config 是存在的
        if (sessionType == null || config == null || config.messageSession == null) {
            return;
        }
        switch (sessionType) {
            case U2U_SESSION:
            case U2U_CONTEXT_SESSION:
                // refresh message session info
                if (Utils.isNullString(config.messageSession.getHotlineConversationId())) {
                    if (!Utils.isNullString(config.messageSession.getCategoryId())) {
                        try {
                            this.assistInfoLoader.refreshMessageSessionInfo(Long.parseLong(config.messageSession.getCategoryId()), EntityType.MESSAGE_CATEGORY.getCode());
                            break;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Refreshes every participant except the current user. With tokens "100" and "200"
                // and uid 100, only user 200 is refreshed. A non-numeric token is skipped by the
                // catch.
                if (CollectionUtils.isNotEmpty(config.messageSession.getParticipants())) {
                    long currentUid = UserInfoCache.getUid();
                    for (MessageChannel participant : config.messageSession.getParticipants()) {
                        try {
                            if (Long.parseLong(participant.getChannelToken()) != currentUid) {
                                this.assistInfoLoader.refreshMessageSessionInfo(Long.valueOf(participant.getChannelToken()), EntityType.USER.getCode());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case GROUP_SESSION:
                // refresh group session info
                Long groupId = Long.valueOf(config.messageSession.getParticipants().get(0).getChannelToken());
                this.assistInfoLoader.refreshMessageSessionInfo(groupId, EntityType.GROUP.getCode());
                break;
        }
    }

    /**
     * Refreshes per-user and per-group info, each in the context the session needs: no group for
     * one-to-one sessions, the group for group sessions, and both groups for group-to-group
     * sessions.
     */
    public final void refreshParticipantInfo() {
        // 1. 先保证 sessionType config 是存在的
        if (sessionType == null) {
            return;
        }
        switch (sessionType) {
            case U2U_SESSION:
            case U2U_CONTEXT_SESSION:
                // Saves the current user's nickname and avatar as tags under this session, keyed
                // "user/name/<id>" and "user/avatar/<id>". The same AssistInfo object is mutated
                // for the second tag.
                UserInfo user = UserInfoCache.getUserInfo();
                if (user != null) {
                    AssistInfoProvider assistInfoProvider = TaltevoApp.getUserMessageApp().getAssistInfoProvider();
                    AssistInfo assistInfo = new AssistInfo();
                    assistInfo.sessionIdentifier = config.messageSession.getSessionIdentifier();
                    assistInfo.tagKey = "user/name/" + user.getId();
                    assistInfo.tagValue = user.getNickName();
                    assistInfoProvider.saveInfo(assistInfo);

                    assistInfo.tagKey = "user/avatar/" + user.getId();
                    assistInfo.tagValue = user.getAvatarUrl();
                    assistInfoProvider.saveInfo(assistInfo);
                }
                // Every participant is refreshed with no group context, the current user included.
                // Non-numeric tokens are skipped.
                for (MessageChannel participant : config.messageSession.getParticipants()) {
                    try {
                        this.assistInfoLoader.refreshUserInfo(Long.parseLong(participant.getChannelToken()), null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case GROUP_SESSION:
                Long groupId = Long.valueOf(config.messageSession.getParticipants().get(0).getChannelToken());
                // refresh group info
                this.assistInfoLoader.refreshGroupInfo(groupId);
                // refresh current user info in group context
                this.assistInfoLoader.refreshUserInfo(UserInfoCache.getUid(), groupId);
                // refresh history user info in group context
                for (Long userId : conversation.collectUserID()) {
                    this.assistInfoLoader.refreshUserInfo(userId, groupId);
                }
                break;
            case G2G_SESSION:
                // Group-to-group sessions need at least two participants: index 0 is this group
                // and index 1 is the peer group. Each user is refreshed once per group.
                groupId = Long.valueOf(config.messageSession.getParticipants().get(0).getChannelToken());
                Long peerGroupId = Long.valueOf(config.messageSession.getParticipants().get(1).getChannelToken());
                // refresh group info
                this.assistInfoLoader.refreshGroupInfo(groupId);
                this.assistInfoLoader.refreshGroupInfo(peerGroupId);
                // refresh current user info in group context
                this.assistInfoLoader.refreshUserInfo(UserInfoCache.getUid(), groupId);
                this.assistInfoLoader.refreshUserInfo(UserInfoCache.getUid(), peerGroupId);
                // refresh history user info in group context
                for (Long userId : conversation.collectUserID()) {
                    this.assistInfoLoader.refreshUserInfo(userId, groupId);
                    this.assistInfoLoader.refreshUserInfo(userId, peerGroupId);
                }
                break;
        }
    }

    /**
     * Runs after the loader gets new info. The title is reposted only when the config has no fixed
     * title. Access is recomputed because loaded info can change it.
     */
    public AssistInfoLoader.OnAssistInfoListener assistInfoListener = new AssistInfoLoader.OnAssistInfoListener() {
        @Override
        public void onChanged() {
            if (config.title == null) {
                EventBus.getDefault().post(new UpdateConversationTitleEvent(conversation.getTitle(true)));
            }
            accessControl = ConversationAccessControl.check(activity, config);
            if (messagePackageProvider.getOnDataLoadedListener() != null) {
                messagePackageProvider.getOnDataLoadedListener().onAssistInfoChanged();
            }
        }
    };

    /**
     * Adds the "more" icon under id 0, which onMenuSelected handles. For group access, the icon
     * appears only if the cached group exists and has a discriminator. Any other access kind
     * leaves the menu empty.
     */
    public void createMenu(ZlNavigationBar navigationBar) {
        navigationBar.clearMenu();
        if (this.accessControl != null && this.accessControl.access != null) {
            long targetEntityId = this.accessControl.targetEntityId;
            switch (ConversationAccessControl.Access.fromCode(this.accessControl.access.getCode())) {
                case U2U_MESSAGE:
                case SYSTEM_MESSAGE:
                    navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_more_btn_normal);
                    break;
                case U2G_MESSAGE:
                    GroupDTO groupDTO = GroupCacheSupport.getByGroupId(activity, targetEntityId);
                    if (groupDTO != null && groupDTO.getDiscriminator() != null) {
                        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_more_btn_normal);
                    }
                    break;
            }
        }
    }

    /**
     * Id 0 is reported as handled even when nothing is launched, for example with no access or
     * without detail access.
     */
    public boolean onMenuSelected(int id) {
        switch (id) {
            case 0:
                if (this.accessControl != null && this.accessControl.access != null) {
                    if (this.accessControl.access.isDetailAccess()) {
                        long targetEntityId = this.accessControl.targetEntityId;
                        switch (ConversationAccessControl.Access.fromCode(this.accessControl.access.getCode())) {
                            case U2U_MESSAGE:
                                // The one-to-one and system detail screens get the same arguments
                                // except the last two flags. System passes hasCategoryId and
                                // false, while one-to-one passes false and true.
                                PrivateConversationDetailActivity.actionActivity(activity, config.messageSession.getSessionIdentifier(),
                                        targetEntityId, conversation.getTitle(),
                                        false, true);
                                break;
                            case SYSTEM_MESSAGE:
                                PrivateConversationDetailActivity.actionActivity(activity, config.messageSession.getSessionIdentifier(),
                                        targetEntityId, conversation.getTitle(),
                                        accessControl.hasCategoryId, false);
                                break;
                            case U2G_MESSAGE:
                                // Request code 10001 is the one onActivityResult matches to
                                // refresh participants after the group detail screen returns.
                                GroupChatDetailActivity.actionActivity(activity, 10001, targetEntityId, config.messageSession.getSessionIdentifier());
                        }
                    }
                }
                return true;
        }
        return false;
    }

    /**
     * Input is allowed only when access is known, the target is not flagged as blacklisted, and
     * the access kind permits input.
     */
    public boolean inputSupport() {
        // 1. check access
        if (this.accessControl != null && this.accessControl.access != null) {
            long targetEntityId = this.accessControl.targetEntityId;
            // 2. check black list
            AssistInfoProvider assistInfoProvider = TaltevoApp.getUserMessageApp().getAssistInfoProvider();
            boolean inBlacklist = false;
            // The flag is read from the tag "user/inblacklist/<targetEntityId>" in this session. A
            // missing, empty or unparseable value leaves inBlacklist false, and only a value equal
            // to TrueOrFalseFlag.TRUE's code blocks input.
            String inBlacklistTagValue = assistInfoProvider.getInfoValue(config.messageSession.getSessionIdentifier()
                    , "user/inblacklist/" + targetEntityId
            );
            if (!Utils.isNullString(inBlacklistTagValue)) {
                try {
                    if (Byte.parseByte(inBlacklistTagValue) == TrueOrFalseFlag.TRUE.getCode()) {
                        inBlacklist = true;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!inBlacklist) {
                return this.accessControl.access.isInputAccess();
            }
        }
        return false;
    }

    /**
     * Returns true only for an OK result with request code 10001. That case reruns the participant
     * refresh synchronously on the calling thread.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return false;
        }
        switch (requestCode) {
            // returned from the group chat detail page
            case 10001:
                refreshParticipantInfo();
                return true;
        }
        return false;
    }

    /**
     * Unregistering first stops further event handlers from touching parts that are being torn
     * down. The job is cancelled only while it is still running.
     */
    public void destroy() {
        EventBus.getDefault().unregister(this);
        this.messagePackageProvider.destroy();
        if (!future.isDone()) {
            future.cancel();
        }
        this.assistInfoLoader.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateConversationSettingEvent(UpdateConversationSettingEvent data) {
        if (data == null) {
            return;
        }
        // 1. 先保证 sessionType 是存在的
        if (sessionType == null) {
            return;
        }
        switch (sessionType) {
            case U2U_SESSION:
                Long peerUid = config.messageSession.getSessionPeerMemberId(UserInfoCache.getUid());
                if (peerUid != null) {
                    if (data.targetUserId == peerUid) {
                        if (messagePackageProvider.getOnDataLoadedListener() != null) {
                            messagePackageProvider.getOnDataLoadedListener().onAssistInfoChanged();
                        }
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatDissolvedEvent(GroupChatDissolvedEvent data) {
        if (data == null) {
            return;
        }
        // 1. 先保证 sessionType 是存在的
        if (sessionType == null) {
            return;
        }
        switch (sessionType) {
            case GROUP_SESSION:
                Long groupId = Long.valueOf(config.messageSession.getParticipants().get(0).getChannelToken());
                if (data.groupId == groupId) {
                    this.assistInfoLoader.refreshGroupInfo(groupId);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddByGroupManagerEvent(AddByGroupManagerEvent data) {
        if (data == null) {
            return;
        }
        // 1. 先保证 sessionType 是存在的
        if (sessionType == null) {
            return;
        }
        switch (sessionType) {
            case GROUP_SESSION:
                Long groupId = Long.valueOf(config.messageSession.getParticipants().get(0).getChannelToken());
                if (data.groupId == groupId) {
                    this.assistInfoLoader.refreshGroupInfo(groupId);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRevokedByGroupManagerEvent(RevokedByGroupManagerEvent data) {
        if (data == null) {
            return;
        }
        // 1. 先保证 sessionType 是存在的
        if (sessionType == null) {
            return;
        }
        switch (sessionType) {
            case GROUP_SESSION:
                Long groupId = Long.valueOf(config.messageSession.getParticipants().get(0).getChannelToken());
                if (data.groupId == groupId) {
                    this.assistInfoLoader.refreshGroupInfo(groupId);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatStatusChangedEvent(GroupChatStatusChangedEvent data) {
        if (data == null) {
            return;
        }
        try {
            long groupId = Long.parseLong(config.messageSession.getParticipants().get(0).getChannelToken());
            if (data.getGroupId() != null && data.getGroupId() == groupId) {
                refreshSessionInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposes the provider so the screen can attach its data listener, which onChanged and the
     * setting handler call.
     */
    public MessagePackageProvider getMessagePackageProvider() {
        return messagePackageProvider;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public ConversationConfig getConfig() {
        return config;
    }
}
