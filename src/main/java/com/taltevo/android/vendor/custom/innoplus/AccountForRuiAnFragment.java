/*
 * Shows the user's account page: the avatar and nickname, a company/occupation line, counters for
 * points, membership level, pending tasks, orders and coupons, and rows that open profile,
 * address, workflow, web and settings screens. onViewCreated looks up the views, registers every
 * listener (address and community helpers, a ChangeNotifier on the address cache URI, EventBus),
 * fills user and company text from the local cache, and then fires one REST request. When that
 * request completes, treasureResponse is stored and the counters are filled. Rows whose targets
 * come from that response do nothing until it arrives. onDestroyView unregisters each listener
 * that bindListeners added.
 */
package com.taltevo.android.vendor.custom.innoplus;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.AddressOpenHelper;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.mine.fragment.EnrollOfMineActivity;
import com.taltevo.android.modual.mine.fragment.PostAndActivityOfMineFragment;
import com.taltevo.android.rest.user.GetUserTreasureForRuiAnRequest;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.user.UpdateUserCacheEvent;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.utils.ToolBarUtils;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.fragment.SettingsFragment;
import com.taltevo.android.vendor.main.fragment.StandardMainFragment;
import com.taltevo.android.vendor.modual.task.activity.TaskManageActivity;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseLocationType;
import com.taltevo.rest.user.GetUserTreasureForRuiAnResponse;
import com.taltevo.rest.user.GetUserTreasureForRuiAnRestResponse;
import com.taltevo.rest.user.user.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment passes itself as the listener for each of these interfaces, so every callback below
 * runs on this instance and uses its view fields.
 */
public class AccountForRuiAnFragment extends BaseFragment implements ChangeNotifier.ContentListener, RestCallback, View.OnClickListener, AddressHelper.OnAddressChangedListener, CommunityHelper.OnCommunityChangedListener {

    private ChangeNotifier changeNotifier;

    private Toolbar toolbar;

    private NetworkImageView avatarImage;
    private TextView nicknameView;
    private TextView companyInfoView;

    private TextView integrationView;
    private TextView memberLevelView;

    private TextView taskCountView;
    private TextView orderCountView;
    private TextView cardsCountView;

    private UserInfo userInfo;

    /**
     * This field is null until the first successful treasure request. The points, membership,
     * order and card rows check it and ignore clicks until then.
     */
    private GetUserTreasureForRuiAnResponse treasureResponse;

    /**
     * One handler serves every row bound in bindListeners and branches on the view id. Rows that
     * open per-account screens first pass AccessController.verify with Access.AUTH; the settings
     * row does not.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.iv_avatar || v.getId() == R.id.layout_user_info) {
                if(AccessController.verify(getActivity(), Access.AUTH)) {
                    MyProfileEditorActivity.actionActivity(getActivity());
                }
            } else if(v.getId() == R.id.tv_add_address) {
                if(AccessController.verify(getActivity(), Access.AUTH)) {
                    AddressOpenHelper.actionActivity(getActivity(),"");
                }
            } else if(v.getId() == R.id.layout_integration) {
                // Web-backed rows take their target URL from the response and reuse the row's own
                // title label as the page title.
                if(treasureResponse != null)
                    openUrl(treasureResponse.getPointUrl(), getViewText(R.id.tv_integration_title));
            } else if(v.getId() == R.id.layout_member) {
                if(treasureResponse != null)
                    openUrl(treasureResponse.getVipUrl(), getViewText(R.id.tv_member_level_title));
            } else if(v.getId() == R.id.layout_task) {
                if(AccessController.verify(getActivity(), Access.AUTH)) {
                    // The workflow route receives the task row's title as its displayName
                    // parameter.
                    Router.open(new Route.Builder(getActivity()).path("zl://workflow/index").withParam("displayName",getViewText(R.id.tv_task_title)).build());
                }
            } else if(v.getId() == R.id.layout_order) {
                if(treasureResponse != null)
                    openUrl(treasureResponse.getOrderUrl(), getViewText(R.id.tv_order_title));
            } else if(v.getId() == R.id.layout_card_bag) {
                if(treasureResponse != null)
                    openUrl(treasureResponse.getCouponUrl(), getViewText(R.id.tv_cardbag_title));
            } else if(v.getId() == R.id.layout_my_apply) {
                if(AccessController.verify(getActivity(), Access.AUTH)) {
                    TaskManageActivity.actionActivity(getContext(), 0L, FlowCaseLocationType.PERSONAL_CENTER, getString(R.string.task_manage_service_apply));
                }
            } else if(v.getId() == R.id.layout_my_activities) {
                if(AccessController.verify(getActivity(), Access.AUTH)) {
                    EnrollOfMineActivity.actionActivity(getActivity(), getViewText(R.id.tv_my_activities));
                }
            } else if(v.getId() == R.id.layout_my_post) {
                if(AccessController.verify(getActivity(), Access.AUTH)) {
                    // The same screen serves posts and collections; only the int argument (0 here,
                    // 1 below) and the title differ.
                    PostAndActivityOfMineFragment.actionActivity(getActivity(), 0, getViewText(R.id.tv_my_post));
                }
            } else if(v.getId() == R.id.layout_my_collection) {
                if(AccessController.verify(getActivity(), Access.AUTH)) {
                    PostAndActivityOfMineFragment.actionActivity(getActivity(), 1, getViewText(R.id.tv_my_collection));
                }
            } else if(v.getId() == R.id.layout_setting) {
                SettingsFragment.actionActivity(getActivity(), getViewText(R.id.tv_setting));
            }
        }
    };

    /**
     * Returns an empty string when the view is not found, so callers never pass a null title on.
     */
    private String getViewText(int id) {
        TextView textView = findViewById(id);
        return textView== null ? "" : textView.getText().toString();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_account_for_ruian, container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because the refresh methods write to the view fields it
        // assigns. refreshUserInfo runs before refreshCompanyInfo so the latter reads a freshly
        // cached userInfo. The network load starts last.
        initViews();
        bindListeners();
        refreshUserInfo();
        refreshCompanyInfo();
        updateData();
    }

    @Override
    public void onDestroyView() {
        // The null check and reset keep a second onDestroyView from unregistering the notifier
        // twice.
        if (changeNotifier != null) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        AddressHelper.removeAddressListener(this);
        CommunityHelper.removeOnCommunityChangedListener(this);
        // This pairs with the register call in bindListeners; without it, events would keep
        // reaching a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Ignores cache changes once the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Only the address URI is handled, which is also the only URI passed to the
        // ChangeNotifier.
        if (CacheProvider.CacheUri.ADDRESS.equals(uri)) {
            refreshCompanyInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserCacheEvent(UpdateUserCacheEvent event) {
        // refreshUserInfo reloads the userInfo field from the cache, and refreshCompanyInfo then
        // reads the new occupation from it, so this order matters.
        if(event == null)
            return;
        refreshUserInfo();
        refreshCompanyInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSystemInfoChanged(UserSystemInfoChangedEvent event) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The refresh runs 50 ms later on the UI thread, posted through the company view's handler
        // instead of running inside the event callback.
        companyInfoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshCompanyInfo();
            }
        }, 50);
    }

    @Override
    public void onClick(View view) {
        // The only view given this listener is the toolbar navigation icon. Tapping it closes the
        // main drawer.
        closeDrawerLayout();
    }

    private void closeDrawerLayout() {
        // When the fragment is hosted by any activity other than MainActivity, this does nothing.
        if(getActivity() != null && getActivity() instanceof MainActivity) {
            StandardMainFragment fragment = ((MainActivity) getActivity()).getMainFragment();
            if(fragment != null)
                fragment.closeDrawerLayout();
        }
    }

    /**
     * Public so the host can trigger a reload. It re-requests the counters and starts a DataSync
     * run with argument 2.
     */
    public void updateData() {
        loadTreasure();
        DataSync.startService(getContext(), 2);
    }

    @Override
    public void onAddressChanged() {
        companyInfoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshCompanyInfo();
            }
        }, 50);
    }

    @Override
    public void onCommunityChanged() {
        companyInfoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshCompanyInfo();
            }
        }, 50);
    }

    private void loadTreasure() {
        // Results come back through onRestComplete or onRestError on this fragment.
        RestRequestBase request = new GetUserTreasureForRuiAnRequest(getContext());
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void bindListeners() {
        AddressHelper.addAddressListener(this);
        CommunityHelper.addOnCommunityChangedListener(this);

        findViewById(R.id.layout_user_info).setOnClickListener(clickListener);
        findViewById(R.id.iv_avatar).setOnClickListener(clickListener);
        findViewById(R.id.tv_add_address).setOnClickListener(clickListener);

        findViewById(R.id.layout_integration).setOnClickListener(clickListener);
        findViewById(R.id.layout_member).setOnClickListener(clickListener);

        findViewById(R.id.layout_task).setOnClickListener(clickListener);
        findViewById(R.id.layout_order).setOnClickListener(clickListener);
        findViewById(R.id.layout_card_bag).setOnClickListener(clickListener);

        findViewById(R.id.layout_my_apply).setOnClickListener(clickListener);
        findViewById(R.id.layout_my_activities).setOnClickListener(clickListener);
        findViewById(R.id.layout_my_post).setOnClickListener(clickListener);
        findViewById(R.id.layout_my_collection).setOnClickListener(clickListener);

        findViewById(R.id.layout_setting).setOnClickListener(clickListener);

        // Watches the address cache URI; a change there calls onContentDirty.
        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.ADDRESS}, this).register();

        EventBus.getDefault().register(this);
    }

    /**
     * Re-reads the cache on each call. If the user is logged out or nothing is cached, it shows
     * the default avatar and the login prompt instead.
     */
    private void refreshUserInfo() {
        userInfo = UserInfoCache.getUserInfo();
        if(LogonHelper.isLoggedIn() && userInfo != null) {
            RequestManager.applyPortrait(avatarImage, R.drawable.user_avatar_icon, userInfo.getAvatarUrl());
            nicknameView.setText(userInfo.getNickName());
        } else {
            avatarImage.setImageResource(R.drawable.user_avatar_icon);
            nicknameView.setText(R.string.login_or_signup);
        }
    }

    private void initViews() {
        toolbar=findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ToolBarUtils.getNavigationBackDrawable(getContext(), R.color.sdk_color_black_light,R.drawable.ic_ab_back_mtrl_am_alpha));
        toolbar.setNavigationOnClickListener(this);

        avatarImage = findViewById(R.id.iv_avatar);
        nicknameView = findViewById(R.id.tv_nickname);
        companyInfoView = findViewById(R.id.tv_company_info);

        integrationView = findViewById(R.id.tv_integration);
        memberLevelView = findViewById(R.id.tv_member_level);

        taskCountView = findViewById(R.id.tv_task_count);
        orderCountView = findViewById(R.id.tv_order_count);
        cardsCountView = findViewById(R.id.tv_cards_count);
    }

    /**
     * Builds the company line. For example, display name "Block A" with occupation "Engineer"
     * gives "Block A/Engineer", an occupation alone gives "Engineer", and neither leaves the text
     * empty and hides the view.
     */
    private void refreshCompanyInfo() {
        AddressModel model = AddressHelper.getCurrent();

        String companyName = "";
        if(model != null && !Utils.isNullString(model.getDisplayName())) {
            companyName = model.getDisplayName();
        }

        // Falls back to the cache only when userInfo has not been loaded yet; otherwise it keeps
        // the value set by refreshUserInfo.
        if(userInfo == null)
            userInfo = UserInfoCache.getUserInfo();

        String job = "";
        if(userInfo != null)
            job = userInfo.getOccupation();
        if(!Utils.isNullString(job)) {
            if(Utils.isNullString(companyName))
                companyName = job;
            else
                companyName = companyName + "/" + job;
        }

        companyInfoView.setText(companyName);
        companyInfoView.setVisibility(Utils.isNullString(companyName) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast relies on this callback only ever being attached to the treasure request built
        // in loadTreasure.
        GetUserTreasureForRuiAnRestResponse r = (GetUserTreasureForRuiAnRestResponse) response;
        treasureResponse = r.getResponse();
        refreshStatistics();
        return true;
    }

    /**
     * Null counters are shown as zero. For example, a null getTask() becomes 0, then "0", then " 0
     * " after formatCount. The membership text is set as returned.
     */
    private void refreshStatistics() {
        //积分
        integrationView.setText(formatCount(String.valueOf(treasureResponse.getPoint() == null ? 0L : treasureResponse.getPoint())));

        //会籍等级
        memberLevelView.setText(treasureResponse.getVipLevelText());

        //待办任务
        taskCountView.setText(formatCount(String.valueOf(treasureResponse.getTask() == null ? 0 : treasureResponse.getTask())));

        //订单
        orderCountView.setText(formatCount(String.valueOf(treasureResponse.getOrder() == null ? 0 : treasureResponse.getOrder())));

        //卡包
        cardsCountView.setText(formatCount(String.valueOf(treasureResponse.getCoupon() == null ? 0 : treasureResponse.getCoupon())));
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    /**
     * Pads with one space on each side, so "12" becomes " 12 ". Null or empty input gives "".
     * Callers here pass String.valueOf of a number, so their results are always padded.
     */
    private String formatCount(String src) {
        if(!Utils.isNullString(src))
            return " " + src + " ";
        return "";
    }

    /**
     * Null or empty URLs are ignored. Otherwise the app context parameters are appended to the
     * URL, and the URL and title travel in a Bundle to UrlHandler.redirect.
     */
    private void openUrl(String url, String displayName) {
        if (Utils.isNullString(url)) return;
        String c = ContextHelper.getAppContextUrlParams();
        Bundle b = new Bundle();
        b.putString("url", UrlUtils.appendParameters(url, c));
        b.putString("displayName", displayName);
        UrlHandler.redirect(getContext(), b);
    }

}
