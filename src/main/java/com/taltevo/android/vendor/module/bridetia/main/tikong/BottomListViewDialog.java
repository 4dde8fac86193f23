package com.taltevo.android.vendor.module.bridetia.main.tikong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.taltevo.android.databinding.DialogBottomListviewBinding;
import com.taltevo.android.databinding.ItemDialogBottomListViewBinding;
import com.taltevo.bridetia.rest.bridetia.FloorDTO;

import java.util.List;

/** A bottom sheet listing an elevator group's floors; tapping one reports it and closes the sheet. */
public class BottomListViewDialog extends BottomSheetDialog {

    public interface OnBottomDialogClickListener {
        void onClick(int position, FloorDTO floor);
    }

    public BottomListViewDialog(Context context, String title, final List<FloorDTO> floors,
                                final OnBottomDialogClickListener listener) {
        super(context);
        DialogBottomListviewBinding binding = DialogBottomListviewBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvTitle.setText(title);
        // Only the title is used; the subtitle is always hidden.
        binding.subtitle.setVisibility(View.GONE);
        // The close icon and the cancel title both dismiss without calling the listener.
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.tvTitleCancel.setOnClickListener(v -> dismiss());
        binding.listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // A null list shows as empty, so getItem and clicks are only reached for positions
                // inside a non-empty list.
                return floors == null ? 0 : floors.size();
            }

            @Override
            public FloorDTO getItem(int position) {
                return floors.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Binds a recycled row when there is one and inflates only when needed.
                ItemDialogBottomListViewBinding item = convertView == null
                        ? ItemDialogBottomListViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        : ItemDialogBottomListViewBinding.bind(convertView);
                item.tvName.setText(getItem(position).getFloor());
                return item.getRoot();
            }
        });
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // The sheet is dismissed before the listener runs. With no listener, a tap only closes
            // it.
            dismiss();
            if (listener != null) {
                listener.onClick(position, floors.get(position));
            }
        });
    }
}
