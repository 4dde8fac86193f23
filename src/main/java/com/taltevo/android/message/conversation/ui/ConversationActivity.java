/*
 * Shows one message session as a scrolling list of messages, with an optional input bar for
 * sending text, voice and images. The static entry points resolve a MessageSession, look up the
 * session's stored message type, and either open the notice list or start this activity with a
 * ConversationConfig serialized as JSON. onCreate rebuilds and completes that config, then builds
 * the Console, adapter, list listeners and proximity sensor, and asks the provider for the best
 * page. Loaded pages come back through MessageDataLoadedListener, which records currentPage,
 * pendingLoad and unreadPosition for the scroll and unread-badge logic. The start, pause, resume
 * and stop hooks set the active session, save the draft and message snapshot, and register or
 * unregister the sensor.
 */
package com.taltevo.android.message.conversation.ui;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.ConversationEditCache;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.databinding.ActivityConversationBinding;
import com.taltevo.android.databinding.ConversationListLoadingHeadBinding;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.message.conversation.AssistInfoProvider;
import com.taltevo.android.message.conversation.Console;
import com.taltevo.android.message.conversation.Conversation;
import com.taltevo.android.message.conversation.ConversationAdapter;
import com.taltevo.android.message.conversation.ConversationConfig;
import com.taltevo.android.message.conversation.ConversationDraft;
import com.taltevo.android.message.conversation.ConversationUtils;
import com.taltevo.android.message.conversation.MessagePackage;
import com.taltevo.android.message.conversation.MessagePackageProvider;
import com.taltevo.android.message.conversation.MessageSessionManager;
import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.conversation.event.UpdateConversationTitleEvent;
import com.taltevo.android.message.conversation.holder.GeneralMsg;
import com.taltevo.android.message.conversation.rest.MarkMessageCheckedRequest;
import com.taltevo.android.message.notice.activity.NoticeListActivity;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.sdk.message.core.client.MessageSessionType;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MarkMessageCheckedCommand;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.UserMessageType;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupDiscriminator;
import com.taltevo.rest.group.GroupPrivacy;
import com.taltevo.rest.ui.user.SceneContactV2DTO;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationActivity extends BaseFragmentActivity {

    /**
     * KEY_CONFIG holds the ConversationConfig as JSON. onCreate reads KEY_SESSION_ID and
     * KEY_BACK_TO_MAIN only when KEY_CONFIG is absent.
     */
    public static final String KEY_CONFIG = "key_config";
    public static final String KEY_SESSION_ID = "key_session_id";
    public static final String KEY_BACK_TO_MAIN = "key_back_to_main";

    /**
     * View binding inflated first in onCreate. It is the root that the navigation bar, list and
     * input view attach to.
     */
    public ActivityConversationBinding conversationBinding;

    public ZLInputView inputView;
    /**
     * The proximity sensor is registered in onResume and unregistered in onPause. Each reading
     * goes to playVoice.setAudioMode.
     */
    public SensorManager sensorManager;
    public Sensor sensor;
    public UserActionListener userActionListener;
    public ConversationListLoadingHeadBinding loadingHeadBinding;
    public ConversationAdapter adapter;
    public PlayVoice playVoice;
    public Console console;
    public ConversationConfig conversationConfig;

    /**
     * The last page number reported by onDataLoad. Scrolling to the top requests currentPage + 1.
     */
    public int currentPage = 1;
    /**
     * 0：无，1：加载上一页，2：发送消息
     */
    public int loadMode = 0;
    /**
     * True when the last load reported more pages than the current one. For example, totalPage 3
     * and currentPage 1 give true, so reaching the top requests page 2.
     */
    public boolean pendingLoad;

    /**
     * Set from the conversation's unread count in onCreate. It is reset to 0 when the badge is
     * tapped or the list scrolls to unreadPosition.
     */
    public int unreadCount = 0;
    /**
     * The unread index from the last onDataLoad, and -1 before the first load. The scroll check
     * ignores values of 0 and below.
     */
    public int unreadPosition = -1;

    /**
     * 初始消息id
     */
    public int initialMsgId = 0;

    /**
     * 打开后定位到的消息id
     */
    public static final String KEY_LOAD_MSG_ID = "key_load_msg_id";

    /**
     * Looks up the session by its identifier and stores the message id under KEY_LOAD_MSG_ID.
     * onCreate passes that id to loadBestPage, and indexOfMessage compares against it. Unlike
     * actionConversation, this method skips the notice-type lookup and always starts this
     * activity.
     */
    public static void actionActivity(Context context, String sessionId, int msgId, boolean back2Main) {
        ConversationConfig config = new ConversationConfig();
        config.messageSession = TaltevoApp.getUserMessageApp().getMessageSession(sessionId);
        config.back2main = back2Main;

        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra(KEY_CONFIG, ConversationConfig.toJson(config));
        intent.putExtra(KEY_LOAD_MSG_ID,msgId);
        context.startActivity(intent);
    }

    /**
     * Each overload delegates to the seven-argument form. Unless given, back2main defaults to
     * true, intentFlag to 0, and title and realName to null.
     */
    public static void actionConversation(Context context, String realName, int type, long targetId) {
        actionConversation(context, type, targetId, null, true, 0, realName);
    }

    public static void actionConversation(Context context, int type, long targetId) {
        actionConversation(context, type, targetId, null, true, 0, null);
    }

    public static void actionConversation(Context context, int type, long targetId, boolean back2main) {
        actionConversation(context, type, targetId, null, back2main, 0, null);
    }

    public static void actionConversation(Context context, int type, long targetId, String title) {
        actionConversation(context, type, targetId, title, true, 0, null);
    }

    public static void actionConversation(Context context, int type, long targetId, int intentFlag) {
        actionConversation(context, type, targetId, null, true, intentFlag, null);
    }

    /**
     * Type 2 resolves a group session and type 5 a user-to-user session, both with a null context.
     * Any other type leaves session null, so a toast is shown and nothing opens. The chosen key
     * prefix is later joined with the session's assist-info key to read the stored message type.
     */
    public static void actionConversation(Context context, int type, long targetId, String title, boolean back2main, int intentFlag, String realName) {
        MessageSession session = null;
        MessageSessionManager sessionManager = TaltevoApp.getUserMessageApp().getMessageSessionManager();
        String key = "";
        ConversationConfig config = null;
        switch (type) {
            case 2: {
                session = sessionManager.getGroupSession(targetId, null);
                key = "group/message/type/";
                break;
            }
            case 5: {
                session = sessionManager.getUserToUserSession(targetId, null);
                key = "user/message/type/";
                break;
            }
        }

        if (session == null) {
            ELog.w("ConversationActivity", "actionConversation type=" + type + ", id=" + targetId);
            ToastManager.showToastShort(context, R.string.conversation_invalid_params);
            return;
        }

        // The lookup key is the type prefix plus the session's assist-info key for the current
        // user, for example "group/message/type/" followed by that key.
        String assistInfoJson = TaltevoApp.getUserMessageApp().getAssistInfoProvider()
                .getInfoValue(session.getSessionIdentifier(), key + session.getSessionAssistInfoKey(UserInfoCache.getUid()));

        // If the stored value equals the NOTICE code as a string, the notice list opens instead of
        // a chat screen.
        if (!Utils.isNullString(assistInfoJson) && assistInfoJson.equals(String.valueOf(UserMessageType.NOTICE.getCode()))) {
            NoticeListActivity.actionActivity(context, session.getSessionIdentifier(), session.getSessionPeerMemberId(UserInfoCache.getUid()), type, null);
        } else {
            config = new ConversationConfig();
            config.messageSession = session;
            config.back2main = back2main;
            config.title = title;
            config.realName = realName;

            Intent intent = new Intent(context, ConversationActivity.class);
            intent.putExtra(KEY_CONFIG, ConversationConfig.toJson(config));
            // An intentFlag of 0 keeps the default flags. Any other value replaces all flags
            // through setFlags.
            if (intentFlag != 0) {
                intent.setFlags(intentFlag);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Builds a participant list from each member pair that has a non-empty type and an id above 0.
     * A temporary MessageSession classifies that list, and the real session is then fetched from
     * the manager by session type. noticeType takes 2 for group-style sessions and 5 for user
     * sessions, the same codes actionConversation's switch uses.
     */
    public static void actionActivity(Context context, String fromMemberType, long fromMemberId
            , String toMemberType, long toMemberId, long organizationId, Long contextId, String messageType) {
        MessageSessionManager sessionManager = TaltevoApp.getUserMessageApp().getMessageSessionManager();

        List<MessageChannel> participants = new ArrayList<MessageChannel>();

        if (!Utils.isNullString(fromMemberType) && fromMemberId > 0) {
            MessageChannel participant = new MessageChannel(fromMemberType, String.valueOf(fromMemberId));
            participants.add(participant);
        }

        if (!Utils.isNullString(toMemberType) && toMemberId > 0) {
            MessageChannel participant = new MessageChannel(toMemberType, String.valueOf(toMemberId));
            participants.add(participant);
        }

        MessageSession session = new MessageSession();
        session.setParticipants(participants);
        MessageSessionType type = session.getSessionType();
        String key = "";
        int noticeType = 5;
        // For a session type not matched by any case, session stays the temporary one built from
        // the participants.
        switch (type) {
            case GROUP_SESSION:
                ELog.e("ConversationActivity", "sessionType:GROUP_SESSION");
                session = sessionManager.getGroupSession(fromMemberId, String.valueOf(contextId));
                key = "group/message/type/";
                noticeType = 2;
                break;
            case U2U_SESSION:
                ELog.e("ConversationActivity", "sessionType:U2U_SESSION");
                // A plain user-to-user session uses organizationId when it is nonzero and falls
                // back to fromMemberId. The context variant always uses organizationId.
                session = sessionManager.getUserToUserSession(organizationId == 0 ? fromMemberId : organizationId, String.valueOf(contextId));
                key = "user/message/type/";
                noticeType = 5;
                break;
            case U2U_CONTEXT_SESSION:
                ELog.e("ConversationActivity", "sessionType:U2U_CONTEXT_SESSION");
                session = sessionManager.getUserToUserSession(organizationId, String.valueOf(contextId));
                key = "user/message/type/";
                noticeType = 5;
                break;
            case U2G_SESSION:
                ELog.e("ConversationActivity", "sessionType:U2G_SESSION");
                // A user-to-group session is keyed by the current user's uid together with
                // fromMemberId as the group.
                session = sessionManager.getUserToGroupSession(UserInfoCache.getUid(), fromMemberId, String.valueOf(contextId));
                key = "group/message/type/";
                noticeType = 2;
                break;
        }

        AssistInfoProvider provider = TaltevoApp.getUserMessageApp().getAssistInfoProvider();
        // A caller-supplied messageType skips the assist-info lookup.
        if (Utils.isNullString(messageType)) {
            messageType = provider
                    .getInfoValue(session.getSessionIdentifier(), key + session.getSessionAssistInfoKey(UserInfoCache.getUid()));
        }

        if (!Utils.isNullString(messageType) && messageType.equals(String.valueOf(UserMessageType.NOTICE.getCode()))) {
            NoticeListActivity.actionActivity(context, session.getSessionIdentifier(), session.getSessionPeerMemberId(UserInfoCache.getUid()), noticeType, contextId);
        } else {
            ConversationConfig config = new ConversationConfig();
            // Sessions opened this way never return to the main screen on back.
            config.back2main = false;
            config.messageSession = session;

            Intent intent = new Intent(context, ConversationActivity.class);
            intent.putExtra(KEY_CONFIG, ConversationConfig.toJson(config));
            context.startActivity(intent);
        }
    }

    /**
     * Router entry point. Absent keys take the Bundle defaults, so a missing type is 0, which no
     * switch case matches, and that path ends in the invalid-parameters toast.
     */
    @Router(value = "conversation/open", intParams = {"type", "intentFlag"}, longParams = "id", booleanParams = "back2main")
    public static void conversation(Context context, Bundle bundle) {
        int type = bundle.getInt("type");
        long id = bundle.getLong("id");
        String title = bundle.getString("title");
        boolean back2main = bundle.getBoolean("back2main");
        int intentFlag = bundle.getInt("intentFlag");
        actionConversation(context, type, id, title, back2main, intentFlag, null);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar) {
        // Uses console, which onCreate creates before it calls setNavigationBarToViewGroup.
        console.createMenu(zlNavigationBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conversationBinding = ActivityConversationBinding.inflate(getLayoutInflater());

        // Links this screen's volume control to the music stream. The volume keys themselves are
        // handled in onKeyDown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(conversationBinding.getRoot());

        // Defaults to 0 when no message id was passed, and 0 is then passed to loadBestPage.
        initialMsgId = getIntent().getIntExtra(KEY_LOAD_MSG_ID,0);
        String json = getIntent().getStringExtra(KEY_CONFIG);
        // Fallback for launches without a JSON config: the session comes from the identifier
        // extra, and back2main defaults to true.
        if (null == json) {
            conversationConfig = new ConversationConfig();
            String sessionId = getIntent().getStringExtra(KEY_SESSION_ID);
            if (null != sessionId) {
                conversationConfig.messageSession = TaltevoApp.getUserMessageApp().getMessageSession(sessionId);
            }

            conversationConfig.back2main = getIntent().getBooleanExtra(KEY_BACK_TO_MAIN, true);
        } else {
            conversationConfig = ConversationConfig.fromJson(json);
        }

        // Each default below is applied only when the field is null, so values carried in the JSON
        // config take priority.
        if (null != conversationConfig && null != conversationConfig.messageSession) {
            if (null == conversationConfig.selection) {
                // The filter matches rows by session_identifier. The sort orders by message
                // sequence, then store sequence, then _id, giving oldest-first order.
                conversationConfig.selection = "session_identifier='" + conversationConfig.messageSession.getSessionIdentifier() + "'";
            }

            if (null == conversationConfig.sortOrder) {
                conversationConfig.sortOrder = "message_sequence ASC, store_sequence ASC, _id ASC ";
            }

            if (null == conversationConfig.readOnly) {
                conversationConfig.readOnly = false;
            }

            if (null == conversationConfig.back2main) {
                conversationConfig.back2main = true;
            }

            // A chat whose first participant is a group is read-only unless the cached group has a
            // privacy flag other than PUBLIC. A group missing from the cache, or one without a
            // flag, is also read-only.
            if (conversationConfig.messageSession != null && conversationConfig.messageSession.getParticipants() != null &&
                    conversationConfig.messageSession.getParticipants().get(0) != null &&
                    conversationConfig.messageSession.getParticipants().get(0).getChannelType()
                            .equals(ChannelType.GROUP.getCode())) {
                GroupDTO groupDTO = GroupCacheSupport.getByGroupId(this, Long.parseLong(conversationConfig.messageSession.getParticipants().get(0).getChannelToken()));
                if (groupDTO == null || groupDTO.getPrivateFlag() == null || groupDTO.getPrivateFlag() == GroupPrivacy.PUBLIC.getCode()) {
                    conversationConfig.readOnly = true;
                }
            }
        }

        // An invalid config closes the screen before anything below is set up.
        if (!ConversationConfig.isValid(conversationConfig)) {
            ToastManager.showToastShort(this, R.string.conversation_invalid);
            finish();
            return;
        }

        if (null != conversationConfig) {
            // From here on, setup assumes a valid config; the order is console, adapter, listener
            // and, last, the page load.
            playVoice = TaltevoApp.getPlayVoice();

            console = new Console(this, conversationConfig);
            adapter = new ConversationAdapter(console);
            // The listener is attached before loadBestPage at the end of onCreate, so the first
            // page reaches it.
            console.getMessagePackageProvider().setOnDataLoadedListener(dataLoadedListener);
            // Read before setAllMessage2Read runs later in this method.
            unreadCount = console.getConversation().getUnreadCount();

            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

            setNavigationBarToViewGroup(conversationBinding.getRoot());
            getNavigationBar().setTitleEllipsize(TextUtils.TruncateAt.MIDDLE);
            loadingHeadBinding = ConversationListLoadingHeadBinding.inflate(getLayoutInflater());

            userActionListener = new UserActionListener();
            conversationBinding.conversationListview.setOnTouchListener(userActionListener);
            conversationBinding.conversationListview.setOnScrollListener(userActionListener);
            // The loading header sits at list position 0, so getFirstVisiblePosition() == 0 means
            // the top is reached. It is added before setAdapter, which older platform versions
            // require.
            conversationBinding.conversationListview.addHeaderView(loadingHeadBinding.getRoot());
            conversationBinding.conversationListview.setAdapter(adapter);
            // Stays hidden until a scroll to the top starts a paging load.
            loadingHeadBinding.conversationNoteHead.setVisibility(View.GONE);

            conversationBinding.tvUnreadCount.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    unreadCount = 0;
                    conversationBinding.tvUnreadCount.setVisibility(View.GONE);
                    // Jumps to the unread index recorded by the last onDataLoad.
                    conversationBinding.conversationListview.setSelection(unreadPosition);
                }
            });

            // The config title wins over the conversation's own title. A realName is appended in
            // full-width parentheses, so "Team" with realName "Name" becomes "Team（Name）".
            String title = conversationConfig.title != null ? conversationConfig.title
                    : console.getConversation().getTitle(true);
            if (Utils.isNullString(conversationConfig.realName)) {
                setTitle(title);
            } else {
                setTitle(title + "（" + conversationConfig.realName + "）");
            }

            // The input bar is built only when the console allows input. Draft restoring waits for
            // the first pre-draw of the input view.
            if (console.inputSupport()) {
                initInputView();

                inputView.getViewTreeObserver().addOnPreDrawListener(new DraftRestorePreDrawListener(this));
            }

            applyWaterMark();

            // Reports the unread sequence ids to the server and marks the local messages read
            // before loading. The page load comes last so it starts after the listeners and views
            // are in place.
            MarkMessageCheckedCommand command = new MarkMessageCheckedCommand();
            command.setMessageSequenceIds(console.getConversation().getUnReadMessageSequenceIds());
            executeRequest(new MarkMessageCheckedRequest(this, command).call());
            console.getConversation().setAllMessage2Read();
            console.getMessagePackageProvider().loadBestPage(initialMsgId);
        }

    }

    public final void initInputView() {
        // Overrides the two send paths so that each one sets loadMode 2 before sending, marking
        // the next data load as caused by a send.
        inputView = new ZLInputView(this) {

            @Override
            public void sendText() {
                String text = mEtContent.getText().toString();
                // Empty text shows a toast and sends nothing. Otherwise the field is cleared
                // before sending, and the cached draft is cleared after.
                if (Utils.isNullString(text)) {
                    ToastManager.showToastShort(getApplicationContext(), R.string.toast_input_null_content);
                    return;
                }
                mEtContent.setText("");
                inputView.setInputFlag(2);
                loadMode = 2;
                console.getConversation().sendText(text);
                //发送后清除消息框内数据
                ConversationEditCache.update(ConversationActivity.this
                        , conversationConfig.messageSession.getSessionIdentifier(), null);
            }


            @Override
            public void sendRecord(String localPath, int length) {
                loadMode = 2;
                console.getConversation().sendAudio(localPath, length);
            }
        };
        // Attaches the input bar to the conversation list and the shared voice player, then adds
        // it to the root layout.
        inputView.init(this, conversationBinding.conversationListview, playVoice, false, false,true);
        inputView.setMaxImageCount(9);
        conversationBinding.getRoot().addView(inputView);

        // Routes @-mention requests from the conversation to operationListener.
        console.getConversation().setOnOperationListener(operationListener);
    }

    /**
     * A watermark is applied only for private enterprise groups. The text comes from the current
     * user's contact JSON in assist info under "group/organization/userinfo/" plus the uid. In
     * every other case name stays empty and no watermark is set.
     */
    public final void applyWaterMark() {
        String name = "";
        if (conversationConfig.messageSession != null && conversationConfig.messageSession.getParticipants() != null &&
                conversationConfig.messageSession.getParticipants().get(0) != null &&
                conversationConfig.messageSession.getParticipants().get(0).getChannelType()
                        .equals(ChannelType.GROUP.getCode())) {
            GroupDTO groupDTO = GroupCacheSupport.getByGroupId(this, Long.parseLong(conversationConfig.messageSession.getParticipants().get(0).getChannelToken()));
            if (groupDTO != null && groupDTO.getPrivateFlag() != null && groupDTO.getPrivateFlag() == GroupPrivacy.PRIVATE.getCode()
                    && groupDTO.getDiscriminator() != null && groupDTO.getDiscriminator().equals(GroupDiscriminator.ENTERPRISE.getCode())) {
                String tempInfo = TaltevoApp.getUserMessageApp().getAssistInfoProvider().getInfoValue(conversationConfig.messageSession.getSessionIdentifier(),
                        "group/organization/userinfo/" + UserInfoCache.getUid());
                if (!Utils.isNullString(tempInfo)) {
                    SceneContactV2DTO dto = GsonHelper.fromJson(tempInfo, SceneContactV2DTO.class);
                    name = ContactHelper.parseWaterMarkText(dto);
                }
            }
        }

        if (!Utils.isNullString(name)) {
            ContactHelper.setWaterMarkText(name, conversationBinding.conversationListview,
                    getResources().getColor(android.R.color.transparent),
                    getResources().getColor(R.color.sdk_color_124));
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        // The console gets the first chance to handle a menu id. Unhandled ids fall back to the
        // base class.
        if (console.onMenuSelected(id)) {
            return true;
        }

        return super.onMenuClick(id);
    }

    @Override
    public boolean onHomeBackClick() {
        onBackPressed();
        return true;
    }

    /**
     * Volume keys change only the voice player's volume and never reach the system; back goes
     * through onBackPressed and its return to the main screen; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (null != playVoice) {
                    playVoice.raiseVolume();
                }

                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (null != playVoice) {
                    playVoice.lowerVolume();
                }

                break;
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                break;

            default:
                return super.onKeyDown(keyCode, event);
        }

        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Finishes this instance and restarts with the new intent. A conversation opened while
        // this screen is on top therefore goes through a fresh onCreate instead of reusing the
        // current config and state.
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    @Override
    public void onPause() {
        // Stops proximity readings while the screen is paused. The draft is saved under the
        // session identifier so DraftRestorePreDrawListener can restore it later.
        sensorManager.unregisterListener(sensorListener);
        if(inputView != null) {
            ConversationEditCache.update(this
                    , conversationConfig.messageSession.getSessionIdentifier(), inputView.getTextContent());
        }

        // The snapshot is refreshed both here and in onStart.
        ConversationUtils.conversationUpdateMessageSnapshot(this, conversationConfig.messageSession);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores canceled results. The console then gets the first chance, and only unhandled
        // request codes reach the switch below.
        if (resultCode != RESULT_OK)
            return;

        if (console.onActivityResult(requestCode, resultCode, data))
            return;

        switch (requestCode) {
            // Request 1002 returns a "files" list of Image. Each non-null image is sent as its own
            // message, and the send flags loadMode first.
            case 1002:
                if (data != null) {
                    ArrayList<Image> files = data.getParcelableArrayListExtra("files");
                    loadMode = 2;
                    if(files != null) {
                        for (int i = 0; i < files.size(); i++) {
                            if(files.get(i) != null) {
                                console.getConversation().sendImage(files.get(i));
                            }
                        }
                    }
                }
                break;
            case 1001:
                // Request 1001 sends the camera picture at the attach view's stored path, with
                // compression turned off.
                String cameraLocalPath = inputView.mConversationAttachView.getCameraPicturePath();
                loadMode = 2;
                Image image = new Image();
                image.urlPath = cameraLocalPath;
                image.needCompress = false;
                console.getConversation().sendImage(image);
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With back2main set, an existing MainActivity is brought forward, with the activities
        // above it cleared, before this one finishes through super.
        if (conversationConfig.back2main) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The session is marked active only while the screen is started, and onStop clears it.
        TaltevoApp.getUserMessageApp().setActiveMessageSession(conversationConfig.messageSession);
        ConversationUtils.conversationUpdateMessageSnapshot(this, conversationConfig.messageSession);
    }

    @Override
    public void onStop() {
        // Repeats onCreate's setAllMessage2Read, then clears the active session that onStart set.
        console.getConversation().setAllMessage2Read();
        TaltevoApp.getUserMessageApp().setActiveMessageSession(null);

        super.onStop();
    }

    @Override
    public void onDestroy() {
        // These are null-checked because onCreate skips creating them when the config is invalid.
        if (null != console) {
            console.destroy();
        }

        if (null != playVoice) {
            playVoice.quit();
        }

        if(null != adapter) {
            adapter.destroy();
        }

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateConversationTitleEvent(UpdateConversationTitleEvent event){
        // Null events and empty titles are ignored. A realName gets the same full-width suffix as
        // in onCreate.
        if (event != null && !Utils.isNullString(event.title)) {
            if (Utils.isNullString(conversationConfig.realName)) {
                setTitle(event.title);
            } else {
                setTitle(event.title + "（" + conversationConfig.realName + "）");
            }
        }

    }

    public SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (null != playVoice) {
                // values[0] is the proximity reading. The player picks its audio mode from it and
                // from the sensor.
                playVoice.setAudioMode(sensor, event.values[0]);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Watches touches and scrolling on the message list. It closes the input panels on touch and
     * drives paging and the unread badge on scroll.
     */
    public class UserActionListener implements View.OnTouchListener, AbsListView.OnScrollListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch(event.getAction()){
                // A touch on the list closes the extra and smiley panels, reverts the input bar,
                // and hides the keyboard if it is showing. Returning false keeps list scrolling
                // and item clicks working.
                case MotionEvent.ACTION_DOWN:
                    if(inputView != null) {
                        inputView.isShowOthers(false);
                        inputView.isShowSmileyPicker(false);
                        inputView.inputRevert();
                        if(SmileyUtils.isKeyBoardShow(ConversationActivity.this)) {
                            SmileyUtils.hideSoftInput(ConversationActivity.this, inputView.mEtContent);
                        }
                    }
                    break;
            }
            return false;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Acts only when scrolling stops. For example, after a load reporting currentPage 1 of
            // 3, stopping at the top shows the loading header, sets loadMode 1 and requests page
            // 2.
            if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if(conversationBinding.conversationListview.getFirstVisiblePosition() == 0) {
                    if(pendingLoad) {
                        loadingHeadBinding.conversationNoteHead.setVisibility(View.VISIBLE);
                        loadMode = 1;
                        console.getMessagePackageProvider().setActivePage(currentPage + 1);
                    }
                }

                // Reaching the first unread message hides the badge. The check against 0 skips -1
                // and index 0.
                if(conversationBinding.conversationListview.getFirstVisiblePosition() == unreadPosition && unreadPosition > 0) {
                    unreadCount = 0;
                    conversationBinding.tvUnreadCount.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadingMode {
    }

    /**
     * Appends "@" plus the name and a space to the current text, so "hi" with name "Name" becomes
     * "hi@Name ", then focuses the input.
     */
    public Conversation.OnOperationListener operationListener = new Conversation.OnOperationListener() {
        public void onApplyUser(long id, String name) {
            if(inputView != null) {
                inputView.setTextContent(inputView.getTextContent() + "@" + name + " ");
                inputView.setFocus();
            }
        };
    };

    /**
     * Returns the index of the first GeneralMsg entry whose conversationMessageId equals the
     * activity's initialMsgId. It returns null when messages is null or nothing matches, and
     * non-GeneralMsg entries are skipped.
     */
    public static Integer indexOfMessage(ConversationActivity activity, MessagePackage[] messages) {
        if (null != messages) {
            for (int i = 0; i < messages.length; i++) {
                if (null != messages[i] && messages[i].getData() instanceof GeneralMsg) {
                    GeneralMsg message = (GeneralMsg) messages[i].getData();
                    if (message.conversationMessageId == activity.initialMsgId) {
                        return i;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Created at field initialization and attached to the provider in onCreate.
     */
    public MessagePackageProvider.OnDataLoadedListener dataLoadedListener = new MessageDataLoadedListener(this);

    /**
     * One-shot listener: on the input view's first pre-draw it sets the hint, unregisters itself
     * and restores the saved draft for this session.
     */
    static class DraftRestorePreDrawListener
      implements ViewTreeObserver.OnPreDrawListener
    {
      public final ConversationActivity activity;

      public DraftRestorePreDrawListener(ConversationActivity activity)
      {
        this.activity = activity;
      }

      @Override
      public boolean onPreDraw() {
        this.activity.inputView.setEditHintText(this.activity.getString(R.string.toast_input_null_content));
        // Removing itself here keeps the draft from being reapplied on later draws, which would
        // overwrite what the user types.
        this.activity.inputView.getViewTreeObserver().removeOnPreDrawListener(this);
        ConversationDraft conversationDraft = ConversationEditCache.getEditTextCache(this.activity, this.activity.conversationConfig.messageSession
          .getSessionIdentifier());
        if (conversationDraft != null) {
          this.activity.inputView.setTextContent(conversationDraft.getText());
        }
        // Returning true lets the pending draw go ahead.
        return true;
      }
    }

    /**
     * Receives provider callbacks. It records paging state on the activity and posts the view
     * updates to the UI thread.
     */
    static class MessageDataLoadedListener implements MessagePackageProvider.OnDataLoadedListener {
        public final ConversationActivity activity;

        public MessageDataLoadedListener(ConversationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAssistInfoChanged() {
            this.activity.runOnUiThread(new ConversationAssistInfoRunnable(this));
        }

        @Override
        public void onDataLoad(int totalPage, int currentPage, MessagePackage[] messageEntries, int unreadIndex, List<ConversationMessage>
                messages) {
            ELog.d("ConversationActivity", "onDataLoad()-> loadingMode=" + this.activity.loadMode + ", totalPage=" + totalPage + ", currentPage=" + currentPage + ", count=" + messageEntries.length + ", unreadIndex=" + unreadIndex);
            // Paging fields are set before the UI update is posted, so the next scroll-to-top
            // check sees the new page and whether more pages remain.
            this.activity.pendingLoad = (totalPage > currentPage);
            this.activity.currentPage = currentPage;
            this.activity.unreadPosition = unreadIndex;
            // The runnable receives both the display packages and the raw messages, along with the
            // unread index.
            this.activity.runOnUiThread(new ConversationDataLoadedRunnable(this, unreadIndex, messages, messageEntries));
        }
    }
}
