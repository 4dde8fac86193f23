/*
 * Shows door-access QR keys in a swipeable gallery and draws the current page's QR image in a
 * style chosen by the key's driver type. A timer keeps that image fresh. The caller builds the
 * controller with a key list and calls layout() to get the view, then notifySetDataChanged(). It
 * pairs onResume() and onPause() with its own lifecycle to start and stop refreshTask. loadData()
 * asks the server for keys; onRestComplete() turns the reply into QrKey objects, refills the
 * shared keys list in place, redraws or resets the gallery, caches the keys, and reports to the
 * OnRequestResult callback on an initial load. Errors and request state changes are passed on to
 * that callback.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessType;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyRequest;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyResponse;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyRestResponse;
import com.taltevo.android.ads.TaggedClickListener;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.message.session.NetStateListener;
import com.taltevo.android.sdk.capture.Encoder;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.BridetiaQrDisplayType;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKeyExtra;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.common.util.QrCodeUtil;
import com.taltevo.android.vendor.module.bridetia.main.common.util.ExceptionLogger;
import com.taltevo.android.vendor.module.bridetia.main.old.view.Gallery;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class QrLayoutController implements RestCallback {

    /**
     * Set in the constructor, where null is replaced by QR_DISPLAY_ZUOLIN, so later code calls
     * getCode() on it without a null check.
     */
    public BridetiaQrDisplayType displayType;
    /**
     * This is the caller's own list, not a copy. onRestComplete clears and refills this same
     * object, and the gallery's selected index is used to index into it.
     */
    public ArrayList<QrKey> keys;

    public LinearLayout contentLayout;
    public LinearLayout explainLayout;
    public Gallery gallery;

    /**
     * True between onResume and onPause. refreshTask reschedules itself only while this is set,
     * and onResume checks it so the task is not posted twice.
     */
    public boolean running;
    /**
     * Serves as the delay between refreshes and as the window passed to local ZUOLIN_V2 code
     * generation. A ZUOLIN_V2 key from the server can replace the 60000 ms default.
     */
    public long refreshIntervalMs = 60000;
    /**
     * Built with the no-argument constructor, so it runs tasks on the Looper of the thread that
     * created the controller.
     */
    public Handler handler = new Handler();
    public String introUrl;
    public Context context;
    public boolean loaded = false;

    public OnRequestResult resultCallback;

    public QrLayoutController(Context context, ArrayList<QrKey> keys, BridetiaQrDisplayType displayType) {
        this.context = context;
        this.displayType = displayType;
        this.keys = keys;
        if(displayType == null) {
            this.displayType = BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN;
        }
        initConfig();
        // Registers a NetStateListener that wraps this controller with the app's network helper.
        TaltevoApp.getNetHelper().addWeakListener(new NetStateListener(this));
    }

    public void initConfig() {
        // Only the LINGLING display type calls QrCodeUtil.init(); every other type skips that
        // setup.
        boolean useOuercode = (displayType.getCode() == BridetiaQrDisplayType.QR_DISPLAY_LINGLING.getCode());
        if(useOuercode) {
            QrCodeUtil.init();
        }
    }

    public View layout() {
        boolean showFlapMetro = (displayType.getCode() == BridetiaQrDisplayType.QR_DISPLAY_LINGLING.getCode());
        boolean showAllFloor = (displayType.getCode() == BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN.getCode());
        boolean showMetroTip = (displayType.getCode() == BridetiaQrDisplayType.QR_DISPLAY_HUARUN.getCode());

        boolean sharding = (displayType.getCode() == BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN_V2.getCode());

        boolean spark = (displayType.getCode() == BridetiaQrDisplayType.QR_DISPLAY_CHANGLIAN.getCode());

        boolean mozhu = (displayType.getCode() == BridetiaQrDisplayType.QR_DISPLAY_DINGXIN.getCode());

        // context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        LayoutInflater layoutInflater = ((Activity)context).getLayoutInflater();

        // gallery is null until this line runs, so layout() must come before notifySetDataChanged
        // or refreshQrImage.
        contentLayout = (LinearLayout) layoutInflater.inflate(R.layout.bridetia_layout_accesscontrol_qr, null);
        gallery = (Gallery) contentLayout.findViewById(R.id.gallery);
        explainLayout = (LinearLayout) contentLayout.findViewById(R.id.layout_explain);

        // The LINGLING display shows the floor choice and centres the content vertically. Every
        // other type hides the floor choice and gives the gallery full width, wrapped height and a
        // 30dp top margin.
        if(showFlapMetro) {
            gallery.showChoosenFloor(true);
            contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        }else {
            gallery.showChoosenFloor(false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtils.dp2px(context, 30), 0, 0);
            gallery.setLayoutParams(layoutParams);
        }
        // The same listener class is registered twice, once for page changes and once for content
        // display, and each instance gets this controller.
        gallery.setOnGalleryPageChangeListener(new QrGalleryListener(this, 0));
        explainLayout.setOnClickListener(new TaggedClickListener(this));
        gallery.setDisplayContentListener(new QrGalleryListener(this, 1));

        return contentLayout;
    }

    public void notifySetDataChanged() {
        // Passes the whole keys list to the gallery; onRestComplete uses this when the number of
        // pages may have changed.
        gallery.setData(keys);
    }

    public void loadData(boolean initLoad) {
        // Id 1 is the value onRestComplete switches on to parse a key list. The initLoad flag
        // travels on the request and decides there whether resultCallback hears about the result.
        ListDoorAccessQRKeyRequest request = new ListDoorAccessQRKeyRequest(context);
        request.setId(1);
        request.setRestCallback(this);
        request.setInitLoad(initLoad);
        RestRequestManager.addRequest(request.call(), this);
    }

    public void onPause() {
        running = false;
        // Removing the pending task ends the cycle. With running false, a task that is already
        // running will not reschedule either.
        handler.removeCallbacks(refreshTask);
    }

    public void onResume() {
        if(!running) {
            running = true;
            // Removing first guarantees that only one refreshTask is ever pending.
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, refreshIntervalMs);
        }
    }

    /**
     * Each run redraws the current page with network loading allowed, then schedules the next run
     * refreshIntervalMs later if running is still true. With no keys it returns before
     * rescheduling, so no further run is queued from then on.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if(keys == null || keys.size() == 0)
                return;

            refreshQrImage(true, false);
            if (running) {
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, refreshIntervalMs);
            }
        }
    };

    /**
     * Draws only the gallery's selected page. doLoadData lets ZUOLIN_V2 keys fetch fresh keys
     * instead of drawing locally, and setHandlerTask also restarts the timer before that fetch. A
     * missing page view, an index outside the list or a null key ends the call without drawing.
     */
    public final void refreshQrImage(boolean doLoadData, boolean setHandlerTask) {
        if(keys == null || keys.size() == 0) {
            return;
        }
        int curIndex = gallery.getCurSelectIndex();

        View view = gallery.getCurView(curIndex);
        if(view == null) {
            Timber.i("refreshCurrentIndexQrImage...view...null");
            return;
        }
        ImageView iv = (ImageView) view.findViewById(R.id.qr_iv);
        // Guards against the gallery index running past the list; for example, selected index 3
        // with only 3 keys returns here.
        if(keys.size() <= curIndex) {
            Timber.i("mImageTimerTask...data size < gallery position");
            return;
        }
        QrKey curQrKey = keys.get(curIndex);
        if(curQrKey == null) {
            return;
        }
        String qrDriver = curQrKey.getQrDriver();
        if(qrDriver == null) {
            ToastManager.showToastShort(context, "qrDriver is null");
            return;
        }

        // The driver code is lower-cased before the lookup. A code with no matching type falls
        // back to drawing the raw key as a QR code.
        DoorAccessDriverType type = DoorAccessDriverType.fromCode(qrDriver.toLowerCase());
        if(type == null) {
            displayQrImage(curQrKey.getQrCodeKey(), iv);
            return;
        }

        switch (type) {
            // DAOER and UCLBRT keys are Base64-decoded straight into a bitmap instead of being
            // encoded from text.
            case DAOER:
            case UCLBRT:
                displayQrImageBase64(curQrKey.getQrCodeKey(), iv);
                break;
            // LINGLING pages are left unchanged by this method.
            case LINGLING:
                break;
            case ZUOLIN_V2:
                // Online with loading allowed, the key is fetched again and not drawn now.
                // loadData(false) leads to onRestComplete, which calls refreshQrImage(false,
                // false) if the key count is unchanged, and that call lands in the else branch
                // below and draws. Offline, or with doLoadData false, the code is built locally at
                // once.
                if(doLoadData && TaltevoApp.getNetHelper().isConnected()) {
                    if(setHandlerTask) {
                        handler.removeCallbacks(refreshTask);
                        handler.postDelayed(refreshTask, refreshIntervalMs);
                    }
                    loadData(false);
                } else {
                    // The first group of door types builds a code from the key and the refresh
                    // window; ZUOLIN_V3 and ZLACLINK_UNION also mix in the server's currentTime. A
                    // door type in neither group leaves the image as it was.
                    if(curQrKey.getDoorType() == DoorAccessType.ZLACLINK_WIFI.getCode()
                            || curQrKey.getDoorType() == DoorAccessType.ZLACLINK_NOWIFI.getCode()
                            || curQrKey.getDoorType() == DoorAccessType.BRIDETIA_ZL_GROUP.getCode()) {
                        String code = QrCodeUtil.createZlQrCodeForFlapDoor(curQrKey.getQrCodeKey(), refreshIntervalMs);
                        displayQrImage(code, iv);
                    } else if(curQrKey.getDoorType() == DoorAccessType.ZUOLIN_V3.getCode()
                            || curQrKey.getDoorType() == DoorAccessType.ZLACLINK_UNION.getCode()) {
                        String code = QrCodeUtil.createZlQrCodeForFlapDoorNew(curQrKey.getQrCodeKey(), curQrKey.getCurrentTime(), refreshIntervalMs);
                        displayQrImage(code, iv);
                    }
                }
                break;
            case ZUOLIN:
                // ZUOLIN keys get no refresh window. The first door-type group is converted by
                // createZlQrCode, ZUOLIN_V3 and union keys are drawn raw, and any other door type
                // draws nothing.
                if(curQrKey.getDoorType() == DoorAccessType.ZLACLINK_WIFI.getCode()
                        || curQrKey.getDoorType() == DoorAccessType.ZLACLINK_NOWIFI.getCode()
                        || curQrKey.getDoorType() == DoorAccessType.BRIDETIA_ZL_GROUP.getCode()) {
                    String code = QrCodeUtil.createZlQrCode(curQrKey.getQrCodeKey());
                    displayQrImage(code, iv);
                } else if (curQrKey.getDoorType() == DoorAccessType.ZUOLIN_V3.getCode()
                        || curQrKey.getDoorType() == DoorAccessType.ZLACLINK_UNION.getCode()) {
                    displayQrImage(curQrKey.getQrCodeKey(), iv);
                }
                break;
            case VANZHIHUI:
                // Appends the clock's last four decimal digits, without zero padding. At 12345678
                // ms the remainder is 5678, so key "abc" is drawn as "abc5678"; a remainder of 42
                // gives "abc42".
                int i = (int) (System.currentTimeMillis() % 10000);
                displayQrImage(curQrKey.getQrCodeKey()+i, iv);
                break;
            default:
                displayQrImage(curQrKey.getQrCodeKey(), iv);
                break;
        }
    }

    public final void displayQrImage(final String qrCode, final ImageView barcodeImage) {
        if (barcodeImage != null) {
            try {
                // A null code clears the image. A null bitmap or an encoder exception leaves the
                // previous image in place, and the exception is logged.
                if(null != qrCode) {
                    Bitmap qrBitmap = Encoder.createQRCodeBitmap(qrCode, 400, 10, false, null, 0, false);
                    if (qrBitmap != null) {
                        barcodeImage.setImageBitmap(qrBitmap);
                    }
                }else {
                    barcodeImage.setImageBitmap(null);
                }
            } catch (Exception e) {
                Timber.e(ExceptionLogger.buildMessage(e, "displayQrImage.."));
            }
        }
    }

    public void setIntroUrl(String introUrl) {
        this.introUrl = introUrl;
    }

    public void setOnRequestResult(OnRequestResult resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only id 1 is parsed. Id 2 is accepted with no action and returns true, and any other id
        // returns false.
        switch (request.getId()) {
            case 1: {
                if(response == null) {
                    return false;
                }

                // A request of another class defaults to false, so the callback is not told about
                // it.
                boolean initLoad = false;
                if(request instanceof ListDoorAccessQRKeyRequest) {
                    initLoad = ((ListDoorAccessQRKeyRequest)request).isInitLoad();
                }
                ListDoorAccessQRKeyRestResponse listDoorAccessQRKeyRestResponse = (ListDoorAccessQRKeyRestResponse) response;
                ArrayList<QrKey> resultKeys = null;

                if(listDoorAccessQRKeyRestResponse.getResponse() != null) {
                    ListDoorAccessQRKeyResponse listDoorAccessQRKeyResponse = listDoorAccessQRKeyRestResponse.getResponse();

                    if(listDoorAccessQRKeyResponse != null) {
                        List<DoorAccessQRKeyDTO> dtos = listDoorAccessQRKeyResponse.getKeys();
                        ArrayList<QrKey> demoKeys = new ArrayList<QrKey>();

                        // DTOs that are null or have no driver are skipped. Each remaining DTO
                        // becomes a QrKey whose fields depend on its driver type.
                        for(DoorAccessQRKeyDTO dto:dtos) {
                            if(dto == null || dto.getQrDriver() == null) {
                                continue;
                            }
                            String driver = dto.getQrDriver();
                            DoorAccessDriverType type = DoorAccessDriverType.fromCode(driver);
                            if(type != null) {
                                switch (type) {
                                    case ZUOLIN_V2:
                                        QrKey keyZuolinv2 = new QrKey();
                                        keyZuolinv2.setId(dto.getId());
                                        keyZuolinv2.setQrDriver(driver);
                                        keyZuolinv2.setDoorName(dto.getDoorDisplayName() == null ? dto.getDoorName() : dto.getDoorDisplayName());
                                        keyZuolinv2.setQrCodeKey(dto.getQrCodeKey());
                                        keyZuolinv2.setCurrentTime(dto.getCurrentTime() == null ? 0 : dto.getCurrentTime());
                                        // A missing timeout defaults to 60000 ms and also replaces
                                        // the shared interval, so with several ZUOLIN_V2 keys the
                                        // last one wins. Timeouts of 30000 then 90000 leave
                                        // refreshIntervalMs at 90000.
                                        long qrImageTimeout = dto.getQrImageTimeout() == null ? 60000 : dto.getQrImageTimeout();
                                        refreshIntervalMs = qrImageTimeout;
                                        keyZuolinv2.setQrImageTimeout(qrImageTimeout);
                                        keyZuolinv2.setDoorType(dto.getDoorType() == null ? 0 : dto.getDoorType());

                                        demoKeys.add(keyZuolinv2);
                                        break;
                                    case LINGLING:
                                        QrKey qrKey = new QrKey();
                                        qrKey.setId(dto.getId() == null ? 0 : dto.getId());
                                        qrKey.setQrDriver(driver);
                                        qrKey.setDoorName(dto.getDoorDisplayName() == null ? dto.getDoorName() : dto.getDoorDisplayName());
                                        qrKey.setQrCodeKey(dto.getQrCodeKey());
                                        // This timeout comes from the response as a whole, not
                                        // from the DTO, and null becomes 0.
                                        qrKey.setQrTimeout(listDoorAccessQRKeyResponse.getQrTimeout() == null ? 0 : listDoorAccessQRKeyResponse.getQrTimeout());
                                        qrKey.setDoorType(dto.getDoorType() == null ? 0 : dto.getDoorType());
                                        // The extra field is parsed as JSON. When parsing yields
                                        // an object, floor and authorisation data are copied onto
                                        // the key; when the field is absent, none are set.
                                        if(dto.getExtra() != null) {
                                            QrKeyExtra qrKeyExtra = GsonHelper.fromJson(dto.getExtra(), QrKeyExtra.class);
                                            if(qrKeyExtra != null) {
                                                qrKey.setAuthStorey(qrKeyExtra.getAuthStorey());
                                                qrKey.setAuthLevel(qrKeyExtra.getAuthLevel());
                                                qrKey.setLinglingId(qrKeyExtra.getLinglingId());
                                                qrKey.setKeys(qrKeyExtra.getKeys());
                                                qrKey.setStoreyAuthList(qrKeyExtra.getStoreyAuthList());
                                                qrKey.setStoreyInfos(qrKeyExtra.getStoreyInfos());
                                            }
                                        }
                                        demoKeys.add(qrKey);
                                        break;
                                    default:
                                        QrKey keyOther = new QrKey();
                                        keyOther.setId(dto.getId() == null ? 0 : dto.getId());
                                        keyOther.setQrDriver(driver);
                                        // For default and unknown drivers, the door name replaces
                                        // the display name whenever Utils.isNullString flags it.
                                        // The ZUOLIN_V2 and LINGLING branches fall back only on
                                        // null.
                                        keyOther.setDoorName(Utils.isNullString(dto.getDoorDisplayName()) ? dto.getDoorName() : dto.getDoorDisplayName());
                                        keyOther.setQrCodeKey(dto.getQrCodeKey());
                                        keyOther.setDoorType(dto.getDoorType() == null ? 0 : dto.getDoorType());

                                        demoKeys.add(keyOther);
                                        break;
                                }
                            } else {
                                // A driver with no matching type is kept, with the same basic
                                // fields as the default branch.
                                QrKey keyOther = new QrKey();
                                keyOther.setId(dto.getId() == null ? 0 : dto.getId());
                                keyOther.setQrDriver(driver);
                                keyOther.setDoorName(Utils.isNullString(dto.getDoorDisplayName()) ? dto.getDoorName() : dto.getDoorDisplayName());
                                keyOther.setQrCodeKey(dto.getQrCodeKey());
                                keyOther.setDoorType(dto.getDoorType() == null ? 0 : dto.getDoorType());

                                demoKeys.add(keyOther);
                            }
                        }

                        // An empty parse leaves keys and the gallery untouched. With an unchanged
                        // count, the contents are swapped in place and only the selected page is
                        // redrawn. A different count resets the gallery's pages through
                        // notifySetDataChanged.
                        if (demoKeys.size() > 0) {
                            if(demoKeys.size() == keys.size()) {
                                keys.clear();
                                keys.addAll(demoKeys);
                                refreshQrImage(false, false);
                            } else {
                                keys.clear();
                                keys.addAll(demoKeys);
                                notifySetDataChanged();
                            }
                        }

                        // introUrl takes the server's value, and the cache receives demoKeys even
                        // when that list is empty.
                        this.introUrl = listDoorAccessQRKeyResponse.getQrIntro();
                        CacheAccessControl.cacheQrkey(context, demoKeys, this.introUrl);
                        // The callback gets the shared keys list, or null when the response body
                        // was missing.
                        resultKeys = keys;
                    }
                }

                // Only initial loads report success. Reloads started from refreshQrImage pass
                // initLoad false and stay silent.
                if(resultCallback != null && initLoad) {
                    resultCallback.onRestComplete(resultKeys);
                }
                break;
            }
            case 2: {
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errMsg) {
        // Every request's error reaches the callback, whether it was an initial load or not, and
        // the method then returns false.
        if(resultCallback != null) {
            resultCallback.onRestError(errorCode, errMsg);
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if(resultCallback != null) {
            resultCallback.onRestStateChanged(request, state);
        }
    }

    public void displayQrImageBase64(String base64Code, ImageView barcodeImage) {
        if (barcodeImage != null) {
            try {
                if(base64Code != null) {
                    // A null key clears the image. Bad data is logged
                    // and the old image stays.
                    byte[] mImageByark = Base64.decode(base64Code, Base64.NO_WRAP);
                    // decodeByteArray returns null for bytes that are not an image, which keeps
                    // the old drawable and logs nothing. Only a Base64 decoding failure reaches
                    // the catch.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(mImageByark,0, mImageByark.length);

                    if (bitmap != null) {
                        barcodeImage.setImageDrawable(new BitmapDrawable(bitmap));
                    }
                } else {
                    barcodeImage.setImageDrawable(null);
                }
            } catch (Exception e) {
                Timber.e(ExceptionLogger.buildMessage(e, "displayQrImageBase64.."));
            }
        }
    }

    /**
     * Receives the outcome of this controller's requests; each method is called from the matching
     * RestCallback method above.
     */
    public interface OnRequestResult{
        void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state);

        void onRestComplete(ArrayList<QrKey> keys);

        void onRestError(int errorCode, String errMsg);
    }
}
