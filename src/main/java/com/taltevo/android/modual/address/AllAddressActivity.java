/*
 * Lists every cached address in a RecyclerView and offers an entry that opens the add-address
 * dialog. loadAddresses reads the cache sorted by "type DESC" and hands the list to the adapter;
 * the adapter data observer then switches UiProgress between the list and an empty state and shows
 * the add row only when the list is not empty. A ChangeNotifier on the ADDRESS cache uri reloads
 * the list whenever that cache changes, and each resume asks DataSync for a sync. initViews must
 * run before loadAddresses, because the adapter and progress it creates are used there.
 */
package com.taltevo.android.modual.address;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.modual.address.adapter.AllAddressAdapter;
import com.taltevo.android.modual.address.fragment.AddAddressFragment;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @see AddressManagerActivity
 * @see AddressDetailActivity
 * */
@Deprecated
public class AllAddressActivity extends BaseFragmentActivity implements ChangeNotifier.ContentListener {

    private FrameLayout toolbarLayout;
    private FrameLayout container;
    private RecyclerView recyclerView;
    private View addAddressLayout;
    private TextView titleView;

    private UiProgress progress;
    private AllAddressAdapter adapter;
    private ChangeNotifier changeNotifier;

    /**
     * Replaced by a fresh list on every load rather than edited in place; the adapter gets each
     * new list through setAddressModels.
     */
    private List<AddressModel> addresses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_address);
        initViews();
        initToolbar();

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bg_white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();

        // Registered before the first load so a cache change that arrives during setup still
        // causes a reload.
        changeNotifier = new ChangeNotifier(this, CacheProvider.CacheUri.ADDRESS, this).register();
        loadAddresses();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to this screen asks for a sync
        // again.
        DataSync.startService(this, 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the adapter observer and the cache notifier are released here so neither calls back
        // into a destroyed activity.
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        if (changeNotifier != null) {
            changeNotifier.unregister();
        }
    }

    private void initToolbar() {
        mBaseToolbar = new BaseToolbar(this);
        mBaseToolbar.getView(toolbarLayout);
        mBaseToolbar.setShowDivide(false);
        // The toolbar title is cleared and shown in titleView instead. It falls back to
        // address_auth_address when displayName is empty.
        setTitle("");
        mBaseToolbar.setContainerTitleVisiable(false);
        if (Utils.isNullString(displayName)) {
            titleView.setText(R.string.address_auth_address);
        } else {
            titleView.setText(displayName);
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(R.id.layout_toolbar);
        container = findViewById(R.id.container);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 3dp above and below and 10dp on each side, so two neighbouring
                // items sit 6dp apart (3 bottom plus 3 top).
                outRect.top = outRect.bottom = StaticUtils.dpToPixel(3);
                outRect.left = outRect.right = StaticUtils.dpToPixel(10);
            }
        });

        titleView = findViewById(R.id.tv_title);

        addAddressLayout = findViewById(R.id.layout_add_address);

        adapter = new AllAddressAdapter(this, addresses);
        recyclerView.setAdapter(adapter);
        // Empty-state switching depends on onChanged, which fires for a full data-set change;
        // item-range notifications go to other observer methods that are not overridden here.
        adapter.registerAdapterDataObserver(adapterDataObserver);

        ImageView addImageView = findViewById(R.id.iv_add);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.certification_address_new_icon);
        drawable = TintUtils.tintDrawable(drawable, ContextCompat.getColor(this, R.color.theme));
        // Bounds use the drawable's minimum size after tinting it with the theme colour.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        addImageView.setImageDrawable(drawable);

        findViewById(R.id.layout_add_address).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                AddAddressFragment.showDialog(AllAddressActivity.this);
            }
        });

        // Error and network-blocked actions do nothing; the empty-state action opens the same add
        // dialog as the add row.
        progress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterError() {

            }

            @Override
            public void todoAfterEmpty() {
                AddAddressFragment.showDialog(AllAddressActivity.this);
            }

            @Override
            public void todoAfterNetworkBlocked() {

            }
        });
        progress.attach(container, recyclerView);
        progress.setThemeColor(R.color.bg_white);
        // Loading stays on screen until the adapter's first onChanged switches it to the list or
        // the empty state.
        progress.loading();
    }

    //region Adapter
    private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            // With one or more items the list and the add row are shown; with zero items the empty
            // state carries the tip and add label, and the add row is hidden so the empty-state
            // action is the only way to add.
            if (adapter.getItemCount() > 0) {
                progress.loadingSuccess();
                addAddressLayout.setVisibility(View.VISIBLE);
            } else {
                progress.loadingSuccessButEmpty(-1, getString(R.string.address_no_address_tip), getString(R.string.address_add_address));
                addAddressLayout.setVisibility(View.GONE);
            }

            // The options menu is rebuilt because it may depend on how many addresses there are.
            invalidateOptionsMenu();
        }
    };

    @Override
    public void onContentDirty(Uri cacheUri) {
        // A reference comparison with the CacheProvider constant, as in the other address screens.
        if (cacheUri == CacheProvider.CacheUri.ADDRESS) {
            loadAddresses();
        }
    }

    private void loadAddresses() {
        // The "type DESC" string sets the sort, so rows with a higher type value come first.
        addresses = AddressCache.getAll(this, "type DESC");
        adapter.setAddressModels(addresses);
    }

    //endregion
}
