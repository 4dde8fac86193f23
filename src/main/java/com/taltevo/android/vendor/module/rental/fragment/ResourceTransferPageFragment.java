/*
 * Reads routed launch arguments, builds a RentalInstanceConfig from them, and hosts a
 * ResourceDefaultPageFragment in its content frame. onCreate collects the resource type, pay mode,
 * community limit, page type, identify and invoice flag, and caches the invoice flag as text in
 * ACache. A key_rental_action_data JSON, when present, overrides some of these values.
 * onViewCreated sets the title, builds the config, swaps in the child fragment and then calls
 * CustomReserveUtils.cleanTimeModel.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.utils.ACache;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.utils.CustomReserveUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.NormalFlag;
import com.taltevo.rest.portal.RentalInstanceConfig;

/**
 * Declares two route paths and the typed argument names. onCreate reads these keys from
 * getArguments(), except communityId and displayName.
 */
@Router(stringParams = {"displayName", "identify"}, value = {"resource-reservation/list", "resource-reservation/index"}, longParams = {"appId", "resourceTypeId", "communityId"}, byteParams = {"pageType", "communityFilterFlag", "payMode", "limitCommunityFlag", "invoiceEntryFlag"})
public class ResourceTransferPageFragment extends BaseFragment {
    // These fields are filled in onCreate and copied into the child's config in onViewCreated, so
    // onCreate must run first.
    public Long resourceTypeId;
    public Byte payMode;
    public Byte limitCommunityFlag;
    public Byte pageType;
    public Byte invoiceEntryFlag;
    public long appId;
    public String identify;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must not be null here. Missing long and byte keys read as 0.
        resourceTypeId = getArguments().getLong("resourceTypeId");
        getArguments().getByte("communityFilterFlag");
        payMode = getArguments().getByte("payMode");
        limitCommunityFlag = getArguments().getByte("limitCommunityFlag");
        appId = getArguments().getLong("appId");
        pageType = getArguments().getByte("pageType");
        identify = getArguments().getString("identify", "");
        invoiceEntryFlag = getArguments().getByte("invoiceEntryFlag");
        // The Byte is turned into text, so a flag of 1 is cached as "1".
        ACache.get(getContext()).put("invoiceEntryFlag", invoiceEntryFlag+"");
        // With action data present, appId comes from key_app_id. Resource type, pay mode and
        // community limit come from the parsed JSON, while page type, identify and invoice flag
        // keep their bundle values.
        if (!Utils.isNullString(getArguments().getString("key_rental_action_data"))) {
            appId = getArguments().getLong("key_app_id");
            String strData = getArguments().getString("key_rental_action_data");
            if (!Utils.isNullString(strData)) {
                RentalInstanceConfig config = GsonHelper.fromJson(strData, RentalInstanceConfig.class);
                resourceTypeId = config.getResourceTypeId();
                NormalFlag.NONEED.getCode();
                payMode = config.getPayMode();
                limitCommunityFlag = config.getLimitCommunityFlag();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resource_transfer_page, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set only when displayName is non-empty according to Utils.isNullString.
        if (!Utils.isNullString(displayName)) {
            setTitle(displayName);
        }
        // A fresh config and child fragment are built on each view creation, so a recreated view
        // replaces the previous child.
        RentalInstanceConfig config = new RentalInstanceConfig();
        config.setResourceTypeId(resourceTypeId);
        config.setPageType(pageType);
        config.setPayMode(payMode);
        config.setLimitCommunityFlag(limitCommunityFlag);
        config.setInvoiceEntryFlag(invoiceEntryFlag);
        config.setIdentify(identify);
        ResourceDefaultPageFragment fragment = ResourceDefaultPageFragment.newInstance(config, appId);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fl_resource_transfer_content, fragment);
        // The replace commits even after the fragment's state has been saved, at the cost of
        // losing that transaction if the state is later restored.
        transaction.commitAllowingStateLoss();

        CustomReserveUtils.cleanTimeModel(getContext());
    }
}
