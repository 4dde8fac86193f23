/*
 * Shows a failure screen for a monthly card recharge or payment. newInstance stores an error text
 * under "error_desc" and an order JSON string under "data". onCreate reads both back into fields,
 * and onCreateView inflates the layout, parses the JSON into rechargeOrder and shows the error
 * text. Tapping the detail view re-serializes the order, opens RechargeOrderDetailActivity and
 * finishes the host activity.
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
 * a.月卡充值失败
 * b.月卡缴费失败
 */
public class CardRechargeFailFragment extends BaseFragment {
    /**
     * Stays null when no arguments are set, and the layout's own tip text then remains.
     */
    public String errorDesc;//错误描述信息
    /**
     * Order as JSON, parsed into rechargeOrder only in onCreateView.
     */
    public String dataJson;
    /**
     * Null until onCreateView parses dataJson; it also stays null when dataJson is reported
     * missing.
     */
    public ParkingRechargeOrderDTO rechargeOrder;
    public TextView failTipsView;
    public TextView detailView;//查看详情

    public static CardRechargeFailFragment newInstance(String errorDesc, String
            data) {
        CardRechargeFailFragment fragment = new CardRechargeFailFragment();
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
                // With no parsed order there is nothing to show, so the tap is ignored and the
                // failure screen stays open.
                if (rechargeOrder != null) {
                    RechargeOrderDetailActivity.actionActivity(getContext(), GsonHelper.toJson(rechargeOrder));
                    // Finishing the host activity after starting the detail screen means pressing
                    // back from the detail does not return to this failure page.
                    getActivity().finish();
                }
            }
        });

        // Parsing happens after the listener is attached, but taps are only dispatched after
        // onCreateView returns, so the handler sees the parsed order.
        if (!Utils.isNullString(dataJson)) {
            rechargeOrder = GsonHelper.fromJson(dataJson, ParkingRechargeOrderDTO.class);
        }

        // The error text replaces the tip only when present; otherwise the layout's default
        // failure text is kept.
        if (!Utils.isNullString(errorDesc)) {
            failTipsView.setText(errorDesc);
        }

        return rootView;
    }
}
