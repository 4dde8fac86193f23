/*
 * Level page for form cascade options: arguments carry the level's list and pick as JSON, rows
 * show the option text, and options are equal when their texts match.
 */
package com.taltevo.android.modual.form.component.editor.switcher.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldCascadeOptionDTO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CascadeItemFragment extends BaseCascadeItemFragment<GeneralFormFieldCascadeOptionDTO> {

    /**
     * Packs index, list and pick into arguments as JSON; a null pick is serialized too, and
     * onViewCreated reads all of them back.
     */
    public static CascadeItemFragment newInstance(int index, List<GeneralFormFieldCascadeOptionDTO> list,
                                                  GeneralFormFieldCascadeOptionDTO selected) {
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);
        args.putString(KEY_LIST, GsonHelper.toJson(list));
        args.putString(KEY_SELECTED, GsonHelper.toJson(selected));
        CascadeItemFragment fragment = new CascadeItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindItem(TextView titleView, ImageView checkView, GeneralFormFieldCascadeOptionDTO item, GeneralFormFieldCascadeOptionDTO selectedItem) {
        titleView.setText(item.getText());
        checkView.setVisibility(isSameItem(item, selectedItem) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isSameItem(GeneralFormFieldCascadeOptionDTO item1, GeneralFormFieldCascadeOptionDTO item2) {
        // A null item or null text counts as empty text, so two options without text match each
        // other.
        String text1 = item1 != null && item1.getText() != null ? item1.getText() : "";
        String text2 = item2 != null && item2.getText() != null ? item2.getText() : "";
        return text1.equals(text2);
    }

    @Override
    public List<GeneralFormFieldCascadeOptionDTO> parseItems(String items) {
        // Reads KEY_LIST from the arguments directly, so the string passed in is not used.
        return GsonHelper.fromJson(getArguments().getString(KEY_LIST),
                new TypeToken<List<GeneralFormFieldCascadeOptionDTO>>() {
                }.getType());
    }

    @Override
    public GeneralFormFieldCascadeOptionDTO parseItem(String item) {
        // Likewise reads KEY_SELECTED directly, as a single option.
        return GsonHelper.fromJson(getArguments().getString(KEY_SELECTED),
                GeneralFormFieldCascadeOptionDTO.class);
    }

}
