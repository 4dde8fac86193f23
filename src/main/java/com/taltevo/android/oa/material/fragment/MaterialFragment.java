package com.taltevo.android.oa.material.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.material.MaterialConstants;
import com.taltevo.android.oa.material.adapter.MaterialListAdapter;
import com.taltevo.android.oa.material.adapter.holder.MaterialItemHolder;
import com.taltevo.android.oa.material.model.bean.MaterialDTO;
import com.taltevo.android.oa.material.model.event.UpdateDataEvent;
import com.taltevo.android.oa.material.model.event.UpdateSelectMaterialEvent;
import com.taltevo.android.oa.material.rest.SearchMaterialsByCategoryIdRequest;
import com.taltevo.android.oa.material.utils.MaterialUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.propertymgr.warehouse.WarehouseSearchMaterialsByCategoryIdRestResponse;
import com.taltevo.propertymgr.rest.warehouse.SearchMaterialsByCategoryCommand;
import com.taltevo.propertymgr.rest.warehouse.SearchMaterialsByCategoryResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** One step of the material check screen (0 warehouse, 1 category, 2 material); a tap posts the row on the EventBus. */
public class MaterialFragment extends Fragment implements RestCallback {
    /**
     * Argument keys; getInstance writes them and onViewCreated reads them back.
     */
    private static final String KEY_INDEX = "index";
    private static final String KEY_WAREHOUSE_ID = "warehouseId";
    private static final String KEY_CATEGORY_ID = "categoryId";

    private int index;
    private long warehouseId;
    private long categoryId;
    private MaterialListAdapter adapter;

    /**
     * The index picks the step and the ids are the filters. All three go into the arguments so
     * they are restored when the fragment is re-created.
     */
    public static MaterialFragment getInstance(int index, long warehouseId, long categoryId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, index);
        bundle.putLong(KEY_WAREHOUSE_ID, warehouseId);
        bundle.putLong(KEY_CATEGORY_ID, categoryId);
        MaterialFragment fragment = new MaterialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each step gets every select event but reacts only when the position matches its index. It
     * then takes the new ids as its filters and reloads.
     */
    @Subscribe
    public void UpdateSelectEvent(UpdateSelectMaterialEvent event) {
        if (event.getPosition() == index) {
            warehouseId = event.getWarehouseId();
            categoryId = event.getCategoryId();
            loadData();
        }
    }

    /**
     * Every registered step reloads with its current ids, but loadData returns at once except on
     * step 2.
     */
    @Subscribe
    public void UpdateDataEvent(UpdateDataEvent event) {
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments all three stay 0, and index 0 means loadData never sends a request.
        if (args != null) {
            index = args.getInt(KEY_INDEX);
            warehouseId = args.getLong(KEY_WAREHOUSE_ID);
            categoryId = args.getLong(KEY_CATEGORY_ID);
        }
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MaterialListAdapter();
        adapter.setOnItemClickListener(new MaterialItemHolder.OnItemClickListener() {
            @Override
            public void onCheckClick(MaterialDTO materialDTO, int position) {
            }

            @Override
            public void onItemClick(MaterialDTO materialDTO, int position) {
                // Keeps a single selection: every row is cleared, the tapped one is marked, and
                // the same list goes back into the adapter so it redraws.
                List<MaterialDTO> list = adapter.getList();
                for (MaterialDTO dto : list) {
                    dto.setSelected(false);
                }
                materialDTO.setSelected(true);
                adapter.setList(list);
                // The row object itself is posted, so a subscriber holds the same instance the
                // list shows.
                EventBus.getDefault().post(materialDTO);
            }
        });
        recyclerView.setAdapter(adapter);
        // greenrobot EventBus throws if an object registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs after the adapter exists, because onRestComplete writes the result into it.
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so no event reaches loadData or the
        // adapter once the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** Only the material step has a request in the tree; the warehouse and category steps stay empty. */
    private void loadData() {
        if (index != 2) {
            return;
        }
        SearchMaterialsByCategoryCommand cmd = new SearchMaterialsByCategoryCommand();
        cmd.setCategoryId(categoryId);
        cmd.setWarehouseId(warehouseId);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setPageSize(MaterialConstants.PAGE_SIZE);
        SearchMaterialsByCategoryIdRequest request = new SearchMaterialsByCategoryIdRequest(getContext(), cmd);
        request.setRestCallback(this);
        ((BaseFragmentActivity) requireActivity()).executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Any other response type leaves the list unchanged but is still reported as handled. Rows
        // get type index, which is 2 here.
        if (response instanceof WarehouseSearchMaterialsByCategoryIdRestResponse) {
            SearchMaterialsByCategoryResponse itemsResponse = ((WarehouseSearchMaterialsByCategoryIdRestResponse) response).getResponse();
            adapter.setList(MaterialUtils.getCommonSelectListByWarehouses(itemsResponse.getMaterials(), index));
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // On error the current list stays as it is.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
