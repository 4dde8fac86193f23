/*
 * Dark workbench navigator variant that shows every app without collapsing, and for the -10000
 * entry opens its router page instead of toggling expansion. Its bindData() copies apps straight
 * into visibleApps, so no item limit is applied and no collapse entry is built. Clicking the
 * -10000 entry adds layout, context and group parameters to routers containing "all" or "more". It
 * then asks the data listener for remote data and forwards to the resulting route.
 */
package com.taltevo.android.modual.standardlaunchpad.view.navigator.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnDataListener;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;

import java.util.HashMap;

public class DarkWorkBenchExpandNavigatorView extends DarkWorkBenchNavigatorView {

    public DarkWorkBenchExpandNavigatorView(Activity activity, LayoutInflater inflater, int launchPadType, Long layoutId, ItemGroupDTO context, OnDataListener dataListener) {
        super(activity, inflater, launchPadType, layoutId, context, dataListener);
    }

    @Override
    public void bindData() {
        visibleApps.clear();
        if (null != apps) {
            visibleApps.addAll(apps);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(View view, LaunchPadApp app) {
        if (null != app) {
            String router = app.getRouter();
            String routerRedirect = router;
            if (null != app.getModuleId() && app.getModuleId() == -10000) {
                // Parameters are collected only for routers containing "all" or "more"; other
                // routers get an empty map appended.
                if (null != router) {
                    HashMap<String, String> params = new HashMap<>();
                    if (router.contains("all") || router.contains("more")) {
                        // Missing values fall back to 0 for itemShowNum and groupId, -1 for
                        // pageType and an empty string otherwise; instanceConfig is added only for
                        // "all" routers.
                        params.put("layoutId", this.layoutId == null ? "" : String.valueOf(this.layoutId));
                        params.put("launchpadType", String.valueOf(launchPadType));
                        params.put("widget", itemGroup == null ? "" : itemGroup.getWidget());
                        params.put("context", GsonHelper.toJson(ContextHelper.getAppContext(launchPadType)));
                        params.put("itemShowNum", String.valueOf(navigator != null && navigator.getItemShowNum() != null ? navigator.getItemShowNum() : 0));
                        params.put("pageType", String.valueOf(pageType == null ? -1 : pageType));
                        params.put("groupId", String.valueOf(itemGroup == null || itemGroup.getGroupId() == null ? 0L : itemGroup.getGroupId()));
                        if (router.contains("all")) {
                            params.put("instanceConfig", itemGroup == null ? "" : GsonHelper.toJson(itemGroup.getInstanceConfig()));
                        }
                    }
                    routerRedirect = UrlUtils.appendParameters(router, params);
                }
                if (null != dataListener) {
                    // Requests remote data with maxAge 1500 * 1000 = 1,500,000, whether or not the
                    // router was null.
                    dataListener.onRequestLoadRemote(1500 * 1000);
                }
            }
            ELog.e("DefaultNavigatorView", routerRedirect);
            // Any other app is forwarded with its router unchanged, and every non-null click is
            // tracked after forwarding.
            ModuleDispatchingController.forward(activity, app.getAccessControlType(), routerRedirect);
            LaunchPadTrackUtils.trackItemClick(app, launchPadType);
        }
    }

}
