package com.taltevo.android.vendor.module.bridetia.main.key;

import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Click handler that opens a count picker listing the values 1 to maxCount on the activity.
 */
class TempAuthorizeActivityClosure7 extends MildClickListener {
    public final TempAuthorizeActivity activity;

    public TempAuthorizeActivityClosure7(TempAuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View v) {
        // With maxCount of 0 the list would be empty, so the click does nothing.
        if (this.activity.maxCount != 0) {
            // The picker is built and attached to the content view once, then reused on later
            // clicks.
            if (this.activity.timesPicker == null) {
                this.activity.timesPicker = new PickerView(this.activity);
                View pickerRoot = this.activity.timesPicker.getView();
                ViewGroup decorView = (ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
                decorView.addView(pickerRoot);
                this.activity.timesPicker.setCancelButtonVisibility(true);
                this.activity.timesPicker.setPositiveTextColor(this.activity.getResources().getColor(R.color.sdk_color_099));
            }
            // The list is cleared and rebuilt on every click, so a changed maxCount takes effect;
            // for maxCount 3 it holds three labels for 1, 2 and 3.
            this.activity.pendingItems.clear();
            for (int i = 1; i < this.activity.maxCount + 1; i++) {
                this.activity.pendingItems.add(this.activity.getString(R.string.bridetia_count, Integer.valueOf(i)));
            }
            this.activity.timesPicker.setDataList(this.activity.pendingItems);
            // The positive listener is set again on each show.
            this.activity.timesPicker.setOnPositiveClickListener(new TempAuthorizePickerListener(this.activity, 2));
            this.activity.timesPicker.show();
        }
    }
}
