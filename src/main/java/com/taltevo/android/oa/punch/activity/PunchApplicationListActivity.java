/*
 * Shows a list of exception requests and opens the workflow detail of a tapped one. actionActivity
 * stores the list in a static field on PunchConstants and also as JSON in the intent. initData
 * prefers the static field and decodes the JSON only when that field is null. Tapping a row whose
 * flow case id is positive opens the workflow detail route as the applier.
 */
package com.taltevo.android.oa.punch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.punch.PunchConstants;
import com.taltevo.android.oa.punch.adapter.ApplicationAdapter;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;
import com.taltevo.rest.flow.FlowUserType;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.validation.constraints.NotNull;

public class PunchApplicationListActivity extends BaseFragmentActivity {

    private ApplicationAdapter applicationAdapter;

    /**
     * The list is passed through a static field, and as JSON in the intent for a screen that the
     * system restores after the app's process has ended.
     */
    public static void actionActivity(
            Context context,
            @NotNull List<ExceptionRequestDTO> exceptionRequestDTOList) {
        PunchConstants.EXCEPTION_REQUEST_DTO_LIST = exceptionRequestDTOList;
        Intent intent = new Intent(context, PunchApplicationListActivity.class);
        intent.putExtra("exceptionRequests", GsonHelper.toJson(exceptionRequestDTOList));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_application_list);
        init();
    }

    /**
     * The adapter must exist before initListener and initData use it, so the RecyclerView is set
     * up first.
     */
    private void init() {
        initRecyclerView();
        initListener();
        initData();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        applicationAdapter = new ApplicationAdapter();
        recyclerView.setAdapter(applicationAdapter);
    }

    private void initData() {
        // This reads whatever the most recent actionActivity call stored, or, once the process
        // has ended and the static field is empty again, the list in the intent.
        List<ExceptionRequestDTO> exceptionRequestDTOList = PunchConstants.EXCEPTION_REQUEST_DTO_LIST;
        if (exceptionRequestDTOList == null) {
            exceptionRequestDTOList = GsonHelper.fromJson(getIntent().getStringExtra("exceptionRequests"),
                    new TypeToken<List<ExceptionRequestDTO>>(){}.getType());
        }
        // The adapter receives the same list object held in the static field, not a copy made
        // here.
        applicationAdapter.setData(exceptionRequestDTOList);
    }

    private void initListener() {
        applicationAdapter.setOnItemClickListener((exceptionRequestDTO) -> {
            Long flowCaseId = exceptionRequestDTO.getFlowCaseId();
            // Rows whose flow case id is null, zero or negative do nothing when tapped.
            if (flowCaseId != null && flowCaseId > 0) {
                openWorkflowDetail(flowCaseId);
            }
        });
    }

    private void openWorkflowDetail(Long flowCaseId) {
        // The route carries the flow case id, the applier user type code and the OA approval
        // module code, and it is opened for result with request code 10001.
        Router.openForResult(new Route.Builder(this)
                .path("zl://workflow/detail")
                .withParam("flowCaseId", flowCaseId)
                .withParam("flowUserType", FlowUserType.APPLIER.getCode())
                .withParam("moduleId", CaseInfoViewMapping.OA_APPROVAL.getCode())
                .build(), 10001);
    }
}
