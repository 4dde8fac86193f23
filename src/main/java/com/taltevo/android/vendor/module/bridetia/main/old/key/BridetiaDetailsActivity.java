/*
 * Shows the detail screen for one door access key and lets the user open that door by Bluetooth,
 * by a displayed QR code or by a remote request. onCreate reads the key, the nearby device and the
 * styling from the launching intent, shows a loading state and requests the key's full info.
 * onRestComplete copies the response into the activity's fields and posts updateDetails, which
 * shows or hides each feature's views, draws the QR code and sets the hotline. Every tap goes
 * through one click listener that reads those same fields, so most actions only work fully once
 * the info request has succeeded. Bluetooth results come back through the BridetiaController
 * callbacks, remote opening through the same REST callback under its own request id, and a
 * broadcast receiver keeps the Bluetooth button in step with the adapter state.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.bridetia.rest.bridetia.BridetiaExtraActionsItemType;
import com.taltevo.bridetia.rest.bridetia.BridetiaFormTitlesDTO;
import com.taltevo.bridetia.rest.bridetia.BridetiaKeyExtraActionsDTO;
import com.taltevo.bridetia.rest.bridetia.BridetiaRemoteOpenCommand;
import com.taltevo.bridetia.rest.bridetia.BridetiaRemoteOpenRequest;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessType;
import com.taltevo.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoCommand;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRequest;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse;
import com.taltevo.bridetia.rest.bridetia.KeyAuthInfoDTO;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.forum.DialogClickDispatcher;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.support.utils.ScreenshotDetector;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.cache.SyncLogHelper;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.common.util.QrCodeUtil;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceFragment;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeInfoActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeTempActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraCustomFieldModel;
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;

import app.bridetia.monitor.ListenerDispatcher;

import app.dialog.ActionClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ble.BleDevice;

import timber.log.Timber;

/**
 * Serves as the REST callback for two requests, id 1 for key info and id 2 for remote open, and as
 * the BridetiaController callback for Bluetooth opening. The numeric request ids are the only
 * thing that tells the two REST replies apart, so they must stay in step with onRestComplete and
 * onRestError.
 */
public class BridetiaDetailsActivity extends BaseFragmentActivity implements RestCallback, BridetiaController.BridetiaControlCallback {
    public LinearLayout mHotlineLayout;
    // 临时授权
    public LinearLayout mTempAuthLayout;
    // 人脸识别授权
    public LinearLayout mFaceLayout;
    //自定义授权用户信息
    public LinearLayout mShowAuthLayout;
    // 截屏检测
    public ScreenshotDetector mScreenshotDetector;
    //截屏提示界面
    public LinearLayout mScreenshotTipLayout;
    /**
     * Loaded from CacheAccessControl in onCreate. While false, tapping the temporary authorization
     * row shows the warning dialog instead of opening AuthorizeTempActivity. This class assigns it
     * only in onCreate.
     */
    public boolean tempAuthTipShown;
    public Button mKnowButton;

    /**
     * Nearby device from the launching intent. It may be null, and then both Bluetooth buttons
     * only show a "not nearby" toast.
     */
    public BleDevice bleDevice;
    public FrameLayout mDetailsContainer;

    /**
     * Key shown on this screen, read from the "dto" extra. Its id drives both the info request and
     * the remote open request, and it is passed to SyncLogHelper after a Bluetooth open.
     */
    public DoorAuthLiteDTO authDto;
    /**
     * Secret from the key info response. It stays null until request 1 succeeds, and while it is
     * null the Bluetooth buttons refuse to open.
     */
    public String bluetoothSecret;
    /**
     * QR details from the key info response. Its driver picks the BridetiaController open method,
     * and together with the door type it decides how the QR content is built.
     */
    public DoorAccessQRKeyDTO qrInfo;

    /**
     * Feature flags from the key info response, each set to 0 when the response omits it. Only the
     * value 1 turns a feature on, both in updateDetails and in the authorization summary.
     */
    public byte supportRemote;
    public byte supportTempAuth;
    public byte isSupportQr;
    public byte supportFaceOpen;
    /**
     * Authorization rows supplied by the server. When non-empty they are shown as they are;
     * otherwise the click handler builds a summary from the flags.
     */
    public List<KeyAuthInfoDTO> keyAuthInfos;
    /**
     * Sent as JSON inside ExtraCustomFieldModel to AuthorizeTempActivity.
     */
    public List<BridetiaFormTitlesDTO> customFields;
    public TextView authorizeText;
    public TextView hotlineText;
    public TextView doorNameText;
    public TextView ownerNameText;
    public TextView expiryText;
    public TextView remainCountText;
    public ImageView qrImage;
    public Button bluetoothButton;
    public Button bluetoothAltButton;
    public Button remoteButton;
    public LinearLayout containerLayout;
    public RelativeLayout tempTimeLayout;
    public View tempLine;
    /**
     * Set only from a HOTLINE extra action. showCallAlert returns at once while it is null.
     */
    public String hotlineNumber;

    /**
     * 1 means the key is limited by open count. It decides whether the remaining count is shown,
     * and it is passed as a boolean to AuthorizeTempActivity.
     */
    public byte authByCount;
    /**
     * maxCount defaults to 0 and maxDuration to 168 when the response omits them. Both are passed
     * unchanged to AuthorizeTempActivity.
     */
    public int maxCount;
    public int maxDuration;
    public UiProgress uiProgress;

    /**
     * Drawable resource for the header background. It falls back to a gradient drawable when the
     * extra is absent and is applied only when non-zero.
     */
    public int defaultBackground;
    /**
     * Text color from the caller. 0 means the authorization label keeps the color set in the
     * layout.
     */
    public int textColor;

    /**
     * Starts this screen with the key, a background resource, a text color and the nearby device
     * as extras. The context must be an Activity, because it is cast to apply the open transition
     * right after startActivity.
     */
    public static void actionActivity(Context context, DoorAuthLiteDTO dto, int background, int color, BleDevice bleDevice) {
        Intent intent = new Intent(context, BridetiaDetailsActivity.class);
        intent.putExtra("dto", dto);
        intent.putExtra("background", background);
        intent.putExtra("color", color);
        intent.putExtra("device", bleDevice);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colors the status bar, action bar and navigation bar before the layout is set. Any
        // failure is caught and printed inside setWindowStatusBarColor.
        setWindowStatusBarColor(BridetiaDetailsActivity.this, "#32353E");
        setContentView(R.layout.bridetia_activity_bridetia_details);
        // Registered before the views are bound so the button follows adapter changes for the
        // whole life of the screen. onDestroy unregisters it, so the two calls must stay paired.
        registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        defaultBackground = getIntent().getIntExtra("background", R.drawable.bridetia_shape_bg_top_rectangle_gradient_blackish_green);
        bleDevice = getIntent().getParcelableExtra("device");
        textColor = getIntent().getIntExtra("color", 0);
        authDto = (DoorAuthLiteDTO) getIntent().getSerializableExtra("dto");
        doorNameText = (TextView) findViewById(R.id.tv_name);
        ownerNameText = (TextView) findViewById(R.id.tv_company);
        expiryText = (TextView) findViewById(R.id.tv_time);
        remainCountText = (TextView) findViewById(R.id.tv_count);
        authorizeText = (TextView) findViewById(R.id.tv_authorize);
        qrImage = (ImageView) findViewById(R.id.img_qr);
        bluetoothButton = (Button) findViewById(R.id.btn_bt);
        containerLayout = (LinearLayout) findViewById(R.id.container);
        bluetoothAltButton = (Button) findViewById(R.id.btn_bt1);
        remoteButton = (Button) findViewById(R.id.btn_remote);

        mFaceLayout = findViewById(R.id.layout_face);
        mShowAuthLayout = findViewById(R.id.layout_show_auth);
        mTempAuthLayout = findViewById(R.id.layout_temp_auth);
        mHotlineLayout = findViewById(R.id.layout_show_hotline);
        hotlineText = (TextView) findViewById(R.id.tv_hotline);
        tempTimeLayout = (RelativeLayout) findViewById(R.id.layout_temp_time);
        tempLine = findViewById(R.id.line_temp);
        mScreenshotTipLayout = findViewById(R.id.layout_screenshot_tip);
        mKnowButton = findViewById(R.id.btn_know);

        if (defaultBackground != 0) {
            containerLayout.setBackgroundResource(defaultBackground);
        }

        mDetailsContainer = (FrameLayout) findViewById(R.id.activity_access_control_details);
        // The progress view covers the content container until the info request ends. It is set to
        // loading here and moved to success, empty or error by the REST callbacks. Its callback
        // does nothing, so the empty and error states offer no retry from this class.
        uiProgress = new UiProgress(this, new EmptyProgressCallback(this));
        uiProgress.attach(mDetailsContainer, findViewById(R.id.content_container));
        uiProgress.getView().setBackgroundColor(Color.parseColor("#32353E"));
        uiProgress.loading();

        // All clickable views share one MildClickListener, and its switch on the view id decides
        // the action.
        bluetoothButton.setOnClickListener(clickListener);
        bluetoothAltButton.setOnClickListener(clickListener);
        mShowAuthLayout.setOnClickListener(clickListener);
        mFaceLayout.setOnClickListener(clickListener);
        mTempAuthLayout.setOnClickListener(clickListener);
        remoteButton.setOnClickListener(clickListener);
        mHotlineLayout.setOnClickListener(clickListener);
        mKnowButton.setOnClickListener(clickListener);

        tempAuthTipShown = CacheAccessControl.loadTempAuthTipHaveShow();
        // Without a key in the intent no request is sent, and the progress view stays in its
        // loading state.
        if (null != authDto) {
            long authId = authDto.getId();
            GetUserKeyInfoCommand cmd = new GetUserKeyInfoCommand();
            cmd.setAuthId(authId);
            RestRequestBase request = new GetUserKeyInfoRequest(BridetiaDetailsActivity.this, cmd);
            // Id 1 marks this as the key info request for onRestComplete and onRestError.
            request.setId(1);
            request.setRestCallback(this);
            executeRequest(request.call());
        }
    }

    /**
     * Only the main Bluetooth button is updated; the alternate button used in QR mode keeps its
     * state. Intermediate states, and the default 0 when the extra is absent, fall to the empty
     * default branch.
     */
    public BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    bluetoothButton.setClickable(false);
                    bluetoothButton.setBackgroundResource(R.drawable.bridetia_entrance_guard_key_detail_bluetooth_off_icon);
                    break;
                case BluetoothAdapter.STATE_ON:
                    bluetoothButton.setClickable(true);
                    bluetoothButton.setBackgroundResource(R.drawable.bridetia_selector_ac_bt_switch);
                    break;
                default:
                    break;
            }
        }
    };

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.btn_bt:
                case R.id.btn_bt1:
                    // The checks run in order: first the device, then the secret. The progress
                    // dialog is shown only after both pass, so a failed check never leaves a
                    // spinner up.
                    if (null == bleDevice) {
                        ToastManager.showToastShort(BridetiaDetailsActivity.this, "门禁不在附近");
                        return;
                    }

                    if (null == bluetoothSecret) {
                        ToastManager.showToastShort(BridetiaDetailsActivity.this, "开门钥匙为空");
                        return;
                    }

                    showProgress("正在开门");
                    // A driver matching ZUOLIN_V2's code, compared case-insensitively, selects
                    // openDoorV2. Every other case, including missing QR info or a missing driver,
                    // uses openDoor. The result arrives through bridetiaControl, onConnectFail or
                    // onDisConnected.
                    String qrDriver = null != qrInfo ? qrInfo.getQrDriver() : null;
                    if (null != qrInfo && null != qrDriver && qrDriver.equalsIgnoreCase(DoorAccessDriverType.ZUOLIN_V2.getCode())) {
                        BridetiaController.instance().openDoorV2(bleDevice, bluetoothSecret, BridetiaDetailsActivity.this);
                        return;
                    }

                    BridetiaController.instance().openDoor(bleDevice, bluetoothSecret, BridetiaDetailsActivity.this);
                    break;
                case R.id.layout_show_auth:
                    // Server-supplied rows take priority. They are wrapped in
                    // ExtraKeyAuthInfoModel and passed to AuthorizeInfoActivity as a JSON string.
                    if (null != keyAuthInfos && keyAuthInfos.size() > 0) {
                        ExtraKeyAuthInfoModel extraRequestModel = new ExtraKeyAuthInfoModel();
                        extraRequestModel.setObject(keyAuthInfos);
                        String extraRequest = GsonHelper.toJson(extraRequestModel);
                        AuthorizeInfoActivity.actionActivity(BridetiaDetailsActivity.this,extraRequest);
                        return;
                    }

                    // Builds the open-way text. Bluetooth is always listed, QR and face are added
                    // when their flag is 1, and "其它" ends it. For example, isSupportQr 1 and
                    // supportFaceOpen 0 give "蓝牙/二维码/其它". The four summary rows then hold the door
                    // name (a single space when unknown), the open ways, temporary authorization
                    // and remote opening.
                    String openWay = "蓝牙/";
                    if (isSupportQr == 1) {
                        openWay = openWay + "二维码/";
                    }

                    if (supportFaceOpen == 1) {
                        openWay = openWay + "人脸识别/";
                    }
                    openWay = openWay + "其它";
                    ArrayList<KeyAuthInfoDTO> keyList = new ArrayList<>();
                    keyList.add(new KeyAuthInfoDTO("被授权门禁", (qrInfo != null && qrInfo.getDoorDisplayName() != null) ? qrInfo.getDoorDisplayName() : " "));
                    keyList.add(new KeyAuthInfoDTO("允许开门方式", openWay));
                    keyList.add(new KeyAuthInfoDTO("临时授权", 1 == supportTempAuth ? "允许" : "不允许"));
                    keyList.add(new KeyAuthInfoDTO("远程开门", 1 == supportRemote ? "允许" : "不允许"));
                    ExtraKeyAuthInfoModel extraRequestModel = new ExtraKeyAuthInfoModel();
                    extraRequestModel.setObject(keyList);
                    String extraRequest = GsonHelper.toJson(extraRequestModel);
                    AuthorizeInfoActivity.actionActivity(BridetiaDetailsActivity.this,extraRequest);
                    break;
                case R.id.layout_face:
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "人脸照片");
                    FragmentLaunch.launch(BridetiaDetailsActivity.this, FaceFragment.class.getName(), bundle);
                    break;
                case R.id.layout_temp_auth:
                    // The warning dialog appears while the tip flag is false. Otherwise the
                    // temporary authorization screen gets the door identifiers, whether opens are
                    // counted, the limits and the custom fields as JSON.
                    if (!tempAuthTipShown) {
                        showAlertDialog(BridetiaDetailsActivity.this);
                    } else {
                        ExtraCustomFieldModel cusFieldListModel = new ExtraCustomFieldModel();
                        cusFieldListModel.setData(customFields);
                        String cusFieldList = GsonHelper.toJson(cusFieldListModel);
                        AuthorizeTempActivity.actionActivity(BridetiaDetailsActivity.this, authDto.getHardwareId(), authDto.getDoorId(),
                                authDto.getDoorName(), authByCount == 1, maxCount, maxDuration, cusFieldList);
                    }
                    break;

                case R.id.btn_remote:
                    // Needs the key for its id. remoteOpenDoor also skips an id of 0.
                    if (authDto != null) {
                        remoteOpenDoor(authDto.getId());
                    }

                    break;
                case R.id.layout_show_hotline:
                    // Does nothing while no hotline has been loaded, because showCallAlert returns
                    // on null.
                    showCallAlert(BridetiaDetailsActivity.this, hotlineNumber);
                    break;
                case R.id.btn_know:
                    // Hides the screenshot tip, then falls into default, which only breaks.
                    mScreenshotTipLayout.setVisibility(View.GONE);
                default:
                    break;
            }
        }
    };

    /**
     * Shows a caution about temporary authorization. Cancel just closes it, and confirm is handled
     * by a DialogClickDispatcher built from this activity and the given context.
     */
    public void showAlertDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("使用提示")
                .setMessage("请谨慎使用门禁临时授权功能，避免向未知用户授权，以防安全隐患")
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.bridetia_known, new DialogClickDispatcher(this, context)).create().show();
    }

    /**
     * Returns without a dialog when the number is null. The dialog shows the number, and its call
     * button is handled by an ActionClickListener that receives only the activity.
     */
    public void showCallAlert(Context context, final String phoneNumber) {
        if (null == phoneNumber) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示")
                .setMessage(phoneNumber)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton("呼叫", new ActionClickListener(this)).create().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(bluetoothStateReceiver);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (null == request) {
            return false;
        }
        switch (request.getId()) {
            case 1:
                // A null response returns false and leaves the progress view loading.
                if (null == response) {
                    return false;
                }
                GetUserKeyInfoResponse dtoResponse = ((GetUserKeyInfoRestResponse) response).getResponse();
                if (dtoResponse == null) {
                    // A response without a body shows the empty state and skips the field updates.
                    uiProgress.loadingSuccessButEmpty(R.drawable.bridetia_entrance_guard_key_list_none_img, "暂无数据", "");
                    return false;
                }

                if (null != dtoResponse) {
                    qrInfo = dtoResponse.getQrInfo();
                    // Each nullable flag from the response becomes 0 when absent, so later checks
                    // against 1 treat a missing value as unsupported.
                    isSupportQr = (dtoResponse.getIsSupportQR() == null) ? 0 : dtoResponse.getIsSupportQR();
                    supportRemote = (dtoResponse.getIsSupportRemote() == null) ? 0 : dtoResponse.getIsSupportRemote();
                    supportTempAuth = (dtoResponse.getIsSupportTempAuth() == null) ? 0 : dtoResponse.getIsSupportTempAuth();
                    supportFaceOpen = (dtoResponse.getIsSupportFaceOpen() == null) ? 0 : dtoResponse.getIsSupportFaceOpen();
                    final int remainCount = (dtoResponse.getOpenRemainCount() == null) ? 0 : dtoResponse.getOpenRemainCount();
                    authByCount = (dtoResponse.getIsAuthByCount() == null) ? 0 : dtoResponse.getIsAuthByCount();
                    maxDuration = (dtoResponse.getMaxDuration() == null) ? 168 : dtoResponse.getMaxDuration();
                    maxCount = (dtoResponse.getMaxCount() == null) ? 0 : dtoResponse.getMaxCount();
                    // These lists and the secret may be null. The click handler and updateDetails
                    // check for that before use.
                    keyAuthInfos = dtoResponse.getAuthInfo();
                    bluetoothSecret = dtoResponse.getBlueToothSecret();
                    customFields = dtoResponse.getCustomFields();
                    final List<BridetiaKeyExtraActionsDTO> extraActions = dtoResponse.getExtraActions();
                    // Posts updateDetails to the UI thread because it touches views. remainCount
                    // and extraActions are final locals, so the runnable uses this response's
                    // values.
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          updateDetails(BridetiaDetailsActivity.this, remainCount, extraActions);
                                      }
                                  }
                    );
                }
                // If this callback already runs on the UI thread, runOnUiThread ran updateDetails
                // immediately, before this line. Otherwise the content is revealed first and
                // filled in afterward.
                uiProgress.loadingSuccess();
                return true;

            case 2:
                // The toast reports that the command was sent, not that the door opened. It also
                // hides the dialog that remoteOpenDoor showed.
                if (null == response) return false;
                ToastManager.showToastShort(this, "开门指令发送成功");
                hideProgress();
                return true;
            default:
                return false;
        }
    }

    /**
     * Static and given the activity explicitly. It reads the fields set in onRestComplete, so it
     * must run after those assignments.
     */
    public static void updateDetails(BridetiaDetailsActivity context, int remainCount, List<BridetiaKeyExtraActionsDTO> extraActions) {
        if (context.authDto != null) {
            context.ownerNameText.setText(context.authDto.getOwnerName());
            // authType 0 hides the authorization label and the time row, and 1 shows them. Any
            // other value leaves these views as the layout defines them.
            if (context.authDto.getAuthType() == 0) {
                context.authorizeText.setVisibility(View.GONE);
                context.tempTimeLayout.setVisibility(View.GONE);
                context.tempLine.setVisibility(View.GONE);
            } else if (1 == context.authDto.getAuthType()) {
                context.authorizeText.setVisibility(View.VISIBLE);
                if (0 != context.textColor) {
                    context.authorizeText.setTextColor(context.textColor);
                }
                context.tempTimeLayout.setVisibility(View.VISIBLE);
                context.tempLine.setVisibility(View.VISIBLE);
                // The remaining count is shown only for count-limited keys. For example,
                // authByCount 1 with remainCount 3 fills the string resource with 3.
                if (1 == context.authByCount) {
                    context.remainCountText.setVisibility(View.VISIBLE);
                    context.remainCountText.setText(context.getString(R.string.bridetia_bluetooth_detail_temp_auth_remain_count, remainCount));

                } else {
                    context.remainCountText.setVisibility(View.GONE);
                }

            }
        }

        // QR mode swaps the main Bluetooth button for the alternate one and starts a screenshot
        // detector whose listener is a ListenerDispatcher. onPause and onStart then stop and
        // restart it. Each call here creates a new detector.
        if (1 == context.isSupportQr) {
            context.qrImage.setVisibility(View.VISIBLE);
            context.bluetoothButton.setVisibility(View.GONE);
            context.bluetoothAltButton.setVisibility(View.VISIBLE);
            // 初始化二维码截屏
            context.mScreenshotDetector = ScreenshotDetector.newInstance(context);
            context.mScreenshotDetector.setListener(new ListenerDispatcher(context));
            context.mScreenshotDetector.startListen();
        } else {
            context.qrImage.setVisibility(View.GONE);
            context.bluetoothButton.setVisibility(View.VISIBLE);
            context.bluetoothAltButton.setVisibility(View.GONE);
        }

        // 远程开门
        if (1 == context.supportRemote) {
            context.remoteButton.setVisibility(View.VISIBLE);
        } else {
            context.remoteButton.setVisibility(View.GONE);
        }

        // 人脸
        if (1 == context.supportFaceOpen) {
            context.mFaceLayout.setVisibility(View.VISIBLE);
        } else {
            context.mFaceLayout.setVisibility(View.GONE);
        }

        // 临时授权
        if (1 == context.supportTempAuth) {
            context.mTempAuthLayout.setVisibility(View.VISIBLE);
        } else {
            context.mTempAuthLayout.setVisibility(View.GONE);
        }

        if (null != context.qrInfo) {
            context.doorNameText.setText((context.qrInfo.getDoorDisplayName() == null) ? " " : context.qrInfo.getDoorDisplayName());
            // Start and end times come from the QR creation and expiry times, formatted by
            // DateUtils.
            String startTime = DateUtils.getTimeWithOutYearAndMillis(context.qrInfo.getCreateTimeMs());
            String endTime = DateUtils.getTimeWithOutYearAndMillis(context.qrInfo.getExpireTimeMs());
            context.expiryText.setText(context.getString(R.string.bridetia_expiry_date, startTime, endTime));
            // A QR image is drawn only when the key is non-empty.
            if (!TextUtils.isEmpty(context.qrInfo.getQrCodeKey())) {
                // Without a server timeout, the default is now plus ten minutes. 10 * 60 * 1000 ms
                // is 600000 ms, so at a clock of 1,000,000 ms the timeout becomes 1,600,000.
                long timeout = (context.qrInfo.getQrImageTimeout() == null) ?
                        (System.currentTimeMillis() + 10 * 60 * 1000L) : context.qrInfo.getQrImageTimeout();

                // A WEIGEN driver with a known expiry replaces the timeout with that expiry. The
                // door-type check below can do the same, and either check overrides both the
                // default and the server's timeout.
                if (!Objects.equals(context.qrInfo.getQrDriver(), null) && context.qrInfo.getQrDriver().equals(DoorAccessDriverType.WEIGEN.getCode()) &&
                        context.qrInfo.getExpireTimeMs() != null) {
                    timeout = context.qrInfo.getExpireTimeMs();
                }


                if (!Objects.equals(context.qrInfo.getDoorType(), null)) {
                    if ((context.qrInfo.getDoorType() == DoorAccessType.WEIGEN.getCode()
                            || context.qrInfo.getDoorType() == DoorAccessType.WEIGEN_UNION.getCode())
                            && context.qrInfo.getExpireTimeMs() != null) {
                        timeout = context.qrInfo.getExpireTimeMs();
                    }
                }

                // A missing door type becomes 0, so it matches none of the typed branches below.
                Byte doorType = (context.qrInfo.getDoorType() == null) ? 0 : context.qrInfo.getDoorType();
                String qrDriver = context.qrInfo.getQrDriver();
                String qrCode = context.qrInfo.getQrCodeKey();
                long currentCode = context.qrInfo.getCurrentTime();
                // An unknown driver code draws the raw key.
                if (DoorAccessDriverType.fromCode(qrDriver) != null) {
                    switch (DoorAccessDriverType.fromCode(qrDriver)) {
                        // For the ZUOLIN driver, the ZLACLINK and BRIDETIA_ZL_GROUP types wrap the
                        // key with createZlQrCode. ZUOLIN_V3, ZLACLINK_UNION and WEIGEN door types
                        // draw the raw key. Any other door type draws nothing, and the image view
                        // keeps its previous content.
                        case ZUOLIN:
                            if (doorType == DoorAccessType.ZLACLINK_WIFI.getCode()
                                    || doorType == DoorAccessType.ZLACLINK_NOWIFI.getCode()
                                    || doorType == DoorAccessType.BRIDETIA_ZL_GROUP.getCode()) {
                                String zlQrCode = QrCodeUtil.createZlQrCode(qrCode);
                                QRCodeUtil.displayQRImage(context.qrImage, zlQrCode);

                            } else if (doorType == DoorAccessType.ZUOLIN_V3.getCode()
                                    || doorType == DoorAccessType.ZLACLINK_UNION.getCode()
                                    || doorType == DoorAccessType.WEIGEN.getCode()) {
                                QRCodeUtil.displayQRImage(context.qrImage, qrCode);
                            }
                            break;
                        // The WEIGEN driver always builds the V2 code from the key, the server's
                        // current time and the timeout, whatever the door type.
                        case WEIGEN:
                            Timber.d(currentCode + ", " + timeout);
                            String wgQrCodev2 = QrCodeUtil.createWeiGenV2QrCode(qrCode, currentCode, timeout);
                            QRCodeUtil.displayQRImage(context.qrImage, wgQrCodev2);
                            break;
                        // For ZUOLIN_V2, each of the three door-type groups has its own builder;
                        // only the first group's builder ignores currentCode. Other door types
                        // draw nothing.
                        case ZUOLIN_V2:
                            if (doorType == DoorAccessType.ZLACLINK_WIFI.getCode()
                                    || doorType == DoorAccessType.ZLACLINK_NOWIFI.getCode()
                                    || doorType == DoorAccessType.BRIDETIA_ZL_GROUP.getCode()) {
                                String qrZLcode = QrCodeUtil.createZlQrCodeForFlapDoor(qrCode, timeout);
                                QRCodeUtil.displayQRImage(context.qrImage, qrZLcode);
                            } else if (doorType == DoorAccessType.ZUOLIN_V3.getCode()
                                    || doorType == DoorAccessType.ZLACLINK_UNION.getCode()) {
                                String wgQrCoed = QrCodeUtil.createZlQrCodeForFlapDoorNew(qrCode, currentCode, timeout);
                                QRCodeUtil.displayQRImage(context.qrImage, wgQrCoed);

                            } else if (doorType == DoorAccessType.WEIGEN.getCode()
                                    || doorType == DoorAccessType.WEIGEN_UNION.getCode()) {
                                Timber.d("curTime, " + timeout);
                                String wgQrCodeV2 = QrCodeUtil.createWeiGenV2QrCode(qrCode, currentCode, timeout);
                                QRCodeUtil.displayQRImage(context.qrImage, wgQrCodeV2);
                            }
                            break;
                        default:
                            // Drivers without a case here draw the raw key unchanged.
                            QRCodeUtil.displayQRImage(context.qrImage, qrCode);
                            break;
                    }
                } else {
                    QRCodeUtil.displayQRImage(context.qrImage, qrCode);
                }
            }
        }

        // Only HOTLINE actions are used, and null entries are skipped. If several HOTLINE entries
        // exist, the last one sets the number and text. The row is shown only when its content is
        // non-null.
        if (extraActions != null && extraActions.size() > 0) {
            for (int i = 0; i < extraActions.size(); i++) {
                if (extraActions.get(i) == null) {
                    continue;
                }
                if (extraActions.get(i).getExtraActionType() == BridetiaExtraActionsItemType.HOTLINE.getCode()) {
                    String hotLine = extraActions.get(i).getExtraActionContent();
                    context.hotlineNumber = hotLine;
                    context.hotlineText.setText(hotLine);
                    if (context.hotlineNumber != null) {
                        context.mHotlineLayout.setVisibility(View.VISIBLE);
                    } else {
                        context.mHotlineLayout.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Id 1 moves the progress view to its error state, and id 2 hides the open dialog. Every
        // branch returns false.
        switch (request.getId()) {
            case 1:
                uiProgress.error(getString(R.string.load_data_error_2));
                return false;
            case 2:
                hideProgress();
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    /**
     * 远程开门API
     */
    public void remoteOpenDoor(long authId) {
        // An id of 0 returns before any dialog or request, so no progress is left showing.
        if (0 == authId) {
            return;
        }

        showProgress("开始远程开门");
        BridetiaRemoteOpenCommand cmd = new BridetiaRemoteOpenCommand();
        cmd.setAuthId(authId);
        RestRequestBase request = new BridetiaRemoteOpenRequest(BridetiaDetailsActivity.this, cmd);
        // Id 2 routes the reply to the remote-open branches of onRestComplete and onRestError.
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Runs only from bridetiaControl on a success result. It hides the progress dialog, plays the
     * open sound once and syncs the open log for the current key.
     */
    public final void onDoorOpened() {
        ToastManager.showToastShort(this, "开门成功");
        hideProgress();
        MediaPlayer mp = MediaPlayer.create(BridetiaDetailsActivity.this, R.raw.zl_opendoor);
        mp.setLooping(false);
        mp.start();
        SyncLogHelper logHelper = new SyncLogHelper(this);
        logHelper.syncLog(authDto);
    }

    @Override
    public void onConnectSuccess(BleDevice device, int code) {
    }

    @Override
    public void onConnectFail() {
        hideProgress();
        ToastManager.showToastShort(this, "门禁不在附近");
    }

    @Override
    public void bridetiaControl(BleDevice device, byte atype, int result, String desc) {
        // Action type 8 counts as opened when result is 0, and types 2, 3 and 4 when result is 1.
        // Any other type or result is ignored, so the dialog stays up unless a connection callback
        // hides it.
        if (atype == 8) {
            if (result == 0) {
                onDoorOpened();
            }
        } else if (atype == 2 || atype == 3 || atype == 4) {
            if (result == 1) {
                onDoorOpened();
            }
        }
    }

    @Override
    public void onDisConnected(boolean isActive, BleDevice bleDevice, int status) {
        // Hides the dialog and shows the disconnect toast, whatever isActive is.
        hideProgress();
        ToastManager.showToastShort(this, "连接已断开!");
    }

    /**
     * Parses the hex color for each bar. An exception in any step, for example from the action
     * bar, is caught, and the steps after it are skipped.
     */
    public void setWindowStatusBarColor(Activity activity, String colorHex) {
        try {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(colorHex));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(colorHex)));
            window.setNavigationBarColor(Color.parseColor(colorHex));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops screenshot listening while the screen is not in the foreground.
        if (mScreenshotDetector != null) {
            mScreenshotDetector.stopListen();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes listening only when the detector exists and QR mode is on. On the first start
        // the detector does not exist yet, because updateDetails creates and starts it once the
        // info arrives.
        if (mScreenshotDetector != null && isSupportQr == 1) {
            mScreenshotDetector.startListen();
        }
    }

    /**
     * Empty UiProgress callback. Its constructor ignores the activity, and none of the empty,
     * network-blocked or error hooks take any action.
     */
    static class EmptyProgressCallback implements UiProgress.Callback {
        public EmptyProgressCallback(BridetiaDetailsActivity activity) {
        }

        @Override
        public void todoAfterEmpty() {
        }

        @Override
        public void todoAfterNetworkBlocked() {
        }

        @Override
        public void todoAfterError() {
        }
    }
}
