package com.taltevo.android.oa.goodsreceive.fragment;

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
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.oa.goodsreceive.activity.GoodSearchActivity;
import com.taltevo.android.oa.goodsreceive.adapter.GoodsSelectAdapter;
import com.taltevo.android.oa.goodsreceive.model.bean.CommonSelectDto;
import com.taltevo.android.oa.goodsreceive.model.event.UpdateSelectEvent;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.taltevo.android.vendor.modual.propertyrepair.rest.SearchWarehouseStocksRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.propertymgr.warehouse.WarehouseSearchWarehouseStocksRestResponse;
import com.taltevo.propertymgr.rest.warehouse.SearchWarehouseStocksCommand;
import com.taltevo.propertymgr.rest.warehouse.WarehouseStockDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** Lists the warehouse stocks of a community; a tap marks the row and posts it on the EventBus. */
public class CommonSelectFragment extends Fragment implements RestCallback {
    private static final String KEY_COMMUNITY_ID = "communityId";

    public GoodsSelectAdapter selectAdapter;
    private long communityId;

    /**
     * The community id goes in the arguments so it survives re-creation; onViewCreated reads it
     * back.
     */
    public static CommonSelectFragment newInstance(long communityId) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_COMMUNITY_ID, communityId);
        CommonSelectFragment fragment = new CommonSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Turns warehouse stocks into pick rows: the stock's material name, with its amount as the description. */
    public static List<CommonSelectDto> toSelectList(List<WarehouseStockDTO> stocks) {
        List<CommonSelectDto> list = new ArrayList<>();
        // A null stock list gives an empty list, never null.
        if (stocks != null) {
            for (WarehouseStockDTO stock : stocks) {
                CommonSelectDto dto = new CommonSelectDto();
                // The row id is the material id, which GoodsSelectActivity returns as KEY_ID.
                dto.setId(stock.getMaterialId());
                dto.setName(stock.getMaterialName());
                // A null amount gives a null description, which hides that line in the row. For
                // example, an amount of 12 shows as "12".
                dto.setDesc(stock.getAmount() == null ? null : String.valueOf(stock.getAmount()));
                list.add(dto);
            }
        }
        return list;
    }

    /**
     * Any UpdateSelectEvent reloads the whole list from the server.
     */
    @Subscribe
    public void UpdateSelectEvent(UpdateSelectEvent event) {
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
        // Without arguments, communityId stays 0.
        if (getArguments() != null) {
            communityId = getArguments().getLong(KEY_COMMUNITY_ID);
        }
        ZlSearchHintView searchBar = view.findViewById(R.id.ll_search_bar);
        // The search screen searches the same community.
        searchBar.setOnSearchBarClickListener(v -> GoodSearchActivity.actionActivity(requireActivity(), communityId));
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        selectAdapter = new GoodsSelectAdapter(new ListenerDispatcher(this));
        recyclerView.setAdapter(selectAdapter);
        // EventBus throws when the same subscriber registers twice, so a re-created view registers
        // only if it is not registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Paired with the register in onViewCreated, so events stop reaching the fragment once its
        // view and adapter are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Loads all stocks of the community, with no name filter. The host activity must be a
     * BaseFragmentActivity, or the cast throws.
     */
    private void loadData() {
        SearchWarehouseStocksCommand cmd = new SearchWarehouseStocksCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setCommunityId(communityId);
        SearchWarehouseStocksRequest request = new SearchWarehouseStocksRequest(getContext(), cmd);
        request.setRestCallback(this);
        ((BaseFragmentActivity) requireActivity()).executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof WarehouseSearchWarehouseStocksRestResponse) {
            // Replaces the whole list, so any row marks are lost.
            selectAdapter.setList(toSelectList(((WarehouseSearchWarehouseStocksRestResponse) response).getResponse().getStockDTOs()));
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Errors leave the current list as it is.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
