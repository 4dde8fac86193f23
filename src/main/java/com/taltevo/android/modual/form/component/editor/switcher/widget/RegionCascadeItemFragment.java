/*
 * Level page for region trees: it uses the same argument round trip as the form option page, but
 * rows show the region name and regions are equal when their ids are equal.
 */
package com.taltevo.android.modual.form.component.editor.switcher.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.region.RegionTreeDTO;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Objects;

public class RegionCascadeItemFragment extends BaseCascadeItemFragment<RegionTreeDTO> {

    public static RegionCascadeItemFragment newInstance(int index, List<RegionTreeDTO> list,
                                                        RegionTreeDTO selected) {
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);
        args.putString(KEY_LIST, GsonHelper.toJson(list));
        args.putString(KEY_SELECTED, GsonHelper.toJson(selected));
        RegionCascadeItemFragment fragment = new RegionCascadeItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindItem(TextView titleView, ImageView checkView, RegionTreeDTO item, RegionTreeDTO selectedItem) {
        // The check mark is shown or hidden by id comparison, so two regions with the same name
        // are still told apart.
        titleView.setText(item.getName());
        checkView.setVisibility(isSameItem(item, selectedItem) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public List<RegionTreeDTO> parseItems(String items) {
        return GsonHelper.fromJson(getArguments().getString(KEY_LIST),
                new TypeToken<List<RegionTreeDTO>>() {
                }.getType());
    }

    @Override
    public RegionTreeDTO parseItem(String item) {
        return GsonHelper.fromJson(getArguments().getString(KEY_SELECTED),
                RegionTreeDTO.class);
    }

    @Override
    public boolean isSameItem(RegionTreeDTO item1, RegionTreeDTO item2) {
        // Two nulls, or two regions both lacking an id, count as the same item.
        return Objects.equals(item1 != null ? item1.getId() : null, item2 != null ? item2.getId() : null);
    }

}
