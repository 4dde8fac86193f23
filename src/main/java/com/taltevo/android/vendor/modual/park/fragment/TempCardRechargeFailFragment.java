/*
 * Shows a failure screen for a temporary plate recharge, reusing the monthly card failure layout.
 * newInstance stores the error text under "error_desc" and the order JSON under "data". onCreate
 * reads them into fields, and onCreateView parses the order and shows the error text. Tapping the
 * detail view serializes the order again, opens RechargeOrderDetailActivity and finishes the host
 * activity, so pressing back from the detail screen skips this page.
 */
package com.taltevo.android.vendor.modual.park.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.activity.RechargeOrderDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;

/**
 * 临牌充值失败
 */
public class TempCardRechargeFailFragment extends BaseFragment {
    /**
     * Null when no arguments exist, and the layout's tip text is then kept.
     */
    public String errorDesc;
    public String dataJson;
    /**
     * Filled only in onCreateView from dataJson.
     */
    public ParkingRechargeOrderDTO rechargeOrder;
    public TextView failTipsView;
    public TextView detailView;//查看详情

    public static TempCardRechargeFailFragment newInstance(String errorDesc, String
            data) {
        TempCardRechargeFailFragment fragment = new TempCardRechargeFailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("error_desc", errorDesc);
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            errorDesc = bundle.getString("error_desc");
            dataJson = bundle.getString("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_card_recharge_fail, container, false);

        failTipsView = rootView.findViewById(R.id.tv_fail_tips);
        detailView = rootView.findViewById(R.id.tv_detail);

        detailView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The order is passed to the detail screen as a JSON string rebuilt by
                // GsonHelper.toJson.
                RechargeOrderDetailActivity.actionActivity(getContext(),
                        GsonHelper.toJson(rechargeOrder));
                getActivity().finish();
            }
        });

        // The order is parsed after the listener is attached, but taps arrive only after
        // onCreateView returns, so the handler reads the parsed value.
        rechargeOrder = GsonHelper.fromJson(dataJson, ParkingRechargeOrderDTO.class);
        // The tip is replaced only when an error text was supplied.
        if (!Utils.isNullString(errorDesc)) {
            failTipsView.setText(errorDesc);
        }

        return rootView;
    }
}
