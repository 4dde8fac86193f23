package com.taltevo.android.vendor.modual.park.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.databinding.ViewParkRouterBinding;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.parking.rest.parking.ParkingFunctionEnum;
import com.taltevo.parking.rest.parking.ParkingLotDTO;

import java.util.List;

/** The function entries of the park home page (month card, invoice, find car, ...) of one lot. */
public class ParkRouterView {

    public interface OnItemClickListener {
        /**
         * data is the code of the ParkingFunctionEnum of the tapped entry.
         */
        void onItemClick(Byte data);
    }

    public final Activity activity;
    public ViewParkRouterBinding binding;
    public OnItemClickListener itemClickListener;
    public List<ParkingCarVerificationDTO> list;

    public ParkRouterView(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must run before setData, which reads the binding.
     */
    public View getView(ViewGroup parent) {
        binding = ViewParkRouterBinding.inflate(LayoutInflater.from(activity), parent, false);
        return binding.getRoot();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** The plates of the user, handed on to the screens the entries open. */
    public List<ParkingCarVerificationDTO> getList() {
        return list;
    }

    public void setList(List<ParkingCarVerificationDTO> list) {
        this.list = list;
    }

    /**
     * Rebuilds every entry on each call, in a fixed order: month recharge, card apply, invoice,
     * find car, lock car, VIP, notice. Find car and lock car always appear. The rest appear only
     * when the lot's flag equals the SUPPORT code or its URL or summary is non-empty. parkingLot
     * must not be null.
     */
    public void setData(ParkingLotDTO parkingLot) {
        LinearLayout container = binding.llContainer;
        container.removeAllViews();
        if (isSupported(parkingLot.getMonthRechargeFlag())) {
            addItem(container, ParkingFunctionEnum.MONTH_RECHARGE, R.string.generation_of_charge_card, R.drawable.parking_recharge_for_othersr_icon);
        }
        if (isSupported(parkingLot.getMonthCardFlag())) {
            addItem(container, ParkingFunctionEnum.MONTH_CARD_APPLY, R.string.park_function_apply_card, R.drawable.parking_order_card_icon);
        }
        if (!TextUtils.isEmpty(parkingLot.getInvoiceUrl())) {
            addItem(container, ParkingFunctionEnum.INVOICE_APPLY, R.string.park_function_invoice, R.drawable.parking_order_temporary_icon);
        }
        addItem(container, ParkingFunctionEnum.SEARCH_CAR, R.string.search_vehicle, R.drawable.parking_find_car_icon);
        addItem(container, ParkingFunctionEnum.LOCK_CAR, R.string.lock_vehicle, R.drawable.parking_lock_car_icon);
        if (!TextUtils.isEmpty(parkingLot.getVipParkingUrl())) {
            addItem(container, ParkingFunctionEnum.VIP_PARKING, R.string.vip_park_reservation, R.drawable.parking_order_vip_icon);
        }
        if (!TextUtils.isEmpty(parkingLot.getSummary())) {
            addItem(container, ParkingFunctionEnum.USER_NOTICE, R.string.park_function_user_notice, R.drawable.parking_order_card_icon);
        }
    }

    private static boolean isSupported(Byte flag) {
        // Any flag other than the SUPPORT code, null included, counts as unsupported.
        return ParkingConfigFlag.SUPPORT.getCode().equals(flag);
    }

    private void addItem(LinearLayout container, ParkingFunctionEnum function, int nameRes, int iconRes) {
        TextView item = new TextView(activity);
        item.setGravity(Gravity.CENTER);
        item.setText(nameRes);
        item.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        item.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(function.getCode());
                }
            }
        });
        // Width 0 with weight 1 splits the row evenly; five entries each take a fifth.
        container.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
}
