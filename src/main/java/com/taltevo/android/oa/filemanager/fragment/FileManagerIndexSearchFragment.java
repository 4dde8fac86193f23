/*
 * Runs a keyword file search across a set of catalogs and shows matching catalogs, folders and
 * files in one list. setParameters must come before load, because it takes the keyword and
 * rebuilds catalogIds from a JSON catalog-list response in the bundle. load sends a search request
 * for the current organization. onRestComplete fills all three adapter lists and reports 1 or 2,
 * onRestError reports 0, and a QUIT state reports -1. There is no cache fallback here, unlike the
 * directory and index fragments.
 */
package com.taltevo.android.oa.filemanager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.filemanager.adapter.FileManagerListAdapter;
import com.taltevo.android.oa.filemanager.rest.SearchFilesRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.filemanagement.FileCatalogDTO;
import com.taltevo.officeauto.rest.filemanagement.FileContentDTO;
import com.taltevo.officeauto.rest.filemanagement.ListFileCatalogResponse;
import com.taltevo.officeauto.rest.filemanagement.SearchFileCommand;
import com.taltevo.officeauto.rest.filemanagement.SearchFileResponse;
import com.taltevo.officeauto.rest.officeauto.filemanagement.FileManagementSearchFilesRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

public class FileManagerIndexSearchFragment extends BaseFragment implements IFileManagerListFragment, RestCallback, FileManagerListAdapter.OnFileManagerListItemClickListener {

    public RecyclerView recyclerView;
    public FileManagerListAdapter adapter;

    public OnRequestCompleteListener requestCompleteListener;
    public OnItemClickListener itemClickListener;

    public String keyword;
    /**
     * Final, so it is cleared and refilled rather than replaced, and the same list instance is
     * passed to setCatalogIds on every load.
     */
    public final List<Long> catalogIds = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filemanager_index_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) getViewById(R.id.rv_filemanager_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter is made every time the view is created, so results from a previous view
        // are not shown again.
        adapter = new FileManagerListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnFileManagerListItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws the current results each time the fragment resumes; no request is sent.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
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

        // Null when the bundle has no "keyword" entry, and sent to the server unchanged.
        keyword = bundle.getString("keyword");

        // Parsed with GsonHelper; only a non-null result with a non-null catalog list adds ids.
        ListFileCatalogResponse catalogResponse = GsonHelper.fromJson(bundle.getString("list_file_catalog_response"), ListFileCatalogResponse.class);
        // Cleared first so that repeated setParameters calls do not mix ids. For example, 3
        // catalogs followed by 2 catalogs leave 2 ids, not 5.
        catalogIds.clear();
        if (catalogResponse != null) {
            List<FileCatalogDTO> fileCatalogDTOS = catalogResponse.getCatalogs();
            if (fileCatalogDTOS != null) {
                for (FileCatalogDTO dto : fileCatalogDTOS) {
                    catalogIds.add(dto.getId());
                }
            }
        }
    }

    @Override
    public void addOnRequestCompleteListener(OnRequestCompleteListener listener) {
        this.requestCompleteListener = listener;
    }

    @Override
    public void addOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void load() {
        SearchFileCommand searchFileCommand = new SearchFileCommand();
        searchFileCommand.setKeywords(keyword);
        // When no catalogs were parsed, an empty list is sent rather than null.
        searchFileCommand.setCatalogIds(catalogIds);
        searchFileCommand.setOwnerType("EhOrganizations");
        searchFileCommand.setOwnerId(WorkbenchHelper.getOrgId());
        SearchFilesRequest request = new SearchFilesRequest(ModuleApplication.getContext(), searchFileCommand);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void reload() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clear() {
        adapter.setFileCatalogList(null);
        adapter.setFileDirectoryList(null);
        adapter.setFileFileList(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (requestCompleteListener != null) {
            // Reports 0 and leaves the adapter's earlier results in place.
            requestCompleteListener.onRequestComplete(0);
        }

        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        SearchFileResponse searchFileResponse = ((FileManagementSearchFilesRestResponse) response).getResponse();

        if (searchFileResponse != null) {
            List<FileCatalogDTO> catalogs = searchFileResponse.getCatalogs();
            List<FileContentDTO> dirs = searchFileResponse.getFolders();
            List<FileContentDTO> files = searchFileResponse.getFiles();

            // All three lists are replaced together, and any the server omits become null, the
            // same value clear uses.
            adapter.setFileCatalogList(catalogs);
            adapter.setFileDirectoryList(dirs);
            adapter.setFileFileList(files);

            if (requestCompleteListener != null) {
                // 1 when any of catalogs, folders or files is non-empty. For example, 0 catalogs,
                // 0 folders and 2 files give 1, and all empty or null lists give 2.
                if ((catalogs != null && catalogs.size() > 0) || (dirs != null && dirs.size() > 0) || (files != null && files.size() > 0)) {
                    requestCompleteListener.onRequestComplete(1);
                } else {
                    requestCompleteListener.onRequestComplete(2);
                }
            }
        } else {
            // A null body also reports 2, without changing the adapter lists.
            if (requestCompleteListener != null) {
                requestCompleteListener.onRequestComplete(2);
            }
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                if (requestCompleteListener != null) {
                    // QUIT reports -1, which is distinct from 0 on error and from 1 or 2 on
                    // completion.
                    requestCompleteListener.onRequestComplete(-1);
                }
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
}
