/*
 * Shows a forum screen whose tabs come from a launchpad layout. onViewCreated first builds tabs
 * from StandardLaunchPadLayoutCache and LaunchPadAppsCache, then loadLayout asks the server for
 * the layout. onRestComplete stores that layout, finds the group whose widget is "Tab", and calls
 * loadAllApps to fetch that group's apps. The fields groupId, apps and refreshRequested carry
 * state between these steps, and refreshTabs rebuilds the pager and tab strip from apps; a
 * ChangeNotifier on message URIs and a Handler post delayed updateMenuIcons calls, while
 * UiProgress shows loading, empty and blocked states and its retry callbacks call loadLayout
 * again.
 */
package com.taltevo.android.forum.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.ads.TaggedClickListener;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.LaunchPadAppsCache;
import com.taltevo.android.cache.StandardLaunchPadLayoutCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.forum.adapter.ForumIndexAdapter;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.launchpad.GetLastLaunchPadLayoutByVersionCodeRequest;
import com.taltevo.android.rest.launchpadbase.ListAllAppsRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.ToolBarUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.modual.associationindex.AssociationUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.GetLastLaunchPadLayoutByVersionCodeRestResponse;
import com.taltevo.rest.launchpad.LaunchPadLayoutDTO;
import com.taltevo.rest.launchpad.ListAllAppsCommand;
import com.taltevo.rest.launchpad.ListAllAppsResponse;
import com.taltevo.rest.launchpad.ListAllAppsRestResponse;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.ui.launchpad.GetLaunchPadLayoutBySceneCommand;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Acts as RestCallback for both of its own requests, which it tells apart by request id. It also
 * registers as a main-page listener, so a tap on the main tab that is already current forces a
 * reload.
 */
public class ForumIndexFragment extends BaseFragment implements UiProgress.Callback,
    RestCallback,
    StandardMainFragment.OnMainPageListener {

    /**
     * layoutName and itemLocation keep these defaults unless the arguments supply them; layoutName
     * names the layout in every layout request and in getApiKey.
     */
    public String layoutName = "ForumLayout";
    public String itemLocation = "/forum";
    public Long groupId = null;
    /**
     * Null means loadLayout sends the version stored in the layout cache. Once any arguments are
     * present, onCreateView sets this from Bundle.getLong, which gives 0 for a missing key, so it
     * is no longer null.
     */
    public Long versionCode = null;
    /**
     * Title taken from the arguments; when non-empty it takes precedence over any display name
     * that comes with the layout.
     */
    public String displayName22 = "";

    public Toolbar toolbar;
    public UiProgress uiProgress;
    public FrameLayout topLayout;
    public ZLTabLayout tabLayout;
    public ViewPager viewPager;
    public ForumIndexAdapter adapter;
    public LaunchPadLayoutDTO layoutDto;
    public List<LaunchPadApp> apps = new ArrayList<>();
    /**
     * Set by onCurrentPageClick; while false, an apps response is ignored if apps already holds
     * tabs built from the cache.
     */
    public boolean refreshRequested = false;
    /**
     * True when shown as the main index page: the toolbar gets the search and alert menu and the
     * view is padded below the status bar. Otherwise the host action bar is hidden and a back
     * arrow is shown.
     */
    public boolean isIndex = false;

    /**
     * Only key_index is stored here, but since the bundle is then non-empty, onCreateView still
     * reads the other keys with their defaults.
     */
    public static ForumIndexFragment newInstance(boolean isIndex){
        ForumIndexFragment fragment = new ForumIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_index", isIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ZLTabLayout.OnTabListener tabListener = new ZLTabLayout.OnTabListener() {

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Keeps the pager in step with taps on the custom tab strip.
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Requests all apps of the current groupId, so groupId must already have been set from a Tab
     * group. The response comes back to onRestComplete under APP_REQUEST_ID.
     */
    public final void loadAllApps() {

        ListAllAppsCommand cmd = new ListAllAppsCommand();
        cmd.setGroupId(groupId);
        cmd.setContext(ContextHelper.getAppContext());
        RestRequestBase allAppsRequest = new ListAllAppsRequest(getContext(), cmd);
        allAppsRequest.setRestCallback(this);
        allAppsRequest.setId(APP_REQUEST_ID);
        executeRequest(allAppsRequest.call());
    }

    /**
     * Builds a layout command like loadLayout's, but with a null version code, and returns its api
     * key. That key is used to read and update StandardLaunchPadLayoutCache.
     */
    public final String getApiKey() {
        GetLaunchPadLayoutBySceneCommand cmd = new GetLaunchPadLayoutBySceneCommand();
        cmd.setVersionCode(null);
        cmd.setName(layoutName);
        cmd.setSceneToken(SceneHelper.getToken());
        GetLastLaunchPadLayoutByVersionCodeRequest request = new GetLastLaunchPadLayoutByVersionCodeRequest(getContext(), cmd);
        return request.getApiKey();
    }

    public final void loadLayout() {
        GetLaunchPadLayoutBySceneCommand cmd = new GetLaunchPadLayoutBySceneCommand();
        // With no explicit version, send the version last stored in the cache under this layout's
        // key.
        if (null == versionCode) {
            Long oldVersion = StandardLaunchPadLayoutCache.getLaunchPadLayoutVersion(getContext(), getApiKey());
            cmd.setVersionCode(oldVersion);
        } else {
            cmd.setVersionCode(versionCode);
        }
        cmd.setName(layoutName);
        cmd.setSceneToken(SceneHelper.getToken());
        RestRequestBase lptagReq = new GetLastLaunchPadLayoutByVersionCodeRequest(getActivity(), cmd);
        lptagReq.setRestCallback(this);
        lptagReq.setId(LAYOUT_REQUEST_ID);
        executeRequest(lptagReq.call());
    }

    public Toolbar.OnMenuItemClickListener menuListener = new FragmentMenuItemClickListener(this);

    /**
     * Only index mode inflates menu_main_information, so in other modes these items are absent and
     * the method returns early. It is also run later from the handler, hence the toolbar null
     * check.
     */
    public final void updateMenuIcons() {
        if (!isIndex)
            return;

        if (null != toolbar) {
            toolbar.getMenu().findItem(R.id.menu_action_search).setIcon(R.drawable.uikit_navigator_search_btn_normal);
            MessageAlterProvider alterProvider = (MessageAlterProvider) MenuItemCompat.getActionProvider(toolbar.getMenu().findItem(R.id.menu_alert));
            alterProvider.update();
        }
    }

    /**
     * Precedence example: displayName22 "Board" beats any displayName; with displayName22 empty
     * and displayName "Forum" the title is "Forum"; with both empty it falls back to
     * forum_index_discover.
     */
    public final void setToolbarTitle(String displayName){
        if(Utils.isNullString(displayName22) && Utils.isNullString(displayName)){
            toolbar.setTitle(R.string.forum_index_discover);
        }else if(!Utils.isNullString(displayName22)){
            toolbar.setTitle(displayName22);
        }else{
            toolbar.setTitle(displayName);
        }
    }

    /**
     * Builds a new adapter around the current apps list on every call, because apps may have been
     * cleared or replaced by a new list. The offscreen limit equals the page count, so every tab
     * page stays alive once created.
     */
    public final synchronized void refreshTabs() {
        adapter = new ForumIndexAdapter(getChildFragmentManager(), apps);
        viewPager.removeAllViewsInLayout();
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(adapter.getCount());

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabItems(AssociationUtils.wrap(apps));
        tabLayout.setOnTabListener(tabListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_index, container, false);

        Bundle bundle = getArguments();
        // Arguments are read here so that isIndex and displayName22 are set before onViewCreated
        // configures the toolbar.
        if(null != bundle && !bundle.isEmpty()) {
            layoutName = bundle.getString("layoutName", layoutName);
            itemLocation = bundle.getString("itemLocation", itemLocation);
            versionCode = bundle.getLong("versionCode");
            displayName22 = bundle.getString("displayName");
            // key_index defaults to true at this step. A non-empty param string is then parsed as
            // JSON and its key_index value replaces the flag; a parse failure is printed and
            // leaves the earlier value.
            isIndex = bundle.getBoolean("key_index", true);
            String param = bundle.getString("param");
            if(!Utils.isNullString(param)){
                try {
                    JSONObject json = new JSONObject(param);
                    isIndex = json.optBoolean("key_index");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (isIndex) {
            view.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
        return view;
    }

    @Override
    public void onCurrentPageClick() {
        refreshRequested = true;
        loadLayout();
    }

    @Override
    public void onCurrentPageSelected() {

    }

    @Override
    public void onDestroyView() {
        if (null != contentNotifier) {
            contentNotifier.unregister();
        }
        if(null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = (Toolbar) getViewById(R.id.toolbar);
        if (isIndex) {
            toolbar.inflateMenu(R.menu.menu_main_information);
            updateMenuIcons();
        }else{
            // Outside index mode the host action bar is hidden and this toolbar shows a
            // black-tinted back arrow.
            getSupportActionBar().hide();
            toolbar.setNavigationIcon(ToolBarUtils.getNavigationBackDrawable(getActivity(), R.color.sdk_color_black_light,
                    R.drawable.ic_ab_back_mtrl_am_alpha));
            toolbar.setNavigationOnClickListener(new TaggedClickListener(this));
        }
        if(Utils.isNullString(displayName22))
            toolbar.setTitle(R.string.forum_index_discover);
        else
            toolbar.setTitle(displayName22);
        topLayout = (FrameLayout) getViewById(R.id.top_layout);
        tabLayout = (ZLTabLayout) getViewById(R.id.custom_tab_layout);
        viewPager = (ViewPager) getViewById(R.id.pager);

        // The progress view covers the pager while loading. It is switched to success or empty
        // below when a cached Tab group exists, otherwise by the network responses.
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(topLayout, viewPager, 8);
        uiProgress.loading();

        toolbar.setOnMenuItemClickListener(menuListener);

        contentNotifier = new ChangeNotifier(getActivity(), new Uri[]{
                CacheProvider.CacheUri.CONVERSATION_MESSAGE,
                CacheProvider.CacheUri.MESSAGE_SNAPSHOT
        }, contentListener);
        // Both messages are posted after 200 ms; removing any pending copy first avoids duplicates
        // when the view is recreated.
        if (null != handler) {
            handler.removeMessages(UPDATE_MENU_ICON);
            handler.sendEmptyMessageDelayed(UPDATE_MENU_ICON, 200);

            handler.removeMessages(UPDATE_LAUNCHPAD_TAG);
            handler.sendEmptyMessageDelayed(UPDATE_LAUNCHPAD_TAG, 200);
        }
        if (null != contentNotifier) {
            contentNotifier.register();
        }
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity)getActivity();
            StandardMainFragment standardMainFragment = activity.getMainFragment();
            if (null != standardMainFragment) {
                standardMainFragment.registerOnMainPageListener(this, this);
            }
        }
        // Tabs are built from the cache before the network replies. Each Tab group replaces
        // groupId and apps, so with several Tab groups the last one decides; if none is cached,
        // the progress view stays in loading until onRestComplete.
        List<ItemGroupDTO> itemGroups = StandardLaunchPadLayoutCache.getLayoutGroup(getActivity(), getApiKey());
        for (ItemGroupDTO itemGroup : itemGroups) {
            if (null == itemGroup || !"Tab".equals(itemGroup.getWidget())) {
                continue;
            }
            groupId = itemGroup.getGroupId();
            apps.clear();
            // Cached apps are keyed by the api key of the apps request for this group
            ListAllAppsCommand cmd = new ListAllAppsCommand();
            cmd.setGroupId(groupId);
            cmd.setContext(ContextHelper.getAppContext());
            apps.addAll(LaunchPadAppsCache.get(getContext(), new ListAllAppsRequest(getContext(), cmd).getApiKey()));
            if (null == apps || 0 == apps.size()) {
                uiProgress.loadingSuccessButEmpty();
            } else {
                refreshTabs();
                uiProgress.loadingSuccess();
            }
        }
        // The cached display name feeds setToolbarTitle, and then loadLayout fetches the current
        // layout from the server.
        setToolbarTitle(StandardLaunchPadLayoutCache.getLaunchPadLayoutDisplayName(getContext(), getApiKey()));
        loadLayout();
    }

    public static final int ZERO_VALUE = 0;
    /**
     * LAYOUT_REQUEST_ID and APP_REQUEST_ID tell the two RestCallback responses apart;
     * UPDATE_MENU_ICON and UPDATE_LAUNCHPAD_TAG are handler message codes, a separate number space
     * from the request ids.
     */
    private static final int APP_REQUEST_ID = 2;
    private static final int LAYOUT_REQUEST_ID = 1;
    private static final int UPDATE_MENU_ICON = 1;
    private static final int UPDATE_LAUNCHPAD_TAG = 0;
    public ChangeNotifier.ContentListener contentListener = new ChangeNotifier.ContentListener() {
        @Override
        public void onContentDirty(Uri uri) {
            // Removing the pending message before posting a new one collapses a burst of message
            // changes within 200 ms into one menu update.
            if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri) || CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
                handler.removeMessages(UPDATE_MENU_ICON);
                handler.sendEmptyMessageDelayed(UPDATE_MENU_ICON, 200);
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // This message only schedules UPDATE_MENU_ICON, and only while the fragment is
                // added.
                case UPDATE_LAUNCHPAD_TAG:
                    if (isAdded()) {
                        handler.removeMessages(UPDATE_MENU_ICON);
                        handler.sendEmptyMessageDelayed(UPDATE_MENU_ICON, 200);
                    }
                    break;
                case UPDATE_MENU_ICON:
                    updateMenuIcons();
                    break;
            }
        }
    };
    public ChangeNotifier contentNotifier;

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case LAYOUT_REQUEST_ID:
                layoutDto = ((GetLastLaunchPadLayoutByVersionCodeRestResponse) response).getResponse();

                // The layout is written to the cache first. When update returns false, parsing is
                // skipped and apps are requested for the groupId already held, which onViewCreated
                // may have set from the cached layout.
                boolean updateResult = StandardLaunchPadLayoutCache.update(getContext(), getApiKey(), layoutDto);
                if (!updateResult) {
                    loadAllApps();
                    return true;
                }

                // A missing layout or empty layout JSON ends loading with no tabs.
                if (null == layoutDto || Utils.isNullString(layoutDto.getLayoutJson())) {
                    uiProgress.loadingSuccess();
                    return true;
                }

                // Reads displayName and groups from the layout JSON; the first non-null group
                // whose widget is "Tab" supplies groupId and triggers the apps request. Any
                // failure, such as a missing displayName, shows the empty state.
                try {
                    JsonObject jLayout = GsonHelper.fromJson(layoutDto.getLayoutJson(), JsonObject.class);
                    setToolbarTitle(jLayout.get("displayName").getAsString());

                    List<ItemGroupDTO> groups = GsonHelper.newGson().fromJson(jLayout.get("groups").toString(), new TypeToken<List<ItemGroupDTO>>() {}.getType());
                    for (ItemGroupDTO group : groups) {
                        if (null != group && "Tab".equals(group.getWidget())) {
                            groupId = group.getGroupId();
                            loadAllApps();
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uiProgress.loadingSuccessButEmpty();
                    return true;
                }
                // Reached only when no group is a Tab.
                uiProgress.loadingSuccess();
                return true;
            case APP_REQUEST_ID:
                // Without a forced refresh, the response is dropped when cached tabs are already
                // shown, so those tabs are not rebuilt.
                if (!refreshRequested && (null != apps && 0 != apps.size())) {
                    return true;
                }
                if (null == apps) {
                    apps = new ArrayList<>();
                } else {
                    // Clearing and refreshing first empties the pager, so a response with no apps
                    // leaves no stale tabs.
                    apps.clear();
                }
                refreshTabs();

                ListAllAppsResponse rp = ((ListAllAppsRestResponse) response).getResponse();
                if (null != rp && !CollectionUtils.isEmpty(rp.getDefaultDtos())) {
                    // wrap yields a new list, which becomes apps and is handed to a fresh adapter
                    // by refreshTabs.
                    apps = LaunchPadApp.wrap(rp.getDefaultDtos());
                    refreshTabs();
                }
                if (null == apps || 0 == apps.size()) {
                    uiProgress.loadingSuccessButEmpty();
                } else {
                    uiProgress.loadingSuccess();
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restHint) {
        uiProgress.networkblocked(errorCode);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                uiProgress.networkblocked();
                break;
        }
    }

    /**
     * Retrying from the empty state reloads the layout, which in turn requests the apps.
     */
    @Override
    public void todoAfterEmpty() {
        loadLayout();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadLayout();
    }

    @Override
    public void todoAfterError() {

    }
}
