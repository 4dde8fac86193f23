/*
 * Holds the shared state of a launchpad navigator widget and keeps app badges in step with the
 * cached badge counters. bindData(apps, categories) stores the new app list, skipping the call
 * when its JSON matches what was last bound. It then runs refreshBadges, which reads the current
 * user's badge response from UserBadgeCounterCache, merges it into the apps and calls the
 * subclass's bindData(). A ChangeNotifier registered in the constructor reports changes to the
 * message snapshot and badge counter caches through onContentDirty, which forces badge refreshes.
 * onDestory unregisters that notifier.
 */
package com.taltevo.android.modual.standardlaunchpad.view.navigator.view;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.UserBadgeCounterCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnDataListener;
import com.taltevo.android.rest.launchpadbase.GetUserBadgeCounterRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.BadgeCounterCommand;
import com.taltevo.message.rest.messaging.BadgeCounterResponse;
import com.taltevo.message.rest.messaging.ModuleBadge;
import com.taltevo.rest.launchpad.LaunchPadCategoryDTO;
import com.taltevo.rest.launchpadbase.AppContext;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Navigator;
import com.taltevo.rest.user.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public abstract class BaseNavigatorView implements ChangeNotifier.ContentListener {

    public Activity activity;
    public LayoutInflater inflater;
    public ItemGroupDTO itemGroup;
    public LaunchPadApp toggleApp;
    public Byte pageType;
    public List<LaunchPadCategoryDTO> categories;
    public List<LaunchPadApp> apps;
    /**
     * Copy of the list last passed to bindData(apps, categories), kept so an identical list can be
     * detected by JSON comparison.
     */
    public List<LaunchPadApp> boundApps;
    /**
     * Badge list last merged into apps; it is null until a badge response is found and is compared
     * by JSON to skip forced refreshes that change nothing.
     */
    public List<ModuleBadge> badges = null;
    public Long layoutId;
    public Navigator navigator;
    public OnDataListener dataListener;
    public int launchPadType;

    @ColorInt
    public Integer contentBackgroundColor;
    public int defaultColumnCount = 4;
    public int columnCount = 4;
    public int widgetCornersRadius;

    public ChangeNotifier changeNotifier;

    public BaseNavigatorView(Activity activity, LayoutInflater inflater, int launchPadType, Long layoutId, ItemGroupDTO itemGroupDTO, OnDataListener dataListener) {
        this.boundApps = new ArrayList<>();
        this.activity = activity;
        this.inflater = inflater;
        this.layoutId = layoutId;
        this.launchPadType = launchPadType;
        this.itemGroup = itemGroupDTO;
        this.dataListener = dataListener;
        // The notifier is registered before the config is parsed, so the view receives cache
        // changes even when parsing throws.
        this.changeNotifier = new ChangeNotifier(activity, new Uri[]{CacheProvider.CacheUri.MESSAGE_SNAPSHOT, CacheProvider.CacheUri.USER_BADGE_COUNTER}, this).register();
        try {
            if (null != itemGroup && null != itemGroup.getInstanceConfig()) {
                // The instance config is converted to Navigator by serializing it to JSON and
                // parsing it back.
                navigator = GsonHelper.fromJson(GsonHelper.toJson(itemGroup.getInstanceConfig()), Navigator.class);
            }

            if (null != itemGroup && null != itemGroup.getColumnCount()) {
                this.columnCount = this.itemGroup.getColumnCount();
                // A configured count of zero or less falls back to defaultColumnCount; for example
                // -2 becomes 4.
                this.columnCount = this.columnCount > 0 ? this.columnCount : defaultColumnCount;
            }
        } catch (Exception e) {
            // Parse failures are only printed, so whatever was not yet assigned keeps its default:
            // a null navigator and 4 columns.
            e.printStackTrace();
        }
    }

    public final void refreshBadges(boolean forceRefresh) {
        //1. refresh toggleApp
       if(null!=apps){
           for (LaunchPadApp app : apps) {
               if (null != app && null != app.getModuleId() && app.getModuleId() == -10000) {
                   toggleApp = app;
                   break;
               }
           }
       }
        Activity context = activity;
        String apiKey = null;
        // When logged in, the cache key is the API key of a badge counter request built from the
        // namespace, user id, first phone and app context; otherwise apiKey stays null and the
        // cache is queried with null.
        if (LogonHelper.isLoggedIn()) {
            BadgeCounterCommand command = new BadgeCounterCommand();
            command.setNamespaceId((long) TaltevoApp.getBaseConfig().getNamespace());
            command.setUserId(UserInfoCache.getUid());
            UserInfo userInfo = UserInfoCache.getUserInfo();
            if (null != userInfo && CollectionUtils.isNotEmpty(userInfo.getPhones())) {
                command.setIdentifyToken(userInfo.getPhones().get(0));
            }
            AppContext appContext = ContextHelper.getAppContext(launchPadType);
            command.setFamilyId(appContext.getFamilyId());
            command.setCommunityId(appContext.getCommunityId());
            command.setOrganizationId(appContext.getOrganizationId());
            apiKey = new GetUserBadgeCounterRequest(activity, command).getApiKey();
        }
        BadgeCounterResponse badgeCounterResponse = UserBadgeCounterCache.getByApiKey(context, apiKey);
        if (null != badgeCounterResponse && null != badgeCounterResponse.getDto()) {
            List<ModuleBadge> currBadges = badgeCounterResponse.getDto().getBadgeList();
            // A forced refresh returns without rebinding when the badge JSON is unchanged and the
            // hotline check reports no change; a non-forced call never returns here.
            if(forceRefresh && GsonHelper.toJson(currBadges).equals(GsonHelper.toJson(badges)) && !LaunchPadApp.isHotLineServerChange(activity, launchPadType, apps)){
                return;
            }
            badges = currBadges;
            if(null!=apps) {
                // DarkWorkBenchNavigatorView removes the -10000 app from apps in bindData(), so it
                // is appended again before badges are wrapped onto the list.
                if(null!=toggleApp && !apps.contains(toggleApp)){
                    apps.add(toggleApp);
                }
                LaunchPadApp.wrap(apps, badges);
            }
        }else{
            // Without a badge response, the stored badges are dropped and the apps' badges are
            // reset.
            badges = null;
            LaunchPadApp.resetBadges(apps);
        }
        // Hotline apps are wrapped only for launchpad type 0; bindData() then runs on every path
        // that did not return early.
        if (launchPadType == 0) {
            // 4. 热线业务
            LaunchPadApp.wrapHotLineServerApp(activity, apps);
        }
        // 5. bind
        bindData();
    }

    public void bindData(List<LaunchPadApp> apps, List<LaunchPadCategoryDTO> categories) {
        if(null==this.boundApps){
            this.boundApps = new ArrayList<>();
        }
        // A repeated load with an identical list stops here, while a null list is never skipped
        // and clears boundApps. apps is stored by reference, so subclasses that edit it also
        // change the caller's list.
        if(null!=apps && GsonHelper.toJson(boundApps).equals(GsonHelper.toJson(apps))){
            return;
        }
        boundApps.clear();
        if (null != apps) {
            boundApps.addAll(apps);
        }
        this.apps = apps;
        this.categories = categories;

        refreshBadges(false);
    }

    public abstract void bindData();

    public abstract boolean isDataEmpty();

    public Integer getContentBackgroundColor() {
        return contentBackgroundColor;
    }

    public abstract void updateAppearanceStyle(int style);

    public boolean isUnifiedSettingWidgetCorner(){
        return false;
    }
    public abstract View getView(LinearLayout parent, ViewGroup view);

    @Override
    public void onContentDirty(Uri uri) {
        if(CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)){
            if(LaunchPadApp.isHotLineServerChange(activity, launchPadType, apps)){
                refreshBadges(true);
            }
        }else if(CacheProvider.CacheUri.USER_BADGE_COUNTER.equals(uri)){
            refreshBadges(true);
        }
    }

    /**
     * Has to run when the view is discarded, so that the notifier registered in the constructor
     * stops calling onContentDirty.
     */
    public void onDestory() {
        changeNotifier.unregister();
        activity = null;
    }

    public void setPageType(Byte pageType) {
        this.pageType = pageType;
    }

    public void setWidgetCornersRadius(int widgetCornersRadius) {
        this.widgetCornersRadius = widgetCornersRadius;
    }
}
