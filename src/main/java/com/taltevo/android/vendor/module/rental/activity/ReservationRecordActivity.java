/*
 * Shows reservation records in tabs backed by a ViewPager. actionActivity starts or reuses the
 * screen with a resource type id and, optionally, a bill status that picks the first tab shown.
 * onCreate builds a ReservationRecordAdapter for that resource type and labels the tabs from its
 * TITLES. It then moves to the page the adapter maps the status to. Returning from any activity
 * started for result refreshes the first three pages.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.adapter.ReservationRecordAdapter;
import com.taltevo.customsp.rest.rentalv2.BillQueryStatus;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ReservationRecordActivity extends BaseFragmentActivity {

    public ZLTabLayout tabLayout;

    public ViewPager viewPager;
    public ReservationRecordAdapter mRecordAdapter;

    /**
     * Stays null unless the intent carried a status, and null means the pager stays on its first
     * page.
     */
    public Byte defaultShowStatus;

    public static void actionActivity(Context context, Long resourceTypeId) {
        // Passes a null status, so no status extra is written and the default tab is used.
        actionActivity(context, resourceTypeId, null);
    }

    public static void actionActivity(Context context, Long resourceTypeId, Byte defaultShowStatus) {
        Intent intent = new Intent(context, ReservationRecordActivity.class);
        intent.putExtra("key_resource_type_id", resourceTypeId);
        // The status is put only when non-null, so onCreate can use hasExtra to tell whether it
        // was given.
        if (defaultShowStatus != null) {
            intent.putExtra("key_default_show_status", defaultShowStatus);
        }
        // CLEAR_TOP with SINGLE_TOP removes activities above an existing instance and delivers the
        // intent to that instance instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Turns each label into a TabItem whose id and position both equal its index. For example,
     * {"A","B"} gives (0, 0, "A") and (1, 1, "B"), and an empty array gives an empty list.
     */
    public static List<TabItem> wrap(@NonNull String[] labels) {
        List<TabItem> tabItems = new ArrayList<>();
        if (labels.length > 0) {
            for (int i = 0; i < labels.length; i++) {
                TabItem item = new TabItem();
                item.setId(i);
                item.setPosition(i);
                item.setName(labels[i]);
                tabItems.add(item);
            }
        }
        return tabItems;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // viewPager is set in onCreate; until then there is nothing to refresh.
        if (viewPager == null) return;
        try {
            // Pages 0 to 2 are all refreshed when the current page is one of them; on later pages
            // nothing is refreshed. Any exception from getItem or onRefresh is printed and
            // swallowed.
            if (viewPager.getCurrentItem() < 3) {
                mRecordAdapter.getItem(0).onRefresh();
                mRecordAdapter.getItem(1).onRefresh();
                mRecordAdapter.getItem(2).onRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_record);
        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar, true);
        tabLayout = (ZLTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent.
        Long resourceTypeId = intent.getLongExtra("key_resource_type_id", 0L);
        if (intent.hasExtra("key_default_show_status")) {
            // The OWNFEE code is used only if the extra exists but does not hold a byte, because
            // getByteExtra returns the default in that case.
            defaultShowStatus = intent.getByteExtra("key_default_show_status", BillQueryStatus.OWNFEE.getCode());
        }

        mRecordAdapter = new ReservationRecordAdapter(getSupportFragmentManager(), resourceTypeId);
        viewPager.setAdapter(mRecordAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setStyle(1);
        // Tab labels come from the adapter's TITLES, so tab i names pager page i.
        tabLayout.setTabItems(wrap(mRecordAdapter.TITLES));

        if (defaultShowStatus != null) {
            int index = mRecordAdapter.getIndexByBillStatus(defaultShowStatus);
            // A negative index means the adapter has no page for that status, so the first page
            // stays selected.
            if (index >= 0) {
                viewPager.setCurrentItem(index);
            }
        }
    }
}
