/*
 * Binds the generic cascade panel to form cascade options: the text serves as both identity and
 * label, child options form the next level, and every level page is a CascadeItemFragment.
 */
package com.taltevo.android.modual.form.component.editor.switcher.widget;

import android.os.Bundle;

import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldCascadeOptionDTO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CascadePanelFragment extends BaseCascadePanelFragment<GeneralFormFieldCascadeOptionDTO> {
    @Override
    public boolean isSameItem(GeneralFormFieldCascadeOptionDTO item1, GeneralFormFieldCascadeOptionDTO item2) {
        // Unlike the level page's check, a null item or null text never matches here, so a
        // preselected option without text cannot be found in the tree.
        return item1 != null
                && item2 != null
                && item1.getText() != null
                && item1.getText().equals(item2.getText());
    }

    @Override
    public List<GeneralFormFieldCascadeOptionDTO> getChildItems(GeneralFormFieldCascadeOptionDTO dto) {
        return dto != null ? dto.getChildOptions() : null;
    }

    @Override
    public String getItemText(GeneralFormFieldCascadeOptionDTO item) {
        return item != null ? item.getText() : null;
    }

    /**
     * Packs the title, tree and preselected path into panel arguments as JSON, leaving out absent
     * lists, and fixes the panel height at 80% of the display height; e.g. a 2000px display gives
     * 1600.
     */
    public static Builder newBuilder(String title, List<GeneralFormFieldCascadeOptionDTO> items, List<GeneralFormFieldCascadeOptionDTO> selectedItem) {
        Bundle bundle = new Bundle();
        bundle.putString(CascadePanelFragment.KEY_TITLE, title);
        if (items != null) {
            bundle.putString(CascadePanelFragment.KEY_LIST, GsonHelper.toJson(items));
        }
        if (selectedItem != null) {
            bundle.putString(CascadePanelFragment.KEY_SELECTED, GsonHelper.toJson(selectedItem));
        }

        Builder builder = new Builder()
                .setPanelArguments(bundle)
                .setFixedHeight((int) (StaticUtils.getDisplayHeight() * 0.8))
                .setPanelClassName(CascadePanelFragment.class.getName());
        return builder;
    }


    @Override
    public BaseCascadeItemFragment<GeneralFormFieldCascadeOptionDTO> createFragment(int i, List<GeneralFormFieldCascadeOptionDTO> items, GeneralFormFieldCascadeOptionDTO selected) {
        return CascadeItemFragment.newInstance(i, items, selected);
    }

    @Override
    public List<GeneralFormFieldCascadeOptionDTO> parseItems(String items) {
        return GsonHelper.fromJson(getArguments().getString(KEY_LIST),
                new TypeToken<List<GeneralFormFieldCascadeOptionDTO>>() {
                }.getType());
    }

    @Override
    public List<GeneralFormFieldCascadeOptionDTO> parseSelected(String selected) {
        // KEY_SELECTED holds a JSON list here, one option per level, whereas the level fragments
        // store a single object under the same key.
        return GsonHelper.fromJson(getArguments().getString(KEY_SELECTED),
                new TypeToken<List<GeneralFormFieldCascadeOptionDTO>>() {
                }.getType());
    }
}
