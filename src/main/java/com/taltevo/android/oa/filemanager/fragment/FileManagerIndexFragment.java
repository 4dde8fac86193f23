/*
 * Lists the file catalogs available to the current organization and reports each tapped catalog to
 * the host. load sends a catalog-list request for the workbench organization. On success,
 * handleCatalogResponse fills the adapter, hands the catalogs to a ListenerDispatcher on the
 * thread pool, reports 1 or 2 to the completion listener and stores the response as JSON in
 * preferences. On an error or a QUIT state, FileManagerCacheUtil.queryCatalog runs on the thread
 * pool and its result goes to a ListenerDispatcher that wraps this fragment.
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
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.oa.filemanager.adapter.FileManagerIndexAdapter;
import com.taltevo.android.oa.filemanager.utils.FileManagerCacheUtil;
import com.taltevo.android.oa.filemanager.rest.ListAvailableFileContentsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.filemanagement.FileCatalogDTO;
import com.taltevo.officeauto.rest.filemanagement.ListFileCatalogResponse;
import com.taltevo.officeauto.rest.filemanagement.ListFileCatalogsCommand;
import com.taltevo.officeauto.rest.officeauto.filemanagement.FileManagementListFileCatalogsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class FileManagerIndexFragment extends BaseFragment implements IFileManagerListFragment, RestCallback, FileManagerIndexAdapter.OnFileManagerIndexItemClickListener {

    public RecyclerView recyclerView;
    public FileManagerIndexAdapter adapter;

    /**
     * Typed to FileCatalogDTO, but addOnItemClickListener accepts a raw listener, so the type is
     * not checked when it is assigned.
     */
    public OnItemClickListener<FileCatalogDTO> itemClickListener;
    public OnRequestCompleteListener requestCompleteListener;

    public static final int defaultValue = 0;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filemanager_idnex, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) getViewById(R.id.rv_filemanager_catalogs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Reused when handleCatalogResponse created it before the view existed, so catalogs
        // already loaded are kept.
        if (adapter == null) {
            adapter = new FileManagerIndexAdapter();
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnFileManagerIndexItemClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        requestCompleteListener = null;
        itemClickListener = null;
    }

    /**
     * Takes nothing from the bundle: the catalog list depends only on the organization id read in
     * load.
     */
    @Override
    public void setParameters(Bundle bundle) {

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
        ListFileCatalogsCommand cmd = new ListFileCatalogsCommand();
        // Catalogs are scoped to the workbench's current organization with owner type
        // "EhOrganizations", the same pair the search fragment sends.
        cmd.setOwnerId(WorkbenchHelper.getOrgId());
        cmd.setOwnerType("EhOrganizations");

        ListAvailableFileContentsRequest request = new ListAvailableFileContentsRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void reload() {
        // Redraws the current catalogs without a new request.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clear() {
        adapter.setDataList(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // 优先展示缓存数据
        TaltevoApp.getThreadPool().submit(jc -> (Object) FileManagerCacheUtil.queryCatalog(), new ListenerDispatcher(FileManagerIndexFragment.this), true);
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListFileCatalogResponse catalogResponse = ((FileManagementListFileCatalogsRestResponse) response).getResponse();
        handleCatalogResponse(catalogResponse);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:

                // 优先展示缓存数据
                TaltevoApp.getThreadPool().submit(jc -> (Object) FileManagerCacheUtil.queryCatalog(), new ListenerDispatcher(FileManagerIndexFragment.this), true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFileManagerIndexItemClick(FileCatalogDTO dataModel) {
        if (itemClickListener != null) {
            // Passes the adapter's click straight to the host listener, or drops it once
            // onDestroyView has cleared the listener.
            itemClickListener.onItemClick(dataModel);
        }
    }

    public final void handleCatalogResponse(ListFileCatalogResponse response) {

        if (response != null) {
            // getCatalogs may return null, and the adapter receives that value unchanged.
            List<FileCatalogDTO> dataList = response.getCatalogs();
            if (adapter == null) {
                adapter = new FileManagerIndexAdapter();
            }
            adapter.setDataList(dataList);
            adapter.notifyDataSetChanged();

            // 缓存
            TaltevoApp.getThreadPool().submit(new ListenerDispatcher(dataList));
        }

        if (requestCompleteListener != null) {
            // Example: 3 catalogs give 1, while a null response, null list or empty list gives 2.
            // Unlike in the directory fragment, this check runs whether or not the response is
            // null.
            if (response != null && response.getCatalogs() != null && response.getCatalogs().size() > 0) {
                requestCompleteListener.onRequestComplete(1);
            } else {
                requestCompleteListener.onRequestComplete(2);
            }
        }

        // cache
        BasePreferences.saveString(ModuleApplication.getContext(), "list_file_catalog_response", response == null ? "" : GsonHelper.toJson(response));
    }

}
