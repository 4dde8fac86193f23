/*
 * Lists the form sources a user can apply to for certification and opens form creation for the one
 * tapped. onCreate wires a ListView to an adapter over formSources and sends one
 * ListAuthFormsRequest. When it completes, the returned sources are appended to that same list and
 * the adapter is told to refresh. A tap routes to the form-create path with that item's source and
 * owner fields, then closes this screen.
 */
package com.taltevo.android.modual.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.adapter.ApplyCertifyAdapter;
import com.taltevo.android.modual.address.rest.ListAuthFormsRequest;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.ui.user.FormSourceDTO;
import com.taltevo.rest.ui.user.ListAuthFormsResponse;
import com.taltevo.rest.ui.user.UserListAuthFormsRestResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/** 申请认证
 * @see CertificateApplyFragment*/
public class ApplyCertifyActivity extends BaseFragmentActivity implements RestCallback {

    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, ApplyCertifyActivity.class);
        context.startActivity(intent);
    }

    private ListView listView;
    private ApplyCertifyAdapter adapter;
    /**
     * onRestComplete appends into this same list object and then notifies the adapter.
     */
    private List<FormSourceDTO> formSources = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_certify);
        listView = (ListView) findViewById(R.id.list);
        adapter = new ApplyCertifyAdapter(formSources);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, and the cast requires every item to be a
                // FormSourceDTO.
                FormSourceDTO dto = (FormSourceDTO) parent.getItemAtPosition(position);
                // Source and owner ids and types come from the tapped item; the display name is
                // always the apply-certify string and metaObject is always an empty string.
                Router.open(new Route.Builder(ApplyCertifyActivity.this).path("zl://form/create")
                        .withParam("sourceId", dto.getSourceId())
                        .withParam("sourceType", dto.getSourceType())
                        .withParam("ownerId", dto.getOwnerId())
                        .withParam("ownerType", dto.getOwnerType())
                        .withParam("displayName", getString(R.string.apply_certify))
                        .withParam("metaObject", "")
                        .build());
                // The activity closes as soon as the form route is opened, so going back skips
                // this list.
                finish();
            }
        });
        requestAuthForms();
    }

    private void requestAuthForms() {
        // Built with null as its second argument; this activity is both the callback and, through
        // executeRequest, the one that runs it.
        RestRequestBase request = new ListAuthFormsRequest(this, null);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        UserListAuthFormsRestResponse restResponse = (UserListAuthFormsRestResponse) response;
        ListAuthFormsResponse _response = restResponse.getResponse();
        // A null or empty source list leaves the screen unchanged. Results are appended rather
        // than replacing the list, and the request is sent only once, from onCreate.
        if (CollectionUtils.isNotEmpty(_response.getSourceDto())) {
            formSources.addAll(_response.getSourceDto());
            adapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // Progress shows while RUNNING and hides on DONE or QUIT; any other state leaves it
        // unchanged.
        switch (restState) {
        case RUNNING:
            showProgress();
            break;
        case DONE:
        case QUIT:
            hideProgress();
            break;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }
}
