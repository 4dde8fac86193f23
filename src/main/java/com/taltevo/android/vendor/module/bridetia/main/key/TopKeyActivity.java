/*
 * Lets the user choose and order top keys. It loads the user's door authorizations split into a
 * top list and a common list, and moves entries between the two when a ChangeEvent arrives on
 * EventBus. The top list can be reordered by dragging, and confirm passes the top list's ids to
 * handler.setTopKeyList. The flags authChanged and orderChanged record whether anything was
 * edited: confirm skips the request when both are false, and a successful response posts
 * UpdateEvent and closes the screen only when one is set. Load failures and dropped requests are
 * shown through UiProgress, whose retry callbacks reload the list.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.taltevo.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthResponse;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.BridetiaHandler;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.adapter.CommonKeyAdapter;
import com.taltevo.android.vendor.module.bridetia.main.key.adapter.TopKeyAdapter;
import com.taltevo.android.vendor.module.bridetia.main.key.event.ChangeEvent;
import com.taltevo.android.vendor.module.bridetia.main.key.event.UpdateEvent;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class TopKeyActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public static final int DEFAULT_VALUE = 0;

    public View barDivider;
    public RecyclerView topRecycler;
    public RecyclerView commonRecycler;
    public TextView emptyHint;
    public View divider;
    public UiProgress progress;
    public TopKeyAdapter topAdapter;
    public CommonKeyAdapter commonAdapter;
    /**
     * These are the backing lists given to the adapters in onCreate; a reload clears and refills
     * them before notifying the adapters.
     */
    public List<DoorAuthLiteDTO> topAuths = new ArrayList<>();
    public List<DoorAuthLiteDTO> commonAuths = new ArrayList<>();

    /**
     * Set when an entry moves between lists (authChanged) or a drag ends in the top list
     * (orderChanged); together they decide whether confirm sends anything and whether a 200
     * response closes the screen.
     */
    public boolean authChanged;
    public boolean orderChanged;

    /**
     * Bridges REST calls to this screen. Requests run through the activity's executeRequest, and
     * results are dispatched by request id: 1 carries the auth lists, and 8 carries an error code
     * where 200 may close the screen.
     */
    public BridetiaHandler handler = new BridetiaHandler(this) {
        @Override
        public void call(Request request) {
            TopKeyActivity.this.executeRequest(request);
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch(request.getId()) {
                case 1: {
                    ListUserAuthResponse resp = ((ListUserAuthRestResponse)response).getResponse();
                    List<DoorAuthLiteDTO> topAuths = resp.getTopAuths();
                    // Data replaces what was loaded before, so a reload shows each entry once.
                    TopKeyActivity.this.topAuths.clear();
                    commonAuths.clear();
                    // The divider is shown only when the server returns top entries; the empty
                    // cases are handled after both lists are filled.
                    if (CollectionUtils.isNotEmpty(topAuths)){
                        TopKeyActivity.this.topAuths.addAll(topAuths);
                        divider.setVisibility(View.VISIBLE);
                    }
                    topAdapter.notifyDataSetChanged();

                    List<DoorAuthLiteDTO> auths = resp.getAuths();
                    if (CollectionUtils.isNotEmpty(auths)){
                        commonAuths.addAll(auths);
                    }
                    commonAdapter.notifyDataSetChanged();

                    // The whole screen shows the empty state only when both lists are empty, so
                    // with either list filled the content stays visible.
                    if (topAdapter.getItemCount() == 0 && commonAdapter.getItemCount() == 0){
                        progress.loadingSuccessButEmpty();
                    } else {
                        progress.loadingSuccess();
                    }

                    // An empty top list keeps its space through INVISIBLE and shows the hint in
                    // its place.
                    if (topAdapter.getItemCount() == 0){
                        divider.setVisibility(View.INVISIBLE);
                        emptyHint.setVisibility(View.VISIBLE);
                    }

                    break;
                }

                case 8: {
                    // Only error code 200 is acted on; any other code leaves the screen open with
                    // no message from this handler.
                    switch (response.getErrorCode()){
                        case 200:
                            // can finish when auth or order changed
                            if (authChanged || orderChanged){
                                // UpdateEvent goes both to EventBus and to the LiveEventBus
                                // channel "top_key", so subscribers on either bus are told before
                                // the screen closes.
                                EventBus.getDefault().post(new UpdateEvent());
                                LiveEventBus.get("top_key").post(new UpdateEvent());
                                finish();
                            }
                            break;
                    }
                    break;
                }
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int error, String message) {
            boolean handle = true;
            switch(request.getId()) {
                case 1: {
                    if (topAdapter.getItemCount() == 0 && commonAdapter.getItemCount() == 0){
                        progress.error(getString(R.string.load_data_error_2));
                    } else {
                        ToastManager.show(TopKeyActivity.this, R.string.load_data_error);
                    }
                    break;
                }

                // Errors from any other request return false, so they are not marked as handled
                // here.
                default:
                    handle = false;
                    break;
            }
            return handle;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // A request that ends in QUIT shows a no-network state when offline and a
            // blocked-network state otherwise; the UiProgress callbacks below retry from either.
            if (state == RestRequestBase.RestState.QUIT){
                if (!TaltevoApp.getNetHelper().isConnected()){
                    progress.networkNo();
                } else {
                    progress.networkblocked();
                }
            }
        }

        @Override
        public void cancel(Request request) {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }
    };

    /**
     * Entry point for other screens; it passes no extras because the data is fetched in onCreate.
     */
    public static void actionActivity(Context context){
        ActivityStarter.start(context, TopKeyActivity.class);
    }

    @Override
    public void finish() {
        // Runs after super.finish, so every close path uses the bottom exit animation, including
        // cancel and a successful save.
        super.finish();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ChangeEvent event){
        authChanged = true;
        DoorAuthLiteDTO data = event.data;
        LinearLayout.LayoutParams layoupParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (event.isTop){
            //move into top key list, insert at last, at most 10
            int size = topAdapter.getItemCount();
            // With 10 entries already on top the move is refused, so the top list holds at most
            // 10; an 11th move shows a toast and both lists stay as they were.
            if (size >= 10){
                ToastManager.showToastShort(this, R.string.bridetia_top_key_limit);
                return;
            }
            commonAdapter.getData().remove(data);
            commonAdapter.notifyItemRemoved(event.position);
            divider.setVisibility(View.VISIBLE);
            emptyHint.setVisibility(View.GONE);
            topAdapter.getData().add(data);
            // getItemCount is read after the add, so one is subtracted to get the new item's
            // index.
            topAdapter.notifyItemInserted(topAdapter.getItemCount() - 1);
            // Both recyclers get new MATCH_PARENT by WRAP_CONTENT params, so each re-measures to
            // its new item count inside the scroll view.
            topRecycler.setLayoutParams(layoupParams);
            commonRecycler.setLayoutParams(layoupParams);
            topRecycler.setNestedScrollingEnabled(true);
        } else {
            //move into common key list
            topAdapter.getData().remove(data);
            topAdapter.notifyItemRemoved(event.position);
            // Removing the last top entry brings back the same empty look that a load gives.
            if (topAdapter.getItemCount() == 0){
                divider.setVisibility(View.INVISIBLE);
                emptyHint.setVisibility(View.VISIBLE);
            }
            commonAdapter.getData().add(event.data);
            commonAdapter.notifyItemInserted(commonAdapter.getItemCount() - 1);
            topRecycler.setLayoutParams(layoupParams);
            commonRecycler.setLayoutParams(layoupParams);
            commonRecycler.setNestedScrollingEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_top_key);
        // Registered here and removed in onDestroy, so ChangeEvent is received only while the
        // screen exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .statusBarDarkFont(true)
                .init();
        // UiProgress wraps the root view and starts in the loading state; the list request's
        // result moves it to success, empty or error.
        progress = new UiProgress(this, this);
        progress.attach((ViewGroup) findViewById(android.R.id.content), findViewById(R.id.root));
        progress.loading();

        ((TextView)findViewById(R.id.tv_cancel)).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                TopKeyActivity.this.finish();
            }
        });
        ((TextView)findViewById(R.id.tv_confirm)).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                List<DoorAuthLiteDTO> data = topAdapter.getData();
                if (!authChanged && !orderChanged){
                    TopKeyActivity.this.finish();
                } else {
                    // Ids are taken in the top adapter's current order, which reflects drags, and
                    // joined with underscores: ids 5, 12 and 7 give "5_12_7".
                    ArrayList<Long> topKeyList = new ArrayList<>();
                    for (DoorAuthLiteDTO dto : data) {
                        topKeyList.add(dto.getId());
                    }
                    String topKeys = StringUtils.join(topKeyList, "_");
                    handler.setTopKeyList(topKeys);
                }
            }
        });

        barDivider = findViewById(R.id.bar_divider);
        NestedScrollView nestedScrollView = findViewById(R.id.scroll_view);
        nestedScrollView.setOnScrollChangeListener(new TopKeyActivityListener(this, 0));

        divider = findViewById(R.id.divider);
        emptyHint = (TextView) findViewById(R.id.tv_empty_hint);

        topRecycler = (RecyclerView) findViewById(R.id.rv_top);
        commonRecycler = (RecyclerView) findViewById(R.id.rv_common);
        topRecycler.setLayoutManager(new LinearLayoutManager(this));
        commonRecycler.setLayoutManager(new LinearLayoutManager(this));
        // One divider decoration instance is shared by both lists.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.bridetia_divider_with_margin_xl_e0e0e0));
        topRecycler.addItemDecoration(dividerItemDecoration);
        commonRecycler.addItemDecoration(dividerItemDecoration);
        topRecycler.setHasFixedSize(true);
        commonRecycler.setHasFixedSize(true);
        commonAdapter = new CommonKeyAdapter(commonAuths);
        commonRecycler.setAdapter(commonAdapter);
        // 启用+点击
        commonAdapter.addChildClickViewIds(R.id.iv_add);
        commonAdapter.setOnItemChildClickListener(new TopKeyActivityListener(this, 1));

        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder holder, int position) {
                // Any finished drag counts as a change, even one dropped where it began, because
                // the positions are not compared.
                TopKeyActivity.this.orderChanged = true;
            }
        };
        topAdapter = new TopKeyAdapter(topAuths);
        // Rows can be dragged but not swiped; the only other row action wired here is the delete
        // child view.
        topAdapter.getDraggableModule().setSwipeEnabled(false);
        topAdapter.getDraggableModule().setDragEnabled(true);
        topAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
        topAdapter.addChildClickViewIds(R.id.iv_delete);
        topAdapter.setOnItemChildClickListener(new TopKeyActivityListener(this, 2));
        topRecycler.setAdapter(topAdapter);

        // The list is requested last, after both adapters exist, because the result handler
        // notifies them.
        handler.listUserAuth();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        // The error and blocked-network states both retry by requesting the list again.
        handler.listUserAuth();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        handler.listUserAuth();
    }

}
