/*
 * Shows the park's enterprises grouped under their initial letters in a pinned-section list, with
 * a letter side bar, a search header and a building filter. initViews shows loading, asks for the
 * organization detail flag and lists enterprises for the "all" building. The anonymous handler
 * tells its callbacks apart by request id. Each list result is flattened by populateItems into
 * section and row Items, and a new adapter is built from them. When the listing ends in QUIT or an
 * error, the handler falls back to EnterpriseDetailCache. Keyword searches run in
 * EnterpriseSearchThread against that cache. The unfiltered list kept in allEnterprises is
 * restored when the user leaves search mode.
 */
package com.taltevo.android.vendor.modual.communityenterprise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.EnterpriseDetailCache;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.PinnedSectionListView;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communityenterprise.adapter.BuildingAdapter;
import com.taltevo.android.vendor.modual.communityenterprise.view.BuildingActionBar;
import com.taltevo.android.vendor.modual.park.model.Item;
import com.taltevo.android.vendor.modual.park.widget.SideBar;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.techpark.expansion.EnterpriseDetailDTO;
import com.taltevo.rest.techpark.expansion.EntryListEnterprisesAbstractRestResponse;
import com.taltevo.rest.techpark.expansion.ListEnterpriseDetailResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@Router(value = {"park-service/enterprises", "park-enterprises/index"},
        stringParams = {"displayName"})
public class CommunityEnterprisesActivity extends BaseFragmentActivity implements UiProgress.Callback,
        SideBar.OnTouchingLetterChangedListener, ZlSearchHintView.OnSearchBarClickListener, BuildingActionBar.OnKeywordChangeListener, BuildingActionBar.OnCloseListener{

    public FrameLayout rootContainer;
    public FrameLayout frameRoot;
    public SideBar sideBar;
    public TextView dialogText;
    public PinnedSectionListView listView;
    public BuildingAdapter adapter;
    public UiProgress uiProgress;
    // Initials already given a section header; kept in step with items, so the two are always
    // cleared together before populateItems.
    public ArrayList<String> initials = new ArrayList<>();
    // Flat list that backs BuildingAdapter: type 0 entries are section headers and type 1 entries
    // are enterprises.
    public ArrayList<Item> items = new ArrayList<>();
    // Holds the building filter currently applied; the localized "all" string means no filter.
    public String buildingName = null;
    // Stays 0 until a building is chosen; choosing the "all" entry, which has no id, also yields
    // 0.
    public long buildingId;
    public static final int DEFAULT_INDEX = 0;
    public ZlSearchHintView searchHint;
    public BuildingActionBar actionBar;

    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CommunityEnterprisesActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Taps are ignored once the organization detail flag has come back as anything other
            // than "1".
            if(!detailsEnabled){
                return;
            }

            // consider header view
            int realPosition = position;
            // The search header takes position 0 while it is attached, e.g. a tap at position 3
            // maps to items[2]; in search mode the header is removed and no shift applies.
            if(listView.getHeaderViewsCount() == 1){
                realPosition = position - 1;
            }

            Item item = items.get(realPosition);
            // Section headers (type 0) do nothing; only enterprise rows open the details screen.
            if (1 == item.type) {
                EnterpriseDetailsActivity.actionActivity(CommunityEnterprisesActivity.this, item.parentId);
            }
        }
    };
    // One handler serves all three requests, so each callback branches on request.getId() using
    // the ids in Constant.
    public EnterpriseHandler handler = new EnterpriseHandler(this){

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state){
                case QUIT:
                    switch(request.getId()){
                        case Constant.GET_ORGANIZATION_DETAIL_FLAG_REQUEST_ID:
                            break;
                        case Constant.LIST_BUILDING_REQUEST_ID:
                            break;
                        case Constant.LIST_ENTERPRISES_ABSTRACT_REQUEST_ID:
                            // On QUIT the list is read back from the cache stored under the
                            // handler's current api key instead of the server response.
                            List<EnterpriseDetailDTO> list = EnterpriseDetailCache.get(CommunityEnterprisesActivity.this, handler.getApiKey());
                            if(CollectionUtils.isNotEmpty(list)){
                                initials.clear();
                                items.clear();

                                populateItems(list);
                                adapter = new BuildingAdapter(CommunityEnterprisesActivity.this, -1, items);
                                listView.setAdapter(adapter);

                                uiProgress.loadingSuccess();
                            } else{
                                uiProgress.loadingSuccessButEmpty();
                            }
                            break;
                    }
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDesc) {
            switch(request.getId()){
                case Constant.GET_ORGANIZATION_DETAIL_FLAG_REQUEST_ID:
                    break;
                case Constant.LIST_BUILDING_REQUEST_ID:
                    break;
                case Constant.LIST_ENTERPRISES_ABSTRACT_REQUEST_ID:
                    List<EnterpriseDetailDTO> list = EnterpriseDetailCache.get(CommunityEnterprisesActivity.this, handler.getApiKey());
                    if(CollectionUtils.isNotEmpty(list)){

                        if(!Utils.isNullString(keyword)
                                && Utils.isNullString(buildingName)
                                && !CommunityEnterprisesActivity.this.getString(R.string.all).equals(buildingName)) {
                            final String filterKeyword = keyword;
                            synchronized (CommunityEnterprisesActivity.this) {
                                keyword = filterKeyword;
                                new EnterpriseSearchThread(CommunityEnterprisesActivity.this, filterKeyword).start();
                            }
                        } else {
                            initials.clear();
                            items.clear();

                            populateItems(list);
                            adapter = new BuildingAdapter(CommunityEnterprisesActivity.this, -1, items);
                            listView.setAdapter(adapter);

                            uiProgress.loadingSuccess();
                        }
                    } else{
                        uiProgress.networkblocked(errorCode);
                    }
                    break;
            }

            return false;
        }

        @Override
        public void onComplete(RestRequestBase restRequest, RestResponseBase restResponse) {
            switch (restRequest.getId()){
                case Constant.GET_ORGANIZATION_DETAIL_FLAG_REQUEST_ID:
                    // Anything other than exactly "1", including a null response, turns details
                    // off.
                    detailsEnabled = "1".equals(((StringRestResponse)restResponse).getResponse());
                    break;
                case Constant.LIST_ENTERPRISES_ABSTRACT_REQUEST_ID:
                    ListEnterpriseDetailResponse listEnterpriseDetailResponse = ((EntryListEnterprisesAbstractRestResponse)restResponse).getResponse();
                    if(listEnterpriseDetailResponse != null){
                        List<EnterpriseDetailDTO> dto = listEnterpriseDetailResponse.getDetails();
                        if(CollectionUtils.isNotEmpty(dto)){

                            // Only an unfiltered "all" listing with no keyword refreshes
                            // allEnterprises, which exitSearchMode and onClose then restore.
                            if(Utils.isNullString(keyword)
                                    && !Utils.isNullString(buildingName)
                                    && getString(R.string.all).equals(buildingName)) {
                                // Replaced, not appended, so each such load keeps a single
                                // copy.
                                allEnterprises.clear();
                                allEnterprises.addAll(dto);
                            }

                            initials.clear();
                            items.clear();

                            populateItems(dto);
                            // A new adapter is made for each result rather than reusing the old
                            // one, so the list's section positions come from the fresh items.
                            adapter = new BuildingAdapter(CommunityEnterprisesActivity.this, -1, items);
                            listView.setAdapter(adapter);

                            uiProgress.loadingSuccess();
                        } else{
                            uiProgress.loadingSuccessButEmpty();
                        }
                    } else{
                        uiProgress.loadingSuccessButEmpty();
                    }
                    break;
            }
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int requestCode) {

        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void call(Request request) {
            CommunityEnterprisesActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }
    };
    // Starts true, so taps made before the flag request returns still open details.
    public boolean detailsEnabled = true;
    // Full enterprise list for the "all" building, kept to restore the view after a search or
    // filter is closed.
    public List<EnterpriseDetailDTO> allEnterprises = new ArrayList<>();
    // Guards the window before the first result arrives, when no adapter exists yet.
    public final void notifyAdapterChanged() {
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }

    // Appends to items and initials rather than replacing them, so callers clear both first or
    // they would get duplicate sections. For each enterprise with a non-empty name and initial, it
    // adds a header the first time that initial appears and then the enterprise row. It then sorts
    // by initial and hands the letters to the side bar.
    public final void populateItems(List<EnterpriseDetailDTO> dto) {
        if(CollectionUtils.isNotEmpty(dto)){
            for(EnterpriseDetailDTO item : dto){
                // Enterprises with an empty name, or an empty initial after trimming, are left out
                // and get no section.
                if(!Utils.isNullString(item.getEnterpriseName())) {
                    String name = item.getEnterpriseName().trim();
                    String initial = item.getInitial().trim();
                    if (!Utils.isNullString(initial)) {
                        // 如果当前初始字母没有在initials中，说明还没有加入items中，否则跳过
                        if (!initials.contains(initial)) {
                            // The header is added just before the first enterprise with its
                            // initial, so it precedes every later row with that initial.
                            initials.add(initial);
                            Item init = new Item();
                            init.type = 0;
                            init.text = initial;
                            init.initial = initial;
                            items.add(init);
                        }

                        Item newItem = new Item();
                        newItem.text = name;
                        newItem.type = 1;
                        newItem.parentId = item.getId();
                        newItem.address = item.getAddress();
                        newItem.avatarUrl = item.getAvatarUrl();
                        newItem.json = GsonHelper.toJson(item);
                        newItem.initial = initial;
                        items.add(newItem);
                    }
                }
            }

            // Collections.sort is stable, so each header stays ahead of its rows, e.g. [B, Bcorp,
            // A, Acorp, Binc] becomes [A, Acorp, B, Bcorp, Binc]; String.compareTo orders by
            // character code, so upper and lower case sort apart.
            Collections.sort(items, new Comparator<Item>() {
                @Override
                public int compare(Item item, Item t1) {
                    return item.initial.compareTo(t1.initial);
                }
            });

            Collections.sort(initials, new Comparator<String>() {
                @Override
                public int compare(String first, String second) {
                    return first.compareTo(second);
                }
            });

            // The side bar gets the initials in the same order as the sorted sections.
            sideBar.setB(initials.toArray(new String[initials.size()]));
        } else{
            // An empty input leaves the side bar as it was.
            uiProgress.loadingSuccessButEmpty();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_enterprise);
        initViews();
    }

    private void initViews() {
        rootContainer = (FrameLayout) findViewById(R.id.root_container);
        frameRoot = (FrameLayout) findViewById(R.id.frame_root);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootContainer, frameRoot, 8);
        // Loading is shown before any request starts; the handler callbacks later move uiProgress
        // to success, empty or network-blocked.
        uiProgress.loading();
        sideBar = (SideBar) findViewById(R.id.side_bar);
        dialogText = (TextView) findViewById(R.id.dialog);
        listView = (PinnedSectionListView) findViewById(R.id.list);
        listView.setOnItemClickListener(itemClickListener);
        sideBar.setTextView(dialogText);
        listView.setShadowVisible(false);
        // 设置右方触摸监听
        sideBar.setOnTouchingLetterChangedListener(this);

        /*
        set searchHint
         */
        searchHint = new ZlSearchHintView(this);
        searchHint.setStyle(R.style.ZlSearchHintView_GravityLeftWithBorder);
        searchHint.setOnSearchBarClickListener(this);
        // The header is added before any adapter is set, which older ListView versions require;
        // the adapter is set only when a result arrives.
        listView.addHeaderView(searchHint);
        searchHint.setSearchHint(R.string.search);

        actionBar = new BuildingActionBar(this, getNavigationBar(), true);
        actionBar.setTitle(displayName);
        setTitle(displayName);

        // Details default to enabled until this reply comes back.
        handler.getOrganizationDetailFlag();
        // buildingName must be set before the listing, since it and buildingId also select the
        // cache key used later for fallback and search.
        buildingName = getString(R.string.all);
        handler.listEnterprisesAbstract(buildingName, buildingId);
    }

    @Override
    public void onBackPressed() {
        // When search mode was active, exitSearchMode restores the full list and the back press
        // stays in this screen.
        if(exitSearchMode()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onHomeBackClick() {
        if(exitSearchMode()){
            return true;
        }
        return super.onHomeBackClick();
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == 0) {
            // Menu id 0 is the filter item added in onNavigationBarAttached; request code 1 is the
            // case handled in onActivityResult, and the current building name is passed so the
            // chooser can mark it.
            startActivityForResult(CommBuildingChoosenFragment.buildIntent(this, buildingName), 1);
            return true;
        }
        return super.onMenuClick(id);
    }


    /**
     * 侧边栏字母变化时，
     * 滚动到对应的Item
     * */
    @Override
    public void onTouchingLetterChanged(String letter) {
        // Only the first character is looked up; -1 means no section for that letter, so the list
        // does not move.
        int position = adapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            listView.setSelection(position);
        }
    }

    @Override
    public void onSearchBarClick(View view) {
        if(searchHint.isShow()){
            searchHint.hide();
            // Removing the header is also what turns off the one-row shift in itemClickListener
            // while searching.
            listView.removeHeaderView(searchHint);
            actionBar.openSearch();
        }
    }

    // Search mode is indicated by the hint being hidden. Returns true only when it was active,
    // after resetting keyword and building to "all" and rebuilding from allEnterprises; otherwise
    // nothing changes.
    public final boolean exitSearchMode() {
        if(!searchHint.isShow()){
            keyword = "";// 清除上次的搜索条件
            buildingName = getString(R.string.all);
            initials.clear();
            items.clear();
            populateItems(allEnterprises);
            notifyAdapterChanged();

            actionBar.closeSearch();
            searchHint.show();
            listView.addHeaderView(searchHint);
            uiProgress.loadingSuccess();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled chooser or a missing intent leaves the current filter and search as they
		// are.
		if (Activity.RESULT_OK != resultCode || null == data) {
			return;
		}

        switch (requestCode) {
            case 1:
                // A new building filter always leaves search mode first, so the header is shown
                // again and the keyword is cleared.
                actionBar.closeSearch();
                if(!searchHint.isShow()){
                    searchHint.show();
                    listView.addHeaderView(searchHint);
                }
                keyword = "";// 清除上次的搜索条件
                buildingName = data.getExtras().getString(CommBuildingChoosenFragment.KEY_BUILDING_NAME);
                // When the "all" entry was picked, no id was put in the result, so getLong returns
                // 0.
                buildingId = data.getExtras().getLong(CommBuildingChoosenFragment.KEY_BUILDING_ID);
                // Each building change starts a fresh server listing, instead of filtering
                // allEnterprises locally.
                handler.listEnterprisesAbstract(buildingName, buildingId);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void beforeKeywordChanged(CharSequence s, int start, int count, int after) {
    }

    // Latest search text; EnterpriseSearchThread compares against it to drop searches that are out
    // of date.
    public String keyword = "";
    @Override
    public void onKeywordChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterKeywordChanged(Editable s) {
        String keyword;
        if (null != s) {
            keyword = s.toString();
        } else{
            keyword = "";
        }

        this.keyword = keyword;
        // Every edit starts a new search thread; an older thread whose keyword no longer matches
        // this field returns without touching the list.
        synchronized (CommunityEnterprisesActivity.this) {
            this.keyword = keyword;
            new EnterpriseSearchThread(CommunityEnterprisesActivity.this, keyword).start();
        }
    }

    public void setSupportActionBar(BuildingActionBar actionBar) {
        actionBar.setOnKeywordChangeLisetener(this);
        actionBar.setOnCloseListener(this);
    }

    @Override
    public void onClose() {
        // Clearing the text field first keeps the box and the restored unfiltered list in
        // agreement.
        actionBar.setKeyword("");

        keyword = "";
        buildingName = getString(R.string.all);
        initials.clear();
        items.clear();
        // Rebuilds from the stored full list without a request, so it shows the last unfiltered
        // "all" listing.
        populateItems(allEnterprises);
        notifyAdapterChanged();

        uiProgress.loadingSuccess();
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(0, R.string.menu_filter);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Retries with the current building, so a retry keeps the chosen filter.
        handler.listEnterprisesAbstract(buildingName, buildingId);
    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterEmpty() {
        // An empty result is retried the same way, with the current building name and id.
        handler.listEnterprisesAbstract(buildingName, buildingId);
    }

 }
