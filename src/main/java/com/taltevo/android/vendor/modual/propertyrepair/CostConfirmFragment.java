/*
 * Collects a repair order's service fee and a list of goods rows (name, unit price, quantity),
 * shows each row's subtotal and a running grand total, and submits them as a create or modify
 * order-details request. onViewCreated reads the launch arguments and calls loadData, whose
 * response (id 103) sets materialSourceType; when submitType is 1 that response chains an
 * order-details load (101) that rebuilds the saved rows, and each warehouse row first waits for a
 * stock lookup (104). The add button either inserts a free-entry row or opens a warehouse picker
 * whose selections return through onActivityResult. Rows live in itemViews, warehouse selections
 * in warehouseTypes, and buildCreateOrderCommand pairs the two by position. Money goes to the
 * server as longs with the point moved two places right, and comes back the opposite way.
 */
package com.taltevo.android.vendor.modual.propertyrepair;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.propertyrepair.model.WarehouseType;
import com.taltevo.android.vendor.modual.propertyrepair.rest.CreateOrderDetailsRequest;
import com.taltevo.android.vendor.modual.propertyrepair.rest.FindMaterialStockByMaterialIdRequest;
import com.taltevo.android.vendor.modual.propertyrepair.rest.GetMaterialSourceTypeRequest;
import com.taltevo.android.vendor.modual.propertyrepair.rest.GetOrderDetailsRequest;
import com.taltevo.android.vendor.modual.propertyrepair.rest.ModifyOrderDetailsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.pmtask.PmtaskGetMaterialSourceTypeRestResponse;
import com.taltevo.customsp.rest.customsp.pmtask.PmtaskGetOrderDetailsRestResponse;
import com.taltevo.customsp.rest.pmtask.CreateOrderDetailsCommand;
import com.taltevo.customsp.rest.pmtask.GetMaterialSourceTypeCommand;
import com.taltevo.customsp.rest.pmtask.GetOrderDetailsCommand;
import com.taltevo.customsp.rest.pmtask.MaterialSourceType;
import com.taltevo.customsp.rest.pmtask.PmTaskOrderDTO;
import com.taltevo.customsp.rest.pmtask.PmTaskOrderDetailDTO;
import com.taltevo.customsp.rest.pmtask.ProductInfo;
import com.taltevo.propertymgr.rest.propertymgr.warehouse.WarehouseFindMaterialStockByMaterialIdRestResponse;
import com.taltevo.propertymgr.rest.warehouse.FindMeterialStockCommand;
import com.taltevo.propertymgr.rest.warehouse.WarehouseStockDTO;
import com.taltevo.rest.RestResponseBase;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 费用确认
 */
public class CostConfirmFragment extends BaseFragment implements RestCallback, UiProgress.Callback {
    public static final int DEFAULT_VALUE = 0;
    /**
     * 金额
     */
    public EditText serviceFeeEt;
    /**
     * 物品容器
     */
    public LinearLayout goodsContainer;
    /**
     * 总价
     */
    public TextView sumTv;
    /**
     * 提交按钮
     */
    public SubmitMaterialButton submitButton;

    /**
     * item容器
     */
    public List<ItemView> itemViews;

    /**
     * Read from the "taskId" argument and sent in the create, modify and order-details commands.
     */
    public Long taskId;

    /**
     * 物品来源类型
     */
    @Nullable
    public Byte materialSourceType = (byte) 0;
    /**
     * The namespace, owner id and owner type are copied into every request command and into the
     * bundle passed to the warehouse picker.
     */
    public Integer namespaceId;
    public Long ownerId;
    public String ownerType;

    /**
     * Warehouse selections; replaced by the picker result, appended to while reloading an order,
     * and pruned in deleteItem. buildCreateOrderCommand reads entry i for row i, so the list must
     * hold matching entries in the same order as itemViews.
     */
    public List<WarehouseType> warehouseTypes = new ArrayList<>();

    /**
     * 0 sends a create request on submit and any other value sends a modify request; the value 1
     * also makes the source-type response load the existing order details.
     */
    public Byte submitType;
    public String title;
    /**
     * When present, parsed with Long.valueOf into appId, so a non-numeric value throws
     * NumberFormatException in onViewCreated.
     */
    public String moduleType;
    public Long appId;
    /**
     * Switches the content area between loading, content and error states for the order-details
     * request (id 101).
     */
    public UiProgress uiProgress;

    /**
     * Holds the views of one goods row. The row's delete button carries this object as its tag so
     * deleteItem can find the row, and nameEt's tag holds the row's WarehouseType, or null for a
     * free-entry row.
     */
    public class ItemView {
        public View rootView;

        public EditText nameEt;
        public EditText priceEt;
        public EditText countEt;
        public TextView totalCostTv;
        public TextView titleTv;

        public ItemView(View rootView, EditText nameEt, EditText priceEt, EditText countEt, TextView totalCostTv, TextView titleTv) {
            this.rootView = rootView;
            this.nameEt = nameEt;
            this.priceEt = priceEt;
            this.countEt = countEt;
            this.totalCostTv = totalCostTv;
            this.titleTv = titleTv;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it and keeps the soft keyboard shown, so the fee and
        // row fields stay reachable while typing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_propertyrepair_costconfirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments every field stays null, while loadData's response and submit unbox
        // submitType, namespaceId and ownerId, so the screen expects to be launched with these
        // arguments.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getLong and getInt return 0 for a missing key, so an absent taskId or
            // namespaceId is sent as 0.
            this.taskId = getArguments().getLong("taskId");
            this.namespaceId = getArguments().getInt("namespaceId");
            this.ownerId = getArguments().getLong("ownerId");
            this.ownerType = getArguments().getString("ownerType");
            this.submitType = getArguments().getByte("submitType");
            this.title = getArguments().getString("title");
            this.moduleType = getArguments().getString("moduleType");
            if (!Utils.isNullString(this.moduleType)) {
                this.appId = Long.valueOf(this.moduleType);
            }
        }

        setTitle(title);

        serviceFeeEt = findViewById(R.id.service_fee_tv);
        goodsContainer = findViewById(R.id.goods_container);
        sumTv = findViewById(R.id.sum_tv);
        submitButton = findViewById(R.id.submit_tv);

        FrameLayout flContainer = (FrameLayout) findViewById(R.id.root_container);
        View contentView = findViewById(R.id.content_container);

        // Created and attached before loadData so the order-details load can show its loading
        // state over the content view.
        uiProgress = new UiProgress(getActivity(), this);
        uiProgress.attach(flContainer, contentView);

        findViewById(R.id.add_good_tv).setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);

        // Any edit of the fee recalculates the total; refreshTotal also rewrites this field, which
        // re-enters the watcher.
        serviceFeeEt.addTextChangedListener(serviceFeeWatcher);
        // Called last so every view and listener exists before any response arrives.
        loadData();
    }

    public final void loadData() {
        GetMaterialSourceTypeCommand cmd = new GetMaterialSourceTypeCommand();
        cmd.setAppId(appId);
        cmd.setNamespaceId(namespaceId);
        RestRequestBase requestBase = new GetMaterialSourceTypeRequest(getContext(), cmd);
        requestBase.setRestCallback(this);
        requestBase.setId(103);
        executeRequest(requestBase.call());

    }

    /**
     * One listener serves the add button, the submit button and every row's delete button, and
     * dispatches by view id.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.add_good_tv) {
                // For the custom source an empty editable row is added directly; otherwise the
                // warehouse picker opens, and onActivityResult reads its list back from the same
                // "key_chooses_code" key when the request code is 4.
                if (materialSourceType.byteValue() == MaterialSourceType.CUSTOM.getCode()) {
                    addGoodsItem(null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("ownerType", ownerType);
                    bundle.putLong("ownerId", ownerId);
                    bundle.putInt("namespaceId", namespaceId);
                    // Earlier selections are serialized to JSON and handed over only when some
                    // exist.
                    if (warehouseTypes != null && warehouseTypes.size() > 0) {
                        String warehouses = GsonHelper.toJson(warehouseTypes);
                        bundle.putString("key_chooses_code", warehouses);
                    }
                    WarehouseAddFragment.actionActivity(getActivity(), CostConfirmFragment.this, bundle);
                }
            } else if (v.getId() == R.id.delete_form_tv) {
                deleteItem(v);
            } else if (v.getId() == R.id.submit_tv) {
                submit();
            }
        }
    };

    /**
     * Also attached to the count field of free-entry rows, so a quantity edit there recalculates
     * every subtotal and the total.
     */
    public TextWatcher serviceFeeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            refreshTotal();
        }
    };

    /**
     * 库存监听
     */
    public class CountTextWatcher implements TextWatcher {

        /**
         * Its amount is the stock limit for this row; case 104 of onRestComplete sets it before
         * the row is created.
         */
        public WarehouseType warehouseType;
        public EditText countEditText;

        public CountTextWatcher(EditText editText, WarehouseType warehouseType) {
            this.warehouseType = warehouseType;
            this.countEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Clamps the quantity to stock. With a stock of 5, typing 12 shows a toast, resets the
            // text to "5" and puts the cursor at the end; that setText re-enters this watcher,
            // which then sees 5 and leaves it.
            if (!Utils.isNullString(editable.toString())) {
                Long value = Long.valueOf(editable.toString());
                if (!Utils.isNullString(editable) && value != null && value > warehouseType.getAmount()) {
                    ToastManager.show(getContext(), getString(R.string.out_of_stock_tip));
                    countEditText.setText(warehouseType.getAmount().toString());
                    countEditText.setSelection(warehouseType.getAmount().toString().length());
                }
            }
            // Runs on every quantity change, including right after a clamp, so the subtotal
            // reflects the clamped count.
            refreshTotal();
        }
    }

    /**
     * Caps a product name at 8 characters by truncating it and showing a toast; the truncating
     * setText re-enters the watcher with length 8, so it stops there.
     */
    public class NameTextWatcher implements TextWatcher {

        public EditText nameEditText;

        public NameTextWatcher(EditText editText) {
            this.nameEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 8) {
                ToastManager.show(getContext(), getString(R.string.toast_max_input_tip, 8));
                nameEditText.setText(editable.subSequence(0, 8));
                nameEditText.setSelection(8);
            }
        }
    }

    /**
     * Builds one goods row and appends it to both goodsContainer and itemViews, keeping both in
     * the same order. A null warehouseType gives a free-entry row; otherwise the name is locked
     * and the quantity is limited to the stock amount. The row title is numbered from the current
     * row count, so the third row added shows 3.
     */
    public final void addGoodsItem(WarehouseType warehouseType) {
        if (itemViews == null) {
            itemViews = new ArrayList<>();
        }
        // Inflated without a parent and added to goodsContainer at the end of this method.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_propertyrepair_good_item, null);
        TextView titleTv = itemView.findViewById(R.id.form_title_tv);
        titleTv.setText(getString(R.string.goods_num_format, itemViews.size() + 1));

        EditText goodNameEt = itemView.findViewById(R.id.item_name_et);
        goodNameEt.setTag(warehouseType);
        EditText priceEt = itemView.findViewById(R.id.item_price_et);
        EditText countEt = itemView.findViewById(R.id.item_count_et);
        TextView deleteTv = itemView.findViewById(R.id.delete_form_tv);
        TextView totalCostTv = itemView.findViewById(R.id.total_cost_tv);
        deleteTv.setVisibility(View.VISIBLE);
        deleteTv.setOnClickListener(clickListener);
        // Keeps the price to at most 5 integer digits and 2 decimals, and turns a leading "." into
        // "0.". Every setText here re-enters the watcher with the corrected text. This watcher
        // does not call refreshTotal, so subtotals pick up a price change on the next quantity or
        // fee edit.
        priceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                // The cursor position; when typing at the cursor, the character just entered sits
                // at posDot - 1, which is the one removed below.
                int posDot = priceEt.getSelectionStart();
                // With no dot, a sixth digit is removed: typing 6 after "12345" leaves "12345".
                if (!temp.contains(".") && temp.length() > 5) {
                    temp = editable.delete(posDot - 1, posDot).toString();
                    priceEt.setText(temp);
                    priceEt.setSelection(temp.length());
                }
                // A dot after more than 5 digits, as in "123456.7", also drops the character just
                // typed.
                if (temp.indexOf(".") > 5) {
                    temp = editable.delete(posDot - 1, posDot).toString();
                    priceEt.setText(temp);
                    priceEt.setSelection(temp.length());
                }

                if (temp.contains(".")) {
                    // Counts the digits after the dot: for "3.456", 5 - 1 - 1 = 3 > 2, so the text
                    // is cut at index 1 + 3 and becomes "3.45".
                    if (temp.length() - 1 - temp.indexOf(".") > 2) {
                        temp = temp.subSequence(0,
                                temp.indexOf(".") + 2 + 1).toString();
                        priceEt.setText(temp);
                        priceEt.setSelection(temp.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot.
                if (temp.trim().equals(".")) {
                    temp = "0" + temp;
                    priceEt.setText(temp);
                    priceEt.setSelection(2);
                }

                // A leading zero followed by a digit, such as "07", collapses to "0"; "0.5" passes
                // because its second character is the dot.
                if (temp.startsWith("0")
                        && temp.trim().length() > 1) {
                    if (!temp.substring(1, 2).equals(".")) {
                        priceEt.setText(temp.subSequence(0, 1));
                        priceEt.setSelection(1);
                        return;
                    }
                }
            }
        });
        // Warehouse rows take their name from the selection and lock it, and get a stock-limited
        // quantity watcher.
        if (warehouseType != null) {
            if (!Utils.isNullString(warehouseType.getName())) {
                goodNameEt.setText(warehouseType.getName());
                goodNameEt.setEnabled(false);
            }
            if (materialSourceType.byteValue() == MaterialSourceType.CUSTOM.getCode()) {
                goodNameEt.addTextChangedListener(new NameTextWatcher(goodNameEt));
            }
            countEt.addTextChangedListener(new CountTextWatcher(countEt, warehouseType));

            // BigDecimal.equals also compares scale, so only a reference price that equals ZERO in
            // both value and scale is skipped; a value such as 0.00 is still filled in.
            if (warehouseType.getReferencePrice() != null && !warehouseType.getReferencePrice().equals(BigDecimal.ZERO)) {
                priceEt.setText(warehouseType.getReferencePrice().toString());
            }
        } else {
            // Free-entry rows reuse the fee watcher so a quantity change refreshes the totals.
            countEt.addTextChangedListener(serviceFeeWatcher);
        }

        ItemView itemVeiw = new ItemView(itemView, goodNameEt, priceEt, countEt, totalCostTv, titleTv);
        // The delete button's tag is how deleteItem finds this row again.
        deleteTv.setTag(itemVeiw);
        itemViews.add(itemVeiw);
        goodsContainer.addView(itemView);
    }

    /**
     * v is a row's delete button. The row leaves itemViews and the container; in warehouse mode
     * the first warehouseTypes entry whose material id and warehouse id compare equal to the row's
     * selection is removed as well. The remaining rows are then renumbered and the total
     * recomputed.
     */
    private void deleteItem(View v) {
        if (itemViews != null) {
            ItemView tag = (ItemView) v.getTag();
            itemViews.remove(tag);
            goodsContainer.removeView(tag.rootView);
            WarehouseType type = (WarehouseType) tag.nameEt.getTag();
            if (materialSourceType.byteValue() == MaterialSourceType.WAREHOUSE.getCode()) {
                if (warehouseTypes != null && warehouseTypes.size() > 0) {
                    for (WarehouseType t : warehouseTypes) {
                        if (t.getMaterialId().longValue() == type.getMaterialId().longValue()
                                && t.getWareHouseId() == type.getWareHouseId()) {
                            // The loop breaks right after removing because continuing a for-each
                            // over a list that was just modified would throw
                            // ConcurrentModificationException.
                            warehouseTypes.remove(t);
                            break;
                        }
                    }
                }
            }
            // Renumbers by position: deleting row 2 of 3 retitles the old row 3 as 2.
            for (int i = 0; i < itemViews.size(); i++) {
                itemViews.get(i).titleTv.setText(getString(R.string.goods_num_format, i + 1));
            }
            // 刷新页面
            refreshTotal();
        }
    }

    /**
     * 计算总价
     */
    public final void refreshTotal() {
        // Cleans the fee text with the same rules as the price watcher, then sums fee + Σ(price ×
        // count) and writes each row's subtotal. With fee 10 and a row of 2.50 × 3, the subtotal
        // shows 7.50 and the total 17.50. Each setText on the fee re-enters this method through
        // serviceFeeWatcher, so the nested call totals the corrected text.
        String sumStr = serviceFeeEt.getText().toString();
        int posDot = serviceFeeEt.getSelectionStart();

        if (!sumStr.contains(".") && sumStr.length() > 5) {
            sumStr = serviceFeeEt.getText().delete(posDot - 1, posDot).toString();
            serviceFeeEt.setText(sumStr);
            serviceFeeEt.setSelection(sumStr.length());
        }

        if (sumStr.indexOf(".") > 5) {
            sumStr = serviceFeeEt.getText().delete(posDot - 1, posDot).toString();
            serviceFeeEt.setText(sumStr);
            serviceFeeEt.setSelection(sumStr.length());
        }

        if (sumStr.contains(".")) {
            if (sumStr.length() - 1 - sumStr.indexOf(".") > 2) {
                sumStr = sumStr.subSequence(0,
                        sumStr.indexOf(".") + 2 + 1).toString();
                serviceFeeEt.setText(sumStr);
                serviceFeeEt.setSelection(sumStr.length());
            }
        }
        if (sumStr.trim().equals(".")) {
            sumStr = "0" + sumStr;
            serviceFeeEt.setText(sumStr);
            serviceFeeEt.setSelection(2);
        }

        if (sumStr.startsWith("0")
                && sumStr.trim().length() > 1) {
            if (!sumStr.substring(1, 2).equals(".")) {
                serviceFeeEt.setText(sumStr.subSequence(0, 1));
                serviceFeeEt.setSelection(1);
                // The early return is covered because the setText just above already re-ran this
                // method with "0".
                return;
            }
        }
        // If any field fails to parse, the exception is only printed and the total shown stays at
        // its previous value.
        try {
            // An empty fee, price or count counts as 0, so new blank rows add nothing.
            BigDecimal sum = new BigDecimal(Utils.isNullString(sumStr) ? "0" : sumStr);
            if (itemViews != null) {
                for (ItemView itemView : itemViews) {
                    // 1.取出价格
                    String priceStr = itemView.priceEt.getText().toString();
                    priceStr = Utils.isNullString(priceStr) ? "0" : priceStr;
                    BigDecimal price = new BigDecimal(priceStr);
                    // 2.取出数量
                    String countStr = itemView.countEt.getText().toString();
                    countStr = Utils.isNullString(countStr) ? "0" : countStr;
                    BigDecimal count = new BigDecimal(countStr);
                    // 3.计算小计
                    itemView.totalCostTv.setText(price.multiply(count).toString());
                    // 4.计算合计
                    sum = sum.add(price.multiply(count));
                }


            }
            // 设置合计
            sumTv.setText(ModuleApplication.getContext().getString(R.string.price, sum.toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * A fee is required before submitting. The progress dialog is built once and reused, and both
     * branches send the same command under id 100, so success and failure are handled the same way
     * for create and modify.
     */
    private void submit() {

        if (Utils.isNullString(serviceFeeEt.getText().toString().trim())) {
            ToastManager.show(getContext(), getString(R.string.input_service_charge));
            return;
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.committing));
            progressDialog.setCanceledOnTouchOutside(false);
            // Returning true for the back key consumes it, so the dialog can't be dismissed while
            // the request runs.
            progressDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }

        progressDialog.show();
        // 0: 新建订单明细，其余: 修改订单明细
        if (submitType.byteValue() == 0) {
            RestRequestBase requestBase = new CreateOrderDetailsRequest(getContext(), buildCreateOrderCommand());
            requestBase.setId(100);
            requestBase.setRestCallback(this);
            executeRequest(requestBase.call());
        } else {
            RestRequestBase requestBase = new ModifyOrderDetailsRequest(getContext(), buildCreateOrderCommand());
            requestBase.setId(100);
            requestBase.setRestCallback(this);
            executeRequest(requestBase.call());
        }

    }

    /**
     * Turns the screen into a command. Amounts are scaled by 100 into longs, so a price of "12.5"
     * becomes 1250. An empty name becomes "", and an empty price or count becomes 0. In warehouse
     * mode row i is paired with warehouseTypes entry i for its warehouse and product ids.
     */
    public final CreateOrderDetailsCommand buildCreateOrderCommand() {
        CreateOrderDetailsCommand createOrderCommand = new CreateOrderDetailsCommand();

        createOrderCommand.setTaskId(taskId);
        createOrderCommand.setNamespaceId(namespaceId);
        createOrderCommand.setOwnerId(ownerId);
        createOrderCommand.setOwnerType(ownerType);
        createOrderCommand.setMaterialSourceType(materialSourceType);
        String serviceFeeStr = serviceFeeEt.getText().toString();
        // submit has already rejected an empty fee; a fee of "12.34" is sent as 1234, and the
        // input rules keep it to two decimals so longValue drops nothing.
        createOrderCommand.setServiceFee(new BigDecimal(serviceFeeStr).movePointRight(2).longValue());
        ArrayList<ProductInfo> orderDetailList = new ArrayList<ProductInfo>();
        if (itemViews != null) {
            for (int i = 0; i < itemViews.size(); i++) {
                ItemView itemView = itemViews.get(i);
                String goodsName = itemView.nameEt.getText().toString();
                String priceStr = itemView.priceEt.getText().toString();
                String countStr = itemView.countEt.getText().toString();
                ProductInfo pmTaskOrderDetailDTO = new ProductInfo();
                if (!Utils.isNullString(goodsName)) {
                    pmTaskOrderDetailDTO.setProductName(goodsName);
                } else {
                    pmTaskOrderDetailDTO.setProductName("");
                }
                if (!Utils.isNullString(priceStr)) {
                    pmTaskOrderDetailDTO.setProductPrice(new BigDecimal(priceStr).movePointRight(2).longValue());
                } else {
                    pmTaskOrderDetailDTO.setProductPrice(0L);
                }

                if (!Utils.isNullString(countStr)) {
                    // Integer.parseInt throws NumberFormatException for text that isn't a whole
                    // number.
                    pmTaskOrderDetailDTO.setProductAmount(Integer.parseInt(countStr));
                } else {
                    pmTaskOrderDetailDTO.setProductAmount(0);
                }
                pmTaskOrderDetailDTO.setMaterialSourceType(materialSourceType);
                if (materialSourceType.byteValue() == MaterialSourceType.WAREHOUSE.getCode()) {
                    if (warehouseTypes != null && warehouseTypes.size() > 0) {
                        // Pairing by index means rows and selections must line up one to one in
                        // the same order.
                        WarehouseType warehouseType = warehouseTypes.get(i);
                        pmTaskOrderDetailDTO.setWarehouseId(warehouseType.getWareHouseId());
                        pmTaskOrderDetailDTO.setProductId(warehouseType.getMaterialId());
                    }
                }
                orderDetailList.add(pmTaskOrderDetailDTO);
            }
        }

        createOrderCommand.setOrderDetails(orderDetailList);
        return createOrderCommand;
    }


    /**
     * Does nothing when no dialog was ever created, which is the case when onRestStateChanged runs
     * for the load requests.
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Only the submit (100) and order-details (101) requests change the UI on failure; failures of
     * the source-type (103) and stock (104) requests fall through with no message and no row
     * added.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 100:
                // Submit failure resets the button with state 1, hides the dialog and shows a
                // toast; success in onRestComplete uses state 2.
                submitButton.updateState(1);
                dismissProgressDialog();
                ToastManager.show(ModuleApplication.getContext(), R.string.toast_post_failure);
                break;
            case 101:
                uiProgress.error();
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // Any request reaching DONE or QUIT hides the submit dialog, so it closes even when
        // neither result callback handles the request.
        switch (restState) {
            case DONE:
            case QUIT:
                dismissProgressDialog();
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Dispatches by the id each request was given when it was sent.
        switch (request.getId()) {
            case 103:
                PmtaskGetMaterialSourceTypeRestResponse resp = (PmtaskGetMaterialSourceTypeRestResponse) response;
                // The source type has to be known before the saved rows are rebuilt, because each
                // product takes the warehouse or custom branch by it, which is why the details
                // request is only sent from here.
                this.materialSourceType = resp.getResponse().getMaterialSourceType();
                if (submitType.byteValue() == 1) {
                    //查看订单详情
                    GetOrderDetailsCommand cmd = new GetOrderDetailsCommand();
                    cmd.setNamespaceId(namespaceId);
                    cmd.setTaskId(taskId);
                    cmd.setOwnerId(ownerId);
                    cmd.setOwnerType(ownerType);
                    RestRequestBase requestBase = new GetOrderDetailsRequest(getContext(), cmd);
                    requestBase.setRestCallback(this);
                    requestBase.setId(101);
                    executeRequest(requestBase.call());
                    uiProgress.loading();
                }
                break;
            case 100:
                // The result is set to RESULT_OK before finishing so the screen that launched this
                // one with launchForResult can react.
                submitButton.updateState(2);
                dismissProgressDialog();
                ToastManager.show(ModuleApplication.getContext(), R.string.toast_commit_success);
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                break;
            case 101:
                uiProgress.loadingSuccess();
                if (response != null) {
                    PmtaskGetOrderDetailsRestResponse detailsRestResponse = (PmtaskGetOrderDetailsRestResponse) response;
                    PmTaskOrderDTO taskOrderDTO = detailsRestResponse.getResponse();
                    if (taskOrderDTO != null) {
                        if (taskOrderDTO.getServiceFee() != null) {
                            // The saved fee arrives scaled by 100: 1250 shows as "12.50", and
                            // setting it also refreshes the total through the fee watcher.
                            serviceFeeEt.setText(new BigDecimal(taskOrderDTO.getServiceFee().longValue()).movePointLeft(2).toString());
                        }
                        if (taskOrderDTO.getProducts() != null && taskOrderDTO.getProducts().size() > 0) {
                            List<PmTaskOrderDetailDTO> orderDTOList = taskOrderDTO.getProducts();
                            for (PmTaskOrderDetailDTO product : orderDTOList) {
                                // A warehouse product is rebuilt as a WarehouseType, using the
                                // product id as both id and material id and keeping the price
                                // still scaled by 100. Its row is created only when its stock
                                // response (104) arrives, while warehouseTypes gets the entry at
                                // once in product order.
                                if (materialSourceType.byteValue() == MaterialSourceType.WAREHOUSE.getCode()) {
                                    WarehouseType type = new WarehouseType();
                                    type.setId(product.getProductId());
                                    type.setMaterialId(product.getProductId());
                                    type.setChoosen(false);
                                    type.setName(product.getProductName());
                                    type.setWareHouseId(product.getWarehouseId());
                                    if (product.getProductAmount() != null) {
                                        type.setProductAmount(product.getProductAmount());
                                    }
                                    if (product.getProductPrice() != null) {
                                        type.setReferencePrice(new BigDecimal(product.getProductPrice().longValue()));
                                    }
                                    warehouseTypes.add(type);
                                    FindMeterialStockCommand command = new FindMeterialStockCommand();
                                    command.setMaterialId(type.getMaterialId());
                                    // The WarehouseType travels with the request and is read back
                                    // as mType in case 104.
                                    RestRequestBase requestBase = new FindMaterialStockByMaterialIdRequest(getContext(), command, type);
                                    requestBase.setRestCallback(this);
                                    requestBase.setId(104);
                                    executeRequest(requestBase.call());
                                } else {
                                    BigDecimal value = null;
                                    if (product.getProductPrice() != null) {
                                        value = new BigDecimal(product.getProductPrice().longValue());
                                    }
                                    // Custom products become rows right away; fillItemView scales
                                    // the price back down by 100.
                                    fillItemView(null, product.getProductName(), value, product.getProductAmount());
                                }
                            }
                        }
                        // Focus goes to the fee field once the order details are filled in.
                        serviceFeeEt.requestFocus();
                    }
                }
                break;
            case 104:
                if (response != null) {
                    WarehouseFindMaterialStockByMaterialIdRestResponse resp1 = (WarehouseFindMaterialStockByMaterialIdRestResponse) response;
                    WarehouseStockDTO warehouseStockDTO = resp1.getResponse();
                    if (warehouseStockDTO != null) {
                        FindMaterialStockByMaterialIdRequest restRequest = (FindMaterialStockByMaterialIdRequest) request;
                        // The stock amount is set before the row is built so CountTextWatcher
                        // clamps against it; a saved quantity of 5 with a stock of 3 is reset to 3
                        // with a toast when fillItemView fills the count.
                        restRequest.mType.setAmount(warehouseStockDTO.getAmount());
                        fillItemView(restRequest.mType, restRequest.mType.getName(), restRequest.mType.getReferencePrice(), restRequest.mType.getProductAmount());
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Adds a row and then overwrites its fields. price must be scaled by 100 (1250 becomes
     * "12.50") and replaces any reference price addGoodsItem filled in. Setting the count fires
     * that row's count watcher, which refreshes the totals.
     */
    public final void fillItemView(WarehouseType warehouseType, String name, BigDecimal price, Integer amount) {
        addGoodsItem(warehouseType);

        ItemView itemView = itemViews.get(itemViews.size() - 1);
        itemView.nameEt.setText(name);
        if (price != null) {
            itemView.priceEt.setText(price.movePointLeft(2).toString());
        }

        if (amount != null) {
            itemView.countEt.setText(String.valueOf(amount));
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Retrying after a network block reruns the whole chain from the source-type request.
        loadData();
    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * For request code 4 the picker's JSON list replaces warehouseTypes, a row is added for each
     * chosen entry, and every chosen flag is reset so the next time the picker opens none of the
     * earlier picks are marked as chosen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && null != data) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case 4: {
                    String warehouseJson = bundle.getString("key_chooses_code", "");
                    warehouseTypes = GsonHelper.newGson().fromJson(warehouseJson, new TypeToken<List<WarehouseType>>() {
                    }.getType());
                    for (WarehouseType warehouseType : warehouseTypes) {
                        if (warehouseType.isChoosen()) {
                            addGoodsItem(warehouseType);
                        }
                        // 重置choosen字段
                        warehouseType.setChoosen(false);
                    }
                }
            }
        }
    }

    /**
     * Maps route query values to typed bundle entries and opens this fragment with request code 1;
     * the context must be an Activity because it is cast.
     */
    @Router(value = "property-repair/costconfirm",
            longParams = {"taskId", "ownerId"},
            intParams = "namespaceId",
            stringParams = {"ownerType", "title", "moduleType"},
            byteParams = "submitType")
    public static void actionActivity(Context context, Bundle flag) {
        FragmentLaunch.launchForResult((Activity) context, CostConfirmFragment.class.getName(), flag, 1);
    }
}
