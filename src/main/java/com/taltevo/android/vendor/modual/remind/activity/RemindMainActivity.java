/*
 * Hosts a reminder screen with a pager of up to three list pages: the user's own reminders,
 * reminders of a trustee chosen from a loaded list, and a workmates' history page. At creation it
 * shows a loading view, requests the trustee list from the server and reads the cached list on a
 * thread pool. Each of those results stores remindTrusteesDTOS and calls setupViewPagerTabs, which
 * builds the pages on its first call and later only adds or removes the trustee page. Page changes
 * map the shown fragment to a logical tab id, save it in RemindPreferences and refresh the
 * floating button, title, arrow and menu. The floating button, the menu icons and the trustee
 * selector act on whichever of myFragment or trusteeFragment matches currentTabIndex, and a change
 * on the trustee cache URI triggers another cache read.
 */
package com.taltevo.android.vendor.modual.remind.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.RemindTrusteesCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.common.navigationbar.debug.TitleClickListener;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.router.Route;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NoScrollViewPager;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.vendor.modual.remind.RemindPreferences;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.vendor.modual.remind.adapter.RemindMainAdapter;
import com.taltevo.android.vendor.modual.remind.adapter.RemindSelectedTrusteeAdapter;
import com.taltevo.android.vendor.modual.remind.fragment.RemindSearchFragment;
import com.taltevo.android.vendor.modual.remind.fragment.BaseRemindListFragment;
import com.taltevo.android.vendor.modual.remind.fragment.CreateRemindFragment;
import com.taltevo.android.vendor.modual.remind.fragment.RemindListFragment;
import com.taltevo.android.vendor.modual.remind.fragment.WorkmateRemindHistoryFragment;
import com.taltevo.android.vendor.modual.remind.request.ListRemindTrusteesListRequest;
import com.taltevo.android.vendor.modual.remind.view.SelectTrusteePopupView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindListRemindTrusteesListRestResponse;
import com.taltevo.officeauto.rest.meeting.MeetingSourceType;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.command.ListRemindTrusteesListCommand;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

/**
 * @brief 主页 我的、委托给我的
 * @see BaseRemindListFragment
 */
@Router(value = {"remind/main", "remind/index"}, longParams = {"organizationId"},
        stringParams = {"displayName"})
public class RemindMainActivity extends BaseFragmentActivity implements RestCallback, ChangeNotifier.ContentListener {

    // Logical tab ids saved to preferences, not pager positions: when the trustee page is absent,
    // the workmate page sits at position 1.
    public static final int MINE_TAB = 0;      // 我的提醒
    public static final int TRUSTEE_TAB = 1;   // 委托给我的
    public static final int WORKMATE_TAB = 2;  // 同事的提醒
    public FrameLayout layoutTitle;
    public FloatingActionButton floatingActionButton;
    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public UiProgress uiProgress;
    public RemindMainAdapter remindMainAdapter;
    // Default organization; onCreate replaces it with the value ExtraOrgIdReader.read returns for
    // the "organizationId" extra.
    public Long organizationId = WorkbenchHelper.getOrgId();
    public ChangeNotifier changeNotifier;
    // Null or empty until a server or cache result arrives. Its size decides whether the trustee
    // page exists and, above one entry, whether the selector arrow shows.
    public List<RemindTrusteesDTO> remindTrusteesDTOS;
    // currentTabIndex holds a logical tab id and viewPagerCurPage holds a pager position;
    // onPageSelected and setupViewPagerTabs keep the two in step.
    public int currentTabIndex = MINE_TAB;
    public int viewPagerCurPage = 0;
    // Ordered as myFragment, then trusteeFragment when present, then historyFragment last.
    // Identity comparisons against these fields decide which tab a page belongs to.
    public List<BaseFragment> fragmentList = new ArrayList<>();
    public RemindListFragment myFragment;
    public RemindListFragment trusteeFragment;
    public WorkmateRemindHistoryFragment historyFragment;
    public SelectTrusteePopupView selectTrusteePopupView;
    // The trustee whose reminders the trustee page shows. It is set to the first list entry when
    // that page is built, changed by the selector, and null whenever trusteeFragment is null.
    public RemindTrusteesDTO current;
    // Puts organizationId under the same key that the Router annotation declares as a long
    // parameter and that onCreate reads back.
    public static void actionActivity(Context context, Long organizationId) {
        Intent intent = new Intent(context, RemindMainActivity.class);
        intent.putExtra("organizationId", organizationId);
        context.startActivity(intent);
    }

    // Used to delay list reloads until shortly after a create panel closes.
    public final Handler mHandler = new Handler();

    /**
     * 滚动时降低 fab 透明度，滚动结束和选中日期后恢复
     */
    public BaseRemindListFragment.ActivityCallback mActivityCallback = new BaseRemindListFragment.ActivityCallback() {
        @Override
        public void onDateSelected() {
            floatingActionButton.setAlpha(1.0f);
        }

        @Override
        public void onStartVerticalScroll() {
            floatingActionButton.setAlpha(0.3f);
        }

        @Override
        public void onEndVerticalScroll() {
            floatingActionButton.setAlpha(1.0f);
        }
    };

    // Handles only the floating button. On the mine tab it offers a choice between a reminder and
    // a meeting; on the trustee tab it opens the create-reminder panel directly. The workmate tab
    // has no branch, matching refreshFabAndMenu, which hides the button there.
    public MildClickListener mMildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.fab:
                    if (currentTabIndex == MINE_TAB) {
                        if (myFragment == null) {
                            return;
                        }

                        // Item ids 1 and 2 are matched in onItemClick below: 1 opens the
                        // create-reminder panel and 2 routes to meeting reservation.
                        ArrayList<ActionPanelDialog.Item> items = new ArrayList<>();
                        items.add(ActionPanelDialog.createListTypeItem(1L, getString(R.string.create_remind_title), null, null, 0));
                        items.add(ActionPanelDialog.createListTypeItem(2L, getString(R.string.create_meeting_title), null, null, 0));
                        new ActionPanelDialog.Builder(RemindMainActivity.this)
                                .setListTypeItems(items)
                                .setItemClickListener(new OnActionPanelItemClickListener() {
                                    @Override
                                    public void onItemClick(ActionPanelDialog.Item item) {
                                        // The same zero value is sent below as both the meeting
                                        // start time and the meeting end time.
                                        Integer defaultTime = 0;
                                        if (item.getId() == 1) {
                                            // The new reminder is prefilled with the mine page's
                                            // target user ids and the date currently selected on
                                            // that page.
                                            new PanelFullDialog.Builder(RemindMainActivity.this)
                                                    .setDraggable(false)
                                                    .setPanelFragmentBuilder(CreateRemindFragment.create(organizationId, myFragment.getTargetUserId(), myFragment.getTargetUserDetailId(), myFragment.getCurrentSelectedDate()))
                                                    .setOnDialogStatusListener(new OnDialogStatusListener() {
                                                        @Override
                                                        public void onShow() {

                                                        }

                                                        @Override
                                                        public void onDismiss() {
                                                            // Reloads the mine page's reminders 50 ms after the
                                                            // panel closes, posted through mHandler rather than
                                                            // run inside the dismiss callback itself.
                                                            mHandler.postDelayed(() -> myFragment.getSelfRemindsByDateRequest(false), 50);
                                                        }
                                                    })
                                                    .show();

                                        } else if (item.getId() == 2) {
                                            com.taltevo.android.router.Router.open(new Route.Builder(RemindMainActivity.this)
                                                    .path("zl://meeting-reservation/create")
                                                    .withParam("organizationId", organizationId)
                                                    .withParam("meetingStartTime", defaultTime)
                                                    .withParam("meetingEndTime", defaultTime)
                                                    .withParam("sourceType", MeetingSourceType.MEETING.getCode())
                                                    .build());
                                        }
                                    }
                                })
                                .show();

                    } else if (currentTabIndex == TRUSTEE_TAB) {
                        // Without a selected trustee there is no target user for the new reminder,
                        // so the click is ignored.
                        if (trusteeFragment == null || current == null) {
                            return;
                        }

                        // Unlike the mine tab, the target ids come from current, the trustee
                        // picked in the selector, combined with the trustee page's selected date.
                        new PanelFullDialog.Builder(RemindMainActivity.this)
                                .setDraggable(false)
                                .setPanelFragmentBuilder(CreateRemindFragment.create(organizationId, current.getTargetUid(), current.getTargetDetailId(), trusteeFragment.getCurrentSelectedDate()))
                                .setOnDialogStatusListener(new OnDialogStatusListener() {
                                    @Override
                                    public void onShow() {

                                    }

                                    @Override
                                    public void onDismiss() {
                                        mHandler.postDelayed(() -> trusteeFragment.getSelfRemindsByDateRequest(false), 50);
                                    }
                                })
                                .show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_main_layout);

        Intent intent = getIntent();
        if (intent != null) {
            // Passes the default organization id, the intent and the extra key to the reader, and
            // keeps whatever it returns.
            this.organizationId = ExtraOrgIdReader.read(this.organizationId, intent, "organizationId");
        }

        uiProgress = new UiProgress(this, null);

        // Places the loading view over layout_content inside layout_container. The loading() call
        // below shows it until request 1 succeeds, fails or quits, and each of those paths calls
        // loadingSuccess.
        uiProgress.attach((ViewGroup) findViewById(R.id.layout_container), findViewById(R.id.layout_content));
        layoutTitle = (FrameLayout) findViewById(R.id.layout_toolbar);
        setNavigationBarToViewGroup(layoutTitle);
        setTitle(getString(R.string.remind_list_my_title));
        // tab layout
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (NoScrollViewPager) findViewById(R.id.view_pager);
        viewPager.setCancelAnim(true);
        // A limit of 3 covers every page the pager can hold, so switching tabs keeps each list
        // fragment alive instead of recreating it.
        viewPager.setOffscreenPageLimit(3);
        floatingActionButton = (FloatingActionButton) findViewById(R.id.fab);
        // Stays hidden until setupViewPagerTabs calls refreshFabAndMenu, since no page exists yet
        // to create a reminder on.
        floatingActionButton.hide(false);


        // Registers this activity as the listener for the trustee cache URI. onDestroy unregisters
        // it, and onContentDirty reloads the trustees from the cache.
        changeNotifier = new ChangeNotifier(RemindMainActivity.this, new Uri[]{CacheProvider.CacheUri.REMIND_TRUSTEES}, RemindMainActivity.this).register();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the shown fragment back to a tab id by identity. For example, without a
                // trustee page, position 1 holds historyFragment, so the tab becomes WORKMATE_TAB,
                // not TRUSTEE_TAB; an unmatched page falls back to MINE_TAB.
                viewPagerCurPage = position;
                if (fragmentList.get(viewPagerCurPage) == myFragment && myFragment != null) {
                    currentTabIndex = MINE_TAB;
                } else if (fragmentList.get(viewPagerCurPage) == trusteeFragment
                        && trusteeFragment != null ) {
                    currentTabIndex = TRUSTEE_TAB;
                } else if (fragmentList.get(viewPagerCurPage) == historyFragment
                        && historyFragment != null){
                    currentTabIndex = WORKMATE_TAB;
                } else {
                    currentTabIndex = MINE_TAB;
                }
                // Saving here lets setupViewPagerTabs restore the same tab the next time the pages
                // are built.
                RemindPreferences.saveRemindMainTab(currentTabIndex);
                refreshFabAndMenu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        floatingActionButton.setOnClickListener(mMildClickListener);
        getNavigationBar().setOnTitleClickListener(new TitleClickListener(this));
        uiProgress.loading();
        ListRemindTrusteesListCommand listRemindTrusteesListCommand = new ListRemindTrusteesListCommand();
        listRemindTrusteesListCommand.setOwnerId(organizationId);
        ListRemindTrusteesListRequest listRemindTrusteesListRequest = new ListRemindTrusteesListRequest(this , listRemindTrusteesListCommand);
        // Id 1 is the tag each RestCallback method checks to recognise this request.
        listRemindTrusteesListRequest.setId(1);
        listRemindTrusteesListRequest.setRestCallback(this);
        executeRequest(listRemindTrusteesListRequest.call());
        // 异步访问缓存
        loadTrustees();
    }

    // Reads the trustees for the same owner from RemindTrusteesCache on the app thread pool, keyed
    // by the request's API key; with no key it returns before reading anything. The result
    // replaces remindTrusteesDTOS and reruns setupViewPagerTabs. Both this read and the server
    // response can update the pages, in whichever order they arrive.
    public final void loadTrustees() {
        ListRemindTrusteesListCommand listRemindTrusteesListCommand = new ListRemindTrusteesListCommand();
        listRemindTrusteesListCommand.setOwnerId(organizationId);
        ListRemindTrusteesListRequest listRemindTrusteesListRequest = new ListRemindTrusteesListRequest(this , listRemindTrusteesListCommand);
        final String apiKey = listRemindTrusteesListRequest.getApiKey();
        if (null == apiKey) {
            return;
        }
        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<List<RemindTrusteesDTO>>() {
                    @Override
                    public List<RemindTrusteesDTO> run(ThreadPool.JobContext jc) {
                        return RemindTrusteesCache.getRemindTrusteesDTOS(RemindMainActivity.this, apiKey);
                    }
                }, new FutureListener<List<RemindTrusteesDTO>>() {
                    @Override
                    public void onFutureDone(Future<List<RemindTrusteesDTO>> future) {
                        // May store null or an empty list; setupViewPagerTabs then drops an
                        // existing trustee page.
                        RemindMainActivity.this.remindTrusteesDTOS = future.get();
                        setupViewPagerTabs();
                    }
                },
                true);
    }

    // Called after every page change and after the pages are built. It first restores full opacity
    // in case a scroll left the button dimmed.
    public final void refreshFabAndMenu() {
        floatingActionButton.setAlpha(1.0f);
        // No button on the history page or before any page exists.
        if (CollectionUtils.isEmpty(fragmentList) || fragmentList.get(viewPagerCurPage) == historyFragment) {
            floatingActionButton.hide(false);
        } else {
            floatingActionButton.show(true);
            floatingActionButton.setShowAnimation(AnimationUtils.loadAnimation(this, R.anim.show_from_bottom));
        }

        updateTitleAndArrow();
        // 刷新右上角菜单
        invalidateOptionsMenu();
    }

    // The title follows the logical tab. The mine and trustee cases return without touching the
    // title or arrow while their fragment is null.
    public final void updateTitleAndArrow() {
        switch (currentTabIndex) {
            case MINE_TAB:
                if (myFragment == null) {
                    return;
                }
                setTitle(getString(R.string.remind_list_my_title));
                getNavigationBar().setArrowOrientation(ZlNavigationBar.ArrowOrientation.NONE);
                break;
            case TRUSTEE_TAB:
                if (trusteeFragment == null) {
                    return;
                }
                if (current != null) {
                    // Shows the chosen trustee's contact name through the remind_list_title format
                    // string.
                    setTitle(getString(R.string.remind_list_title, current.getTargetContactName()));
                } else {
                    setTitle(getString(R.string.remind_list_trustee_title));
                }
                // The down arrow marks the title as able to open the trustee selector. It appears
                // only with two or more trustees; one trustee gives no arrow, and
                // showTrusteeSelector likewise refuses fewer than two.
                if (CollectionUtils.isNotEmpty(remindTrusteesDTOS) && remindTrusteesDTOS.size() > 1) {
                    getNavigationBar().setArrowOrientation(ZlNavigationBar.ArrowOrientation.DOWN);
                } else {
                    getNavigationBar().setArrowOrientation(ZlNavigationBar.ArrowOrientation.NONE);
                }
                break;
            case WORKMATE_TAB:
                setTitle(getString(R.string.remind_list_workmate_title));
                getNavigationBar().setArrowOrientation(ZlNavigationBar.ArrowOrientation.NONE);
                break;
        }
    }

    // region ChangeNotifier.ContentListener

    @Override
    public void onContentDirty(Uri uri) {

        // Ignores changes once the activity is finishing, so no cache read starts for a closing
        // screen.
        if (isFinishing()) {
            return;
        }

        // Compares by reference against the URI constant, which is the only URI passed to the
        // ChangeNotifier in onCreate.
        if (uri == CacheProvider.CacheUri.REMIND_TRUSTEES) {
            loadTrustees();
        }
    }

    // endregion

    // Menu Start
    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {

        // Adds no search or settings icons before any page exists, on the history page, or while
        // uiProgress reports progress 1.
        if (CollectionUtils.isEmpty(fragmentList) || fragmentList.get(viewPagerCurPage) == historyFragment
                || uiProgress.getProgress() == 1) {
            return;
        }

        // 在onNavigationBarAttached方法中添加右上角图标菜单
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal);
        // Ids 0 (search) and 1 (settings) match the two branches in onMenuClick.
        navigationBar.addIconMenuView(1, R.drawable.uikit_navigator_setting_btn_normal);
    }

    @Override
    public boolean onMenuClick(int menuId) {

        // Any menu click restores full button opacity.
        if (null != floatingActionButton) {
            floatingActionButton.setAlpha(1.0f);
        }
        // 点击右上角菜单
        if(menuId == 0){
            // Search opens RemindSearchFragment with a null user on the mine tab and with the
            // current trustee's uid on the trustee tab. On the workmate tab nothing opens, but the
            // click is still consumed.
            if (currentTabIndex == MINE_TAB) {
                if (myFragment == null) {
                    return true;
                }
                FragmentLaunch.launch(this, RemindSearchFragment.class.getName(), RemindSearchFragment.newInstance(organizationId, null));
            } else if (currentTabIndex == TRUSTEE_TAB) {
                if (trusteeFragment == null || current == null) {
                    return true;
                }
                FragmentLaunch.launch(this, RemindSearchFragment.class.getName(),
                        RemindSearchFragment.newInstance(organizationId, current.getTargetUid()));
            }
            return true; //消费事件
        }else if(menuId == 1){
            // Settings are delegated to the list fragment of the active tab; a null fragment is
            // skipped, and the click is still consumed.
            if (currentTabIndex == MINE_TAB) {
                if (myFragment != null) {
                    myFragment.actionSettingView();
                }
            } else if (currentTabIndex == TRUSTEE_TAB) {
                if (trusteeFragment != null) {
                    trusteeFragment.actionSettingView();
                }
            }
            return true; //消费事件
        }
        // Any other menu id is left to the base class.
        return super.onMenuClick(menuId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (changeNotifier != null) {
            // Stops the cache change callbacks registered in onCreate.
            changeNotifier.unregister();
        }
    }

    // Static helper that receives the activity as value. It opens or closes the trustee selector
    // only while the trustee page is the one shown.
    public static void showTrusteeSelector(final RemindMainActivity value, String url, String filePath) {
        if (CollectionUtils.isNotEmpty(value.fragmentList) && value.trusteeFragment != null && value.fragmentList.get(value.viewPagerCurPage) == value.trusteeFragment){
            // Fewer than two trustees leaves nothing to choose, so the arrow and popup are left
            // untouched.
            if (!CollectionUtils.isNotEmpty(value.remindTrusteesDTOS) || !(value.remindTrusteesDTOS.size() > 1)) {
                return;
            }
            // The arrow points up while the popup is open; the onDismiss callback below turns it
            // back down.
            value.getNavigationBar().setArrowOrientation(ZlNavigationBar.ArrowOrientation.UP);
            // The popup is built once and reused; later calls only refresh its list and selection
            // before toggling.
            if (value.selectTrusteePopupView == null) {
                final int displayHeight = DensityUtils.displayHeight(value);
                final int statusBarHeight = DensityUtils.getStatusBarHeight(value);
                final int actionBarHeight = DensityUtils.getActionBarHeight(value);
                value.selectTrusteePopupView = (SelectTrusteePopupView) new XPopup.Builder(value)
                        .atView(value.layoutTitle)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView bpv) {
                            }

                            @Override
                            public void onDismiss(BasePopupView bpv) {
                                value.getNavigationBar().setArrowOrientation(ZlNavigationBar.ArrowOrientation.DOWN);
                            }

                            @Override
                            public boolean onBackPressed(BasePopupView bpv) {
                                return false;
                            }

                            @Override
                            public void onCreated(BasePopupView bpv) {
                            }

                            @Override
                            public void beforeShow(BasePopupView bpv) {

                            }

                            @Override
                            public void beforeDismiss(BasePopupView bpv) {

                            }
                        })
                        .asCustom(new SelectTrusteePopupView(value));
                // Caps the popup height at the screen height minus the status bar, the action bar
                // and a 100 dp margin. For example, a 2000 px display with a 60 px status bar, a
                // 150 px action bar and 100 dp equal to 300 px at 3x density gives a maximum of
                // 1490 px.
                value.selectTrusteePopupView.setMaxHeight(displayHeight - statusBarHeight - actionBarHeight - DensityUtils.dp2px(value, 100.0f));
                value.selectTrusteePopupView.setOnItemClickListener(new TrusteeSelectedListener(value));

            }
            // The list and the selected trustee are pushed on every call, so a cache reload or a
            // new selection shows the next time the popup opens.
            value.selectTrusteePopupView.setTrusteesDTOList(value.remindTrusteesDTOS);
            value.selectTrusteePopupView.setTrusteesDTO(value.current);
            // Toggling means a second call while the popup is open closes it.
            value.selectTrusteePopupView.toggle();
        }

    }


    // region RestCallback

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        // Only request id 1 is handled, and the cast assumes its response type. The server list is
        // stored, the loading view ends, and the pages are built or updated.
        if (request.getId() == 1) {
            RemindListRemindTrusteesListRestResponse remindListRemindTrusteesListRestResponse = (RemindListRemindTrusteesListRestResponse)response;
            this.remindTrusteesDTOS = remindListRemindTrusteesListRestResponse.getResponse();
            uiProgress.loadingSuccess();
            setupViewPagerTabs();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // On failure the pages are still built from whatever remindTrusteesDTOS holds, which may
        // be the cached list or null; null means no trustee page.
        if (request.getId() == 1) {
            uiProgress.loadingSuccess();
            setupViewPagerTabs();
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // A QUIT state for request 1 is handled like an error, so the loading view is dismissed
        // and the pages are built here too.
        if (request.getId() == 1 && restState == RestRequestBase.RestState.QUIT) {
            uiProgress.loadingSuccess();
            setupViewPagerTabs();
        }
    }

    // endregion


    public final void setupViewPagerTabs() {
        // The first call builds all pages; later calls only adjust the trustee page, because the
        // server, cache and error paths can each call this method.
        if (CollectionUtils.isEmpty(fragmentList)) {
            // region 我的提醒
            myFragment = new RemindListFragment();
            myFragment.setActivityCallback(mActivityCallback);
            myFragment.setArguments(RemindListFragment.newInstance(organizationId, null, null));
            fragmentList.add(myFragment);
            // endregion

            // region 委托提醒
            if (CollectionUtils.isNotEmpty(remindTrusteesDTOS)) {
                trusteeFragment = new RemindListFragment();
                current = remindTrusteesDTOS.get(0);
                trusteeFragment.setArguments(RemindListFragment.newInstance(organizationId,
                        current.getTargetUid(), current.getTargetContactName()));
                trusteeFragment.setActivityCallback(mActivityCallback);
                fragmentList.add(trusteeFragment);
            } else {
                current = null;
                trusteeFragment = null; // 延迟创建
            }
            // endregion

            historyFragment = new WorkmateRemindHistoryFragment();
            historyFragment.setArguments(WorkmateRemindHistoryFragment.newInstance(organizationId, null, null));
            fragmentList.add(historyFragment);
        } else {
            if (CollectionUtils.isNotEmpty(remindTrusteesDTOS)) {
                // If the trustee page already exists, this returns before the adapter and tabs are
                // rebuilt. A changed list then reaches only the popup the next time it opens, and
                // current is kept.
                if (trusteeFragment != null ) {
                    return;
                }
                // 委托提醒
                trusteeFragment = new RemindListFragment();
                current = remindTrusteesDTOS.get(0);
                trusteeFragment.setArguments(RemindListFragment.newInstance(organizationId,
                        current.getTargetUid(), current.getTargetContactName()));
                trusteeFragment.setActivityCallback(mActivityCallback);
                // Inserted at index 1 to keep the mine, trustee, history order that the tab
                // restore below relies on.
                fragmentList.add(1, trusteeFragment);
            } else {
                // With no trustee page there is nothing to remove, so the adapter and tabs are
                // left as they are.
                if (trusteeFragment == null) {
                    return;
                }
                // Removing the trustee page shifts the history page to index 1.
                fragmentList.remove(trusteeFragment);
                trusteeFragment = null; // 延迟创建
                current = null;
            }

        }

        // The adapter is created once and afterwards given the updated list. setAdapter is called
        // either way, so the pager rereads its pages.
        if (remindMainAdapter == null) {
            remindMainAdapter = new RemindMainAdapter(getSupportFragmentManager(), fragmentList);
        } else {
            remindMainAdapter.setFragments(fragmentList);
        }

        viewPager.setAdapter(remindMainAdapter);
        // setupWithViewPager creates tabs from the adapter; they are removed at once and replaced
        // by custom views built below, one per fragment in list order.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.removeAllTabs();
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        List<View> tabViewList = new ArrayList<>();
        for (BaseFragment fragment :fragmentList) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_item_remind_main, null);
            TextView name = (TextView) tabView.findViewById(R.id.tab_name);
            ImageView icon = (ImageView) tabView.findViewById(R.id.tab_icon);

            // Each tab's label and icon come from matching the fragment by identity. Any fragment
            // other than the mine and trustee pages gets the workmate label.
            if (fragment == myFragment) {
                name.setText(getString(R.string.remind_list_my_title));

                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.tab_remind_main_mine);
                Objects.requireNonNull(drawable);
                // The icon is tinted with a color state list, so its color follows the selected
                // state that the tab listener sets on it.
                drawable = TintUtils.tintDrawableStateList(drawable, ContextCompat.getColorStateList(this, R.color.text_color_tab_remind_main));
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                icon.setImageDrawable(drawable);
            } else if (fragment == trusteeFragment) {
                name.setText(getString(R.string.remind_list_trustee_title));

                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.tab_remind_main_trustee);
                Objects.requireNonNull(drawable);
                drawable = TintUtils.tintDrawableStateList(drawable, ContextCompat.getColorStateList(this, R.color.text_color_tab_remind_main));
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                icon.setImageDrawable(drawable);
            } else {
                name.setText(getString(R.string.remind_list_workmate_title));

                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.tab_remind_main_workmate_browsing);
                Objects.requireNonNull(drawable);
                drawable = TintUtils.tintDrawableStateList(drawable, ContextCompat.getColorStateList(this, R.color.text_color_tab_remind_main));
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                icon.setImageDrawable(drawable);
            }
            tabViewList.add(tabView);
        }
        
        for (int i = 0; i < tabViewList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabViewList.get(i)));
            // Stretches each custom tab view to the full tab height. Tab i exists because it was
            // added on the previous line.
            tabLayout.getTabAt(i).getCustomView().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Marks the label and icon selected or unselected, which switches both the text
                // color and the tinted icon.
                if (tab != null && tab.getCustomView() != null) {
                    TextView name = (TextView) tab.getCustomView().findViewById(R.id.tab_name);
                    ImageView icon = (ImageView) tab.getCustomView().findViewById(R.id.tab_icon);
                    name.setSelected(true);
                    icon.setSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView name = (TextView) tab.getCustomView().findViewById(R.id.tab_name);
                    ImageView icon = (ImageView) tab.getCustomView().findViewById(R.id.tab_icon);
                    name.setSelected(false);
                    icon.setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 选中 Tab
        currentTabIndex = RemindPreferences.getRemindMainTab(MINE_TAB);
        // Restores the saved tab id and converts it to a pager position based on whether the
        // trustee page exists. For example, a saved WORKMATE_TAB gives position 2 with a trustee
        // page and position 1 without one; a saved TRUSTEE_TAB without a trustee page falls back
        // to MINE_TAB at position 0.
        if (currentTabIndex == MINE_TAB) {
            viewPagerCurPage = 0;
        } else if (currentTabIndex == TRUSTEE_TAB) {
            if (trusteeFragment == null) {
                currentTabIndex = MINE_TAB;
                viewPagerCurPage = 0;
            } else {
                viewPagerCurPage = 1;
            }
        } else if (currentTabIndex == WORKMATE_TAB) {
            if (trusteeFragment == null) {
                viewPagerCurPage = 1;
            } else {
                viewPagerCurPage = 2;
            }
        }
        // Saves the possibly corrected tab id, so a fallback persists.
        RemindPreferences.saveRemindMainTab(currentTabIndex);
        // Passing false jumps to the page without a scroll animation.
        viewPager.setCurrentItem(viewPagerCurPage, false);
        refreshFabAndMenu();
    }

    // Handles a trustee chosen in the selector popup by updating the activity's current trustee,
    // the shown trustee page, the popup selection and the title.
    static class TrusteeSelectedListener implements RemindSelectedTrusteeAdapter.OnItemClickListener {
       public final RemindMainActivity activity;

       public TrusteeSelectedListener(RemindMainActivity activity) {
          this.activity = activity;
       }

       @Override
       public void onItemClick(RemindTrusteesDTO trustee) {
          // A null trustee is ignored, and the popup stays open.
          if(trustee != null) {
             // Picking the trustee that is already selected just closes the popup
             if(trustee.getTargetUid() != null && this.activity.current != null && trustee.getTargetUid().equals(this.activity.current.getTargetUid())) {
                this.activity.selectTrusteePopupView.dismiss();
             } else {
                RemindMainActivity host = this.activity;
                // current changes first, so later searches and create panels use the new trustee.
                // The trustee page switches to the new person only when it is the page shown.
                host.current = trustee;
                if(host.fragmentList.get(this.activity.viewPagerCurPage) == this.activity.trusteeFragment) {
                   host = this.activity;
                   if(host.trusteeFragment != null) {
                      host.trusteeFragment.changeTargetUser(trustee);
                   }
                }

                host = this.activity;
                // Runs after current is reassigned, so the popup marks the newly chosen
                // trustee.
                host.selectTrusteePopupView.setTrusteesDTO(host.current);
                host = this.activity;
                // The title now shows the new trustee's name, and the arrow is recomputed from the
                // list size.
                host.updateTitleAndArrow();
                host = this.activity;
                host.selectTrusteePopupView.dismiss();
             }
          }
       }
    }
}
