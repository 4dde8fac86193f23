package com.taltevo.android.contacts.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * 联系人列表底部的人数统计
 */
public class ContactsListCountFooter {

    private final Activity activity;
    private TextView countView;

    public ContactsListCountFooter(Activity activity) {
        this.activity = activity;
    }

    public View getView() {
        // The view is created on first use and reused after that.
        if (countView == null) {
            countView = new TextView(activity);
            countView.setGravity(Gravity.CENTER);
            int padding = activity.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_large);
            countView.setPadding(padding, padding, padding, padding);
            countView.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_008));
        }
        return countView;
    }

    public void setCount(int count) {
        // Makes sure the view exists, so setCount may be called before getView.
        getView();
        countView.setText(activity.getString(R.string.oa_contacts_num_people_format, count));
    }
}
