/*
 * Hosts the park-bus QR screen. It builds a ParkBusLayoutController around its own qrKeys list and
 * adds the controller's view to the layout container. A UiProgress overlay covers the loading,
 * empty and error states. Cached keys are shown straight away in onCreate, and every onResume
 * starts a network load and then the controller's timed refresh. The controller refills the same
 * list instance in place, so the size checks here see its updates, and it reports results back
 * through the OnParkBusRequestResult callbacks.
 */
package com.taltevo.android.vendor.module.parkbus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrkeyCache;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.volley.vendor.RestRequestBase;

import java.util.ArrayList;

public class ParkBusActivity extends BaseFragmentActivity implements ParkBusLayoutController.OnParkBusRequestResult {

    public FrameLayout container;

    public RelativeLayout layoutContainer;  // 控件加载控制区域
    public ParkBusLayoutController layoutController; // 控件控制器

    /**
     * This is the one list shared with the controller and its gallery. It is final and is only
     * cleared and refilled, never replaced, so both sides always hold the same reference.
     */
    public final ArrayList<QrKey> qrKeys = new ArrayList<>();

    public UiProgress uiProgress;

    /**
     * context must be an Activity, because it is cast to apply the open transition after starting
     * the screen; the name is passed as the "displayName" extra.
     */
    public static void actionActivity(Context context, String displayName) {
        Intent intent = new Intent(context, ParkBusActivity.class);
        intent.putExtra("displayName", displayName);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_parkbus);
        if (!TextUtils.isEmpty(displayName)) {
            setTitle(displayName);
        }

        container = (FrameLayout) findViewById(R.id.container);
        layoutContainer = (RelativeLayout) findViewById(R.id.layout_container);

        layoutController = new ParkBusLayoutController(this, qrKeys);
        layoutController.setOnRequestResult(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT params are supplied here because the controller inflates its layout with no
        // parent.
        layoutContainer.addView(layoutController.layout(), layoutParams);


        uiProgress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterNetworkBlocked() {

            }

            @Override
            public void todoAfterEmpty() {
                // The empty page offers a refresh button, and pressing it re-runs the initial
                // load.
                loadData();
            }

            @Override
            public void todoAfterError() {

            }
        });
        uiProgress.attach(container, layoutContainer);

        QrkeyCache qrkeyCache = CacheAccessControl.loadParkbusQrkey(this);
        // Only a non-empty cache fills the list, so with no cache the loadData call in onResume
        // shows the loading state.
        if (qrkeyCache != null && qrkeyCache.getDataList() != null && qrkeyCache.getDataList().size() > 0) {
            qrKeys.clear();
            qrKeys.addAll(qrkeyCache.getDataList());
            layoutController.setIntroUrl(qrkeyCache.getIntroUrl());
            layoutController.notifySetDataChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        layoutController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
        layoutController.onResume();
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    // 获取数据
    public void loadData() {
        // The spinner only covers an empty screen; when cached codes are already visible, the
        // reload runs without it.
        if (qrKeys.size() == 0) {
            uiProgress.loading();
        }
        // true marks an initial load, which is the only kind whose success the controller reports
        // back here.
        layoutController.loadData(true);
    }

    @Override
    public void onRestComplete(ArrayList<QrKey> qrKeys) {
        // The parameter shadows the field. It is null when the response body was missing and is
        // the shared list otherwise, so an empty or missing result shows the empty page with a
        // refresh button.
        if (qrKeys == null || qrKeys.isEmpty()) {
            uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon,
                    getString(R.string.bridetia_park_bus_error_qrcode), getString(R.string.bridetia_park_bus_refresh));
        } else {
            uiProgress.loadingSuccess();
        }
    }

    @Override
    public void onRestError(int errorCode, String errorMsg) {
        // Errors also arrive from timer refetches, so the error page is shown only when no codes
        // are on screen; otherwise the old codes stay visible.
        if (qrKeys.size() == 0) {
            uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon,
                    getString(R.string.bridetia_park_bus_error_get_data), getString(R.string.bridetia_park_bus_refresh));
        }
    }
}
