package com.taltevo.android.vendor.module.bridetia.main.key;

import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.bridetia.R;

class AuthorizeTempActivityClosure4 extends MildClickListener {
    public final AuthorizeTempActivity activity;

    public AuthorizeTempActivityClosure4(AuthorizeTempActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View v) {
        // A zero maximum means no count can be offered, so the click does nothing.
        if (activity.maxCount == 0)
            return;

        // The picker view is created once and added to the content view; adding it again would put
        // a second copy on screen.
        if (activity.pickerView == null) {
            activity.pickerView = new PickerView(activity);
            View view = activity.pickerView.getView();
            ((ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(view);

            activity.pickerView.setCancelButtonVisibility(true);
            activity.pickerView.setPositiveTextColor(activity.getResources().getColor(R.color.sdk_color_099));
        }

        // The list is rebuilt on each click so it follows the current maxCount. Index 0 is always
        // the unlimited entry, and index i holds the count i, e.g. maxCount 3 gives four entries.
        activity.countList.clear();
        activity.countList.add(activity.getString(R.string.bridetia_unlimited));
        for (int i = 1; i < activity.maxCount + 1; i++) {
            activity.countList.add(activity.getString(R.string.bridetia_count, i));
        }
        activity.pickerView.setDataList(activity.countList);
        activity.pickerView.setOnPositiveClickListener(new AuthorizeTempConfirmListener(activity, 1));
        activity.pickerView.show();
    }
}
