/*
 * Lists each entry of the web file directory as an offline cache, pairing it with version info
 * stored in preferences under the entry's name, and lets the user delete caches either one at a
 * time by long press or in bulk through an edit mode. The fragment and its adapter work from the
 * same `caches` list. Deletions remove entries from it, and an adapter data observer then switches
 * the progress view to the empty page and leaves edit mode once the list is empty. Navigation menu
 * item 0 toggles edit mode, which shows the bottom bar with the select-all and delete controls.
 * The delete button's enabled state follows the adapter's selection count.
 */
package com.taltevo.android.vendor.main.fragment;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.vendor.main.adapter.OfflineCacheAdapter;
import com.taltevo.android.vendor.main.model.OfflineCache;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.version.VersionDTO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.ArrayUtils;

public class OfflineCacheManageFragment extends BaseFragment implements UiProgress.Callback{

    public static final int DEFAULT_ARG = 0;

    public FrameLayout layoutRoot;
    public UiProgress uiProgress;
    public NestedRecyclerView recyclerView;

    public OfflineCacheAdapter adapter;
    /**
     * Passed to the adapter's constructor. In this class it is only changed in place (cleared,
     * filled, entries removed) and never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    public List<OfflineCache> caches = new ArrayList<>();
    
    // 管理视图
    public View divider;
    public View bottomBarBg;
    public CheckBox checkAllBox;
    public TextView deleteView;
    /**
     * Flipped together with adapter.toogleEditMode() in onMenuClick; drives bottom-bar visibility
     * and whether the menu reads cancel or edit.
     */
    public boolean editMode = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline_cache_manage, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.others_offline_cache_management);

        layoutRoot = (FrameLayout)getViewById(R.id.layout_root);
        recyclerView = (NestedRecyclerView)getViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, ContextCompat.getDrawable(getActivity(), R.drawable.layer_list_divider_with_margin_xl), false));

        adapter = new OfflineCacheAdapter(getContext(), caches);
        recyclerView.setAdapter(adapter);

        uiProgress = new UiProgress(getContext(), this);
        // The progress view wraps the list and shows loading until the synchronous directory scan
        // below replaces that state.
        uiProgress.attach(layoutRoot, recyclerView);
        uiProgress.loading();

        divider = getViewById(R.id.divider);
        bottomBarBg = getViewById(R.id.bottom_bar_bg);
        checkAllBox = (CheckBox)getViewById(R.id.cb_checkall);
        
        final Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.checkbox_multi_small);
        // Fails here with a NullPointerException if the drawable cannot be loaded, before it would
        // reach tintDrawableStateList.
        Objects.requireNonNull(drawable);
        Drawable tint = TintUtils.tintDrawableStateList(drawable, ContextCompat.getColorStateList(getActivity(), R.color.checkbox_multi));
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set first;
        // without this the tinted box would have zero size.
        tint.setBounds(0, 0, tint.getMinimumWidth(), tint.getMinimumHeight());
        checkAllBox.setCompoundDrawables(tint, null, null, null);
        
        deleteView = (TextView)getViewById(R.id.tv_delete);
        
        // 选中多个时，改变删除按钮的状态
        adapter.setOnCheckedChangeListener(new OfflineCacheAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(OfflineCache offlineCache, boolean checked) {
                // Select-all is ticked only when the selection has the same size as the full list
                // and contains every entry. With 3 caches, 3 selected ticks it and 2 selected
                // unticks it.
                List<OfflineCache> caches = adapter.getSelectedOfflineCaches();
                if (caches != null &&
                        OfflineCacheManageFragment.this.caches != null &&
                        caches.size() == OfflineCacheManageFragment.this.caches.size() &&
                        caches.containsAll(OfflineCacheManageFragment.this.caches)) {
                    checkAllBox.setChecked(true);
                } else {
                    checkAllBox.setChecked(false);
                }
                setDeleteEnabled(adapter.getSelectedOfflineCachesCount() > 0);
            }
        });
        
        // 长按删除单个缓存
        adapter.setOnItemLongClickListener(new OfflineCacheAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position, View view) {
                // Out-of-range positions give null, so no dialog opens.
                final OfflineCache offlineCache = position >= 0 && position < OfflineCacheManageFragment.this.caches.size() ? OfflineCacheManageFragment.this.caches.get(position) : null;
                if (offlineCache == null) {
                    return;
                }
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.dialog_title_hint)
                        .setMessage(getString(R.string.offline_cache_management_delete_dialog_message, offlineCache.toString()))
                        .setPositiveButton(R.string.dialog_ok_button_text, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteCache(offlineCache);
                                // Notifying after the removal lets the observer below show the
                                // empty page when the last cache was deleted.
                                OfflineCacheManageFragment.this.adapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton(R.string.dialog_cancel_button_text, null)
                        .create().show();
            }
        });

        // 缓存文件为空，则显示空页面，并关闭编辑
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                // Runs on notifyDataSetChanged. When the list has emptied, the flag is reset and
                // the bottom bar is hidden through updateEditViews.
                if (OfflineCacheManageFragment.this.caches.size() == 0) {
                    uiProgress.loadingSuccessButEmpty();
                    editMode = false;
                    updateEditViews();
                } else {
                    uiProgress.loadingSuccess();
                }
            }
        });
        
        checkAllBox.setOnClickListener(this.clickListener);
        deleteView.setOnClickListener(this.clickListener);
        
        //读取目录
        String absPath = ZlFileManager.getWebFileDir(getContext()).getAbsolutePath() + File.separator;
        // listFiles returns null when the directory is missing or is not a directory;
        // ArrayUtils.isNotEmpty treats null as empty.
        File[] dirs = new File(absPath).listFiles();

        caches.clear();
        if (ArrayUtils.isNotEmpty(dirs)) {
            for (File file : dirs) {
                try {
                    //获取缓存到的版本信息
                    VersionDTO versionDTO = GsonHelper.fromJson(BasePreferences.getString(getContext(), file.getName(), ""), VersionDTO.class);
                    caches.add(new OfflineCache(file, versionDTO));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        
        adapter.notifyDataSetChanged();

        // Makes the same empty or non-empty choice as the observer, applied directly after the
        // scan.
        if (caches.size() == 0) {
            uiProgress.loadingSuccessButEmpty();
        } else {
            uiProgress.loadingSuccess();
        }

        // Called once the list is filled, so the edit item reflects whether any caches exist.
        refreshOptionsMenu();
    }

    @Override
    public void onNavigationBarReady(ZlNavigationBar zlNavigationBar) {
        zlNavigationBar.clearMenu();

        // The edit/cancel item is added only when caches exist; in edit mode its label reads
        // cancel.
        if (null != OfflineCacheManageFragment.this.caches && OfflineCacheManageFragment.this.caches.size() > 0) {
            int resId = editMode ? R.string.cancel : R.string.menu_edit;
            zlNavigationBar.addTextMenuView(0, resId);
        }
    }
    
    @Override
    public boolean onMenuClick(int menuId) {
        switch (menuId) {
            // Matches the id 0 given to addTextMenuView in onNavigationBarReady.
            case 0:
                editMode = !editMode;
                adapter.toogleEditMode();
                updateEditViews();
                refreshOptionsMenu();
                return true;
        }
        return super.onMenuClick(menuId);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        
    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterEmpty() {

    }

    public final void setDeleteEnabled(boolean enabled) {
        deleteView.setEnabled(enabled);
        // Bold text is the visual cue that deletion is available.
        deleteView.setTypeface(enabled ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    // 删除 缓存版本文件夹 所有内容(文件、文件夹）和文件夹本身.
    public final void deleteCache(OfflineCache offlineCache) {
        // When the directory no longer exists nothing happens: the entry stays in the list and its
        // preference stays. Callers notify the adapter themselves.
        if (offlineCache.cacheFile.exists()) {
            FileUtils.delFiles(offlineCache.cacheFile);     // 删除文件夹内所有内容(文件、文件夹）

            //删除 某版本"模块-版本"对应的信息
            BasePreferences.remove(getActivity(), offlineCache.cacheName);

            //删除 缓存版本后，更新列表
            OfflineCacheManageFragment.this.caches.remove(offlineCache);
        }
    }
    
    // 管理按钮监听
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // After the loop, selection is cleared, select-all is unticked and delete is disabled,
            // since nothing remains selected.
            if (v.getId() == R.id.tv_delete) {
                // 删除所有选中
                final List<OfflineCache> checkedCaches = adapter.getSelectedOfflineCaches();
                for (OfflineCache offlineCache : checkedCaches) {
                    deleteCache(offlineCache);
                }

                adapter.uncheckAll();
                refreshOptionsMenu();
                checkAllBox.setChecked(false);
                setDeleteEnabled(false);
            } else if (v.getId() == R.id.cb_checkall) {
                // 全选/全不选
                if (checkAllBox.isChecked()) {
                    adapter.checkAll();
                    setDeleteEnabled(true);
                } else {
                    adapter.uncheckAll();
                    setDeleteEnabled(false);
                }
            }
        }
    };
    
    // 切换离线模式的编辑状态
    public final void updateEditViews() {
        divider.setVisibility(editMode ? View.VISIBLE : View.GONE);
        bottomBarBg.setVisibility(editMode ? View.VISIBLE : View.GONE);
        checkAllBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        deleteView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        deleteView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        
        // Leaving edit mode unticks select-all, and the delete button is recomputed from the
        // adapter's remaining selection count.
        if (!editMode) {
            checkAllBox.setChecked(false);
        }
        setDeleteEnabled(adapter.getSelectedOfflineCachesCount() > 0);
    }
}
