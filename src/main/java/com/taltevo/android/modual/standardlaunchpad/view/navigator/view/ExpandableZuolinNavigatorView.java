/*
 * Shows launchpad apps in a drag-and-drop grid that folds overflow apps behind one toggle entry,
 * the app whose module id is -10000L. bindData pulls that entry out of apps. updateListView then
 * rebuilds mDisplayApps, the list the adapter renders, either in full with a collapse entry or cut
 * to maxShowNum tiles ending in a more entry. A long press starts a drag, and onDropItem reorders
 * both lists by the same positions and sends the new id order to the server. The server callbacks
 * either report the list, with the toggle entry appended back, to dataListener or ask it to load
 * its cache. getView must run before bindData, since it creates mAdapter and reads maxShowNum.
 */
package com.taltevo.android.modual.standardlaunchpad.view.navigator.view;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 可展开的应用列表样式，应用数超出显示数量时以“更多”项折叠，支持长按拖拽排序
 */

public class ExpandableZuolinNavigatorView extends BaseNavigatorView implements OnNavigatorItemListener , DragAndDropGridView.DragAndDropListener, AdapterView.OnItemLongClickListener, RestCallback {

    public DragAndDropGridView mGridView;
    public ExpandableNavigatorViewAdapter mAdapter;

    /**
     * Toggle entry found in apps by bindData; updateListView rewrites its name, icon and badge
     * each time the mode switches.
     */
    public LaunchPadApp mMoreApp;
    /**
     * Reset to null together with mMoreApp at the start of every bindData.
     */
    public LaunchPadApp mLastMoreApp;//回传数据时追加到列表末尾
    /**
     * Badge object shared with the toggle entry; bindData forces it to spot type and
     * updateListView sets its count to 0 or 1.
     */
    public ModuleBadge mMoreBadge;//更多应用的红点

    /**
     * Tiles allowed while collapsed, toggle entry included; it stays unlimited until getView reads
     * the navigator's item show number, so nothing folds before then.
     */
    public int maxShowNum = Integer.MAX_VALUE;
    /**
     * The adapter holds this exact list from getView on, so it is cleared and refilled in place
     * rather than reassigned.
     */
    public List<LaunchPadApp> mDisplayApps = new ArrayList<>();//记录当前需要显示的app集合

    public boolean mExpanded = false;
    public Vibrator mVibrator; //震动

    public ExpandableZuolinNavigatorView(Activity activity, LayoutInflater inflater, int columnCount, Long layoutId, ItemGroupDTO itemGroup, OnDataListener onDataListener) {
        super(activity, inflater, columnCount, layoutId, itemGroup, onDataListener);
        contentBackgroundColor = ContextCompat.getColor(activity, android.R.color.transparent);
    }

    @Override
    public boolean isUnifiedSettingWidgetCorner() {
        return true;
    }

    @Override
    public void updateAppearanceStyle(int appearanceStyle) {

    }

    @Override
    public void bindData() {
        // Both references are reset so a previous binding's toggle entry does not survive when the
        // new apps lack one.
        mMoreApp = null;
        mLastMoreApp = null;
        if (apps == null) {
            apps = new ArrayList<>();
        }

        // Only the first -10000L entry is taken; any later duplicate stays in apps as an ordinary
        // tile.
        for (LaunchPadApp item : apps) {
            if (item != null && item.getModuleId() != null && item.getModuleId() == -10000L) {//更多应用
                mMoreApp = item;
                //找到更多应用即跳出循环
                break;
            }
        }

        if (mMoreApp != null) {
            mLastMoreApp = mMoreApp;
            mMoreBadge = mMoreApp.getModuleBadge();
            // A missing badge is created and attached so updateListView can set its count without
            // null checks.
            if (mMoreBadge == null) {
                mMoreBadge = new ModuleBadge();
                mMoreApp.setModuleBadge(mMoreBadge);
            }

            mMoreBadge.setBadgeType(BadgeType.SPOT_TYPE.getCode());//点类型

            //删除此app，添加到末尾
            apps.remove(mMoreApp);
        }

        // Rebuilds the display in the current mode, so a rebind keeps the user's expanded or
        // collapsed choice.
        updateListView(mExpanded);
    }

    @Override
    public View getView(LinearLayout container, ViewGroup parent) {
        parent.setPadding(0, 0, 0, 0);
        mVibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        View view = inflater.inflate(R.layout.navigator_grid_expandable_zuolin, parent, false);

        mGridView = (DragAndDropGridView) view.findViewById(R.id.grid_view);
        mGridView.setItemMargin(0);
        mGridView.setColCount(columnCount);
        mAdapter = new ExpandableNavigatorViewAdapter(activity, inflater);

        mAdapter.setOnNavigatorItemListener(this);

        mGridView.setAdapter(mAdapter);
        // Hands over mDisplayApps itself; later updateListView calls refill it and notify the
        // adapter.
        mAdapter.setData(mDisplayApps);
        mGridView.setOnItemLongClickListener(this);
        mGridView.setDragAndDropListener(this);
        // maxShowNum changes only when navigator and its item show number are both present;
        // otherwise it keeps its previous value.
        if(navigator != null) {
            if(navigator.getItemShowNum() != null) {
                maxShowNum = navigator.getItemShowNum();
            }
        }
        return view;
    }

    @Override
    public boolean isDataEmpty() {
        return mAdapter == null || mAdapter.getCount() == 0;
    }

    @Override
    public boolean isDragAndDropEnabled(int position) {
        // Only the toggle entry is refused; null items and items without a module id may be
        // dragged.
        LaunchPadApp item = mAdapter.getItem(position);
        //不能拖拽“更多应用”
        return item == null || item.getModuleId() == null || !(item.getModuleId() == -10000L);
    }

    @Override
    public void onDragNotTriggered() {
        //拖拽未被激活
        EventBus.getDefault().post(new ConfigLaunchPadRefreshEvent(layoutId, true));
    }

    @Override
    public void onDragItem(int position) {
        //按下拖拽项目
    }

    @Override
    public void onDropItem(int from, int to) {
        // Posted on every drop, even when the item lands where it started, after the refresh-false
        // event sent on long press.
        EventBus.getDefault().post(new ConfigLaunchPadRefreshEvent(layoutId, true));
        if(from != to) {
            // Moves the item in the displayed list and in apps by the same positions, e.g. from 0
            // to 2 turns A,B,C into B,C,A; the server update below is built from apps, which no
            // longer holds the toggle entry.
            mDisplayApps.add(to, mDisplayApps.remove(from));
            mAdapter.notifyDataSetChanged();
            apps.add(to, apps.remove(from));
            //更新数据后告知服务器
            UpdateUserAppsCommand command = new UpdateUserAppsCommand();
            command.setContext(ContextHelper.getAppContext(launchPadType));
            command.setGroupId(itemGroup.getGroupId());
            command.setItemIds(LaunchpadUtils.getAppItemIds(apps));
            RestRequestBase request = new UpdateUserAppsRequest(activity, command);
            request.setRestCallback(this);
            // The response comes back through onRestComplete or onRestError below.
            RestRequestManager.addRequest(request.call(), this);
        }
    }

    @Override
    public void onDraggingItem(int from, int to) {
        //正在拖拽
    }

    @Override
    public void onItemAdd(View view, LaunchPadApp app) {

    }

    @Override
    public void onItemClicked(View view, LaunchPadApp app) {
        if(app == null) {
            return;
        }
        //用于统计导航栏item点击
        LaunchPadTrackUtils.trackItemClick(app, launchPadType);

        //点击更多应用
        if(app.getModuleId() != null && app.getModuleId() == -10000L) {
            // The toggle entry never navigates; it flips between the collapsed and expanded
            // layouts, and its click is tracked above like any other.
            updateListView(!mExpanded);
            return;
        }

        //点击普通应用，进入相对应页面
        ModuleDispatchingController.forward(activity, app.getAccessControlType(), app.getRouter());
    }

    @Override
    public void onItemDelete(View view, LaunchPadApp app) {

    }

    @Override
    public void onItemLongClicked(View view, LaunchPadApp app) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        //震动效果
        if (mVibrator != null) {
            // Vibrates for 5 milliseconds; mVibrator stays null until getView runs.
            mVibrator.vibrate(5);
        }
        // Paired with the refresh-true event posted when the drop completes or the drag never
        // starts.
        EventBus.getDefault().post(new ConfigLaunchPadRefreshEvent(layoutId, false));
        //开始拖拽
        mGridView.startDragAndDrop();
        // Returning true consumes the long press.
        return true;
    }


    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (dataListener != null) {
            // A copy of apps with the kept toggle entry appended, so the listener gets the full
            // list in its new order while apps itself stays without the entry.
            List<LaunchPadApp> datas = new ArrayList<>(apps);
            if (mLastMoreApp != null) {
                datas.add(mLastMoreApp);
            }
            dataListener.onDataUpdate(datas);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (dataListener != null) {
            // On failure the listener is asked to reload cached data; the local reorder made in
            // onDropItem is not reverted here.
            dataListener.onRequestLoadCache();
        }
        return false;
    }

    /**
     * 刷新应用列表
     *
     * @param expand 是否需要扩展应用
     */
    public final void updateListView(boolean expand) {
        // The mode is recorded before the null check, so a later bindData reuses it even when apps
        // is null now.
        mExpanded = expand;

        if (apps == null) {
            return;
        }

        mDisplayApps.clear();
        if (expand) {
            mDisplayApps.addAll(apps);

            //大于最大显示列，才显示收起图案，否则删除当前拥有的更多应用图案
            if(mDisplayApps.size() > maxShowNum) {
                if (mMoreApp != null) {
                    mMoreApp.setName(ModuleApplication.getContext().getString(R.string.collapse));
                    //tips，资源id不带png后缀
                    mMoreApp.setIconResId(R.drawable.workplatform_icon_more_fold_btn);
                    //tips，如果更多应用有图片链接，置空
                    mMoreApp.setIconUrl("");
                    mDisplayApps.add(mMoreApp);
                    //收起清空数字
                    mMoreBadge.setCountNum(0);
                }
            }

        } else {//小范围显示，注意顺序有更多的话，更多应用放在当前列表最后一个，没有就顺序显示
            // Collapsed with 10 apps and maxShowNum 8: apps 0 to 6 are shown, the toggle entry
            // takes the eighth slot, and apps 7 to 9 are hidden; with no toggle entry only those 7
            // apps appear.
            if (apps.size() > maxShowNum) {
                mDisplayApps.addAll(apps.subList(0, maxShowNum - 1));
                if (mMoreApp != null) {
                    mMoreApp.setName(ModuleApplication.getContext().getString(R.string.more));
                    //tips，资源id不带png后缀
                    mMoreApp.setIconResId(R.drawable.workplatform_icon_more_unfold_btn);
                    //tips，如果更多应用有图片链接，置空
                    mMoreApp.setIconUrl("");
                    mDisplayApps.add(mMoreApp);
                    //当前被折叠数字为0，首先清空之前数字
                    mMoreBadge.setCountNum(0);
                    // Scans only the hidden apps, from index maxShowNum - 1, and stops at the
                    // first one with a positive count, which turns the toggle badge into a single
                    // dot.
                    for (int index = maxShowNum - 1; index < apps.size(); index++) {
                        LaunchPadApp item = apps.get(index);
                        if (item == null) {
                            continue;
                        }

                        if (item.getModuleBadge() == null) {
                            continue;
                        }

                        //负数也不应该算入，大于0即可
                        if (item.getModuleBadge().getCountNum() == null || item.getModuleBadge().getCountNum() <= 0) {
                            continue;
                        }

                        //红点数字只需要为1，即小红点
                        mMoreBadge.setCountNum(1);
                        break;
                    }
                }
            }else {
                mDisplayApps.addAll(apps);
            }
        }


        // Needs mAdapter, so getView must have run before this is called.
        mAdapter.notifyDataSetChanged();
    }

}
