/*
 * Hosts a tabbed pager whose fragments HackerSpacePagerAdapter builds from launch-intent extras
 * (type, forumId, tag, categoryId), and sets the screen title from displayName when an action bar
 * is present.
 */
package com.taltevo.android.vendor.modual.hackerspace;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.adapter.ServicePagerHelper;
import com.taltevo.android.vendor.modual.hackerspace.adapter.HackerSpacePagerAdapter;

/**
 * The route's parameter names match the intent extras read in initViews: type, forumId, tag and
 * categoryId.
 */
@Router(value = {"park-service/maker-zone"}, longParams = {"forumId", "categoryId", "parentId"}, stringParams = {"tag", "displayName"}, byteParams = {"type"})
public class HackerSpaceActivity extends BaseFragmentActivity {

    private ServicePagerHelper tabs;
    private ViewPager viewPager;
    private HackerSpacePagerAdapter pagerAdapter;

    private void initViews(){
        this.tabs = (ServicePagerHelper)this.findViewById(R.id.tabs);
        this.viewPager = (ViewPager)this.findViewById(R.id.view_pager);
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // on swipe.
        this.viewPager.setOffscreenPageLimit(2);
        this.tabs.setShouldExpand(true);
        // Missing extras fall back to 0 for type, forumId and categoryId, while tag is null when
        // absent.
        this.pagerAdapter = new HackerSpacePagerAdapter(this.getSupportFragmentManager(), this.getIntent().getByteExtra("type",(byte)0),this.getIntent().getLongExtra("forumId", 0L),this.getIntent().getStringExtra("tag"),this.getIntent().getLongExtra("categoryId", 0L));
        this.viewPager.setAdapter(this.pagerAdapter);
        this.tabs.setViewPager(this.viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hacker_space);

        // Without an action bar the title is left unchanged.
        if (getSupportActionBar() != null) {

            // An empty displayName falls back to the hackerspace string.
            if (Utils.isNullString(displayName))
                setTitle(R.string.hackerspace);
            else
                setTitle(displayName);
        }
        // Runs after setContentView, because initViews looks up the tabs and pager in the inflated
        // layout.
        this.initViews();
    }
}
