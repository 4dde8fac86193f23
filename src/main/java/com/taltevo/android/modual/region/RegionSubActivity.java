/*
 * Second step of the region picker: lists the active areas under one parent city and returns the
 * tapped area to RegionActivity. The parent id arrives as an extra set by request(). onPostCreate
 * attaches the adapter and then calls RegionHandler.loadCitySub, whose response fills the shared
 * regions list. A tap finishes with RESULT_OK plus the area's name and id. An empty response
 * finishes with RESULT_CANCELED, and back finishes with RESULT_OK and no data.
 */
package com.taltevo.android.modual.region;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.region.adapter.RegionListAdapter;
import com.taltevo.android.rest.region.ListChildRequest;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.RegionDTO;

import java.util.ArrayList;
import java.util.List;

public class RegionSubActivity extends BaseFragmentActivity {

	/**
	 * Extra keys read by RegionActivity.onActivityResult for the chosen area's name (String) and
	 * id (long).
	 */
	public static final String KEY_SUB_REGION_ID = "sub_region_id";
	public static final String KEY_SUB_REGION_NAME = "sub_region_name";

	public ListView listView;

	public RegionListAdapter adapter;

	/**
	 * Backing list of adapter; a response appends to it and then notifies the adapter.
	 */
	public List<RegionDTO> regions = new ArrayList<RegionDTO>();

	public RegionHandler handler;

	public long parentId;

	public static void request(Activity activity, long parentId, int requestCode) {
		Intent intent = new Intent(activity, RegionSubActivity.class);
		intent.putExtra("key_parent_id", parentId);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	public boolean onHomeBackClick() {
		onBackPressed();
		return true;
	}

	@Override
	public void onBackPressed() {
		// RESULT_OK without an intent, which RegionActivity handles differently from
		// RESULT_CANCELED.
		setResult(RESULT_OK);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_region);

		listView = (ListView) findViewById(R.id.list_region);

		// A missing extra gives parent id 0.
		parentId = this.getIntent().getLongExtra("key_parent_id", 0);
		
		handler = new RegionHandler(this) {

			@Override
			public boolean onError(RestRequestBase request, int errorCode,
								   String errorDescription) {
				return false;
			}

			@Override
			public void onComplete(RestRequestBase request,
								   RestResponseBase response) {
				if (RegionHandler.REST_ID_LOAD_CITY_SUB == request.getId()) {
					List<RegionDTO> regionDTOs = ((ListChildRequest) request).getRegionDTOs();
					
					// An empty or null list finishes with RESULT_CANCELED, and RegionActivity then
					// returns the city alone.
					if (null != regionDTOs && regionDTOs.size() > 0) {
						regions.addAll(regionDTOs);
						adapter.notifyDataSetChanged();
					} else {
						setResult(RESULT_CANCELED);
						finish();
					}
				}
			}

			@Override
			public void requestForResult(RequestHandler.OnRequestForResultListener callback,
										 Intent intent, int requestCode) {

			}

			@Override
			public void progressHide() {
				hideProgress();
			}

			@Override
			public void progressShow() {
				showProgress("");
			}

			@Override
			public void cancel(com.taltevo.android.volley.framwork.Request request) {

			}

			@Override
			public void call(Request request) {
				executeRequest(request);
			}
		};
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// The adapter must exist before loadCitySub, since its response calls
		// adapter.notifyDataSetChanged.
		adapter = new RegionListAdapter(this, regions);
		listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
		
		handler.loadCitySub(parentId);
	}

	public OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
		
		@Override
		public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Items come straight from regions, so the item is the RegionDTO itself.
			RegionDTO region = (RegionDTO) listView.getItemAtPosition(position);
			if (region == null) {
				return;
			}
			
			Intent intent = new Intent();
			intent.putExtra(KEY_SUB_REGION_NAME, region.getName());
			intent.putExtra(KEY_SUB_REGION_ID, region.getId());
			setResult(RESULT_OK, intent);
			finish();
		}
	};


}
