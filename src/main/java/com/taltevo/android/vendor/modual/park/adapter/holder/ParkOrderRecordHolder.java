/*
 * Renders one parking order record in a list row. The data comes from either a parking recharge
 * order or a rental brief order held by ParkOrderRecordDto, and the recharge order is checked
 * first. bindData starts from default values and overwrites them from whichever order is present.
 * It then writes the lot name, amount, pay time, plate number, icon and type text in one pass. A
 * click anywhere on the row hands the last bound record to the listener set through
 * setOnItemClickListener, which is read at click time.
 */
package com.taltevo.android.vendor.modual.park.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.modual.park.adapter.ParkOrderRecordAdapter;
import com.taltevo.android.vendor.modual.park.bean.ParkOrderRecordDto;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;
import com.taltevo.customsp.rest.rentalv2.VipParkingUseInfoDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;
import com.taltevo.parking.rest.parking.ParkingRechargeType;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * 停车充值记账储值订单记录Holder
 */
public class ParkOrderRecordHolder extends RecyclerView.ViewHolder {

    public final TextView parkNameText;
    public final TextView plateNumberText;
    public final TextView payDateText;
    public final TextView typeText;
    public final TextView amountText;
    public final ImageView picView;

    /**
     * Both formatters are built once per holder and reused on every bind. Dates are shown to the
     * minute. Amounts get at most two fraction digits and no trailing zeros.
     */
    public final SimpleDateFormat dateFormat;
    public final DecimalFormat amountFormat;

    ///data
    public ParkOrderRecordDto recordDto;

    public ParkOrderRecordAdapter.OnItemClickListener itemClickListener;

    public ParkOrderRecordHolder(@NonNull View itemView) {
        super(itemView);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        amountFormat = new DecimalFormat("#.##");

        this.plateNumberText = itemView.findViewById(R.id.tv_plate_number);
        this.amountText = itemView.findViewById(R.id.tv_amount);
        this.parkNameText = itemView.findViewById(R.id.tv_park_name);
        this.typeText = itemView.findViewById(R.id.tv_type);
        this.picView = itemView.findViewById(R.id.iv_pic);
        this.payDateText = itemView.findViewById(R.id.tv_pay_date);


        // The whole row is the click target. A null listener makes clicks do nothing, and before
        // the first bind the reported record is null.
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(recordDto);
                }
            }
        });

    }


    public void bindData(ParkOrderRecordDto recordDto) {
        this.recordDto = recordDto;

        ParkingRechargeOrderDTO rechargeOrderDTO = recordDto.getRechargeOrderDTO();
        RentalBriefOrderDTO briefOrderDTO = recordDto.getBriefOrderDTO();

        // These defaults apply when neither order is present or a field is null: empty lot and
        // plate, the monthly card recharge label, a zero amount, pay time 0 (the epoch instant in
        // the device time zone), blue plate color and the card icon.
        String parkingLot = "";
        String plateNumber = "";
        String type = this.itemView.getResources().getString(R.string.monthly_card_recharge);
        BigDecimal price = new BigDecimal(0);

        long payTime = 0;
        byte plateColor = ParkingPlateColor.BLUE.getCode();
        int icon = R.drawable.parking_order_card_icon;

        itemView.setVisibility(View.VISIBLE);

        // When both orders are set, the recharge order is used and the brief order is ignored.
        if (rechargeOrderDTO != null) {
            parkingLot = rechargeOrderDTO.getParkingLotName() == null ? "" : rechargeOrderDTO.getParkingLotName();

            plateNumber = rechargeOrderDTO.getPlateNumber() == null ? "" : rechargeOrderDTO.getPlateNumber();

            plateColor = rechargeOrderDTO.getPlateColor() == null ? ParkingPlateColor.BLUE.getCode() : rechargeOrderDTO.getPlateColor();

            price = rechargeOrderDTO.getPrice() == null ? new BigDecimal(0) : rechargeOrderDTO.getPrice();

            // getPaidTime returns a date object that is turned into epoch milliseconds. In the
            // brief branch, createTime is already a number and is used directly.
            payTime = rechargeOrderDTO.getPaidTime() == null ? 0 : rechargeOrderDTO.getPaidTime().getTime();

            // A recharge type code that ParkingRechargeType.fromCode cannot map keeps the default
            // label and card icon. Among mapped types, only TEMPORARY switches the icon.
            if (rechargeOrderDTO.getRechargeType() != null) {
                ParkingRechargeType parkingRechargeType = ParkingRechargeType.fromCode(rechargeOrderDTO.getRechargeType());
                if (parkingRechargeType != null) {
                    type = parkingRechargeType.getDescribe();

                    if (parkingRechargeType.equals(ParkingRechargeType.TEMPORARY)) {
                        icon = R.drawable.parking_order_temporary_icon;
                    }
                } else {
                    itemView.setVisibility(View.VISIBLE);
                }
            }


        } else if (briefOrderDTO != null) {

            // Brief orders are always labelled as VIP reservations with the VIP icon. They never
            // set the plate color, so their plates are shown without the yellow wrapping.
            type = itemView.getResources().getString(R.string.vip_park_reservation);

            payTime = briefOrderDTO.getCreateTime() == null ? 0 : briefOrderDTO.getCreateTime();

            String customObject = briefOrderDTO.getCustomObject();

            price = briefOrderDTO.getTotalAmount() == null ? new BigDecimal(0) : briefOrderDTO.getTotalAmount();

            icon = R.drawable.parking_order_vip_icon;

            // The lot and plate come from the order's customObject JSON. The catch covers a parse
            // failure, or a null result whose getter then throws. In either case both values stay
            // empty, while type, time and price still display.
            try {
                VipParkingUseInfoDTO useInfoDTO = GsonHelper.fromJson(customObject, VipParkingUseInfoDTO.class);
                parkingLot = useInfoDTO.getParkingLotName() == null ? "" : useInfoDTO.getParkingLotName();
                plateNumber = useInfoDTO.getPlateNumber() == null ? "" : useInfoDTO.getPlateNumber();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        parkNameText.setText(parkingLot);
        // For example, a price of 12.50 prints as "￥ 12.5" and 30.00 prints as "￥ 30".
        amountText.setText(String.format("￥ %1$s", amountFormat.format(price)));
        // payTime is boxed to a Long, which SimpleDateFormat formats as epoch milliseconds.
        payDateText.setText(dateFormat.format(payTime));

        // Only recharge orders can reach this branch, since the brief branch leaves the blue
        // default in place.
        if (plateColor == ParkingPlateColor.YELLOW.getCode()) {
            String text = plateNumberText.getContext().getString(R.string.park_yellow_car_plate_number, plateNumber);
            plateNumberText.setText(text);
        } else {
            plateNumberText.setText(plateNumber);
        }

        // The icon and type are set last, from whichever branch chose them.
        picView.setImageResource(icon);
        typeText.setText(type);
    }


    public void setOnItemClickListener(ParkOrderRecordAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
