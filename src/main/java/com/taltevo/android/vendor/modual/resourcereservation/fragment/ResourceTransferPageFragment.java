/*
 * Serves as a routed entry page for resource reservation: it reads routing arguments, which an
 * optional JSON config can override, and hosts one of two content fragments in its own container.
 * onCreate reads the arguments. onViewCreated copies them into a RentalInstanceConfig and passes
 * it to either the default or the timeline page, chosen by pageType. The page also caches the
 * invoice-entry flag in ACache and calls CustomReserveUtils.cleanTimeModel once the content
 * fragment has been queued.
 */
package com.taltevo.android.vendor.modual.resourcereservation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.utils.ACache;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.rental.utils.CustomReserveUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.portal.RentalInstanceConfig;
import com.taltevo.customsp.rest.rentalv2.NormalFlag;

/**
 * 资源预约中间页面，按页面类型加载对应的内容页面
 */
@Router(
    value = {"resource-reservation/list", "resource-reservation/index"},
    byteParams = {"pageType", "communityFilterFlag", "payMode", "limitCommunityFlag", "invoiceEntryFlag"},
    longParams = {"appId", "resourceTypeId", "communityId"},
    stringParams = {"displayName", "identify"})
public class ResourceTransferPageFragment extends BaseFragment {

    private Long resourceTypeId;


    private Byte payMode;
    private Byte limitCommunityFlag;


    private long appId;

    private Byte pageType;//0：旧的分时租样式 其他：时间轴样式
    private String identify;

    //是否需要发票入口
    private Byte invoiceEntryFlag;

    private void showContentFragment() {
        RentalInstanceConfig config = new RentalInstanceConfig();
        config.setResourceTypeId(resourceTypeId);
        config.setPageType(pageType);
        config.setPayMode(payMode);
        config.setLimitCommunityFlag(limitCommunityFlag);
        config.setInvoiceEntryFlag(invoiceEntryFlag);
        config.setIdentify(identify);
        BaseFragment baseFragment;
        // Bundle.getByte yields 0 for a missing pageType, so routes without it get the default
        // page; any other value gets the timeline page.
        if (pageType == 0) {
            baseFragment = ResourceDefaultPageFragment.newInstance(config, appId);
        } else {
            baseFragment = ResourceTimelinePageFragment.newInstance(config, appId);
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_resource_transfer_content, baseFragment);
        // commitAllowingStateLoss lets the child transaction run even after state has been saved;
        // replace keeps a single content page in the container.
        transaction.commitAllowingStateLoss();
    }

    private void readArguments() {
        resourceTypeId = getArguments().getLong("resourceTypeId");
        Byte communityFilterFlag = getArguments().getByte("communityFilterFlag");

        payMode = getArguments().getByte("payMode");

        limitCommunityFlag = getArguments().getByte("limitCommunityFlag");

        appId = getArguments().getLong("appId");
        //跳转参数
        pageType = getArguments().getByte("pageType");
        identify = getArguments().getString("identify", "");
        invoiceEntryFlag = getArguments().getByte("invoiceEntryFlag");
        // The flag is stored as its decimal string, so 1 becomes "1" and a missing flag becomes
        // "0".
        ACache.get(getContext()).put("invoiceEntryFlag", invoiceEntryFlag + "");

        //兼容新参数跳转方式
        if (!Utils.isNullString(getArguments().getString("key_rental_action_data"))) {
            appId = getArguments().getLong("key_app_id");
            String jsonData = getArguments().getString("key_rental_action_data");
            if (!Utils.isNullString(jsonData)) {
                RentalInstanceConfig instanceConfig = GsonHelper.fromJson(jsonData, RentalInstanceConfig.class);
                resourceTypeId = instanceConfig.getResourceTypeId();
                communityFilterFlag = NormalFlag.NONEED.getCode();
                payMode = instanceConfig.getPayMode();
                limitCommunityFlag = instanceConfig.getLimitCommunityFlag();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!Utils.isNullString(displayName)) {
            setTitle(displayName);
        }
        showContentFragment();
        // Runs after the content fragment transaction has been committed.
        CustomReserveUtils.cleanTimeModel(getContext());
    }



}
