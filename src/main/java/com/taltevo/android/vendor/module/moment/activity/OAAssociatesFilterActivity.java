/*
 * Shows the moment tags of one organization so the user can pick a filter, and marks the tag id
 * that the caller passes in. actionActivityForResult starts the screen with a bottom-in animation,
 * and finish() plays the matching exit. The organization id comes from WorkbenchHelper in the
 * constructor and is replaced by the intent extra when one is present. onCreate puts UiProgress
 * into its loading state and then sends one ListTagsRequest. The REST callbacks either fill the
 * adapter or show an error or network page, and the retry callbacks on those pages call loadTags
 * again.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.adapter.OAAssociatesFilterAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListTagsCommand;
import com.taltevo.officeauto.rest.enterprisemoment.ListTagsResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentListTagsRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.ListTagsRequest;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 同事圈筛选页
 */
public class OAAssociatesFilterActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {

    public FrameLayout container;
    public UiProgress uiProgress;
    public RecyclerView listView;
    public long organizationId;
    public OAAssociatesFilterAdapter adapter;
    public long selectedTagId;

    /**
     * The extra keys here must match the ones onCreate reads. A caller that has no current
     * selection can pass any id, and onCreate hands that id to the adapter unchanged.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, long organizationId, long selectedTagId) {
        Intent intent = new Intent(activity, OAAssociatesFilterActivity.class);
        Bundle bundle = BundleBuilder.createLongBundle("organizationId", organizationId);
        bundle.putLong("oa_associates_selected_tag_id", selectedTagId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        // The transition is applied right after starting the activity, so the new screen slides in
        // from the bottom instead of using the default animation.
        activity.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit);
    }

    @Override
    public void finish() {
        super.finish();
        // This has to run after super.finish() to replace the default close transition; it mirrors
        // the enter animation set in actionActivityForResult.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    public OAAssociatesFilterActivity() {
        // This is the fallback organization. onCreate passes it as the default to getLong, so an
        // intent without "organizationId" keeps this value.
        organizationId = WorkbenchHelper.getOrgId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_associates_filter);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.activity_bg)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            // A missing selected-tag extra yields 0, which later reaches adapter.setSelectedId as
            // is.
            selectedTagId = bundle.getLong("oa_associates_selected_tag_id", 0);
        }

        ZlNavigationBar navigationBar = (ZlNavigationBar) findViewById(R.id.zl_navigation_bar);
        setNavigationBar(navigationBar);
        navigationBar.setBackgroundColor(ContextCompat.getColor(this, R.color.activity_bg));

        container = findViewById(R.id.fl_container);
        listView = findViewById(R.id.rv_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OAAssociatesFilterAdapter();
        listView.setAdapter(adapter);


        //设置加载页
        uiProgress = new UiProgress(this, this);
        // UiProgress must be created and attached before loading() is called and before any REST
        // callback can reach error() or netwrokBlock(), because those methods use it directly.
        uiProgress.attach(container, listView);

        adapter.setOnItemClickListener(new MultiTypeClickListener(this));

        // The loading state is shown before the request goes out. It is left by loadingSuccess in
        // onRestComplete, by error(), or by netwrokBlock().
        uiProgress.loading();

        loadTags();
    }

    public final void loadTags() {
        ListTagsCommand cmd = new ListTagsCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setTagOnlyFlag((byte) 0);

        ListTagsRequest request = new ListTagsRequest(this, cmd);
        request.setRestCallback(this);
        // Because the callback is this activity, the result comes back through onRestStateChanged,
        // onRestComplete or onRestError.
        executeRequest(request.call());
    }

    public void error(String errorInfo) {
        //加载失败，显示重试
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, errorInfo, getString(R.string.retry));
    }

    public void netwrokBlock() {
        //网络错误，显示重试
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }

    @Override
    public void todoAfterError() {
        // Retrying only resends the request. loadTags does not switch UiProgress back to loading
        // by itself.
        loadTags();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadTags();
    }

    /**
     * Nothing needs to happen here, because this screen never asks UiProgress for an empty state.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequest, RestRequestBase.RestState restState) {
        switch (restState) {
            case QUIT:
                //请重试：
                netwrokBlock();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequest, RestResponseBase response) {
        // Responses of any other type leave the screen unchanged but are still reported as
        // handled.
        if (response instanceof EnterprisemomentListTagsRestResponse) {
            //请求的标签列表接口
            ListTagsResponse listTagsResponse = ((EnterprisemomentListTagsRestResponse) response).getResponse();

            // The selected id is given to the adapter before the tag list, so both are set by the
            // time the rows are supplied.
            adapter.setSelectedId(selectedTagId);
            adapter.setData(listTagsResponse.getTags());

            //成功
            uiProgress.loadingSuccess();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        error(errorDescription);
        return true;
    }

    public static final int requestCode = 0;

}
