package com.taltevo.android.vendor.modual.communityenterprise.adapter;

import android.content.Context;

import com.taltevo.android.vendor.modual.park.apply.adapter.BrandAdapter;
import com.taltevo.android.vendor.modual.park.model.Item;

import java.util.ArrayList;

/**
 * 园区企业列表: 首字母分组的企业名称, 组头吸顶, 侧边字母定位到组头
 */
public class BuildingAdapter extends BrandAdapter {

    /**
     * Adds nothing to BrandAdapter. The list behaves exactly as BrandAdapter's does.
     */
    public BuildingAdapter(Context context, int textViewResourceId, ArrayList<Item> items) {
        super(context, textViewResourceId, items);
    }
}
