/*
 * Shows a list of app categories passed in as JSON, through a SlideAppAdapter configured with an
 * optional Navigator. actionActivity serialises the categories and the navigator into extras.
 * onCreate parses them, logging and ignoring parse failures, then removes moduleId -10000 apps and
 * empty categories before attaching the adapter.
 */
package com.taltevo.android.modual.standardlaunchpad.appmanagement;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.standardlaunchpad.appmanagement.adapter.SlideAppAdapter;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpad.LaunchPadCategoryDTO;
import com.taltevo.rest.launchpadbase.AppDTO;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Navigator;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SlideAppViewerActivity extends BaseFragmentActivity {

    public List<LaunchPadCategoryDTO> categoryDtos; // 列表
    public Navigator navigator;

    public RecyclerView recyclerView;
    public DividerItemDecoration dividerDecoration;
    public SlideAppAdapter slideAdapter;

    /**
     * Either argument may be null; its extra is then left out, and the matching field stays null
     * in onCreate.
     */
    public static void actionActivity(Context context, List<LaunchPadCategoryDTO> categoryDtos, Navigator navigator){
        Intent intent = new Intent(context, SlideAppViewerActivity.class);
        if (categoryDtos != null) {
            intent.putExtra("appCategories", GsonHelper.toJson(categoryDtos));
        }
        if (navigator != null) {
            intent.putExtra("config", GsonHelper.toJson(navigator));
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide_app_viewer);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String appCategories = bundle.getString("appCategories");
                String navigatorStr = bundle.getString("config");
                // A missing extra or a malformed string leaves categoryDtos or navigator null, and
                // SlideAppAdapter then receives that null.
                if (!Utils.isNullString(appCategories)) {
                    try {
                        categoryDtos = GsonHelper.fromJson(appCategories, new TypeToken<List<LaunchPadCategoryDTO>>(){}.getType());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if (!Utils.isNullString(navigatorStr)) {
                    try {
                        navigator = GsonHelper.fromJson(navigatorStr,Navigator.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        ColorDrawable divider = new ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent));
        dividerDecoration = new DividerItemDecoration(this, 1, divider);
        dividerDecoration.setHeight(getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_small));
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //去掉 “模块” 块.
        if (categoryDtos != null) {
            List<LaunchPadCategoryDTO> tempCategories = new ArrayList<>();
            List<AppDTO> dropApps = new ArrayList<>();
            for (LaunchPadCategoryDTO category : categoryDtos) {
                if (category == null || CollectionUtils.isEmpty(category.getAppDtos())) {
                    tempCategories.add(category);
                    continue;
                }
                dropApps.clear();
                for (AppDTO app : category.getAppDtos()) {
                    if (app != null && app.getModuleId() != null && app.getModuleId() == -10000) {
                        dropApps.add(app);
                    }
                }
                category.getAppDtos().removeAll(dropApps);
            }
            // Removing after the loop avoids changing categoryDtos while iterating over it.
            categoryDtos.removeAll(tempCategories);
        }
        slideAdapter = new SlideAppAdapter(this, categoryDtos);
        // The navigator is handed to the adapter before the adapter is attached to the view.
        slideAdapter.config(navigator);
        recyclerView.setAdapter(slideAdapter);
    }
}
