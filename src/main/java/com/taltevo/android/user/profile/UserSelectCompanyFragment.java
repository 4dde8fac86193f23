/*
 * Lists the current user's active organizations from the local cache and lets the user pick one to
 * hand back to the caller. A CursorLoader queries the account organization cache, filtered by the
 * user's api key and active member status, and feeds an adapter. Changes to the adapter's data
 * move a UiProgress view between its empty and success states. A tap selects an item and refreshes
 * the menu. Save is enabled only when something is selected, and it finishes the activity with the
 * chosen organization as JSON in the result extra.
 */
package com.taltevo.android.user.profile;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.AccountOrganizationCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.user.account.rest.ListUserOrganizationRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.personal_center.ListUserOrganizationCommand;
import com.taltevo.rest.user.user.UserInfo;

public class UserSelectCompanyFragment extends BaseFragment implements ChangeNotifier.ContentListener, LoaderManager.LoaderCallbacks<Cursor> {
    public ListView companyList;
    public UiProgress progressView;
    public SelectCompanyAdapter companyAdapter;
    public OrganizationDTO selectedCompany;
    /**
     * Puts the progress view in its empty state when the adapter holds no rows and in its success
     * state otherwise. The null checks cover changes that arrive before progressView is set, since
     * the observer is registered before progressView is created.
     */
    public DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (companyAdapter.getCount() <= 0) {
                if (null != progressView) {
                    progressView.loadingSuccessButEmpty();
                }
            } else {
                if (null != progressView) {
                    progressView.loadingSuccess();
                }
            }
        }
    };

    /**
     * Starts the picker through FragmentLaunch with the given fragment's startActivityForResult,
     * so the result returns to that fragment's onActivityResult with the given code.
     */
    public static void actionActivityForResult(Fragment fragment, int code) {
        Intent intent = new Intent(fragment.getContext(), FragmentLaunch.class);
        intent.putExtra("fragmentName", UserSelectCompanyFragment.class.getName());
        fragment.startActivityForResult(intent, code);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_select_company, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getString(R.string.dialog_company_switch_text_0));

        companyList = getViewById(R.id.list_company);
        // Records the tapped organization, marks it in the adapter by id, and refreshes the
        // options menu so the Save item can follow the new selection.
        companyList.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCompany = companyAdapter.getItem(position);
                if (selectedCompany != null) {
                    companyAdapter.setSelectedId(selectedCompany.getId());
                }
                refreshOptionsMenu();
            }
        });

        companyAdapter = new SelectCompanyAdapter(getActivity());
        companyList.setAdapter(companyAdapter);
        companyAdapter.registerDataSetObserver(adapterObserver);

        progressView = new UiProgress(getContext(), new UiProgress.Callback() {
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
        // Wraps the list in the root frame's progress view and starts in the loading state before
        // loader 0 runs.
        progressView.attach((FrameLayout) getViewById(R.id.root), companyList);
        progressView.loading();
        getLoaderManager().initLoader(0, null/*bundle*/, this);
    }

    @Override
    public void onContentDirty(Uri uri) {
        if (uri == CacheProvider.CacheUri.ACCOUNT_ORGANIZATION_CACHE) {
            if (!isActivityFinishing()) {
                if (getLoaderManager().getLoader(0) != null
                        && getLoaderManager().getLoader(0).isStarted()) {
                    getLoaderManager().getLoader(0).forceLoad();
                } else {
                    getLoaderManager().restartLoader(0, null, this);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the observer registered in onViewCreated from the adapter.
        companyAdapter.unregisterDataSetObserver(adapterObserver);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String apiKey = null;
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo != null && userInfo.getId() != null) {
            //待发送的请求
            ListUserOrganizationCommand cmd = new ListUserOrganizationCommand();
            cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            cmd.setUserId(userInfo.getId());
            ListUserOrganizationRequest request = new ListUserOrganizationRequest(getContext(), cmd);

            apiKey = request.getApiKey();
        }
        if (apiKey == null) {
            return null;
        }

        // Both values are written into the selection text. For example, api key k and status code
        // c give _api_key = 'k' AND _member_status = 'c', and no selection arguments are passed.
        String selection = String.format("%s = '%s' AND %s = '%s'",
                "_api_key",
                apiKey,
                "_member_status",
                GroupMemberStatus.ACTIVE.getCode());
        return new CursorLoader(getContext(),
                CacheProvider.CacheUri.ACCOUNT_ORGANIZATION_CACHE,
                AccountOrganizationCache.PROJECTION,
                selection,
                null,
                null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Passes the loaded cursor to the adapter and sets the progress view to its success state.
        companyAdapter.changeCursor(data);
        progressView.loadingSuccess();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Clears the adapter's cursor with null when the loader is reset.
        companyAdapter.changeCursor(null);
    }

    @Override
    public void onNavigationBarReady(ZlNavigationBar navigationBar) {
        // Rebuilds the menu with a single Save item, id 0, enabled only when a company is
        // selected.
        navigationBar.clearMenu();
        navigationBar.addTextMenuView(0, R.string.button_save).setEnabled(selectedCompany != null);
    }

    @Override
    public boolean onMenuClick(int menuId) {
        // Save puts the selection as JSON under the result key, which UserSecretSettingsFragment
        // parses in onActivityResult. Without a selection nothing happens, but the click is still
        // reported as handled.
        if (menuId == 0) {

            if (selectedCompany != null) {
                Intent intent = new Intent();
                intent.putExtra("result", GsonHelper.toJson(selectedCompany));
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }

            return true;
        }
        return super.onMenuClick(menuId);
    }
}
