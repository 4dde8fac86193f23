/*
 * Lets the user search among the buildings of one community. The community id comes from the
 * launching intent, and a server request lists that community's buildings. A non-empty list
 * becomes the data provider of a selector view placed in its own container beside the results
 * list. Item taps and selector picks both go to SearchSpaceListener objects built around this
 * activity, which stays registered on the default EventBus until it is destroyed.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevo.bridetia.rest.bridetia.ListBuildingsForAppRequest;
import com.taltevo.android.ads.TaggedClickListener;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter.SearchRelativeAdapter;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivitySearchSpaceBinding;
import com.taltevo.android.vendor.module.bridetia.widget.selector.Selector;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.community.BuildingStatisticsForAppDTO;
import com.taltevo.propertymgr.rest.community.ListBuildingsForAppResponse;
import com.taltevo.propertymgr.rest.propertymgr.community.CommunityListBuildingsForAppRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.ListBuildingsForAppCommand;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class SearchSpaceActivity extends BaseFragmentActivity implements UiProgress.Callback {
    public static final int defaultFlag = 0;

    public UiProgress progress;
    public SearchRelativeAdapter adapter;
    public Selector selector;
    public BridetiaActivitySearchSpaceBinding binding;
    public List<ChooseModel> chooseItems = new ArrayList<>();
    /**
     * Community whose buildings are requested; it is 0 when the intent carries no communityId
     * extra, and that 0 is still sent in the request.
     */
    public long communityId;

    /**
     * Any close that goes through finish, such as the cancel button, plays the close-enter and
     * bottom-exit animation pair instead of the default transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivitySearchSpaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The isRegistered check keeps this from registering twice, which EventBus rejects with an
        // exception; onDestroy undoes it behind the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        communityId = getIntent().getLongExtra("communityId", 0L);
        //沉浸式导航栏
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .statusBarDarkFont(true)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // the search field takes the bar, so the window title is not shown beside it
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Taps on the toolbar's up arrow go to a TaggedClickListener built around this activity.
        toolbar.setNavigationOnClickListener(new TaggedClickListener(this));

        SearchView mSearchView = findViewById(R.id.searchView);
        View searchPlate = mSearchView.findViewById(R.id.search_plate);
        searchPlate.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        // Expanding the action view and clearing the iconified state show the field already open,
        // rather than as a search icon.
        mSearchView.onActionViewExpanded();
        mSearchView.setIconified(false);
        mSearchView.setQueryHint(getString(R.string.bridetia_search_buildings));
        EditText searchEditText = mSearchView.findViewById(R.id.search_src_text);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        String searchText = null;
        if (!Utils.isNullString(searchText)) {
            searchEditText.setText(searchText);
            searchEditText.setSelection(searchText.length());
        }

        binding.btnCancel.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                finish();
            }
        });

        // The progress helper wraps the recycler and is set to success before the building request
        // goes out; an empty building list later switches it to the empty state.
        progress = new UiProgress(this, this);
        progress.attach((ViewGroup) findViewById(R.id.root_container), binding.recyclerView);
        //分隔线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.bridetia_layer_list_divider_with_margin_xl_e0e0e0));
        binding.recyclerView.addItemDecoration(divider);
        //设置布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        //设置适配器
        adapter = new SearchRelativeAdapter(chooseItems);
        binding.recyclerView.setAdapter(adapter);
        progress.loadingSuccess();

        // the same listener class serves item clicks (mode 0) and selector picks (mode 1)
        adapter.setOnItemClickListener(new SearchSpaceListener(this, 0));
        binding.recyclerView.setOnTouchListener(new DispatchTouchListener(this));

        selector = new Selector(this, 2);
        selector.setSelectedListener(new SearchSpaceListener(this, 1));
        // The selector's view goes into its own container, separate from the recycler list.
        View selectorView = selector.getView();
        binding.selectorContainer.addView(selectorView);

        // The buildings request is built for the community from the intent and sent as onCreate
        // ends; its reply arrives in the callback below.
        ListBuildingsForAppCommand command = new ListBuildingsForAppCommand();
        command.setCommunityId(communityId);
        ListBuildingsForAppRequest request = new ListBuildingsForAppRequest(this, command);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // The cast relies on this request answering with a
                // CommunityListBuildingsForAppRestResponse.
                CommunityListBuildingsForAppRestResponse restResponse = (CommunityListBuildingsForAppRestResponse) response;
                ListBuildingsForAppResponse result = restResponse.getResponse();
                // There are three outcomes. Any buildings feed a new SpaceDataProvider to the
                // selector, and an empty or null list marks the progress helper empty. A null
                // result changes nothing, so the screen keeps its success state with no rows.
                if (result != null) {
                    List<BuildingStatisticsForAppDTO> buildings = result.getResults();
                    if (CollectionUtils.isNotEmpty(buildings)) {
                        selector.setDataProvider(new SpaceDataProvider(SearchSpaceActivity.this, buildings));
                    } else {
                        progress.loadingSuccessButEmpty();
                    }
                }
                return false;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String message) {
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {

            }
        });
        executeRequest(request.call());
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void onDestroy() {
        // Unregistering when the activity is destroyed stops the default EventBus from keeping a
        // reference to it.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
