package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaListItemBridetiaOwnerBinding;

import java.util.List;

/** A list of choices (addresses, buildings, floors, fields), the selected one checked. */
public class BridetiaChooseAdapter extends BaseAdapter {

    private final Context context;
    private final List<ChooseModel> models;

    public BridetiaChooseAdapter(Context context, List<ChooseModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return models == null ? 0 : models.size();
    }

    @Override
    public ChooseModel getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not follow a model when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again rather than inflated anew, so every view it shows must be
        // set below each time.
        BridetiaListItemBridetiaOwnerBinding item = convertView == null
                ? BridetiaListItemBridetiaOwnerBinding.inflate(LayoutInflater.from(context), parent, false)
                : BridetiaListItemBridetiaOwnerBinding.bind(convertView);
        ChooseModel model = getItem(position);
        item.tvContent.setText(model.getName());
        // Unselected rows hide the check with GONE, which also clears a mark left over from a
        // recycled row.
        item.imgChecked.setVisibility(model.isSelect() ? View.VISIBLE : View.GONE);
        return item.getRoot();
    }
}
