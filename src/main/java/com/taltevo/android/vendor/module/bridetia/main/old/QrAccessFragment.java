/*
 * Shows the user's QR access keys through a QrLayoutController: cached keys first, then a fresh
 * load, with optional full screen brightness. newInstance stores the display type, serialised with
 * Gson, and the light type in a JSON string under "param", and onCreateView parses them back.
 * qrKeys is shared with the controller, which reports results through OnRequestResult, and these
 * results drive the UiProgress states. When lightType is 1, onViewCreated saves the system
 * brightness and sets the window to full. onPause and onHiddenChanged restore the saved value, and
 * onResume reapplies full brightness when brightnessAdjusted is set.
 */
package com.taltevo.android.vendor.module.bridetia.main.old;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.BridetiaQrDisplayType;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrkeyCache;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.old.controller.QrLayoutController;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二维码
 */
@Deprecated
public class QrAccessFragment extends BaseFragment implements QrLayoutController.OnRequestResult {

    public final static String INTENT_VIEW_TYPE = "view_type";
    public final static String INTENT_LIGHT_TYPE = "light_type";
    public ArrayList<QrKey> qrKeys = new ArrayList<>();
    public QrLayoutController layoutController;
    public UiProgress uiProgress;
    public FrameLayout container;
    public FrameLayout layoutContainer;
    /**
     * This default is replaced by the value parsed in onCreateView. The controller gets
     * QR_DISPLAY_LINGLING instead whenever the base config reports isBridetiaLingling.
     */
    public BridetiaQrDisplayType displayType = BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN;
    public int lightType = 0; //0-正常不用调整亮度 1-最亮

    /**
     * The system brightness on the 0–255 scale, read in onViewCreated. It stays 0 if the setting
     * lookup throws.
     */
    public int originalBrightness;
    /**
     * Tracks whether the fragment should currently be at full brightness. onResume reapplies full
     * brightness only while this is true.
     */
    public boolean brightnessAdjusted;

    public static QrAccessFragment newInstance(BridetiaQrDisplayType displayType, int type) {
        QrAccessFragment fragment = new QrAccessFragment();
        // A null displayType gives no arguments, so onCreateView keeps the field defaults.
        if (displayType != null) {
            String json = GsonHelper.toJson(displayType);
            Bundle bundle = new Bundle();
            // The literal "view_type" matches INTENT_VIEW_TYPE. onCreateView reads only a JSON
            // string under "param", so both values are also placed there.
            bundle.putString("view_type", json);
            bundle.putInt(INTENT_LIGHT_TYPE, type);
            JSONObject paramObj = new JSONObject();
            try {
                paramObj.put(INTENT_VIEW_TYPE, json);
                paramObj.put(INTENT_LIGHT_TYPE, type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bundle.putString("param", paramObj.toString());
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    public static QrAccessFragment newInstance() {
        return newInstance(BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN, 0);
    }

    public void loadData() {
        // The loading screen is shown only when no keys are displayed, so cached keys stay visible
        // while they refresh.
        if (qrKeys.size() == 0) {
            uiProgress.loading();
        }
        layoutController.loadData(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bridetia_fragment_qraccess, container, false);

        String param = null;
        if (getArguments() != null) {
            param = getArguments().getString("param");
        }

        if (!Utils.isNullString(param)) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(param);
                String tmpJson = obj.optString(INTENT_VIEW_TYPE);
                if (tmpJson != null)
                    displayType = GsonHelper.fromJson(tmpJson, BridetiaQrDisplayType.class);
                // A missing light_type gives 0, which means normal brightness.
                lightType = obj.optInt(INTENT_LIGHT_TYPE, 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        this.container = (FrameLayout) view.findViewById(R.id.container);
        layoutContainer = (FrameLayout) view.findViewById(R.id.layout_container);
        layoutController = new QrLayoutController(this.getContext(), qrKeys, TaltevoApp.getBaseConfig().isBridetiaLingling() ? BridetiaQrDisplayType.QR_DISPLAY_LINGLING : displayType);
        layoutController.setOnRequestResult(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutContainer.addView(layoutController.layout(), params);

        // Each of the empty, error and blocked screens retries through loadData.
        uiProgress = new UiProgress(this.getContext(), new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                loadData();
            }

            @Override
            public void todoAfterError() {
                loadData();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                loadData();
            }
        });
        uiProgress.attach(this.container, layoutContainer);


        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) { //显示的时候
            if (layoutController != null)
                layoutController.initConfig();
        }
        // A hidden fragment gives up full brightness and restores the saved value; showing it
        // again sets full brightness.
        if (lightType == 1) { //最亮
            brightnessAdjusted = !hidden;
            if (!hidden) { //fragment 切换回来,亮度调整为最大
                setScreenBrightness(255);
            } else { //fragment 隐藏的时候,亮度设置为adjust之前的值
                setScreenBrightness(originalBrightness);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        layoutController.onPause();

        if (lightType == 1) { ////离开主tab的时候, 恢复到adjust之前的亮度
            setScreenBrightness(originalBrightness);
        }
    }

    @Override
    public void onRestComplete(ArrayList<QrKey> qrKeys) {
        // The parameter shadows the field. A null list counts as success, and only an empty
        // non-null list shows the empty screen.
        if (qrKeys != null && qrKeys.size() == 0) {
            uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, "对不起，您没有相关门禁的二维码钥匙", "刷新页面");
        } else {
            uiProgress.loadingSuccess();
        }
    }

    @Override
    public void onRestError(int errorType, String errorMsg) {
        // The error screen appears only when no keys are displayed; otherwise the existing keys
        // stay visible.
        if (qrKeys.size() == 0)
            uiProgress.error(R.drawable.uikit_blankpage_empty_icon, "数据获取失败，请刷新试试", "刷新页面");
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case QUIT:
                uiProgress.networkblocked();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume follows onViewCreated, so cached keys are already in qrKeys when this first
        // check of the list size runs.
        loadData();
        layoutController.onResume();

        if (lightType == 1 && brightnessAdjusted) { ////从其他tab切回来的时候,恢复二维码tab的亮度为最亮
            setScreenBrightness(255);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //载入缓存
        QrkeyCache cacheQrkey = CacheAccessControl.loadCacheQrkey(getContext());
        // The cache is applied only when it holds at least one key. Otherwise qrKeys stays as it
        // was.
        if (cacheQrkey != null && cacheQrkey.getDataList() != null && cacheQrkey.getDataList().size() > 0) {
            qrKeys.clear();
            qrKeys.addAll(cacheQrkey.getDataList());
            layoutController.setIntroUrl(cacheQrkey.getIntroUrl());
            layoutController.notifySetDataChanged();
        }

        ////最亮
        if (lightType == 1) {
            brightnessAdjusted = true;
            try {
                originalBrightness = android.provider.Settings.System.getInt(getContext().getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS);
            } catch (android.provider.Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            setScreenBrightness(255);
        }
    }

    public final void setScreenBrightness(float model) {
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Window brightness uses 0 to 1, so the 0–255 input is scaled. Example: 255 gives 1.0 and
        // 128 gives about 0.502.
        float value = model * (1.0f / 255);
        params.screenBrightness = value;
        getActivity().getWindow().setAttributes(params);
    }
}
