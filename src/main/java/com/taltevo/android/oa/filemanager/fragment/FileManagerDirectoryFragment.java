/*
 * Shows one folder level of a file catalog, meaning its subfolders and files, in a RecyclerView,
 * fetched from the server with a list-contents request. A host calls setParameters to pick the
 * catalog, folder and optional keyword, then calls load. onRestComplete hands the response to
 * handleFileContentResponse, which fills the adapter, queues a cache refresh and reports a code to
 * the completion listener. When the request errors or quits and no keyword is set, the same folder
 * is read from the local cache on a background task and posted back through the handler after 500
 * ms. Listeners are dropped in onDestroyView, so later callbacks report to no one.
 */
package com.taltevo.android.oa.filemanager.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.filemanager.adapter.FileManagerListAdapter;
import com.taltevo.android.oa.filemanager.rest.ListFileContentsRequest;
import com.taltevo.android.oa.filemanager.utils.FileManagerCacheUtil;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.officeauto.rest.filemanagement.FileContentDTO;
import com.taltevo.officeauto.rest.filemanagement.ListFileContentCommand;
import com.taltevo.officeauto.rest.filemanagement.ListFileContentResponse;
import com.taltevo.officeauto.rest.officeauto.filemanagement.FileManagementListFileContentsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class FileManagerDirectoryFragment extends BaseFragment implements IFileManagerListFragment, FileManagerListAdapter.OnFileManagerListItemClickListener, RestCallback {

    public RecyclerView recyclerView;
    public FileManagerListAdapter adapter;

    /**
     * catalogId and contentId use 0 to mean "not set". load sends null for them in that case,
     * while the cache lookups receive the raw values.
     */
    public long catalogId;
    public long contentId;
    /**
     * Non-empty keywords make the request a search, and the error and QUIT paths then skip the
     * cache lookup.
     */
    public String keywords;

    public OnItemClickListener itemClickListener;
    public OnRequestCompleteListener requestCompleteListener;

    /**
     * Carries cache results from the background task back to the thread whose Looper it was
     * created on.
     */
    public Handler handler;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filemanager_directory, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) getViewById(R.id.rv_filemanager_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Reused if it already exists, for example when handleFileContentResponse created it, so
        // rows loaded earlier survive a view rebuild.
        if (adapter == null) {
            adapter = new FileManagerListAdapter();
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnFileManagerListItemClickListener(this);

        // new Handler() binds to the calling thread's Looper, so it is created here on the view
        // thread and not inside doInBackground.
        if (handler == null) {
            handler = new Handler();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        itemClickListener = null;
        requestCompleteListener = null;
    }

    @Override
    public void setParameters(Bundle bundle) {
        // Missing keys default to 0, which load treats as absent. The bundle itself must be
        // non-null.
        catalogId = bundle.getLong("catalog_id", 0);
        contentId = bundle.getLong("folder_id", 0);
        keywords = bundle.getString("keyword");
    }

    @Override
    public void addOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void addOnRequestCompleteListener(OnRequestCompleteListener listener) {
        this.requestCompleteListener = listener;
    }

    @Override
    public void load() {
        ListFileContentCommand cmd = new ListFileContentCommand();
        // Example: catalogId 0 and contentId 42 give a command with catalogId null and contentId
        // 42.
        cmd.setCatalogId(catalogId == 0 ? null : catalogId);
        cmd.setContentId(contentId == 0 ? null : contentId);
        cmd.setKeywords(keywords);

        ListFileContentsRequest request = new ListFileContentsRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(this);
        // Results arrive through this fragment's RestCallback methods: onRestComplete on success,
        // and onRestError or a QUIT state otherwise.
        executeRequest(request.call());
    }

    @Override
    public void reload() {
        // Only redraws the current adapter contents and sends no request; load is needed for fresh
        // data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // Nulls all three lists, including the catalog list that this fragment never fills itself.
        adapter.setFileCatalogList(null);
        adapter.setFileDirectoryList(null);
        adapter.setFileFileList(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {

        // 优先展示缓存数据
        if (handler == null) {
            handler = new Handler();
        }
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(this.toString()) {
            @Override
            public Object doInBackground(Object value, Object... params) {

                // 搜索无缓存
                // 异步获取缓存数据
                if (!Utils.isNullString(keywords)) {
                    // With keywords set, no cache is read; only a FragmentCallbackRunnable with
                    // code 0 is posted after 500 ms.
                    handler.postDelayed(new FragmentCallbackRunnable(FileManagerDirectoryFragment.this, 0), 500L);
                    return null;
                }

                // Both cache queries run here on the background thread, keyed by the same catalog
                // and folder ids.
                List<FileContentDTO> dirs = FileManagerCacheUtil.queryFolderContentList(catalogId, contentId);
                List<FileContentDTO> files = FileManagerCacheUtil.queryFileContentList(catalogId, contentId);

                // The error path passes 0 here, while the QUIT path below passes 1; otherwise the
                // two fallbacks are identical.
                Runnable fragmentCallbackRunnable = new ListResultRunnable(FileManagerDirectoryFragment.this, 0, dirs, files);
                handler.postDelayed(fragmentCallbackRunnable, 500L);

                return null;
            }
        });
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListFileContentResponse fileContentResponse = ((FileManagementListFileContentsRestResponse) response).getResponse();
        handleFileContentResponse(fileContentResponse);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT triggers the cache fallback; other state changes are ignored.
        switch (state) {
            case QUIT:

                // 优先展示缓存数据
                if (handler == null) {
                    handler = new Handler();
                }
                ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(this.toString()) {
                    @Override
                    public Object doInBackground(Object value, Object... params) {

                        // 搜索无缓存
                        // 异步获取缓存数据
                        if (!Utils.isNullString(keywords)) {
                            handler.postDelayed(new FragmentCallbackRunnable(FileManagerDirectoryFragment.this, 1), 500L);
                            return null;
                        }

                        List<FileContentDTO> dirs = FileManagerCacheUtil.queryFolderContentList(catalogId, contentId);
                        List<FileContentDTO> files = FileManagerCacheUtil.queryFileContentList(catalogId, contentId);

                        Runnable fragmentCallbackRunnable = new ListResultRunnable(FileManagerDirectoryFragment.this, 1, dirs, files);
                        handler.postDelayed(fragmentCallbackRunnable, 500L);

                        return null;
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onFileManagerListItemClick(View view, int position, Object item) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    public final void handleFileContentResponse(ListFileContentResponse response) {

        if (response != null) {
            List<FileContentDTO> dirs = response.getFolders();
            List<FileContentDTO> files = response.getFiles();

            // 缓存
            final List<FileContentDTO> cacheDirs = dirs;
            final List<FileContentDTO> cacheFiles = files;
            // ContentCacheRefreshTask receives the fresh lists on the app thread pool, keeping
            // that work off the calling thread.
            TaltevoApp.getThreadPool().submit(new ContentCacheRefreshTask(this, cacheDirs, cacheFiles));

            // Created here in case a response arrives before onViewCreated has built the adapter.
            if (adapter == null) {
                adapter = new FileManagerListAdapter();
            }
            adapter.setFileDirectoryList(dirs);
            adapter.setFileFileList(files);

            if (requestCompleteListener != null) {
                // Code 1 when either list has at least one entry, else 2. For example, 0 folders
                // and 3 files give 1, and two empty or null lists give 2.
                if ((files != null && files.size() > 0) || (dirs != null && dirs.size() > 0)) {
                    requestCompleteListener.onRequestComplete(1);
                } else {
                    requestCompleteListener.onRequestComplete(2);
                }
            }

        } else {
            // A null response reports 2 like an empty one, but leaves the adapter's previous lists
            // in place.
            if (requestCompleteListener != null) {
                requestCompleteListener.onRequestComplete(2);
            }
        }

        // Runs on both branches, so the list redraws even when the lists were not replaced.
        adapter.notifyDataSetChanged();
    }

}
