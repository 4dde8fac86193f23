package com.taltevo.android.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.taltevo.android.vendor.modual.resourcereservation.adapter.MaterialAdapter;
import com.taltevo.android.vendor.module.rental.databinding.LayoutEditorGoodBinding;
import com.taltevo.customsp.rest.rentalv2.RentalGoodItem;
import com.taltevo.rest.rentalv2.admin.AttachmentConfigDTO;
import com.taltevo.rest.rentalv2.admin.AttachmentType;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods offered with a reservation, one checkbox each; the checked goods are sent with the order.
 */
public class EditGood extends EditView {
    public Context context;
    public List<RentalGoodItem> goodItems = new ArrayList<>();
    public LayoutEditorGoodBinding binding;
    public MaterialAdapter adapter;

    public EditGood(Context context, String tagName, List<AttachmentConfigDTO> attachmentConfigs) {
        super(tagName);
        this.context = context;
        if (attachmentConfigs != null) {
            for (AttachmentConfigDTO config : attachmentConfigs) {
                // Only GOOD_ITEM configs with goods count; null configs and other attachment types
                // are skipped. Goods from several configs are joined in config order.
                if (config != null && config.getGoodItems() != null
                        && AttachmentType.fromCode(config.getAttachmentType()) == AttachmentType.GOOD_ITEM) {
                    goodItems.addAll(config.getGoodItems());
                }
            }
        }
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (binding == null) {
            binding = LayoutEditorGoodBinding.inflate(inflater, container, false);
            adapter = new MaterialAdapter(goodItems);
            binding.materialList.setAdapter(adapter);
        }
        return binding.getRoot();
    }

    /** The goods whose checkbox is checked, in list order. */
    public List<RentalGoodItem> getGoods() {
        List<RentalGoodItem> goods = new ArrayList<>();
        // Before the view exists no checkbox is checked, so the result is empty.
        if (binding == null) {
            return goods;
        }
        // Child i is matched to goods item i, and the loop stops at whichever count is shorter.
        for (int i = 0; i < binding.materialList.getChildCount() && i < goodItems.size(); i++) {
            CheckBox checkBox = binding.materialList.getChildAt(i).findViewById(com.taltevo.android.R.id.check_box);
            if (checkBox != null && checkBox.isChecked()) {
                goods.add(goodItems.get(i));
            }
        }
        return goods;
    }

    @Override
    public boolean checkValid() {
        return true;
    }
}
