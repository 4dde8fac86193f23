/*
 * Handles the many LiveData streams of the smart-card key detail screen with one Observer class.
 * The constructor's kind value picks the branch in onChanged that casts and interprets each
 * emitted value. Many branches read a Byte flag, where 1 means show or enable, and toggle views in
 * the activity's binding. Some branches register more observers: kind 2 adds kinds 16 to 19, and
 * kind 16 adds kinds 20 to 23. Those later handlers therefore run only after the earlier value
 * arrives as true or 1. Other branches open screens, open a door over Bluetooth or start a remote
 * open, and report results through the activity's progress and tip methods.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.smartcard;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.BridetiaExtraActionsItemType;
import com.taltevo.bridetia.rest.bridetia.BridetiaKeyExtraActionsDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.support.utils.ScreenshotDetector;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeInfoActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeTempActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.KeyViewModel;
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraCustomFieldModel;
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.LiveDataTimerViewModel;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel.QRCodeDetailViewModel;
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteViewModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import app.bridetia.monitor.ListenerDispatcher;
import errors.ErrorInfo;
import kotlin.text.StringsKt;

import org.apache.commons.collections4.CollectionUtils;

import timber.log.Timber;

/**
 * Observer shared by the LiveData sources of {@link MySmartCardKeyDetailActivity};
 * {@code kind} selects which value is handled.
 */
public final class MySmartCardKeyDetailObserver implements Observer {
   /**
    * Selects the branch in onChanged. Values 0 through 25 have their own cases, and any other
    * value falls to the default case, which casts to ExtraKeyAuthInfoModel. A kind must match the
    * type its LiveData emits, or the cast throws ClassCastException.
    */
   public final int kind;
   /**
    * The activity whose binding, view models and fields the branches read and write, including the
    * originalBrightness value shared by kinds 0 and 15.
    */
   public final MySmartCardKeyDetailActivity activity;

   /**
    * Cases 2 and 16 also call this to create extra instances with the same activity and a fixed
    * kind for each stream they start observing.
    */
   public MySmartCardKeyDetailObserver(MySmartCardKeyDetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      // Each case casts value to the type its source is expected to emit, so a wrong pairing fails
      // at the cast and is not skipped.
      switch (this.kind) {
      case 0: {
         // Only a flag of exactly 1 brightens the screen. A null flag or any other value leaves
         // brightness unchanged.
         Byte flag = (Byte) value;
         if (flag != null && flag.byteValue() == 1) {
            try {
               // The current system brightness is saved first so that kind 15 can restore it. If
               // the setting is missing, the exception is only printed and originalBrightness
               // keeps its previous value.
               activity.originalBrightness = Settings.System.getInt(activity.getContentResolver(), "screen_brightness");
            } catch (Settings.SettingNotFoundException e) {
               e.printStackTrace();
            }
            // 255 is the top of the 0 to 255 range used by the screen_brightness system setting.
            activity.setBrightness(255.0F);
         }
         break;
      }

      case 1: {
         // The response's getters are called with no null check, so this source must emit a
         // non-null response.
         GetUserKeyInfoResponse response = (GetUserKeyInfoResponse) value;
         ExtraCustomFieldModel customFieldModel = new ExtraCustomFieldModel();
         // The key view model's custom fields are wrapped here and passed on as JSON in the last
         // argument of the navigation call.
         customFieldModel.setData(activity.getKeyViewModel().getCustomFields());
         Timber.Forest forest = Timber.Forest;
         Object[] args = new Object[3];
         Byte isAuthByCount = response.getIsAuthByCount();
         args[0] = isAuthByCount != null && isAuthByCount.byteValue() == 1;
         Integer maxCount = response.getMaxCount();
         args[1] = maxCount == null ? 0 : maxCount.intValue();
         Integer maxDuration = response.getMaxDuration();
         // A missing max duration becomes 168 and a missing max count becomes 0. The same defaults
         // are worked out again below for the navigation call.
         args[2] = maxDuration == null ? 168 : maxDuration.intValue();
         forest.i("%s, %d, %d", args);

         // doorAuthLiteDTO must already be set on the activity. A null hardware id or door name
         // becomes an empty string, and a null door id becomes 0.
         DoorAuthLiteDTO doorAuthLiteDTO = activity.doorAuthLiteDTO;
         String hardwareId = doorAuthLiteDTO.getHardwareId();
         if (hardwareId == null) {
            hardwareId = "";
         }
         long doorId = 0L;
         Long id = doorAuthLiteDTO.getDoorId();
         if (id != null) {
            doorId = id;
         }
         String doorName = doorAuthLiteDTO.getDoorName();
         if (doorName == null) {
            doorName = "";
         }

         // Example: isAuthByCount 1, maxCount null and maxDuration 24 give authByCount true,
         // limitCount 0 and limitHours 24.
         Byte authByCountFlag = response.getIsAuthByCount();
         boolean authByCount = authByCountFlag != null && authByCountFlag.byteValue() == 1;
         Integer count = response.getMaxCount();
         int limitCount = count != null ? count.intValue() : 0;
         Integer duration = response.getMaxDuration();
         int limitHours = duration == null ? 168 : duration.intValue();
         // Opens the temporary-authorization screen with the door identity, the count and hour
         // limits, and the custom fields as JSON.
         AuthorizeTempActivity.actionActivity(activity, hardwareId, doorId, doorName, authByCount, limitCount,
               limitHours, GsonHelper.toJson(customFieldModel));
         break;
      }

      case 2: {
         // The if below unboxes showTools, so the source must emit true or false. A null value
         // would throw NullPointerException.
         Boolean showTools = (Boolean) value;
         Timber.Forest.i(String.valueOf(showTools));
         if (showTools) {
            BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
            binding.toolLayout.toolRoot.setVisibility(View.VISIBLE);
            // All four tool buttons share the activity's toolClickListener, which tells them
            // apart.
            binding.toolLayout.btnBt.setOnClickListener(activity.toolClickListener);
            binding.toolLayout.btnBt1.setOnClickListener(activity.toolClickListener);
            binding.toolLayout.btnRemote.setOnClickListener(activity.toolClickListener);
            binding.toolLayout.btnKnow.setOnClickListener(activity.toolClickListener);
            // The four capability streams are observed only after tools are shown, and each true
            // emission attaches another full set of observers.
            activity.getKeyViewModel().isSupportQR().observe(activity, new MySmartCardKeyDetailObserver(activity, 16));
            activity.getKeyViewModel().isSupportICCard().observe(activity, new MySmartCardKeyDetailObserver(activity, 17));
            activity.getKeyViewModel().isSupportBt().observe(activity, new MySmartCardKeyDetailObserver(activity, 18));
            activity.getKeyViewModel().isSupportRemote().observe(activity, new MySmartCardKeyDetailObserver(activity, 19));
         }
         break;
      }

      case 3: {
         List list = (List) value;
         // A null or empty list hides the hotline row.
         if (CollectionUtils.isNotEmpty(list)) {
            // keep only the hotline entries
            List<BridetiaKeyExtraActionsDTO> hotlineActions = new ArrayList<>();
            // Null entries, and entries whose type is missing or is not the hotline code, are left
            // out.
            for (Object item : list) {
               BridetiaKeyExtraActionsDTO action = (BridetiaKeyExtraActionsDTO) item;
               if (action != null) {
                  Byte extraActionType = action.getExtraActionType();
                  if (extraActionType != null
                        && extraActionType.byteValue() == BridetiaExtraActionsItemType.HOTLINE.getCode()) {
                     hotlineActions.add(action);
                  }
               }
            }
            // Each hotline entry overwrites the one before it, so the last entry decides the
            // stored hotline, the text and the row's visibility. For example, entries with content
            // "A" and then "" end with the row hidden and an empty hotline stored.
            for (BridetiaKeyExtraActionsDTO dto : hotlineActions) {
               KeyViewModel keyViewModel = activity.getKeyViewModel();
               String content = dto.getExtraActionContent();
               keyViewModel.setHotline(content);
               BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
               binding.tvHotline.setText(dto.getExtraActionContent());
               if (!TextUtils.isEmpty(dto.getExtraActionContent())) {
                  activity.binding.hotlineContainer.setVisibility(View.VISIBLE);
                  continue;
               }
               activity.binding.hotlineContainer.setVisibility(View.GONE);
            }
         } else {
            activity.binding.hotlineContainer.setVisibility(View.GONE);
         }
         break;
      }

      case 4: {
         Result result = (Result) value;
         Object outcome = ResultValues.rawValue(result);
         // Anything other than the Result.Failure wrapper counts as success.
         if (!(outcome instanceof Result.Failure)) {
            UiProgress uiProgress = activity.uiProgress;
            uiProgress.loadingSuccess();
         } else {
            // The error's own message and its cause's message are both logged, and either may be
            // null.
            Throwable error = ResultValues.exceptionOf(result);
            Throwable cause;
            String causeMessage;
            if (error != null && (cause = error.getCause()) != null) {
               causeMessage = cause.getMessage();
            } else {
               causeMessage = null;
            }
            Timber.Forest.i("%s, %s", error == null ? null : error.getMessage(), causeMessage);
            // Only ErrorInfo failures change the progress view. Any other Throwable is just
            // logged, and the loading state stays as it was.
            if (error instanceof ErrorInfo) {
               ErrorInfo errorInfo = (ErrorInfo) error;
               UiProgress uiProgress = activity.uiProgress;
               // Code -3 shows the blocked-network state, -1 shows the no-network state, and any
               // other code shows the generic load-error text.
               switch (errorInfo.code) {
                  case -3:
                     uiProgress.networkblocked();
                     break;
                  case -1:
                     uiProgress.networkNo();
                     break;
                  default:
                     uiProgress.error(activity.getString(R.string.load_data_error_2));
                     break;
               }
            }
         }
         break;
      }

      case 5: {
         Result result = (Result) value;
         Object outcome = ResultValues.rawValue(result);
         // On success, progress is hidden and the remote-open success tip is shown.
         if (!(outcome instanceof Result.Failure)) {
            activity.hideProgress();
            activity.showTopTip(R.string.bridetia_remote_open_success);
         } else {
            Throwable error = ResultValues.exceptionOf(result);
            // Progress is hidden only for ErrorInfo failures. Other failures leave the progress
            // indicator showing.
            if (error instanceof ErrorInfo) {
               activity.hideProgress();
               ErrorInfo err = (ErrorInfo) error;
               // Codes -3 and -1 show the error's own message as it is. Other codes fall back to
               // the generic load-error text when the message is null.
               switch (err.code) {
                  case -3:
                  case -1:
                     activity.showWarningTopTip(err.getMessage());
                     break;
                  default:
                     String message = err.getMessage();
                     if (message == null) {
                        message = activity.getString(R.string.load_data_error_2);
                     }
                     activity.showWarningTopTip(message);
                     break;
               }
            }
         }
         break;
      }

      case 6: {
         String ownerName = (String) value;
         // Whatever string arrives, null included, replaces the owner name text.
         activity.binding.tvOwnerName.setText(ownerName);
         break;
      }

      case 7: {
         Byte flag = (Byte) value;
         BridetiaActivityMySmartCardKeyDetailBinding binding;
         // Flag 0 hides the temporary-auth label, divider and time row, and flag 1 shows them. A
         // null flag or any other value leaves them as they are.
         if (flag != null && flag.byteValue() == 0) {
            binding = activity.binding;
            binding.tvTempAuth.setVisibility(View.GONE);
            activity.binding.divider.setVisibility(View.GONE);
            activity.binding.tempTimeContainer.setVisibility(View.GONE);
         } else if (flag != null && flag.byteValue() == 1) {
            binding = activity.binding;
            binding.tvTempAuth.setVisibility(View.VISIBLE);
            activity.binding.divider.setVisibility(View.VISIBLE);
            activity.binding.tempTimeContainer.setVisibility(View.VISIBLE);
         }
         break;
      }

      case 8: {
         Byte flag = (Byte) value;
         // Unlike kind 7, a null flag or any value other than 1 hides the count label.
         if (flag != null && flag.byteValue() == 1) {
            activity.binding.tvCount.setVisibility(View.VISIBLE);
         } else {
            activity.binding.tvCount.setVisibility(View.GONE);
         }
         break;
      }

      case 9: {
         Integer count = (Integer) value;
         // The count goes in as the format argument of the limit-count string, even when it is
         // null.
         activity.binding.tvCount.setText(activity.getString(R.string.bridetia_limit_count, count));
         break;
      }

      case 10: {
         Byte flag = (Byte) value;
         if (flag != null && flag.byteValue() == 1) {
            activity.binding.passwordContainer.setVisibility(View.VISIBLE);
            // Each flag 1 emission sets a new click listener on the password row, replacing the
            // one before.
            activity.binding.passwordContainer.setOnClickListener(new MySmartCardKeyDetailActivityOnCreateClosure9x1(activity));
         } else {
            activity.binding.passwordContainer.setVisibility(View.GONE);
         }
         break;
      }

      case 11: {
         Byte flag = (Byte) value;
         // Only flag 1 shows the face recognition row; anything else, null included, hides it.
         if (flag != null && flag.byteValue() == 1) {
            activity.binding.faceRecognitionContainer.setVisibility(View.VISIBLE);
         } else {
            activity.binding.faceRecognitionContainer.setVisibility(View.GONE);
         }
         break;
      }

      case 12: {
         Byte flag = (Byte) value;
         if (flag != null && flag.byteValue() == 1) {
            // Only flag 1 shows the temporary-auth target label; anything else hides it.
            activity.binding.tvTempAuthTo.setVisibility(View.VISIBLE);
         } else {
            activity.binding.tvTempAuthTo.setVisibility(View.GONE);
         }
         break;
      }

      case 13: {
         String name = (String) value;
         // Any name set here wins over the door display name from kind 14, because that branch
         // only fills an empty name.
         activity.binding.tvName.setText(name);
         break;
      }

      case 14: {
         DoorAccessQRKeyDTO dto = (DoorAccessQRKeyDTO) value;
         if (dto != null) {
            BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
            // The display name fills the name only while it is still empty, so a name set earlier
            // by kind 13 is kept.
            if (TextUtils.isEmpty(binding.tvName.getText()) && !TextUtils.isEmpty(dto.getDoorDisplayName())) {
               activity.binding.tvName.setText(dto.getDoorDisplayName());
            }
            // Both timestamps must be present, or the time text is left as it was. They are
            // formatted without the year and inserted into the expiry string as start and end.
            if (dto.getCreateTimeMs() != null && dto.getExpireTimeMs() != null) {
               Number createTimeMs = dto.getCreateTimeMs();
               String createTime = DateUtils.getTimeWithOutYearAndMillis(createTimeMs.longValue());
               Number expireTimeMs = dto.getExpireTimeMs();
               String expireTime = DateUtils.getTimeWithOutYearAndMillis(expireTimeMs.longValue());
               activity.binding.tvTime.setText(activity.getString(R.string.bridetia_expiry_date, createTime, expireTime));
            }
         }
         break;
      }

      case 15: {
         Byte flag = (Byte) value;
         if (flag != null && flag.byteValue() == 1) {
            // Restores the value saved by kind 0. If kind 0 never ran or could not read the
            // setting, the value already held by originalBrightness is applied.
            activity.setBrightness(activity.originalBrightness);
         }
         break;
      }

      case 16: {
         Byte flag = (Byte) value;
         if (flag != null && flag.byteValue() == 1) {
            BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
            // Showing imgQr here affects kind 18, which checks this visibility to choose between
            // the two Bluetooth buttons.
            binding.toolLayout.imgQr.setVisibility(View.VISIBLE);
            activity.binding.toolLayout.refreshContainer.setVisibility(View.VISIBLE);
            // The detector is fetched and null-checked twice. With no detector, QR setup goes on
            // without screenshot listening.
            ScreenshotDetector screenshotDetector = activity.getScreenshotDetector();
            if (screenshotDetector != null) {
               screenshotDetector.setListener(new ListenerDispatcher(activity));
            }
            ScreenshotDetector detector = activity.getScreenshotDetector();
            if (detector != null) {
               detector.startListen();
            }
            // Each emission of elapsed time triggers kind 20, which clicks the refresh container.
            // The QR code is therefore refreshed on the timer's schedule.
            LiveData elapsedTime = activity.timerViewModelLazy.getValue().getElapsedTime();
            if (elapsedTime != null) {
               elapsedTime.observe(activity, new MySmartCardKeyDetailObserver(activity, 20));
            }
            // Kind 21 copies each QR info value from the key view model into the QR view model.
            activity.getKeyViewModel().getQrInfo().observe(activity, new MySmartCardKeyDetailObserver(activity, 21));
            // A 719-degree turn over 1000 ms at constant speed plays once as QR setup starts.
            activity.binding.toolLayout.ivRefresh.animate().rotationBy(719.0F).setDuration(1000L)
                  .setInterpolator(new LinearInterpolator()).start();
            // Kind 22 draws each new QR key into imgQr, and kind 23 passes each non-null refreshed
            // DTO back to the QR view model.
            activity.getQrViewModel().getQrKey().observe(activity, new MySmartCardKeyDetailObserver(activity, 22));
            activity.getQrViewModel().refresh().observe(activity, new MySmartCardKeyDetailObserver(activity, 23));
            // Both user taps and the timer's performClick calls from kind 20 arrive at this
            // listener.
            activity.binding.toolLayout.refreshContainer.setOnClickListener(new MySmartCardKeyDetailActivityOnCreateClosure4x1x5(activity));
         } else {
            activity.binding.toolLayout.imgQr.setVisibility(View.GONE);
            activity.binding.toolLayout.refreshContainer.setVisibility(View.GONE);
         }
         break;
      }

      case 17: {
         Byte flag = (Byte) value;
         if (flag != null && flag.byteValue() == 1) {
            // A new click listener is attached on each flag 1 emission, replacing the one before.
            activity.binding.icCardContainer.setVisibility(View.VISIBLE);
            activity.binding.icCardContainer.setOnClickListener(new MySmartCardKeyDetailActivityOnCreateClosure4x2x1(activity));
         } else {
            activity.binding.icCardContainer.setVisibility(View.GONE);
         }
         break;
      }

      case 18: {
         Byte flag = (Byte) value;
         // The button choice depends on imgQr's visibility when this flag arrives, so it reflects
         // kind 16 only if that flag was handled first.
         if (flag != null && flag.byteValue() == 1) {
            View imgQr = activity.binding.toolLayout.imgQr;
            // the alternate Bluetooth button is used while the QR code is shown
            if (imgQr.getVisibility() == View.VISIBLE) {
               activity.binding.toolLayout.btnBt.setVisibility(View.GONE);
               activity.binding.toolLayout.btnBt1.setVisibility(View.VISIBLE);
            } else {
               activity.binding.toolLayout.btnBt.setVisibility(View.VISIBLE);
               activity.binding.toolLayout.btnBt1.setVisibility(View.GONE);
            }
         } else {
            activity.binding.toolLayout.btnBt.setVisibility(View.GONE);
            activity.binding.toolLayout.btnBt1.setVisibility(View.GONE);
         }
         break;
      }

      case 19: {
         Byte flag = (Byte) value;
         if (flag != null && flag.byteValue() == 1) {
            activity.binding.toolLayout.btnRemote.setVisibility(View.VISIBLE);
            // The gap shows only when the remote button and the alternate Bluetooth button are
            // both visible. btnBt1 is read as kind 18 last left it.
            View btnBt1 = activity.binding.toolLayout.btnBt1;
            if (btnBt1.getVisibility() == View.VISIBLE) {
               activity.binding.toolLayout.buttonGap.setVisibility(View.VISIBLE);
            } else {
               activity.binding.toolLayout.buttonGap.setVisibility(View.GONE);
            }
         } else {
            activity.binding.toolLayout.btnRemote.setVisibility(View.GONE);
            activity.binding.toolLayout.buttonGap.setVisibility(View.GONE);
         }
         break;
      }

      case 20: {
         // timer tick: refresh the QR code
         activity.binding.toolLayout.refreshContainer.performClick();
         break;
      }

      case 21: {
         DoorAccessQRKeyDTO qrInfo = (DoorAccessQRKeyDTO) value;
         QRCodeDetailViewModel qrViewModel = activity.getQrViewModel();
         // Unlike kind 23, a null DTO is passed on too.
         qrViewModel.setDoorAccessQRKeyDTO(qrInfo);
         break;
      }

      case 22: {
         // first: whether the second value is a Base64 image
         Pair qrKey = (Pair) value;
         QRCodeUtil.Companion qrCodeUtil = QRCodeUtil.Companion;
         // A null pair or a null first value throws when the Boolean is unboxed below.
         ImageView imgQr = activity.binding.toolLayout.imgQr;
         // The second value is always read as a String. The first chooses how that String is decoded.
         if ((Boolean) qrKey.getFirst()) {
            qrCodeUtil.displayBase64QRImage(imgQr, (String) qrKey.getSecond());
         } else {
            qrCodeUtil.displayQRImage(imgQr, (String) qrKey.getSecond());
         }
         break;
      }

      case 23: {
         DoorAccessQRKeyDTO dto = (DoorAccessQRKeyDTO) value;
         if (dto != null) {
            activity.getQrViewModel().setDoorAccessQRKeyDTO(dto);
         }
         break;
      }

      case 24: {
         GetUserKeyInfoResponse response = (GetUserKeyInfoResponse) value;
         String blueToothSecret = response.getBlueToothSecret();
         // A missing or empty Bluetooth secret shows a warning, and no door opening is tried.
         if (blueToothSecret == null || blueToothSecret.length() == 0) {
            activity.showWarningTopTip(R.string.bridetia_key_empty_hint);
         } else {
            activity.showProgress(activity.getString(R.string.bridetia_bluetooth_opening));
            // The V2 open is used only when QR info is present and its driver code matches the V2
            // driver type's code, ignoring case.
            if (response.getQrInfo() != null) {
               String qrDriver = response.getQrInfo().getQrDriver();
               if (qrDriver != null && qrDriver.length() != 0
                     && StringsKt.equals(response.getQrInfo().getQrDriver(), DoorAccessDriverType.ZUOLIN_V2.getCode(), true)) {
                  BridetiaController.instance().openDoorV2(activity.doorKey, response.getBlueToothSecret(), activity);
                  // This break leaves the switch, so the openDoor call below is skipped for the V2
                  // driver.
                  break;
               }
            }
            // In every other case, including missing QR info or an empty driver, openDoor is
            // called with the same door key, secret and activity.
            BridetiaController.instance().openDoor(activity.doorKey, response.getBlueToothSecret(), activity);
         }
         break;
      }

      case 25: {
         Long remoteId = (Long) value;
         // Only an id of exactly 0 is skipped. A null id passes this check and goes to remoteOpen.
         if (remoteId == null || remoteId.longValue() != 0L) {
            activity.showProgress(activity.getString(R.string.bridetia_start_remote));
            RemoteViewModel remoteViewModel = activity.getRemoteViewModel();
            remoteViewModel.remoteOpen(remoteId);
         }
         break;
      }

      default: {
         // Every kind outside 0 to 25 ends up here. The auth info model is turned into JSON and
         // passed to the authorization info screen.
         ExtraKeyAuthInfoModel authInfoModel = (ExtraKeyAuthInfoModel) value;
         AuthorizeInfoActivity.Companion.actionActivity(activity, GsonHelper.toJson(authInfoModel));
         break;
      }
      }
   }
}
