/*
 * Lists the organization's reminder categories so one can be picked, with the previously selected
 * id passed to the adapter. The picked category is returned to the caller with RESULT_OK as a JSON
 * string under KEY_OA_REMIND_CHOOSE_CATEGORY. The list is fetched with a
 * ListRemindCategoriesRequest (id 1) on every resume. Returning from the category manager, reached
 * through the manage tab, therefore shows its changes. Pending requests share this activity's
 * toString() tag and are cancelled in onDestroy.
 */
package com.taltevo.android.oa.remind.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.remind.adapter.OARemindChooseCategoryListAdapter;
import com.taltevo.android.oa.remind.bean.OARemindCategoryBean;
import com.taltevo.android.oa.remind.helper.OARemindBeanConvertHelper;
import com.taltevo.android.oa.remind.rest.ListRemindCategoriesRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.ListRemindCategoriesCommand;
import com.taltevo.rest.remind.ListRemindCategoriesRestResponse;

import java.util.List;

@Deprecated
public class OARemindChooseCategoryActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Result extra key holding the chosen OARemindCategoryBean serialized by GsonHelper.
     */
    public static final String KEY_OA_REMIND_CHOOSE_CATEGORY = "oa_remind_choose_category";

    private long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Boxed: stays null when the intent has no extras, and becomes 0 when extras exist without
     * remind_category_id.
     */
    private Long selectedCategoryId;

    private RecyclerView categoryRecyclerView;
    private RelativeLayout manageTabLayout;

    private OARemindChooseCategoryListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_remind_choose_category);
        initPage();
    }

    @Override
    protected void onDestroy() {
        RestRequestManager.cancelAll(this.toString());

        super.onDestroy();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        request.setRestCallback(null);

        switch (request.getId()) {
            case 1:
                ListRemindCategoriesRestResponse listRemindCategoriesRestResponse = (ListRemindCategoriesRestResponse) response;
                List<OARemindCategoryBean> dataList = OARemindBeanConvertHelper.transRemindCategoryDTOList2BeanList(listRemindCategoriesRestResponse.getResponse().getCategories());
                // A null or empty conversion result is passed to the adapter as null.
                if ((dataList != null) && (dataList.size() > 0)) {
                    adapter.setDataList(dataList);
                } else {
                    adapter.setDataList(null);
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Only detaches the callback; no error state is shown and the rows already loaded stay.
        request.setRestCallback(null);

        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                request.setRestCallback(null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadCategories();
    }

    private void initPage() {
        // parseArgument must run before initListener, which hands selectedCategoryId to the new
        // adapter. initListener must run before initData, which attaches that adapter.
        parseArgument();

        initViews();

        initListener();

        initData();
    }

    private void loadCategories() {
        ListRemindCategoriesCommand cmd = new ListRemindCategoriesCommand();
        cmd.setOwnerId(organizationId);
        RestRequestBase request = new ListRemindCategoriesRequest(ModuleApplication.getContext(), cmd);
        // Same request shape as the manager screen, and id 1 is what onRestComplete matches.
        request.setId(1);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this.toString());
    }

    private void initData() {
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        categoryRecyclerView.setAdapter(adapter);
    }

    private void initListener() {
        adapter = new OARemindChooseCategoryListAdapter();
        adapter.setSelectedCategoryId(selectedCategoryId);
        adapter.setOnOARemindChooseCategoryClickListener(new OARemindChooseCategoryListAdapter.OnOARemindChooseCategoryClickListener() {
            @Override
            public void onOARemindChooseCategoryClick(OARemindCategoryBean categoryBean) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Returns the whole bean as JSON and closes, so the caller gets the choice without
                // another request.
                bundle.putString(KEY_OA_REMIND_CHOOSE_CATEGORY, GsonHelper.toJson(categoryBean));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        manageTabLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                Intent intent = new Intent(OARemindChooseCategoryActivity.this, OARemindCategoryManagerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("organizationId", organizationId);
                intent.putExtras(bundle);
                // Started without a result; the reload in onResume refreshes this list after the
                // manager closes.
                startActivity(intent);
            }
        });

    }

    private void initViews() {
        categoryRecyclerView = (RecyclerView) findViewById(R.id.rv_oa_remind_choose_category_list);
        manageTabLayout = (RelativeLayout) findViewById(R.id.relative_oa_remind_category_tab_manager);
    }

    private void parseArgument() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedCategoryId = bundle.getLong("remind_category_id", 0);
            long organizationId = bundle.getLong("organizationId", 0);
            // A non-positive organizationId extra keeps the workbench default.
            this.organizationId = (organizationId > 0) ? organizationId : this.organizationId;
        }
    }

}
