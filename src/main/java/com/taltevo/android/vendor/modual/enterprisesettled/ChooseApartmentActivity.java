/*
 * Lets the user pick an apartment of a building and returns it to the calling screen as JSON. On
 * creation it asks the handler to load the apartments; a completed load appends them to the shared
 * list, and when the load quits while offline, cached apartments are appended instead. Typing in
 * the search box or pressing the keyboard search action replaces the list with matches found in
 * ApartmentCache under the handler's API key. Tapping a row stores the selected AddressDTO as JSON
 * under "addressDTO_json", sets RESULT_OK and finishes.
 */
package com.taltevo.android.vendor.modual.enterprisesettled;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.ApartmentCache;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.enterprisesettled.adapter.ChooseApartmentAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.rest.techpark.expansion.EntryListLeaseIssuerApartmentsRestResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ChooseApartmentActivity extends BaseFragmentActivity {

    private CleanableEditText searchEditText;
    private InputMethodManager inputMethodManager;
    private String searchKeyword;// 搜索关键字

    private ListView listView;
    private ChooseApartmentAdapter adapter;
    /**
     * Shared by reference with the adapter, so every change must be made in place and followed by
     * notifyDataSetChanged for the list view to redraw.
     */
    private List<AddressDTO> apartments = new ArrayList<>();
    private Long categoryId;

    /**
     * Request callbacks for this screen: requests are run through the activity's executeRequest,
     * completions go to onRequestComplete, and the error, progress and result hooks do nothing
     * here.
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
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case QUIT:
                    // offline: fall back to the cached apartments
                    if (!TaltevoApp.getNetHelper().isConnected()) {
                        // Cached entries are appended, not swapped in, and the adapter is only
                        // notified when the cache holds at least one apartment.
                        List<AddressDTO> cached = ApartmentCache.get(ChooseApartmentActivity.this, handler.getApiKey());
                        if (CollectionUtils.isNotEmpty(cached)) {
                            apartments.addAll(cached);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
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
     * The context is cast to Activity, so a non-Activity context throws ClassCastException; the
     * result comes back to that activity's onActivityResult under CHOOSE_APARTMENT_REQUEST_CODE,
     * which ChooseBuildingActivity matches.
     */
    public static void actionActivity(Context context, Long buildingId, Long categoryId) {
        Intent intent = new Intent(context, ChooseApartmentActivity.class);
        intent.putExtra("buildingId", buildingId);
        intent.putExtra("categoryId", categoryId);
        ((Activity) context).startActivityForResult(intent, Constant.CHOOSE_APARTMENT_REQUEST_CODE);
    }

    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast assumes the only request sent by this handler is the apartment list; matching
        // apartments are appended to what is already shown.
        EntryListLeaseIssuerApartmentsRestResponse rest = (EntryListLeaseIssuerApartmentsRestResponse) response;
        List<AddressDTO> apartmens = rest.getResponse();
        if (CollectionUtils.isNotEmpty(apartmens)) {
            apartments.addAll(apartmens);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_apartment);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        Long mBuildingId = (Long) getIntent().getSerializableExtra("buildingId");
        categoryId = (Long) getIntent().getSerializableExtra("categoryId");

        searchEditText = (CleanableEditText) findViewById(R.id.txt_search);
        searchEditText.setHint(R.string.search);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so clearing the box searches with an empty string rather
                // than restoring the loaded list.
                searchKeyword = !TextUtils.isEmpty(s) ? s.toString() : "";
                searchApartments(searchKeyword);
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean ret = false;
                // Only the search action is consumed; any other action returns false and keeps the
                // default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    ret = true;
                    searchKeyword = searchEditText.getText().toString().trim();
                    // A blank or whitespace-only keyword only shows a hint toast, and returning
                    // false leaves the action unconsumed.
                    if (Utils.isNullString(searchKeyword)) {
                        ToastManager.showToastShort(ChooseApartmentActivity.this, R.string.search_hint);
                        ret = false;
                    } else {
                        searchApartments(searchKeyword);
                    }
                }
                return ret;
            }
        });

        listView = (ListView) findViewById(R.id.list_view);
        adapter = new ChooseApartmentAdapter(apartments);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                AddressDTO addressDTO = (AddressDTO) parent.getItemAtPosition(position);
                String json = GsonHelper.toJson(addressDTO);
                // The launching intent is reused as the result, so it also carries the buildingId
                // and categoryId extras it was started with.
                Intent intent = getIntent();
                intent.putExtra("addressDTO_json", json);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Started only after the adapter is attached, because both completion paths notify that
        // adapter.
        handler.listLeaseIssuerApartments(mBuildingId, categoryId);


    }

    private void searchApartments(String keyword) {
        // Search reads the cache, not the network; the list is cleared first so results replace
        // it, and an empty result still notifies the adapter so the list shows empty.
        List<AddressDTO> data = ApartmentCache.searchApartment(ChooseApartmentActivity.this, handler.getApiKey(), keyword);
        apartments.clear();
        if (CollectionUtils.isNotEmpty(data)) {
            apartments.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }
}
