/*
 * Shows the door authorization history as a paged list, appending each page to authRecords, which
 * the adapter reads directly. pageAnchor carries the server's next-page token between loadData
 * calls; when sent, null means the first page, and when received, null means the last page. The
 * footer's state gates paging: loadData sets Loading, and a reply sets Idle or TheEnd. onScroll
 * fetches only while the footer is Idle and the user is dragging. Refreshes clear authRecords,
 * reset the anchor and load again, while uiProgress switches between the loading, content, empty,
 * error and no-network views.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.bridetia.rest.bridetia.ListAuthHistoryRequest;
import com.taltevo.bridetia.rest.bridetia.ListAuthHistoryRestResponse;
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.adapter.AuthorizerecordAdapter;
import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordDetailActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class AuthorizerecordActivity extends BaseFragmentActivity
        implements OnScrollListener, UiProgress.Callback {
    public static void actionActivity(Context context) {
        ActivityStarter.start(context, AuthorizerecordActivity.class);
    }

    public ListView listView;
    public AuthorizerecordAdapter adapter;
    public UiProgress uiProgress;
    public FrameLayout topLayout;


    public boolean userScrolling;
    public LoadingFooter footer;

    public ArrayList<DoorAuthDTO> authRecords = new ArrayList<>();
    /**
     * Null asks for the first page. After each reply it holds the anchor to send for the next
     * page.
     */
    public Long pageAnchor = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_accesscontrol_authorizerecord);
        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar,true);

        listView = (ListView)findViewById(R.id.listView);

        // init foot
        footer = new LoadingFooter(this);
        // The footer is added as a non-selectable view, so it is not clickable as an item, but it
        // still counts in onScroll's totalItemCount.
        listView.addFooterView(footer.getView(), null, false);

        // init adapter
        adapter = new AuthorizerecordAdapter(this, authRecords);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen with the record as JSON and request code 1. RESULT_OK
                // from it triggers a full reload in onActivityResult.
                DoorAuthDTO dto = (DoorAuthDTO) parent.getItemAtPosition(position);
                TempAuthRecordDetailActivity.actionActivityForResult(AuthorizerecordActivity.this, GsonHelper.toJson(dto), 1);
            }
        });

        topLayout = (FrameLayout)findViewById(R.id.top_layout);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(topLayout, listView);
        uiProgress.loading();

        loadPageAndScrollToTop();
    }


    /**
     * Appends rather than replaces, so any caller that wants fresh data must clear authRecords
     * first.
     */
    public void loadData() {
        footer.setState(LoadingFooter.State.Loading);
        ListDoorAuthCommand cmd = new ListDoorAuthCommand();
        cmd.setPageAnchor(pageAnchor);
        ListAuthHistoryRequest request = new ListAuthHistoryRequest(this, cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public void onRestStateChanged(RestRequestBase base, RestRequestBase.RestState state) {
                switch (state) {
                    // If the request ends while the footer is still Loading, the footer drops back
                    // to Idle so scrolling can try again. With no connection and no rows it shows
                    // the no-network view; with rows it shows the list.
                    case QUIT:
                        if (footer.getState() == LoadingFooter.State.Loading) {
                            footer.setState(LoadingFooter.State.Idle);
                        }
                        if (!TaltevoApp.getNetHelper().isConnected() && adapter.getCount() == 0) {
                            uiProgress.networkNo();
                        } else if (adapter.getCount() > 0) {
                            uiProgress.loadingSuccess();
                        }
                        break;
                }
            }

            @Override
            public boolean onRestComplete(RestRequestBase base, RestResponseBase response) {
                if (base == null || response == null) {
                    return false;
                }
                // A null body is treated as having no next anchor. A null next anchor marks the
                // last page.
                pageAnchor = ((ListAuthHistoryRestResponse)response).getResponse() != null
                        ? ((ListAuthHistoryRestResponse)response).getResponse().getNextPageAnchor() : null;
                if (pageAnchor == null) {
                    footer.setState(LoadingFooter.State.TheEnd);
                } else {
                    footer.setState(LoadingFooter.State.Idle);
                }
                if (((ListAuthHistoryRestResponse)response).getResponse() != null &&
                        ((ListAuthHistoryRestResponse)response).getResponse().getDtos() != null) {
                    authRecords.addAll(((ListAuthHistoryRestResponse)response).getResponse().getDtos());
                }
                adapter.notifyDataSetChanged();

                // Checks the total row count, not just this page, so an empty later page keeps the
                // list visible.
                if(adapter.getCount() == 0){
                    uiProgress.loadingSuccessButEmpty("暂无授权记录");
                } else {
                    uiProgress.loadingSuccess();
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase base, int errorCode, String message) {
                footer.setState(LoadingFooter.State.Idle);
                // The error view replaces the list only when nothing is loaded. With rows already
                // shown, the footer returns to Idle so a later scroll retries the same anchor.
                if (adapter.getCount() == 0) {
                    uiProgress.error(getString(R.string.load_data_error_2));
                }
                return false;
            }
        });
        executeRequest(request.call());
    }

    /**
     * Does not clear authRecords. Every refresh caller clears it first; otherwise the first page
     * would be appended after the existing rows.
     */
    public void loadPageAndScrollToTop() {
        ListViewUtils.smoothScrollListViewToTop(listView);
        footer.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        loadData();
    }


    @Override
    public void todoAfterError() {
        authRecords.clear();
        loadPageAndScrollToTop();
    }


    @Override
    public void todoAfterEmpty() {

    }

    /**处理 无网络**/
    @Override
    public void todoAfterNetworkBlocked(){
        authRecords.clear();
        loadPageAndScrollToTop();
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    authRecords.clear();
                    //需重新刷新
                    loadPageAndScrollToTop();
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // userScrolling turns true on a touch scroll and false on idle, so onScroll calls caused
        // by layout alone never fetch.
        if (!userScrolling) {
            return;
        }

        // Skips loading while a request is marked as loading or after the last page. loadData sets
        // Loading, so rapid scrolls do not issue overlapping requests.
        if (footer.getState() == LoadingFooter.State.Loading
                || footer.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        //滚动到最后一个item，加载下一页
        if ((firstVisibleItem + visibleItemCount >= totalItemCount) && totalItemCount != 0) {
            int n = listView.getHeaderViewsCount();
            // Skips when the list holds only header and footer views, that is, no records.
            if (totalItemCount != listView.getFooterViewsCount() + n) {
                if (adapter.getCount() > 0) {
                    loadData();
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                // The fling state leaves the flag unchanged, so a fling that follows a drag can
                // still load a page.
                userScrolling = false;
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                userScrolling = true;
                break;
        }
    }


}
