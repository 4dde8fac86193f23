/*
 * Shows a paged list of activities for a tag and category. Each
 * ListActivitiesByNamespaceIdAndTagRequest loads ten items, which are appended to the shared list
 * behind the adapter. The LoadingFooter state acts as the lock: loadData runs only when it is
 * Idle, the request callbacks move it through Loading, Idle and Error, and each response sets Idle
 * or TheEnd depending on whether a next anchor came back. pageAnchor carries the paging between
 * calls, and setting it to null makes the next response count as a first page that clears the
 * list. UiProgress shows the loading, empty and network views.
 */
package com.taltevo.android.vendor.modual.communicationhall;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.activity.activity.ActivityDetailActivity;
import com.taltevo.android.modual.activity.adapter.ActivityShotsForEnterpriseAdapter;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.activity.ListActivitiesByNamespaceIdAndTagRequest;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ListActivitiesByNamespaceIdAndTagCommand;
import com.taltevo.customsp.rest.activity.ListActivitiesReponse;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivitiesByTagRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

public class CommunicationHallFragment extends BaseFragment implements AbsListView.OnScrollListener, RestCallback, UiProgress.Callback{

    /**
     * Bundle keys written by newInstance and read back in onCreateView.
     */
    public static final String KEY_TAG = "tag";
    public static final String KEY_CATEGORY_ID = "categoryId";

    public FrameLayout rootLayout;
    public ListView listView;
    public LoadingFooter loadingFooter;
    public ActivityShotsForEnterpriseAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place, so notifyDataSetChanged must
     * follow each change.
     */
    public List<ActivityDTO> activities = new ArrayList<>();
    /**
     * Anchor for the next page, taken from each response; null means the next request fetches the
     * first page.
     */
    public Long pageAnchor = null;
    public UiProgress uiProgress;
    /**
     * Set on touch scroll and cleared when scrolling goes idle; other scroll states leave it
     * unchanged, so onScroll pages only after a scroll the user started.
     */
    public boolean userScrolling = false;
    public String tag;
    /**
     * Boxed so that resetFilter can pass null for all categories; onCreateView reads it with
     * getLong, so it starts out non-null.
     */
    public Long categoryId;

    public static CommunicationHallFragment newInstance(String tag, long categoryId) {
        CommunicationHallFragment fragment = new CommunicationHallFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TAG, tag);
        args.putLong(KEY_CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 更新UI状态
     */
    public final void updateProgressState(){
        //正在加载时，不去更新界面
        if (!isAdded() || loadingFooter.getState() == LoadingFooter.State.Loading) {
            return;
        }

        // Decides between the empty view and the content view from the adapter row count alone.
        if (adapter.getCount() == 0) {
            uiProgress.loadingSuccessButEmpty();
        } else {
            uiProgress.loadingSuccess();
        }
    }

    public final void loadData(){
        // This check prevents duplicate requests: while a request is in flight the footer is
        // Loading, and after the last page it is TheEnd.
        if(loadingFooter.getState() != LoadingFooter.State.Idle){
            return;
        }
        ListActivitiesByNamespaceIdAndTagCommand cmd = new ListActivitiesByNamespaceIdAndTagCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setTag(tag);
        cmd.setCategoryId(categoryId);
        cmd.setPageSize(10);
        // A null anchor asks for the first page; onRestComplete reads it back from the command to
        // decide whether to clear the list.
        cmd.setPageAnchor(pageAnchor);
        ListActivitiesByNamespaceIdAndTagRequest request = new ListActivitiesByNamespaceIdAndTagRequest(getActivity(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_activities, container, false);
        rootLayout = (FrameLayout) root.findViewById(R.id.frame_root);
        listView = (ListView) root.findViewById(R.id.list_activities);

        loadingFooter = new LoadingFooter(getActivity());
        listView.addFooterView(loadingFooter.getView());

        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(rootLayout, listView, 8);
        uiProgress.loading();

        // The arguments are read before the loadData call at the end of this method, so the first
        // request already carries the tag and category.
        tag = getArguments().getString(KEY_TAG);
        categoryId = getArguments().getLong(KEY_CATEGORY_ID);
        adapter = new ActivityShotsForEnterpriseAdapter(getActivity(), activities);
        // The observer makes each notifyDataSetChanged refresh the progress view; it is removed
        // again in onDestroyView.
        adapter.registerDataSetObserver(adapterObserver);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(itemClickListener);
        loadData();
        return root;
    }

    @Override
    public void onDestroyView() {
        if(adapter != null){
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        super.onDestroyView();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof ActivityListActivitiesByTagRestResponse) {
            ListActivitiesReponse body = ((ActivityListActivitiesByTagRestResponse) response).getResponse();
            if (null != body) {
                pageAnchor = body.getNextPageAnchor();
                List<ActivityDTO> newActivities = body.getActivities();

                ListActivitiesByNamespaceIdAndTagCommand cmd = (ListActivitiesByNamespaceIdAndTagCommand) request.getCommand();
                // The request that produced this page had no anchor, so it was a first page: the
                // old rows are dropped, and an empty first page shows the empty state at once.
                if (cmd.getPageAnchor() == null) {
                    activities.clear();

                    if(null == newActivities || newActivities.size() == 0){
                        updateProgressState();
                    }
                }

                if (newActivities != null && newActivities.size() > 0) {
                    activities.addAll(newActivities);
                    // Example: ten new rows with a non-null anchor leave the footer Idle for
                    // another page; a null anchor, or no rows at all, sets TheEnd so that
                    // scrolling stops loading.
                    if (pageAnchor == null) {
                        loadingFooter.setState(LoadingFooter.State.TheEnd);
                    } else {
                        loadingFooter.setState(LoadingFooter.State.Idle);
                    }
                } else {
                    loadingFooter.setState(LoadingFooter.State.TheEnd);
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                updateProgressState();
            }
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Error blocks loadData until a reset sets the footer back to Idle; the full-screen
        // blocked view appears only when no rows are listed yet.
        loadingFooter.setState(LoadingFooter.State.Error);

        if (this.adapter.getCount() == 0) {
            uiProgress.networkblocked(errorCode);
        }

        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // QUIT also shows the no-network view, whether or not rows are already listed.
        switch (state) {
            case RUNNING:
                loadingFooter.setState(LoadingFooter.State.Loading);
                break;
            case DONE:
                // 加载完了，状态回到闲置
                loadingFooter.setState(LoadingFooter.State.Idle);
                break;
            case QUIT:
                loadingFooter.setState(LoadingFooter.State.Error);
                uiProgress.networkNo();
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(!userScrolling){
            return;
        }
        if(loadingFooter.getState() == LoadingFooter.State.Loading){
            return;
        }

        if(loadingFooter.getState() == LoadingFooter.State.TheEnd){
            return;
        }

        // Continues only when the last row is visible; for example, a first row of 5 plus 6
        // visible rows equals a total of 11.
        if(firstVisibleItem + visibleItemCount < totalItemCount){
            return;
        }

        if(totalItemCount == 0){
            return;
        }

        //过滤头部和尾部
        int headerCount = listView.getHeaderViewsCount();
        int footerCount = listView.getFooterViewsCount();
        // A list that holds only header and footer rows has no data rows to page past.
        if(totalItemCount == headerCount+footerCount){
            return;
        }

        if(adapter.getCount() > 0) {
            //加载更多
            loadData();
        }
    }

    //点击item打开详情
    public OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // getItemAtPosition takes the header and footer rows into account; the footer gives no
            // ActivityDTO, hence the null check.
            ActivityDTO dto = (ActivityDTO) listView.getItemAtPosition(position);
            if (dto != null) {
                // The detail screen receives the activity serialized as JSON.
                ActivityDetailActivity.actionActivity(CommunicationHallFragment.this.getActivity(),
                        GsonHelper.toJson(dto));
            }
        }
    };

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                userScrolling = false;
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                userScrolling = true;
                break;
        }
    }

    /**
     * Clears the tag and category so the next request carries no filter; forcing Idle lets
     * loadData pass its guard even after Error or TheEnd.
     */
    public void reset() {
        tag = null;
        categoryId = null;
        pageAnchor = null;
        loadingFooter.setState(LoadingFooter.State.Idle);
        loadData();
    }

    /**
     * 筛选
     * @param tag tag名称
     * @param categoryId 活动类别id
     */
    public void resetFilter(String tag, Long categoryId) {
        this.tag = tag;
        this.categoryId = categoryId;
        // Nulling the anchor makes the response count as a first page, so the filtered rows
        // replace the old ones.
        pageAnchor = null;
        loadingFooter.setState(LoadingFooter.State.Idle);
        loadData();
    }

    @Override
    public void todoAfterEmpty() {
        activities.clear();
        pageAnchor = null;
        loadingFooter.setState(LoadingFooter.State.Idle);
        loadData();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // A blocked network is retried the same way as an empty result.
        todoAfterEmpty();
    }

    @Override
    public void todoAfterError() {

    }

    public android.database.DataSetObserver adapterObserver = new android.database.DataSetObserver(){
        @Override
        public void onChanged() {
            // Runs on every notifyDataSetChanged, which keeps the empty or content view in line
            // with the adapter.
            updateProgressState();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };
}
