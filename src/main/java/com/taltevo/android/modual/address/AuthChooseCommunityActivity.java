package com.taltevo.android.modual.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.modual.address.adapter.AuthChooseCommunityAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.address.SearchCommunitiesRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.SearchCommunitiesRestResponse;
import com.taltevo.rest.address.SearchCommunityCommand;
import com.taltevo.rest.community.CommunityDoc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.taltevo.android.modual.address.event.AuthFinishEvent;

/**
 * Community picker of the address auth flow, with search; rows are grouped by the capital pinyin
 * of their names. Tapping a community opens AuthChooseBuildingActivity. The screen closes on
 * AuthFinishEvent.
 */
public class AuthChooseCommunityActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Null searches every community type.
     */
    private Byte communityType;
    private EditText searchEditText;
    private UiProgress uiProgress;
    private List<CommunityDoc> communities = new ArrayList<>();
    private AuthChooseCommunityAdapter adapter;
    private String keyword;
    private SearchCommunitiesRequest communityRequest;

    /**
     * Opens the picker over every community type.
     */
    public static void actionActivity(Context context) {
        actionActivity(context, null);
    }

    /** A null type is left out of the intent, so every community type is searched. */
    public static void actionActivity(Context context, Byte communityType) {
        Intent intent = new Intent(context, AuthChooseCommunityActivity.class);
        if (communityType != null) {
            intent.putExtra("communityType", communityType);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_choose_address);
        // Read only when present, so a missing extra stays null instead of becoming 0.
        if (getIntent().hasExtra("communityType")) {
            communityType = getIntent().getByteExtra("communityType", (byte) 0);
        }
        initViews();
        loadCommunities();
    }

    private void initViews() {
        FrameLayout toolbarLayout = (FrameLayout) findViewById(R.id.layout_toolbar);
        mBaseToolbar = new BaseToolbar(this);
        mBaseToolbar.getView(toolbarLayout);
        mBaseToolbar.setShowDivide(false);
        setTitle("");
        mBaseToolbar.setTitle("");
        mBaseToolbar.setContainerTitleVisiable(false);

        TextView searchTitleView = (TextView) findViewById(R.id.tv_search_title);
        searchTitleView.setText(R.string.auth_please_choose_community);
        searchEditText = (EditText) findViewById(R.id.edit_search);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending search and schedules a new one. Typing
                // five characters within 500 ms sends one request, 500 ms after the last one.
                keyword = s.toString();
                searchEditText.removeCallbacks(searchRunnable);
                searchEditText.postDelayed(searchRunnable, 500);
            }
        });

        FrameLayout containerLayout = (FrameLayout) findViewById(R.id.layout_container);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuthChooseCommunityAdapter(this, communities);
        adapter.setOnClickCallback(new AuthChooseCommunityAdapter.OnClickCallback() {
            @Override
            public void onClick(CommunityDoc communityDoc) {
                // Rows without an id are ignored.
                if (communityDoc != null && communityDoc.getId() != null) {
                    AuthChooseBuildingActivity.actionActivity(AuthChooseCommunityActivity.this, communityDoc.getId());
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The decoration draws the index letter headers from the adapter's rows. It relies on the
        // sorting done in onRestComplete.
        recyclerView.addItemDecoration(new AuthIndexItemDecoration(adapter));

        // Retry, empty and blocked views all reload with the current keyword and type.
        uiProgress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                loadCommunities();
            }

            @Override
            public void todoAfterError() {
                loadCommunities();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                loadCommunities();
            }
        });
        uiProgress.attach(containerLayout, recyclerView);
    }

    private void loadCommunities() {
        // Each call replaces communityRequest, so only the newest search's replies are used.
        uiProgress.loading();
        SearchCommunityCommand cmd = new SearchCommunityCommand();
        cmd.setKeyword(keyword);
        cmd.setCommunityType(communityType);
        communityRequest = new SearchCommunitiesRequest(this, cmd);
        communityRequest.setRestCallback(this);
        executeRequest(communityRequest.call());
    }

    /**
     * Kept in a field so removeCallbacks cancels the exact instance that was posted.
     */
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            loadCommunities();
        }
    };

    /**
     * Closes the picker once the auth flow finishes. The isFinishing check avoids finishing twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthFinishEvent(AuthFinishEvent event) {
        if (event != null && !isFinishing()) {
            finish();
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Replies to older searches are dropped, so a slow earlier search cannot overwrite newer
        // results.
        if (request != communityRequest) {
            return true;
        }
        List<CommunityDoc> result = ((SearchCommunitiesRestResponse) response).getResponse();
        // The reply is copied before sorting, so the response list itself is left unchanged. A
        // null reply becomes an empty list.
        communities = result == null ? new ArrayList<>() : new ArrayList<>(result);
        // Rows of one index letter must be next to each other for the index headers.
        Collections.sort(communities, new Comparator<CommunityDoc>() {
            @Override
            public int compare(CommunityDoc a, CommunityDoc b) {
                // A null pinyin sorts as an empty string, so those communities come first.
                String pa = a.getCapitalPinyin() == null ? "" : a.getCapitalPinyin();
                String pb = b.getCapitalPinyin() == null ? "" : b.getCapitalPinyin();
                return pa.compareToIgnoreCase(pb);
            }
        });
        if (CollectionUtils.isNotEmpty(communities)) {
            uiProgress.loadingSuccess();
        } else if (keyword != null && !TextUtils.isEmpty(keyword.trim())) {
            uiProgress.loadingSuccessButEmpty(getString(R.string.auth_address_search_empty_tip));
        } else {
            uiProgress.loadingSuccessButEmpty();
        }
        // The adapter gets the new list, which replaces the one it was created with.
        adapter.setCommunityDocs(communities);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Errors from any other request leave the progress view as it is.
        if (request == communityRequest) {
            uiProgress.apiError();
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // When the request quits, connectivity decides between the no-network view and the blocked
        // view.
        if (request == communityRequest && state == RestRequestBase.RestState.QUIT) {
            if (!TaltevoApp.getNetHelper().isConnected()) {
                uiProgress.networkNo();
            } else {
                uiProgress.networkblocked();
            }
        }
    }
}
