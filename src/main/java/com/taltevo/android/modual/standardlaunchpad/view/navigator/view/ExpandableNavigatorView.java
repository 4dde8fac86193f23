/*
 * Shows a grid that, when collapsed, fits into maxShowNum slots by putting a toggle entry (module
 * id -10000) in the last slot, and when expanded shows every app plus that toggle. bindData takes
 * the toggle out of apps into moreApp and savedMoreApp, and updateListView refills visibleApps,
 * the very list the adapter displays. getView must come first, because it creates the adapter and
 * reads maxShowNum. Dropping an item moves it in both visibleApps and apps and saves the order of
 * apps. A successful save reports apps to dataListener with the toggle appended at the end.
 */
package com.taltevo.android.modual.standardlaunchpad.view.navigator.view;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.modual.launchpad.navigator.DragAndDropGridView;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.LaunchpadUtils;
import com.taltevo.android.modual.standardlaunchpad.events.ConfigLaunchPadRefreshEvent;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.adapter.ExpandableNavigatorViewAdapter;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnDataListener;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnNavigatorItemListener;
import com.taltevo.android.rest.launchpad.UpdateUserAppsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.message.rest.messaging.BadgeType;
import com.taltevo.message.rest.messaging.ModuleBadge;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.UpdateUserAppsCommand;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Navigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 可展开/折叠的导航后台视图
 * 当应用数量超过预设的值，只显示部分值，多余的展开后更多显示
 * 无需编辑到功能
 */
public class ExpandableNavigatorView extends BaseNavigatorView implements OnNavigatorItemListener, DragAndDropGridView.DragAndDropListener, AdapterView.OnItemLongClickListener, RestCallback {
    public ExpandableNavigatorViewAdapter adapter;
    public DragAndDropGridView gridView;
    public Vibrator vibrator;

    /**
     * Kept so onRestComplete can append the toggle again, because bindData removes it from apps.
     */
    public LaunchPadApp savedMoreApp; // 更多按钮
    /**
     * The same toggle object. updateListView rewrites its name and icon for each state.
     */
    public LaunchPadApp moreApp;
    /**
     * Forced to spot type in bindData. updateListView sets its count to 0 or 1.
     */
    public ModuleBadge moreBadge; // 更多按钮角标
    /**
     * Stays Integer.MAX_VALUE, which never collapses, unless getView finds itemShowNum in the
     * navigator config.
     */
    public int maxShowNum = Integer.MAX_VALUE; // 预设的最大展示数量
    /**
     * Given to the adapter by reference in getView, so it is cleared and refilled in place and
     * never replaced.
     */
    public List<LaunchPadApp> visibleApps = new ArrayList<>(); // 可见应用，也即显示的应用
    /**
     * Kept across bindData calls, so new data keeps the current expanded or collapsed state.
     */
    public boolean expanded = false; // 默认不是展开的

    public ExpandableNavigatorView(Activity activity, LayoutInflater inflater, int columnCount, Long layoutId
            , ItemGroupDTO dto, OnDataListener dataListener) {

        super(activity, inflater, columnCount, layoutId,dto, dataListener);
    }

    @Override
    public void updateAppearanceStyle(int appearanceStyle) {
    }

    @Override
    public void bindData() {
        // 重置参数
        moreApp = null;
        savedMoreApp = null;
        if (null == apps) {
            apps = new ArrayList<>();
        }
        // 查看是否有更多按钮
        for (LaunchPadApp appDTO: apps) {
            // Only the first -10000 entry is taken as the toggle.
            if (appDTO != null && appDTO.getModuleId() != null && appDTO.getModuleId() == -10000L) {
                moreApp = appDTO;
                break;
            }
        }
        // 获取更多按钮
        if (moreApp != null) {
            savedMoreApp = moreApp;
            moreBadge = moreApp.getModuleBadge();
            if (moreBadge == null) {
                moreBadge = new ModuleBadge();
                moreApp.setModuleBadge(moreBadge);
            }
            moreBadge.setBadgeType(BadgeType.SPOT_TYPE.getCode());
            // Taking the toggle out of apps leaves apps with only real entries. updateListView
            // then places the toggle itself.
            apps.remove(moreApp);
        }
        // 刷新视图
        updateListView(expanded);
    }

    @Override
    public View getView(LinearLayout parentView, ViewGroup m_ContentFrm) {
        vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        gridView = (DragAndDropGridView)inflater.inflate(R.layout.navigator_grid_default, m_ContentFrm, false);
        gridView.setItemMargin(0);
        gridView.setColCount(columnCount);
        adapter = new ExpandableNavigatorViewAdapter(activity,inflater);
        adapter.setOnNavigatorItemListener(this);
        gridView.setAdapter(adapter);
        // Hands over visibleApps itself, so updateListView's later edits show up after
        // notifyDataSetChanged.
        adapter.setData(visibleApps);
        gridView.setOnItemLongClickListener(this);
        gridView.setDragAndDropListener(this);

        if (navigator != null && navigator.getItemShowNum() != null) {
            maxShowNum = navigator.getItemShowNum();
        }
        return gridView;
    }

    @Override
    public boolean isDataEmpty() {
        return null == adapter || adapter.getCount() == 0;
    }

    @Override
    public boolean isDragAndDropEnabled(int position) {
        // 更多按钮不允许拖拽
        LaunchPadApp appDTO = adapter.getItem(position);
        // Looks up the displayed item, so the toggle is refused wherever it appears. Null items
        // and items with no module id may be dragged.
        return appDTO == null || appDTO.getModuleId() == null || appDTO.getModuleId() != -10000L;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if(null != dataListener) {
            // Sends a copy of apps with savedMoreApp added last, so the owner's list keeps the
            // toggle at the end.
            List<LaunchPadApp> arrayList = new ArrayList<>(apps);
            if(null != savedMoreApp){ //加上更多按钮
                arrayList.add(savedMoreApp);
            }
            dataListener.onDataUpdate(arrayList);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        if(null != dataListener){
            dataListener.onRequestLoadCache();
        }
        return false;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (null != vibrator) {
            vibrator.vibrate(5);
        }

        // 通知事件，刷新当前界面
        EventBus.getDefault().post(new ConfigLaunchPadRefreshEvent(layoutId, false));
        // Every long press starts a drag. This view has no edit mode and does not check login.
        gridView.startDragAndDrop();
        return true;
    }

    @Override
    public void onDragItem(int i) {

    }

    @Override
    public void onDragNotTriggered() {
        EventBus.getDefault().post(new ConfigLaunchPadRefreshEvent(layoutId, true));
    }

    @Override
    public void onDraggingItem(int from, int to) {

    }

    @Override
    public void onDropItem(int from, int to) {
        // Posted before the from == to check, so an unmoved drop still sends the refresh event.
        EventBus.getDefault().post(new ConfigLaunchPadRefreshEvent(layoutId, true));
        if (from == to) {
            return;
        }
        // 更新视图
        visibleApps.add(to, visibleApps.remove(from));
        adapter.notifyDataSetChanged();
        apps.add(to, apps.remove(from));
        // 保存顺序
        UpdateUserAppsCommand cmd = new UpdateUserAppsCommand();
        cmd.setContext(ContextHelper.getAppContext(launchPadType));
        cmd.setGroupId(itemGroup.getGroupId());
        cmd.setItemIds(LaunchpadUtils.getAppItemIds(apps));
        UpdateUserAppsRequest request = new UpdateUserAppsRequest(activity, cmd);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public void onItemAdd(View view, LaunchPadApp appDTO) {

    }

    @Override
    public void onItemDelete(View view, LaunchPadApp appDTO) {

    }

    @Override
    public void onItemClicked(View view, LaunchPadApp appDTO) {
        if (appDTO == null) {
            return;
        }
        // Tracked before the toggle check, so toggle taps are tracked as well.
        LaunchPadTrackUtils.trackItemClick(appDTO, launchPadType);
        // 更多按钮：展开/折叠
        if (appDTO.getModuleId() != null && appDTO.getModuleId() == -10000L) {
            // The toggle flips the expanded state and rebuilds visibleApps instead of forwarding.
            updateListView(!expanded); // 展开折叠控制
            return;
        }
        ModuleDispatchingController.forward(
                activity
                , appDTO.getAccessControlType()
                ,appDTO.getRouter());
    }

    @Override
    public void onItemLongClicked(View view, LaunchPadApp appDTO) {

    }

    /**
     * 更新展示的数据
     * @param expand 是否展开
     */
    public final void updateListView(boolean expand) {
        // The state is stored even when apps is null, so a later rebuild uses it.
        this.expanded = expand;
        if (apps == null) {
            return;
        }
        visibleApps.clear();
        if (expand) {
            // 应用全部展开
            visibleApps.addAll(apps);
            // When expanded, the toggle is shown only if apps exceed maxShowNum. It then reads
            // "collapse" and its badge count is cleared.
            if (visibleApps.size() > maxShowNum) {
                if (moreApp != null) {
                    moreApp.setName(ModuleApplication.getContext().getString(R.string.collapse));
                    moreApp.setIconResId(R.drawable.workplatform_icon_more_fold_btn);
                    moreApp.setIconUrl("");
                    visibleApps.add(moreApp);
                    // 展开时，取消更多按钮的RedDotView
                    moreBadge.setCountNum(0);
                }

            }
        } else {
            if (apps.size() > maxShowNum) {
                // When collapsed, the first maxShowNum-1 apps plus the toggle fill exactly
                // maxShowNum slots. For example, with maxShowNum 8 and 12 apps, 7 apps are shown
                // and indexes 7 to 11 are hidden.
                visibleApps.addAll(apps.subList(0, maxShowNum-1));
                if (moreApp != null) {
                    moreApp.setName(ModuleApplication.getContext().getString(R.string.more));
                    moreApp.setIconResId(R.drawable.workplatform_icon_more_unfold_btn);
                    moreApp.setIconUrl("");
                    visibleApps.add(moreApp);
                    // 折叠时，重新设置更多按钮的RedDotView
                    moreBadge.setCountNum(0);
                    // The scan starts at the first hidden index. The toggle's badge count becomes
                    // 1 if any hidden app has a positive badge count.
                    for (int i = maxShowNum-1; i < apps.size(); i++) {
                        LaunchPadApp appDTO = apps.get(i);
                        if (appDTO != null && appDTO.getModuleBadge() != null
                                && appDTO.getModuleBadge().getCountNum() != null
                                && appDTO.getModuleBadge().getCountNum() > 0) {
                            moreBadge.setCountNum(1);
                            break;
                        }
                    }
                }
            } else {
                visibleApps.addAll(apps);
            }
        }
        // visibleApps was changed in place, so the adapter must be told to redraw.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isUnifiedSettingWidgetCorner() {
        return true;
    }
}
