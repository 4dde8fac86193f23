package com.taltevo.android.vendor.module.rental.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.rental.databinding.ActivityResourceDetailBinding;

/**
 * The detail page of a bookable resource: its name and the time the booking would end, which the
 * minus and plus buttons move back or forward by one step.
 */
public class ResourceDetailActivity extends BaseFragmentActivity {

    /** One step of the end time: half an hour. */
    public static final long SELECT_STEP = 30 * 60 * 1000L;

    public ActivityResourceDetailBinding binding;
    public long selectEnd;

    public static void actionActivity(Context context, Long siteId, String siteName, int position, int mode, long showTime,
                                      String resourceType) {
        Intent intent = new Intent(context, ResourceDetailActivity.class);
        // A boxed Long matches putExtra(String, Serializable), so the reader needs
        // getSerializableExtra; getLongExtra would return its default.
        intent.putExtra("siteId", siteId);
        intent.putExtra("siteName", siteName);
        intent.putExtra("position", position);
        intent.putExtra("mode", mode);
        intent.putExtra("showTime", showTime);
        intent.putExtra("resourceType", resourceType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResourceDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String siteName = getIntent().getStringExtra("siteName");
        setTitle(siteName);
        binding.tvSiteName.setText(siteName);
        // Without a showTime extra, the end starts at the current time.
        selectEnd = getIntent().getLongExtra("showTime", System.currentTimeMillis());
        showSelectEnd();
    }

    /** Moves the end of the selection one step forward, or back when it stays after now. */
    public void adjustSelectEnd(boolean forward) {
        if (forward) {
            selectEnd += SELECT_STEP;
        } else if (selectEnd - SELECT_STEP > System.currentTimeMillis()) {
            selectEnd -= SELECT_STEP;
        }
        showSelectEnd();
    }

    private void showSelectEnd() {
        binding.time.setText(DateUtils.changeDate2String5(selectEnd));
        binding.time.setVisibility(View.VISIBLE);
    }
}
