/*
 * Shows a paged list of search results for one content type, using the keyword, type and type name
 * passed in the launching intent. onCreate puts a search field in the navigation bar and sets up
 * the list with a load footer. It then either sends the first search or, when a type name was
 * passed, shows the empty state until the user submits. submitSearch() restarts paging for the
 * typed keyword. submitSearch(keyword, type) sends one request for 15 items, and its callback
 * turns three kinds of returned DTOs into entries of the shared results list. The shared
 * pageAnchor decides the mode: 0 means a first page, which replaces the results and drives the
 * full-screen progress view, and any other value means the next page is appended. onScroll asks
 * for further pages only after the user drags the list to its bottom.
 */
package com.taltevo.android.vendor.modual.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;


import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.DeleteForumTopicEvent;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.search.adapter.SearchResultAdapter;
import com.taltevo.android.vendor.modual.search.model.SearchResultDto;
import com.taltevo.android.vendor.modual.search.rest.SearchContentsBySceneRequest;
import com.taltevo.android.vendor.modual.servicealliance.widget.LoadFooter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.business.ShopDTO;
import com.taltevo.rest.launchpad.LaunchPadItemDTO;
import com.taltevo.rest.ui.user.ContentBriefDTO;
import com.taltevo.rest.ui.user.SearchContentsBySceneCommand;
import com.taltevo.rest.ui.user.SearchContentsBySceneReponse;
import com.taltevo.rest.ui.user.UserSearchContentsBySceneRestResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchDetailsListActivity extends BaseFragmentActivity implements
        AbsListView.OnScrollListener, UiProgress.Callback {

    public NavigatorSearchView searchView;
    public UiProgress loadingProgress;

    public FrameLayout layoutContainer;
    public ListView resultList;
    public LoadFooter loadFooter;


    public String contentType;//根据contentType搜索
    public String keyword;
    /**
     * Zero means no anchor, so the next request is sent without one and its response replaces the
     * list. Any other value is the next-page anchor that the last response returned.
     */
    public long pageAnchor;//分页锚点
    public ArrayList<SearchResultDto> results;
    public SearchResultAdapter resultAdapter;
    /**
     * Set only by onScrollStateChanged. It stays true from a touch drag until the list goes idle,
     * so paging starts from user drags and not from layout changes alone.
     */
    public boolean isTouchScrolling;
    public String typeName;
    /**
     * The footer's state right after construction. It is used wherever the footer must leave
     * Loading or LoadAll and become ready to load again.
     */
    private LoadFooter.State idleFooterState;


    /**
     * The context must be an Activity, because it is cast to one to apply the open transition. Any
     * other Context throws ClassCastException after the activity has already been started.
     */
    public static void actionActivity(Context context, String keyword, String type, String typeName) {
        Intent intent = new Intent(context, SearchDetailsListActivity.class).putExtra("key_word", keyword);
        intent.putExtra("type", type);
        intent.putExtra("type_name", typeName);
        context.startActivity(intent);
        Activity activity = (Activity) context;
        activity.overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_details_list);
        // With no extras, all three fields stay null. The hint then falls back to the generic
        // text, and the first search is sent without a keyword.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            contentType = extras.getString("type");
            keyword = extras.getString("key_word");
            typeName = extras.getString("type_name");
        }
        searchView = new NavigatorSearchView(this);
        searchView.setColorFilter(0xFFC8C7CC, PorterDuff.Mode.MULTIPLY);
        // When a type name is given, the hint is the search label followed by that name. Otherwise
        // it is the generic search hint.
        if(!Utils.isNullString(typeName)){
            searchView.setQueryHint(getString(R.string.search) + typeName);
        }else{
            searchView.setQueryHint(getString(R.string.search_hint));
        }
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        if (!Utils.isNullString(keyword)) {
            searchView.setInputText(keyword);
            // Puts the cursor after the prefilled keyword, so typing continues at its end.
            searchView.setSelection(keyword.length());
        }


        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action hides the keyboard and runs a search.
                // submitSearch() returns false for blank input, so that action is then not
                // consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) searchView.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return submitSearch();
                }
                return false;
            }
        });
        searchView.setButtonOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The button also closes the SearchActivity screen through its static instance, so
                // both search screens go away together.
                if (SearchActivity.instance != null) {
                    SearchActivity.instance.finish();
                }
                finish();
            }
        });

        if (getNavigationBar() != null) {
            getNavigationBar().setCustomView(searchView);
            getNavigationBar().setShowDivider(true);
        }

        resultList = (ListView) findViewById(R.id.lv_result);


        loadFooter = new LoadFooter(SearchDetailsListActivity.this);
        // Captured before any setState call, so it holds the footer's initial state.
        idleFooterState = loadFooter.getState();
        // The footer is added as not selectable, so taps on it never reach the item listener
        // below.
        resultList.addFooterView(loadFooter.getView(), null, false);

        results = new ArrayList<>();
        resultAdapter = new SearchResultAdapter(SearchDetailsListActivity.this, results);
        // The adapter is given the keyword here, and submitSearch() updates it again whenever a
        // new keyword is searched.
        resultAdapter.setKeyWord(keyword);
        resultList.setAdapter(resultAdapter);
        resultList.setOnScrollListener(this);
        resultList.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map straight onto results, because no header views are added and the
                // footer cannot be clicked.
                SearchUtils.gotoDetail(SearchDetailsListActivity.this, results.get(position));
            }
        });
        resultList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Any touch that starts on the list hides the keyboard. Returning false lets
                    // the list still handle the scroll or click itself.
                    case MotionEvent.ACTION_DOWN:
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });


        layoutContainer = (FrameLayout) findViewById(R.id.layout_container);
        loadingProgress = new UiProgress(this, this);
        loadingProgress.attach(layoutContainer, resultList);
        // Shows the list first. The branch below then replaces this with either a loading or an
        // empty state.
        loadingProgress.loadingSuccess();
        // With no type name, the first page is requested right away and pageAnchor is reset so the
        // response replaces the list. With a type name, the screen waits empty and the footer
        // stays hidden until a search is submitted.
        if(Utils.isNullString(typeName)){
            loadingProgress.loading();
            pageAnchor = 0;
            submitSearch(keyword, contentType);
        }else{
            loadingProgress.loadingSuccessButEmpty();
            loadFooter.getView().setVisibility(View.INVISIBLE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteForumTopicEvent event) {
        // Removes the search entry for a deleted forum topic, matching both the forum id and the
        // topic id. The loop must break right after the removal, because continuing to iterate a
        // list that was just changed would throw ConcurrentModificationException. If that removal
        // empties the list, the empty state is shown.
        if (null == event) {
            return;
        }
        if (CollectionUtils.isEmpty(results)) {
            return;
        }
        for (SearchResultDto dto : results) {
            if (dto.getForumId() == event.getForumId() && dto.getId() == event.getTopicId()) {
                results.remove(dto);
                resultAdapter.notifyDataSetChanged();
                break;
            }
        }
        if (CollectionUtils.isEmpty(results)) {
            loadingProgress.loadingSuccessButEmpty();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes only this screen, unlike the navigation-bar button, which also closes
        // SearchActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isTouchScrolling) {
            return;
        }

        // No new page is requested while one is already loading, or once the footer shows TheEnd
        // or LoadAll.
        if (loadFooter.getState() != LoadFooter.State.Loading
                && loadFooter.getState() != LoadFooter.State.TheEnd && loadFooter.getState() != LoadFooter.State.LoadAll) {
            //列表已滑到底部
            if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0) {

                final int headerCount = resultList.getHeaderViewsCount();
                // 列表中除 header 和 footer 外还有内容时才加载
                if (totalItemCount != headerCount + resultList.getFooterViewsCount()) {
                    if (resultAdapter.getCount() > 0) {
                        //  加载下一页
                        loadFooter.setState(LoadFooter.State.Loading);
                        submitSearch(keyword, contentType);

                    }
                }
            }
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_FLING:
                break;
            case SCROLL_STATE_IDLE:
                isTouchScrolling = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                isTouchScrolling = true;
                break;
        }
    }

    /**
     * Runs a new search for the text in the field. It returns false after a toast when the text is
     * blank, and true once the request is sent.
     */
    public final boolean submitSearch() {

        String keyword = searchView.getInputText().toString().trim();
        if (Utils.isNullString(keyword)) {
            //关键字不能为空
            ToastManager.showToastShort(SearchDetailsListActivity.this, R.string.search_hint);
            return false;
        }
        String type = contentType;
        // Stores the trimmed keyword, so later pages requested from onScroll use it.
        this.keyword = keyword;
        loadingProgress.loading();
        // Any earlier LoadAll state is cleared, so paging works again for the new keyword.
        loadFooter.setState(idleFooterState);
        // Must be reset before the request is sent, because the callback checks pageAnchor to
        // decide whether to clear the old results.
        pageAnchor = 0;
        submitSearch(keyword, type);
        resultAdapter.setKeyWord(keyword);
        return true;
    }


    /**
     * The keyword is set only when it is not empty, and the anchor only when it is nonzero. The
     * callbacks read the pageAnchor field when the response arrives, not the value it had when
     * this request was built.
     */
    public final void submitSearch(String keyword, String contentType) {
        SearchContentsBySceneCommand cmd = new SearchContentsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        if (!Utils.isNullString(keyword)) {
            cmd.setKeyword(keyword);
        }
        cmd.setPageSize(15);
        cmd.setContentType(contentType);
        if (0 != pageAnchor) {
            cmd.setPageAnchor(pageAnchor);
        }
        SearchContentsBySceneRequest request = new SearchContentsBySceneRequest(SearchDetailsListActivity.this, cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                if (request == null || response == null) {
                    return false;
                }
                UserSearchContentsBySceneRestResponse userSearchRestResponse = (UserSearchContentsBySceneRestResponse) response;
                SearchContentsBySceneReponse searchResponse = userSearchRestResponse.getResponse();
                // A first-page response replaces the list, so entries from an earlier keyword do
                // not remain.
                if (0 == pageAnchor) {
                    results.clear();
                }

                List<ContentBriefDTO> dtos = searchResponse.getDtos();
                List<LaunchPadItemDTO> launchPadItemDtos = searchResponse.getLaunchPadItemDtos();
                List<ShopDTO> shopdtos = searchResponse.getShopDTOs();

                // Content briefs become dataType 0, launch-pad items dataType 2, and shops
                // dataType 1. They are appended in that order within each page. For content
                // briefs, the post URL is used as the icon.
                if (dtos != null && dtos.size() > 0) {
                    for (int i = 0; i < dtos.size(); i++) {
                        SearchResultDto dto = new SearchResultDto();
                        ContentBriefDTO contentBriefDTO = dtos.get(i);
                        dto.setDataType(0);
                        dto.setId(contentBriefDTO.getId());
                        dto.setSearchTypeId(contentBriefDTO.getSearchTypeId());
                        dto.setSearchTypeName(contentBriefDTO.getSearchTypeName());
                        dto.setContentType(contentBriefDTO.getContentType());
                        dto.setIconUrl(contentBriefDTO.getPostUrl());
                        dto.setSubject(contentBriefDTO.getSubject());
                        dto.setContent(contentBriefDTO.getContent());
                        dto.setFootnoteJson(contentBriefDTO.getFootnoteJson());
                        dto.setNewsToken(contentBriefDTO.getNewsToken());
                        dto.setForumId(contentBriefDTO.getForumId());
                        dto.setRouter(contentBriefDTO.getRouter());
                        results.add(dto);
                    }
                }

                if (launchPadItemDtos != null && launchPadItemDtos.size() > 0) {
                    for (int i = 0; i < launchPadItemDtos.size(); i++) {
                        SearchResultDto dto = new SearchResultDto();
                        LaunchPadItemDTO launchPadItemDTO = launchPadItemDtos.get(i);
                        dto.setDataType(2);
                        dto.setId(launchPadItemDTO.getId());
                        dto.setSearchTypeId(launchPadItemDTO.getSearchTypeId());
                        dto.setSearchTypeName(launchPadItemDTO.getSearchTypeName());
                        dto.setContentType(launchPadItemDTO.getContentType());
                        dto.setIconUrl(launchPadItemDTO.getIconUrl());
                        dto.setSubject(launchPadItemDTO.getItemLabel());
                        dto.setRouter(launchPadItemDTO.getRouter());
                        results.add(dto);
                    }
                }
                if (shopdtos != null && shopdtos.size() > 0) {
                    for (int i = 0; i < shopdtos.size(); i++) {
                        SearchResultDto searchResultDto = new SearchResultDto();
                        ShopDTO shopDTO = shopdtos.get(i);
                        // Shop entries get no id, only the shop URL and the router.
                        searchResultDto.setDataType(1);
                        searchResultDto.setSearchTypeId(shopDTO.getSearchTypeId());
                        searchResultDto.setSearchTypeName(shopDTO.getSearchTypeName());
                        searchResultDto.setContentType(shopDTO.getContentType());
                        searchResultDto.setIconUrl(shopDTO.getShopLogo());
                        searchResultDto.setSubject(shopDTO.getShopName());
                        searchResultDto.setShopUrl(shopDTO.getAppUserShopUrl());
                        searchResultDto.setRouter(shopDTO.getRouter());
                        results.add(searchResultDto);
                    }
                }
                resultAdapter.notifyDataSetChanged();

                // Only the first page changes the full-screen state. Later pages leave it as it
                // is, and an empty first page hides the footer.
                if (0 == pageAnchor) {
                    if (results.size() > 0) {
                        loadingProgress.loadingSuccess();
                        loadFooter.getView().setVisibility(View.VISIBLE);
                    } else {
                        loadingProgress.loadingSuccessButEmpty();
                        loadFooter.getView().setVisibility(View.INVISIBLE);
                    }
                }
                // When a next anchor is returned, it is stored and the footer goes back to idle so
                // scrolling can load more. With no anchor, the footer shows LoadAll, which stops
                // onScroll, but only if there is at least one result.
                if (searchResponse.getNextPageAnchor() != null) {
                    pageAnchor = searchResponse.getNextPageAnchor() != null ? searchResponse.getNextPageAnchor() : 0;
                    loadFooter.setState(idleFooterState);
                } else {
                    //没有更多数据
                    if (results.size() > 0) {
                        loadFooter.setState(LoadFooter.State.LoadAll);
                    }
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
                // The footer is returned from Loading so that a later drag can retry the page. A
                // failed first page also replaces the screen with the API error view.
                if (loadFooter.getState() == LoadFooter.State.Loading) {
                    loadFooter.setState(idleFooterState);
                }
                if (0 == pageAnchor) {
                    loadingProgress.apiError();
                    loadFooter.getView().setVisibility(View.VISIBLE);
                }

                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

                switch (state) {
                    case QUIT:
                        // When the request quits, the blocked-network view appears only if the
                        // device is offline and the list is empty. Otherwise the list that is
                        // already loaded stays visible.
                        if (!TaltevoApp.getNetHelper().isConnected() && results.size() == 0) {
                            loadingProgress.networkblocked();
                        } else {
                            loadingProgress.loadingSuccess();
                        }
                        if (loadFooter.getState() == LoadFooter.State.Loading) {
                            loadFooter.setState(idleFooterState);
                        }
                        loadFooter.getView().setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        executeRequest(request.call());
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        // Retries by rereading the search field. Blank input only shows the toast.
        submitSearch();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        submitSearch();

    }

}
