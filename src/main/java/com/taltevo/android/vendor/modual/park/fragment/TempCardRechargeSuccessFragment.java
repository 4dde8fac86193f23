/*
 * Shows a success screen for a temporary plate recharge. newInstance stores the order JSON under
 * "data". There is no onCreate override, so onCreateView reads the arguments itself, parses the
 * order and fills in a tip built from an HTML string resource with the order's delay time, the
 * plate number and the paid amount. The back button finishes the host activity and then calls
 * AppManager.finishAllActivity.
 */
package com.taltevo.android.vendor.modual.park.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;

import java.text.DecimalFormat;

/**
 * 临牌充值成功
 */
public class TempCardRechargeSuccessFragment extends BaseFragment {
    public TextView tipsView;
    public TextView plateNumberView;
    public TextView payAmountView;
    public SubmitMaterialButton backButton;
    /**
     * Shared by all instances; it prints at most two decimals and drops trailing zeros.
     */
    public static DecimalFormat priceFormat = new DecimalFormat("#.##");
    public ParkingRechargeOrderDTO rechargeOrder;

    public static TempCardRechargeSuccessFragment newInstance(String order) {
        TempCardRechargeSuccessFragment fragment = new TempCardRechargeSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_temp_card_recharge_success, container, false);

        tipsView = rootView.findViewById(R.id.tv_tips);
        plateNumberView = rootView.findViewById(R.id.tv_plate_number);
        payAmountView = rootView.findViewById(R.id.tv_pay_amount);
        backButton = rootView.findViewById(R.id.smb_back);

        backButton.setOnClickListener(clickListener);

        // The key "data" must match the one newInstance writes, or the parse gets no input.
        Bundle bundle = getArguments();
        rechargeOrder = GsonHelper.fromJson(bundle.getString("data"), ParkingRechargeOrderDTO.class);

        // getString substitutes the delay time into the resource text, and Html.fromHtml then
        // renders any markup in it as styled text.
        tipsView.setText(Html.fromHtml(getString(R.string.temp_card_recharge_success_hint, rechargeOrder.getDelayTime())));

        // The plate view keeps its layout text unless a plate number is present.
        if (!Utils.isNullString(rechargeOrder.getPlateNumber())) {
            plateNumberView.setText(rechargeOrder.getPlateNumber());
        }

        if (rechargeOrder.getPrice() != null) {
            // The yuan character is appended after the number, so a price of 7.50 shows as "7.5元"
            // and 15 shows as "15元".
            payAmountView.setText(priceFormat.format(rechargeOrder.getPrice()) + "元");
        }

        return rootView;
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.smb_back:
                    // Finishing the host activity comes first, and then
                    // AppManager.finishAllActivity is called.
                    getActivity().finish();
                    AppManager.finishAllActivity();
                    break;
            }
        }
    };
}
