/*
 * Shows the user's door keys in a paged, pull-to-refresh list fetched from one of two REST
 * endpoints chosen by the launch type: the admin key list for TYPE_ALL, the facial-recognition key
 * list otherwise. onCreate wires up the list, loading footer and progress overlay, then sends the
 * first page request and a photo-sync status request. Every reply comes back through the
 * RestCallback methods, which switch on the request id: 1003 for admin keys, 1002 for facial keys
 * and 2 for photo sync. Each endpoint keeps its own page anchor, and a null anchor means the first
 * page. Scrolling to the bottom while the footer is Idle requests the next page with the stored
 * anchor.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.GetPhotoSyncResultRequest;
import com.taltevo.bridetia.rest.bridetia.GetPhotoSyncResultResponse;
import com.taltevo.bridetia.rest.bridetia.GetPhotoSyncResultRestResponse;
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyCommand;
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyRequest;
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyRestResponse;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserResponse;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserCommand;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRequest;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserResponse;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.AddressItemClickListener;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.TempAuthorizeActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.adapter.MyKeyAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

import app.bridetia.monitor.ListenerDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The activity is its own scroll listener and REST callback, so paging and reply handling share
 * the keys list, adapter and footer state held in the fields below.
 */
public class MyKeysActivity extends BaseFragmentActivity
        implements AbsListView.OnScrollListener, RestCallback {
    /**
     * Values for the "type" extra. Any value other than TYPE_ALL takes the facial-recognition
     * path, not only TYPE_FACE.
     */
    public final static int TYPE_ALL = 0;
    public final static int TYPE_FACE = 1;
    /**
     * Stores the list type under the "type" extra, which onCreate reads back with a default of
     * TYPE_ALL.
     */
    public static void actionActivity(Context context, int type) {
        Intent intent = new Intent(context, MyKeysActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public SwipeRefreshLayout swipeRefreshLayout;
    public ListView listView;
    public LoadingFooter loadingFooter;
    public MyKeyAdapter adapter;
    /**
     * The adapter is given this same list instance, so replies mutate it in place and then call
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    public List<AesUserKeyDTO> keys = new ArrayList<>();
    /**
     * A touch scroll sets this and only the idle state clears it, so it stays true through a fling
     * that follows a drag.
     */
    public boolean isScrolling;
    public UiProgress uiProgress;

    public int type;
    /**
     * A null anchor asks for the first page. After a reply, null also means no further page
     * exists, which the empty-state checks rely on.
     */
    public Long adminPageAnchor = null;
    public Long facialPageAnchor = null;

    public FrameLayout topLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_accesscontrol_mykey);

        // A missing extra gives 0, which is TYPE_ALL.
        type = getIntent().getIntExtra("type", 0);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        listView = (ListView)findViewById(R.id.listView);
        loadingFooter = new LoadingFooter(this);
        // The footer is added as a non-selectable view and counts toward totalItemCount in
        // onScroll, which the header and footer check there accounts for.
        listView.addFooterView(loadingFooter.getView(), null, false);
        adapter = new MyKeyAdapter(keys);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        swipeRefreshLayout.setOnRefreshListener(new ListenerDispatcher(this));
        loadingFooter.setState(LoadingFooter.State.Idle);

        topLayout = (FrameLayout) findViewById(R.id.top_layout);
        uiProgress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {

            }

            @Override
            public void todoAfterError() {

            }

            @Override
            public void todoAfterNetworkBlocked() {

            }
        });
        uiProgress.attach(topLayout, swipeRefreshLayout);
        listView.setOnItemClickListener(new AddressItemClickListener(this));
        // TYPE_ALL makes the auth type clickable and loads admin keys. Any other type loads facial
        // keys with it disabled. Both start with a null anchor, so the first reply replaces the
        // list.
        if(type == TYPE_ALL) {
            adapter.setAuthTypeClickable(true);
            listAdminAesUserKey();
        } else {
            adapter.setAuthTypeClickable(false);
            listFacialRecognitionKeyByUser();
        }

        // Sent alongside the key request under id 2, and handled in the case 2 branch of
        // onRestComplete.
        GetPhotoSyncResultRequest photoSyncRequest = new GetPhotoSyncResultRequest(this);
        photoSyncRequest.setId(2);
        photoSyncRequest.setRestCallback(this);
        this.executeRequest(photoSyncRequest.call());

    }
    /**
     * Opens the temporary-authorization screen for the key at this position. A missing door id is
     * passed as 0 and a missing door name as a single space.
     */
    public void authorize(int position) {
        AesUserKeyDTO dto = keys.get(position);
        // The card background cycles through four gradients by list position
        int resId;
        // Example: position 6 gives 6 % 4 = 2, the grey gradient, and position 7 gives 3, the blue
        // one.
        switch (position % 4) {
            case 0:
                resId = R.drawable.bridetia_shape_bg_gradient_dark;
                break;
            case 1:
                resId = R.drawable.bridetia_shape_bg_gradient_brown;
                break;
            case 2:
                resId = R.drawable.bridetia_shape_bg_gradient_grey;
                break;
            case 3:
                resId = R.drawable.bridetia_shape_bg_gradient_blue;
                break;
            default:
                resId = R.drawable.bridetia_shape_bg_gradient_dark;
                break;
        }
        TempAuthorizeActivity.actionActivity(this, dto.getHardwareId(),
                dto.getDoorId() == null ? 0L : dto.getDoorId(),
                dto.getDoorName() == null ? " " : dto.getDoorName(),
                resId);
    }
    /**
     * Asks for up to 15 admin keys starting at adminPageAnchor. The reply arrives under id 1003,
     * and that branch reads the anchor back from the command to decide whether to clear the list.
     */
    public void listAdminAesUserKey() {
        ListAdminAesUserKeyCommand command = new ListAdminAesUserKeyCommand();
        command.setPageAnchor(this.adminPageAnchor);
        command.setPageSize(15);
        ListAdminAesUserKeyRequest request = new ListAdminAesUserKeyRequest(this, command);
        request.setId(1003);
        request.setRestCallback(this);
        this.executeRequest(request.call());
    }
    /**
     * Same paging scheme as the admin request, using facialPageAnchor, with the reply arriving
     * under id 1002.
     */
    public void listFacialRecognitionKeyByUser() {
        ListFacialRecognitionKeyByUserCommand command = new ListFacialRecognitionKeyByUserCommand();
        command.setPageAnchor(this.facialPageAnchor);
        command.setPageSize(15);
        ListFacialRecognitionKeyByUserRequest request = new ListFacialRecognitionKeyByUserRequest(this, command);
        request.setId(1002);
        request.setRestCallback(this);
        this.executeRequest(request.call());
    }
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1002: {
                // A null anchor on the sent command marks a first-page load, so the old keys are
                // dropped before the new page is appended. Later pages only append.
                if(((ListFacialRecognitionKeyByUserCommand)request.getCommand()).getPageAnchor() == null) {
                    keys.clear();
                }
                ListFacialRecognitionKeyByUserResponse target = ((ListFacialRecognitionKeyByUserRestResponse)response).getResponse();
                if(target != null) {
                    // An empty page ends paging without changing the stored anchor or redrawing
                    // the list.
                    if(CollectionUtils.isNotEmpty(target.getAesUserKeys())) {
                        keys.addAll(target.getAesUserKeys());
                        adapter.notifyDataSetChanged();
                        Long nextPageAnchor = target.getNextPageAnchor();
                        this.facialPageAnchor = nextPageAnchor;
                        if (nextPageAnchor != null) {
                            loadingFooter.setState(LoadingFooter.State.Idle);
                        } else {
                            loadingFooter.setState(LoadingFooter.State.TheEnd);
                        }
                    } else {
                        loadingFooter.setState(LoadingFooter.State.TheEnd);
                    }
                }
                // The empty placeholder is shown only when no further page is expected and no rows
                // are shown. For example, a first-page reply with no keys leaves the anchor null
                // and the count at 0.
                if(this.facialPageAnchor == null && adapter.getCount() == 0) {
                    uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_empty_key_placeholder));
                } else {
                    uiProgress.loadingSuccess();
                }
            }
            break;
            case 1003: {
                if(((ListAdminAesUserKeyCommand)request.getCommand()).getPageAnchor() == null) {
                    keys.clear();
                }
                ListAesUserKeyByUserResponse target = ((ListAdminAesUserKeyRestResponse)response).getResponse();
                if(target != null) {
                    // Top keys are appended ahead of the regular keys of the same page, so on the
                    // first page they lead the list.
                    if(CollectionUtils.isNotEmpty(target.getTopKeys())) {
                        keys.addAll(target.getTopKeys());
                    }
                    if(CollectionUtils.isNotEmpty(target.getAesUserKeys())) {
                        keys.addAll(target.getAesUserKeys());
                    }

                    // Unlike the facial branch, this one redraws and updates the anchor whenever a
                    // body exists, even if both lists are empty.
                    adapter.notifyDataSetChanged();
                    Long nextPageAnchor = target.getNextPageAnchor();
                    this.adminPageAnchor = nextPageAnchor;
                    if (nextPageAnchor != null) {
                        loadingFooter.setState(LoadingFooter.State.Idle);
                    } else {
                        loadingFooter.setState(LoadingFooter.State.TheEnd);
                    }
                }
                if(this.adminPageAnchor == null && adapter.getCount() == 0) {
                    uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_empty_key_placeholder));
                } else {
                    uiProgress.loadingSuccess();
                }
                // The admin reply stops the refresh spinner here, which is why the state handler
                // below handles only QUIT for id 1003.
                if(swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);
            }
            break;
            case 2: {
                if(response != null) {
                    GetPhotoSyncResultResponse target = ((GetPhotoSyncResultRestResponse)response).getResponse();
                    if(target != null && target.getFaceSyncStatus() != null)
                    {
                        byte faceSyncStatus = target.getFaceSyncStatus();
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // An error on either key request resets the footer to Idle, so a later scroll retries the
        // same anchor. The error state is shown only when the list has no rows. The photo-sync
        // request has no branch here.
        switch (request.getId()) {
            case 1002: {
                loadingFooter.setState(LoadingFooter.State.Idle);
                if(adapter.getCount() == 0)
                    uiProgress.error(getString(R.string.load_data_error_2));
                swipeRefreshLayout.setRefreshing(false);
            }
            break;
            case 1003: {
                loadingFooter.setState(LoadingFooter.State.Idle);
                if(adapter.getCount() == 0)
                    uiProgress.error(getString(R.string.load_data_error_2));
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // For id 1002, DONE is where the refresh spinner stops, because the facial reply branch
        // does not stop it. QUIT turns a Loading footer back to Idle so paging can be retried. It
        // shows the network-blocked state only when offline with an empty list, and otherwise
        // clears the overlay.
        switch (request.getId()) {
            case 1002: {
                switch (state) {
                    case DONE:
                        if(swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        break;
                    case QUIT:
                        swipeRefreshLayout.setRefreshing(false);
                        if(loadingFooter.getState() == LoadingFooter.State.Loading)
                            loadingFooter.setState(LoadingFooter.State.Idle);
                        if(!TaltevoApp.getNetHelper().isConnected() && adapter.getCount() == 0) {
                            uiProgress.networkblocked();
                        } else {
                            uiProgress.loadingSuccess();
                        }
                        break;
                }
            }
            break;
            case 1003: {
            	 // The admin request handles only QUIT, with the same footer and overlay rules as
            	 // the facial one.
            	 switch (state) {
                 case QUIT:
                     swipeRefreshLayout.setRefreshing(false);
                     if(loadingFooter.getState() == LoadingFooter.State.Loading)
                         loadingFooter.setState(LoadingFooter.State.Idle);
                     if(!TaltevoApp.getNetHelper().isConnected() && adapter.getCount() == 0) {
                         uiProgress.networkblocked();
                     } else {
                         uiProgress.loadingSuccess();
                     }
                     break;
                 }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // The handler acts only during a user scroll, and never while a page is loading or after
        // the last page. Together with the Loading state set below, this stops one scroll from
        // sending the same request twice.
        if (!isScrolling) {
            return;
        }
        if (loadingFooter.getState() == LoadingFooter.State.Loading
                || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }
        // Fires when the last row is visible. Example: 15 keys plus the footer give totalItemCount
        // 16, and with firstVisibleItem 8 and 8 visible rows, 8 + 8 >= 16 asks for the next page.
        if (firstVisibleItem + visibleItemCount >= totalItemCount
                && totalItemCount != 0) {
            int headerViewsCount = listView.getHeaderViewsCount();
            // Skips the case where the list holds only header and footer views with no key rows.
            if (totalItemCount != listView.getFooterViewsCount() + headerViewsCount) {
                if(adapter.getCount() > 0) {
                    // The footer goes to Loading before the request, so onScroll returns early
                    // until a reply, error or QUIT moves it back to Idle or TheEnd.
                    loadingFooter.setState(LoadingFooter.State.Loading);
                    if(type == TYPE_ALL) {
                        listAdminAesUserKey();
                    } else {
                        listFacialRecognitionKeyByUser();
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // SCROLL_STATE_FLING falls to default and keeps the flag, so a fling after a drag can
        // still load the next page.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                isScrolling = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                isScrolling = true;
                break;
            default:
                break;
        }
    }
}
