/*
 * Turns LiveData emissions for a key-detail screen into view, listener and brightness changes on
 * one MyKeyDetailActivity. Each instance is built with a fixed caseIndex, so one observer class
 * can serve many sources: loading state, feature flags, QR payloads, key info, hotline actions,
 * texts and brightness requests. Some handlers read visibility that another handler set earlier.
 * Case 6 reads the QR image state set by case 2, case 8 reads btnBt1 as set by case 6, and case 18
 * reads the name set by case 15, so the final layout depends on the order in which sources emit.
 * Flags arrive as Byte values and are mostly compared with TrueOrFalseFlag codes.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.BridetiaExtraActionsItemType;
import com.taltevo.bridetia.rest.bridetia.BridetiaKeyExtraActionsDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse;
import com.taltevo.android.support.utils.ScreenshotDetector;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.KeyViewModel;
import com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel.RemoteOpenViewModel;
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.apache.commons.collections4.CollectionUtils;

import app.bridetia.monitor.ListenerDispatcher;

public final class MyKeyDetailObserver implements Observer {
    /**
     * Fixed at construction. Values 0 through 23 have their own branch, and any other value falls
     * through to the default remote-open handler.
     */
    public final int caseIndex;
    /**
     * Every branch reads or writes this activity's binding, progress UI, view models and fields
     * directly. Each handler is a side effect on it, not a returned value.
     */
    public final MyKeyDetailActivity activity;

    public MyKeyDetailObserver(MyKeyDetailActivity myKeyDetailActivity, int i) {
        this.caseIndex = i;
        this.activity = myKeyDetailActivity;
    }

    // One observer class shared by the activity's LiveData sources; caseIndex selects the handler.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each branch casts obj to the type its own source emits. An instance registered with a
        // caseIndex that does not match its source would fail at the cast with ClassCastException.
        switch (this.caseIndex) {
            case 0: {
                activity.uiProgress.loadingSuccess();
                return;
            }
            case 1: {
                List it = (List) obj;
                // A null or empty door list hides the link. Otherwise the click listener captures
                // this list. Case 21 also sets tvShowDoors visibility, so whichever emits last
                // decides whether it shows.
                if (it == null || it.isEmpty()) {
                    activity.binding.tvShowDoors.setVisibility(View.GONE);
                } else {
                    activity.binding.tvShowDoors.setOnClickListener(new MyKeyDetailActivityOnCreateClosure13x1(it, activity));
                }
                return;
            }
            case 2: {
                Byte flag = (Byte) obj;
                Byte trueCode = TrueOrFalseFlag.TRUE.getCode();
                // Both sides are widened to Integer, or left null, so Intrinsics.areEqual compares
                // by value. A null flag counts as true only if TRUE's code is also null; otherwise
                // it hides the QR views.
                if (Intrinsics.areEqual(flag == null ? null : Integer.valueOf(flag.byteValue()),
                        trueCode == null ? null : Integer.valueOf(trueCode.byteValue()))) {
                    activity.binding.toolLayout.imgQr.setVisibility(View.VISIBLE);
                    activity.binding.toolLayout.refreshContainer.setVisibility(View.VISIBLE);
                    // The listener is attached before startListen is called. Each call is guarded
                    // separately because getScreenshotDetector may return null.
                    ScreenshotDetector detector = activity.getScreenshotDetector();
                    if (detector != null) {
                        detector.setListener(new ListenerDispatcher(activity));
                    }
                    ScreenshotDetector detector2 = activity.getScreenshotDetector();
                    if (detector2 != null) {
                        detector2.startListen();
                    }
                } else {
                    activity.binding.toolLayout.imgQr.setVisibility(View.GONE);
                    activity.binding.toolLayout.refreshContainer.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                // Simulates a tap on the refresh container, which reuses whatever click handler it
                // already has instead of repeating the refresh logic here.
                activity.binding.toolLayout.refreshContainer.performClick();
                return;
            }
            case 4: {
                Pair pair = (Pair) obj;
                // The first element chooses how the second is rendered. For example, (true, s)
                // passes s to displayBase64QRImage, while (false, s) passes it to displayQRImage.
                // The first element must be non-null, because it is unboxed.
                if ((Boolean) pair.getFirst()) {
                    ImageView imageView = activity.binding.toolLayout.imgQr;
                    QRCodeUtil.Companion.displayBase64QRImage(imageView, (String) pair.getSecond());
                } else {
                    ImageView imageView2 = activity.binding.toolLayout.imgQr;
                    QRCodeUtil.Companion.displayQRImage(imageView2, (String) pair.getSecond());
                }
                return;
            }
            case 5: {
                DoorAccessQRKeyDTO doorAccessQRKeyDTO = (DoorAccessQRKeyDTO) obj;
                // A null DTO is ignored, so the view model keeps its previous value.
                if (doorAccessQRKeyDTO != null) {
                    activity.getQrKeyViewModel().setDoorAccessQRKeyDTO(doorAccessQRKeyDTO);
                }
                return;
            }
            case 6: {
                Byte flag = (Byte) obj;
                Byte trueCode = TrueOrFalseFlag.TRUE.getCode();
                if (Intrinsics.areEqual(flag == null ? null : Integer.valueOf(flag.byteValue()),
                        trueCode == null ? null : Integer.valueOf(trueCode.byteValue()))) {
                    View imgQr = activity.binding.toolLayout.imgQr;
                    // Which Bluetooth button appears depends on the QR image visibility that case
                    // 2 left behind. With the QR shown, btnBt1 and the bottom gap are used;
                    // otherwise btnBt alone. If this emits before case 2, it reflects the earlier
                    // QR state.
                    if (imgQr.getVisibility() == View.VISIBLE) {
                        activity.binding.toolLayout.btnBt.setVisibility(View.GONE);
                        activity.binding.toolLayout.btnBt1.setVisibility(View.VISIBLE);
                        activity.binding.toolLayout.buttonBottomGap.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.toolLayout.btnBt.setVisibility(View.VISIBLE);
                        activity.binding.toolLayout.btnBt1.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.toolLayout.btnBt.setVisibility(View.GONE);
                    activity.binding.toolLayout.btnBt1.setVisibility(View.GONE);
                }
                return;
            }
            case 7: {
                GetUserKeyInfoResponse getUserKeyInfoResponse = (GetUserKeyInfoResponse) obj;
                // Listeners are attached only when isSupportBt is non-null and differs from
                // FALSE's code, so any other code counts as supported. A null or empty
                // blueToothSecret shows a warning and leaves both buttons without new listeners.
                if ((getUserKeyInfoResponse == null ? null : getUserKeyInfoResponse.getIsSupportBt()) != null) {
                    Byte isSupportBt = getUserKeyInfoResponse.getIsSupportBt();
                    Integer valueOf = isSupportBt == null ? null : Integer.valueOf(isSupportBt.byteValue());
                    Byte falseCode = TrueOrFalseFlag.FALSE.getCode();
                    if (!Intrinsics.areEqual(valueOf, falseCode == null ? null : Integer.valueOf(falseCode.byteValue()))) {
                        String bluetoothSecret = getUserKeyInfoResponse.getBlueToothSecret();
                        if (bluetoothSecret == null || bluetoothSecret.length() == 0) {
                            activity.showWarningTopTip(R.string.bridetia_key_empty_hint);
                        } else {
                            // btnBt and btnBt1 get separate closures, matching the two layouts
                            // chosen in case 6.
                            activity.binding.toolLayout.btnBt.setOnClickListener(new MyKeyDetailActivityOnCreateClosure22x1(activity));
                            activity.binding.toolLayout.btnBt1.setOnClickListener(new MyKeyDetailActivityOnCreateClosure22x2(activity));
                        }
                    }
                }
                return;
            }
            case 8: {
                Byte flag = (Byte) obj;
                Byte trueCode = TrueOrFalseFlag.TRUE.getCode();
                if (Intrinsics.areEqual(flag == null ? null : Integer.valueOf(flag.byteValue()),
                        trueCode == null ? null : Integer.valueOf(trueCode.byteValue()))) {
                    activity.binding.toolLayout.btnRemote.setVisibility(View.VISIBLE);
                    activity.binding.toolLayout.buttonBottomGap.setVisibility(View.VISIBLE);
                    View view = activity.binding.toolLayout.btnBt1;
                    // buttonGap separates the remote button from btnBt1 only when btnBt1 is
                    // visible, which case 6 decides. When the flag is not true, the remote button
                    // and this gap are hidden, while buttonBottomGap is left as it was.
                    if (view.getVisibility() == View.VISIBLE) {
                        activity.binding.toolLayout.buttonGap.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.toolLayout.buttonGap.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.toolLayout.btnRemote.setVisibility(View.GONE);
                    activity.binding.toolLayout.buttonGap.setVisibility(View.GONE);
                }
                return;
            }
            case 9: {
                Long l = (Long) obj;
                // The listener captures the emitted Long as is, including null.
                activity.binding.toolLayout.btnRemote.setOnClickListener(new MyKeyDetailActivityOnCreateClosure24x1(l, activity));
                return;
            }
            case 10: {
                Integer num = (Integer) obj;
                // 200 means success and leaves the progress UI alone. -1 shows no network, -3
                // shows network blocked, and any other value, including null, shows the generic
                // error. For example, 404 reaches uiProgress.error with load_data_error_2.
                if (num == null || num.intValue() != 200) {
                    if (num == null || num.intValue() != -1) {
                        if (num == null || num.intValue() != -3) {
                            activity.uiProgress.error(activity.getString(R.string.load_data_error_2));
                        } else {
                            activity.uiProgress.networkblocked();
                        }
                    } else {
                        activity.uiProgress.networkNo();
                    }
                }
                return;
            }
            case 11: {
                Byte flag = (Byte) obj;
                Byte trueCode = TrueOrFalseFlag.TRUE.getCode();
                if (Intrinsics.areEqual(flag == null ? null : Integer.valueOf(flag.byteValue()),
                        trueCode == null ? null : Integer.valueOf(trueCode.byteValue()))) {
                    activity.binding.passwordContainer.setVisibility(View.VISIBLE);
                    activity.binding.passwordContainer.setOnClickListener(new MyKeyDetailActivityOnCreateClosure26x1(activity));
                } else {
                    activity.binding.passwordContainer.setVisibility(View.GONE);
                }
                return;
            }
            case 12: {
                ExtraKeyAuthInfoModel extraKeyAuthInfoModel = (ExtraKeyAuthInfoModel) obj;
                activity.binding.tvShowAuthInfo.setOnClickListener(new MyKeyDetailActivityOnCreateClosure27x1(activity, extraKeyAuthInfoModel));
                return;
            }
            case 13: {
                List list = (List) obj;
                // A null or empty action list hides the hotline container and stops here.
                if (!CollectionUtils.isNotEmpty(list)) {
                    activity.binding.hotlineContainer.setVisibility(View.GONE);
                    return;
                }
                ArrayList<BridetiaKeyExtraActionsDTO> hotlineActions = new ArrayList<>();
                for (Object item : list) {
                    Byte extraActionType = ((BridetiaKeyExtraActionsDTO) item).getExtraActionType();
                    // Only actions whose type byte equals the HOTLINE code are kept; a null type
                    // is skipped.
                    if (extraActionType != null && extraActionType.byteValue() == BridetiaExtraActionsItemType.HOTLINE.getCode()) {
                        hotlineActions.add((BridetiaKeyExtraActionsDTO) item);
                    }
                }
                Iterator<BridetiaKeyExtraActionsDTO> iterator = hotlineActions.iterator();
                // Each matching action overwrites the previous one in the view model and in
                // tvHotline, so with several hotline actions the last one wins. Its content alone
                // decides container visibility. If no action matches, the container keeps its
                // current visibility.
                while (iterator.hasNext()) {
                    BridetiaKeyExtraActionsDTO bridetiaKeyExtraActionsDTO = iterator.next();
                    KeyViewModel keyViewModel = activity.getKeyViewModel();
                    String extraActionContent = bridetiaKeyExtraActionsDTO.getExtraActionContent();
                    keyViewModel.setHotline(extraActionContent);
                    activity.binding.tvHotline.setText(bridetiaKeyExtraActionsDTO.getExtraActionContent());
                    if (TextUtils.isEmpty(bridetiaKeyExtraActionsDTO.getExtraActionContent())) {
                        activity.binding.hotlineContainer.setVisibility(View.GONE);
                    } else {
                        activity.binding.hotlineContainer.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 14: {
                String hotline = (String) obj;
                if (!(hotline == null || hotline.length() == 0)) {
                    // Attached only for a non-empty hotline. An empty value leaves any earlier
                    // listener in place.
                    activity.binding.hotlineContainer.setOnClickListener(new MyKeyDetailActivityOnCreateClosure29x1(activity, hotline));
                }
                return;
            }
            case 15: {
                String keyName = (String) obj;
                // This text takes precedence over the door display name in case 18 when it is set
                // first.
                activity.binding.tvName.setText(keyName);
                return;
            }
            case 16: {
                String ownerName = (String) obj;
                activity.binding.tvOwnerName.setText(ownerName);
                return;
            }
            case 17: {
                String openMethod = (String) obj;
                // Whitespace-only text counts as absent. The divider and the open-method label are
                // always shown or hidden together.
                if (openMethod != null && !StringsKt.isBlank(openMethod)) {
                    activity.binding.divider.setVisibility(View.VISIBLE);
                    activity.binding.tvOpenMethod.setText(openMethod);
                    activity.binding.tvOpenMethod.setVisibility(View.VISIBLE);
                    return;
                }
                activity.binding.divider.setVisibility(View.GONE);
                activity.binding.tvOpenMethod.setVisibility(View.GONE);
                return;
            }
            case 18: {
                DoorAccessQRKeyDTO doorAccessQRKeyDTO = (DoorAccessQRKeyDTO) obj;
                // A null DTO returns before anything changes, keeping the name, validity text and
                // view model state.
                if (doorAccessQRKeyDTO == null) {
                    return;
                }
                activity.getQrKeyViewModel().setDoorAccessQRKeyDTO(doorAccessQRKeyDTO);
                // The door display name fills tvName only while it is still empty. A key name from
                // case 15 that arrived earlier is not overwritten.
                if (TextUtils.isEmpty(activity.binding.tvName.getText()) && !TextUtils.isEmpty(doorAccessQRKeyDTO.getDoorDisplayName())) {
                    activity.binding.tvName.setText(doorAccessQRKeyDTO.getDoorDisplayName());
                }
                // Validity text needs both timestamps. Each is formatted without year or millis
                // and placed into bridetia_expiry_date as start and end. If either is null, tvTime
                // keeps its previous text.
                if (doorAccessQRKeyDTO.getCreateTimeMs() != null && doorAccessQRKeyDTO.getExpireTimeMs() != null) {
                    String createTime = DateUtils.getTimeWithOutYearAndMillis(doorAccessQRKeyDTO.getCreateTimeMs().longValue());
                    String expireTime = DateUtils.getTimeWithOutYearAndMillis(doorAccessQRKeyDTO.getExpireTimeMs().longValue());
                    activity.binding.tvTime.setText(activity.getString(R.string.bridetia_expiry_date, createTime, expireTime));
                }
                return;
            }
            case 19: {
                Byte flag = (Byte) obj;
                Byte trueCode = TrueOrFalseFlag.TRUE.getCode();
                if (Intrinsics.areEqual(flag == null ? null : Integer.valueOf(flag.byteValue()),
                        trueCode == null ? null : Integer.valueOf(trueCode.byteValue()))) {
                    activity.binding.tvCount.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.tvCount.setVisibility(View.GONE);
                }
                return;
            }
            case 20: {
                Integer num = (Integer) obj;
                // The count is passed unchanged as the format argument of bridetia_limit_count.
                // Case 19 controls whether tvCount is visible.
                activity.binding.tvCount.setText(activity.getString(R.string.bridetia_limit_count, num));
                return;
            }
            case 21: {
                Boolean bool = (Boolean) obj;
                // The Boolean is unboxed, so the emitted value must be non-null.
                if (bool) {
                    activity.binding.tvShowDoors.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.tvShowDoors.setVisibility(View.GONE);
                }
                return;
            }
            case 22: {
                Byte flag = (Byte) obj;
                // This checks the raw byte 1 rather than a TrueOrFalseFlag code. It restores the
                // brightness that case 23 saved in screenBrightness.
                if (flag != null && flag.byteValue() == 1) {
                    activity.setScreenBrightness(activity.screenBrightness);
                }
                return;
            }
            case 23: {
                Byte flag = (Byte) obj;
                if (flag != null && flag.byteValue() == 1) {
                    try {
                        // Saves the current system brightness before it is overridden, so case 22
                        // can restore it. If the setting is missing, the earlier saved value
                        // stays, and maximum brightness is still applied.
                        activity.screenBrightness = Settings.System.getInt(activity.getContentResolver(), "screen_brightness");
                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }
                    // 255 is the top of the 0 to 255 scale used by the screen_brightness system
                    // setting.
                    activity.setScreenBrightness(255.0f);
                }
                return;
            }
            default: {
                Long keyId = (Long) obj;
                // A keyId of exactly 0 skips the request, while null passes this check and is
                // forwarded. The progress message is shown first, then remoteOpen runs, then
                // setupRemoteOpenViewModel is called.
                if (keyId == null || keyId.longValue() != 0L) {
                    activity.showProgress(activity.getString(R.string.bridetia_start_remote));
                    RemoteOpenViewModel remoteOpenViewModel = activity.getRemoteOpenViewModel();
                    remoteOpenViewModel.remoteOpen(keyId);
                    activity.setupRemoteOpenViewModel();
                }
                return;
            }
        }
    }
}
