package com.taltevo.android.vendor.module.bridetia.widget.filter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorListItemCameraBinding;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaPopupWindowCamerasBinding;
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down camera filter: a multiple-choice list of cameras with reset and confirm; confirm hands
 * the checked positions to its listener.
 */
public class FilterPopupWindow extends PopupWindow {

    private final List<BridetiaCameraDTO> cameras;
    private final BridetiaPopupWindowCamerasBinding binding;
    private final BaseAdapter adapter;
    private OnResetButtonClickListener resetButtonClickListener;
    private OnConfirmButtonClickListener confirmButtonClickListener;

    public FilterPopupWindow(Activity activity, List<BridetiaCameraDTO> cameras) {
        // The window covers the whole screen, so its background color fills everything behind the
        // content.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.cameras = cameras;
        binding = BridetiaPopupWindowCamerasBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // Being focusable lets the list and buttons take input and lets Back dismiss the window.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.sdk_color_black_opaque_more)));

        // The adapter reads the caller's list, so cameras added after creation show on the next open.
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return FilterPopupWindow.this.cameras.size();
            }

            @Override
            public BridetiaCameraDTO getItem(int position) {
                return FilterPopupWindow.this.cameras.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Ids are positions, matching the positions the confirm listener receives.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                BridetiaAdminMonitorListItemCameraBinding item = convertView == null
                        ? BridetiaAdminMonitorListItemCameraBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        : BridetiaAdminMonitorListItemCameraBinding.bind(convertView);
                item.text.setText(getItem(position).getName());
                return item.getRoot();
            }
        };
        // In multiple choice the ListView keeps checks by position, and confirm reads them back.
        binding.list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        binding.list.setAdapter(adapter);

        binding.blankContent.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                dismiss();
            }
        });
        binding.tvReset.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Clears every check and redraws the rows unchecked. The window stays open and
                // nothing is confirmed.
                binding.list.clearChoices();
                adapter.notifyDataSetChanged();
                if (resetButtonClickListener != null) {
                    resetButtonClickListener.onResetButtonClick();
                }
            }
        });
        binding.tvConfirm.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Positions come out in ascending order. Example: rows 0 and 2 checked among 4
                // cameras give [0, 2]. A null checked array gives an empty list. Confirm does not
                // dismiss the window.
                List<Integer> positions = new ArrayList<>();
                SparseBooleanArray checked = binding.list.getCheckedItemPositions();
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (checked != null && checked.get(i)) {
                        positions.add(i);
                    }
                }
                if (confirmButtonClickListener != null) {
                    confirmButtonClickListener.onConfirmButtonClick(positions);
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Refreshes the row count from the caller's list before showing. Checks stay by position,
        // so an earlier check stays on whichever camera now sits at that row. Only this overload
        // refreshes.
        adapter.notifyDataSetChanged();
        super.showAsDropDown(anchor);
    }

    public void setOnResetButtonClickListener(OnResetButtonClickListener listener) {
        this.resetButtonClickListener = listener;
    }

    public void setOnConfirmButtonClickListener(OnConfirmButtonClickListener listener) {
        this.confirmButtonClickListener = listener;
    }

    public interface OnResetButtonClickListener {
        void onResetButtonClick();
    }

    public interface OnConfirmButtonClickListener {
        void onConfirmButtonClick(List<Integer> positions);
    }
}
