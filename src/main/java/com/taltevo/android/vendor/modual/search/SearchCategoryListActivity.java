/*
 * Shows scene-scoped search results for one keyword and puts a search box in the navigation bar
 * for new queries. onCreate builds the views and runs the first search. searchContents sends the
 * request, and its callback refills the results list handed to the adapter, which toResultDtos
 * builds from three kinds of DTO, each flagged with a header and footer for grouping. UiProgress
 * switches between the list and the empty, API-error and offline states, and the retry callbacks
 * search again with the adapter's keyword. A main-thread event-bus handler drops a deleted forum
 * topic from the list.
 */
package com.taltevo.android.vendor.modual.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.taltevo.android.vendor.modual.search.adapter.SearchResultCategoryAdapter;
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

public class SearchCategoryListActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public ListView listView;
    public LoadFooter loadFooter;
    public SearchResultCategoryAdapter adapter;
    public ArrayList<SearchResultDto> results;
    public NavigatorSearchView searchView;
    public String keyword;

    public FrameLayout container;
    public UiProgress uiProgress;

    /**
     * The context must be an Activity, because it is cast to apply the open transition. The key
     * goes under the same extra name that onCreate reads.
     */
    public static void actionActivity(Context context, String key) {
        Intent intent = new Intent(context, SearchCategoryListActivity.class);
        intent.putExtra("key_word", key);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_open_enter,
                R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_category_list);
        // With no extras, keyword stays null, and the first search then goes out without a
        // keyword.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyword = bundle.getString("key_word");
        }
        searchView = new NavigatorSearchView(this);
        searchView.setColorFilter(Color.parseColor("#c8c7cc"), PorterDuff.Mode.MULTIPLY);
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Prefills the box and puts the cursor after the last character.
        if (!Utils.isNullString(keyword)) {
            searchView.setInputText(keyword);
            searchView.setSelection(keyword.length());
        }
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. The keyboard is hidden first, and blank
                // input shows the hint as a toast and is not searched. Otherwise the adapter's
                // keyword is updated before searching, so later retries reuse the new query.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) searchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String contents = searchView.getInputText().toString().trim();
                    if (Utils.isNullString(contents)) {
                        ToastManager.showToastShort(SearchCategoryListActivity.this, R.string.search_hint);
                        return false;
                    }
                    adapter.setKeyword(contents);
                    searchContents(contents);
                    return true;
                }
                return false;
            }
        });
        // Closes this screen together with SearchActivity when its static instance is set, so the
        // user leaves both search screens at once.
        searchView.setButtonOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (null != SearchActivity.instance) {
                    SearchActivity.instance.finish();
                }
                finish();
            }
        });
        // Without a navigation bar the search box is never shown.
        if (null != getNavigationBar()) {
            getNavigationBar().setCustomView(searchView);
            getNavigationBar().setShowDivider(true);
        }

        listView = (ListView) findViewById(R.id.lv_result);
        loadFooter = new LoadFooter(this);
        // Passing false as isSelectable keeps the footer from being clicked as an item.
        listView.addFooterView(loadFooter.getView(), null, false);
        results = new ArrayList<>();
        adapter = new SearchResultCategoryAdapter(this, results);
        adapter.setKeyword(keyword);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header views are added, so the position indexes results directly.
                SearchResultDto dto = results.get(position);
                if (null != dto) {
                    SearchUtils.gotoDetail(SearchCategoryListActivity.this, dto);
                }
            }
        });
        // Hides the keyboard when the list is touched. Returning false lets the list still scroll
        // and handle item clicks.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager)
                            getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
        });

        container = (FrameLayout) findViewById(R.id.layout_container);
        // The list is the content that UiProgress shows or replaces with state views.
        // loadingSuccess makes it visible before the first response arrives.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(container, listView);
        uiProgress.loadingSuccess();

        searchContents(keyword);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteForumTopicEvent event) {
        // Removes only the first entry that matches both the forum id and the topic id. The break
        // is required, because removing from the list inside the for-each loop would make the next
        // iteration throw ConcurrentModificationException.
        if (null == event || CollectionUtils.isEmpty(this.results)) {
            return;
        }

        for (SearchResultDto dto : this.results) {
            if (dto.getForumId() == event.getForumId() && dto.getId() == event.getTopicId()) {
                this.results.remove(dto);
                adapter.notifyDataSetChanged();
                break;
            }
        }

        // Once the last entry is gone, the empty state replaces the list.
        if (CollectionUtils.isEmpty(this.results)) {
            uiProgress.loadingSuccessButEmpty();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes only this screen, while the navigation button also closes SearchActivity.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void searchContents(String keyword) {
        if (!TaltevoApp.getNetHelper().isConnected()) {
            uiProgress.networkblocked();
            return;
        }

        SearchContentsBySceneCommand cmd = new SearchContentsBySceneCommand();
        // Each search is scoped by the current scene token. A null or empty keyword is left unset
        // on the command.
        cmd.setSceneToken(SceneHelper.getToken());

        if (!Utils.isNullString(keyword)) {
            cmd.setKeyword(keyword);
        }

        SearchContentsBySceneRequest request = new SearchContentsBySceneRequest(this, cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // Without a response, the existing list is left untouched and false is returned.
                if (null == request || null == response) {
                    return false;
                }

                // The cast assumes the request yields a UserSearchContentsBySceneRestResponse.
                // Clearing first makes each search replace the earlier results rather than append
                // to them.
                SearchContentsBySceneReponse responseDto = ((UserSearchContentsBySceneRestResponse) response).getResponse();
                results.clear();
                if (null != responseDto) {
                    List<ContentBriefDTO> contentBriefDTOs = responseDto.getDtos();
                    List<LaunchPadItemDTO> launchPadItemDTOs = responseDto.getLaunchPadItemDtos();
                    List<ShopDTO> shopDTOs = responseDto.getShopDTOs();
                    List<SearchResultDto> resultDtos;
                    // data types: 0 content briefs, 1 shops, 2 launch pad items
                    if (null != contentBriefDTOs && contentBriefDTOs.size() > 0) {
                        resultDtos = toResultDtos(0, contentBriefDTOs);
                        results.addAll(resultDtos);
                    }

                    if (null != launchPadItemDTOs && launchPadItemDTOs.size() > 0) {
                        resultDtos = toResultDtos(2, launchPadItemDTOs);
                        results.addAll(resultDtos);
                    }

                    if (null != shopDTOs && shopDTOs.size() > 0) {
                        resultDtos = toResultDtos(1, shopDTOs);
                        results.addAll(resultDtos);
                    }
                }
                adapter.notifyDataSetChanged();

                if (results.size() > 0) {
                    uiProgress.loadingSuccess();
                } else {
                    uiProgress.loadingSuccessButEmpty();
                }

                // LoadAll is set only when the server reports no next page and something was
                // found.
                if (null != responseDto && responseDto.getNextPageAnchor() == null && results.size() > 0) {
                    loadFooter.setState(LoadFooter.State.LoadAll);
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String message) {
                uiProgress.apiError();
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state) {
                    case QUIT:
                        // On QUIT the offline state is shown only if the device is offline and
                        // nothing is listed; otherwise the list is shown. The footer becomes
                        // visible in both cases.
                        if (!TaltevoApp.getNetHelper().isConnected() && results.size() == 0) {
                            uiProgress.networkblocked();
                        } else {
                            uiProgress.loadingSuccess();
                        }
                        loadFooter.getView().setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Hands request.call() to executeRequest, and the outcome arrives through the callback set
        // above.
        executeRequest(request.call());
    }

    /**
     * Converts one kind of result (0 content briefs, 1 shops, 2 launch pad items) into list items,
     * marking where a content type group starts (header) and where a group of at least two items ends (footer).
     */
    public List<SearchResultDto> toResultDtos(int rettype, List list) {
        // Each input item becomes one dto tagged with rettype as its data type. Shop entries map
        // logo to icon and name to subject, and they carry a shop URL.
        List<SearchResultDto> results = new ArrayList<>();
        if (list.size() > 0) {
            int categorySize = 0;
            for (int i = 0; i < list.size(); i++) {
                SearchResultDto dto = new SearchResultDto();
                if (rettype == 2) {
                    LaunchPadItemDTO launchPadItemDTO = (LaunchPadItemDTO) list.get(i);
                    dto.setDataType(2);
                    dto.setId(launchPadItemDTO.getId());
                    dto.setSearchTypeId(launchPadItemDTO.getSearchTypeId());
                    dto.setSearchTypeName(launchPadItemDTO.getSearchTypeName());
                    dto.setContentType(launchPadItemDTO.getContentType());
                    dto.setIconUrl(launchPadItemDTO.getIconUrl());
                    dto.setSubject(launchPadItemDTO.getItemLabel());
                    dto.setRouter(launchPadItemDTO.getRouter());
                } else if (rettype == 1) {
                    ShopDTO shopDTO = (ShopDTO) list.get(i);
                    dto.setDataType(1);
                    dto.setSearchTypeId(shopDTO.getSearchTypeId());
                    dto.setSearchTypeName(shopDTO.getSearchTypeName());
                    dto.setContentType(shopDTO.getContentType());
                    dto.setIconUrl(shopDTO.getShopLogo());
                    dto.setSubject(shopDTO.getShopName());
                    dto.setShopUrl(shopDTO.getAppUserShopUrl());
                    dto.setRouter(shopDTO.getRouter());
                } else if (rettype == 0) {
                    ContentBriefDTO dtos = (ContentBriefDTO) list.get(i);
                    dto.setDataType(0);
                    dto.setId(dtos.getId());
                    dto.setSearchTypeId(dtos.getSearchTypeId());
                    dto.setSearchTypeName(dtos.getSearchTypeName());
                    dto.setContentType(dtos.getContentType());
                    dto.setIconUrl(dtos.getPostUrl());
                    dto.setSubject(dtos.getSubject());
                    dto.setContent(dtos.getContent());
                    dto.setFootnoteJson(dtos.getFootnoteJson());
                    dto.setNewsToken(dtos.getNewsToken());
                    dto.setForumId(dtos.getForumId());
                    dto.setRouter(dtos.getRouter());
                }

                // The first item always opens a group with a header. categorySize counts the
                // earlier items of the current group.
                if (i == 0) {
                    dto.setShowHeader(true);
                    dto.setShowFooter(false);
                    ++categorySize;
                } else if (i > 0) {
                    String preCategory = null;
                    Object obj_pre = list.get(i - 1);
                    if (rettype == 2) {
                        preCategory = ((LaunchPadItemDTO) obj_pre).getContentType();
                    } else if (rettype == 1) {
                        preCategory = ((ShopDTO) obj_pre).getContentType();
                    } else if (rettype == 0) {
                        preCategory = ((ContentBriefDTO) obj_pre).getContentType();
                    }
                    // An item gets a header when the previous item's content type differs,
                    // compared ignoring case. A null previous type gives no header.
                    if (null != obj_pre && null != preCategory && !preCategory.equalsIgnoreCase(dto.getContentType())) {
                        dto.setShowHeader(true);
                    } else {
                        dto.setShowHeader(false);
                    }

                    // A footer marks a group's last item only if at least two items came before it
                    // in that group, so a group needs three or more items. For types A, A, A, B,
                    // categorySize goes 1, then 2. The third A sees B next with a size of 2 and
                    // gets a footer, and the size resets to 0. B gets a header but no footer. For
                    // A, A, B, the second A has a size of 1 and gets no footer.
                    if (i + 1 < list.size()) {
                        Object nextDto = list.get(i + 1);
                        String nextCategory = null;
                        if (rettype == 2) {
                            nextCategory = ((LaunchPadItemDTO) nextDto).getContentType();
                        } else if (rettype == 1) {
                            nextCategory = ((ShopDTO) nextDto).getContentType();
                        } else if (rettype == 0) {
                            nextCategory = ((ContentBriefDTO) nextDto).getContentType();
                        }

                        if (null != nextDto && null != nextCategory && !nextCategory.equalsIgnoreCase(dto.getContentType())) {
                            if (categorySize < 2) {
                                dto.setShowFooter(false);
                            } else {
                                dto.setShowFooter(true);
                            }
                            // Resets the count so the next item starts a new group.
                            categorySize = 0;
                        } else {
                            dto.setShowFooter(false);
                            ++categorySize;
                        }
                    } else {
                        // The last item closes its group under the same two-earlier-items rule.
                        if (categorySize < 2) {
                            dto.setShowFooter(false);
                        } else {
                            dto.setShowFooter(true);
                        }
                    }
                }

                results.add(dto);
            }
        }

        return results;
    }

    @Override
    public void todoAfterError() {
        // Retries with the keyword the adapter holds, which is the last submitted query or the one
        // from the intent.
        searchContents(adapter.getKeyword());
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        searchContents(adapter.getKeyword());
    }
}
