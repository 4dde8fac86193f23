/*
 * Grid navigator for a dark workbench that shows apps up to a display limit and uses the app with
 * module id -10000 as a toggle between collapsed and expanded views. getView() must run before
 * bindData(), because it creates the grid and adapter that updateListView notifies and reads
 * itemShowNum as the limit. bindData() takes the -10000 app out of apps and rebuilds visibleApps,
 * the list the adapter renders. A long press starts drag and drop, and a drop reorders both lists
 * and sends the new order to the server, whose result goes back through the data listener.
 */
package com.taltevo.android.modual.standardlaunchpad.view.navigator.view;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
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

public class DarkWorkBenchNavigatorView extends BaseNavigatorView implements OnNavigatorItemListener, DragAndDropGridView.DragAndDropListener, AdapterView.OnItemLongClickListener, RestCallback {

    public View rootView;
    public DragAndDropGridView gridView;
    public ExpandableNavigatorViewAdapter adapter;

    /**
     * Number of grid cells in the collapsed view, toggle entry included; stays Integer.MAX_VALUE
     * unless itemShowNum is configured.
     */
    public int itemShowLimit = Integer.MAX_VALUE;
    /**
     * The list the adapter renders: the shown apps plus the toggle entry when it is shown.
     */
    public List<LaunchPadApp> visibleApps;

    public boolean expanded;
    public boolean collapsible; // 展开后超出显示数量时是否显示折叠入口

    /**
     * Badge of the toggle entry, forced to spot type; its count is set to 1 only when a hidden app
     * has a positive count.
     */
    public ModuleBadge expandBadge;
    public LaunchPadApp expandApp;
    /**
     * Holds the -10000 app after it is removed from apps, so onRestComplete can report it along
     * with the regular apps.
     */
    public LaunchPadApp retainedApp;

    public Vibrator vibrator;

    public DarkWorkBenchNavigatorView(Activity activity, LayoutInflater inflater, int launchPadType, Long layoutId, ItemGroupDTO context, OnDataListener dataListener) {
        super(activity, inflater, launchPadType, layoutId, context, dataListener);
        this.visibleApps = new ArrayList<>();
        this.expanded = false;
        this.collapsible = true;
        this.contentBackgroundColor = ContextCompat.getColor(this.activity, android.R.color.transparent);
    }

    @Override
    public void bindData() {
        // Both references are reset first, so a list without the -10000 app leaves no stale toggle
        // behind.
        expandApp = null;
        retainedApp = null;
        if (null == apps) {
            apps = new ArrayList<>();
        }
        for (LaunchPadApp app : apps) {
            if (null != app && null != app.getModuleId() && app.getModuleId() == -10000) {
                expandApp = app;
                break;
            }
        }
        if (null != expandApp) {
            retainedApp = expandApp;
            expandBadge = expandApp.getModuleBadge();
            if (null == expandBadge) {
                expandBadge = new ModuleBadge();
                expandApp.setModuleBadge(expandBadge);
            }
            expandBadge.setBadgeType(BadgeType.SPOT_TYPE.getCode());
            // Removing the toggle from the shared apps list means drag indices and server updates
            // see only regular apps.
            apps.remove(expandApp);
        }
        updateListView(expanded);
    }

    @Override
    public View getView(LinearLayout parent, ViewGroup view) {
        // The adapter is handed the visibleApps list itself, so later rebuilds of that list only
        // need notifyDataSetChanged.
        view.setPadding(0, 0, 0, 0);
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        rootView = inflater.inflate(R.layout.navigator_grid_dark_workbench, view, false);
        gridView = rootView.findViewById(R.id.grid_view);
        gridView.setItemMargin(0);
        gridView.setColCount(columnCount);
        adapter = new ExpandableNavigatorViewAdapter(activity, inflater);
        adapter.setItemBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        adapter.setTextColor(ContextCompat.getColor(activity, R.color.white));
        adapter.setTextTruncateAt(TextUtils.TruncateAt.END);
        adapter.setOnNavigatorItemListener(this);
        gridView.setAdapter(adapter);
        adapter.setData(visibleApps);
        gridView.setOnItemLongClickListener(this);
        gridView.setDragAndDropListener(this);

        // set item show num
        if (null != navigator && null != navigator.getItemShowNum()) {
            itemShowLimit = navigator.getItemShowNum();
        }

        return rootView;
    }
    @Override
    public boolean isUnifiedSettingWidgetCorner() {
        return true;
    }
    @Override
    public boolean isDataEmpty() {
        return null == adapter || adapter.getCount() == 0;
    }

    @Override
    public void onItemLongClicked(View view, LaunchPadApp app) {

    }

    @Override
    public boolean isDragAndDropEnabled(int pos) {
        LaunchPadApp app = adapter.getItem(pos);
        // Only the -10000 entry is pinned; null apps and apps without a module id can still be
        // dragged.
        return null == app || null == app.getModuleId() || app.getModuleId() != -10000;
    }

    @Override
    public void onDragItem(int position) {

    }

    @Override
    public void onDraggingItem(int transitionTargetIndex, int dragIndex) {

    }

    @Override
    public void onDragNotTriggered() {
        // Posts the refresh event with true, as a drop does, balancing the false posted when the
        // long press began.
        EventBus.getDefault().post(new ConfigLaunchPadRefreshEvent(layoutId, true));
    }

    @Override
    public void onDropItem(int dragIndex, int dropIndex) {
        // The event is posted for every drop, even onto the same cell; only a real move edits the
        // lists and calls the server.
        EventBus.getDefault().post(new ConfigLaunchPadRefreshEvent(layoutId, true));
        if (dragIndex != dropIndex) {

            // Both lists are moved with the same indices; for example, dragging 0 to 2 in [A, B,
            // C] removes A and inserts it at 2, giving [B, C, A].
            visibleApps.add(dropIndex, visibleApps.remove(dragIndex));
            adapter.notifyDataSetChanged();

            apps.add(dropIndex, apps.remove(dragIndex));

            // Sends this group's new item id order; onRestComplete or onRestError then reports
            // back through dataListener.
            UpdateUserAppsCommand cmd = new UpdateUserAppsCommand();
            cmd.setContext(ContextHelper.getAppContext(launchPadType));
            cmd.setGroupId(itemGroup.getGroupId());
            cmd.setItemIds(LaunchpadUtils.getAppItemIds(apps));
            UpdateUserAppsRequest request = new UpdateUserAppsRequest(activity, cmd);
            request.setRestCallback(this);
            RestRequestManager.addRequest(request.call(), this);
        }
    }

    @Override
    public void onItemClicked(View view, LaunchPadApp app) {
        if (null == app) {
            return;
        }
        LaunchPadTrackUtils.trackItemClick(app, launchPadType);
        // The click is tracked first; the -10000 entry then flips expansion instead of navigating.
        if (null != app.getModuleId() && app.getModuleId() == -10000) {
            updateListView(!expanded);
            return;
        }
        ModuleDispatchingController.forward(activity, app.getAccessControlType(), app.getRouter());
    }

    @Override
    public void onItemAdd(View view, LaunchPadApp app) {

    }

    @Override
    public void onItemDelete(View view, LaunchPadApp app) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (null != vibrator) {
            vibrator.vibrate(5);
        }
        EventBus.getDefault().post(new ConfigLaunchPadRefreshEvent(layoutId, false));
        gridView.startDragAndDrop();
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (null != dataListener) {
            // Reports a copy of apps with retainedApp appended, so the listener gets the full list
            // even though bindData() removed the toggle entry.
            List<LaunchPadApp> list = new ArrayList<>(apps);
            if (null != retainedApp) {
                list.add(retainedApp);
            }
            dataListener.onDataUpdate(list);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (null != dataListener) {
            // On failure the listener is asked to reload cached data, and false is returned.
            dataListener.onRequestLoadCache();
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public void updateAppearanceStyle(int style) {
        // Style 1 gives dark text on white and any other style gives white text on sdk_color_148;
        // the background is only stored, for getContentBackgroundColor().
        if (style != 1) {
            adapter.setTextColor(ContextCompat.getColor(activity, R.color.white));
            contentBackgroundColor = ContextCompat.getColor(activity, R.color.sdk_color_148);
        } else {
            adapter.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_black_light));
            contentBackgroundColor = ContextCompat.getColor(activity, R.color.white);
        }
    }

    public void updateListView(boolean expanded) {
        // Records the state and rebuilds visibleApps from apps, then notifies the adapter; with
        // apps null it returns right after recording the state.
        this.expanded = expanded;
        if (null == this.apps) {
            return;
        }
        visibleApps.clear();
        if (expanded) {
            visibleApps.addAll(apps);
            // The collapse entry appears only when the expanded list exceeds the limit, and its
            // count is set to 0 because every app is visible.
            if (collapsible && visibleApps.size() > itemShowLimit) {
                if (null != expandApp) {
                    expandApp.setName(ModuleApplication.getContext().getString(R.string.collapse));
                    expandApp.setIconResId(R.drawable.workplatform_icon_fold_icon);
                    expandApp.setIconUrl("");
                    visibleApps.add(expandApp);
                    expandBadge.setCountNum(0);
                }
            }
        } else {
            if (apps.size() > itemShowLimit) {
                // One cell is kept for the toggle entry: with a limit of 8 and 10 apps, apps 0 to
                // 6 are shown plus the expand entry, and apps 7 to 9 are checked for badges. With
                // no toggle app, only limit - 1 apps are shown.
                visibleApps.addAll(apps.subList(0, itemShowLimit - 1));
                if (null != expandApp) {
                    expandApp.setName(ModuleApplication.getContext().getString(R.string.expand));
                    expandApp.setIconResId(R.drawable.workplatform_icon_unfold_icon);
                    expandApp.setIconUrl("");
                    visibleApps.add(expandApp);
                    expandBadge.setCountNum(0);
                    // 隐藏的 App 有红点时，展开入口显示红点
                    for (int i = itemShowLimit - 1; i < apps.size(); i++) {
                        LaunchPadApp app = apps.get(i);
                        if (null != app && null != app.getModuleBadge() && null != app.getModuleBadge().getCountNum()
                                && app.getModuleBadge().getCountNum() > 0) {
                            expandBadge.setCountNum(1);
                            break;
                        }
                    }
                }
            } else {
                // At or under the limit every app is shown and no toggle entry is added.
                visibleApps.addAll(apps);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
