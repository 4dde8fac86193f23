/*
 * Shows the organization contacts screen: it reads the organization, app and department ids from
 * the launching Intent, starts a watermark fetch and requests the contact list as request id 1. A
 * cache lookup decides the first view. With a cached entry, the contacts fragment is added at
 * once. Without one, a full-screen loading state is shown while the request runs. A successful
 * payload goes to a thread-pool task. An error or a quit posts a change event. UiProgress retries
 * and OAContactRequestListEvent both call loadContacts again.
 */
package com.taltevo.android.oa.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAOrganizationCache;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.bean.OAContactNotifyDataSetChangedEvent;
import com.taltevo.android.oa.contacts.bean.OAContactRequestListEvent;
import com.taltevo.android.oa.contacts.fragment.OAContactsFragment;
import com.taltevo.android.oa.contacts.rest.ListContactsRequest;
import com.taltevo.android.oa.contacts.services.GetContactWatermarkService;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization_v6.ContactInfoResponse;
import com.taltevo.rest.organization_v6.ListContactsCommand;
import com.taltevo.rest.organization_v6.ListContactsRestResponse;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.router.ActionRouter;

/**
 * organizationId and appId are declared here as long parameters, the same type onCreate uses to
 * read them from the extras.
 */
@Router(value = {"enterprise/contact", "enterprise-contact/index"}, longParams={"organizationId", "appId"})
public class OAContactsActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback {

    // This is the appId used when the extra is absent; the list command is then sent with appId
    // zero.
    public static final int EMPTY_VALUE = 0;

    public LinearLayout navigationContainer;
    public FrameLayout containerLayout;
    public FrameLayout contentLayout;

    // Defaults to the workbench's current organization and is replaced only by an organizationId
    // extra in the launch bundle.
    public long organizationId = WorkbenchHelper.getOrgId();
    public long appId;
    public long departmentId;
    public UiProgress uiProgress;

    public boolean isHome;

    // True when the cache query returned nothing; it controls whether the loading, error and
    // network-blocked views cover the screen.
    public boolean hasCachedData;

    // Null arguments are left out of the Intent so the defaults in onCreate apply; is_home is
    // always false from here, while a launch without that extra counts as home.
    public static void startActivity(Context context, Long organizationId, Long appId, Long departmentId) {
        Intent intent = new Intent(context, OAContactsActivity.class);
        if (organizationId != null) {
            intent.putExtra("organizationId", organizationId);
        }
        if (appId != null)
            intent.putExtra("appId", appId);
        if (departmentId != null)
            intent.putExtra("departmentId", departmentId);
        intent.putExtra("is_home", false);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_contacts);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            // Without a departmentId extra, the department falls back to the organization id, so
            // organization 42 opens department 42 as the root.
            departmentId = bundle.getLong("departmentId", organizationId);
            appId = bundle.getLong("appId", EMPTY_VALUE);
            isHome = bundle.getBoolean("is_home", true);
        }

        navigationContainer = (LinearLayout) findViewById(R.id.ll_container);
        setNavigationBarToViewGroup(navigationContainer);

        setTitle(getString(R.string.contacts_title));
        containerLayout = findViewById(R.id.fl_container);
        contentLayout = findViewById(R.id.fl_content);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(containerLayout, contentLayout);

        GetContactWatermarkService.startService(this, organizationId, UserInfoCache.getUid());

        //判断有无缓存数据
        Object object = OAOrganizationCache.query(this, ListContactsRequest.getApiKey(organizationId), organizationId, organizationId);
        // The flag is set from a null result, so true means nothing is cached; the list then loads
        // with the loading view and the fragment is not added here.
        hasCachedData = object == null;
        //加载数据
        loadContacts(hasCachedData);
        //补充加载界面
        if (!hasCachedData) {
            showContactsFragment();
        }
    }

    // Passing true covers the content with the loading view; the event-driven reload passes false
    // so the content on screen stays visible.
    public final void loadContacts(boolean isLoadingState) {
        if (isLoadingState) {
            uiProgress.loading();
        }

        ListContactsCommand command = new ListContactsCommand();
        command.setAppId(appId);
        command.setOrganizationId(organizationId);

        ListContactsRequest request = new ListContactsRequest(this, command);
        // The rest callbacks use id 1 to recognise this request and ignore every other id.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void showContactsFragment() {
        // commitAllowingStateLoss lets the add go ahead even after state has been saved, but the
        // transaction can be dropped if the activity is later restored.
        Fragment fragment = OAContactsFragment.newInstance(organizationId, appId, departmentId, isHome);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_content, fragment)
                .commitAllowingStateLoss();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOAContactRequestListEvent(OAContactRequestListEvent event) {
        // No request is started for a screen that is already closing.
        if(isFinishing())
            return;

        loadContacts(false);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if(request.getId() == 1) {
            // The cast relies on id 1 being sent only by loadContacts' ListContactsRequest.
            ListContactsRestResponse rest = (ListContactsRestResponse) response;
            ContactInfoResponse contactInfoResponse = rest.getResponse();
            if (contactInfoResponse == null) {
                uiProgress.loadingSuccessButEmpty();
            } else {
            	// The payload is handed to the app thread pool together with a callback listener;
            	// no view is changed here.
            	TaltevoApp.getThreadPool().submit(new ActionRouter(this, contactInfoResponse), new OAContactsCallbackListener(this), true);
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String jsonString) {
        if(request.getId() == 1) {
            // The error view appears only when nothing is cached; otherwise the cached content
            // stays on screen.
            if (hasCachedData) {
                uiProgress.error();
            }
            // The false flag tells subscribers that this load did not bring new data.
            EventBus.getDefault().post(new OAContactNotifyDataSetChangedEvent(false));
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT is handled; every other state change is ignored.
        switch (state){
            case QUIT:
                if (request.getId() == 1) {
                    if (hasCachedData) {
                        uiProgress.networkblocked();
                    }
                    EventBus.getDefault().post(new OAContactNotifyDataSetChangedEvent(false));
                }
                break;
        }
    }


    @Override
    public void todoAfterEmpty() {
        // Each UiProgress retry reloads the list with the loading view shown.
        loadContacts(true);
    }

    @Override
    public void todoAfterError() {
        loadContacts(true);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadContacts(true);
    }
}
