/*
 * Lets the user pick an apartment within one building of a community: the screen fetches the
 * apartment list once from the server, shows it, and can filter it locally with a search box
 * placed in the navigation bar. A fragment result launch passes the community, building and
 * building name in as arguments, which onViewCreated copies into fields before loadApartments
 * builds its request. The full list in apartments is shared by the main adapter and by
 * SearchApartmentTask, which runs a fuzzy match on a background thread and swaps the matches into
 * searchResults for a second adapter. Both lists use the same item click listener, and UiProgress
 * states drive the loading, empty, error and retry views.
 */
package com.taltevo.android.modual.form.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.form.adapter.ApartmentAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.pm.ListApartmentsByMultiStatusRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.propertymgr.rest.address.ApartmentBriefInfoDTO;
import com.taltevo.propertymgr.rest.address.ListApartmentsByMultiStatusResponse;
import com.taltevo.propertymgr.rest.propertymgr.organization.pm.PmListApartmentsByMultiStatusRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.pm.ListApartmentsByMultiStatusCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;

public class SwitchApartmentFragment extends BaseFragment implements UiProgress.Callback{

    // Listener modes: item click and search bar click
    private static final int DEFAULT_INDEX = 0;
    private static final int SEARCH_MODE_INDEX = 1;

    public FrameLayout layoutContainer;
    public ZlSearchHintView searchHintBar;
    public SearchView searchView;
    public EditText searchEditText;

    public FrameLayout searchResultLayout;
    public TextView searchHintText;
    public RecyclerView searchResultRecyclerView;

    public RecyclerView recyclerView;
    public UiProgress loadingProgress;

    public ApartmentAdapter apartmentAdapter;
    public ApartmentAdapter searchResultAdapter;

    public String title;

    public List<ApartmentBriefInfoDTO> apartments = new ArrayList<>();
    public List<ApartmentBriefInfoDTO> searchResults = new ArrayList<>();

    public long communityId;
    public long buildingId;
    public String buildingName;
    public WeakAsyncTask<Object, Object, Object, Object> searchTask;


    /**
     * The title string is read from the application context because a fragment has no context of
     * its own while it is being constructed.
     */
    public SwitchApartmentFragment() {
        this.title = ModuleApplication.getContext().getString(R.string.title_activity_choose_apartment);
    }

    /**
     * A null communityId or buildingId is left out of the arguments, so Bundle.getLong in
     * onViewCreated falls back to 0 for it; buildingName is always written, even when null.
     */
    public static void launchForResult(Fragment fragment, int requestCode, Param param) {
        Bundle args = new Bundle();
        if (param.communityId != null) {
            args.putLong("communityId", param.communityId);
        }
        if (param.buildingId != null) {
            args.putLong("buildingId", param.buildingId);
        }
        args.putString("buildingName", param.buildingName);
        FragmentLaunch.launchForResult(fragment, SwitchApartmentFragment.class.getName(), args, requestCode);
    }

    /**
     * Shared by the main list and the search result list, so a tap behaves the same in either
     * list.
     */
    public ApartmentAdapter.OnItemClickListener itemClickListener = new SwitchApartmentListener(this, DEFAULT_INDEX);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_switch_doorplate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle extras = getArguments();
        if (extras != null) {
            communityId = extras.getLong("communityId");
            buildingId = extras.getLong("buildingId");
            buildingName = extras.getString("buildingName");
        }
        setTitle(title);

        layoutContainer = getViewById(R.id.layout_container);
        searchHintBar = getViewById(R.id.search_hint_bar);

        // The SearchView is built in code and kept detached until setSearchMode(true) puts it in
        // the navigation bar; onBackPressed later uses whether it has a parent to tell search mode
        // apart from normal mode.
        searchView = new SearchView(getContext());
        searchView.setIconified(false);
        searchView.setQueryHint(getString(R.string.menu_search));
        searchView.clearFocus();
        searchView.onActionViewExpanded();
        searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setTextSize(16);
        searchEditText.setTextColor(getResources().getColor(R.color.sdk_color_008));
        // Disabled until search mode starts, so the hidden field takes no input.
        searchEditText.setEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        searchResultLayout = getViewById(R.id.layout_search_result);

        recyclerView = getViewById(R.id.recycler_view);
        // One decoration instance is added to both the main list and the result list, so divider
        // style and height always match.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(ModuleApplication.getContext(), 1, ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.layer_list_divider_with_leftright_margin_xl), false);
        itemDecoration.setHeight(ModuleApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.divider_tiny));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        searchResultRecyclerView = getViewById(R.id.recycler_view_result);
        searchResultRecyclerView.addItemDecoration(itemDecoration);
        searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        searchHintText = getViewById(R.id.tv_search_hint);

        apartmentAdapter = new ApartmentAdapter(apartments);
        recyclerView.setAdapter(apartmentAdapter);

        searchResultAdapter = new ApartmentAdapter(searchResults);
        searchResultRecyclerView.setAdapter(searchResultAdapter);

        loadingProgress = new UiProgress(getContext(), this);
        // This UiProgress owns the state views of the main list; its loading, empty, error and
        // network-blocked states are driven by restCallback.
        loadingProgress.attach(layoutContainer, recyclerView);
        loadingProgress.loading();

        // A separate progress object for the search result layer, so search state never disturbs
        // the main list's state.
        UiProgress uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(searchResultLayout, searchResultRecyclerView);

        apartmentAdapter.setOnItemClickListener(itemClickListener);
        searchHintBar.setOnSearchBarClickListener(new SwitchApartmentListener(this, SEARCH_MODE_INDEX));
        searchResultAdapter.setOnItemClickListener(itemClickListener);

        // A no-op listener still makes the result layer clickable, so taps on its blank area are
        // consumed by it.
        searchResultLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {

            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search, so typing "3A" one key at a time runs two
                // searches, one for "3" and one for "3A".
                onSearch(s.toString());
            }
        });

        loadApartments();
    }

    /**
     * An empty keyword (as judged by Utils.isNullString) starts no task and just shows the prompt
     * text in place of results. Any other keyword cancels the running task and stores a new one in
     * searchTask, so the field only ever points at the task for the newest keyword.
     */
    private void onSearch(String queryKeyword) {
        if (Utils.isNullString(queryKeyword)) {
            searchHintText.setText(R.string.fragment_switch_doorplate_text_0);
            searchHintText.setVisibility(View.VISIBLE);
            searchResultRecyclerView.setVisibility(View.GONE);
        } else {
            if (searchTask != null) {
                searchTask.cancel(true);
            }

            searchTask = new SearchApartmentTask(this, queryKeyword);
            ThreadUtil.executeAsyncTask(searchTask);
        }
    }

    /**
     * Each task keeps its own keyword and matches list, and the shared searchResults list is
     * changed only in onPreExecute and onPostExecute, never in doInBackground.
     */
    private class SearchApartmentTask extends WeakAsyncTask<Object, Object, Object, Object> {

        final String keyword;
        final List<ApartmentBriefInfoDTO> matches = new ArrayList<>();
        public SearchApartmentTask(Object reference, String keyword) {
            super(reference);
            this.keyword = keyword;
        }

        @Override
        public void onPreExecute(Object opener) {
            // Runs on the UI thread, so the old results are gone while the background pass
            // collects new ones.
            searchResults.clear();
        }

        @Override
        public Object doInBackground(Object opener, Object... params) {
            // Fuzzy pattern matching the keyword's characters in order
            char keyChar[] = keyword.toCharArray();
            int loop = keyChar.length;
            // Each character is quoted and joined with lazy wildcards, and String.matches must
            // match the whole name. For keyword "3A" the pattern is ".*?\Q3\E.*?\QA\E.*?", which
            // matches "Room 3-A" because 3 and A appear in that order, but does not match "A-3".
            String regex = ".*?";
            for (int i=0; i<loop; i++) {
                regex += Pattern.quote(String.valueOf(keyChar[i])) + ".*?";
            }

            // Entries with a null name are skipped, so they never appear in search results.
            if (null != apartments) {
                for (ApartmentBriefInfoDTO item : apartments){
                    if (null == item || null == item.getApartmentName()){
                        continue;
                    }

                    if (item.getApartmentName().matches(regex)) {
                        matches.add(item);
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object opener, Object o) {
            // The matches replace the results as a whole; an empty match set shows the
            // no-more-results text and hides the list.
            searchResults.clear();
            searchResults.addAll(matches);
            if (searchResults != null && searchResults.size() > 0) {
                searchHintText.setVisibility(View.GONE);
                searchResultRecyclerView.setVisibility(View.VISIBLE);
                searchResultAdapter.notifyDataSetChanged();
            } else {
                searchHintText.setText(R.string.no_more_results);
                searchHintText.setVisibility(View.VISIBLE);
                searchResultRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onHomeBackClick() {
        return onBackPressed();
    }

    /**
     * Turning search on puts the SearchView in the navigation bar and focuses its field. Turning
     * it off restores the title and normal back style, removes the custom view, hides the result
     * layer and closes the keyboard.
     */
    public final void setSearchMode(boolean enabled) {
        if (enabled) {
            getNavigationBar().setCustomView(searchView);
            searchEditText.setEnabled(true);
            searchEditText.requestFocus();

            searchResultLayout.setVisibility(View.VISIBLE);
        } else {
            setTitle(title);
            getNavigationBar().setHomeBackStyle(ZlNavigationBar.HomeBackStyle.NORMAL);
            getNavigationBar().setCustomView(null);
            searchEditText.setEnabled(false);
            searchEditText.clearFocus();

            searchResultLayout.setVisibility(View.GONE);
            hideSoftInputFromWindow();
        }
    }

    @Override
    public void hideSoftInputFromWindow() {
        View currentFocus;
        IBinder token;
        InputMethodManager inputMethodManager = (InputMethodManager) ModuleApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each link in the chain is checked, so the call is skipped with no error if there is no
        // activity, no focused view or no window token.
        if (inputMethodManager != null && getActivity() != null && (currentFocus = getActivity().getCurrentFocus()) != null && (token = currentFocus.getWindowToken()) != null) {
            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * In search mode back only leaves search; otherwise it finishes the activity. It always
     * returns true, so the back press is treated as handled in both cases.
     */
    @Override
    public boolean onBackPressed() {
        if (searchView != null && searchView.getParent() != null) {
            setSearchMode(false);
        } else if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
        return true;
    }

    /**
     * The request filters by community and building name. Each call replaces the list through
     * restCallback, which is why the error and network-blocked retries can simply call it again.
     */
    public final void loadApartments() {
        ListApartmentsByMultiStatusCommand cmd = new ListApartmentsByMultiStatusCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setCommunityId(communityId);
        cmd.setBuildingName(buildingName);
        RestRequestBase request = new ListApartmentsByMultiStatusRequest(getContext(), cmd);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }


    public RestCallback restCallback = new RestCallback() {
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // A null result still clears the list, so the screen ends up in the empty state
            // instead of keeping stale apartments.
            ListApartmentsByMultiStatusResponse result = ((PmListApartmentsByMultiStatusRestResponse) response).getResponse();
            apartments.clear();
            if (result != null) {
                apartments.addAll(result.getApartments());
            }

            apartmentAdapter.notifyDataSetChanged();

            if (CollectionUtils.isEmpty(apartments)) {
                loadingProgress.loadingSuccessButEmpty();
            } else {
                loadingProgress.loadingSuccess();
            }
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            loadingProgress.error();
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
            // RUNNING shows the loading view and QUIT shows the network-blocked view; other states
            // leave the view unchanged.
            switch (restState){
                case RUNNING:
                    loadingProgress.loading();
                    break;
                case QUIT:
                    loadingProgress.networkblocked();
                    break;
            }
        }
    };

    @Override
    public void todoAfterError() {
        loadApartments();
    }

    /**
     * The empty state offers no retry, unlike the error and network-blocked states.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadApartments();
    }

    /**
     * Boxed Long fields let a caller leave an id unset as null, and launchForResult then omits
     * that id.
     */
    public static class Param {
        public Long communityId;
        public Long buildingId;
        public String buildingName;
    }
}
