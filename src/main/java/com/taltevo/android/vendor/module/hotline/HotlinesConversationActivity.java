/*
 * Runs a hotline chat screen between a resident and a customer-service agent, and picks one of
 * three start paths in onCreate. With a session identifier, it asks for the agent by conversation
 * id (request 4), then for the conversation info (request 6) and sometimes the address list
 * (request 5). With a non-zero senderUid, it opens the conversation at once. Otherwise it assigns
 * an agent (request 1) and then starts a conversation (request 2). Every reply goes through
 * restCallback, which switches on the request id, and each path ends in initConversation. That
 * method builds the Console, the adapter and the data listener, whose ConversationLoadRunnable
 * uses sendMode to decide how the list scrolls. The fields ended, isCustomer, senderUid,
 * serviceUid and mConversationId are shared, and they decide the menu and whether the input view
 * or the end view is shown.
 */
package com.taltevo.android.vendor.module.hotline;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.cache.ConversationEditCache;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.cache.SessionIdentifierCache;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.databinding.ActivityConversationEndBinding;
import com.taltevo.android.databinding.ConversationListLoadingHeadBinding;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.hotline.CloseMsgFunctionEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.message.conversation.Console;
import com.taltevo.android.message.conversation.Conversation;
import com.taltevo.android.message.conversation.ConversationAdapter;
import com.taltevo.android.message.conversation.ConversationConfig;
import com.taltevo.android.message.conversation.ConversationDraft;
import com.taltevo.android.message.conversation.ConversationUtils;
import com.taltevo.android.message.conversation.MessagePackage;
import com.taltevo.android.message.conversation.MessagePackageProvider;
import com.taltevo.android.message.conversation.SessionIdentifier;
import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.notice.activity.NoticeListActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.hotline.databinding.ActivityHotlinesConversationBinding;
import com.taltevo.android.vendor.module.hotline.event.DeleteConversationItemEvent;
import com.taltevo.android.modual.hotlines.HotlinesSelectAddressActivity;
import com.taltevo.android.modual.hotlines.model.HotlinesAddressInstance;
import com.taltevo.android.modual.hotlines.model.HotlinesAddressModels;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.servicehotline.AssignationCustomerServiceRequest;
import com.taltevo.customsp.rest.customsp.servicehotline.GetConversationInfoRequest;
import com.taltevo.customsp.rest.customsp.servicehotline.GetCustomerServiceByConversationIdRequest;
import com.taltevo.customsp.rest.customsp.servicehotline.HotlineAssignationCustomerServiceRestResponse;
import com.taltevo.customsp.rest.customsp.servicehotline.HotlineGetConversationInfoRestResponse;
import com.taltevo.customsp.rest.customsp.servicehotline.HotlineGetCustomerServiceByConversationIdRestResponse;
import com.taltevo.customsp.rest.customsp.servicehotline.HotlineListActiveUserAddressRequest;
import com.taltevo.customsp.rest.customsp.servicehotline.HotlineListActiveUserAddressRestResponse;
import com.taltevo.customsp.rest.customsp.servicehotline.HotlineStartConversationRestResponse;
import com.taltevo.customsp.rest.customsp.servicehotline.StartConversationRequest;
import com.taltevo.customsp.rest.servicehotline.AssignationCustomerServiceCommand;
import com.taltevo.customsp.rest.servicehotline.CloseConversationsCommand;
import com.taltevo.customsp.rest.servicehotline.ConversationAddressDTO;
import com.taltevo.customsp.rest.servicehotline.CustomerDTO;
import com.taltevo.customsp.rest.servicehotline.CustomerServiceDto;
import com.taltevo.customsp.rest.servicehotline.GetConversationInfoCommand;
import com.taltevo.customsp.rest.servicehotline.GetConversationInfoResponse;
import com.taltevo.customsp.rest.servicehotline.GetCustomerServiceByConversationIdResponse;
import com.taltevo.customsp.rest.servicehotline.GetCustomerServiceResponse;
import com.taltevo.customsp.rest.servicehotline.HotlineListActiveUserAddress;
import com.taltevo.customsp.rest.servicehotline.StartConversationsCommand;
import com.taltevo.customsp.rest.servicehotline.StartConversationsResponse;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.UserMessageType;
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupPrivacy;
import com.taltevo.rest.user.ListUserAddressResponse;
import com.taltevo.rest.user.UserAddressDTO;
import com.taltevo.rest.user.UserCurrentEntityType;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dialog.ActionClickListener;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The router opens this screen under hotline/main and passes KEY_SESSION_IDENTIFIER as its string
 * parameter. onCreate reads that same extra to choose the session-based start path.
 */
@Router(stringParams = HotlinesConversationActivity.KEY_SESSION_IDENTIFIER, value = "hotline/main")
public class HotlinesConversationActivity extends BaseFragmentActivity {

    /**
     * Extra key used both by the router and by actionActivity. A non-null value makes onCreate
     * resolve an existing message session instead of assigning an agent.
     */
    public static final String KEY_SESSION_IDENTIFIER = "session_identifier";

    /**
     * Assigned in onCreate, so it points at the instance created most recently.
     */
    public static BaseFragmentActivity instance;

    public ActivityHotlinesConversationBinding binding;
    public ConversationListLoadingHeadBinding headBinding;
    public ConversationAdapter adapter;
    public Console console;
    public ConversationConfig config;

    public UiProgress progress;

    /**
     * Agent phone number dialled by menu tag 1. Only the replies to request 1 and request 4 fill
     * it; until one of them arrives it keeps its default value.
     */
    public String servicePhone;

    /**
     * Peer display name from the launching intent. It is used as the title only on the senderUid
     * path.
     */
    public String realName;
    /**
     * Last page number reported by dataLoadedListener. When the user scrolls to the top, the
     * scroll listener asks for page + 1.
     */
    public int page = 1;
    /**
     * Tells ConversationLoadRunnable how to place the list after the next load: 0 for the initial
     * load or a refresh, 1 after older messages were requested, 2 after this user sent something.
     * The value stays as set until the next scroll or send changes it.
     */
    public int sendMode = 0;
    /**
     * unreadCount is captured from the conversation before its messages are marked read, and the
     * scroll listener clears it. unreadIndex stays at -1 until the provider reports an index, and
     * the unread label jumps to that position.
     */
    public int unreadCount = 0, unreadIndex = -1;
    /**
     * Agent record id. It starts from the intent (0 if absent), is replaced by the agent found in
     * request 1 or 4, and is sent back as the preferred agent on retry.
     */
    public Long customerServiceId;
    public Long serviceUid;
    /**
     * Defaults to 0 when the extra is absent. A non-zero value selects the immediate-open path in
     * onCreate and the end-service menu item.
     */
    public Long senderUid; // 客户ID
    public String mConversationId;  //客服中心与客户的会话id
    public UserActionListener userActionListener;//消息列表的触摸时间和滑动监听
    public PlayVoice playVoice;
    public SensorManager sensorManager;
    public Sensor sensor;
    public View endView;
    /**
     * Starts as the user's current community and is replaced by the conversation address owner
     * when request 5 completes. It keys the cached address models read by loadAddress.
     */
    public Long communityId;
    public String sessionIdentifier;
    /**
     * Passed unchanged to getUserToUserSession when initConversation has to obtain a session.
     */
    public String conversationType = "6"; //会话类型
    /**
     * Number of selectable addresses, first taken from the intent and then recounted by request 5.
     * A value above 1 shows the address bar and adds the reselect hint to the no-agent empty
     * state.
     */
    public int addressSum;
    /**
     * Set from the request 4 reply and read while request 5 walks the address list to find the
     * matching entry.
     */
    public ConversationAddressDTO conversationAddress; //当前会话地址
    public boolean ended, hasMore;//ended:会话是否已关闭,hasMore:是否还有更早的消息可加载
    /**
     * Cached address choice for the current community, loaded by loadAddress. When it is null,
     * both the assignment and the start request send address id -1.
     */
    public HotlinesAddressModels addressModels;
    /**
     * Chosen per start path and by request 4. It decides which of senderUid and serviceUid
     * receives the participant token, inverts the user-to-user flag, sets the hotline-server flag
     * in getConversation and picks the uid passed to initConversation after request 6.
     */
    public boolean isCustomer;

    /**
     * Created only by showInputView, so it stays null for ended conversations, and every user of
     * it checks for null first.
     */
    public ZLInputView inputView;

    /**
     * Request codes handled in onActivityResult after the console declines a result. IMAGE sends
     * the camera picture path kept by the attach view; SCAN sends each image in the returned
     * "files" list.
     */
    private static final int REQ_CODE_IMAGE = 1001;
    private static final int REQ_CODE_SCAN = 1002;

    public boolean enabled = true;

    /**
     * Starts the screen with only a session identifier, so onCreate takes the session-based path
     * (requests 4, then 6).
     */
    public static void actionActivity(Context context, String sessionId) {
        Intent intent = new Intent(context, HotlinesConversationActivity.class);
        intent.putExtra(KEY_SESSION_IDENTIFIER, sessionId);
        context.startActivity(intent);
    }

    /**
     * Launches without a session or senderUid, so onCreate assigns an agent. A customerServiceId
     * above 0 is sent as the preferred agent, and addressSum above 1 enables the address selector.
     */
    public static void actionConversation(Context context, Long customerServiceId, int addressSum) {
        Intent intent = new Intent(context, HotlinesConversationActivity.class);
        intent.putExtra("customerServiceId", customerServiceId);
        intent.putExtra("addressSum", addressSum);
        context.startActivity(intent);
    }

    /**
     * 聊天
     *
     * @param context
     * @param senderUid
     * @param conversationId
     */
    public static void actionConversation(Context context, Long senderUid, String conversationId, String realName) {
        // A non-zero senderUid makes onCreate skip the agent requests and open the conversation
        // directly, with realName as the title.
        Intent intent = new Intent(context, HotlinesConversationActivity.class);
        intent.putExtra("senderUid", senderUid);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("realName", realName);
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Adds nothing once the conversation has ended. Tags 0 and 1 are the ones onMenuClick
        // handles: 0 is the end-service text item for the senderUid path, and 1 is the call icon
        // for every other open conversation.
        if (!ended) {
            if (0 != senderUid) { //客服身份
                navigationBar.addTextMenuView(0, R.string.conversation_end_service);
                return;
            }
            navigationBar.addIconMenuView(1, R.drawable.hotline_talk_call);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Finishes this instance and starts a fresh one with the new intent, so onCreate runs
        // again with clean fields instead of mixing two conversations.
        finish();
        startActivity(intent);
    }

    /**
     * Feeds the first value of each proximity-sensor event to the shared voice player, which sets
     * its audio mode from it. It is registered in initConversation and onResume and removed in
     * onPause.
     */
    public SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (playVoice != null) {
                playVoice.setAudioMode(sensor, event.values[0]);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Retry hooks for the progress view. The empty state sends the user to address selection and
     * closes this screen. The network-blocked state repeats the agent assignment with the current
     * customerServiceId.
     */
    public UiProgress.Callback progressCallback = new UiProgress.Callback() {
        @Override
        public void todoAfterEmpty() {
            HotlinesSelectAddressActivity.actionActivity(HotlinesConversationActivity.this, customerServiceId, addressSum, communityId);
            finish();
        }

        @Override
        public void todoAfterNetworkBlocked() {
            assignCustomerService(customerServiceId);
        }

        @Override
        public void todoAfterError() {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ties the hardware volume keys to the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        binding = ActivityHotlinesConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar immersionBar = ImmersionBar.with(this).supportActionBar(true).keyboardEnable(true);
        StatusBarHelper.setStatusBarStyle(immersionBar, R.color.sdk_color_status_bar, true);

        // instance is set before any request is sent, so it is already set when the callbacks run.
        instance = this;
        sessionIdentifier = getIntent().getStringExtra(KEY_SESSION_IDENTIFIER);

        //data展示
        customerServiceId = getIntent().getLongExtra("customerServiceId", 0);
        // getLongExtra returns a primitive that is boxed here, so a missing extra gives 0, never
        // null. The branches below rely on that.
        senderUid = getIntent().getLongExtra("senderUid", 0);
        mConversationId = getIntent().getStringExtra("conversationId");
        mConversationId = getIntent().getStringExtra("conversationId");
        // The three starter methods above do not put "isEnd", so ended starts false unless another
        // caller supplies it.
        ended = getIntent().getBooleanExtra("isEnd", false);
        addressSum = getIntent().getIntExtra("addressSum", 0);
        realName = getIntent().getStringExtra("realName");

        // Header row that shows the loading note for older messages. It is added to the list
        // before initConversation sets the adapter, and it takes list position 0.
        headBinding = ConversationListLoadingHeadBinding.inflate(getLayoutInflater());
        //view展示
        userActionListener = new UserActionListener();
        // One UserActionListener handles both touch and scroll. Touch collapses the input panels;
        // scroll pages in older messages and clears the unread hint.
        binding.conversationListview.setOnTouchListener(userActionListener);
        binding.conversationListview.setOnScrollListener(userActionListener);
        binding.conversationListview.addHeaderView(headBinding.getRoot());
        headBinding.conversationNoteHead.setVisibility(View.GONE);

        // Clicking the unread label hides it and moves the list to the position the provider
        // reported for the first unread message.
        binding.tvUnreadCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvUnreadCount.setVisibility(View.GONE);
                binding.conversationListview.setSelection(unreadIndex);
            }
        });

        //用户当前小区
        communityId = CommunityHelper.getCommunityId();
        getNavigationBar().setShowDivider(false);
        progress = new UiProgress(this, progressCallback);
        progress.attach(binding.rootContainer, binding.mainLayout, 8);
        // Reads the cached address model for the community before any request is built, so
        // assignCustomerService can send it.
        loadAddress(communityId);
        ConversationConfig builder = new ConversationConfig();

        // A session is looked up only when an identifier was passed. Otherwise messageSession
        // stays null, and initConversation obtains a user-to-user session later.
        if (null != sessionIdentifier) {
            builder.messageSession = TaltevoApp.getUserMessageApp().getMessageSession(sessionIdentifier);
        }
        config = builder;

        // Session path: the screen starts as ended and stays so until request 6 reports the close
        // status. It takes the conversation id from the session and asks for the agent with
        // request 4, using a CloseConversationsCommand only to carry that id.
        if (null != config.messageSession) {
            // The title stays blank until the request 4 reply supplies the agent's or the
            // customer's nickname.
            setTitle("");
            ended = true;
            mConversationId = config.messageSession.getHotlineConversationId();
            CloseConversationsCommand command = new CloseConversationsCommand();
            command.setConversationId(mConversationId);
            RestRequestBase request = new GetCustomerServiceByConversationIdRequest(this, command);
            request.setId(4);
            request.setRestCallback(restCallback);
            executeRequest(request.call());
        } else if (0 != senderUid) {
            // The senderUid path needs no server round trip, so the progress view is cleared at
            // once and the address bar is hidden.
            isCustomer = true;
            progress.loadingSuccess();
            binding.lltConversationAddress.setVisibility(View.GONE);
            setTitle(realName);
            initConversation(senderUid);
        } else {
            // Assignment path: the progress view shows loading until request 1 and then request 2
            // finish, or until one of them fails.
            isCustomer = false;
            setTitle(getResources().getString(R.string.service_hotline_housekeeper));
            progress.loading();
            assignCustomerService(customerServiceId);
        }
    }

    /**
     * Prepares and shows the message list. It gets or creates a session if none exists, otherwise
     * reads the peer uid from it. It then fills the config defaults and checks the config. After
     * that it builds the Console, the adapter and the data listener, loads the first page and
     * shows either the input view or the end view.
     */
    public final void initConversation(Long userId) {
        if (null == config.messageSession) {   //无会话时创建用户间会话
            // The user-to-user flag is the inverse of isCustomer, so the assignment path
            // (isCustomer false) passes true.
            boolean isUserToUser = !isCustomer;
            MessageSession messageSession = TaltevoApp.getUserMessageApp().getMessageSessionManager().getUserToUserSession(userId, conversationType, mConversationId, isUserToUser);
            // The lookup key is "user/message/mute/" followed by the session's assist key for the
            // current uid. If the stored value equals the NOTICE code, the notice list is also
            // opened, and this screen still continues its setup.
            String sK = "user/message/mute/" + messageSession.getSessionAssistInfoKey(UserInfoCache.getUid());
            String s = TaltevoApp.getUserMessageApp().getAssistInfoProvider().getInfoValue(messageSession.getSessionIdentifier(), sK);
            if (!Utils.isNullString(s) && s.equals(UserMessageType.NOTICE.getCode())) {
                //公告列表
                NoticeListActivity.actionActivity(this, messageSession.getSessionIdentifier(), messageSession.getSessionPeerMemberId(UserInfoCache.getUid()), 5, null);
            }
            config.messageSession = messageSession;
        } else {
            // The token of the first participant is parsed as a uid into senderUid or serviceUid.
            // Parse errors and an empty participant list are caught and printed, and the target
            // field keeps its earlier value.
            try {
                MessageChannel messageChannel = config.messageSession.getParticipants().get(0);
                if (isCustomer) {
                    senderUid = Long.parseLong(messageChannel.getChannelToken());
                } else {
                    serviceUid = Long.parseLong(messageChannel.getChannelToken());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null != config && null != config.messageSession) {
            if (null == config.selection) {
                // The selection limits rows to this session identifier. The ascending sort puts
                // the newest message last, and the scroll-to-end calls below depend on that order.
                config.selection = "session_identifier='" + config.messageSession.getSessionIdentifier() + "'";
            }
            if (null == config.sortOrder) {
                config.sortOrder = "message_sequence ASC, store_sequence ASC, _id ASC "; // 消息列表升序排列
            }
            if (null == config.readOnly) {
                config.readOnly = false;
            }
            // The conversation id is copied on every call, so a retry after request 2 or 6 picks
            // up the newest id.
            config.conversationId = mConversationId;
            if (null != config.messageSession && null != config.messageSession.getParticipants() && null != config.messageSession.getParticipants().get(0)) {
                MessageChannel messageChannel = config.messageSession.getParticipants().get(0);
                // A group channel is shown read-only when its group is not cached, has no private
                // flag, or is flagged PUBLIC.
                if (messageChannel.getChannelType().equals(ChannelType.GROUP.getCode())) {
                    GroupDTO groupDTO = GroupCacheSupport.getByGroupId(this, Long.parseLong(messageChannel.getChannelToken()));
                    if (null == groupDTO || null == groupDTO.getPrivateFlag()
                            || groupDTO.getPrivateFlag().byteValue() == GroupPrivacy.PUBLIC.getCode()) {
                        config.readOnly = true;
                    }
                }
            }
        }
        // An invalid config finishes the activity and returns. The config null check that
        // follows never fires because config was already dereferenced above.
        if (!ConversationConfig.isValid(config)) {
            ToastManager.showToastShort(HotlinesConversationActivity.this, R.string.conversation_invalid);
            finish();
            return;
        }

        if (config == null) {
            return;
        }

        // Uses the app-wide voice player. onDestroy calls quit on it.
        playVoice = TaltevoApp.getPlayVoice();

        console = new Console(this, config);

        adapter = new ConversationAdapter(console);

        // The listener is set before loadBestPage so that the first page reaches the list through
        // ConversationLoadRunnable.
        console.getMessagePackageProvider().setOnDataLoadedListener(dataLoadedListener);
        // The unread count is read before setAllMessage2Read below, so it keeps the number of
        // messages that were unread when the screen opened.
        unreadCount = console.getConversation().getUnreadCount();

        //初始化传感器
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        // Setting the adapter comes after addHeaderView in onCreate, which keeps the loading
        // header at position 0.
        binding.conversationListview.setAdapter(adapter);

        console.getConversation().setAllMessage2Read();
        console.getMessagePackageProvider().loadBestPage();

        // Applies only when the console supports input. An ended conversation shows the end view
        // only for a non-null, non-zero uid; an open one shows the input view. An ended
        // conversation with uid 0 shows neither.
        if (console.inputSupport()) {
            if (ended) {
                if (userId != null && userId != 0) {
                    showEndView();
                }
            } else {
                showInputView();
            }
        }

        if (null != sensorManager) {
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        // Marks this session as the active one and updates its snapshot. onStart repeats this, and
        // onStop clears the active session.
        if (null != config.messageSession) {
            TaltevoApp.getUserMessageApp().setActiveMessageSession(config.messageSession);
            ConversationUtils.conversationUpdateMessageSnapshot(this, config.messageSession);
        }
    }

    /**
     * Hides the address bar. The end layout is inflated and appended once; later calls only make
     * it visible again.
     */
    public final void showEndView() {
        binding.lltConversationAddress.setVisibility(View.GONE);
        if (null == endView) {
            endView = ActivityConversationEndBinding.inflate(getLayoutInflater()).getRoot();
            binding.conversationContainer.addView(endView);
        } else {
            endView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides any end view and adds a fresh input view. Its send callbacks go through
     * getConversation with sendMode 2, so the next load jumps to the newest message.
     */
    public final void showInputView() {
        if (null != endView) {
            endView.setVisibility(View.GONE);
        }

        inputView = new ZLInputView(this) {
            @Override
            public void sendRecord(String filePath, int duration) {
                sendMode = 2;  //发送语音
                HotlinesConversationActivity.this.getConversation().sendAudio(filePath, duration);
            }

            @Override
            public void sendText() {
                // Blank text shows a toast and keeps the field as it is. Otherwise the field is
                // cleared before the text is sent.
                String textContent = mEtContent.getText().toString();
                if (Utils.isNullString(textContent)) {
                    ToastManager.showToastShort(HotlinesConversationActivity.this.getApplicationContext(), R.string.toast_input_null_content);
                    return;
                }
                mEtContent.setText("");
                inputView.setInputFlag(2);
                sendMode = 2; //发送文字
                HotlinesConversationActivity.this.getConversation().sendText(textContent);
            }
        };

        inputView.init(this, binding.conversationListview, playVoice, false, false, true);
        // Caps how many images one pick may return, which limits the REQ_CODE_SCAN list.
        inputView.setMaxImageCount(9);
        binding.conversationContainer.addView(inputView);
        // Lets the conversation ask for an @-mention, which operationListener appends to the input
        // text.
        console.getConversation().setOnOperationListener(operationListener);

        ViewTreeObserver vto = inputView.getViewTreeObserver();
        // Runs once, because it removes itself. It sets the hint and puts back the draft that
        // onPause saved for this session identifier.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                inputView.setEditHintText(getString(R.string.toast_input_null_content));
                inputView.getViewTreeObserver().removeOnPreDrawListener(this);

                ConversationDraft draft = ConversationEditCache.getEditTextCache(HotlinesConversationActivity.this, config.messageSession.getSessionIdentifier());
                if (null != draft) {
                    inputView.setTextContent(draft.getText());
                }

                return true;
            }
        });
    }

    /**
     * 分配客服
     */
    public final void assignCustomerService(Long customerServiceId) {
        // Builds the assignment command from the current community, the namespace and the current
        // uid. A preferred agent id is sent only when it is above 0; address and organization come
        // from addressModels when present. It runs as request 1, and its reply starts
        // beginConversation.
        AssignationCustomerServiceCommand command = new AssignationCustomerServiceCommand();
        command.setOwnerId(CommunityHelper.getCommunityId());
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setCustomerUid(UserInfoCache.getUid());
        if (null != customerServiceId && customerServiceId > 0) {
            command.setId(customerServiceId);
        }
        if (null == addressModels) { // 用户未选择地址走默认逻辑
            command.setAddressId(-1L);
        } else {
            command.setOrganizationId(addressModels.getOrganizationId());
            command.setAddressId(addressModels.getAddressId());
        }
        RestRequestBase request = new AssignationCustomerServiceRequest(this, command);
        request.setId(1);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    /**
     * 进入conversation部分
     * 开始会话请求
     */
    private void beginConversation(Long customerServiceId) {
        // Starts the conversation with the agent picked by request 1, sending the same value as
        // both id and customerServiceId. The community type is added only when an address model is
        // present. It runs as request 2, and its reply calls initConversation.
        StartConversationsCommand startConversationsCommand = new StartConversationsCommand();
        startConversationsCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        startConversationsCommand.setOwnerId(CommunityHelper.getCommunityId());
        startConversationsCommand.setOwnerType(UserCurrentEntityType.COMMUNITY.getCode());

        startConversationsCommand.setId(customerServiceId);
        startConversationsCommand.setCustomerUid(UserInfoCache.getUid());
        startConversationsCommand.setCustomerServiceId(customerServiceId);
        if (null == addressModels) { // 用户未选择地址走默认逻辑
            startConversationsCommand.setAddressId(-1L);
        } else {
            startConversationsCommand.setAddressId(addressModels.getAddressId());
            startConversationsCommand.setOrganizationId(addressModels.getOrganizationId());
            startConversationsCommand.setType(CommunityHelper.getCommunityType());
        }

        RestRequestBase request = new StartConversationRequest(this, startConversationsCommand);
        request.setId(2);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    /**
     * Receives page loads from the provider. hasMore is true only when loaded exceeds page: loaded
     * 3 with page 2 gives true, with page 3 gives false. Rendering is moved to the UI thread
     * because the list may only be changed there.
     */
    public MessagePackageProvider.OnDataLoadedListener dataLoadedListener = new MessagePackageProvider.OnDataLoadedListener() {
        @Override
        public void onDataLoad(int loaded, int page, MessagePackage[] messagePackages, int unreadMessageIndex, List<ConversationMessage> updateConversationMessage) {
            ELog.d("HotlinesConversationActivity", "onDataLoad , " + loaded + ", " + page + ", " + messagePackages.length + ", unreadIndex=" + unreadMessageIndex);
            hasMore = loaded > page;
            HotlinesConversationActivity.this.page = page;
            HotlinesConversationActivity.this.unreadIndex = unreadMessageIndex;

            runOnUiThread(new ConversationLoadRunnable(messagePackages, unreadMessageIndex, updateConversationMessage));
        }

        @Override
        public void onAssistInfoChanged() {
            // An assist-info change reruns the render with no packages, no update list and the
            // current unreadIndex.
            runOnUiThread(new ConversationLoadRunnable(null, unreadIndex, null));
        }
    };

    /**
     * Applies one load to the list. Its branches follow sendMode: older-page loads, own sends,
     * other modes, then refresh (mode 0 with updates) and the plain initial load.
     */
    private class ConversationLoadRunnable implements Runnable {//显示消息列表
        private MessagePackage[] messages;
        private int unreadMessageIndex;
        private List<ConversationMessage> updateConversationMessage;

        ConversationLoadRunnable(MessagePackage[] messages, int unreadMessageIndex, List<ConversationMessage> updateConversationMessage) {
            this.messages = messages;
            this.unreadMessageIndex = unreadMessageIndex;
            this.updateConversationMessage = updateConversationMessage;
        }

        @Override
        public void run() {
            Conversation conversation = console.getConversation();
            // After an older page arrives the header hides again. With more pages left the list
            // goes to unreadIndex + 1; with none left it goes to the last adapter position, and
            // that position is stored as unreadIndex if unread messages remained. Example with no
            // more pages, unreadCount 0 and 40 packages: selection 39.
            if (sendMode == 1) {  //加载更早的消息
                headBinding.conversationNoteHead.setVisibility(View.GONE);
                adapter.setMessagePackageList(messages);

                if (hasMore) {
                    binding.conversationListview.setSelection(unreadIndex + 1);
                    return;
                }
                if (unreadCount > 0) {
                    binding.conversationListview.setSelection(unreadIndex = adapter.getCount() - 1);
                    return;
                }
                binding.conversationListview.setSelection(adapter.getCount() - 1);
                return;
            }
            // After this user sends, the list always jumps to the end so the new message is
            // visible.
            if (sendMode == 2) {  //发送语音、文字、图片
                adapter.setMessagePackageList(messages);//生成消息内容
                binding.conversationListview.setSelection(adapter.getCount() - 1);
                return;
            }
            // Reached only for a sendMode other than 0, 1 or 2. It marks everything read and
            // replaces the data without moving the list.
            if (sendMode != 0) {
                conversation.setAllMessage2Read();
                adapter.setMessagePackageList(messages);
                return;
            }
            // On a refresh the list jumps to the end when lastVisibleMessageOrder returns below 0,
            // or when any updated message has a higher order than the bottom visible one. Example:
            // bottom order 120 and an update holding order 121 means a jump; updates no higher
            // than 120 leave the position alone.
            if (updateConversationMessage != null) {  // refresh
                boolean isLastVisibleMessage = false;
                int lastVisibleMessageOrder = lastVisibleMessageOrder();
                if (lastVisibleMessageOrder < 0) {
                    isLastVisibleMessage = true;
                } else {
                    for (ConversationMessage visibleMessage : updateConversationMessage) {
                        if (visibleMessage != null && visibleMessage.getOrder() > lastVisibleMessageOrder()) {
                            isLastVisibleMessage = true;
                        }
                    }
                }
                if (isLastVisibleMessage) {
                    adapter.setMessagePackageList(messages);
                    binding.conversationListview.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.conversationListview.setSelection(adapter.getCount() - 1);
                        }
                    });
                } else {
                    // Updating without the post-and-scroll, so a reader scrolled up
                    // keeps their place.
                    adapter.setMessagePackageList(messages);
                }
            } else {
                // Without an update list, the jump to the end is posted so it runs after the list
                // has laid out the new rows.
                binding.conversationListview.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.conversationListview.setSelection(adapter.getCount() - 1);
                    }
                });
            }
        }
    }

    public Conversation.OnOperationListener operationListener = new Conversation.OnOperationListener() {
        @Override
        public void onApplyUser(long uid, String userName) {
            if (inputView != null) {
                inputView.setTextContent(inputView.getTextContent() + "@" + userName + " ");
                inputView.setFocus();
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        //control conversation.
        if (console.onActivityResult(requestCode, resultCode, data)) {
            return;
        }

        switch (requestCode) {
            case REQ_CODE_IMAGE:
                // The camera picture is sent from the path the attach view recorded, with
                // compression turned off. sendMode 2 makes the next load scroll to the end.
                String picPath = inputView.mConversationAttachView.getCameraPicturePath();
                sendMode = 2; //发送照片
                Image image = new Image();
                image.urlPath = picPath;
                image.needCompress = false;
                getConversation().sendImage(image);
                break;
            case REQ_CODE_SCAN:
                if (null != data) {
                    // Each non-null image in the "files" list is sent separately, and a null list
                    // sends nothing.
                    ArrayList<Image> list = data.getParcelableArrayListExtra("files");
                    sendMode = 2; //发送照片
                    if (null != list) {
                        for (int i = 0; i < list.size(); i++) {
                            if (null != list.get(i)) {
                                getConversation().sendImage(list.get(i));
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each call has side effects: it records the session identifier with the hotline-server flag
     * (the inverse of isCustomer) and the conversation id, and clears the saved draft for this
     * session. Sending therefore drops the draft, and onPause writes the current text back.
     */
    public final Conversation getConversation() {
        SessionIdentifier cacheKey = new SessionIdentifier();
        cacheKey.setIdentifier(config.messageSession.getSessionIdentifier());
        cacheKey.setHotLineServer(!isCustomer);
        cacheKey.setHotLineConversationId(mConversationId);
        SessionIdentifierCache.update(this, cacheKey);
        ConversationEditCache.update(this, config.messageSession.getSessionIdentifier(), null);
        return console.getConversation();
    }

    /**
     * Returns the order of the bottom message only when the last row is visible and sits exactly
     * on the list's bottom edge. Example: last position 30 of 31 rows, child top 1700, height 100,
     * list height 1800 gives that row's tag order. Any other layout, or a bottom row without a
     * message tag, gives -1.
     */
    private int lastVisibleMessageOrder() {
        int lastVisiblePosition = binding.conversationListview.getLastVisiblePosition();
        int viewCount = binding.conversationListview.getChildCount();
        View view = binding.conversationListview.getChildAt(viewCount - 1);
        // The list's getAdapter returns the header-wrapped adapter, so this count includes the
        // loading header row.
        if (view != null && lastVisiblePosition == binding.conversationListview.getAdapter().getCount() - 1 && view.getHeight() + view.getTop() == binding.conversationListview.getMeasuredHeight()) {
            Object tag = view.getTag(R.id.tag_message);
            if (tag instanceof ConversationMessage) {
                return ((ConversationMessage) tag).getOrder();
            }
            return -1;
        } else {
            return -1;
        }
    }

    @Override
    public boolean onHomeBackClick() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys go to the voice player when it exists and are consumed either way, as is
        // back after onBackPressed. Other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (playVoice != null) {
                    playVoice.raiseVolume();
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (playVoice != null) {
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
    public boolean onMenuClick(int tag) {
        // Tag 0 closes the conversation. When it has already ended, only the end UI and a toast
        // are shown; otherwise a confirmation dialog hands the confirm button to
        // ActionClickListener.
        if (tag == 0) { //关闭会话
            if (ended) {
                showConversationEnd();
                ToastManager.show(this, getString(R.string.session_closed));
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.hotlines_close_conversation_title)
                        .setMessage(R.string.hotlines_close_conversation_message)
                        .setPositiveButton(R.string.confirm, new ActionClickListener(HotlinesConversationActivity.this))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
            return true;
        }
        // Tag 1 dials servicePhone, which only the request 1 or request 4 reply fills in.
        if (tag == 1) { //拨打客服电话
            DeviceUtils.call(HotlinesConversationActivity.this, servicePhone);
            return true;
        }
        return super.onMenuClick(tag);
    }

    @Override
    public void onPause() {
        // Stops proximity updates while the screen is hidden and saves the current input text as
        // the draft for this session before the snapshot is updated.
        if (null != sensorManager) {
            sensorManager.unregisterListener(sensorListener);
        }
        if (null != inputView) {
            ConversationEditCache.update(this, config.messageSession.getSessionIdentifier(), inputView.getTextContent());
        }
        if (null != config.messageSession) {
            ConversationUtils.conversationUpdateMessageSnapshot(this, config.messageSession);
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, null)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the proximity listener again after onPause removed it. The check keeps this
        // from running before initConversation has set sensorManager.
        if (null != sensorManager) {
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // config is created in onCreate, so it is set whenever onStart runs.
        if (null != config.messageSession) {
            TaltevoApp.getUserMessageApp().setActiveMessageSession(config.messageSession);
            ConversationUtils.conversationUpdateMessageSnapshot(this, config.messageSession);
        }
    }

    @Override
    public void onStop() {
        // Marks messages read on leaving and clears the active session, so this conversation is no
        // longer the active one while the screen is stopped.
        if (null != console && null != console.getConversation()) {
            console.getConversation().setAllMessage2Read();
        }
        TaltevoApp.getUserMessageApp().setActiveMessageSession(null);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The console, player and adapter exist only after initConversation, which a failed
        // request may never reach, so each one is checked before it is released.
        if (null != console) {
            console.destroy();
        }
        if (null != playVoice) {
            playVoice.quit();
        }
        if (null != adapter) {
            adapter.destroy();
        }
        super.onDestroy();
    }

    /**
     * Handles touches and scrolling on the message list. A touch-down collapses the extra panels,
     * the smiley picker and the keyboard. Returning false lets the list still handle the touch.
     */
    public class UserActionListener implements View.OnTouchListener, AbsListView.OnScrollListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //触摸消息列表时收起输入面板和键盘
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (null != inputView) {
                    inputView.isShowOthers(false);
                    inputView.isShowSmileyPicker(false);
                    inputView.inputRevert();
                    if (SmileyUtils.isKeyBoardShow(HotlinesConversationActivity.this)) {
                        SmileyUtils.hideSoftInput(HotlinesConversationActivity.this, inputView.mEtContent);
                    }
                }
            }
            return false;
        }


        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {//滑动停止时数据加载
                // Position 0 is the loading header, so reaching it while hasMore holds shows the
                // header and asks for the next page in mode 1.
                if (binding.conversationListview.getFirstVisiblePosition() == 0 && hasMore) {
                    headBinding.conversationNoteHead.setVisibility(View.VISIBLE);
                    sendMode = 1;
                    console.getMessagePackageProvider().setActivePage(page + 1);
                }
                // unreadIndex > 0 keeps -1 and 0 from matching. When the first visible row reaches
                // the unread position, the unread count and its label are cleared.
                if (binding.conversationListview.getFirstVisiblePosition() == unreadIndex && unreadIndex > 0) {//滑动到未读消息位置时隐藏未读提示
                    unreadCount = 0;
                    binding.tvUnreadCount.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onColseMsgFunctionEvent(CloseMsgFunctionEvent event) {
        if (null == event) {
            return;
        }
        ended = true;
        showConversationEnd();
    }

    /**
     * ended is set before invalidateOptionsMenu so the rebuilt bar has no menu items. It then
     * shows the end view, hides the keyboard and posts DeleteConversationItemEvent so conversation
     * lists refresh.
     */
    public final void showConversationEnd() {
        if (null != inputView) {
            inputView.setVisibility(View.GONE);
        }
        ended = true;
        invalidateOptionsMenu();
        showEndView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
        EventBus.getDefault().post(new DeleteConversationItemEvent()); //通知刷新会话列表
    }

    /**
     * Reads the cached address model for the community into addressModels, which both server
     * commands use. The selector bar shows only when a model exists and addressSum is above 1, and
     * tapping it opens address selection for the current community.
     */
    public final void loadAddress(Long communityId) {
        addressModels = HotlinesAddressInstance.getInstance(HotlinesConversationActivity.this).getModelsMap().get(communityId);
        if (null != addressModels && addressSum > 1) {
            binding.tvConversationAddress.setText(addressModels.getAddress() + " >");
            binding.lltConversationAddress.setVisibility(View.VISIBLE);
            binding.lltConversationAddress.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    HotlinesSelectAddressActivity.actionActivity(HotlinesConversationActivity.this, customerServiceId, addressSum, HotlinesConversationActivity.this.communityId);
                }
            });
        } else {
            binding.lltConversationAddress.setVisibility(View.GONE);
        }
    }

    /*客户端请求接口部分*/
    public RestCallback restCallback = new RestCallback() {
        // Request ids used by this callback: 1 assign an agent, 2 start the conversation, 3 close
        // it, 4 find the agent by conversation id, 5 list user addresses, 6 fetch conversation
        // info. A failed 1 or 2 ends the screen; error 10013 shows the not-enabled empty state,
        // and any other error shows network-blocked so its retry can assign again. Only 10013 on 1
        // or 2 and 10005 on 4 return true.
        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String message) {
            switch (request.getId()) {
                case 1: // 分配客服
                case 2: // 开始会话
                    ended = true;
                    invalidateOptionsMenu();
                    if (10013 == errorCode) {
                        progress.loadingSuccessButEmpty(getString(R.string.hotlines_customers_service_is_not_enabled));
                        return true;
                    }
                    progress.networkblocked();
                    return false;
                case 3: // 关闭会话
                    hideProgress();
                    return false;
                case 4: // 根据会话id获取客服
                    if (10005 == errorCode) {
                        return true;
                    }
                default:
                    return false;
            }
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case QUIT:
                    switch (request.getId()) {
                        case 1:
                        case 2:
                            ended = true;
                            invalidateOptionsMenu();
                            progress.networkblocked();
                            break;
                        case 3:
                            hideProgress();
                            break;
                        default:
                            break;
                    }
                    break;
                case DONE:
                    if (request.getId() == 3) {
                        hideProgress();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            if (response == null) {
                return true;
            }
            switch (request.getId()) {
                case 1: // 分配客服
                    HotlineAssignationCustomerServiceRestResponse assignRestResponse = (HotlineAssignationCustomerServiceRestResponse) response;
                    GetCustomerServiceResponse assignResponse = assignRestResponse.getResponse();
                    // Stores the agent's name, uid, record id and phone, then starts the
                    // conversation as request 2 with the new id.
                    if (null != assignResponse) {
                        setTitle(assignResponse.getNickName());//客服姓名
                        serviceUid = assignResponse.getUid();// 客服uid
                        customerServiceId = assignResponse.getId();//客服id
                        servicePhone = assignResponse.getPhone();//客服电话
                        beginConversation(customerServiceId);//开始会话
                    } else {
                        ended = true;
                        invalidateOptionsMenu();
                        String text = getString(R.string.hotlines_reselect_location);
                        // The reselect hint appears only when there is more than one address:
                        // addressSum 1 gives an empty subtext, 3 gives the reselect text.
                        String subString = addressSum <= 1 ? "" : text;
                        progress.loadingSuccessButEmpty(-1, getString(R.string.hotlines_no_customer_service_butlers), subString);
                    }
                    return false;
                case 2: // 开始会话
                    // The conversation id from the server is stored before initConversation, which
                    // copies it into the config and uses it to get the user-to-user session.
                    progress.loadingSuccess();
                    HotlineStartConversationRestResponse startConversationRestResponse = (HotlineStartConversationRestResponse) response;
                    StartConversationsResponse startConversationsResponse = startConversationRestResponse.getResponse();
                    if (null != startConversationsResponse) {
                        mConversationId = startConversationsResponse.getConversationId();
                        initConversation(serviceUid);
                    }
                    return false;
                case 3: //关闭会话
                    hideProgress();
                    showConversationEnd();
                    return false;
                case 4: // 根据会话id获取客服
                    HotlineGetCustomerServiceByConversationIdRestResponse customerRestResponse = (HotlineGetCustomerServiceByConversationIdRestResponse) response;
                    GetCustomerServiceByConversationIdResponse customerResponse = customerRestResponse.getResponse();
                    if (null != customerResponse) {
                        CustomerServiceDto customerService = customerResponse.getCustomerServiceInfo();
                        if (null != customerService) {
                            serviceUid = customerService.getUid(); //客服id
                            // When the agent uid matches the current user, this user is the agent:
                            // the customer's id and nickname fill senderUid and the title, and the
                            // address bar is hidden.
                            if (serviceUid == UserInfoCache.getUid()) {
                                isCustomer = true;
                                CustomerDTO customer = customerResponse.getCustomerInfo();
                                if (customer != null) {
                                    senderUid = customer.getId();
                                    setTitle(customer.getNickName());
                                }
                                binding.lltConversationAddress.setVisibility(View.GONE);
                            } else {
                                // Otherwise this user is the customer. The agent details are
                                // stored, and request 5 is sent only when the conversation address
                                // has a positive id and a type.
                                isCustomer = false;
                                customerServiceId = customerService.getId();  //客服表id
                                servicePhone = customerService.getPhone();
                                setTitle(customerService.getNickName());
                                conversationAddress = customerResponse.getConversationAddressDTO();
                                if (conversationAddress != null && conversationAddress.getAddressId() != null && conversationAddress.getAddressId() > 0) {
                                    Byte conversationAddressType = conversationAddress.getType();
                                    if (conversationAddressType != null) {
                                        HotlineListActiveUserAddress command = new HotlineListActiveUserAddress();
                                        command.setType(conversationAddressType);
                                        command.setCommunityId(CommunityHelper.getCommunityId());
                                        RestRequestBase addressRequest = new HotlineListActiveUserAddressRequest(HotlinesConversationActivity.this, command);
                                        addressRequest.setRestCallback(restCallback);
                                        addressRequest.setId(5);
                                        executeRequest(addressRequest.call());
                                    }
                                }
                            }
                        }
                        /*获取会话信息接口*/
                        String conversationId = mConversationId; //conversationId
                        GetConversationInfoCommand getConversationInfoCommand = new GetConversationInfoCommand();
                        getConversationInfoCommand.setConversationId(conversationId);
                        RestRequestBase getConversationInfoRequest = new GetConversationInfoRequest(HotlinesConversationActivity.this, getConversationInfoCommand);
                        getConversationInfoRequest.setId(6);
                        getConversationInfoRequest.setRestCallback(restCallback);
                        executeRequest(getConversationInfoRequest.call());
                    }
                    return false;
                case 5: // 用户地址列表
                    HotlineListActiveUserAddressRestResponse listActiveUserAddressRestResponse = (HotlineListActiveUserAddressRestResponse) response;
                    // Flattens the address tree: each second-level address gets its parent's id
                    // and name as its city, and addressSum counts them. Example: two parents with
                    // 2 and 3 children give addressSum 5. The entry matching the conversation's
                    // organization and address id becomes the selected model.
                    ListUserAddressResponse listActiveUserAddressResponse = listActiveUserAddressRestResponse.getResponse();
                    ArrayList<UserAddressDTO> userAddresses = new ArrayList<>();
                    if (null != listActiveUserAddressResponse && CollectionUtils.isNotEmpty(listActiveUserAddressResponse.getDtos())) {
                        Iterator userAddressIterator = listActiveUserAddressResponse.getDtos().iterator();
                        // The count is reset only when the list is non-empty, so an empty reply
                        // keeps the earlier addressSum.
                        addressSum = 0;
                        AddressDTO addressDTO1 = null;
                        while (userAddressIterator.hasNext()) {
                            UserAddressDTO userAddressDTO = (UserAddressDTO) userAddressIterator.next();
                            //二级地址
                            if (CollectionUtils.isNotEmpty(userAddressDTO.getAddressDTOS())) {
                                ArrayList<AddressDTO> result1 = new ArrayList<>();
                                Iterator addressIterator = userAddressDTO.getAddressDTOS().iterator();
                                while (addressIterator.hasNext()) {
                                    AddressDTO addressDTO = (AddressDTO) addressIterator.next();
                                    addressDTO.setCityId(userAddressDTO.getId());
                                    addressDTO.setCityName(userAddressDTO.getName());
                                    result1.add(addressDTO);
                                    addressSum++;
                                    // Exceptions raised while comparing against the conversation
                                    // address are printed and skipped, and the loop goes on with
                                    // the next address.
                                    try {
                                        if (addressDTO.getCityId().longValue() == conversationAddress.getOrganizationId() && addressDTO.getId().longValue() == conversationAddress.getAddressId()) {
                                            addressDTO1 = addressDTO;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                userAddressDTO.setAddressDTOS(result1);
                            }
                            userAddresses.add(userAddressDTO);
                        }
                        // conversationAddress is set at this point, because request 5 is only sent
                        // from case 4 after that field was checked.
                        communityId = conversationAddress.getOwnerId();
                        HotlinesAddressModels modelsWithData = HotlinesAddressModels.changeModel(addressDTO1);
                        HotlinesAddressInstance.getInstance(HotlinesConversationActivity.this).getModelsMap().put(communityId, modelsWithData);
                        // The model is cached under the conversation's owner community and the
                        // whole list is stored as JSON under "userAddressDTO". loadAddress then
                        // redraws the address bar from the cache.
                        BasePreferences.saveString(HotlinesConversationActivity.this, "userAddressDTO", GsonHelper.toJson(userAddresses));
                        loadAddress(communityId);
                    }
                    return false;
                case 6: // 会话信息
                    HotlineGetConversationInfoRestResponse conversationInfoRestResponse = (HotlineGetConversationInfoRestResponse) response;
                    GetConversationInfoResponse conversationInfoResponse = conversationInfoRestResponse.getResponse();
                    if (null != conversationInfoResponse) {
                        progress.loadingSuccess();
                        // A non-null close status shows the end UI; otherwise ended is cleared so
                        // the input view and menu come back. The uid passed to initConversation
                        // follows isCustomer: senderUid when true, serviceUid when false.
                        if (null != conversationInfoResponse.getCloseStatus()) {
                            showConversationEnd();
                            HotlinesConversationActivity.this.ended = true;
                        } else {
                            HotlinesConversationActivity.this.ended = false;
                        }
                        invalidateOptionsMenu();
                        if (isCustomer) {
                            initConversation(senderUid);
                        } else {
                            initConversation(serviceUid);
                        }
                    }
                default:
                    return false;
            }
        }
    };

    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadingMode {
    }
}
