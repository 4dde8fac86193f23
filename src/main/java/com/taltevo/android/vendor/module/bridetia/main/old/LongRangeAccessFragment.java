/*
 * Lists the user's remote-openable access keys page by page in a ListView, and lets a key send a
 * remote door-open request. loadData builds a list command with rightRemote 1 and the current
 * pageAnchor. Its callback refills or extends the shared keys list that the adapter reads,
 * advances pageAnchor, and updates the footer, UiProgress and the refresh spinner. onCreateView
 * must run before loadData, because loadData uses the footer, adapter and progress objects it
 * creates. onViewCreated starts the first load and onScroll asks for later pages. remoteOpenDoor
 * sets a key's status to 100 while its request runs and back to 0 on error or completion.
 */
package com.taltevo.android.vendor.module.bridetia.main.old;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bridetia.monitor.ListenerDispatcher;

import com.taltevo.bridetia.rest.bridetia.BridetiaRemoteOpenCommand;
import com.taltevo.bridetia.rest.bridetia.BridetiaRemoteOpenRequest;
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyCommand;
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyRequest;
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.adapter.LongrangeAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;

@Deprecated
public class LongRangeAccessFragment extends BaseFragment implements AbsListView.OnScrollListener, UiProgress.Callback {

    public SwipeRefreshLayout swipeRefreshLayout;
    public FrameLayout topLayout;
    public UiProgress uiProgress;
    /**
     * Passed to LongrangeAdapter in onCreateView. The callbacks change this list in place and then
     * call notifyDataSetChanged, so the list must not be replaced with a new object.
     */
    public ArrayList<AesUserKeyDTO> keys = new ArrayList<>();
    public LongrangeAdapter adapter;
    public ListView listView;
    public LoadingFooter loadingFooter;
    /**
     * Null before the first load means the next request is for the first page. After a response,
     * it holds the server's next anchor, and null then means there are no more pages.
     */
    public Long pageAnchor = null;
    /**
     * True only between a touch-drag start and the next idle state. onScroll ignores all calls
     * while it is false.
     */
    public boolean scrolling;

    public static LongRangeAccessFragment newInstance() {
        return new LongRangeAccessFragment();
    }

    public void loadData(){

        ListAdminAesUserKeyCommand cmd = new ListAdminAesUserKeyCommand();
        cmd.setRightRemote((byte)1);
        cmd.setPageAnchor(pageAnchor);
        RestRequestBase request = new ListAdminAesUserKeyRequest(getContext(), cmd);
        // Both values are captured now because the callback runs later, after pageAnchor may have
        // changed. The callback decides between clearing and appending by the anchor this request
        // actually used.
        final Long requestAnchor = pageAnchor;
        // The footer state before this load lets restoreFooter undo the Loading state set on the
        // next line. Example: Normal becomes Loading, then goes back to Normal when the request
        // ends.
        final LoadingFooter.State footerState = loadingFooter.getState();
        loadingFooter.setState(LoadingFooter.State.Loading);

        request.setRestCallback(new RestCallback() {

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                // The full-page error is shown only when nothing is listed; keys loaded earlier
                // stay visible after a failed page.
                if(adapter.getCount() == 0){
                    uiProgress.error(getString(R.string.load_data_error_2));
                }
                restoreFooter(footerState);
                swipeRefreshLayout.setRefreshing(false);
                return false;
            }

            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponseBase) {
                // This early return leaves the footer and the refresh spinner unchanged.
                if (request == null || restResponseBase == null)
                    return false;

                ListAdminAesUserKeyRestResponse response = (ListAdminAesUserKeyRestResponse)restResponseBase;
                if (response.getResponse() != null){
                        // The first page (no anchor) replaces the whole list, so top keys always
                        // come first; later pages append their regular keys after it.
                        if (requestAnchor == null)
                            keys.clear();
                        if (response.getResponse().getTopKeys() != null)
                            keys.addAll(response.getResponse().getTopKeys());
                        if (response.getResponse().getAesUserKeys() != null)
                            keys.addAll(response.getResponse().getAesUserKeys());
                    adapter.notifyDataSetChanged();

                }

                // A response with no body keeps the current anchor. A null anchor means there
                // are no more pages, and the footer then stops further loads.
                restoreFooter(footerState);
                if (response.getResponse() != null)
                    pageAnchor = response.getResponse().getNextPageAnchor();
                // This runs after restoreFooter, so TheEnd is set last and is not overwritten by
                // the saved state.
                if (pageAnchor == null){
                    loadingFooter.setState(LoadingFooter.State.TheEnd);
                }

                if(adapter.getCount() == 0){
                    uiProgress.loadingSuccessButEmpty("暂无可用钥匙");
                } else {
                    uiProgress.loadingSuccess();
                }
                swipeRefreshLayout.setRefreshing(false);
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
                switch (restState) {
                case QUIT:
                    restoreFooter(footerState);
                    swipeRefreshLayout.setRefreshing(false);
                    // When a request quits, the offline screen is shown only if there is no
                    // connection and the list is empty. In every other case the content view is
                    // shown.
                    if (!TaltevoApp.getNetHelper().isConnected() && adapter.getCount() == 0) {
                        uiProgress.networkNo();
                    } else {
                        uiProgress.loadingSuccess();
                    }
                    break;
                }
            }
        });
        executeRequest(request.call());
    }

    /**
     * Reverts the footer only if it still shows Loading and the saved state was something else.
     * Example: saved Normal with current Loading gives Normal. If the footer has already left
     * Loading, for example to TheEnd, it is left alone.
     */
    private void restoreFooter(LoadingFooter.State footerState) {
        if (loadingFooter.getState() == LoadingFooter.State.Loading && footerState != LoadingFooter.State.Loading) {
            loadingFooter.setState(footerState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bridetia_fragment_accesscontrol_long_range, container, false);
        swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        listView = (ListView)view.findViewById(R.id.listView);
        loadingFooter = new LoadingFooter(this.getContext());
        // The footer is added as a non-selectable view and is counted in onScroll's
        // totalItemCount, which is why onScroll subtracts the header and footer counts.
        listView.addFooterView(loadingFooter.getView(),null,false);

        adapter = new LongrangeAdapter(this.getContext(),keys);

        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);

        swipeRefreshLayout.setOnRefreshListener(new ListenerDispatcher(this));

        topLayout = (FrameLayout)view.findViewById(R.id.top_layout);

        uiProgress = new UiProgress(this.getContext(), this);
        uiProgress.attach(topLayout, swipeRefreshLayout);
        // The loading state stays until the first request completes, errors or quits.
        uiProgress.loading();

        return view;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a user drag can trigger a load. onScroll calls that come from layout changes while
        // the list is idle are ignored.
        if (!scrolling) {
            return;
        }

        // Skips a new load while one is running (Loading) or after the last page (TheEnd).
        if (loadingFooter.getState() == LoadingFooter.State.Loading || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        // Fires when the last visible row reaches the end. Example: first 5 plus visible 8 gives
        // 13, which is at least a total of 13, so a load starts.
        if ((firstVisibleItem + visibleItemCount) >= totalItemCount && totalItemCount != 0) {
            int headerViews = listView.getHeaderViewsCount();

            // A total equal to header plus footer count means only decorations are present.
            // Example: 0 headers and 1 footer with a total of 1 starts no load.
            if (totalItemCount != (headerViews + listView.getFooterViewsCount())) {
                if(adapter.getCount() > 0){
                    loadData();
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                scrolling = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
            // A fling keeps the flag from the drag that started it, so flinging to the bottom can
            // still load the next page.
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                break;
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    /**
     * An authId of 0 does nothing. position indexes keys and must still point to the same key when
     * the callback runs, since keys may be cleared and refilled by loadData meanwhile.
     */
    public void remoteOpenDoor(final int position,final long authId){
        if(0!=authId){
            showProgress("开始远程开门");
            BridetiaRemoteOpenCommand cmd = new BridetiaRemoteOpenCommand();
            cmd.setAuthId(authId);
            // Status 100 marks the key as busy. The adapter is not notified here; the callbacks
            // reset the status to 0 and then refresh the list.
            keys.get(position).setStatus(100);

            RestRequestBase request = new BridetiaRemoteOpenRequest(getContext(), cmd);
            request.setRestCallback(new RestCallback() {

                @Override
                public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                    keys.get(position).setStatus(0);
                    adapter.notifyDataSetChanged();
                    hideProgress();
                    return false;
                }

                @Override
                public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponseBase) {
                    if (request == null || restResponseBase == null)
                        return false;

                    keys.get(position).setStatus(0);
                    adapter.notifyDataSetChanged();
                    ToastManager.showToastShort(getContext(), "开门指令发送成功");
                    hideProgress();

                    return true;
                }

                @Override
                public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {

                }
            });
            executeRequest(request.call());
        }
    }
}
