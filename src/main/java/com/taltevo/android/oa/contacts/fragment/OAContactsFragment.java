package com.taltevo.android.oa.contacts.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.OAOrganizationCache;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.oa.contacts.activity.OAContactsActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsSearchActivity;
import com.taltevo.android.oa.contacts.bean.OAContactNotifyDataSetChangedEvent;
import com.taltevo.android.oa.contacts.bean.OAContactRequestListEvent;
import com.taltevo.android.oa.contacts.bean.OAContactsMultipleItem;
import com.taltevo.android.oa.contacts.bean.OAContactsSearchParameter;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.rest.ListContactsRequest;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.view.OAContactsModule;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One department of the contacts, read from the contact cache: its sub-departments, then its
 * members. A department opens its own contacts page, a member their card, the phone icon the dialer.
 */
public class OAContactsFragment extends BaseFragment implements OAContactsModule.OnItemListener {
    private static final String KEY_ORGANIZATION_ID = "organizationId";
    private static final String KEY_APP_ID = "appId";
    private static final String KEY_DEPARTMENT_ID = "departmentId";
    private static final String KEY_IS_HOME = "is_home";

    private long organizationId;
    private long appId;
    private long departmentId;
    private FrameLayout container;
    private OAContactsModule module;

    public static OAContactsFragment newInstance(long organizationId, long appId, long departmentId, boolean isHome) {
        OAContactsFragment fragment = new OAContactsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_ORGANIZATION_ID, organizationId);
        bundle.putLong(KEY_APP_ID, appId);
        bundle.putLong(KEY_DEPARTMENT_ID, departmentId);
        bundle.putBoolean(KEY_IS_HOME, isHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // The view is a bare FrameLayout so that the module's view and the watermark can both be
        // added into it.
        container = new FrameLayout(inflater.getContext());
        return container;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            organizationId = bundle.getLong(KEY_ORGANIZATION_ID);
            appId = bundle.getLong(KEY_APP_ID);
            // If the department key is absent, the page shows the organization itself as the root
            // department.
            departmentId = bundle.getLong(KEY_DEPARTMENT_ID, organizationId);
        }
        module = new OAContactsModule(requireActivity(), ContactViewType.ENTERPRISECONTACT_WITH_CALL);
        module.setOnItemListener(this);
        // the search bar searches departments and staff of the organization (search type 1)
        module.setOnSearchClickListener(v -> {
            OAContactsSearchParameter parameter = new OAContactsSearchParameter();
            parameter.setOrganizationId(organizationId);
            parameter.setAppId(appId);
            OAContactsSearchActivity.actionActivityForResult(requireActivity(), parameter);
        });
        container.addView(module.getView());
        // Registration happens only after container and module exist, because the subscribers use
        // them. It is paired with unregister in onDestroyView; registering the same subscriber
        // twice makes EventBus throw.
        EventBus.getDefault().register(this);
        loadFromCache();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** Reads the department from the cache off the main thread and shows it. */
    private void loadFromCache() {
        // The cache is keyed per organization, and each department is looked up inside it.
        final String apiKey = ListContactsRequest.getApiKey(organizationId);
        TaltevoApp.getThreadPool().submit((ThreadPool.Job<List<OAContactsMultipleItem>>) jc -> {
            OrganizationDTO department = OAOrganizationCache.query(getContext(), apiKey, organizationId, departmentId);
            List<OAContactsMultipleItem> items = new ArrayList<>();
            // A department missing from the cache yields an empty list, which still replaces the
            // rows on screen.
            if (department != null) {
                // Sub-departments come first, then members.
                items.addAll(ListUtils.getMultipleItemListByOrganization(department.getChildren()));
                items.addAll(ListUtils.getMultipleItemListByContact1(department.getContactInfoDTOS()));
            }
            return items;
        }, (FutureListener<List<OAContactsMultipleItem>>) future -> {
            List<OAContactsMultipleItem> items = future.get();
            if (module != null && container != null) {
                // The listener may run off the main thread. Posting to the container moves setData
                // onto the UI thread, and isAdded skips it if the fragment was removed meanwhile.
                container.post(() -> {
                    if (isAdded()) {
                        module.setData(items, true);
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText waterMarkText) {
        if (container != null && waterMarkText != null) {
            ContactHelper.setWaterMarkText(waterMarkText.getWaterMark(), container);
        }
    }

    /** A finished refresh of the contact list: shows the cache again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOAContactNotifyDataSetChangedEvent(OAContactNotifyDataSetChangedEvent event) {
        // Every refresh or list request re-reads the cache, so the page follows the latest stored
        // data.
        loadFromCache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOAContactRequestListEvent(OAContactRequestListEvent event) {
        loadFromCache();
    }

    @Override
    public void onItemClick(OAContactsMultipleItem item) {
        // A department row needs an id to open. One without an id falls through to the contact
        // check.
        if (item.getOrganizationDTO() != null && item.getOrganizationDTO().getId() != null) {
            OAContactsActivity.startActivity(getContext(), organizationId, appId, item.getOrganizationDTO().getId());
        } else if (item.getContactDTO() != null) {
            ContactInfoDTO contact = item.getContactDTO();
            ContactInfoFragment.newInstance(getContext(), contact.getTargetId(), contact.getDetailId(), appId, organizationId, true);
        }
    }

    @Override
    public void onCallClick(OAContactsMultipleItem item) {
        ContactInfoDTO contact = item.getContactDTO();
        // A contact without a phone number is ignored. ACTION_DIAL only fills in the dialer and
        // places no call, so no call permission is needed.
        if (contact != null && !TextUtils.isEmpty(contact.getPhoneNum())) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getPhoneNum())));
        }
    }
}
