/*
 * Runs the file-management home screen, where an index list of catalogs and a search list share
 * one container and only one of them shows at a time. Tapping the search hint swaps in the search
 * list and expands the search field in the navigation bar. Back, or the navigation home button,
 * reverses that before the screen is left. One UiProgress over the content frame shows the
 * loading, success, empty, error and network-blocked pages, and FileManagerMainCallback sets it
 * when either list finishes a request. Both lists report into that one UiProgress, so the index
 * list's page state is saved in lastProgress on entering search and shown again on leaving it.
 */
package com.taltevo.android.oa.filemanager.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.EditorActionListener;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.filemanager.fragment.FileManagerIndexFragment;
import com.taltevo.android.oa.filemanager.fragment.FileManagerIndexSearchFragment;
import com.taltevo.android.oa.filemanager.fragment.IFileManagerListFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.sdk.widget.SearchView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.officeauto.rest.filemanagement.FileCatalogDTO;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 首页 文件管理
 */
public class FileManagerMainActivity extends BaseFragmentActivity implements UiProgress.Callback, View.OnFocusChangeListener, OnRefreshListener {

    // theme
    public LinearLayout containerLayout;

    // navigatorBar
    public NavigatorSearchView navigatorSearchView;
    /**
     * The inner SearchView of navigatorSearchView, collapsed or expanded by setSearchMode.
     */
    public SearchView searchView;

    // smartRefreshLayout
    public SmartRefreshLayout refreshLayout;

    // progress
    public UiProgress progress;

    // content
    public FrameLayout contentFrame;

    // indexSearch
    public LinearLayout searchHintContainer;
    /**
     * Both fragments are created in onCreate and added to the same list container. They are
     * switched with hide and show rather than replace, so each keeps its state while hidden.
     */
    public FileManagerIndexFragment indexFragment;
    public FileManagerIndexSearchFragment searchFragment;

    // data
    public String displayName5;
    // progress state of the index list saved while searching
    public int lastProgress = 1;

    /**
     * Passes the caller's extras on unchanged; a "displayName" string among them becomes the
     * title.
     */
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FileManagerMainActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filemanager_main);

        //初始化沉浸式状态栏
        ImmersionBar.with(this)
                  .fitsSystemWindows(true)
                  .statusBarColor(R.color.sdk_color_status_bar)
                  .autoStatusBarDarkModeEnable(true)
                  .init();

        // intentData
        Bundle bundle = getIntent().getExtras();
        // The title is set further down only when this value is not null or empty according to
        // Utils.isNullString.
        if (bundle != null) displayName5 = bundle.getString("displayName");

        // theme
        containerLayout = (LinearLayout) findViewById(R.id.linear_filemanager_container);

        // smartRefreshLayout
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_filemanager_refresh_layout);
        // Pull-to-refresh only, with no load-more. FileManagerMainCallback turns it off on every
        // completed request and turns it back on only when the index list loads successfully.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnabled(true);

        //searchHint
        searchHintContainer = (LinearLayout) findViewById(R.id.linear_filemanager_search_hint_container);

        contentFrame = (FrameLayout) findViewById(R.id.frame_filemanager_content);

        // navigatorSearchView
        setNavigationBarToViewGroup(containerLayout);
        // The search bar is built in code and placed in the navigation bar only while search is
        // active; see setSearchMode.
        navigatorSearchView = new NavigatorSearchView(this);
        EditText editText = navigatorSearchView.getEditText();
        editText.setTextSize(16);
        editText.setTextColor(getResources().getColor(R.color.sdk_color_008));
        editText.setEnabled(true);
        editText.setHint(R.string.search);
        // 隐藏navigatorSearchView的更多按钮
        navigatorSearchView.showButton(false);
        getNavigationBar().setShowDivider(true);

        searchView = navigatorSearchView.getSearchView();

        // 激活eidt，但是隐藏
        setSearchMode(true);

        // searchHintContainer click
        searchHintContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                searchHintContainer.setVisibility(View.GONE);
                setSearchMode(false);
                getSupportFragmentManager()
                          .beginTransaction()
                          .hide(indexFragment)
                          .show(searchFragment)
                          .commitAllowingStateLoss();
                // Saves the index list's page state before the search list takes over the shared
                // progress view, for onBackPressed to show again. loadingSuccess then clears any
                // error or empty page, so the search list is visible.
                lastProgress = progress.getProgress();
                progress.loadingSuccess();
            }
        });

        // default data
        if (!Utils.isNullString(displayName5)) setTitle(displayName5);

        progress = new UiProgress(this, this);
        progress.attach(contentFrame, refreshLayout);
        progress.loading();

        refreshLayout.setOnRefreshListener(this);

        navigatorSearchView.setOnEditorActionListener(new EditorActionListener(this));

        // Search list: item clicks go through a callback with pageType 0, and results through
        // pageType 1, which shows the no-results empty page and leaves pull-to-refresh off.
        searchFragment = new FileManagerIndexSearchFragment();
        searchFragment.addOnItemClickListener(new FileManagerMainCallback(this, 0));
        searchFragment.addOnRequestCompleteListener(new FileManagerMainCallback(this, 1));
        indexFragment = new FileManagerIndexFragment();

        // In one transaction the search list is added hidden and the index list is added shown.
        // commitAllowingStateLoss lets the commit go through even if the activity state was
        // already saved.
        getSupportFragmentManager().beginTransaction()
                  .add(R.id.frame_filemanager_list_container, searchFragment).hide(searchFragment)
                  .add(R.id.frame_filemanager_list_container, indexFragment).show(indexFragment)
                  .commitAllowingStateLoss();
        indexFragment.addOnItemClickListener(new IFileManagerListFragment.OnItemClickListener<FileCatalogDTO>() {
            @Override
            public void onItemClick(FileCatalogDTO catalog) {
                // Index items are catalogs. The list screen is opened with the catalog's id and
                // name from a WeakAsyncTask that holds this activity.
                ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(FileManagerMainActivity.this) {
                    @Override
                    public Object doInBackground(Object weakRef, Object... params) {
                        // 跳转
                        Bundle bundle = new Bundle();
                        bundle.putLong("catalog_id", catalog.getId());
                        bundle.putString("file_name", catalog.getName());
                        FileManagerListActivity.actionActivity(FileManagerMainActivity.this, bundle);

                        return null;
                    }
                });
            }
        });
        // pageType 2 takes the callback's index branch, which turns pull-to-refresh back on after
        // a successful load.
        indexFragment.addOnRequestCompleteListener(new FileManagerMainCallback(this, 2));
        indexFragment.load();
    }

    @Override
    public boolean onHomeBackClick() {
        // The home arrow takes the same path as back, so it leaves search mode first; returning
        // true marks the click as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        boolean handled = false;
        // 是否隐藏searchHint
        boolean hideSearchHint = searchHintContainer.getVisibility() == View.VISIBLE;

        // A hidden hint means search mode is on, so the index list is brought back and the screen
        // is not left.
        if (!hideSearchHint) {
            // 显示searchHint
            setSearchMode(true);
            searchHintContainer.setVisibility(View.VISIBLE);
            getSupportFragmentManager()
                      .beginTransaction()
                      .hide(searchFragment)
                      .show(indexFragment)
                      .commitAllowingStateLoss();
            // Empties the search list so the next search starts fresh.
            searchFragment.clear();
            // Shows the saved index state again: 2 shows success, 4 the error page and 5 the
            // network-blocked page. The initial value 1, or any other value, falls to the empty
            // page, so lastProgress 4 shows the error page again.
            switch (lastProgress) {
                case 2:
                    progress.loadingSuccess();
                    break;
                case 4:
                    progress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.workreport_request_error), getString(R.string.retry));
                    break;
                case 5:
                    progress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.workreport_request_error), getString(R.string.retry));
                    break;
                default:
                    progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_file_without_adding), null);
                    break;
            }
            // The index list is then reloaded, and its completion callback sets the progress page
            // once more.
            indexFragment.reload();
            handled = true;
        }

        if (!handled) {
            // Reached only outside search mode, where default back handling applies.
            super.onBackPressed();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When the watched view loses focus, the search list reloads.
        if (!hasFocus) {
            searchFragment.reload();
        }
    }

    /**
     * true clears focus, collapses the search view, hides it and removes it from the navigation
     * bar. false shows it, sets it as the navigation bar's custom view and expands it.
     */
    public final void setSearchMode(boolean mode) {
        if (mode) {
            navigatorSearchView.clearFocus();
            searchView.onActionViewCollapsed();
            navigatorSearchView.setVisibility(View.GONE);
            getNavigationBar().setCustomView(null);
        } else {
            navigatorSearchView.setVisibility(View.VISIBLE);
            getNavigationBar().setCustomView(navigatorSearchView);
            searchView.onActionViewExpanded();
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Each UiProgress callback shows loading and requests the index list again; they target
        // the index list even while search is active.
        progress.loading();
        indexFragment.load();
    }

    @Override
    public void todoAfterEmpty() {
        progress.loading();
        indexFragment.load();
    }

    @Override
    public void todoAfterError() {
        progress.loading();
        indexFragment.load();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the index list. FileManagerMainCallback calls finishRefresh
        // when that request completes.
        if (indexFragment != null) indexFragment.load();
    }
}
