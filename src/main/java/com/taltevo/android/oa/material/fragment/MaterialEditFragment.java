package com.taltevo.android.oa.material.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.oa.material.model.bean.MaterialEditParameter;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;

/** Full panel showing one material of a warehouse (name, warehouse, stock, price, supplier). */
public class MaterialEditFragment extends BasePanelFullFragment {
    private static final String KEY_MATERIAL_ID = "materialId";
    private static final String KEY_WAREHOUSE_ID = "warehouseId";

    private long materialId;
    private long warehouseId;

    /**
     * Only non-null ids are put. An absent id reads back as 0 in initViews.
     */
    public static BasePanelFullFragment.Builder newBuilder(MaterialEditParameter parameter) {
        Bundle bundle = new Bundle();
        if (parameter.getMaterialId() != null) {
            bundle.putLong(KEY_MATERIAL_ID, parameter.getMaterialId());
        }
        if (parameter.getWareHouseId() != null) {
            bundle.putLong(KEY_WAREHOUSE_ID, parameter.getWareHouseId());
        }
        return new BasePanelFullFragment.Builder()
                .setPanelArguments(bundle)
                .setPanelClassName(MaterialEditFragment.class.getName());
    }

    /** Called by the dialog's listener when a panel is shown above this one; nothing to hand over. */
    public static void onPanelFragmentShown(MaterialEditFragment fragment, BasePanelFragment shown) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_edit;
    }

    @Override
    protected PanelTitleView createTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setTitle(getString(R.string.edit))
                .createTitleView();
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            // getLong returns 0 for a key that is not present.
            materialId = args.getLong(KEY_MATERIAL_ID);
            warehouseId = args.getLong(KEY_WAREHOUSE_ID);
        }
        TextView tvWarehouse = findViewById(R.id.tv_belong_warehouse);
        // Shows the warehouse id as digits, or "0" when none was given.
        tvWarehouse.setText(String.valueOf(warehouseId));
    }
}
