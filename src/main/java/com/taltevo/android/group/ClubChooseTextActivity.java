/*
 * Lists texts to pick from and returns the tapped one to the caller under KEY_TEXT with RESULT_OK.
 * The caller's type chooses the source. For registered capital, the list is filled at once from
 * ClubTextItem's built-in entries. For industry, the activity fetches industry type names for the
 * app's namespace. Server results replace the list and move UiProgress into a success, empty,
 * error or network-blocked state, and its error and blocked callbacks fetch again.
 */
package com.taltevo.android.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.group.adapter.ClubTextAdapter;
import com.taltevo.android.group.model.ClubTextItem;
import com.taltevo.android.group.rest.GetListIndustryTypesRequest;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.IndustryTypeDTO;
import com.taltevo.rest.group.ListIndustryTypesCommand;
import com.taltevo.rest.group.ListIndustryTypesResponse;
import com.taltevo.rest.group.ListIndustryTypesRestResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ClubChooseTextActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback {
    public FrameLayout rootLayout;
    public ListView listView;
    public ClubTextAdapter adapter;
    public UiProgress uiProgress;
    /**
     * Appended to once for registered capital, and cleared and refilled by each industry response
     * before the adapter is notified.
     */
    public List<ClubTextItem> items = new ArrayList<>();

    /**
     * Key for both the preselected text in the launch intent and the chosen text in the result
     * intent.
     */
    public static final String KEY_TEXT = "KEY_TEXT";

    //选择框类型 默认为注册资本
    public static final int TYPE_REGISTER_CAPITAL = 0;
    /**
     * Industry is the only type for which loadIndustryTypes sends a request.
     */
    public static final int TYPE_INDUSTRY = 1;
    public String title;
    public int textType;
    public String text;

    /**
     * type is one of the TYPE_ constants and text is the current value; a missing type reads as 0,
     * which is registered capital.
     */
    public static void actionActivityForResult(Activity activity, String title, int type, String text, int requestCode) {
        Intent intent = new Intent(activity, ClubChooseTextActivity.class);
        intent.putExtra("KEY_TITLE", title);
        intent.putExtra("KEY_TYPE", type);
        intent.putExtra(KEY_TEXT, text);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_choose_text);
        title = getIntent().getStringExtra("KEY_TITLE");
        textType = getIntent().getIntExtra("KEY_TYPE", 0);
        text = getIntent().getStringExtra(KEY_TEXT);
        setTitle(title);
        initViews();
    }

    private void initViews() {
        rootLayout = (FrameLayout) findViewById(R.id.root);
        listView = (ListView) findViewById(R.id.list_view);
        adapter = new ClubTextAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The returned text comes from the adapter's item at the tapped position.
                intent.putExtra(KEY_TEXT, adapter.getItem(position).getText());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootLayout, listView);
        // Loading is shown first. Registered capital marks success at once because its list is
        // local, while industry stays loading until the request answers.
        uiProgress.loading();
        if (textType == TYPE_REGISTER_CAPITAL) {
            uiProgress.loadingSuccess();
            items.addAll(ClubTextItem.getRegisterList());
        }
        // Hands the caller's current text to the adapter before either path fills the list.
        adapter.setText(text);
        // Called for every type, but it returns at once unless the type is industry.
        loadIndustryTypes();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Success is set before the response is checked, so a null response clears the loading
        // view and leaves the list as it was.
        uiProgress.loadingSuccess();
        if (response != null) {
            ListIndustryTypesRestResponse  restResponse = (ListIndustryTypesRestResponse) response;
            ListIndustryTypesResponse typesResponse = restResponse.getResponse();
            // Clearing first makes each refetch replace the list rather than add duplicate names.
            items.clear();
            if (typesResponse.getDtos() != null) {
                for (IndustryTypeDTO typeDTO : typesResponse.getDtos()) {
                    items.add(new ClubTextItem(typeDTO.getName()));
                }
            }
            if (CollectionUtils.isEmpty(items)) {
                uiProgress.loadingSuccessButEmpty();
            }
            adapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT: {
                uiProgress.networkblocked();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        loadIndustryTypes();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadIndustryTypes();
    }

    public final void loadIndustryTypes() {
        // Registered capital has nothing to fetch, so retries in that mode do nothing.
        if (textType != TYPE_INDUSTRY) {
            return;
        }

        ListIndustryTypesCommand cmd = new ListIndustryTypesCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        GetListIndustryTypesRequest request = new GetListIndustryTypesRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }
}
