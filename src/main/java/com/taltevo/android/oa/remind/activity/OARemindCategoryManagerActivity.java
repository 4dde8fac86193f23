/*
 * Shows the organization's reminder categories in a pull-to-refresh list and opens
 * OARemindAddCategoryActivity to add or edit one. Items can be reordered by long-press drag but
 * not swiped. Categories are fetched with a ListRemindCategoriesRequest (id 1) on each resume, on
 * refresh, on UiProgress retry and when a type-2 OARemindSortEvent arrives. Each response replaces
 * the adapter's list and clears its needSort flag. While needSort is set, pausing or refreshing
 * sends the current order as an id list to OARemindSortService instead of reloading. Requests
 * carry this activity's toString() as their tag so onDestroy can cancel them.
 */
package com.taltevo.android.oa.remind.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.remind.adapter.OARemindCategoryListAdapter;
import com.taltevo.android.oa.remind.bean.OARemindCategoryBean;
import com.taltevo.android.oa.remind.event.OARemindSortEvent;
import com.taltevo.android.oa.remind.helper.OARemindBeanConvertHelper;
import com.taltevo.android.oa.remind.helper.OnOARemindItemCallbackHelper;
import com.taltevo.android.oa.remind.rest.ListRemindCategoriesRequest;
import com.taltevo.android.oa.remind.service.OARemindSortService;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.ListRemindCategoriesCommand;
import com.taltevo.rest.remind.ListRemindCategoriesRestResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class OARemindCategoryManagerActivity extends BaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener, UiProgress.Callback, RestCallback {

    /**
     * Defaults to the workbench's current organization, and initRecyclerView replaces it with a
     * positive organizationId extra. It is the owner id for every list request and is passed on to
     * the editor screen.
     */
    private long organizationId = WorkbenchHelper.getOrgId();

    private SwipeRefreshLayout refreshLayout;
    private FrameLayout frameContainer;
    private RecyclerView recyclerView;

    private UiProgress uiProgress;
    /**
     * Created in initListener, so any method using it assumes initPage has run. Its needSort flag
     * is cleared after each load and, when set, makes pause and refresh save the order.
     */
    private OARemindCategoryListAdapter adapter;
    /**
     * Created in initRecyclerView on the main thread and used only to delay the work started by
     * onRefresh.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_remind_category_manager);

        // Guarded so a repeated register call on the same instance is skipped. The subscriber
        // method is onOARemindSortEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initPage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_oa_remind_category_manager, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Uses the same tag as loadCategories, so pending list requests are dropped before their
        // callbacks reach views of a destroyed activity.
        RestRequestManager.cancelAll(this.toString());

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    /**
     * Delivered on the main thread because it starts a request whose response updates views. Only
     * sort type 2 reloads the list; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOARemindSortEvent(OARemindSortEvent event) {
        if (event.getSortType() == 2) {
            loadCategories();
        }
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        int id = item.getItemId();
        // Adding opens the editor with no category id, under request code 2, so onActivityResult
        // can show the added toast.
        if (id == R.id.menu_action_add) {
            Intent intent = new Intent(this, OARemindAddCategoryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("organizationId", organizationId);
            intent.putExtras(bundle);
            startActivityForResult(intent, 2);
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    protected void onPause() {
        // Saves a pending drag reorder when leaving the screen; otherwise onResume would reload
        // the server order and clear needSort, losing the reorder.
        if (adapter.getNeedSort()) {
            saveSortOrder();
        }
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Delays the reload-or-save decision by 300 ms after the pull gesture.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reloadCategories();
            }
        }, 300);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Stops the refresh spinner and detaches this activity from the finished request for every
        // id, before the id switch.
        refreshLayout.setRefreshing(false);
        request.setRestCallback(null);

        switch (request.getId()) {
            case 1:
                ListRemindCategoriesRestResponse listRemindCategoriesRestResponse = (ListRemindCategoriesRestResponse) response;
                // Id 1 is the category list. The DTOs are converted to beans, and a null or empty
                // result shows the empty state while still being handed to the adapter.
                List<OARemindCategoryBean> dataList = OARemindBeanConvertHelper.transRemindCategoryDTOList2BeanList(listRemindCategoriesRestResponse.getResponse().getCategories());
                if ((dataList != null) && (dataList.size() > 0)) {
                    uiProgress.loadingSuccess();
                } else {
                    uiProgress.loadingSuccessButEmpty();
                }
                adapter.setCategoryList(dataList);
                // The list now matches the server order, so no reorder is pending until the user
                // drags again.
                adapter.setNeedSort(false);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        refreshLayout.setRefreshing(false);
        request.setRestCallback(null);

        switch (request.getId()) {
            case 1:
                uiProgress.error();
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // QUIT gets the same cleanup as an error: spinner off, callback cleared, and the error
            // state for a list request. Every other state is ignored.
            case QUIT:
                refreshLayout.setRefreshing(false);
                request.setRestCallback(null);

                switch (request.getId()) {
                    case 1:
                        uiProgress.error();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume. This also covers the first load after onCreate and picks up
        // changes made in the editor screen.
        loadCategories();
    }

    /**
     * All three UiProgress retry callbacks simply repeat the list request.
     */
    @Override
    public void todoAfterEmpty() {
        loadCategories();
    }

    @Override
    public void todoAfterError() {
        loadCategories();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadCategories();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 2 is the add flow and 1 the edit flow started from an item click. Results other
        // than RESULT_OK show nothing.
        if (((requestCode == 2 || requestCode == 1)) && resultCode == RESULT_OK) {
            if (requestCode == 2) {
                ToastManager.show(this, "添加成功");
            } else if (requestCode == 1) {
                // For an edit, no returned intent means the category was saved. An intent without
                // a positive remind_category_id shows no toast.
                if (data != null) {
                    if (data.getLongExtra("remind_category_id", 0) > 0) {
                        // 删除分类
                        ToastManager.show(this, "删除成功");
                    }
                } else {
                    ToastManager.show(this, "保存成功");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Order matters: initViews finds the views, initListener creates the adapter, and
     * initRecyclerView attaches that adapter. Swapping the last two would attach a null adapter.
     */
    private void initPage() {
        initViews();
        initListener();
        initRecyclerView();
    }

    private void initRecyclerView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            long organizationId = bundle.getLong("organizationId", 0);
            // A missing or non-positive extra keeps the workbench id; for example, an extra of 0
            // leaves the default in place.
            this.organizationId = (organizationId > 0) ? organizationId : this.organizationId;
        }
        handler = new Handler();
        recyclerView.setLayoutManager(new AvoidIndexOutOfBoundsExceptionLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Drag events are handled by the helper against the same adapter. Swipe is off so items
        // cannot be dismissed, and long-press drag is on for reordering.
        OnOARemindItemCallbackHelper callback = new OnOARemindItemCallbackHelper(adapter);
        callback.setItemViewSwipeEnabled(false);
        callback.setLongPressDragEnabled(true);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    private void loadCategories() {
        ListRemindCategoriesCommand cmd = new ListRemindCategoriesCommand();
        cmd.setOwnerId(organizationId);
        RestRequestBase request = new ListRemindCategoriesRequest(ModuleApplication.getContext(), cmd);
        // Id 1 is what the REST callbacks switch on to recognize this request.
        request.setId(1);
        request.setRestCallback(this);
        // The toString() tag lets onDestroy's cancelAll find this request.
        RestRequestManager.addRequest(request.call(), this.toString());
    }

    private void reloadCategories() {
        // When a reorder is pending, saving takes the place of a reload. saveSortOrder itself
        // falls back to loading when the adapter list is null or empty.
        if (adapter.getNeedSort()) {
            saveSortOrder();
        } else {
            loadCategories();
        }
    }

    private void saveSortOrder() {
        // Sends ids in the adapter's current display order; for example, rows shown as B, A, C
        // become [idB, idA, idC]. This path does not reload; onOARemindSortEvent reloads when a
        // type-2 event arrives.
        List<OARemindCategoryBean> categoryList = adapter.getCategoryList();
        if (categoryList != null && categoryList.size() > 0) {
            ArrayList<Long> idList = new ArrayList<>();
            for (OARemindCategoryBean obj : categoryList) {
                idList.add(obj.getId());
            }
            OARemindSortService.startService(this, idList);
        } else {
            loadCategories();
        }
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        adapter = new OARemindCategoryListAdapter();
        adapter.setOnOARemindCategoryClickListener(new OARemindCategoryListAdapter.OnOARemindCategoryClickListener() {
            @Override
            public void onOARemindCategoryClick(OARemindCategoryBean categoryBean) {
                // Editing opens the same editor under request code 1, prefilled with the
                // category's id, name, colour and GsonHelper-serialized share members.
                Intent intent = new Intent(OARemindCategoryManagerActivity.this, OARemindAddCategoryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("organizationId", organizationId);
                bundle.putLong("remind_category_id", categoryBean.getId());
                bundle.putString("remind_category_name", categoryBean.getName());
                bundle.putString("remind_category_color", categoryBean.getColour());
                bundle.putString("remind_category_members", GsonHelper.toJson(categoryBean.getShareToMembers()));
                // Passes true when the adapter holds one or fewer items, as with a single
                // remaining category.
                bundle.putBoolean("remind_category_deny_delete", adapter.getItemCount() <= 1);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true while refreshing consumes the touch, so rows cannot be dragged or
                // scrolled while the list is about to be replaced.
                return refreshLayout.isRefreshing();
            }
        });

    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_oa_remind_refresh);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.sdk_color_theme));
        frameContainer = (FrameLayout) findViewById(R.id.frame_oa_remind_category_list_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_oa_remind_category_list);

        // Attached over the container and refresh layout and switched to loading before any
        // request is made. The first screen therefore shows the loading state until onResume's
        // request returns.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(frameContainer, refreshLayout);
        uiProgress.loading();
    }

    /**
     * LinearLayoutManager used by this list with predictive item animations turned off. A vertical
     * scroll that throws IndexOutOfBoundsException is logged and reported as 0 pixels scrolled, so
     * the exception does not propagate.
     */
    private class AvoidIndexOutOfBoundsExceptionLinearLayoutManager extends LinearLayoutManager {

        public AvoidIndexOutOfBoundsExceptionLinearLayoutManager(Context context) {
            super(context);
        }

        public AvoidIndexOutOfBoundsExceptionLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public AvoidIndexOutOfBoundsExceptionLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

        @Override
        public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                return super.scrollVerticallyBy(dy, recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            return 0;
        }

    }

}
