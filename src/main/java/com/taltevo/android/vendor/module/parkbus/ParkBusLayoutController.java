/*
 * Owns the QR gallery view and the network loading behind it. layout() must run before the other
 * view methods, because it creates the gallery they use. loadData sends a key-list request;
 * onRestComplete converts the returned DTOs into QrKey objects, refills the shared list, caches it
 * and redraws. A Handler-driven refreshTask, started by onResume and stopped by onPause,
 * periodically redraws the selected code or, for the time-based driver while online, refetches the
 * keys. Successful initial loads and all errors are forwarded to the OnParkBusRequestResult
 * listener.
 */
package com.taltevo.android.vendor.module.parkbus;

import android.content.Context;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessType;
import com.taltevo.bridetia.rest.bridetia.ListBusAccessQRKeyRequest;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyResponse;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.message.session.NetStateListener;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.common.util.QrCodeUtil;
import com.taltevo.android.vendor.module.bridetia.main.old.view.Gallery;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ParkBusLayoutController implements RestCallback {

    public LinearLayout rootView;
    public Context context;
    public Gallery gallery;

    /**
     * This is the same list instance as the activity's. This class refills it in place, and the
     * gallery listeners read it by index.
     */
    public ArrayList<QrKey> qrKeys;
    public LinearLayout explainLayout;
    public String introUrl;

    public OnParkBusRequestResult requestResultListener;  // 数据获取回调

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this controller,
     * so refreshTask runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Prevents double scheduling: onResume posts refreshTask only when this is false, and the task
     * reposts itself only while it stays true.
     */
    public boolean autoRefresh;
    /**
     * Defaults to one minute (60000 ms). onRestComplete overwrites it with each time-based key's
     * qrImageTimeout, so the last such key in a response sets the delay.
     */
    public long refreshIntervalMs = DateUtils.MINUTE_IN_MILLIS; // 刷新间隔
    public boolean loaded = false;

    public ParkBusLayoutController(Context context, ArrayList<QrKey> qrKeys) {
        this.context = context;
        this.qrKeys = qrKeys;

        // 网络状态改变的监听
        TaltevoApp.getNetHelper().addWeakListener(new NetStateListener(this));
    }

    // 刷新二维码
    public final void refreshCurrentQrImage(boolean needGetData, boolean enableRefresh) {
        // Redraws only the selected gallery page. needGetData requests a network refetch instead
        // of a local redraw, and it is honoured only for the time-based driver while online.
        // enableRefresh additionally restarts the timer from now.
        if (qrKeys != null && qrKeys.size() != 0) {
            int currentIndex = gallery.getCurSelectIndex();
            View galleryViwe = gallery.getCurView(currentIndex);
            if (galleryViwe == null) {
                Timber.i("refreshCurrentIndexQrImage...view...null");
                return;
            }
            ImageView mImage = (ImageView) galleryViwe.findViewById(R.id.qr_iv);
            // This check runs after the view lookup; for example, a selected index of 3 with 3
            // keys returns here.
            if (qrKeys.size() <= currentIndex) {
                Timber.i("mImageTimerTask...data size < gallery position");
                return;
            }
            QrKey data = qrKeys.get(currentIndex);

            if (data == null) {
                return;
            }
            String qrDriver = data.getQrDriver();
            if (qrDriver == null) {
                ToastManager.showToastShort(context, "qrDriver is null");
                return;
            }
            // The static driver ignores both flags and simply redraws the same image.
            if (qrDriver.equalsIgnoreCase(DoorAccessDriverType.ZUOLIN.getCode())) {
                if (data.getDoorType() == DoorAccessType.ZUOLIN_V3.getCode() || data.getDoorType() == DoorAccessType.ZLACLINK_UNION.getCode()) {
                    QRCodeUtil.displayQRImage(mImage, data.getQrCodeKey());
                } else {
                    QRCodeUtil.displayQRImage(mImage, QrCodeUtil.createZlQrCode(data.getQrCodeKey()));
                }
            } else if (qrDriver.equalsIgnoreCase(DoorAccessDriverType.ZUOLIN_V2.getCode())) {
                // When offline, the time-based code is rebuilt locally from the stored key and
                // refreshIntervalMs, so it keeps changing without the server.
                if (needGetData && TaltevoApp.getNetHelper().isConnected()) {
                    if (enableRefresh) {
                        handler.removeCallbacks(refreshTask);
                        handler.postDelayed(refreshTask, refreshIntervalMs);
                    }
                    // false marks a background load, so its success is not reported to the
                    // activity; the redraw happens in onRestComplete.
                    loadData(false);
                } else {
                    if (data.getDoorType() == DoorAccessType.ZUOLIN_V3.getCode() || data.getDoorType() == DoorAccessType.ZLACLINK_UNION.getCode()) {
                        QRCodeUtil.displayQRImage(mImage, QrCodeUtil.createZlQrCodeForFlapDoorNew(data.getQrCodeKey(), data.getCurrentTime(), refreshIntervalMs));
                    } else {
                        QRCodeUtil.displayQRImage(mImage, QrCodeUtil.createZlQrCodeForFlapDoor(data.getQrCodeKey(), refreshIntervalMs));
                    }
                }
            } else {
                ToastManager.showToastShort(context, R.string.bridetia_unknow_qrcode_type);
            }
        }
    }

    public View layout() {
        // Inflated with no parent, so the root's own layout params are not applied and the caller
        // must supply them.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.bridetia_layout_accesscontrol_qr, null);
        gallery = (Gallery) rootView.findViewById(R.id.gallery);
        explainLayout = (LinearLayout) rootView.findViewById(R.id.layout_explain);
        gallery.showChoosenFloor(false);
        LinearLayout.LayoutParams galleryLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sets a 30 dp top margin, converted to pixels for the device density.
        galleryLP.setMargins(0, DensityUtils.dp2px(context, 30.0F), 0, 0);
        gallery.setLayoutParams(galleryLP);
        // Two separate listener instances are attached, one here for page changes and one below
        // for drawing page contents; both read this controller's state.
        gallery.setOnGalleryPageChangeListener(new ParkBusGalleryListener(this));
        explainLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // introUrl comes from the cache via setIntroUrl or from the latest response. Until
                // one is known, clicks do nothing.
                if (introUrl != null) {
                    UrlHandler.redirect(context, introUrl);
                }
            }
        });
        gallery.setDisplayContentListener(new ParkBusGalleryListener(this));
        return rootView;
    }

    // 获取数据
    public void loadData(boolean initLoad) {
        ListBusAccessQRKeyRequest request = new ListBusAccessQRKeyRequest(context);
        request.setRestCallback(this);
        // The flag travels on the request so that onRestComplete can tell initial loads apart from
        // refetches.
        request.setInitLoad(initLoad);
        RestRequestManager.addRequest(request.call(), this);
    }

    public void notifySetDataChanged() {
        // Rebuilds the gallery pages from the shared list; this is needed whenever the number of
        // keys changes.
        gallery.setData(qrKeys);
    }

    public void onPause() {
        // Clearing the flag and the pending callback stops the refresh loop; onResume restarts it.
        autoRefresh = false;
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request == null || response == null) {
            return false;
        }
        boolean initLoad = false;
        if (request instanceof ListBusAccessQRKeyRequest) {
            initLoad = ((ListBusAccessQRKeyRequest) request).isInitLoad();
        }

        ArrayList<QrKey> reqQrKeys = null;

        ListDoorAccessQRKeyResponse resp = ((ListDoorAccessQRKeyRestResponse) response).getResponse();
        if (resp != null && ((ListDoorAccessQRKeyRestResponse) response).getResponse() != null) {
            List<DoorAccessQRKeyDTO> datas = ((ListDoorAccessQRKeyRestResponse) response).getResponse().getKeys();
            ArrayList<QrKey> resultList = new ArrayList<QrKey>(datas.size());
            // Only entries whose driver code matches one of the two handled codes are kept,
            // compared case-insensitively. Null entries and other drivers are dropped, so the
            // result can be shorter than the server list.
            for (DoorAccessQRKeyDTO dto : datas) {
                if (dto != null && dto.getQrDriver() != null && dto.getQrDriver().equalsIgnoreCase(DoorAccessDriverType.ZUOLIN.getCode())) {
                    QrKey qrKey = new QrKey();
                    qrKey.setId(dto.getId());
                    qrKey.setQrDriver(dto.getQrDriver());
                    qrKey.setDoorName(dto.getDoorDisplayName() == null ? dto.getDoorName() : dto.getDoorDisplayName());
                    qrKey.setQrCodeKey(dto.getQrCodeKey());
                    // A missing door type is stored as 0.
                    qrKey.setDoorType(dto.getDoorType() == null ? (byte) 0 : dto.getDoorType());
                    resultList.add(qrKey);
                } else if (dto != null && dto.getQrDriver() != null && dto.getQrDriver().equalsIgnoreCase(DoorAccessDriverType.ZUOLIN_V2.getCode())) {
                    QrKey qrKey = new QrKey();
                    qrKey.setId(dto.getId());
                    qrKey.setQrDriver(dto.getQrDriver());
                    qrKey.setDoorName(dto.getDoorDisplayName() == null ? dto.getDoorName() : dto.getDoorDisplayName());
                    qrKey.setQrCodeKey(dto.getQrCodeKey());
                    // Time-based keys also keep the server time and the image timeout used to
                    // build their codes. A missing timeout falls back to one minute.
                    qrKey.setCurrentTime(dto.getCurrentTime() == null ? 0L : dto.getCurrentTime());
                    refreshIntervalMs = dto.getQrImageTimeout() == null ? DateUtils.MINUTE_IN_MILLIS : dto.getQrImageTimeout() ;
                    qrKey.setQrImageTimeout(dto.getQrImageTimeout() == null ? DateUtils.MINUTE_IN_MILLIS : dto.getQrImageTimeout());
                    qrKey.setDoorType(dto.getDoorType());
                    resultList.add(qrKey);
                }
            }

            // An empty result leaves the current list untouched, although the empty resultList is
            // still passed to the cache call below.
            if (resultList.size() > 0) {
                // With the same count, the pages are kept and only the visible code is redrawn
                // (for example, 3 cached keys and 3 returned). A different count, such as 3 to 2,
                // rebuilds all pages.
                if (resultList.size() == qrKeys.size()) {
                    qrKeys.clear();
                    qrKeys.addAll(resultList);

                    refreshCurrentQrImage(false, false);
                } else {
                    qrKeys.clear();
                    qrKeys.addAll(resultList);
                    notifySetDataChanged();
                }
            }
            introUrl = resp.getQrIntro();
            CacheAccessControl.cacheParkbusQrkey(context, resultList, introUrl);
            // The shared list, not resultList, is passed on. After an empty result that kept
            // earlier keys, the activity therefore still sees those keys; reqQrKeys stays null
            // only when the body was missing.
            reqQrKeys = qrKeys;
        }

        // On success only initial loads reach the activity; timer refetches update the list
        // without notifying it.
        if (requestResultListener != null && initLoad) {
            requestResultListener.onRestComplete(reqQrKeys);
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMsg) {
        // Errors are forwarded for every load, initial or not, and the activity decides whether to
        // show them.
        if (requestResultListener != null) {
            requestResultListener.onRestError(errorCode, errorMsg);
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (requestResultListener != null) {
            requestResultListener.onRestStateChanged(request, state);
        }
    }

    public void onResume() {
        // Posts only when the loop is not already running, so repeated onResume calls leave a
        // single pending task. The first run comes one interval later.
        if (!autoRefresh) {
            autoRefresh = true;
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, refreshIntervalMs);
        }
    }

    // 定时刷新二维码
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // An empty list ends the loop, because the task returns without reposting. Since
            // autoRefresh stays true, only an onPause followed by onResume posts the task again.
            if (qrKeys == null || qrKeys.size() == 0) {
                return;
            }
            // enableRefresh is false because the task reposts itself just below; passing true
            // would also reschedule from inside refreshCurrentQrImage.
            refreshCurrentQrImage(true, false);
            if (autoRefresh) {
                // Removing first keeps at most one refreshTask pending.
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, refreshIntervalMs);
            }
        }
    };

    public void setIntroUrl(String introUrl) {
        this.introUrl = introUrl;
    }

    public void setOnRequestResult(OnParkBusRequestResult requestResult) {
        this.requestResultListener = requestResult;
    }

    // 获取数据的结果通知
    public interface OnParkBusRequestResult {

        /**
         * 请求成功回调
         * @param qrKeys 结果集（为空表示没有数据）
         */
        void onRestComplete(ArrayList<QrKey> qrKeys);

        /**
         * 请求失败回调
         * @param errorCode 错误状态码
         * @param errorMsg 错误描述
         */
        void onRestError(int errorCode, String errorMsg);

        /**
         * 请求状态变化回调
         * @param state 请求状态
         */
        void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state);
    }
}
