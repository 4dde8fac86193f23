/*
 * Shows and edits the user's company privacy settings: a switch decides whether the company is
 * shown, and a row below it opens a company picker. Each change goes to the server as a REST
 * request with this fragment as the callback. When an update completes, the cached user info is
 * read again and the company row is redrawn. The user's active organizations are read from a local
 * cache on a background task, both when the view is created and whenever a ChangeNotifier reports
 * that cache dirty. That list decides whether the company row can be clicked, and the click, REST
 * and cache paths all share the view fields, userInfo and organizations.
 */
package com.taltevo.android.user.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.AccountOrganizationCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.user.account.rest.ListUserOrganizationRequest;
import com.taltevo.android.user.account.rest.UpdateShowCompanyFlagRequest;
import com.taltevo.android.user.account.rest.UpdateUserCompanyRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.personal_center.ListUserOrganizationCommand;
import com.taltevo.rest.personal_center.UpdateShowCompanyCommand;
import com.taltevo.rest.personal_center.UpdateUserCompanyCommand;
import com.taltevo.rest.user.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Serves as the REST callback for all three request types and tells them apart by the id set on
 * each request; it also listens for changes to the account organization cache.
 */
public class UserSecretSettingsFragment extends BaseFragment implements ChangeNotifier.ContentListener, RestCallback {

    public View companyLayout;
    public TextView companyNameView;
    public UserInfo userInfo;
    public SwitchCompat showCompanySwitch;

    /**
     * Active organizations of the current user, replaced by each background cache read. It starts
     * empty, so the company row stays unclickable until a read finds entries.
     */
    public List<OrganizationDTO> organizations = new ArrayList<>();

    public View companyNavigatorIcon;

    /**
     * Opens this screen through FragmentLaunch, which receives the fragment class name in the
     * fragmentName extra.
     */
    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", UserSecretSettingsFragment.class.getName());
        context.startActivity(intent);
    }

    public static final int DEFAULT_CODE = 0;
    /**
     * REST callbacks switch on ids 2 and 3, and 4 is the request code under which the picker
     * result comes back.
     */
    private static final int REQUEST_USER_ORGANIZATION_LIST = 1;
    private static final int REQUEST_UPDATE_SHOW_COMPANY = 2;
    private static final int REQUEST_UPDATE_USER_COMPANY = 3;
    private static final int REQUEST_SELECT_COMPANY = 4;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_secret_settings, container, false);
    }

    public ChangeNotifier changeNotifier;
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getString(R.string.privacy_setting));
        // userInfo comes from UserInfoCache; when it is null the switch starts off and no
        // organization request is built.
        userInfo = UserInfoCache.getUserInfo();
        companyNavigatorIcon = getViewById(R.id.ic_selected_navigator);
        companyLayout = getViewById(R.id.layout_selected_company);
        showCompanySwitch = getViewById(R.id.switch_show_company);

        // The switch and company row start from the stored show-company flag. Any value other than
        // TRUE, or no user at all, leaves the switch off and the row hidden.
        if (userInfo != null && TrueOrFalseFlag.fromCode(userInfo.getShowCompanyFlag()) == TrueOrFalseFlag.TRUE) {
            showCompanySwitch.setChecked(true);
            companyLayout.setVisibility(View.VISIBLE);
        } else {
            showCompanySwitch.setChecked(false);
            companyLayout.setVisibility(View.GONE);
        }

        companyNameView = getViewById(R.id.company);
        getViewById(R.id.layout_show_company).setOnClickListener(clickListener);
        companyLayout.setOnClickListener(clickListener);
        // The listener is set only after the initial setChecked above, so restoring the stored
        // state sends no update request. Every later change, whether from a tap on the switch or
        // from the row click, shows or hides the row and sends the new flag.
        showCompanySwitch.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                companyLayout.setVisibility(View.VISIBLE);
            } else {
                companyLayout.setVisibility(View.GONE);
            }
            updateShowCompanyFlag(isChecked ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE);
        });

        // Watches the account organization cache and calls onContentDirty on changes; it is
        // unregistered in onDestroy.
        changeNotifier = new ChangeNotifier(getContext(), CacheProvider.CacheUri.ACCOUNT_ORGANIZATION_CACHE, this);
        changeNotifier.register();

        // Asks the server for the user's organizations. onRestComplete takes no action for this
        // id, so the screen is updated from the cache read below and from onContentDirty.
        ListUserOrganizationRequest request = createListOrganizationRequest();
        if (request != null) {
            request.setRestCallback(this);
            executeRequest(request.call());
        }

        // Reads the cached active organizations off the main thread, keyed by the request's api
        // key, then redraws the company row in onPostExecute.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask(getContext()) {
            @Override
            public Object doInBackground(Object weakObj, Object... params) {
                ListUserOrganizationRequest request = createListOrganizationRequest();
                if (request != null) {
                    organizations = AccountOrganizationCache.getAllActive(getContext(), request.getApiKey());
                }
                return null;
            }

            @Override
            public void onPostExecute(Object weakObj, Object result) {
                super.onPostExecute(weakObj, (List<OrganizationDTO>) result);
                refreshCompanyViews();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        changeNotifier.unregister();
    }

    /**
     * Tapping the show-company row flips the switch, which fires the switch listener and its
     * update request. Tapping the company row opens the picker for a result.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.layout_show_company) {
                showCompanySwitch.setChecked(!showCompanySwitch.isChecked());
            } else if (v.getId() == R.id.layout_selected_company) {
                UserSelectCompanyFragment.actionActivityForResult(UserSecretSettingsFragment.this, REQUEST_SELECT_COMPANY);
            }
        }
    };

    /**
     * Returns null when there is no user or user id, so callers skip both the network call and the
     * cache read. Otherwise the request carries the app namespace, the user id and id 1.
     */
    public final ListUserOrganizationRequest createListOrganizationRequest() {
        if (userInfo == null || userInfo.getId() == null) {
            return null;
        }
        ListUserOrganizationCommand cmd = new ListUserOrganizationCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setUserId(userInfo.getId());
        ListUserOrganizationRequest request = new ListUserOrganizationRequest(getContext(), cmd);
        request.setId(REQUEST_USER_ORGANIZATION_LIST);
        return request;
    }

    /**
     * With no organizations, the company row is not clickable, its arrow is hidden and the hint
     * says the user has joined no company. With one or more, the row becomes clickable. The text
     * is set to the user's company name whenever user info exists.
     */
    public final void refreshCompanyViews() {
        if (CollectionUtils.isEmpty(organizations)) {
            companyLayout.setClickable(false);
            companyNameView.setHint(R.string.not_joined_the_company);
            companyNavigatorIcon.setVisibility(View.GONE);
        } else {
            companyLayout.setClickable(true);
            companyNameView.setHint(R.string.user_info_unset);
            companyNavigatorIcon.setVisibility(View.VISIBLE);
        }
        if (userInfo != null) {
            companyNameView.setText(userInfo.getCompany());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_COMPANY && resultCode == Activity.RESULT_OK) {
            String json = data.getStringExtra("result");
            OrganizationDTO object = GsonHelper.fromJson(json, OrganizationDTO.class);
            if (object != null) {
                UpdateUserCompanyCommand cmd = new UpdateUserCompanyCommand();
                cmd.setCompanyName(object.getName());
                cmd.setCompanyId(object.getId());
                RestRequestBase request = new UpdateUserCompanyRequest(getContext(), cmd);
                request.setRestCallback(this);
                request.setId(REQUEST_UPDATE_USER_COMPANY);
                executeRequest(request.call());
            }
        }
    }

    /**
     * Sends the flag code with id 2, so onRestComplete reloads user info when the request
     * finishes.
     */
    private void updateShowCompanyFlag(TrueOrFalseFlag from) {
        UpdateShowCompanyCommand cmd = new UpdateShowCompanyCommand();
        cmd.setShowCompanyFlag(from.getCode());
        RestRequestBase request = new UpdateShowCompanyFlagRequest(getContext(), cmd);
        request.setRestCallback(this);
        request.setId(REQUEST_UPDATE_SHOW_COMPANY);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case RUNNING:
                showProgressFromRes(7);
                break;
            case DONE:
            case QUIT:
                hideProgress();
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case REQUEST_UPDATE_SHOW_COMPANY:
            case REQUEST_UPDATE_USER_COMPANY:
                userInfo = UserInfoCache.getUserInfo();
                refreshCompanyViews();
                break;
        }
        return false;
    }

    @Override
    public void onContentDirty(Uri uri) {
        ListUserOrganizationRequest request = createListOrganizationRequest();
        if (request == null) {
            return;
        }
        ThreadUtil.executeAsyncTask(new WeakAsyncTask(getContext()) {
            @Override
            public Object doInBackground(Object weakObj, Object... params) {
                ListUserOrganizationRequest request = createListOrganizationRequest();
                if (request != null) {
                    organizations = AccountOrganizationCache.getAllActive(getContext(), request.getApiKey());
                }
                return null;
            }

            @Override
            public void onPostExecute(Object weakObj, Object result) {
                super.onPostExecute(weakObj, (List<OrganizationDTO>) result);
                refreshCompanyViews();
            }
        });
    }
}
