/*
 * Shows a launch-pad layout's "Tab" group as a row of tabs over a pager, with one page per app in
 * that group, under a toolbar whose menu and title depend on the launch arguments. onViewCreated
 * first draws tabs from the cached layout groups and cached app list, then asks for the layout
 * (request id 1). onRestComplete either reuses the known group or parses the new layout JSON to
 * find the "Tab" group, then asks for its apps (request id 2) and rebuilds the tabs through
 * refreshTabs. A shared Handler delays and merges repeated triggers: message 0 queues message 1,
 * message 1 redraws the menu icons, and message 2 reloads everything. Address, community and
 * cache-URI listeners feed that Handler and are removed in onDestroyView.
 */
package com.taltevo.android.vendor.modual.associationindex.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.LaunchPadAppsCache;
import com.taltevo.android.cache.StandardLaunchPadLayoutCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.forum.fragment.FragmentMenuItemClickListener;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.launchpad.GetLastLaunchPadLayoutByVersionCodeRequest;
import com.taltevo.android.rest.launchpadbase.ListAllAppsRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.NoScrollViewPager;
import com.taltevo.android.sdk.widget.zltablayout.IZLTabLayout;
import com.taltevo.android.sdk.widget.zltablayout.OnTabSelectedListener;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.ToolBarUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils;
import com.taltevo.android.vendor.modual.address.ui.activity.LaunchpadSwitchAddressActivity;
import com.taltevo.android.vendor.modual.associationindex.AssociationTrackUtils;
import com.taltevo.android.vendor.modual.associationindex.AssociationUtils;
import com.taltevo.android.vendor.modual.associationindex.adapter.AssociationIndexAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.launchpad.GetLastLaunchPadLayoutByVersionCodeRestResponse;
import com.taltevo.rest.launchpad.LaunchPadLayoutDTO;
import com.taltevo.rest.launchpad.ListAllAppsCommand;
import com.taltevo.rest.launchpad.ListAllAppsResponse;
import com.taltevo.rest.launchpad.ListAllAppsRestResponse;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.portal.TopBarSettingDTO;
import com.taltevo.rest.portal.TopBarSettingType;
import com.taltevo.rest.qrcode.QRCodeSource;
import com.taltevo.rest.ui.launchpad.GetLaunchPadLayoutBySceneCommand;
import com.taltevo.rest.widget.AssociactionCategoryStyle;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class AssociationIndexFragment extends BaseFragment implements UiProgress.Callback, RestCallback,
        StandardMainFragment.OnMainPageListener, CommunityHelper.OnCommunityChangedListener, AddressHelper.OnAddressChangedListener {

    public TextView titleTextView;

    /**
     * Only set from the "first_index" argument. It chooses the white toolbar background, whether
     * the scan item shows when settings are off, and whether updateAddress writes the address name
     * into the title.
     */
    public boolean firstIndex;
    /**
     * Turns on the main-menu toolbar, the top padding for the status bar and menu icon updates.
     * The "param" JSON in the arguments can override it.
     */
    public boolean isIndex;

    public Toolbar toolbar;

    /**
     * Layout name sent with each layout request and used in the cache key built by getApiKey. The
     * "layoutName" argument replaces it.
     */
    public String layoutName = "AssociationLayout";
    public String itemLocation = "/association";

    /**
     * Id of the layout's "Tab" group, taken from the cached or fetched layout. It stays null until
     * such a group is found, and loadAllApps sends it as is.
     */
    public Long groupId = null;
    public Long versionCode = null;
    public String defaultDisplayName = "";

    public boolean toolbarEnable = true;
    public View titleView;

    public UiProgress uiProgress;
    public FrameLayout topLayout;
    public LinearLayout contentLayout;

    public IZLTabLayout tabLayout;
    public LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public NoScrollViewPager viewPager;

    public AssociationIndexAdapter adapter;
    public ChangeNotifier changeNotifier;

    public LaunchPadLayoutDTO layoutDto;

    /**
     * Apps behind the tabs, in tab order. The adapter and tab items are built from this list. The
     * response for request 2 can replace the list with a new instance.
     */
    public List<LaunchPadApp> apps = new ArrayList<>();

    /**
     * True only once cached apps were drawn in onViewCreated. It stops a QUIT request state from
     * replacing those tabs with the no-network view.
     */
    public boolean hasApps;

    /**
     * Category style code that picks the tab widget in refreshTabs. applyGroupStyle resets it to
     * the pure-text code whenever it would be null.
     */
    public Byte style = AssociactionCategoryStyle.PURE_TEXT.getCode();

    /**
     * When false, an apps response is ignored while apps already holds entries. scheduleReload and
     * onCurrentPageClick set it so that fresh data replaces the cached tabs.
     */
    public boolean forceLoad = false;

    /**
     * 顶部bar设置开关
     */
    public Byte topBarSettingFlag;

    /**
     * 顶部bar设置项
     */
    public List<TopBarSettingDTO> topBarSettings;

    /**
     * Route entry that opens this fragment in its own activity. The Bundle carries the listed
     * routing parameters, which onCreateView reads back by the same keys.
     */
    @Router(
            value = {"association/main"},
            longParams = {"versionCode"},
            stringParams = {"layoutName", "itemLocation", "displayName"}
    )
    public static void actionActivity(Context context, Bundle bundle) {
        FragmentLaunch.launch(context, AssociationIndexFragment.class.getName(), bundle);
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Runs only while the fragment is added. It restarts the 200 ms delay for message
                // 1, so a burst of triggers gives a single menu update.
                case 0:
                    if(isAdded()){
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 200);
                    }
                    break;
                case 1:
                    updateMenuIcons();
                    break;
                case 2:
                    scheduleReload();
                    break;
                default:
                    break;
            }
        }
    };

    public Toolbar.OnMenuItemClickListener menuItemClickListener = new FragmentMenuItemClickListener(this);

    /**
     * Stores isIndex under "key_index", which onCreateView reads unless a "param" JSON overrides
     * it.
     */
    public static AssociationIndexFragment newInstance(boolean isIndex) {
        AssociationIndexFragment fragment = new AssociationIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_index", isIndex == true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Request id 2 sends the response to the apps branch of onRestComplete. The request uses the
     * current groupId, so it must follow the step that finds the "Tab" group.
     */
    public final void loadAllApps() {
        ListAllAppsCommand cmd = new ListAllAppsCommand();
        cmd.setGroupId(groupId);
        cmd.setContext(ContextHelper.getAppContext());
        ListAllAppsRequest request = new ListAllAppsRequest(getContext(), cmd);
        request.setRestCallback(this);
        request.setId(2);
        executeRequest(request.call());
    }

    /**
     * Builds a layout request only to get its cache key and never sends it. The name and scene
     * token match requestLayout, so the same key reads and writes the layout cache here, in
     * onViewCreated and in onRestComplete.
     */
    public final String getApiKey() {
        GetLaunchPadLayoutBySceneCommand cmd = new GetLaunchPadLayoutBySceneCommand();
        cmd.setVersionCode(null);
        cmd.setName(layoutName);
        cmd.setSceneToken(SceneHelper.getToken());
        GetLastLaunchPadLayoutByVersionCodeRequest request = new GetLastLaunchPadLayoutByVersionCodeRequest(getContext(), cmd);
        return request.getApiKey();
    }


    /**
     * An unknown style code keeps the previous style. If nothing set a style, it falls back to
     * pure text, so refreshTabs always gets a non-null code.
     */
    public final void applyGroupStyle(ItemGroupDTO dto){

        AssociactionCategoryStyle style = AssociactionCategoryStyle.fromCode(dto.getStyle());
        if(style != null){
            this.style = style.getCode();
        }

        if(this.style == null){
            this.style = AssociactionCategoryStyle.PURE_TEXT.getCode();
        }
    }

    /**
     * With no explicit versionCode, it sends the cached layout version for this key so the server
     * can compare it. versionCode stays null only when the arguments were missing or empty,
     * because Bundle.getLong returns 0 for an absent key. Request id 1 sends the reply to the
     * layout branch of onRestComplete.
     */
    public final void requestLayout() {
        GetLaunchPadLayoutBySceneCommand cmd = new GetLaunchPadLayoutBySceneCommand();
        if (versionCode == null)
            cmd.setVersionCode(StandardLaunchPadLayoutCache.getLaunchPadLayoutVersion(getContext(), getApiKey()));
        else
            cmd.setVersionCode(versionCode);
        cmd.setName(layoutName);
        cmd.setSceneToken(SceneHelper.getToken());
        GetLastLaunchPadLayoutByVersionCodeRequest request = new GetLastLaunchPadLayoutByVersionCodeRequest(getActivity(), cmd);
        request.setRestCallback(this);
        request.setId(1);
        executeRequest(request.call());

    }

    /**
     * Only the index toolbar has this menu. It assumes the inflated menu_main has the search and
     * alert items and that the alert item's action provider is a MessageAlterProvider.
     */
    public final void updateMenuIcons() {
        if(!isIndex){
            return;
        }

        toolbar.getMenu().findItem(R.id.menu_action_search).setIcon(R.drawable.uikit_navigator_search_btn_normal);
        MenuItem item = toolbar.getMenu().findItem(R.id.menu_alert);
        MessageAlterProvider provider = (MessageAlterProvider) MenuItemCompat.getActionProvider(item);

        provider.update();
    }

    /**
     * Order of choice: a non-empty title, then defaultDisplayName, then the default string. For
     * example, title "" with defaultDisplayName "Clubs" shows "Clubs", and both empty shows the
     * combo_association text.
     */
    public final void updateTitle(String title) {
        if (Utils.isNullString(defaultDisplayName) && Utils.isNullString(title)) {
            titleTextView.setText(getString(R.string.combo_association));
        } else if (!Utils.isNullString(title)) {
            titleTextView.setText(title);
        } else {
            titleTextView.setText(defaultDisplayName);
        }
    }

    /**
     * Menu items missing from the inflated menu come back null, so each visibility change checks
     * for null first.
     */
    public void updateMenuVisibility(Toolbar toolbar) {
        if (null == toolbar)
            return;

        MenuItem searchItem = toolbar.getMenu().findItem(R.id.menu_action_search);
        MenuItem scanItem = toolbar.getMenu().findItem(R.id.menu_action_qrcode);
        MenuItem messageItem = toolbar.getMenu().findItem(R.id.menu_alert);
        // Anything other than a TRUE flag, including a null or unknown code, counts as settings
        // off.
        if (TrueOrFalseFlag.fromCode(topBarSettingFlag) != TrueOrFalseFlag.TRUE) {
            /* 功能总开关关闭时，所有icon需要显示出来（除了扫一扫，只在首页显示） */
            if (null != searchItem)
                searchItem.setVisible(true);

            if (null != scanItem)
                scanItem.setVisible(firstIndex == true);

            if (null != messageItem)
                messageItem.setVisible(true);

            return;
        }

        // With settings on, every item starts hidden and only entries whose status is TRUE show it
        // again. A later entry for the same type overrides an earlier one.
        if (null != searchItem)
            searchItem.setVisible(false);

        if (null != scanItem)
            scanItem.setVisible(false);

        if (null != messageItem)
            messageItem.setVisible(false);

        if (CollectionUtils.isNotEmpty(topBarSettings)) {
            for (TopBarSettingDTO dto : topBarSettings) {
                if (null == dto)
                    continue;

                TopBarSettingType topBarSettingType = TopBarSettingType.fromCode(dto.getTopBarSettingType());
                // An unrecognised type returns from the method, so settings listed after it are
                // not applied.
                if (null == topBarSettingType)
                    return;

                TrueOrFalseFlag flag = TrueOrFalseFlag.fromCode(dto.getStatus());
                switch (topBarSettingType) {
                    case SEARCH:
                        if (null != searchItem)
                            searchItem.setVisible(flag == TrueOrFalseFlag.TRUE);
                        break;
                    case SCAN:
                        if (null != scanItem)
                            scanItem.setVisible(flag == TrueOrFalseFlag.TRUE);
                        break;
                    case MESSAGE:
                        if (null != messageItem)
                            messageItem.setVisible(flag == TrueOrFalseFlag.TRUE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /** The title opens the address switcher. */
    public void showSelectAddressDialog() {
        LaunchpadSwitchAddressActivity.actionActivity(getActivity());
    }

    /**
     * Returns early when there is no live activity, because the adapter and tab widget need one.
     * It rebuilds the tab widget on every call, while the adapter is created once and then updated
     * with the new list.
     */
    public final synchronized void refreshTabs() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }

        if(adapter == null){
            adapter = new AssociationIndexAdapter(getActivity(), getChildFragmentManager(), apps);
            viewPager.setAdapter(adapter);
        }else{
            adapter.update(getChildFragmentManager(), apps);
        }

        // With one page or none, swiping is turned off. The offscreen limit equals the page count,
        // so every page fragment stays alive.
        viewPager.setNoScroll(adapter.getCount() <= 1);
        viewPager.setOffscreenPageLimit(adapter.getCount());

        // Removes the tab view added by the previous call, found by its "Tab" tag, so repeated
        // refreshes don't stack tab rows.
        View prev = contentLayout.findViewWithTag("Tab");
        if(prev != null){
            contentLayout.removeView(prev);
        }

        // Board, icon and image styles use ZLTabLayout with style numbers 3, 4 and 5. Pure text
        // and any other style use ZLTextTabLayout.
        switch (AssociactionCategoryStyle.fromCode(style)) {
            case TEXT_WITH_BOARD:
                tabLayout = new ZLTabLayout(getContext());
                ((ZLTabLayout) tabLayout).setStyle(3);
                break;
            case TEXT_WITH_ICON:
                tabLayout = new ZLTabLayout(getContext());
                ((ZLTabLayout) tabLayout).setStyle(4);
                break;
            case TEXT_WITH_IMAGE:
                tabLayout = new ZLTabLayout(getContext());
                ((ZLTabLayout) tabLayout).setStyle(5);
                break;
            case PURE_TEXT:
            default:
                tabLayout = new ZLTextTabLayout(getContext());
                break;
        }

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabItems(AssociationUtils.wrap(apps));
        View view = tabLayout.getView();
        view.setTag("Tab");
        // Index 0 places the tabs above the pager inside contentLayout.
        contentLayout.addView(view, 0, tabLayoutParams);

        tabLayout.setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Guards against positions outside the adapter, since the tab widget and adapter
                // can differ in size between rebuilds.
                if (position < 0 || position >= adapter.getCount())
                    return;
                AssociationTrackUtils.trackAssociationTabClickEvent((String) adapter.getPageTitle(position));
                Fragment fragment = adapter.getItem(position);
                if (null != fragment) {
                    fragment.setUserVisibleHint(true);
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }

            @Override
            public void onDoubleTap(int position) {
            }
        });

        // Selects the first tab only when the pager already has page views.
        if (viewPager.getChildCount() > 0) {
            viewPager.setCurrentItem(DEFAULT_INDEX);
        }
    }

    /**
     * Posting to the handler runs the reload on the main thread whichever thread raised the
     * change. forceLoad makes the next apps response replace the tabs already shown.
     */
    public final void scheduleReload() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                forceLoad = true;
                requestLayout();
                updateAddress();
            }
        });
    }

    /**
     * 只有 Activity 才能设置状态栏
     */
    public final void setStatusBar() {
        // ImmersionBar needs a live activity. This runs from onAttach and onResume, so the status
        // bar style is set again each time the fragment returns.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        ImmersionBar.with(getActivity())
                .statusBarDarkFont( true)
                .supportActionBar(true)
                .init();
    }

    @Override
    public void onAddressChanged() {
        // Skips reloading while no current address exists.
        if (null == AddressHelper.getCurrent()) {
            return;
        }

        scheduleReload();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        setStatusBar();
    }

    @Override
    public void onCommunityChanged() {
        scheduleReload();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_association_index, container, false);

        // Arguments are read here, before onViewCreated, because the toolbar setup there depends
        // on isIndex, firstIndex and toolbarEnable.
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            firstIndex = getArguments().getBoolean("first_index", false);

            layoutName = bundle.getString("layoutName", layoutName);
            itemLocation = bundle.getString("itemLocation", itemLocation);
            versionCode = bundle.getLong("versionCode");
            defaultDisplayName = bundle.getString("displayName");
            isIndex = bundle.getBoolean("key_index", false);
            toolbarEnable = bundle.getBoolean("toolbarEnable", true);

            // When present, the "param" JSON has the last word on isIndex and toolbarEnable. A
            // JSON without "isIndex" sets it to false even if "key_index" was true. A parse error
            // keeps the earlier values.
            String param = bundle.getString("param");
            if (!Utils.isNullString(param)) {
                try {
                    JSONObject jsonObject = new JSONObject(param);
                    isIndex = jsonObject.optBoolean("isIndex");
                    toolbarEnable = jsonObject.optBoolean("toolbarEnable", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The flag defaults to FALSE, so the full menu shows unless the caller turns settings
            // on.
            topBarSettingFlag = bundle.getByte("setTopBarSettingFlag", TrueOrFalseFlag.FALSE.getCode());

            // Missing or malformed JSON leaves topBarSettings null or unset. updateMenuVisibility
            // treats that as an empty list.
            try {
                final String topBarSettingsJson = bundle.getString("topBarSettings");
                topBarSettings = GsonHelper.fromJson(topBarSettingsJson, new TypeToken<List<TopBarSettingDTO>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The index page draws under the status bar, so its top padding equals the status bar
        // height.
        if (isIndex) {
            view.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
        return view;
    }

    @Override
    public void onCurrentPageClick() {
        // Tapping the current main tab forces a full layout and apps reload.
        forceLoad = true;
        requestLayout();
    }

    @Override
    public void onDestroyView() {
        // Undoes the registrations made in onViewCreated. Clearing all handler messages and posted
        // runnables stops delayed menu updates and reloads from touching views that no longer
        // exist.
        if(changeNotifier != null){
            changeNotifier.unregister();
        }
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An interrupted permission request can return an empty result array. Returning here
        // avoids reading the first element.
        if (ArrayUtils.isEmpty(grantResults)) {
            return;
        }
        // Code 4 is the scan request. Any other result
        // shows the permission dialog.
        if (requestCode == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
            CaptureActivity.actionActivity(getActivity());
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1:
                // The cache update reports whether the layout differs from the stored one. If it
                // is unchanged, the apps are fetched again for the groupId already found from the
                // cache.
                layoutDto = ((GetLastLaunchPadLayoutByVersionCodeRestResponse) response).getResponse();

                boolean changed = StandardLaunchPadLayoutCache.update(getContext(), getApiKey(), layoutDto);
                if (!changed) {
                    loadAllApps();
                    return true;
                }
                // A changed but empty layout stops here, leaving the progress view as it was.
                if (layoutDto == null || Utils.isNullString(layoutDto.getLayoutJson())) {
                    return true;
                }
                try {
                    JsonObject layoutObj = GsonHelper.fromJson(layoutDto.getLayoutJson(), JsonObject.class);

                    // A layout JSON without "displayName" or "groups" throws here. The catch below
                    // then shows the empty state.
                    String displayName = layoutObj.get("displayName").getAsString();
                    updateTitle(displayName);

                    List<ItemGroupDTO> groups = GsonHelper.newGson().fromJson(layoutObj.get("groups").toString(), new TypeToken<List<ItemGroupDTO>>() {
                    }.getType());
                    // Only the first group whose widget is "Tab" is used. It sets groupId and the
                    // style before loadAllApps so the apps request targets that group. If no such
                    // group exists, nothing is requested.
                    for (ItemGroupDTO group : groups) {
                        if (group == null || group.getWidget() == null)
                            continue;

                        if (!"Tab".equals(group.getWidget()))
                            continue;

                        //try to find the 'Tab' group
                        groupId = group.getGroupId();
                        applyGroupStyle(group);
                        loadAllApps();

                        return true;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uiProgress.loadingSuccessButEmpty();
                }

                return true;
            case 2:
                // Without forceLoad, apps already drawn from the cache stay in place and this
                // response is dropped.
                if (!forceLoad && (apps != null && apps.size() != 0)) {
                    return true;
                }

                if (apps == null) {
                    apps = new ArrayList<>();
                } else {
                    apps.clear();
                }

                ListAllAppsResponse launchPadResponse = ((ListAllAppsRestResponse) response).getResponse();

                // An empty or missing response leaves apps cleared, so refreshTabs builds no tabs
                // and the empty state shows.
                if (launchPadResponse != null && !CollectionUtils.isEmpty(launchPadResponse.getDefaultDtos())) {
                    apps = LaunchPadApp.wrap(launchPadResponse.getDefaultDtos());
                }

                refreshTabs();

                if (apps == null || apps.size() == 0) {
                    uiProgress.loadingSuccessButEmpty();
                } else {
                    uiProgress.loadingSuccess();
                }
                return true;
            default:
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        uiProgress.networkblocked(error);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // A request that quits shows the no-network view only when no cached tabs are on
                // screen.
                if (!hasApps)
                    uiProgress.networkNo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        setStatusBar();
    }

    /**
     * Delivered on the main thread, so it can update the title and toolbar directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        if (null == getActivity() || getActivity().isFinishing())
            return;
        updateAddress();
        updateMenuVisibility(toolbar);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title view is inflated without a parent and added to the toolbar only on the index
        // page. Elsewhere it exists only to hold titleTextView for updateTitle.
        titleView = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_page_title, null);
        titleTextView = (TextView) titleView.findViewById(R.id.tv_title);

        toolbar = (Toolbar) getViewById(R.id.toolbar);
        if (isIndex) {
            toolbar.inflateMenu(R.menu.menu_main);
            toolbar.setTitle("");
            toolbar.addView(titleView);

            // On later index pages the title is disabled and loses its drawables, so tapping it
            // does not open the address switcher.
            if (firstIndex) {
                toolbar.setBackgroundColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.bg_white));
            } else {
                titleTextView.setClickable(false);
                titleTextView.setEnabled(false);
                titleTextView.setCompoundDrawables(null, null, null, null);
                toolbar.setBackgroundResource(R.drawable.uikit_navigator_divider_white_icon);
            }

            updateMenuIcons();
        } else {
            if (toolbarEnable) {
                toolbar.setNavigationIcon(ToolBarUtils.getNavigationBackDrawable(getActivity(), R.color.sdk_color_black_light, R.drawable.ic_ab_back_mtrl_am_alpha));
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != getActivity())
                            getActivity().finish();
                    }
                });
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }

        updateTitle("");

        topLayout = (FrameLayout) getViewById(R.id.top_layout);
        contentLayout = (LinearLayout) getViewById(R.id.content_layout);

        // UiProgress starts in the loading state and swaps contentLayout for status views until a
        // loadingSuccess or empty call.
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(topLayout, contentLayout, View.GONE);
        uiProgress.loading();


        viewPager = (NoScrollViewPager) getViewById(R.id.pager);

        // Its 50 ms delayed write runs after the cached display name is set below, so on the first
        // index page the address name replaces the layout title.
        updateAddress();

        updateMenuVisibility(toolbar);

        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        titleView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showSelectAddressDialog();

            }
        });

        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.CONVERSATION_MESSAGE,
                CacheProvider.CacheUri.MESSAGE_SNAPSHOT, CacheProvider.CacheUri.ADDRESS}, contentListener);

        // Both messages are delayed 200 ms so the menu exists before updateMenuIcons runs. Message
        // 0 queues message 1 again, so icons can update a second time about 200 ms later.
        if (handler != null) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 200);
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 200);
        }
        if (changeNotifier != null) {
            changeNotifier.register();
        }

        CommunityHelper.addOnCommunityChangedListener(this);
        AddressHelper.addAddressListener(this);

        // Hooks into the main activity's page callbacks so that tapping this page again triggers
        // onCurrentPageClick.
        if (getActivity() instanceof MainActivity) {
            StandardMainFragment fragment = ((MainActivity) getActivity()).getMainFragment();
            if (fragment != null) {
                fragment.registerOnMainPageListener(this, this);
            }
        }

        // Draws tabs at once from the cached layout and cached app list, keyed the same way as the
        // live requests, before the network reply arrives. The layout request at the end then
        // refreshes both.
        String layoutCacheKey = getApiKey();
        List<ItemGroupDTO> groups = StandardLaunchPadLayoutCache.getLayoutGroup(getActivity(), layoutCacheKey);
        for (ItemGroupDTO group : groups) {
            if (group == null || group.getWidget() == null)
                continue;

            if (!"Tab".equals(group.getWidget()))
                continue;

            //try to find the 'Tab' group
            groupId = group.getGroupId();
            applyGroupStyle(group);
            apps.clear();
            ListAllAppsCommand cmd = new ListAllAppsCommand();
            cmd.setGroupId(groupId);
            cmd.setContext(ContextHelper.getAppContext());
            apps.addAll(LaunchPadAppsCache.get(getContext(), new ListAllAppsRequest(getContext(), cmd).getCustomCacheKey()));

            // hasApps is set only when cached apps were shown. onRestStateChanged uses it to keep
            // those tabs on screen if the request quits.
            if (apps == null || apps.size() == 0) {
                uiProgress.loadingSuccessButEmpty();
            } else {
                hasApps = true;
                refreshTabs();
                uiProgress.loadingSuccess();
            }
        }

        String displayName = StandardLaunchPadLayoutCache.getLaunchPadLayoutDisplayName(getContext(), layoutCacheKey);
        updateTitle(displayName);

        AssociationTrackUtils.trackPageViewEvent(displayName);
        requestLayout();
    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterEmpty() {
        requestLayout();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        todoAfterEmpty();
    }

    @Override
    public void onCurrentPageSelected() {

    }

    /**
     * Message changes restart the 200 ms menu-icon delay. Address changes restart a 200 ms delay
     * before a full reload, so a quick series of cache writes leads to one update.
     */
    public ChangeNotifier.ContentListener contentListener = new ChangeNotifier.ContentListener() {

        @Override
        public void onContentDirty(Uri uri) {
            if (CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri) || CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 200);
            } else if (CacheProvider.CacheUri.ADDRESS.equals(uri)) {
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(2, 200);
            }
        }
    };

    /**
     * update address as your current address.
     */
    public void updateAddress() {
        // Delayed 50 ms and runs only on the first index page, so it writes after the title set
        // just before it. On other pages the title keeps its layout name.
        titleTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (firstIndex) {
                    titleTextView.setText(SwitchAddressUtils.INSTANCE.displaySceneAddressName());
                }
            }
        }, 50);
    }

    /**
     * Tab selected after each refreshTabs call.
     */
    public static final int DEFAULT_INDEX = 0;

}
