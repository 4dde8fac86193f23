/*
 * Shows a success screen after a monthly card recharge (type 1) or a fee payment (type 2).
 * newInstance stores the type and the order JSON as arguments, and onCreate copies them into
 * fields. onCreateView binds the views, parses the JSON and fills in the month count, plate
 * number, paid amount and end date. Each of these is written only when present, so the layout
 * defaults show for missing values. The back button finishes the host activity.
 */
package com.taltevo.android.vendor.modual.park.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CardRechargeSuccessFragment extends BaseFragment {
    public static final int TYPE_CARD_RECHARGE = 1;
    public static final int TYPE_APPLY_PROCESS = 2;

    public TextView tipsView;
    public TextView cardNumberView;//已续X张月卡
    public TextView plateNumberView;//车牌号
    public TextView amountView;//已支付金额
    public LinearLayout validityLayout;//有效期
    public TextView validityPeriodView;//有效期-未到期
    public SubmitMaterialButton backButton;//返回
    /**
     * Shared by all instances; "#.##" prints at most two decimals and drops trailing zeros, so
     * 120.50 becomes "120.5" and 100 becomes "100".
     */
    public static DecimalFormat priceFormat = new DecimalFormat("#.##");
    /**
     * Defaults to 0 when the argument is missing, which behaves like recharge, because only
     * TYPE_APPLY_PROCESS changes the tip.
     */
    public int type;// 1=充值, 2=缴费
    public String json;
    public ParkingRechargeOrderDTO rechargeOrder;
    /**
     * Formats the end period as a four-digit year, two-digit month and two-digit day, joined with
     * Chinese unit characters.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

    public static CardRechargeSuccessFragment newInstance(int type, String
            order) {
        CardRechargeSuccessFragment fragment = new CardRechargeSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("json", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            json = bundle.getString("json");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_card_recharge_success, container, false);

        tipsView = rootView.findViewById(R.id.tv_tips);
        cardNumberView = rootView.findViewById(R.id.tv_card_number);
        plateNumberView = rootView.findViewById(R.id.tv_plate_number);
        amountView = rootView.findViewById(R.id.tv_card_recharge_amount);
        validityLayout = rootView.findViewById(R.id.ll_validity_period);
        validityPeriodView = rootView.findViewById(R.id.tv_validity_period);
        backButton = rootView.findViewById(R.id.smb_back);

        backButton.setOnClickListener(clickListener);

        // When parsing yields null, every fill-in step is skipped and the screen keeps its layout
        // defaults.
        rechargeOrder = GsonHelper.fromJson(json, ParkingRechargeOrderDTO.class);
        if (rechargeOrder != null) {

            // Only a payment replaces the tip; a recharge keeps the layout's default success text.
            if (type == TYPE_APPLY_PROCESS) {
                tipsView.setText("缴费成功！");
            }

            // A missing month count shows as "0" rather than leaving the view blank.
            int count = 0;
            if (rechargeOrder.getMonthCount() != null) {
                count = rechargeOrder.getMonthCount().intValue();
            }
            cardNumberView.setText(String.valueOf(count));

            if (!Utils.isNullString(rechargeOrder.getPlateNumber())) {
                plateNumberView.setText(rechargeOrder.getPlateNumber());
            }

            if (rechargeOrder.getPrice() != null) {
                // The yuan sign is prefixed to the formatted price, so a price of 120.50 shows as
                // "¥120.5".
                amountView.setText("¥" + priceFormat.format(rechargeOrder.getPrice()));
            }

            // The validity row is made visible only when an end period exists; otherwise it keeps
            // its visibility from the layout.
            if (rechargeOrder != null && rechargeOrder.getEndPeriod() != null) {
                validityPeriodView.setText(getString(R.string.deadline, dateFormat.format(rechargeOrder.getEndPeriod())));
                validityLayout.setVisibility(View.VISIBLE);
            }

        }

        return rootView;
    }

    /**
     * Created when the fragment is constructed, so it exists before onCreateView attaches it. The
     * switch on the view id lets one listener serve several views, though only smb_back is
     * handled.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.smb_back:
                    // getActivity returns null once the fragment is detached, so the check skips
                    // finishing in that case.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    break;
            }
        }
    };
}
