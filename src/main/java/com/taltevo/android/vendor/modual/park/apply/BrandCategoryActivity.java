/*
 * Hosts CategoryFragment, built from the parent id, and SubCategoryFragment, built from the brand
 * name, in two containers. A shared UiProgress view is driven by the loaded events these fragments
 * post on EventBus. The activity registers with the default EventBus in onCreate and unregisters
 * in onDestroy. The two subscriber methods on the main thread decide between the success and empty
 * states.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.modual.park.apply.event.CategoryLoadedEvent;
import com.taltevo.android.vendor.modual.park.apply.event.SubCategoryLoadedEvent;
import com.taltevo.android.vendor.modual.park.apply.fragment.CategoryFragment;
import com.taltevo.android.vendor.modual.park.apply.fragment.SubCategoryFragment;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandCategoryActivity extends BaseFragmentActivity {

    private FrameLayout rootContainer;
    private LinearLayout frameRoot;
    private UiProgress progress;

    /**
     * The extra keys "parent_id" and "car_brand" must match the ones read in onCreate.
     */
    public static void actionActivity(Context context,long parentId,String carBrand){
        Intent intent = new Intent(context,BrandCategoryActivity.class);
        intent.putExtra("parent_id",parentId);
        intent.putExtra("car_brand",carBrand);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_category);

        ImmersionBar.with(this).supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true).init();

        // The guard matters because the default EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        rootContainer = (FrameLayout) findViewById(R.id.root_container);
        frameRoot = (LinearLayout) findViewById(R.id.frame_root);
        progress = new UiProgress(this,null);
        progress.attach(rootContainer,frameRoot);
        // Loading stays visible until one of the loaded events below changes it.
        progress.loading();

        Intent intent = getIntent();
        // A missing parent id reads as 0 and is still passed on to CategoryFragment.
        long parentId = intent.getLongExtra("parent_id",0);
        String carBrand = intent.getStringExtra("car_brand");

        FragmentManager fm = getSupportFragmentManager();
        // The fragments are added only on the first onCreate; after recreation they are restored. State loss is
        // allowed, so a commit after onSaveInstanceState does not throw.
        if (savedInstanceState == null) {
            fm.beginTransaction().add(R.id.category_container, CategoryFragment.newInstance(parentId)).commitAllowingStateLoss();
            fm.beginTransaction().add(R.id.sub_category_container, SubCategoryFragment.newInstance(carBrand)).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The category event can only switch to the empty state. A non-empty category result leaves
     * the loading view up until the sub-category event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryLoadedEvent(CategoryLoadedEvent categoryLoadedEvent) {
        if (categoryLoadedEvent != null) {
            if (categoryLoadedEvent.isEmpty) {
                progress.loadingSuccessButEmpty();
            }
        }
    }

    /**
     * The sub-category event decides the final state: empty when it reports no data, otherwise
     * success. It may override what the category event set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubCategoryLoadedEvent(SubCategoryLoadedEvent subCategoryLoadedEvent) {
        if (subCategoryLoadedEvent != null) {
            if (subCategoryLoadedEvent.isEmpty) {
                progress.loadingSuccessButEmpty();
            } else {
                progress.loadingSuccess();
            }
        }
    }
}
