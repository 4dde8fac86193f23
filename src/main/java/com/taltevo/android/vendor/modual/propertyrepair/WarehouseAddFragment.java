/*
 * Lets the user pick stock items from a warehouse. On view creation it reads the owner, namespace
 * and any earlier picks from its arguments, then loads the warehouse list. The first warehouse is
 * selected and its stock is loaded; later picks from a bottom dialog, or text typed in the search
 * box, reload the stock. Both REST calls report to this fragment, which tells them apart by
 * request id 2 or 3. Checking and unchecking rows edits chosenTypes, and OK returns that list as
 * JSON in the result intent.
 */
package com.taltevo.android.vendor.modual.propertyrepair;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.BottomUiDialog;
import com.taltevo.android.vendor.modual.propertyrepair.adapter.WarehousesAdapter;
import com.taltevo.android.vendor.modual.propertyrepair.model.WarehouseType;
import com.taltevo.android.vendor.modual.propertyrepair.rest.SearchWarehouseStocksRequest;
import com.taltevo.android.vendor.modual.propertyrepair.rest.SearchWarehousesRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.propertymgr.rest.propertymgr.warehouse.WarehouseSearchWarehouseStocksRestResponse;
import com.taltevo.propertymgr.rest.propertymgr.warehouse.WarehouseSearchWarehousesRestResponse;
import com.taltevo.propertymgr.rest.warehouse.SearchWarehouseStocksCommand;
import com.taltevo.propertymgr.rest.warehouse.SearchWarehousesCommand;
import com.taltevo.propertymgr.rest.warehouse.WarehouseDTO;
import com.taltevo.propertymgr.rest.warehouse.WarehouseStockDTO;
import com.taltevo.rest.RestResponseBase;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WarehouseAddFragment extends BaseFragment implements RestCallback, UiProgress.Callback, WarehousesAdapter.OnItemClickListener {

    /**
     * Request code that actionActivity uses when it launches this screen, so the caller can match
     * the result.
     */
    public static final int REQUEST_WAREHOUSE_RESULT = 4;
    /**
     * Key for the chosen items as JSON, used both in the incoming arguments and in the result
     * intent.
     */
    public static final String KEY_CHOOSES_CODE = "key_chooses_code";
    private UiProgress uiProgress;

    private RecyclerView warehouseRecycler;
    private WarehousesAdapter adapter;
    private List<WarehouseDTO> warehouses;
    private TextView warehouseNameText;
    private BottomUiDialog warehouseDialog;
    private TextView cancelText;
    private TextView okText;
    private EditText searchInput;
    /**
     * Starts empty and is replaced by earlier picks decoded from the arguments. It is edited by
     * onItemClick and returned whole when OK is pressed.
     */
    private List<WarehouseType> chosenTypes = new ArrayList<>();
    private WarehouseDTO selectedWarehouse;
    private Long ownerId;
    private String ownerType;
    private Integer namespaceId;
    /**
     * True once the user has typed in the search box for the current warehouse. An empty stock
     * result then keeps the box visible so the query can be changed.
     */
    private Boolean searchTyped = false;

    /**
     * One listener serves the warehouse name, cancel and OK views, branching on the clicked view's
     * id.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_warehouse_name) {
                // The dialog is built on the first tap from the warehouses loaded at that time,
                // then reused on later taps.
                if (warehouseDialog == null) {
                    ArrayList<BottomDialogItem> dialogItems = new ArrayList<>();
                    for (int i = 0; i < warehouses.size(); i++) {
                        WarehouseDTO warehouseDTO = warehouses.get(i);
                        // Item ids start at 1 and are mapped back with id-1. For example, the
                        // third warehouse gets id 3 and is read back as warehouses.get(2).
                        BottomDialogItem item = new BottomDialogItem(i+1, warehouseDTO.getName());
                        // Only the first item is marked selected, matching the warehouse chosen
                        // automatically when the list loaded.
                        item.setSelect(i == 0);
                        dialogItems.add(item);
                    }
                    warehouseDialog = new BottomUiDialog(getContext(), dialogItems);
                    warehouseDialog.setMessage(R.string.goods_choose_warehouse);
                    warehouseDialog.setOnBottomDialogClickListener(new BottomUiDialog.OnBottomDialogClickListener() {
                        @Override
                        public void onClick(BottomDialogItem item) {
                            int id = item.getId();
                            selectedWarehouse= warehouses.get(id-1);
                            warehouseNameText.setText(selectedWarehouse.getName());
                            //选取仓库后，将搜索框搜索字清空
                            searchInput.setText("");
                            // Clearing the text above runs the watcher, which marks the search as
                            // typed and sends a query. Resetting the flag after that means an
                            // empty result for the new warehouse hides the search box.
                            searchTyped = false;
                            searchWarehouseStocks(selectedWarehouse.getOwnerType(),selectedWarehouse.getOwnerId(),selectedWarehouse.getId(),"");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                warehouseDialog.show();

                return;
            }
            if (v.getId() == R.id.llt_classification_select) {

            }
            // Cancel finishes the screen without setting a result.
            if (v.getId() == R.id.tv_warehouse_cancel) {
                getActivity().finish();
                return;
            }
            // OK returns every chosen item, including those restored from the arguments, as JSON
            // under KEY_CHOOSES_CODE.
            if (v.getId() == R.id.tv_warehouse_ok) {
                String json = GsonHelper.toJson(chosenTypes);
                Intent intent = new Intent();
                intent.putExtra(KEY_CHOOSES_CODE, json);
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
                return;
            }
        }
    };


    /**
     * Starts FragmentLaunch with this class's name and copies any bundle into the intent extras.
     * The cast throws if the context is not a BaseFragmentActivity.
     */
    public static void actionActivity(Context context, BaseFragment fragment, Bundle bundle){
        BaseFragmentActivity activity = (BaseFragmentActivity) context;

        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", WarehouseAddFragment.class.getName());
        if (bundle != null){
            intent.putExtras(bundle);
        }

        // startActivityFromFragment routes the result back to the given fragment under
        // REQUEST_WAREHOUSE_RESULT.
        activity.startActivityFromFragment(fragment, intent, REQUEST_WAREHOUSE_RESULT);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_warehouse_add,null);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }

        cancelText = (TextView) view.findViewById(R.id.tv_warehouse_cancel);
        okText=(TextView) view.findViewById(R.id.tv_warehouse_ok);
        warehouseNameText = (TextView) view.findViewById(R.id.tv_warehouse_name);
        warehouseRecycler = (RecyclerView) view.findViewById(R.id.recycler_warehouse);
        warehouseNameText.setOnClickListener(clickListener);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rlt_warehouse_container);
        searchInput = (EditText) view.findViewById(R.id.et_warehouse_search);


        FrameLayout rootLayout = (FrameLayout) view.findViewById(R.id.root_container);
        View contentView = view.findViewById(R.id.content_container);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(rootLayout, contentView, View.GONE);

        okText.setOnClickListener(clickListener);
        cancelText.setOnClickListener(clickListener);
        searchInput.clearFocus();
        Bundle arguments = getArguments();
        if(arguments!=null){
            // getInt and getLong return 0 when a key is absent, so missing ids become 0, not null.
            // ownerType may be null.
            namespaceId = arguments.getInt(RepairConstants.NAMESPACE_ID);
            ownerId = arguments.getLong(RepairConstants.OWNER_ID);
            ownerType = arguments.getString(RepairConstants.OWNER_TYPE);
            String chooses=arguments.getString(KEY_CHOOSES_CODE,"");
            // The JSON is decoded with a TypeToken so Gson builds WarehouseType elements. With no
            // JSON, chosenTypes stays the empty list.
            if(!Utils.isEmpty(chooses)){
                Type type=new TypeToken<List<WarehouseType>>(){}.getType();
                chosenTypes = GsonHelper.newGson().fromJson(chooses,type);
            }
        }
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), 1, ContextCompat.getDrawable(getContext(), R.drawable.layer_list_divider_with_margin_xl));
        divider.setLastDividerEnable(true);
        warehouseRecycler.addItemDecoration(divider);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        warehouseRecycler.setLayoutManager(layoutManager);
        // The loading state stays until a stock response, an empty warehouse list or an error
        // replaces it.
        uiProgress.loading();
        searchWarehouses(ownerType,ownerId);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing before any warehouse is selected does nothing. Otherwise each edit sends
                // a new stock search with the full current text.
                if(selectedWarehouse==null){
                    return;
                }
                searchTyped = true;
                searchWarehouseStocks(selectedWarehouse.getOwnerType(),selectedWarehouse.getOwnerId(),selectedWarehouse.getId(),s.toString());
            }
        });

    }

    @Override
    public boolean onRestComplete(RestRequestBase base, RestResponseBase response) {
        // Id 2 is the warehouse list from searchWarehouses and id 3 the stock list from
        // searchWarehouseStocks. Responses with other ids are ignored.
        int id = base.getId();
        if (id == 2) {
            warehouses = ((WarehouseSearchWarehousesRestResponse) response).getResponse().getWarehouseDTOs();
            if(warehouses !=null &&warehouses.size()>0) {
                // With a single warehouse there is nothing to switch to, so the arrow icon and the
                // click listener are removed.
                if(warehouses.size()==1){
                    warehouseNameText.setCompoundDrawables(null,null,null,null);
                    warehouseNameText.setOnClickListener(null);
                }
                // The first warehouse is selected automatically and its stock loaded with no name
                // filter.
                WarehouseDTO warehouseDTO = warehouses.get(0);
                selectedWarehouse = warehouseDTO;
                warehouseNameText.setText(warehouseDTO.getName());
                searchTyped = false;
                searchWarehouseStocks(warehouseDTO.getOwnerType(),warehouseDTO.getOwnerId(),warehouseDTO.getId(),"");
                warehouseNameText.setVisibility(View.VISIBLE);
                searchInput.setVisibility(View.VISIBLE);
            }else{
                warehouseNameText.setVisibility(View.GONE);
                searchInput.setVisibility(View.GONE);
                uiProgress.loadingSuccessButEmpty(getString(R.string.no_items_available_tip));
            }
        }else if(id==3){
            List<WarehouseStockDTO> dtos = ((WarehouseSearchWarehouseStocksRestResponse) response).getResponse().getStockDTOs();
            if(dtos !=null && dtos.size()>0) {
                uiProgress.loadingSuccess();
                // A new adapter is built for each stock response and is passed chosenTypes along
                // with the rows.
                adapter = new WarehousesAdapter(dtos,chosenTypes);
                warehouseRecycler.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                if(searchInput.getVisibility()!=View.VISIBLE){
                    searchInput.setVisibility(View.VISIBLE);
                    searchInput.clearFocus();
                }
            }else{
                uiProgress.loadingSuccessButEmpty(getString(R.string.no_items_available_tip));
                // An empty result hides the search box only when it came from a warehouse load,
                // not from typed text, so a search with no hits can still be edited.
                if(!searchTyped){
                    searchInput.setVisibility(View.GONE);
                }
            }
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase base, int errorCode, String message) {
        // A failure of either request shows the network-blocked state.
        uiProgress.networkblocked();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase base, RestRequestBase.RestState state) {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    /**
     * Lists the owner's warehouses in the current community. The response arrives in
     * onRestComplete under id 2.
     */
    private void searchWarehouses(String ownerType,long ownerId){
        SearchWarehousesCommand restCommand=new SearchWarehousesCommand();
        restCommand.setNamespaceId(namespaceId);
        restCommand.setOwnerType(ownerType);
        restCommand.setOwnerId(ownerId);
        restCommand.setCommunityId(CommunityHelper.getCommunityId());
        restCommand.setPageAnchor(null);
        SearchWarehousesRequest restRequestBase=new SearchWarehousesRequest(getContext(),restCommand);
        restRequestBase.setId(2);
        restRequestBase.setRestCallback(this);
        executeRequest(restRequestBase.call());

    }

    /**
     * Searches the stock of one warehouse. The response arrives in onRestComplete under id 3.
     */
    private void searchWarehouseStocks(String ownerType,long ownerId,long  warehouseId,String name){
        SearchWarehouseStocksCommand restCommand=new SearchWarehouseStocksCommand();
        restCommand.setNamespaceId(namespaceId);
        restCommand.setOwnerType(ownerType);
        restCommand.setOwnerId(ownerId);
        restCommand.setWarehouseId(warehouseId);
        // A null or empty name leaves the name filter unset.
        if(!Utils.isEmpty(name)){
            restCommand.setName(name);
        }
        restCommand.setPageAnchor(null);
        restCommand.setCommunityId(CommunityHelper.getCommunityId());
        SearchWarehouseStocksRequest restRequestBase=new SearchWarehouseStocksRequest(getContext(),restCommand);
        restRequestBase.setId(3);
        restRequestBase.setRestCallback(this);
        executeRequest(restRequestBase.call());

    }


    @Override
    public void onItemClick(boolean isChecked, int position, WarehouseStockDTO WarehouseStickDTO) {
        if(isChecked){
            WarehouseType type = new WarehouseType();
            type.setId(WarehouseStickDTO.getId());
            type.setMaterialId(WarehouseStickDTO.getMaterialId());
            type.setChoosen(isChecked);
            type.setName(WarehouseStickDTO.getMaterialName());
            type.setWareHouseId(selectedWarehouse.getId());
            type.setAmount(WarehouseStickDTO.getAmount());
            type.setReferencePrice(WarehouseStickDTO.getReferencePrice());
            chosenTypes.add(type);
            okText.setAlpha(1f);
            okText.setEnabled(true);
        }else{
            // Records whether an item still marked chosen remains. For example, with two picks and
            // one unchecked, the other keeps OK enabled.
            Boolean flag=false;
            for(int i=0;i<chosenTypes.size();i++){
                WarehouseType type = chosenTypes.get(i);
                // An item matches only when both its material id and its warehouse id equal the
                // row's, so the same material picked from another warehouse is kept.
                if(type.getMaterialId().longValue()== WarehouseStickDTO.getMaterialId().longValue()&&type.getWareHouseId()==WarehouseStickDTO.getWarehouseId().longValue()){
                    chosenTypes.remove(i);
                    // Steps back after the removal so the item shifted into index i is not
                    // skipped.
                    i--;
                    type.setChoosen(false);
                }
                if(type.isChoosen()){
                    flag=true;
                }
            }
            if(!flag){
                okText.setAlpha(0.3f);
                okText.setEnabled(false);
            }
        }
    }
}
