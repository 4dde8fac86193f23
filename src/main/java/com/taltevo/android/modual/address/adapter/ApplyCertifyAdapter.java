package com.taltevo.android.modual.address.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.rest.ui.user.FormSourceDTO;

import java.util.List;

/** The certification forms one may apply with: title and description of each. */
public class ApplyCertifyAdapter extends BaseAdapter {
    private List<FormSourceDTO> formSources;

    public ApplyCertifyAdapter(List<FormSourceDTO> formSources) {
        this.formSources = formSources;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is never reached with it.
        return formSources == null ? 0 : formSources.size();
    }

    @Override
    public FormSourceDTO getItem(int position) {
        return formSources.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Reuses the recycled row when one is given. A null entry shows blank title and
            // description.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_apply_certify, parent, false);
        }
        FormSourceDTO dto = getItem(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(dto == null ? "" : dto.getTitle());
        ((TextView) convertView.findViewById(R.id.desc)).setText(dto == null ? "" : dto.getDescription());
        return convertView;
    }
}
