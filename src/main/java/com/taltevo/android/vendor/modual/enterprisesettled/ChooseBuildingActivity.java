/*
 * First step of choosing an apartment: it loads the issuer's buildings for a category and shows
 * them in a list. Tapping a building opens ChooseApartmentActivity with that building's id and the
 * same category id. When the apartment screen returns RESULT_OK under
 * CHOOSE_APARTMENT_REQUEST_CODE, its result intent is passed on unchanged as this screen's result
 * and this screen finishes, so the chosen apartment reaches whoever started this activity.
 */
package com.taltevo.android.vendor.modual.enterprisesettled;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.vendor.modual.enterprisesettled.adapter.ChooseBuildingAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.propertymgr.rest.community.BuildingDTO;
import com.taltevo.rest.techpark.expansion.EntryListLeaseIssuerBuildingsRestResponse;
import com.taltevo.rest.techpark.expansion.ListLeaseIssuerBuildingsResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ChooseBuildingActivity extends BaseFragmentActivity {

    private ListView listView;
    private ChooseBuildingAdapter adapter;
    private List<BuildingDTO> buildings = new ArrayList<>();
    private Long categoryId;

    /**
     * Sends requests through executeRequest and routes completions to onRequestComplete; the
     * state, error, progress and result hooks do nothing here.
     */
    private EnterpriseSettledHandler handler = new EnterpriseSettledHandler(this) {

        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void onComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
            onRequestComplete(restRequestBase, restResponseBase);
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String message) {
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }
    };

    /**
     * The context must be an Activity because of the cast; the caller receives the forwarded
     * apartment result under request code 1.
     */
    public static void actionActivity(Context context, Long categoryId) {
        Intent intent = new Intent(context, ChooseBuildingActivity.class);
        intent.putExtra("categoryId", categoryId);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        EntryListLeaseIssuerBuildingsRestResponse rest = (EntryListLeaseIssuerBuildingsRestResponse) response;
        ListLeaseIssuerBuildingsResponse lists = rest.getResponse();
        // Buildings are appended only when the response holds a non-empty list; the response body
        // itself is assumed non-null.
        if (CollectionUtils.isNotEmpty(lists.getBuildings())) {
            buildings.addAll(lists.getBuildings());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled apartment screen gives no RESULT_OK, so this screen stays open for another
        // choice.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constant.CHOOSE_APARTMENT_REQUEST_CODE:
                    setResult(Activity.RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_building);

        this.categoryId = (Long) getIntent().getSerializableExtra("categoryId");

        listView = (ListView) findViewById(R.id.lv_building);
        adapter = new ChooseBuildingAdapter(buildings);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                BuildingDTO buildingDTO = (BuildingDTO) parent.getItemAtPosition(position);
                ChooseApartmentActivity.actionActivity(ChooseBuildingActivity.this, buildingDTO.getId(), ChooseBuildingActivity.this.categoryId);
            }
        });

        // Runs after the adapter is set so the completion callback can notify it.
        handler.listBuildings(categoryId);

    }
}
