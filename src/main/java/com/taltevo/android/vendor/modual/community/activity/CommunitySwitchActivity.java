/*
 * Shows communities in sections that the user can search, and returns the one picked to the caller
 * with RESULT_OK as a "community" extra. onCreate builds the views, wires the listeners, seeds a
 * placeholder nearby section, loads cached communities on the thread pool, issues a
 * list-all-communities request and starts a location lookup. Cached communities are grouped by
 * pinyin index letter, and the communities where the user has an address are put first; initData
 * then puts the nearby section in front of the shared sections map. Typing in the search view
 * reloads with that keyword, which leaves the nearby section out, and a change to the community
 * cache also reloads. Location goes from a permission check to MapHelper to a nearby-community
 * request, and the outcome sets the adapter's locate status.
 */
package com.taltevo.android.vendor.modual.community.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.AuthCommunityCache;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.rest.community.FindNearbyMixCommunityRequest;
import com.taltevo.android.rest.community.ListAllCommunitiesRequest;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.MapHelper;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.sdk.widget.SearchHintBar;
import com.taltevo.android.sdk.widget.lettersectionslistview.LetterSectionsListView;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.IndexBarView;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.community.adapter.CommunitySectionsAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.CommunityInfoDTO;
import com.taltevo.rest.community.FindNearbyMixCommunityCommand;
import com.taltevo.rest.community.FindNearbyMixCommunityRestResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.LinkedHashMap;
import java.util.List;

public class CommunitySwitchActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener, ChangeNotifier.ContentListener, RestCallback, LocateResultListener, CommunitySectionsAdapter.OnCommunityListener, View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtils.PermissionListener {

    /**
     * True while the search hint bar sits in the list header (normal mode) and false once the
     * search toolbar is open; the scroll listener shows the floating section label only while this
     * is true.
     */
    private boolean searchActive;
    // search
    private String keyword = "";
    // data
    private String nearbyTitle;
    private String myAddressTitle;
    /**
     * Holds one entry at most: either an empty CommunityModel that initData adds when the list is
     * empty, or the wrapped nearby result that onRestComplete puts in after clearing it.
     */
    private List<CommunityModel> nearbyCommunities;
    /**
     * Ordered map from section title to its communities, and its insertion order is the display
     * order. The adapter is handed this object, but loadData replaces the reference, so every
     * refresh passes it to adapter.setData again.
     */
    private LinkedHashMap<String, List<CommunityModel>> sections;
    // view
    private LayoutInflater inflater;
    private FrameLayout toolbarContainer;
    private BaseToolbar toolbar;
    private BaseToolbar searchToolbar;
    private NavigatorSearchView searchView;
    private SearchHintBar searchHintBar;
    private LinearLayout headerLayout;
    private LetterSectionsListView listView;
    private View previewView;
    private IndexBarView indexBar;
    private TextView sectionView;
    /**
     * First visible list position seen by the scroll listener. Position 0 is the header row, so
     * the floating section label stays hidden there.
     */
    private int scrollPosition = 0;
    // adapter
    private CommunitySectionsAdapter adapter;
    // ChangeNotifier
    private ChangeNotifier contentNotifier;
    //MapHelper
    private MapHelper mapHelper;


    /**
     * Titles are read through the module application context because the activity has no base
     * context of its own while its constructor runs.
     */
    public CommunitySwitchActivity() {
        this.nearbyTitle = ModuleApplication.getContext().getResources().getString(R.string.address_community_nearby);
        this.myAddressTitle = ModuleApplication.getContext().getResources().getString(R.string.address_my_address);
        this.nearbyCommunities = new ArrayList<>();
        this.sections = new LinkedHashMap<>();
    }

    /**
     * Starts this screen for a result, and a null activity is ignored. The picked community comes
     * back to the caller's onActivityResult under the "community" extra.
     */
    public static void actionActivityForResult(Activity activity, int requestCode) {
        if (null == activity) {
            return;
        }
        Intent intent = new Intent(activity, CommunitySwitchActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant. It also does nothing when the fragment has no context, and the result is
     * delivered to the fragment's onActivityResult.
     */
    public static void actionActivityForResult(Fragment fragment, int requestCode) {
        if (null == fragment || null == fragment.getContext()) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), CommunitySwitchActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Moves the nearby section to the front when there is no keyword. The old entry is removed
     * first so it never appears twice. The map is rebuilt because a LinkedHashMap cannot insert at
     * its head. Example: {A, B} becomes {nearby, A, B}. With keyword "x", {nearby, A} becomes {A}.
     */
    private void initData() {
        sections.remove(nearbyTitle);

        if (Utils.isNullString(keyword)) {
            LinkedHashMap<String, List<CommunityModel>> newSections = new LinkedHashMap<>();
            // Keeps the nearby section from being empty. The placeholder stays until a nearby
            // result replaces it in onRestComplete.
            if (nearbyCommunities.size() == 0) {
                nearbyCommunities.add(new CommunityModel());
            }
            newSections.put(nearbyTitle, nearbyCommunities);
            newSections.putAll(sections);

            // Clears and refills the same map object instead of reassigning it, so the reference
            // already given to the adapter stays current.
            sections.clear();
            sections.putAll(newSections);
        }
    }

    private void initListener() {
        searchHintBar.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        // Watches the community cache, and onContentDirty reloads the list on each change.
        // onDestroy unregisters it.
        contentNotifier = new ChangeNotifier(this, CacheProvider.CacheUri.COMMUNITY, this).register();

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Reacts only when the top item changes, not on every scroll callback.
                if (scrollPosition != firstVisibleItem) {
                    scrollPosition = firstVisibleItem;
                    // When the top item is past the header, the label shows the adapter's section
                    // for that position. At position 0 it is hidden.
                    if (scrollPosition > 0) {
                        String preview = adapter.getSection(firstVisibleItem);
                        // The label text is still updated in search mode, but it is shown only in
                        // normal mode.
                        sectionView.setVisibility(searchActive ? View.VISIBLE : View.GONE);
                        sectionView.setText(preview);
                    } else {
                        sectionView.setVisibility(View.GONE);
                    }
                }
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, starts a full reload; loadData reads
                // this keyword when its job runs. A null Editable counts as an empty keyword.
                keyword = (s == null ? "" : s.toString());
                loadData();
            }
        });

        // Both toolbars send back-arrow taps to handleBackPress, so the arrow and the system back
        // key behave the same.
        toolbar.setOnToolbarClickListener(new BaseToolbar.OnToolbarClickListener() {
            @Override
            public void onTitleClick(String title) {

            }

            @Override
            public void onBackClick() {
                handleBackPress();
            }
        });

        searchToolbar.setOnToolbarClickListener(new BaseToolbar.OnToolbarClickListener() {
            @Override
            public void onTitleClick(String title) {

            }

            @Override
            public void onBackClick() {
                handleBackPress();
            }
        });
    }

    /**
     * Both toolbars are inflated into the same container, with the search toolbar hidden at first.
     * The header layout is filled before it is attached to the list, and the adapter receives the
     * current sections map.
     */
    @SuppressLint("RestrictedApi")
    private void initViews() {
        inflater = LayoutInflater.from(this);
        toolbarContainer = findViewById(R.id.layout_toolbar);

        // searchToolbar, default hide.
        searchToolbar = new BaseToolbar(this);
        searchToolbar.getView(toolbarContainer);
        searchView = new NavigatorSearchView(this);
        searchToolbar.setCustomView(searchView);
        searchView.getEditText().setTextSize(16f);
        searchView.getEditText().setTextColor(getResources().getColor(R.color.sdk_color_008));
        searchView.getEditText().setEnabled(true);
        searchView.showButton(false);
        searchToolbar.setShowDivide(true);
        searchToolbar.getToolbar().setVisibility(View.GONE);

        // toolbar, default show.
        toolbar = new BaseToolbar(this);
        toolbar.getView(toolbarContainer);
        toolbar.setTitle(getString(R.string.address_all));
        toolbar.setShowDivide(true);

        searchHintBar = new SearchHintBar(this);
        searchHintBar.setSearchHint(R.string.search_hint);

        headerLayout = new LinearLayout(this);
        // Runs before listView and adapter are assigned, so its null checks skip them and only
        // searchActive and the header change. Index bar visibility is set explicitly further down
        // for that reason.
        addSearchHintBar();

        listView = findViewById(R.id.listView);
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(headerLayout);

        indexBar = (IndexBarView) inflater.inflate(R.layout.layout_index_bar_view, listView, false);
        previewView = inflater.inflate(R.layout.layout_sectionlistview_preview, listView, false);

        listView.setIndexBarView(indexBar);
        listView.setPreviewView(previewView);

        adapter = new CommunitySectionsAdapter(this, listView, headerLayout, indexBar);
        adapter.setData(sections);
        adapter.setOnCommunityListener(this);
        listView.setIndexBarVisibility(true);
        listView.setAdapter(adapter);

        sectionView = findViewById(R.id.include_section);
    }

    /**
     * Builds the sections off the main thread. The result is a "my address" section, flattened
     * across letters, followed by every letter section. Example: sorted communities Apex(A),
     * Alpha(A), Beta(B), with an address in Beta, give {myAddressTitle: [Beta], A: [Apex, Alpha],
     * B: [Beta]}. Beta appears in both its own section and its letter section.
     */
    private void loadData() {
        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<LinkedHashMap<String, List<CommunityModel>>>() {
            @Override
            public LinkedHashMap<String, List<CommunityModel>> run(ThreadPool.JobContext jc) {
                List<CommunityModel> communities = CommunityCache.getCommunitiesOrderByCapitalPinyin(CommunitySwitchActivity.this, keyword);
                LinkedHashMap<String, List<CommunityModel>> mySectionMap = groupByCapitalPinyin(getUserRelatedCommunities(communities));
                LinkedHashMap<String, List<CommunityModel>> sectionMap = groupByCapitalPinyin(communities);

                // groupByCapitalPinyin never returns null. The my-address section is left out when
                // no listed community holds one of the user's addresses.
                if (mySectionMap != null && mySectionMap.size() != 0) {
                    LinkedHashMap<String, List<CommunityModel>> result = new LinkedHashMap<>();
                    Iterator<String> iterator = mySectionMap.keySet().iterator();
                    List<CommunityModel> list = new ArrayList<>();
                    // Flattening keeps the pinyin order because both the map and its lists keep
                    // insertion order.
                    while (iterator.hasNext()){
                        list.addAll(mySectionMap.get(iterator.next()));
                    }
                    result.put(myAddressTitle, list);
                    result.putAll(sectionMap);
                    return result;
                }

                return sectionMap;
            }
        }, new FutureListener<LinkedHashMap<String, List<CommunityModel>>>() {
            @Override
            public void onFutureDone(Future<LinkedHashMap<String, List<CommunityModel>>> future) {
                // Takes the freshly built map, then initData adds the nearby section back in front
                // before the adapter is refreshed.
                sections = future.get();

                initData();

                adapter.setData(sections);
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }, true);
    }

    @Override
    public void onContentDirty(Uri uri) {
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_switch);
        initViews();
        initListener();
        // initData runs before loadData, so the list shows the nearby placeholder while the cache
        // is still loading.
        initData();
        loadData();

        requestAllCommunities();

        // MapHelper must exist before onRelocate on the next line, which calls mapHelper.locate
        // once location permission is held.
        mapHelper = new MapHelper(ModuleApplication.getContext());

        onRelocate();
    }

    @Override
    protected void onDestroy() {
        // Stops the cache observation registered in initListener and any location lookup still
        // running.
        if (contentNotifier != null) {
            contentNotifier.unregister();
        }

        if (mapHelper != null) {
            mapHelper.stopLocate();
        }

        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The header row has no data item, so getItemAtPosition returns null for it and the tap is
        // ignored.
        Object item = listView.getItemAtPosition(position);
        if (null == item) {
            return;
        }

        CommunityModel communityModel = (CommunityModel)item;
        // Only a model with a non-null id is returned; taps on other rows leave the screen open.
        if (communityModel.getId() != null) {
            Intent intent = new Intent();
            intent.putExtra("community", communityModel);

            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Rebuilds the nearby section and refreshes the list, then sets locate status 1. onRestError,
     * a QUIT state and a denied permission all lead here or to the same status.
     */
    private void showLocateFailed() {
        initData();

        adapter.setData(sections);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setLocateStatus(1);
    }

    /**
     * Same refresh as showLocateFailed, but sets locate status 2, used when there is no usable
     * position or the server returns no community.
     */
    private void showLocateNoResult() {
        initData();

        adapter.setData(sections);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setLocateStatus(2);
    }

    /**
     * Sends the located coordinates to the server with this activity as callback. onRestComplete
     * casts whatever it receives to the nearby-community response.
     */
    private void requestNearbyCommunities(double longitude, double latitude) {
        FindNearbyMixCommunityCommand cmd = new FindNearbyMixCommunityCommand();
        cmd.setLongitude(longitude);
        cmd.setLatitude(latitude);

        FindNearbyMixCommunityRequest request = new FindNearbyMixCommunityRequest(this, cmd);
        request.setRestCallback(this);

        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase result) {
        FindNearbyMixCommunityRestResponse response = (FindNearbyMixCommunityRestResponse) result;

        CommunityInfoDTO communityInfoDTO = response.getResponse();

        // A non-null body replaces the nearby section with that one wrapped community and sets
        // status 3. A null body falls through to the no-result status.
        if (communityInfoDTO != null) {
            sections.remove(nearbyTitle);

            LinkedHashMap<String, List<CommunityModel>> newSections = new LinkedHashMap<>();
            CommunityModel community = CommunityHelper.wrap(communityInfoDTO);
            nearbyCommunities.clear();
            nearbyCommunities.add(community);
            newSections.put(nearbyTitle, nearbyCommunities);
            newSections.putAll(sections);

            sections.clear();
            sections.putAll(newSections);

            adapter.setData(sections);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            adapter.setLocateStatus(3);
        } else {
            showLocateNoResult();
        }

        // Reports success as handled by returning true, while onRestError returns false.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        showLocateFailed();

        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // A QUIT state is treated like an error, so the status becomes 1. Every other state is
        // ignored.
        switch (state) {
            case QUIT:
                showLocateFailed();
                break;
            default:
                // do nothing
        }
    }

    /**
     * Stops locating on the first result, so each onRelocate yields at most one nearby request.
     */
    @Override
    public void locateResult(LocationMsg locationMsg) {
        // Stop relocate anyway.
        mapHelper.stopLocate();

        // Only these locate types count as a usable position.
        int locType = locationMsg.getLocateType();
        // Only the locate types 61, 161 and 66 go on to a nearby request. Any other value shows
        // the no-result status without calling the server.
        if (locType != 61
                && locType != 161
                && locType != 66) {
            showLocateNoResult();
            return;
        }

        // Successful locate.
        final double longitude = locationMsg.getLongitude();
        final double latitude = locationMsg.getLatitude();
        requestNearbyCommunities(longitude, latitude);
    }

    /**
     * Passes the stop event to MapHelper before the activity stops.
     */
    @Override
    protected void onStop() {
        if (mapHelper != null) {
            mapHelper.onStop();
        }
        
        super.onStop();
    }

    /**
     * Switches to search mode. It hides the floating label and the index bar, tells the adapter,
     * and empties the header. headerLayout is set in initViews, which runs before this can be
     * called.
     */
    private void removeSearchHintBar() {
        searchActive = false;
        if (sectionView != null) {
            sectionView.setVisibility(View.GONE);
        }

        if (listView != null) {
            listView.setIndexBarVisibility(false);
        }

        if (adapter != null) {
            adapter.setShowSearchHintBar(false);
        }

        headerLayout.removeAllViews();
    }

    /**
     * Restores normal mode. The label reappears only if the list is already scrolled past the
     * header row. It is called from initViews and from handleBackPress.
     */
    private void addSearchHintBar() {
        searchActive = true;
        if (sectionView != null) {
            sectionView.setVisibility(scrollPosition > 0 ? View.VISIBLE : View.GONE);
        }

        if (listView != null) {
            listView.setIndexBarVisibility(true);
        }

        if (adapter != null) {
            adapter.setShowSearchHintBar(true);
        }

        headerLayout.addView(searchHintBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only the search hint bar registers this listener, so any click here opens the search
     * toolbar, focuses its field and drops the hint bar from the header.
     */
    @Override
    public void onClick(View v) {
        searchToolbar.getToolbar().setVisibility(View.VISIBLE);
        searchView.getSearchView().onActionViewExpanded();
        searchView.getEditText().setEnabled(true);
        searchView.getEditText().requestFocus();

        removeSearchHintBar();
    }

    /**
     * In search mode, back closes the search toolbar and returns to normal mode instead of leaving
     * the screen. initData then reapplies the nearby section against whatever keyword is current.
     * Otherwise back finishes the activity with no result set.
     */
    private void handleBackPress() {
        if (searchToolbar.getToolbar().getVisibility() == View.VISIBLE) {
            searchView.getSearchView().onActionViewCollapsed();
            searchToolbar.getToolbar().setVisibility(View.GONE);
            searchView.getEditText().setEnabled(false);
            searchView.getEditText().clearFocus();

            addSearchHintBar();

            initData();
            adapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Called from onCreate, from the adapter's relocate callback and after the permission is
     * granted. With permission it sets status 0 and starts locating. Without it, it asks for
     * location permission, and the given callback sets status 1.
     */
    @Override
    public void onRelocate() {
        if (PermissionUtils.hasPermissionForLocation(this)) {
            adapter.setLocateStatus(0);
            mapHelper.locate(this);
        } else {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_LOCATION, new int[]{1}, 1, () -> adapter.setLocateStatus(1));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils gets the first chance at the result and reports back through
        // onPermissionGranted or onPermissionDenied. When it handles the result, the superclass is
        // not called.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)){
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionDenied(int tag) {
        adapter.setLocateStatus(1);
    }

    /**
     * Calls onRelocate again, which checks the permission once more and starts locating.
     */
    @Override
    public void onPermissionGranted(int tag) {
        onRelocate();
    }

    /**
     * Sends the list-all-communities request. This class sets no callback on it and does not read
     * its response.
     */
    private void requestAllCommunities() {
        ListAllCommunitiesRequest request = new ListAllCommunitiesRequest(this);
        executeRequest(request.call());
    }

    /** The communities in which the user has an address, in the given order. */
    private List<CommunityModel> getUserRelatedCommunities(List<CommunityModel> communities) {
        // User addresses come from AddressCache. Communities missing from the given list are
        // dropped, so a search keyword also narrows the my-address section.
        Set<Long> communityIds = new HashSet<>();
        for (AddressModel address : AddressCache.getAll(this)) {
            communityIds.add(address.getCommunityId());
        }
        List<CommunityModel> result = new ArrayList<>();
        for (CommunityModel community : communities) {
            if (communityIds.contains(community.getId())) {
                result.add(community);
            }
        }
        return result;
    }

    /** Sections keyed by index letter of the capital pinyin, in the order of the sorted list. */
    private static LinkedHashMap<String, List<CommunityModel>> groupByCapitalPinyin(List<CommunityModel> communities) {
        // Groups communities under the index name that AuthCommunityCache derives from each
        // capital pinyin, adding keys in the order they are first seen. Example: if the names come
        // out A, B, A, the result is {A: [1st, 3rd], B: [2nd]}.
        LinkedHashMap<String, List<CommunityModel>> sections = new LinkedHashMap<>();
        for (CommunityModel community : communities) {
            String key = AuthCommunityCache.getPinYinIndexName(community.getCapitalPinyin());
            List<CommunityModel> section = sections.get(key);
            if (section == null) {
                section = new ArrayList<>();
                sections.put(key, section);
            }
            section.add(community);
        }
        return sections;
    }
}
