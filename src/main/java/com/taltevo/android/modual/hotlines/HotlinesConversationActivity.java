/*
 * Runs a customer-service hotline chat screen that opens in one of three ways, chosen from the
 * launch extras. A known message session id loads the conversation's service agent (request 4),
 * optionally the user's address list (request 5), then the conversation status (request 6). A
 * non-zero sender uid opens the agent side directly. Otherwise the customer side asks for an agent
 * (request 1) and starts a conversation with it (request 2). Every path ends in initConversation,
 * which builds the Console and adapter whose data listener fills the list, while the
 * conversationEnded flag decides whether the input bar, the end view and the end-session menu item
 * are shown.
 */
package com.taltevo.android.modual.hotlines;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.ConversationEditCache;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.cache.SessionIdentifierCache;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.core.data.BasePreferences;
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
import com.taltevo.android.message.conversation.SessionIdentifier;
import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.conversation.holder.DividerMsg;
import com.taltevo.android.message.notice.activity.NoticeListActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.hotlines.event.ColseMsgFunctionEvent;
import com.taltevo.android.vendor.module.hotline.event.DeleteConversationItemEvent;
import com.taltevo.android.modual.hotlines.model.HotlinesAddressInstance;
import com.taltevo.android.modual.hotlines.model.HotlinesAddressModels;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.hotline.AssignationCustomerServiceRequest;
import com.taltevo.android.rest.hotline.CloseConversationRequest;
import com.taltevo.android.rest.hotline.GetConversationInfoRequest;
import com.taltevo.android.rest.hotline.GetCustomerServiceByConversationIdRequest;
import com.taltevo.android.rest.hotline.HotlineListActiveUserAddressRequest;
import com.taltevo.android.rest.hotline.StartConversationRequest;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.UserMessageType;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupPrivacy;
import com.taltevo.customsp.rest.servicehotline.AssignationCustomerServiceCommand;
import com.taltevo.rest.servicehotline.AssignationCustomerServiceRestResponse;
import com.taltevo.customsp.rest.servicehotline.CloseConversationsCommand;
import com.taltevo.customsp.rest.servicehotline.ConversationAddressDTO;
import com.taltevo.customsp.rest.servicehotline.CustomerDTO;
import com.taltevo.customsp.rest.servicehotline.CustomerServiceDto;
import com.taltevo.customsp.rest.servicehotline.GetConversationInfoCommand;
import com.taltevo.customsp.rest.servicehotline.GetConversationInfoResponse;
import com.taltevo.rest.servicehotline.GetConversationInfoRestResponse;
import com.taltevo.customsp.rest.servicehotline.GetCustomerServiceByConversationIdResponse;
import com.taltevo.rest.servicehotline.GetCustomerServiceByConversationIdRestResponse;
import com.taltevo.customsp.rest.servicehotline.GetCustomerServiceResponse;
import com.taltevo.customsp.rest.servicehotline.HotlineListActiveUserAddress;
import com.taltevo.rest.servicehotline.StartConversationRestResponse;
import com.taltevo.customsp.rest.servicehotline.StartConversationsCommand;
import com.taltevo.customsp.rest.servicehotline.StartConversationsResponse;
import com.taltevo.rest.servicehotline.ListActiveUserAddressRestResponse;
import com.taltevo.rest.user.ListUserAddressResponse;
import com.taltevo.rest.user.UserAddressDTO;
import com.taltevo.rest.user.UserCurrentEntityType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客服会话
 * */
public class HotlinesConversationActivity extends BaseFragmentActivity implements PermissionUtils.PermissionListener
        , SensorEventListener, RestCallback, UiProgress.Callback{

    private static final String TAG = HotlinesConversationActivity.class.getSimpleName();

    /**
     * Extra key for the message session id; a non-null value makes createConfig look up an
     * existing MessageSession, which sends onCreate down the history path that starts with request
     * 4.
     */
    public static final String KEY_SESSION_ID = "key_session_id";

    /**
     * Last page number reported by onDataLoad; reaching the top of the list asks the provider for
     * pageIndex + 1 to load older messages.
     */
    private int pageIndex = 1;
    /**
     * Set just before a send or page request and read once in onDataLoad to pick how the list is
     * positioned, after which it is reset to CANCEL so unrelated reloads leave the scroll position
     * alone.
     */
    private int loadMode = LoadingMode.DEFAULT;
    /**
     * Seeded from the conversation in initConversation; the banner appears only when it is at
     * least 10 and unreadIndex is positive, and it drops to 0 when the banner is tapped or
     * scrolled past.
     */
    private int unreadCount = 0;
    /**
     * List position of the first unread message as reported by onDataLoad; -1 until the first load
     * arrives.
     */
    private int unreadIndex = -1;

    private Console console;
    private ConversationAdapter adapter;
    private ConversationConfig config;
    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private AssistInfoProvider assistInfoProvider;

    private LinearLayout mainLayout;
    private BaseToolbar toolbar;
    private LinearLayout noteHead;

    private TextView addressView;
    private LinearLayout addressLayout;

    private ListView listView;
    /**
     * One listener object serves as both the touch and the scroll listener of the list.
     */
    private UserActionListener userActionListener;
    private ZLInputView inputView;

    /**
     * True while the provider reports more pages than the one loaded, i.e. count > page.
     */
    private boolean hasPrevPage;
    private PlayVoice playVoice;

    private TextView unreadCountView;
    /**
     * Session type passed to getUserToUserSession when a session has to be looked up by uid.
     */
    private String sessionType = "6";
    /**
     * Starts true so the first data load does not treat a trailing divider as a close marker,
     * unless the screen was opened with a session id or a real name; cleared 500 ms after each
     * load.
     */
    private boolean ignoreDivider = true;
    private String sessionId;
    private FrameLayout rootContainer;
    /**
     * Address chosen for the current community, read by refreshAddress and sent with requests 1
     * and 2; null means no address, which those requests send as address id -1.
     */
    private HotlinesAddressModels addressModels;

    private Long communityId;
    /**
     * Hotline conversation id: taken from the launch extra, the existing session, or the
     * start-conversation response, and used by the close, info and session-identifier calls.
     */
    public String mConversationId;
    /**客服uid*/
    private Long serviceUid;
    /**客服id*/
    private Long serviceId;
    /**
     * True when the signed-in user is the agent side; decides which uid initConversation passes on
     * and is stored inverted as the hot-line-server flag of the session identifier.
     */
    private boolean isSenderSide;
    private Long senderUid;
    /**
     * Name of the other party passed in by actionConversation; used as the toolbar title on the
     * agent side and, when non-empty, enables divider checks in onDataLoad.
     */
    private String realName;
    private String phone;
    /**地址数量*/
    private int addressSum;
    /**
     * End-of-conversation view, inflated on first use by showEndView and then only shown or
     * hidden.
     */
    View endView;
    /**是否已发送关闭会话请求*/
    private boolean closeRequested = false;
    /**会话是否已结束*/
    private boolean conversationEnded;
    /**
     * Address attached to the conversation, filled by request 4 and matched against each address
     * returned by request 5.
     */
    private ConversationAddressDTO conversationAddress;
    private UiProgress uiProgress;
    /**
     * Static reference to the most recently created instance of this screen.
     */
    public static BaseFragmentActivity instance;

    /**
     * Opens the screen for an existing message session; onCreate then takes the history path.
     */
    public static void actionActivity(Context context, String sessionId) {
        Intent intent = new Intent(context, HotlinesConversationActivity.class);
        intent.putExtra(KEY_SESSION_ID, sessionId);
        context.startActivity(intent);
    }

    /**
     * Opens the screen on the agent side: a non-zero senderUid skips agent assignment and opens
     * the conversation with that user.
     */
    public static void actionConversation(Context context, Long senderUid, String conversationId, String realName){
        Intent intent = new Intent(context, HotlinesConversationActivity.class);
        intent.putExtra("senderUid", senderUid);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("realName", realName);
        context.startActivity(intent);
    }

    /**
     * Opens the screen on the customer side; the extra key "srviceId" must match the key read in
     * onCreate, or the service id arrives as 0.
     */
    public static void actionConversation(Context context, Long serviceId, int addressSum) {
        Intent intent = new Intent(context, HotlinesConversationActivity.class);
        intent.putExtra("srviceId", serviceId);
        intent.putExtra("addressSum", addressSum);
        context.startActivity(intent);
    }

    /**
     * Needs rootContainer and mainLayout, so it must run after initViews. The posted runnable runs
     * after layout, once the toolbar has a real height, and pushes the main layout below it by
     * that height.
     */
    private void initData(){
        communityId = CommunityHelper.getCommunityId();
        toolbar = new BaseToolbar(this);
        toolbar.getView(rootContainer);
        toolbar.setShowDivide(false);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.sdk_color_001));

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootContainer, mainLayout, View.GONE);
        uiProgress.setTopMargin(toolbar.getToolbar());
        mainLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mainLayout.getLayoutParams();
                params.topMargin = toolbar.getToolbar().getHeight();
                mainLayout.setLayoutParams(params);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (console.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        switch (requestCode) {
            case 1002:
                if (null == data) {
                    return;
                }
                // Each selected image is sent as its own message, and null entries in the list are
                // skipped.
                ArrayList<Image> uris = data.getParcelableArrayListExtra("files");
                loadMode = LoadingMode.BOTTOM;
                if (null != uris) {
                    for (int i = 0; i < uris.size(); i++) {
                        if (null == uris.get(i)) {
                            continue;
                        }
                        getConversation().sendImage(uris.get(i));

                    }
                }
                break;
            case 1001:
                // The camera picture is read from the path the attach view recorded before
                // launching the camera and is sent without compression.
                String cameraPath = inputView.mConversationAttachView.getCameraPicturePath();
                loadMode = LoadingMode.BOTTOM;
                Image image = new Image();
                image.urlPath = cameraPath;
                image.needCompress = false;
                getConversation().sendImage(image);
                break;

            default:
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onColseMsgFunctionEvent(ColseMsgFunctionEvent colseMsgFunctionEvent){
        if (colseMsgFunctionEvent == null){
            return;
        }
        conversationEnded = true;
        onConversationClosed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.activity_hotlines_conversation);
        instance = this;
        sessionId = getIntent().getStringExtra(KEY_SESSION_ID);
        // getLongExtra defaults to 0, so a launch without these extras leaves senderUid at 0 and
        // takes the customer branch.
        serviceId = getIntent().getLongExtra("srviceId", 0L);
        senderUid = getIntent().getLongExtra("senderUid", 0L);
        mConversationId = getIntent().getStringExtra("conversationId");
        conversationEnded = getIntent().getBooleanExtra("isEnd", false);
        addressSum = getIntent().getIntExtra("addressSum", 0);
        realName = getIntent().getStringExtra("realName");
        initViews();
        initData();
        refreshAddress(CommunityHelper.getCommunityId());
        config = createConfig();
        // For an existing session the screen starts as ended and with an empty title; request 6
        // later sets conversationEnded from the server's close status.
        if (config.messageSession != null){
            toolbar.setTitle("");
            conversationEnded = true;
            mConversationId = config.messageSession.getHotlineConversationId();
            getCustomerServiceByConversationId(mConversationId);
            return;
        }

        // A non-zero sender uid means the signed-in user is the agent, so no agent assignment is
        // needed and the address bar is hidden.
        if (senderUid != 0){
            isSenderSide = true;
            uiProgress.loadingSuccess();
            addressLayout.setVisibility(View.GONE);
            toolbar.setTitle(realName);
            initConversation(senderUid);
        } else {
            isSenderSide = false;
            toolbar.setTitle(getResources().getString(R.string.service_hotline_housekeeper));
            // Customer side: shows the loading state until request 1 answers, and that answer
            // leads to request 2.
            uiProgress.loading();
            assignCustomerService(serviceId);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!conversationEnded){
            if (senderUid != 0){
                getMenuInflater().inflate(R.menu.menu_conversation_end_session, menu);
            } else {
                getMenuInflater().inflate(R.menu.menu_conversation_phone, menu);
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        if (console != null){
            console.destroy();
        }
        if (playVoice != null){
            playVoice.quit();
        }
        if (adapter != null){
            adapter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_phone){
            //电话
            DeviceUtils.call(this, phone);
            return true;
        } else if (item.getItemId() == R.id.menu_end_session){
            //结束会话
            if (conversationEnded){
                onConversationClosed();
                ToastManager.show(this, getString(R.string.session_closed));
            } else {
                if (!closeRequested){
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.hotlines_close_conversation_title)
                            .setMessage(R.string.hotlines_close_conversation_message)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    closeConversation();
                                    // Set after closeConversation even when that method sends
                                    // nothing because mConversationId is empty; a failure of
                                    // request 3 resets it.
                                    closeRequested = true;
                                }
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                }
            }
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    protected void onPause() {
        if (sensorManager != null){
            sensorManager.unregisterListener(this);
        }
        if (inputView != null){
            ConversationEditCache.update(this, config.messageSession.getSessionIdentifier(), inputView.getTextContent());
        }

        if (config.messageSession != null){
            ConversationUtils.conversationUpdateMessageSnapshot(this, config.messageSession);
        }
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (conversationEnded){
            MenuItem menuItem = menu.findItem(R.id.menu_end_session);
            if (menuItem != null){
                menuItem.setVisible(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response == null){
            return true;
        }
        switch (request.getId()){
            case 1:
                // Case 1: with an agent returned, its name, uid, id and phone are kept and request
                // 2 starts a conversation with it; without one the screen shows an empty state.
                GetCustomerServiceResponse customerServiceResponse = ((AssignationCustomerServiceRestResponse)response).getResponse();
                if (customerServiceResponse != null){
                    toolbar.setTitle(customerServiceResponse.getNickName());
                    serviceUid = customerServiceResponse.getUid();
                    serviceId = customerServiceResponse.getId();
                    phone = customerServiceResponse.getPhone();
                    startConversation(customerServiceResponse.getId());
                }else{
                    conversationEnded = true;
                    invalidateOptionsMenu();
                    String contain = getString(R.string.hotlines_reselect_location);
                    // The hint to pick another location is shown only when the user has more than
                    // one address; with 0 or 1 addresses the empty state has no hint.
                    if (addressSum <= 1){
                        contain = "";
                    }
                    uiProgress.loadingSuccessButEmpty(-1, getString(R.string.hotlines_no_customer_service_butlers), contain);
                }
                break;
            case 2:
                // Case 2: the new conversation id is stored and the conversation is opened with
                // the agent uid saved in case 1.
                uiProgress.loadingSuccess();
                StartConversationsResponse startConversationsResponse = ((StartConversationRestResponse)response).getResponse();
                if (startConversationsResponse != null){
                    mConversationId = startConversationsResponse.getConversationId();
                    initConversation(serviceUid);

                }
                break;
            case 3:
                onConversationClosed();
                break;
            case 4:
                // Case 4: the agent uid decides the side; matching the signed-in user's uid means
                // this user is the agent, so the title shows the customer and the address bar is
                // hidden.
                GetCustomerServiceByConversationIdResponse cmd = ((GetCustomerServiceByConversationIdRestResponse)response).getResponse();
                if (cmd != null){
                    CustomerServiceDto customerServiceDto = cmd.getCustomerServiceInfo();
                    if (customerServiceDto != null){
                        serviceUid = customerServiceDto.getUid();
                        if (serviceUid == UserInfoCache.getUid()){
                            isSenderSide = true;
                            CustomerDTO customerInfo = cmd.getCustomerInfo();
                            if (customerInfo != null){
                                senderUid = customerInfo.getId();
                                toolbar.setTitle(customerInfo.getNickName());
                            }

                            addressLayout.setVisibility(View.GONE);
                        }else{
                            isSenderSide = false;
                            serviceId = customerServiceDto.getId();
                            phone = customerServiceDto.getPhone();
                            toolbar.setTitle(customerServiceDto.getNickName());
                            //地址处理
                            conversationAddress = cmd.getConversationAddressDTO();
                            if (conversationAddress != null && conversationAddress.getAddressId() != null && conversationAddress.getAddressId() > 0){
                                listActiveUserAddress(conversationAddress.getType());
                            }
                        }
                    }
                    // Request 6 is sent for any non-null response, even when no agent info came
                    // back, so the status check and initConversation still happen.
                    getConversationInfo(mConversationId);
                }
                break;
            case 5:
                ListUserAddressResponse listUserAddressResponse = ((ListActiveUserAddressRestResponse)response).getResponse();
                // Case 5: rebuilds the address list per city and recounts addressSum across all
                // cities; for example cities with 2 and 1 addresses give 3, which is above 1 and
                // so lets the address bar show.
                List<UserAddressDTO> bizUserAddressDTOS = new ArrayList<>();
                if (listUserAddressResponse != null && CollectionUtils.isNotEmpty(listUserAddressResponse.getDtos())){
                    addressSum = 0;
                    AddressDTO selectDTO = null;
                    for (UserAddressDTO userAddressDTO : listUserAddressResponse.getDtos()){
                        if (CollectionUtils.isNotEmpty(userAddressDTO.getAddressDTOS())){
                            List<AddressDTO> addressDTOS = new ArrayList<>();
                            for (AddressDTO addressDTO: userAddressDTO.getAddressDTOS()){
                                // Each address is tagged with its city's id and name; an address
                                // is selected only when that city id equals the conversation's
                                // organization id and its own id equals the conversation's address
                                // id.
                                addressDTO.setCityId(userAddressDTO.getId());
                                addressDTO.setCityName(userAddressDTO.getName());
                                addressDTOS.add(addressDTO);
                                addressSum ++;
                                // The catch absorbs failures when any of the compared ids is null,
                                // leaving that address unselected.
                                try {
                                    if (addressDTO.getCityId().longValue() == conversationAddress.getOrganizationId().longValue()
                                            && addressDTO.getId().longValue() == conversationAddress.getAddressId().longValue()) {
                                        selectDTO = addressDTO;
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }
                            userAddressDTO.setAddressDTOS(addressDTOS);
                        }
                        bizUserAddressDTOS.add(userAddressDTO);
                    }
                    // The selected address is cached under the conversation owner's community id,
                    // which refreshAddress then reads back to fill the address bar.
                    communityId = conversationAddress.getOwnerId();
                    HotlinesAddressModels addressModels = HotlinesAddressModels.changeModel(selectDTO);
                    HotlinesAddressInstance.getInstance(this).getModelsMap().put(communityId, addressModels);

                    // The whole reshaped list is stored as JSON under the "userAddressDTO"
                    // preference key.
                    BasePreferences.saveString(this, "userAddressDTO", GsonHelper.toJson(bizUserAddressDTOS));
                    refreshAddress(communityId);
                }
                break;
            case 6:
                // Case 6: any non-null close status counts as closed. The menu is refreshed and
                // the conversation is opened from whichever side case 4 decided.
                GetConversationInfoResponse conversationInfoResponse = ((GetConversationInfoRestResponse)response).getResponse();
                if (conversationInfoResponse != null){
                    uiProgress.loadingSuccess();
                    if (conversationInfoResponse.getCloseStatus() != null){
                        onConversationClosed();
                        conversationEnded = true;
                    }else{
                        conversationEnded = false;
                    }
                    invalidateOptionsMenu();

                    if (isSenderSide){
                        initConversation(senderUid);
                    }else{
                        initConversation(serviceUid);
                    }
                }
        }
        // Returning false for handled responses lets the request base keep its own
        // post-processing.
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        switch (request.getId()){
            case 1:
            case 2:
                conversationEnded = true;
                invalidateOptionsMenu();
                if (10013 == errorCode) {
                    uiProgress.loadingSuccessButEmpty(getString(R.string.hotlines_customers_service_is_not_enabled));
                    return true;
                }
                uiProgress.networkblocked();
                break;
            case 3:
                // A failed close allows the close dialog to be offered again.
                closeRequested = false;
                break;
            case 4:
                // For request 4, error code 10005 returns true so no further error handling
                // happens; other codes fall through and return false.
                if (10005 == errorCode){
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase resetRequestBase, RestRequestBase.RestState restState) {
        switch (restState){
            case QUIT:
                switch (resetRequestBase.getId()){
                    case 1:
                    case 2:
                        conversationEnded = true;
                        invalidateOptionsMenu();
                        uiProgress.networkblocked();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sensorManager != null){
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (playVoice != null) {
            playVoice.setAudioMode(proximitySensor, event.values[0]);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (config.messageSession != null){
            TaltevoApp.getUserMessageApp().setActiveMessageSession(config.messageSession);
            ConversationUtils.conversationUpdateMessageSnapshot(this, config.messageSession);
        }
    }

    @Override
    protected void onStop() {
        if (console != null && console.getConversation() != null) {
            console.getConversation().setAllMessage2Read();
        }
        TaltevoApp.getUserMessageApp().setActiveMessageSession(null);
        super.onStop();
    }

    @Override
    public void todoAfterEmpty() {
        HotlinesSelectAddressActivity.actionActivity(this, serviceId, addressSum, communityId);
        finish();
    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        assignCustomerService(serviceId);
    }

    /**
     * 会话结束
     * */
    private void onConversationClosed(){
        // Hides the input bar, marks the conversation ended, hides the end-session item, shows the
        // end view, hides the keyboard and posts a DeleteConversationItemEvent on the default
        // EventBus; calling it again only re-shows the same end view.
        if (inputView != null){
            inputView.setVisibility(View.GONE);
        }
        conversationEnded = true;
        invalidateOptionsMenu();
        showEndView();
        hideKeyboard();
        EventBus.getDefault().post(new DeleteConversationItemEvent());
    }

    private ConversationConfig createConfig() {
        // The session is looked up only when a session id was passed; otherwise messageSession
        // stays null until initConversation fills it.
        ConversationConfig config = new ConversationConfig();
        if (sessionId != null) {
            MessageSession messageSession = TaltevoApp.getUserMessageApp().getMessageSession(sessionId);
            config.messageSession = messageSession;
        }
        return config;
    }

    private Conversation getConversation() {
        // Every send goes through here, so the session identifier cache is refreshed and the saved
        // draft is cleared before each message is sent.
        updateSessionIdentifier();
        return console.getConversation();
    }

    private void hideKeyboard(){
        // Hides the soft keyboard using the decor view's window token; nothing happens when the
        // input method service is unavailable.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null){
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void showEndView(){
        // Also hides the address bar; the end view is inflated and added once, and later calls
        // only make it visible.
        addressLayout.setVisibility(View.GONE);
        if (endView == null){
            endView = LayoutInflater.from(this).inflate(R.layout.activity_conversation_end, null);
            ViewGroup container = findViewById(R.id.conversation_container);
            container.addView(endView);
        }else{
            endView.setVisibility(View.VISIBLE);
        }
    }

    private void showInputView(){
        // Builds the input bar on demand, hides the end view, and overrides text and voice sending
        // to set BOTTOM mode so the list scrolls to the new message.
        if (endView != null) {
            endView.setVisibility(View.GONE);
        }
        inputView = new ZLInputView(this){
            @Override
            public void sendRecord(String recordUrl, int length) {
                loadMode = LoadingMode.BOTTOM;
                HotlinesConversationActivity.this.getConversation().sendAudio(recordUrl, length);
            }

            @Override
            public void sendText() {
                String content = mEtContent.getText().toString();
                // Blank text is rejected with a toast and nothing is sent; otherwise the field is
                // emptied before sending.
                if (Utils.isNullString(content)) {
                    ToastManager.showToastShort(getApplicationContext(), R.string.toast_input_null_content);
                    return;
                }

                mEtContent.setText("");
                inputView.setInputFlag(2);
                loadMode = LoadingMode.BOTTOM;
                HotlinesConversationActivity.this.getConversation().sendText(content);
            }
        };
        // Only 9 images can be picked at a time, matching the gallery result handled as request
        // 1002.
        inputView.init(this, listView, playVoice, false, false, true);
        inputView.setMaxImageCount(9);
        ViewGroup container = findViewById(R.id.conversation_container);
        container.addView(inputView);

        // Links @-mention taps from the conversation to this screen's input bar.
        console.getConversation().setOnOperationListener(operationListener);

        inputView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // Runs once before the first draw: sets the hint, removes itself, then restores any
            // saved draft for this session into the field.
            @Override
            public boolean onPreDraw() {
                inputView.setEditHintText(getString(R.string.toast_input_null_content));
                inputView.getViewTreeObserver().removeOnPreDrawListener(this);
                ConversationDraft editTextCache = ConversationEditCache.getEditTextCache(HotlinesConversationActivity.this, config.messageSession.getSessionIdentifier());
                if (editTextCache != null) {
                    inputView.setTextContent(editTextCache.getText());
                }
                return true;
            }
        });
    }

    private void initViews(){
        // The note header is added before any adapter is set, so it always occupies list position
        // 0; a first visible position of 0 therefore means the top of the list is in view.
        addressLayout = findViewById(R.id.llt_conversation_address);
        addressView = findViewById(R.id.tv_conversation_address);
        rootContainer = findViewById(R.id.root_container);
        mainLayout = findViewById(R.id.sms_thread_main_layout);
        View head = LayoutInflater.from(this).inflate(R.layout.conversation_list_note_head, null);
        noteHead = head.findViewById(R.id.conversation_note_head);
        listView = findViewById(R.id.conversation_family_list_view);
        userActionListener = new UserActionListener();
        listView.setOnTouchListener(userActionListener);
        listView.setOnScrollListener(userActionListener);
        listView.addHeaderView(head);
        noteHead.setVisibility(View.GONE);

        unreadCountView = findViewById(R.id.tv_unread_count);
        unreadCountView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Tapping the unread banner clears the count, hides the banner and jumps to the
                // first unread message.
                unreadCount = 0;
                unreadCountView.setVisibility(View.GONE);
                listView.setSelection(unreadIndex);
            }
        });
    }

    private void startConversation(Long customerServiceId){
        // Owner is the current community; with no chosen address the address id is -1 and no
        // organization or community type is sent.
        StartConversationsCommand cmd = new StartConversationsCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOwnerId(CommunityHelper.getCommunityId());
        cmd.setOwnerType(UserCurrentEntityType.COMMUNITY.getCode());
        cmd.setId(customerServiceId);
        cmd.setCustomerUid(UserInfoCache.getUid());
        cmd.setCustomerServiceId(customerServiceId);
        if (addressModels == null){
            cmd.setAddressId(-1L);
        }else{
            cmd.setAddressId(addressModels.getAddressId());
            cmd.setOrganizationId(addressModels.getOrganizationId());
            cmd.setType(CommunityHelper.getCommunityType());
        }
        StartConversationRequest request = new StartConversationRequest(this, cmd);
        // Id 2 routes the response to the start-conversation case in onRestComplete and
        // onRestError.
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void assignCustomerService(Long serviceId){
        AssignationCustomerServiceCommand cmd = new AssignationCustomerServiceCommand();
        cmd.setOwnerId(CommunityHelper.getCommunityId());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setCustomerUid(UserInfoCache.getUid());
        // The agent id is sent only when positive, so 0 or null lets the server choose an agent.
        if (serviceId != null && serviceId > 0) {
            cmd.setId(serviceId);
        }
        if (addressModels == null){
            cmd.setAddressId(-1L);
        }else{
            cmd.setOrganizationId(addressModels.getOrganizationId());
            cmd.setAddressId(addressModels.getAddressId());
        }
        AssignationCustomerServiceRequest request = new AssignationCustomerServiceRequest(this, cmd);
        // Id 1 routes the response to the assignment case.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void initConversation(Long uid){
        // Without a session one is looked up from the uid and role; with a session the peer uid is
        // instead taken from the first participant's channel token, and a token that is not a
        // number is caught and ignored.
        if (config.messageSession == null){
            //从会话列表中获取
            config.messageSession = getMessageSession(uid, !isSenderSide);
        }
        else{
            try {
                MessageChannel comMessageChannel = config.messageSession.getParticipants().get(0);
                if (isSenderSide){
                    senderUid = Long.valueOf(comMessageChannel.getChannelToken());
                }else{
                    serviceUid = Long.valueOf(comMessageChannel.getChannelToken());
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        fillConfig(config);
        // An invalid config finishes the activity and returns before the console is built.
        if (!ConversationConfig.isValid(config)) {
            ToastManager.showToastShort(this, R.string.conversation_invalid);
            finish();
            return;
        }
        if (config == null) {
            return;
        }
        playVoice = TaltevoApp.getPlayVoice();
        console = new Console(this, config);
        adapter = new ConversationAdapter(console);
        // The data listener is set before loadBestPage so the first page of messages reaches
        // onDataLoad.
        console.getMessagePackageProvider().setOnDataLoadedListener(dataLoadedListener);
        // Unread count is read before setAllMessage2Read, so the banner can still report the
        // messages that were unread on arrival.
        unreadCount = console.getConversation().getUnreadCount();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        listView.setAdapter(adapter);
        console.getConversation().setAllMessage2Read();
        console.getMessagePackageProvider().loadBestPage();

        // With input support, an open conversation gets the input bar and an ended one gets the
        // end view, but only when a non-zero uid was given.
        if (console.inputSupport()) {
            if (!conversationEnded){
                showInputView();
            }else if (uid != null && uid != 0){
                showEndView();
            }
        }

        if (sensorManager != null){
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        // Same registration as onStart, repeated because the session may only exist now, after
        // onStart has already run.
        if (config.messageSession != null){
            TaltevoApp.getUserMessageApp().setActiveMessageSession(config.messageSession);
            ConversationUtils.conversationUpdateMessageSnapshot(this, config.messageSession);
        }
    }

    private void refreshAddress(Long communityId){
        // The address bar shows only when a model is cached for this community and the user has
        // more than one address; for example, with addressSum 1 it stays hidden.
        addressModels = HotlinesAddressInstance.getInstance(this).getModelsMap().get(communityId);
        if (addressModels != null && addressSum > 1){
            addressLayout.setVisibility(View.VISIBLE);
            addressView.setText(addressModels.getAddress() + " >");
            addressLayout.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The click uses the communityId field at the time of the click, which case 5
                    // may have replaced with the conversation's owner id.
                    HotlinesSelectAddressActivity.actionActivity(HotlinesConversationActivity.this, serviceId, addressSum, HotlinesConversationActivity.this.communityId);
                }
            });
        }else{
            addressLayout.setVisibility(View.GONE);
        }
    }

    private void getCustomerServiceByConversationId(String conversationId){
        // The close command type carries the conversation id for this lookup; id 4 routes the
        // response.
        CloseConversationsCommand cmd = new CloseConversationsCommand();
        cmd.setConversationId(conversationId);
        GetCustomerServiceByConversationIdRequest request = new GetCustomerServiceByConversationIdRequest(this, cmd);
        request.setId(4);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void getConversationInfo(String conversationId){
        GetConversationInfoCommand cmd = new GetConversationInfoCommand();
        cmd.setConversationId(conversationId);
        GetConversationInfoRequest request = new GetConversationInfoRequest(this, cmd);
        // Id 6 routes the response to the status case that finally opens the conversation.
        request.setId(6);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void closeConversation(){
        // Nothing is sent when there is no conversation id, so neither the closed UI nor an error
        // follows.
        if (!Utils.isNullString(mConversationId)){
            CloseConversationsCommand cmd = new CloseConversationsCommand();
            cmd.setConversationId(mConversationId);
            CloseConversationRequest request = new CloseConversationRequest(this, cmd);
            request.setId(3);
            request.setRestCallback(this);
            executeRequest(request.call());
        }
    }

    private void listActiveUserAddress(Byte type){
        // Without an address type no request is made and the address bar keeps its earlier state.
        if (type == null){
            return;
        }
        HotlineListActiveUserAddress cmd = new HotlineListActiveUserAddress();
        cmd.setType(type);
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        HotlineListActiveUserAddressRequest request = new HotlineListActiveUserAddressRequest(this, cmd);
        request.setRestCallback(this);
        request.setId(5);
        executeRequest(request.call());
    }

    private MessageSession getMessageSession(long creator, boolean isCustomerServer){

        // Fetches the user-to-user session keyed by the peer uid, sessionType, conversation id and
        // whether this user is the customer side.
        MessageSession messageSession = TaltevoApp.getUserMessageApp().getMessageSessionManager().getUserToUserSession(creator, sessionType,  mConversationId, isCustomerServer);
        assistInfoProvider = TaltevoApp.getUserMessageApp().getAssistInfoProvider();
        String identifier = messageSession.getSessionIdentifier();
        // The mute assist-info key combines a fixed prefix with the session's key for the
        // signed-in user.
        String mute = "user/message/mute/" + messageSession.getSessionAssistInfoKey(UserInfoCache.getUid());
        String value = assistInfoProvider.getInfoValue(identifier, mute);

        // When the stored value equals the notice message type code the notice list is opened as
        // well; the session is returned in every case.
        if (!Utils.isNullString(value)) {
            //是否为通知
            if (value.equals(String.valueOf(UserMessageType.NOTICE.getCode()))) {
                NoticeListActivity.actionActivity(this, messageSession.getSessionIdentifier(), messageSession.getSessionPeerMemberId(UserInfoCache.getUid()).longValue(), 5, null);
            }
        }
        return messageSession;
    }

    /**
     * Loads older pages when the list settles at the top, clears the unread banner when its
     * position is reached, and collapses the input panels when the list is touched.
     */
    private class UserActionListener implements View.OnTouchListener,
            AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    // 显示加载头
                    if (listView.getFirstVisiblePosition() == 0) {
                        if (hasPrevPage) {
                            noteHead.setVisibility(View.VISIBLE);
                            loadMode = LoadingMode.TOP;
                            console.getMessagePackageProvider().setActivePage(pageIndex + 1);
                        }
                    }
                    // Scrolling the first unread message to the top counts as seeing it.
                    if (listView.getFirstVisiblePosition() == unreadIndex && unreadIndex > 0) {
                        unreadCount = 0;
                        unreadCountView.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (inputView == null) {
                        return false;
                    }
                    inputView.isShowOthers(false);
                    inputView.isShowSmileyPicker(false);
                    inputView.inputRevert();
                    if (SmileyUtils.isKeyBoardShow(HotlinesConversationActivity.this)) {
                        SmileyUtils.hideSoftInput(HotlinesConversationActivity.this, inputView.mEtContent);
                    }
                    break;
            }

            return false;
        }
    }


    @Override
    public void onPermissionDenied(int requestCode) {

    }

    @Override
    public void onPermissionGranted(int requestCode) {
    }

    private MessagePackageProvider.OnDataLoadedListener dataLoadedListener = new MessagePackageProvider.OnDataLoadedListener() {

        @Override
        public void onAssistInfoChanged() {
            // Assist-info changes redraw the list and menu; while the conversation is open, input
            // is shown or hidden by console.inputSupport, and the bar is created now if it did not
            // exist yet.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                    invalidateOptionsMenu();
                    if (!conversationEnded){
                        if (inputView != null){
                            inputView.setVisibility(console.inputSupport() ? View.VISIBLE : View.GONE);
                            if (!console.inputSupport()) {
                                hideSoftInputFromWindow();
                            }
                        }else{
                            if (console.inputSupport()) {
                                showInputView();
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onDataLoad(final int count, final int page, final MessagePackage[] messagePackages, final int unreadIndex, final List<ConversationMessage> imageMessages) {


            ELog.d(TAG, "onDataLoad , " + count + ", " + page + ", " + messagePackages.length + ", unreadIndex=" + unreadIndex);

            // Page fields are set on the calling thread before the UI update is posted; for
            // example count 3 and page 1 give hasPrevPage true, while page 3 gives false.
            hasPrevPage = count > page;
            pageIndex = page;
            HotlinesConversationActivity.this.unreadIndex = unreadIndex;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opening with a session id or real name enables divider checks already on the
                    // first load.
                    if (!Utils.isNullString(sessionId) || !Utils.isNullString(realName)){
                        ignoreDivider = false;
                    }

                    // When the newest package is a DIVIDER whose text contains any of three fixed
                    // phrases, the conversation is treated as closed.
                    if (messagePackages != null && messagePackages.length > 0 && !ignoreDivider){
                        MessagePackage messagePackage = messagePackages[messagePackages.length - 1];
                        if (messagePackage.getType().name().equals("DIVIDER")){
                            DividerMsg data = (DividerMsg)messagePackage.getData();
                            if (data.getText().toString().contains("关闭会话") || data.getText().toString().contains("超时") || data.getText().toString().contains("结束")){
                                onConversationClosed();
                            }
                        }
                    }
                    // Half a second after each load the divider check is enabled for all later
                    // loads.
                    noteHead.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ignoreDivider = false;
                        }
                    }, 500L);
                    // Example: 12 unread messages with unreadIndex 5 show the banner; 9 unread, or
                    // an index of 0 or -1, hide it.
                    if (unreadCount >= 10 && unreadIndex > 0) {
                        unreadCountView.setVisibility(View.VISIBLE);
                        unreadCountView.setText(getString(R.string.message_new_with_num, unreadCount));
                    } else {
                        unreadCountView.setVisibility(View.GONE);
                    }
                    adapter.setImageMessages(imageMessages);
                    switch (loadMode) {
                        case LoadingMode.TOP:
                            // Keeps the earlier top row in place after older messages are
                            // prepended; with 20 rows before and 40 after, firstPos is 19 and
                            // selection 21, which is the old first row because the header takes
                            // position 0.
                            int firstPos = adapter.getCount() - 1;
                            adapter.setMessagePackageList(messagePackages);
                            listView.setSelection((adapter.getCount() - firstPos));
                            break;

                        case LoadingMode.BOTTOM:
                            adapter.setMessagePackageList(messagePackages);
                            // Selecting the count, one past the last adapter index, lands on the
                            // final row because the header shifts every row by one.
                            listView.setSelection(adapter.getCount());
                            break;

                        case LoadingMode.CANCEL:
                            adapter.setMessagePackageList(messagePackages);
                            break;

                        default:
                            adapter.setMessagePackageList(messagePackages);
                            listView.setSelection(adapter.getCount());
                            break;
                    }
                    noteHead.setVisibility(View.GONE);
                    // CANCEL after every load keeps the position unchanged on later reloads until
                    // a send or page request sets a new mode.
                    loadMode = LoadingMode.CANCEL;
                }
            });
        }
    };

    private Conversation.OnOperationListener operationListener = new Conversation.OnOperationListener() {
        @Override
        public void onApplyUser(long uid, String name) {
            if (inputView != null) {
                inputView.setTextContent(inputView.getTextContent() + "@" + name + " ");
                inputView.setFocus();
            }
        }
    };

    /**
     * 数据加载后列表的定位方式
     * */
    @Retention(RetentionPolicy.SOURCE)
    private @interface LoadingMode {
        /**
         * CANCEL leaves the scroll position, DEFAULT and BOTTOM jump to the newest message, and
         * TOP keeps the earlier top row visible after older messages are added.
         */
        int CANCEL = -1;
        int DEFAULT = 0;
        int TOP = 1;
        int BOTTOM = 2;
    }

    private void updateSessionIdentifier(){
        // Stores the session identifier with its role flag and conversation id, then clears the
        // saved draft for this session since its text is being sent.
        SessionIdentifier sessionIdentifier = new SessionIdentifier();
        sessionIdentifier.setIdentifier(config.messageSession.getSessionIdentifier());
        sessionIdentifier.setHotLineServer(!isSenderSide);
        sessionIdentifier.setHotLineConversationId(mConversationId);
        SessionIdentifierCache.update(this, sessionIdentifier);
        ConversationEditCache.update(this, config.messageSession.getSessionIdentifier(), null);
    }

    /***
     * 初始化会话参数
     * */
    private void fillConfig(ConversationConfig config) {
        // Fills only missing query settings: a filter on this session's identifier, ordering by
        // message sequence, store sequence and row id, and a writable default; conversationId is
        // always overwritten with the current one.
        if (config == null || config.messageSession == null) {
            return;
        }
        if (config.selection == null) {
            config.selection = "session_identifier='" + config.messageSession.getSessionIdentifier() + "'";
        }
        if (config.sortOrder == null) {
            config.sortOrder = "message_sequence ASC, store_sequence ASC, _id ASC ";
        }
        if (config.readOnly == null) {
            config.readOnly = false;
        }

        config.conversationId = mConversationId;

        // For a group channel whose group is not cached, has no privacy flag or is public, the
        // conversation is made read-only.
        if (config.messageSession != null && config.messageSession.getParticipants() != null && config.messageSession.getParticipants().get(0) != null &&
                config.messageSession.getParticipants().get(0).getChannelType().equals(ChannelType.GROUP.getCode())){
            GroupDTO groupDTO = GroupCacheSupport.getByGroupId(this, Long.valueOf(config.messageSession.getParticipants().get(0).getChannelToken()));
            if (groupDTO == null || groupDTO.getPrivateFlag() == null
                    || groupDTO.getPrivateFlag().byteValue() == GroupPrivacy.PUBLIC.getCode()){
                config.readOnly = true;
            }
        }
    }

    @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
