/*
 * Shows the launchpad's apps in a drag-and-drop grid and turns taps, long presses, deletes and
 * drops into actions on the inherited apps list. getView builds the grid and adapter and applies
 * the navigator's padding, colour and spacing, so it must run before bindData, which hands apps to
 * that adapter. A tap opens the app's router. The entry with module id -10000 first gets extra
 * query parameters and triggers a remote reload. Reorders and deletes edit apps in place and then
 * save the new order through UpdateUserAppsRequest. The REST callbacks report the edited list to
 * dataListener, or ask it to load the cache on failure.
 */
package com.taltevo.android.modual.standardlaunchpad.view.navigator.view;

import android.app.Activity;
import android.app.Service;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.modual.launchpad.navigator.DragAndDropGridView;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.LaunchpadUtils;
import com.taltevo.android.modual.standardlaunchpad.events.ConfigLaunchPadRefreshEvent;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.adapter.DefaultNavigatorViewAdapter;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnDataListener;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnNavigatorItemListener;
import com.taltevo.android.rest.launchpad.UpdateUserAppsRequest;
import com.taltevo.android.sdk.widget.explosionfield.ExplosionCallback;
import com.taltevo.android.sdk.widget.explosionfield.ExplosionField;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.UpdateUserAppsCommand;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Navigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 默认导航小部件视图
 * 支持拖拽交换顺序、删除等操作
 */
public class DefaultNavigatorView extends BaseNavigatorView implements OnNavigatorItemListener, AdapterView.OnItemLongClickListener, DragAndDropGridView.DragAndDropListener, RestCallback {
    /**
     * Attached to the activity window in getView. onItemDelete uses it to play the removal
     * animation before the list actually changes.
     */
    public ExplosionField explosionField ;
    /**
     * Created only in getView, so it is null before then, and isDataEmpty treats that as empty.
     */
    public DefaultNavigatorViewAdapter adapter;
    public DragAndDropGridView gridView;
    public Vibrator vibrator;
    /**
     * Set by a long press on an editable adapter. The next click only clears it and is not
     * dispatched.
     */
    public boolean inEditMode = false; // 标记编辑模式，模式中点击应用，不做任何事件分发

    public DefaultNavigatorView(Activity activity, LayoutInflater inflater, int columnCount, Long layoutId
            , ItemGroupDTO dto, OnDataListener dataListener) {
        super(activity, inflater, columnCount, layoutId,dto, dataListener);
    }

    @Override
    public void bindData() {
        // Requires getView to have run, because the adapter is only created there.
        adapter.setData(apps);
    }

    @Override
    public void updateAppearanceStyle(int appearanceStyle) {

    }

    @Override
    public boolean isUnifiedSettingWidgetCorner() {
        return true;
    }

    @Override
    public View getView(LinearLayout parentView, ViewGroup m_ContentFrm) {
        vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        explosionField = ExplosionField.attach2Window(activity);
        // Inflated with attachToRoot false, so m_ContentFrm only supplies layout params and the
        // caller adds the returned grid itself.
        gridView = (DragAndDropGridView) inflater.inflate(R.layout.navigator_grid_default, m_ContentFrm, false);
        gridView.setItemMargin(0) ;
        gridView.setColCount(this.columnCount);
        adapter = new DefaultNavigatorViewAdapter(activity, inflater) ;
        adapter.setOnNavigatorItemListener(this);
        gridView.setAdapter(adapter);
        // 解析配置数据，设置内边距、背景色与间距
        if(null != navigator) {
            // A null padding counts as 0. Each value is halved before dp conversion, so a
            // configured 20 becomes 10dp.
            int padLeft = navigator.getPaddingLeft() == null ? 0 : navigator.getPaddingLeft();
            int padTop = navigator.getPaddingTop() == null ? 0 : navigator.getPaddingTop();
            int padRight = navigator.getPaddingRight() == null ? 0 : navigator.getPaddingRight();
            int padBottom = navigator.getPaddingBottom() == null ? 0 : navigator.getPaddingBottom();
            m_ContentFrm.setPadding(DensityUtils.dp2px(activity, padLeft / 2f), DensityUtils.dp2px(activity, padTop / 2f)
                    , DensityUtils.dp2px(activity, padRight / 2f), DensityUtils.dp2px(activity, padBottom / 2f));

            try {
                String backgroundColor = navigator.getBackgroundColor();
                // The literal text "null" is treated like a missing colour, and a missing '#' is
                // added, so "FF0000" parses as "#FF0000".
                if (backgroundColor != null && !"null".equalsIgnoreCase(backgroundColor)) {
                    if (!backgroundColor.startsWith("#")) {
                        backgroundColor = "#" + backgroundColor;
                    }
                    parentView.setBackgroundColor(Color.parseColor(backgroundColor));
                }
            } catch (Exception e) {
                // Any parse failure, such as Color.parseColor rejecting a malformed string, falls
                // back to the white background resource.
                parentView.setBackgroundColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.bg_white));
            }

            int lineSpacing = navigator.getLineSpacing() == null?0:navigator.getLineSpacing();
            int columnSpacing = navigator.getColumnSpacing() == null?0:navigator.getColumnSpacing();
            // Spacings are halved like the paddings. Line spacing becomes the vertical gap (yy)
            // and column spacing the horizontal gap (xx).
            int yy = DensityUtils.dp2px(activity, lineSpacing/2f);
            int xx = DensityUtils.dp2px(activity, columnSpacing/2f);
            gridView.setColumnSpacing(xx);
            gridView.setLineSpacing(yy);
        }

        // Long press and drag listeners are registered only for logged-in users, so without a
        // login there is no edit mode and no reordering.
        if(LogonHelper.isLoggedIn()) {
            gridView.setOnItemLongClickListener(this);
            gridView.setDragAndDropListener(this);
        }
        return gridView;
    }

    @Override
    public boolean isDataEmpty() {
        return null == adapter || adapter.getCount()==0 ;
    }

    @Override
    public boolean isDragAndDropEnabled(int position) {
        // 过滤掉更多按钮,不允许拖拽
        if (CollectionUtils.isEmpty(apps) || position < 0 || position >= apps.size()) {
            return false;
        }
        LaunchPadApp appDTO = apps.get(position);
        // The -10000 entry can never be dragged. Every other entry, including null ones, can.
        if(appDTO != null && appDTO.getModuleId() != null && appDTO.getModuleId() == -10000L){
            return false;
        }
        return true;
    }


    @Override
    public void onDestory() {
        // Cancels every request registered under this view as tag, which saveUserApps does, so no
        // REST callback reaches a destroyed view.
        RestRequestManager.cancelAll(this);
        super.onDestory();
    }

    @Override
    public void onItemAdd(View view, LaunchPadApp appDTO) {

    }

    @Override
    public void onItemDelete(View view, final LaunchPadApp appDTO) {
        // The entry is removed only when the explosion animation ends. The grid is then refreshed
        // and the shortened order is saved.
        if (null != appDTO) {
            explosionField.explode(view, new ExplosionCallback() {
                @Override
                public void onExplosionEnd() {
                    apps.remove(appDTO);
                    adapter.notifyDataSetChanged();
                    saveUserApps();
                }
            });
        }
    }

    /**
     * 保存用户修改后的应用顺序
     */
    public final void saveUserApps() {
        // Sends the group id and the item ids of apps in their current order. The result comes
        // back to this view's onRestComplete or onRestError.
        UpdateUserAppsCommand cmd = new UpdateUserAppsCommand();
        cmd.setContext(ContextHelper.getAppContext(this.launchPadType));
        cmd.setGroupId(itemGroup.getGroupId());
        cmd.setItemIds(LaunchpadUtils.getAppItemIds(apps));

        UpdateUserAppsRequest request = new UpdateUserAppsRequest(activity, cmd);
        request.setRestCallback(this);
        // Registered with this view as tag so onDestory can cancel it.
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public void onItemClicked(View view, LaunchPadApp appDTO) {
        // While in edit mode a click only leaves edit mode and the tapped app is not opened.
        if(inEditMode){
            inEditMode = false;
            adapter.setInEditMode(inEditMode);
            return;
        }
        if(appDTO == null){
            return;
        }
        final Long moduleId = appDTO.getModuleId();
        String router = appDTO.getRouter();
        // For the -10000 entry the router gets query parameters only when it contains "all" or
        // "more". The remote reload below is requested whether or not a router is present.
        if (moduleId != null && moduleId == -10000L) {
            if (router != null) {
                // 在"全部"中,进行动态参数拼接
                HashMap<String, String> paramMap = new HashMap<>();
                if (router.contains("all") || router.contains("more")) {
                    // Missing values are sent as fallbacks: a null layoutId as "", pageType as -1,
                    // itemShowNum as 0 and groupId as 0.
                    paramMap.put("layoutId", layoutId == null ? "" : layoutId + "");
                    paramMap.put("launchpadType", launchPadType + "");
                    String widget = itemGroup == null ? "" : itemGroup.getWidget();
                    paramMap.put("widget", widget);
                    String context = GsonHelper.toJson(ContextHelper.getAppContext(launchPadType));
                    paramMap.put("context", context);
                    int itemShowNum = navigator != null && navigator.getItemShowNum() != null ? navigator.getItemShowNum() : 0;
                    paramMap.put("itemShowNum", String.valueOf(itemShowNum));
                    int pType = pageType == null ? -1 : pageType.intValue();
                    paramMap.put("pageType", String.valueOf(pType));
                    long groupId = itemGroup == null || itemGroup.getGroupId() == null ? 0 : itemGroup.getGroupId();
                    paramMap.put("groupId", String.valueOf(groupId));
                    // Only "all" routers also carry the group's serialized instance config.
                    if (router.contains("all")) {
                        String instanceConfig = itemGroup == null ? "" : GsonHelper.toJson(itemGroup.getInstanceConfig());
                        paramMap.put("instanceConfig", instanceConfig);
                    }
                }
                router = UrlUtils.appendParameters(router, paramMap);
            }
            //请求重新加载远程数据
            if(this.dataListener!=null){
                this.dataListener.onRequestLoadRemote(1500000L);
            }
        }


        ELog.e("DefaultNavigatorView", router);
        // Forwards using the router, which may now carry the appended parameters. The click is
        // tracked after forwarding.
        ModuleDispatchingController.forward(
                activity
                ,appDTO.getAccessControlType()
                ,router);
        LaunchPadTrackUtils.trackItemClick(appDTO, launchPadType);
    }

    @Override
    public void onItemLongClicked(View view, LaunchPadApp appDTO) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (null != vibrator) {
            vibrator.vibrate(5);
        }

        // 如果可编辑：第一次长按进入编辑模式，再次长按就是可以拖动了
        // 否则：长按直接就是拖动交换事件
        if(adapter.isEditable()){
            if(!inEditMode){
                adapter.setInEditMode(true);
            }else{
                // 通知事件，刷新当前界面
                EventBus.getDefault().post(new ConfigLaunchPadRefreshEvent(layoutId, false));
                gridView.startDragAndDrop();
            }
           // Left true after either branch, so the following click goes to the edit-mode exit in
           // onItemClicked.
           inEditMode = true; //点击后，继续点击有可能是删除操作
        }else{
            // 通知事件，刷新当前界面
            EventBus.getDefault().post(new ConfigLaunchPadRefreshEvent(layoutId, false));
             gridView.startDragAndDrop();
        }
        return true;
    }

    @Override
    public void onDragItem(int position) {

    }

    @Override
    public void onDragNotTriggered() {
        // 拖拽未触发时，通知刷新当前界面
        EventBus.getDefault().post(new ConfigLaunchPadRefreshEvent(layoutId, true));
    }

    @Override
    public void onDraggingItem(int from, int to) {

    }

    @Override
    public void onDropItem(int from, int to) {
        // Posted before the from == to check, so a drop at the same place still sends the true
        // event.
        EventBus.getDefault().post(new ConfigLaunchPadRefreshEvent(layoutId, true));
        if (from == to) {
            return;
        }
        // Removes at from, then inserts at to. For example, dragging from 0 to 2 turns [A,B,C,D]
        // into [B,C,A,D].
        apps.add(to, apps.remove(from));
        adapter.notifyDataSetChanged();
        saveUserApps();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if(null != dataListener) {
            //排除更多按钮
            List<LaunchPadApp> arrayList = new ArrayList<>();
            for(LaunchPadApp appDTO : apps) {
                //launchPadType为2时保留更多按钮
                if(launchPadType != 2 &&
                        appDTO!=null && appDTO.getModuleId()!=null && appDTO.getModuleId() == -10000) {
                    continue;
                }
                arrayList.add(appDTO);
            }
            dataListener.onDataUpdate(arrayList);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        if(null != dataListener){
            // On failure the owner is asked to fall back to cached data, and false is returned.
            dataListener.onRequestLoadCache();
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Every state is ignored; all three cases only break.
        switch (state){
            case RUNNING:
                break;
            case DONE:
                break;
            case QUIT:
                break;
        }
    }
}
