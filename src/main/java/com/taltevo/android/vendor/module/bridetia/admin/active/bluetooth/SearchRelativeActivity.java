/*
 * Lets the user pick an enterprise or community from a list built at start-up out of locally
 * cached addresses and communities, with no server call. Each cached entry becomes an
 * AccessCategory carrying its owner type. Each category then becomes a ChooseModel row for the
 * recycler adapter. Row taps and the keyboard search action go to separate listener objects built
 * around this activity. The screen is opened for a result under REQUEST_CODE.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.task.activity.SearchActionListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter.SearchRelativeAdapter;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivitySearchRelativeBinding;
import com.taltevo.android.vendor.module.bridetia.main.common.model.AccessCategory;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SearchRelativeActivity extends BaseFragmentActivity implements UiProgress.Callback {
    /**
     * Request code the caller receives in onActivityResult when this screen was opened through
     * actionActivity.
     */
    public static final int REQUEST_CODE = 20;
    public static final int defaultFlag = 0;
    public UiProgress progress;
    public SearchRelativeAdapter adapter;

    public BridetiaActivitySearchRelativeBinding binding;
    /**
     * Rows handed to the adapter's constructor; onCreate fills it after the adapter is set.
     */
    public List<ChooseModel> chooseItems = new ArrayList<>();
    public String searchText;
    /**
     * Enterprises first, then communities, in the order the caches return them; each row in
     * chooseItems sits at the same index as its category here.
     */
    public ArrayList<AccessCategory> accessCategories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivitySearchRelativeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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

        SearchView mSearchView = findViewById(R.id.searchView);
        View searchPlate = mSearchView.findViewById(R.id.search_plate);
        searchPlate.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        // Expanding the action view and clearing the iconified state show the field already open
        // when the screen appears, rather than as a search icon.
        mSearchView.onActionViewExpanded();
        mSearchView.setIconified(false);
        mSearchView.setQueryHint(getString(R.string.bridetia_search_company_project_hint));
        EditText searchEditText = mSearchView.findViewById(R.id.search_src_text);
        // The keyboard shows a search key, whose press reaches the SearchActionListener set below.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        if (!Utils.isNullString(searchText)) {
            searchEditText.setText(searchText);
            searchEditText.setSelection(searchText.length());
        }

        searchEditText.setOnEditorActionListener(new SearchActionListener(this, searchEditText));
        binding.btnCancel.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                finish();
            }
        });

        // The progress helper wraps the recycler view and is set to success right away, because
        // the rows come from local caches with nothing to wait for.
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

        // Row taps are passed to a CallbackForwarder built around this activity.
        adapter.setOnItemClickListener(new CallbackForwarder(this));
        binding.recyclerView.setOnTouchListener(new DispatchTouchListener(this));
        List<AddressModel> addressModels = AddressCache.getAll(this);
        if (CollectionUtils.isNotEmpty(addressModels)) {
            // Null cache entries are skipped; each address becomes an enterprise-type category
            // with its display name and id.
            addressModels.forEach(addressModel -> {
                if (addressModel != null) {
                    AccessCategory item = new AccessCategory();
                    item.setName(addressModel.getDisplayName());
                    item.setId(addressModel.getId());
                    item.setOwnerType(BridetiaValueOwnerType.ENTERPRISE.getCode());
                    accessCategories.add(item);
                }
            });
        }
        List<CommunityModel> communityModels = CommunityCache.getAllOrderByPinyin(this);
        if (CollectionUtils.isNotEmpty(communityModels)) {
            // Communities follow the enterprises, in the pinyin order the cache returns, each
            // tagged with the community owner type.
            communityModels.forEach(communityModel -> {
                if (communityModel != null) {
                    AccessCategory item = new AccessCategory();
                    item.setName(communityModel.getName());
                    item.setId(communityModel.getId());
                    item.setOwnerType(BridetiaValueOwnerType.COMMUNITY.getCode());
                    accessCategories.add(item);
                }
            });
        }
        // Each category becomes one row whose data field holds the owner type code, so a tap can
        // tell an enterprise id from a community id with the same number. The adapter is refreshed
        // only when at least one row was added.
        if (CollectionUtils.isNotEmpty(accessCategories)) {
            accessCategories.forEach(accessCategory -> {
                ChooseModel chooseModel = new ChooseModel();
                chooseModel.setName(accessCategory.getName());
                chooseModel.setId(accessCategory.getId());
                chooseModel.setData(accessCategory.getOwnerType());
                chooseItems.add(chooseModel);
            });
            adapter.notifyDataSetChanged();
        }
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
    /**
     * The context must be an Activity, because the screen is started for a result; any other
     * context throws a ClassCastException at the cast.
     */
    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, SearchRelativeActivity.class);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }
}
