/*
 * Lists the user's door keys in a swipe-to-refresh list. The keys are loaded page by page from one
 * of two server queries, chosen by the type extra: all keys or face-recognition keys. The
 * pageAnchor field carries the paging position: null starts from the first page, and each
 * successful reply stores the next anchor, with null marking the end. First load, refresh,
 * scrolling to the bottom and UiProgress retries all call the same load method. Its callback
 * rebuilds or extends the shared keys list and sets the footer and progress states. Tapping a row
 * opens ShowDeviceListActivity for that door, with a background picked from the row position.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyCommand;
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyRequest;
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyRestResponse;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserCommand;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRequest;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.LoadingFooter.State;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.TempAuthorizeActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.adapter.AvailablekeyAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * 我的钥匙列表
 */
@Deprecated
public class MykeyActivity extends BaseFragmentActivity implements OnScrollListener, UiProgress.Callback {
    /**
     * Values for the type extra; any value other than TYPE_ALL is loaded through loadFaceData.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_FACE = 1;
    public int type;
    public FrameLayout topLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ListView listView;
    public AvailablekeyAdapter adapter;
    public LoadingFooter loadingFooter;
    public UiProgress uiProgress;
    /**
     * Backing list handed to the adapter; the load callbacks clear and append it in place, and the
     * adapter shows the changes after notifyDataSetChanged.
     */
    public ArrayList<AesUserKeyDTO> keys = new ArrayList<>();
    /**
     * Paging cursor sent with each request; null asks for the first page, and pull-to-refresh
     * resets it to null.
     */
    public Long pageAnchor = null;
    /**
     * True only from the start of a touch scroll until the list goes idle; onScroll ignores calls
     * outside that window, so calls not caused by the user dragging do not trigger paging.
     */
    public boolean scrolling = false;

    /**
     * Starts the screen; onCreate reads type back with 0 (TYPE_ALL) as the default.
     */
    public static void actionActivity(Context context, int type) {
        Intent intent = new Intent(context, MykeyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens TempAuthorizeActivity for the key at the given index and ignores out-of-range indexes
     * and null entries; a null door id is sent as 0 and a null door name as a single space.
     */
    public void authorize(int positon) {
        if (keys != null && positon >= 0 && positon < keys.size()) {
            AesUserKeyDTO dto = keys.get(positon);
            if (dto == null) {
                return;
            }
            int background = R.drawable.bridetia_shape_bg_gradient_dark;
            // Cycles four gradients by position; for example, position 5 gives 5 % 4 = 1, the
            // brown one. The default branch is not reached because the index is already known to
            // be non-negative.
            switch (positon % 4) {
                case 0:
                    background = R.drawable.bridetia_shape_bg_gradient_dark;
                    break;
                case 1:
                    background = R.drawable.bridetia_shape_bg_gradient_brown;
                    break;
                case 2:
                    background = R.drawable.bridetia_shape_bg_gradient_grey;
                    break;
                case 3:
                    background = R.drawable.bridetia_shape_bg_gradient_blue;
                    break;
                default:
                    break;
            }
            TempAuthorizeActivity.actionActivity(this, dto.getHardwareId(),
                    dto.getDoorId() == null ? 0 : dto.getDoorId(), dto.getDoorName() == null ? " " : dto.getDoorName(), background);
        }
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar) {
        // Menu id 0 is the one handled in onMenuClick.
        zlNavigationBar.addTextMenuView(0, R.string.menu_accesscontrol_record);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bridetia_activity_accesscontrol_mykey);

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        // Read before any load call, since every load path branches on it.
        type = getIntent().getIntExtra("type", 0);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        listView = (ListView) findViewById(R.id.listView);
        loadingFooter = new LoadingFooter(this);
        // The footer is added with null data and as not selectable, so it gives no item clicks; it
        // is still counted by getFooterViewsCount in the empty-list check in onScroll.
        listView.addFooterView(loadingFooter.getView(), null, false);
        listView.setOnScrollListener(this);
        adapter = new AvailablekeyAdapter(this, keys);
        listView.setAdapter(adapter);
        // 下拉刷新时从第一页重新加载
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageAnchor = null;
            if (type == TYPE_ALL) {
                loadAllData();
            } else {
                loadFaceData();
            }
        });

        topLayout = (FrameLayout) findViewById(R.id.top_layout);
        // The progress view covers the refresh layout inside topLayout and shows loading until a
        // callback reports success, emptiness or an error.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(topLayout, swipeRefreshLayout);
        uiProgress.loading();
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item at the tapped position is taken as a key; its door id is passed
                // as the group id for the device list.
                AesUserKeyDTO dto = (AesUserKeyDTO) parent.getItemAtPosition(position);
                String abilityStr;

                if (dto.getRightRemote() != null && dto.getRightRemote() == (byte) 1) {
                    abilityStr = "";
                } else {
                    abilityStr = "";
                }

                if (dto.getRightFaceOpen() != null && dto.getRightFaceOpen() == (byte) 1) {
                    abilityStr = abilityStr + "";
                }

                int background = R.drawable.bridetia_shape_bg_gradient_dark;
                // Same four-way background cycle as in authorize, so the colour matches what
                // authorize picks for the same position.
                switch (position % 4) {
                    case 0:
                        background = R.drawable.bridetia_shape_bg_gradient_dark;
                        break;
                    case 1:
                        background = R.drawable.bridetia_shape_bg_gradient_brown;
                        break;
                    case 2:
                        background = R.drawable.bridetia_shape_bg_gradient_grey;
                        break;
                    case 3:
                        background = R.drawable.bridetia_shape_bg_gradient_blue;
                        break;
                    default:
                        break;
                }
                ShowDeviceListActivity.actionActivity(MykeyActivity.this, dto.getDoorName()
                        , abilityStr, (byte) 0, 0, dto.getDoorId(), background);
            }
        });

        // The first load runs with a null pageAnchor, so the callback clears keys before filling
        // them.
        if (type == TYPE_ALL) {
            loadAllData();
        }else{
            loadFaceData();
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        // Id 0 matches the text menu added in onNavigationBarAttached; other ids go to the base
        // class.
        if (id == 0) {
            AuthorizerecordActivity.actionActivity(this);
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (!scrolling) {
            return;
        }

        // 数据已经全部加载或正在加载时，不处理滚动事件
        if (loadingFooter.getState() == State.Loading
                || loadingFooter.getState() == State.TheEnd) {
            return;
        }
        // 判断是否滚动到底部
        boolean scrollEnd = false;
        // The bottom is reached when the visible range meets the total; for example, first 90 +
        // visible 11 >= total 101. A total of 0 means nothing is laid out yet.
        if (firstVisibleItem + visibleItemCount >= totalItemCount
                && totalItemCount != 0) {
            scrollEnd = true;
        }

        if (scrollEnd) {
            //没有数据的时候不加载
            int headViewsCount = listView.getHeaderViewsCount();
            int footViewsCount = listView.getFooterViewsCount();
            // A total made only of header and footer views means there are no key rows, for
            // example 0 headers + 1 footer = total 1, so no next page is asked for.
            if (totalItemCount == footViewsCount + headViewsCount) {
                return;
            }
            if (adapter.getCount() > 0) {
                // Set before the request so that later scroll events hit the Loading guard above.
                loadingFooter.setState(State.Loading);
                if (type == TYPE_ALL) {
                    // 当滚动到最底部,自动加载
                    loadAllData();
                }else{
                    loadFaceData();
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // A fling leaves the flag as the preceding touch scroll set it, so a fling that
            // reaches the bottom can still load.
            case OnScrollListener.SCROLL_STATE_FLING:
                break;
            case OnScrollListener.SCROLL_STATE_IDLE:
                scrolling = false;
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;

            default:
                break;
        }
    }


    /**
     * 加载所有的秘钥列表
     */
    public void loadAllData() {
        // Asks for up to 100 keys from the current anchor. The callback captures cmd, so it sees
        // the anchor this request was sent with, not a later field value.
        ListAdminAesUserKeyCommand cmd = new ListAdminAesUserKeyCommand();
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(100);
        ListAdminAesUserKeyRequest request = new ListAdminAesUserKeyRequest(MykeyActivity.this, cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase rsp) {
                // Clears only for a first-page request, and does so before the null check, so a
                // first-page reply with a null response still empties the list.
                if (cmd.getPageAnchor() == null)
                    keys.clear();
                adapter.notifyDataSetChanged();
                if (restRequestBase == null || rsp == null) {
                    return false;
                }
                ListAdminAesUserKeyRestResponse response = (ListAdminAesUserKeyRestResponse) rsp;
                //置顶权限显示在最上面
                if (response.getResponse() != null) {
                    if (response.getResponse().getTopKeys() != null) {
                        keys.addAll(response.getResponse().getTopKeys());
                    }
                    // Regular keys come after the pinned ones within the same page, and every page
                    // appends to keys.
                    if (response.getResponse().getAesUserKeys() != null) {
                        keys.addAll(response.getResponse().getAesUserKeys());
                    }
                    adapter.notifyDataSetChanged();
                }
                // A null inner response counts as the last page: the anchor becomes null and the
                // footer shows the end.
                pageAnchor = response.getResponse() == null ? null : response.getResponse().getNextPageAnchor();
                if (pageAnchor == null) {
                    loadingFooter.setState(State.TheEnd);
                }
                // Emptiness is judged by the adapter count after this page, so an empty later page
                // keeps the rows already shown.
                if (adapter.getCount() == 0) {
                    uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_empty_key_placeholder));
                } else {
                    uiProgress.loadingSuccess();
                }
                swipeRefreshLayout.setRefreshing(false);
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase restRequestBase, int i, String s) {
                // The error view replaces the list only when nothing is shown; a failed later page
                // keeps its rows and only stops the refresh spinner.
                if (adapter.getCount() == 0) {
                    uiProgress.error(getString(R.string.load_data_error_2));
                }
                swipeRefreshLayout.setRefreshing(false);
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state) {
                // Any state other than RUNNING takes the footer out of Loading, so scrolling can
                // ask for the page again; a TheEnd footer is left as it is.
                if (state != RestRequestBase.RestState.RUNNING && loadingFooter.getState() == State.Loading)
                    loadingFooter.setState(State.Idle);
                switch (state){
                    case QUIT:
                        swipeRefreshLayout.setRefreshing(false);
                        // On QUIT, the no-network view appears only when the device is offline and
                        // no rows exist; otherwise the content view is shown.
                        if (!TaltevoApp.getNetHelper().isConnected() && adapter.getCount() == 0) {
                            uiProgress.networkNo();
                        } else {
                            uiProgress.loadingSuccess();
                        }
                        break;
                    default:break;
                }
            }
        });
        executeRequest(request.call());
    }

    /**
     * Same flow as loadAllData, but for face-recognition keys and with no pinned list; the rules
     * for clearing, the anchor, the footer and progress are the same.
     */
    public void loadFaceData() {
        ListFacialRecognitionKeyByUserCommand cmd = new ListFacialRecognitionKeyByUserCommand();
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(100);
        ListFacialRecognitionKeyByUserRequest request = new ListFacialRecognitionKeyByUserRequest(MykeyActivity.this, cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase rsp) {
                if (cmd.getPageAnchor() == null)
                    keys.clear();
                adapter.notifyDataSetChanged();
                if (restRequestBase == null || rsp == null) {
                    return false;
                }
                ListFacialRecognitionKeyByUserRestResponse response = (ListFacialRecognitionKeyByUserRestResponse) rsp;
                if (response.getResponse() != null) {
                    if (response.getResponse().getAesUserKeys() != null) {
                        keys.addAll(response.getResponse().getAesUserKeys());
                        adapter.notifyDataSetChanged();
                    }
                }
                pageAnchor = response.getResponse() == null ? null : response.getResponse().getNextPageAnchor();
                if (pageAnchor == null) {
                    loadingFooter.setState(State.TheEnd);
                }
                if (adapter.getCount() == 0) {
                    uiProgress.loadingSuccessButEmpty(getString(R.string.bridetia_empty_key_placeholder));
                } else {
                    uiProgress.loadingSuccess();
                }
                swipeRefreshLayout.setRefreshing(false);
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase restRequestBase, int i, String s) {
                if (adapter.getCount() == 0) {
                    uiProgress.error(getString(R.string.load_data_error_2));
                }
                swipeRefreshLayout.setRefreshing(false);
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state) {
                if (state != RestRequestBase.RestState.RUNNING && loadingFooter.getState() == State.Loading)
                    loadingFooter.setState(State.Idle);
                switch (state){
                    case QUIT:
                        swipeRefreshLayout.setRefreshing(false);
                        if (!TaltevoApp.getNetHelper().isConnected() && adapter.getCount() == 0) {
                            uiProgress.networkNo();
                        } else {
                            uiProgress.loadingSuccess();
                        }
                        break;
                    default:break;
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
        // A retry from the error view reuses the current pageAnchor instead of resetting it, so it
        // asks again for the page that failed.
        if (type == TYPE_ALL) {
            loadAllData();
        }else{
            loadFaceData();
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
        if (type == TYPE_ALL) {
            loadAllData();
        }else{
            loadFaceData();
        }
    }
}
