/*
 * Shows activity categories as a row of scrollable tabs, each with its own pager page. It runs
 * either as a home-page tab with its own toolbar or as a standalone page. Launch arguments become
 * an ActivityActionData in onCreate. onViewCreated builds the toolbar, registers for message,
 * address and community changes, fills the tabs from the category cache and then requests fresh
 * categories. The network reply replaces the shared categories list, rebuilds the tabs through
 * setupTabs and writes the list back to the cache, while message changes are debounced through the
 * handler before the toolbar alert badge is refreshed.
 */
package com.taltevo.android.vendor.main.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.ui.ArgsBuilder;
import com.taltevo.android.cache.ActivityCategoryCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.rest.activity.ListActivityCategoryRequest;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.MessageAlterProvider;
import com.taltevo.android.vendor.main.adapter.ActivitiesTabAdapter;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivityCategoryRestResponse;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryCommand;
import com.taltevo.customsp.rest.ui.activity.ListActivityCategoryReponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.ActivityActionData;
import com.taltevo.rest.widget.AssociactionCategoryStyle;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 可滚动Tab的活动list
 */
@Router(value = {"activity/index"}
        , intParams = {"scope", "publishPrivilege", "livePrivilege", "listStyle", "style"}
        , longParams = {"categoryId"}
        , stringParams = {"displayName"})
public class ActivitiesScrollableTabFragment extends BaseFragment implements RestCallback, AddressHelper.OnAddressChangedListener, ChangeNotifier.ContentListener, StandardMainFragment.OnMainPageListener, CommunityHelper.OnCommunityChangedListener {

    public static final String TAG = ActivitiesScrollableTabFragment.class.getName();
    public ZLTabLayout tabLayout;
    public ViewPager viewPager;
    public Toolbar toolbar;

    /**
     * 是否是首页标签
     */
    public boolean isIndex = false;
    public ChangeNotifier notifier;
    public TextView titleView;
    public ActivityActionData actionData;

    // Set in onCreate from the arguments or from the parsed JSON, and sent as the filter in every
    // category request.
    public Long categoryId = null;
    // Category style code from the arguments or the JSON; setupTabs maps it to a tab-layout style.
    public Byte style = null;

    // Created on the first setupTabs call and updated in place on later calls.
    public ActivitiesTabAdapter adapter;
    // Shared by the tab row and the pager adapter; cleared and refilled first from the cache and
    // then from each network reply.
    public List<ActivityCategoryDTO> categories = new ArrayList<>();

    // Only the home-page variant installs this listener on its toolbar.
    public Toolbar.OnMenuItemClickListener menuListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            //登录验证拦截
            if (!AccessController.verify(getActivity(), Access.AUTH)) {
                return true;
            }

            if (item.getItemId() == R.id.menu_action_search) {
                SearchV2Activity.actionActivity(getContext());
                // The navigation click is logged only for the home-page variant.
                if (ActivitiesScrollableTabFragment.this.isIndex) {
                    StatisticsUtils.logNavigationClick("搜索");
                }
            }
            return true;
        }
    };
    // Keeps the pager in step with the tab row: picking tab 2 moves the pager to page 2.
    public ZLTabLayout.OnTabListener tabListener = new ZLTabLayout.OnTabListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    // Opens the fragment as a standalone page: key_index false hides the custom toolbar, and
    // displayName becomes the title in onResume.
    public static void actionActivity(Context context, String title, String param){
        Bundle args = ArgsBuilder.build("param", param, "displayName", title);
        args.putBoolean("key_index", false);
        FragmentLaunch.launch(context, ActivitiesScrollableTabFragment.class.getName(), args);
    }

    // Builds an embeddable instance; param carries the action data as JSON, and isIndex selects
    // the home-page layout.
    public static ActivitiesScrollableTabFragment newInstance(String param, boolean isIndex) {
        ActivitiesScrollableTabFragment fragment = new ActivitiesScrollableTabFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        args.putBoolean("key_index", isIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        displayName = getArguments().getString("displayName");
        try {
            isIndex = getArguments().getBoolean("key_index", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getLong and getInt give 0 for an absent key, so categoryId is 0 rather than null, and
        // style is 0 unless the arguments set them.
        categoryId = getArguments().getLong("categoryId");
        style = (byte)getArguments().getInt("style");


        String args = getArguments().getString("param");

        // Without a JSON param, the action data is built from the router's separate int
        // parameters, each cast to byte; an int of 3 becomes byte 3, while values above 127 wrap
        // to negative bytes.
        if(Utils.isNullString(args)){
            actionData = new ActivityActionData();
            actionData.setCategoryId(categoryId);
            actionData.setStyle(style);
            actionData.setListStyle((byte)getArguments().getInt("listStyle"));
            actionData.setLivePrivilege((byte)getArguments().getInt("livePrivilege"));
            actionData.setPublishPrivilege((byte)getArguments().getInt("publishPrivilege"));
            actionData.setScope((byte)getArguments().getInt("scope"));
        } else {
            try {
                // A parsed JSON param overrides categoryId and style from the arguments; if
                // parsing throws, actionData stays null and the argument values remain.
                actionData = GsonHelper.fromJson(args, ActivityActionData.class);
                if(actionData != null){
                    categoryId = actionData.getCategoryId();
                    style = actionData.getStyle();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_activity_scrollable_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = (ZLTabLayout) getViewById(R.id.custom_tab_layout);
        viewPager = (ViewPager) getViewById(R.id.viewpager);

        // Toolbar
        toolbar = (Toolbar) getViewById(R.id.toolbar);

        // The home-page variant pads below the status bar and uses its own toolbar with an
        // inflated title view; otherwise the toolbar is hidden and onResume sets the title through
        // setTitle.
        if(isIndex) {
            getView().setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
            toolbar.setVisibility(View.VISIBLE);
            View titleContainerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_main_page_title, null);
            titleView = titleContainerView.findViewById(R.id.tv_title);
            //首页标题没有下拉按钮
            titleView.setCompoundDrawables(null, null, null, null);
            toolbar.addView(titleContainerView);
            toolbar.setTitle("");

            // The menu is inflated only inside MainActivity, and updateAlertBadge checks the same
            // condition before looking up the alert item.
            if (getActivity() instanceof MainActivity){
                toolbar.inflateMenu(R.menu.menu_main_information);
            }
            toolbar.setOnMenuItemClickListener(menuListener);

            // Hiding the activity's action bar leaves the fragment's toolbar as the only one
            // shown.
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        }else {
            toolbar.setVisibility(View.GONE);
        }
        updateAlertBadge();


        // Any earlier notifier is unregistered before a new one is registered, so repeated view
        // creation never leaves two registered; onDestroy unregisters the last one.
        if (notifier != null) {
            notifier.unregister();
        }
        notifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.CONVERSATION_MESSAGE, CacheProvider.CacheUri.MESSAGE_SNAPSHOT}, this).register();

        CommunityHelper.addOnCommunityChangedListener(this);
        AddressHelper.addAddressListener(this);
        // Registers for main-page callbacks; onCurrentPageClick forwards the refresh to the
        // adapter.
        if (isIndex && getActivity() instanceof MainActivity) {
            StandardMainFragment mainFragment = ((MainActivity) getActivity()).getMainFragment();
            if (mainFragment != null) {
                mainFragment.registerOnMainPageListener(this, this);
            } else {
                ELog.e(TAG, "getActivity.getMainFragment null");
            }
        }

        // Cached categories appear at once under the same API key that loadCategories and
        // onRestComplete use, and the network request then replaces them.
        categories.clear();
        categories.addAll(ActivityCategoryCache.get(getActivity(), new ListActivityCategoryRequest(getActivity(), generateCommand()).getApiKey()));
        setupTabs();

        loadCategories();
    }

    // Builds the request filter from categoryId and the app namespace; both the cache key and the
    // live request are derived from it.
    private ListActivityCategoryCommand generateCommand() {
        ListActivityCategoryCommand command = new ListActivityCategoryCommand();
        command.setCategoryId(categoryId);
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        return command;
    }

    private void loadCategories() {
        ListActivityCategoryRequest request = new ListActivityCategoryRequest(getActivity(), generateCommand());
        // Id 1 marks this request so onRestComplete can recognise its response.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());

    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDesc) {
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // For the category request, categories is cleared first, so a null response or a null list
        // leaves the tabs empty; the result, empty or not, is then cached.
        if (request.getId() == 1) {
            ListActivityCategoryReponse respDto = ((ActivityListActivityCategoryRestResponse) response).getResponse();
            categories.clear();
            if (respDto != null && respDto.getActivityCategoryList() != null) {
                categories.addAll(respDto.getActivityCategoryList());
            }
            setupTabs();
            ActivityCategoryCache.update(getActivity(), request.getApiKey(), categories);
            return true;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // An absent displayName falls back to a string resource before the title is shown.
        if (Utils.isNullString(displayName)) {
            displayName = getString(R.string.forum_post_activity);
        }

        // titleView exists only in the home-page variant, where onViewCreated creates it.
        if(isIndex) {
            titleView.setText(displayName);
        } else {
            setTitle( displayName);
        }
    }

    /**
     * 页面激活时检测
     */
    @Override
    public void onCurrentPageSelected() {

    }

    /**
     * 刷新数据
     */
    @Override
    public void onCurrentPageClick() {
        // adapter stays null until setupTabs first runs.
        if (adapter != null) {
            adapter.onCurrentPageClick();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the content observer registered in onViewCreated.
        super.onDestroy();
        if (notifier != null) {
            notifier.unregister();
            notifier = null;
        }
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Bursts of message changes are merged: any pending badge refresh is removed and
        // rescheduled 200 ms later, so ten changes within 200 ms cause one update.
        if (CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri) || CacheProvider.CacheUri.CONVERSATION_MESSAGE.equals(uri)) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 200);
        }
    }

    private void updateAlertBadge() {
        if (toolbar == null) {
            return;
        }

        if (isIndex && getActivity() instanceof MainActivity) {
            // This runs only under the same condition in which the menu holding this item was
            // inflated.
            MessageAlterProvider actionProvider = (MessageAlterProvider) MenuItemCompat.getActionProvider(toolbar.getMenu().findItem(R.id.menu_alert));
            actionProvider.update();
        }
    }

    // Message 0 schedules a badge refresh after 200 ms, replacing any pending one, and is ignored
    // once the fragment is detached; message 1 performs the refresh.
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (isAdded()) {
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 200);
                    }
                    break;
                case 1:
                    updateAlertBadge();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onAddressChanged() {
        // With no current address there is nothing to reload.
        if (AddressHelper.getCurrent() == null) {
            return;
        }
        // Nothing happens when the fragment is detached or the activity is finishing; otherwise
        // the badge refresh is scheduled and the categories are reloaded on the UI thread.
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                    loadCategories();
                }
            });
        }
    }

    @Override
    public void onCommunityChanged() {
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                    loadCategories();
                }
            });
        }
    }

    private void setupTabs() {
        // setupTabs is also called from the network callback, so it stops when there is no live
        // activity.
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }

        tabLayout.setTabItems(ActivityUtils.wrap(categories));
        tabLayout.setOnTabListener(tabListener);

        // The adapter is created once and later updated through the child fragment manager, so the
        // pager keeps the same adapter instance.
        if(adapter == null){
            adapter = new ActivitiesTabAdapter(getChildFragmentManager(), actionData, categories);
            viewPager.setAdapter(adapter);
        }else{
            adapter.update(getChildFragmentManager(), actionData, categories);
        }
        // Links the tab row to the pager after the adapter is set.
        tabLayout.setupWithViewPager(viewPager);

        // Maps the category style to a tab style: TEXT_WITH_BOARD gives 3, TEXT_WITH_ICON gives 4,
        // TEXT_WITH_IMAGE gives 5, and a null style or any other code gives 1.
        int tabStyle = 1;
        if(style != null){
            switch (AssociactionCategoryStyle.fromCode(style)){
                default:
                    tabStyle = 1;
                    break;
                case TEXT_WITH_BOARD:
                    tabStyle = 3;
                    break;
                case TEXT_WITH_ICON:
                    tabStyle = 4;
                    break;
                case TEXT_WITH_IMAGE:
                    tabStyle = 5;
                    break;
            }
        }

        tabLayout.setStyle(tabStyle);
    }
}
