/*
 * Shows the current organization's notices as a paged list with pull-to-refresh and load-more,
 * plus a menu action that marks every notice as read. onCreate shows cached notices at once and
 * lets autoRefresh fetch page one, or shows a spinner and calls loadNotices directly. Every fetch
 * goes through loadNotices, and the shared RestCallback methods tell list pages (id 0x01) from
 * mark-as-read (id 0x02). pageOffset is the state they share: 0 means first page, a positive value
 * is the server's next offset, and -1 means no more pages. unReadCount decides whether the menu
 * action is enabled and is lowered by read events posted from elsewhere.
 */
package com.taltevo.android.vendor.module.notice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAEnterpriseNoticeCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.activity.MultiTypeClickListener;
import com.taltevo.android.vendor.module.notice.R;
import com.taltevo.android.oa.enterprisenotice.adapter.EnterpriseNoticeListAdapter;
import com.taltevo.android.vendor.module.notice.databinding.ActivityEnterpriseNoticeMainBinding;
import com.taltevo.android.vendor.module.notice.event.EnterpriseNoticeUpdateReadEvent;
import com.taltevo.android.oa.enterprisenotice.utils.EnterpriseNoticeUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeMarkAsReadCommand;
import com.taltevo.officeauto.rest.notice.ListEnterpriseNoticeCommand;
import com.taltevo.officeauto.rest.notice.ListEnterpriseNoticeResponse;
import com.taltevo.officeauto.rest.notice.MyEnterpriseNoticeDTO;
import com.taltevo.officeauto.rest.officeauto.notice.EnterpriseNoticeListEnterpriseNoticeByUserIdRestResponse;
import com.taltevo.officeauto.rest.officeauto.notice.ListEnterpriseNoticeByUserIdRequest;
import com.taltevo.officeauto.rest.officeauto.notice.MarkAsReadRequest;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

public class EnterpriseNoticeMainActivity extends BaseFragmentActivity implements
        RestCallback,
        UiProgress.Callback,
        OnRefreshLoadMoreListener {

    /**
     * Also serves as the item id of the mark-all-as-read menu entry, which onMenuClick checks for.
     */
    public static final int INITIAL_OFFSET = 0;

    /**
     * Default organization; onCreate replaces it with the "organizationId" extra when one is
     * present.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    /**
     * 0 requests the first page, a positive value is the offset returned by the last response, and
     * -1 makes loadNotices return without requesting.
     */
    public int pageOffset = INITIAL_OFFSET;

    public ActivityEnterpriseNoticeMainBinding binding;
    public EnterpriseNoticeListAdapter adapter;
    public UiProgress progress;

    /**
     * Set from the first page's response, lowered by one per read event, and used to enable the
     * menu action.
     */
    public long unReadCount;

    /**
     * Cache key derived from organizationId in onCreate; every cache read and write in this class
     * uses it.
     */
    public String apiKey;

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        //  已读
        navigationBar.addTextMenuView(INITIAL_OFFSET, R.string.mark_all_as_read).setEnabled(this.unReadCount > 0);
    }

    /**
     * Passes only organizationId, so no displayName extra reaches onCreate and the title is left
     * unchanged.
     */
    public static void actionActivity(Context context, long organizationId) {
        Intent intent = new Intent(context, EnterpriseNoticeMainActivity.class);

        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    /**
     * Forwards the caller's extras unchanged, so keys such as displayName and organizationId come
     * through; null extras start the screen with defaults.
     */
    public static void actionActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, EnterpriseNoticeMainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEnterpriseNoticeMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String displayName = extras.getString("displayName");
            // A missing key keeps the WorkbenchHelper default instead of becoming 0.
            this.organizationId = extras.getLong("organizationId", this.organizationId);
            if (!Utils.isNullString(displayName)) {
                setTitle(displayName);
            }
        }

        // Must come after organizationId is final, because the cache lookups below use this key.
        this.apiKey = EnterpriseNoticeUtil.getEnterpriseNoticeApiKey(this, organizationId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvEnterpriseNoticeList.setLayoutManager(layoutManager);
        adapter = new EnterpriseNoticeListAdapter();
        binding.rvEnterpriseNoticeList.setAdapter(adapter);


        progress = new UiProgress(this, this);
        progress.attach(binding.enterpriseNoticeContainer, binding.enterpriseNoticeContent);
        binding.enterpriseNoticeContent.setOnRefreshLoadMoreListener(this);
        adapter.setOnEnterpriseNoticeListItemClickListener(new MultiTypeClickListener(this));

        // Cached data is shown straight away and the official area is hidden; autoRefresh then
        // reaches onRefresh, which resets the offset and fetches page one.
        List<MyEnterpriseNoticeDTO> localEnterpriseNoticeData = OAEnterpriseNoticeCache.queryAll(this, apiKey);
        if (!localEnterpriseNoticeData.isEmpty()) {
            long localUnReadCount = OAEnterpriseNoticeCache.queryUnReadCount(this, apiKey);
            adapter.setEnterpriseNoticeData(localEnterpriseNoticeData, localUnReadCount);
            binding.enterpriseNoticeContent.autoRefresh();

            binding.flEnterpriseNoticeOfficial.setVisibility(View.GONE);
            binding.enterpriseNoticeContainer.setVisibility(View.VISIBLE);
        } else {
            progress.loading();
        }


        // Runs only when autoRefresh was not triggered above, so the first page is requested
        // once.
        if (localEnterpriseNoticeData.isEmpty()) {
            loadNotices();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels requests grouped under this activity's toString() key before the activity
        // finishes tearing down.
        RestRequestManager.cancelAll(this.toString());
        super.onDestroy();
    }

    public final void loadNotices() {
        // At -1 the last page has already arrived, so load-more does nothing until a refresh
        // resets the offset to 0.
        if (pageOffset < 0) {
            //  加载完毕
            return;
        }

        ListEnterpriseNoticeCommand command = new ListEnterpriseNoticeCommand();
        command.setOrganizationId(organizationId);
        // Offset 0 is sent as null; later pages send the nextPageOffset saved from the previous
        // response.
        command.setPageOffset(pageOffset <= 0 ? null : pageOffset);
        command.setPageSize(20);

        ListEnterpriseNoticeByUserIdRequest request = new ListEnterpriseNoticeByUserIdRequest(ModuleApplication.getContext(), command);
        request.setRestCallback(this);
        // Id 0x01 marks a list request, so the shared callbacks can tell it apart from the
        // mark-as-read request (0x02).
        request.setId(0x01);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errMsg) {
        if (request.getId() == 0x01) {
            // Both indicators are stopped because either a refresh or a load-more could have
            // started this request.
            binding.enterpriseNoticeContent.finishRefresh();
            binding.enterpriseNoticeContent.finishLoadMore();
            hideOfficialDelayed();

            // After the last page, the list stays shown. For a failed first page, cached rows stay
            // with a toast, and with no rows the error view appears. For a failed later page, the
            // state and the offset are left as they were, so the next load-more asks for the same
            // page again.
            if (pageOffset == -1) {
                progress.loadingSuccess();
            } else if (pageOffset == 0) {
                if (adapter.getItemCount() > 0) {
                    progress.loadingSuccess();
                    ToastManager.show(this, errMsg);
                } else {
                    progress.error();
                }
            }
        }

        return true;
    }

    //  官方公告区域可见时,延时1s处理
    public final void hideOfficialDelayed() {
        if (binding.flEnterpriseNoticeOfficial.getVisibility() == View.VISIBLE) {
            // Posted only while the area is visible, so responses that arrive after it is hidden
            // schedule nothing more.
            binding.flEnterpriseNoticeOfficial.postDelayed(new DispatchRunnable(this), 1000);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Id 0x01 is a list page; 0x02 means mark-as-read succeeded, and the list is then reloaded
        // from page one via onRefresh.
        if (request.getId() == 0x01) {
            // Only the refresh indicator stops here; the load-more indicator stops below according
            // to nextPageOffset.
            binding.enterpriseNoticeContent.finishRefresh();
            hideOfficialDelayed();

            ListEnterpriseNoticeResponse rp = ((EnterpriseNoticeListEnterpriseNoticeByUserIdRestResponse) response).getResponse();
            if (rp != null) {
                List<MyEnterpriseNoticeDTO> dtos = rp.getDtos();
                // pageOffset still holds the offset of the page just answered, because it changes
                // only further down. Page one replaces the whole cache, and later pages are merged
                // into it.
                if (pageOffset == 0) {
                    OAEnterpriseNoticeCache.updateAll(this, apiKey, dtos);
                } else {
                    OAEnterpriseNoticeCache.incrementUpdate(this, apiKey, dtos);
                }

                List<MyEnterpriseNoticeDTO> enterpriseNoticeList = rp.getDtos();
                if (pageOffset == 0) {

                    // A null count becomes 0, which leaves the mark-all menu action disabled.
                    unReadCount = rp.getUnReadCount() == null ? 0 : rp.getUnReadCount();
                    //  刷新工具栏
                    invalidateOptionsMenu();

                    adapter.setEnterpriseNoticeData(enterpriseNoticeList, unReadCount);
                } else {
                    // An empty later page leaves the adapter untouched.
                    if (CollectionUtils.isNotEmpty(enterpriseNoticeList)) {
                        adapter.addEnterpriseNoticeData(enterpriseNoticeList);
                    }
                }
                if (adapter.getItemCount() == 0) {
                    progress.loadingSuccessButEmpty();
                } else {
                    progress.loadingSuccess();
                }

                Integer nextPageOffset = rp.getNextPageOffset();
                // A null next offset ends paging with -1 and the no-more-data footer; for example,
                // 20 makes the next load-more request offset 20.
                if (nextPageOffset == null) {
                    pageOffset = -1;
                    binding.enterpriseNoticeContent.finishLoadMoreWithNoMoreData();
                } else {
                    pageOffset = nextPageOffset;
                    binding.enterpriseNoticeContent.finishLoadMore();
                }

            } else {
                // A response with no body shows the empty state and leaves pageOffset unchanged.
                progress.loadingSuccessButEmpty();
            }

        } else if (request.getId() == 0x02) {
            //  已阅
            onRefresh(binding.enterpriseNoticeContent);
        }

        return true;
    }


    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

        // Only QUIT is handled: for a list request the indicators stop, and the network-blocked
        // view appears only when there are no rows to show.
        switch (state) {
            case QUIT:
                if (request.getId() == 0x01) {
                    binding.enterpriseNoticeContent.finishRefresh();
                    binding.enterpriseNoticeContent.finishLoadMore();
                    hideOfficialDelayed();
                    if (pageOffset == -1) {
                        progress.loadingSuccess();
                    } else if (adapter.getItemCount() > 0) {
                        progress.loadingSuccess();
                    } else {
                        progress.networkblocked();
                    }
                }
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {
        // Each retry hook resets to page one, even after -1, so a retry always starts a fresh
        // first-page load.
        pageOffset = 0;
        loadNotices();
    }

    @Override
    public void todoAfterError() {
        pageOffset = 0;
        loadNotices();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        pageOffset = 0;
        loadNotices();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from the current pageOffset and does nothing once it is -1.
        loadNotices();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes the response replace both the cache and the adapter contents
        // instead of appending.
        pageOffset = INITIAL_OFFSET;
        loadNotices();
    }

    @Override
    public boolean onMenuClick(int itemId) {
        // Item id 0 is the mark-all-as-read entry added in onNavigationBarAttached.
        if (itemId == INITIAL_OFFSET) {
            //  全部已读
            EnterpriseNoticeMarkAsReadCommand command = new EnterpriseNoticeMarkAsReadCommand();
            command.setOrganizationId(organizationId);
            MarkAsReadRequest request = new MarkAsReadRequest(this, command);
            // Id 0x02 is matched in onRestComplete to refresh the list; onRestError only returns
            // true for it.
            request.setId(0x02);
            request.setRestCallback(this);
            executeRequest(request.call());
            return true;
        }
        return super.onMenuClick(itemId);
    }

    /**
     * Marks the first cached row whose id matches the event as read, redraws that row, and lowers
     * unReadCount.
     */
    @Subscribe
    public void getUpdateReadEvent(EnterpriseNoticeUpdateReadEvent event) {

        long id = event.getId();

        List<MyEnterpriseNoticeDTO> enterpriseNoticeList = adapter.getEnterpriseNoticeList();
        if (enterpriseNoticeList == null) {
            return;
        }

        int length = enterpriseNoticeList.size();
        for (int i = 0; i < length; i++) {
            MyEnterpriseNoticeDTO enterpriseNoticeDTO = enterpriseNoticeList.get(i);
            // Skips null rows and null ids; the null check comes first so the comparison below can
            // unbox the id.
            if (enterpriseNoticeDTO == null || enterpriseNoticeDTO.getId() == null) {
                continue;
            }
            if (enterpriseNoticeDTO.getId() == id) {
                enterpriseNoticeDTO.setReadFlag((byte) 1);
                adapter.notifyItemChanged(i);

                // The menu is rebuilt only when the count reaches zero or below; for example,
                // going from 1 to 0 disables the mark-all action.
                unReadCount -= 1L;
                if (unReadCount <= 0) {
                    invalidateOptionsMenu();
                }

                // Stops after the first match, so only one row and one unit of the count change
                // per event.
                break;
            }
        }
    }
}
