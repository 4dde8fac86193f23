/*
 * Shows one level of the file catalogue and lets the user search inside it, delegating each list
 * to an IFileManagerListFragment in one container. onCreate reads the catalog and folder ids and
 * loads a directory fragment, whose results drive the UiProgress page, the search hint and
 * pull-to-refresh through directoryRequestListener. Tapping the hint pushes the current fragment
 * onto fragmentStack, hides it and adds a fragment reporting to searchRequestListener; back pops
 * it and restores the saved page state. Opening a catalog or folder starts a new instance of this
 * activity, while a file opens the viewer fragment.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.base.i18n.EditorActionListener;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.filemanager.fragment.FileManagerDirectoryFragment;
import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.oa.filemanager.fragment.IFileManagerListFragment;
import com.taltevo.android.oa.filemanager.utils.FileManagerUtil;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.sdk.widget.SearchView;
import com.taltevo.android.utils.Utils;
import com.taltevo.officeauto.rest.filemanagement.FileCatalogDTO;
import com.taltevo.officeauto.rest.filemanagement.FileContentDTO;
import com.taltevo.officeauto.rest.filemanagement.FileContentType;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FileManagerListActivity extends BaseFragmentActivity implements UiProgress.Callback, IFileManagerListFragment.OnItemClickListener, View.OnFocusChangeListener, OnRefreshListener {

    /**
     * All extras of parameter are copied into the intent; onCreate reads catalog_id, folder_id and
     * file_name from them.
     */
    public static void actionActivity(Context context, Bundle parameter) {
        Intent intent = new Intent(context, FileManagerListActivity.class);
        intent.putExtras(parameter);
        context.startActivity(intent);
    }

    public LinearLayout containerLayout;
    public UiProgress uiProgress;
    /**
     * Pull-to-refresh reloads the current fragment; resetRefresh() turns it off, and only a
     * successful directory load or a restored non-error state turns it back on.
     */
    public SmartRefreshLayout refreshLayout;
    public FrameLayout contentContainer;// ui progress 依赖的view
    public FrameLayout listContainer;// 列表容器
    public LinearLayout searchHintContainer;// 引导搜索容器
    public NavigatorSearchView navigatorSearchView;
    public SearchView searchView;
    /**
     * Value of uiProgress.getProgress() captured when search starts, so onBackPressed can restore
     * the page the directory list was showing.
     */
    public int loadState;// 进入搜索时的列表加载状态
    public Long catalogId;// 一级目录Id
    public Long folderId;// 二级目录Id
    public String fileName;
    /**
     * Fragments hidden when search starts; on back the top entry is shown again and the current
     * one is removed.
     */
    public List<IFileManagerListFragment> fragmentStack = new ArrayList<>();// 缓存的IFileManagerListFragment
    /**
     * Receives load(), reload() and the retry callbacks; it is always the fragment most recently
     * added to the list container.
     */
    public IFileManagerListFragment currentFragment;// 当前的IFileManagerListFragment

    public static final int INITIAL_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filemanager_list);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // Bundle.getLong returns 0 for a missing key, so whenever extras exist both ids are
            // non-null with 0 meaning absent; the hint below uses the folder wording only when
            // folderId is above 0.
            catalogId = bundle.getLong("catalog_id");
            folderId = bundle.getLong("folder_id");
            fileName = bundle.getString("file_name");
        }
        containerLayout = (LinearLayout) findViewById(R.id.linear_filemanager_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_filemanager_refresh_layout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnabled(true);
        searchHintContainer = (LinearLayout) findViewById(R.id.linear_filemanager_search_hint_container);
        listContainer = (FrameLayout) findViewById(R.id.frame_filemanager_list_container);
        contentContainer = (FrameLayout) findViewById(R.id.frame_filemanager_content);
        // The progress page switches between contentContainer and listContainer and stays in the
        // loading state until the first request completes.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(contentContainer, listContainer);
        uiProgress.loading();
        setNavigationBarToViewGroup(containerLayout);
        navigatorSearchView = new NavigatorSearchView(this);
        EditText editText = navigatorSearchView.getEditText();
        editText.setTextSize(16);
        editText.setTextColor(getResources().getColor(R.color.sdk_color_008));
        editText.setEnabled(true);
        editText.setHint((folderId != null && folderId > 0L) ? getString(R.string.oa_file_search_in_folders) : getString(R.string.oa_file_search_in_directory));
        navigatorSearchView.showButton(false);
        getNavigationBar().setShowDivider(true);
        searchView = navigatorSearchView.getSearchView();
        // Passing true hides the search view and removes it from the navigation bar, so the screen
        // opens with the plain title and the search hint.
        setSearchMode(true);
        searchHintContainer.setOnClickListener(new SearchHintClickListener(this));
        if(!Utils.isNullString(fileName)) {
            setTitle(fileName);
        }
        refreshLayout.setOnRefreshListener(this);
        navigatorSearchView.setOnEditorActionListener(new EditorActionListener(this));
        currentFragment = new FileManagerDirectoryFragment();
        Bundle param = new Bundle();
        if(catalogId != null) {
            param.putLong("catalog_id", catalogId);
        }
        if(folderId != null) {
            param.putLong("folder_id", folderId);
        }
        currentFragment.setParameters(param);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated the fragment manager restores earlier list fragments
        // into this container; removing them first leaves only the new fragment, which is also the
        // only one wired to these listeners.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.frame_filemanager_list_container) {
                transaction.remove(restored);
            }
        }
        transaction.add(R.id.frame_filemanager_list_container, (Fragment) currentFragment).show((Fragment) currentFragment).commitAllowingStateLoss();
        currentFragment.addOnItemClickListener(this);
        currentFragment.addOnRequestCompleteListener(directoryRequestListener);
        currentFragment.load();
    }

    /**
     * true collapses the search view, clears its focus and removes it from the navigation bar;
     * false shows it as the custom view and expands it for typing. Callers pair true with a
     * visible search hint and false with a hidden one.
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

    /**
     * Disables pull-to-refresh and ends any running refresh; callers that want refresh back must
     * call setEnabled(true) afterwards, as the success branches do.
     */
    public final void resetRefresh() {
        refreshLayout.setEnabled(false);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onBackPressed() {
        boolean handle = false;
        // searchMode is true while the hint is visible, that is in the plain list view, and false
        // while a search is open.
        boolean searchMode = searchHintContainer.getVisibility() == View.VISIBLE;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Leaving search: collapse the search view, bring the hint back, remove the search
        // fragment and show the hidden directory fragment again.
        if(!searchMode) {
            setSearchMode(true);
            searchHintContainer.setVisibility(View.VISIBLE);
            if(fragmentStack.size() > 0) {
                fragmentTransaction.remove((Fragment) currentFragment);
                currentFragment = fragmentStack.remove(fragmentStack.size() - 1);
                fragmentTransaction.show((Fragment) currentFragment).commitAllowingStateLoss();
                resetRefresh();
                // 恢复进入搜索前的加载状态
                switch (loadState) {
                    case 3:
                        uiProgress.loadingSuccessButEmpty();
                        break;
                    case 4:
                        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.workreport_request_error), getString(R.string.retry));
                        break;
                    case 5:
                        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.workreport_request_error), getString(R.string.retry));
                        break;
                    default:{
                        refreshLayout.setEnabled(true);
                        uiProgress.loadingSuccess();
                        break;
                    }
                }
                // The restored fragment still reports to directoryRequestListener, so its next
                // result updates the hint and refresh state again.
                currentFragment.reload();
                handle = true;
            }
        } else {
            if(fragmentStack.size() > 0) {
                fragmentTransaction.remove((Fragment) currentFragment);
                currentFragment = fragmentStack.remove(fragmentStack.size() - 1);
                fragmentTransaction.show((Fragment) currentFragment).commitAllowingStateLoss();
                resetRefresh();
                currentFragment.load();
                handle = true;
            }
        }
        // With nothing to pop, the default back handling runs and closes this screen.
        if(!handle) {
            super.onBackPressed();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus reloads the current fragment, directory or search alike.
        if (!hasFocus) {
            currentFragment.reload();
        }
    }

    @Override
    public void onItemClick(Object t) {
        Bundle bundle = new Bundle();
        // A catalog opens a new instance of this screen with only catalog_id and file_name, so
        // folder_id reads as 0 there and the directory search hint is used.
        if (t instanceof FileCatalogDTO) {
            FileCatalogDTO child = (FileCatalogDTO) t;
            bundle.putLong("catalog_id", child.getId());
            bundle.putString("file_name", child.getName());
            actionActivity(FileManagerListActivity.this, bundle);
        } else if (t instanceof FileContentDTO) {
            FileContentDTO fileContentDTO = (FileContentDTO) t;
            FileContentType fileContentType = FileContentType.fromCode(fileContentDTO.getContentType());
            switch (fileContentType) {
                // A folder opens a new instance scoped to its catalog and folder, which picks the
                // folder search hint there when the folder id is above 0.
                case FOLDER:
                    bundle.putLong("catalog_id", fileContentDTO.getCatalogId());
                    bundle.putLong("folder_id", fileContentDTO.getId());
                    bundle.putString("file_name", fileContentDTO.getName());
                    actionActivity(FileManagerListActivity.this, bundle);
                    break;
                case FILE:{
                    // FileManagerUtil.getFileBundle supplies the viewer's arguments, and the
                    // download_permision flag is added from the user's permission on the file's
                    // catalog.
                    bundle = FileManagerUtil.getFileBundle(fileContentDTO);
                    bundle.putBoolean("download_permision", FileManagerUtil.havePermission(this, fileContentDTO.getCatalogId()));
                    FragmentLaunch.launch(FileManagerListActivity.this, FileManagerViewerFragment.class.getName(), bundle);
                    break;
                }
            }

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if(currentFragment != null) {
            currentFragment.load();
        }
    }

    /**
     * All three UiProgress retry actions repeat load() on the current fragment.
     */
    @Override
    public void todoAfterEmpty() {
        currentFragment.load();
    }

    @Override
    public void todoAfterError() {
        currentFragment.load();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        currentFragment.load();
    }

    /**
     * Sends the navigation bar's back button through onBackPressed so it also leaves search and
     * pops fragments; true marks the click as handled.
     */
    @Override
    public boolean onHomeBackClick() {
        onBackPressed();
        return true;
    }

    /**
     * Result codes from the directory fragment: 1 shows the list with the search hint and refresh
     * on; -1 shows the network-blocked page; 0 shows the error page; any other value shows the
     * empty-folder page. The hint is hidden in every case but 1, so search can only start from a
     * loaded list.
     */
    public IFileManagerListFragment.OnRequestCompleteListener directoryRequestListener = new IFileManagerListFragment.OnRequestCompleteListener() {
        @Override
        public void onRequestComplete(int resultCode) {
            // Called first so every outcome ends the refresh, leaving case 1 as the only branch
            // that enables it again.
            resetRefresh();
            switch (resultCode) {
                case 1:
                    searchHintContainer.setVisibility(View.VISIBLE);
                    uiProgress.loadingSuccess();
                    refreshLayout.setEnabled(true);
                    break;
                case -1:{
                    searchHintContainer.setVisibility(View.GONE);
                    uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.workreport_request_error), getString(R.string.retry));
                    break;
                }
                case 0:{
                    searchHintContainer.setVisibility(View.GONE);
                    uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.workreport_request_error), getString(R.string.retry));
                    break;
                }
                default:
                    searchHintContainer.setVisibility(View.GONE);
                    uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_file_no_document), null);
                    break;
            }
        }
    };

    /**
     * Uses the same codes as the directory listener but leaves the hint hidden and only finishes
     * the refresh. Since onMildClick disabled refresh, pull-to-refresh stays off for the whole
     * search; an empty result gets the no-result page instead of the empty-folder page.
     */
    public IFileManagerListFragment.OnRequestCompleteListener searchRequestListener = new IFileManagerListFragment.OnRequestCompleteListener() {
        @Override
        public void onRequestComplete(int resultCode) {
            refreshLayout.finishRefresh();
            switch (resultCode) {
                case 1:
                    uiProgress.loadingSuccess();
                    break;
                case -1:{
                    uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.workreport_request_error), getString(R.string.retry));
                    break;
                }
                case 0:{
                    uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.workreport_request_error), getString(R.string.retry));
                    break;
                }
                default:
                    uiProgress.loadingSuccessButEmpty(R.drawable.filemanagement_blankpage_no_result_icon, getString(R.string.oa_file_no_relevant_results), null);
                    break;
            }
        }
    };

    /**
     * 进入搜索模式
     */
    static class SearchHintClickListener extends MildClickListener {

        /**
         * Holds the activity directly and changes its public fields to switch into search.
         */
        public final FileManagerListActivity activity;
        
        public SearchHintClickListener(FileManagerListActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onMildClick(View v) {
            activity.searchHintContainer.setVisibility(View.GONE);
            activity.setSearchMode(false);
            // Pushed before currentFragment is replaced, so onBackPressed can pop and show this
            // same fragment again.
            activity.fragmentStack.add(activity.currentFragment);
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            // The directory fragment is hidden, not removed, so it keeps its state while the
            // search fragment sits on top in the same container.
            fragmentTransaction.hide((Fragment) activity.currentFragment);
            activity.currentFragment = new FileManagerDirectoryFragment();
            activity.currentFragment.addOnItemClickListener(activity);
            // Results of the new fragment go to searchRequestListener, which keeps the hint hidden
            // and uses the no-result page.
            activity.currentFragment.addOnRequestCompleteListener(activity.searchRequestListener);
            fragmentTransaction.add(R.id.frame_filemanager_list_container, (Fragment) activity.currentFragment).show((Fragment) activity.currentFragment).commitAllowingStateLoss();
            activity.resetRefresh();
            // Read before loadingSuccess() below, which would otherwise overwrite the state that
            // onBackPressed restores.
            activity.loadState = activity.uiProgress.getProgress();
            activity.uiProgress.loadingSuccess();
        }
    }
}
