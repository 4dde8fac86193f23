/*
 * Binds one owner card to a list row, showing its parking lot name, card type, plate number and
 * validity end date. Clicks on the more icon or the charge text call the listener with the card
 * most recently passed to bindData. The listener is read at click time, so setOnItemClickListener
 * can be called before or after binding. Until the first bind, clicks report a null card.
 */
package com.taltevo.android.vendor.modual.park.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.park.adapter.MyRechargeCardAdapter;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingOwnerCardDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;

/**
 * 我的充值的Holder
 */
public class MyRechargeCardHolder extends RecyclerView.ViewHolder {
    public final TextView parkLotText;
    public final TextView typeText;
    public final TextView plateNumberText;
    public final TextView validityText;

    /**
     * The card from the last bindData call. Both click callbacks hand out this object, so it stays
     * null until the row is first bound.
     */
    public ParkingOwnerCardDTO ownerCard;
    public MyRechargeCardAdapter.OnItemClickListener itemClickListener;

    public MyRechargeCardHolder(@NonNull View itemView) {
        super(itemView);
        this.parkLotText = itemView.findViewById(R.id.tv_park_card_park_lot);
        // The more icon and the charge text are looked up only to attach the shared listener. They
        // are not kept as fields.
        ImageView moreText = itemView.findViewById(R.id.iv_park_card_more);
        this.typeText = itemView.findViewById(R.id.tv_park_card_type);
        this.plateNumberText = itemView.findViewById(R.id.tv_park_card_plate_number);
        this.validityText = itemView.findViewById(R.id.tv_park_card_validity_period);

        TextView chargeText = itemView.findViewById(R.id.tv_park_card_charge);

        // clickListener is a field initializer, which Java runs before this constructor body, so
        // it is already non-null here. Both views share it, and it tells them apart by view id.
        moreText.setOnClickListener(clickListener);
        chargeText.setOnClickListener(clickListener);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.iv_park_card_more) {

                // With no listener set, the click does nothing.
                if (itemClickListener != null) {
                    itemClickListener.onMoreClick(ownerCard);
                }

            } else if (v.getId() == R.id.tv_park_card_charge) {

                if (itemClickListener != null) {
                    itemClickListener.onChargeClick(ownerCard);
                }
            }
        }
    };


    public void bindData(ParkingOwnerCardDTO cardDTO) {
        // The card is stored before any check, so clicks report this card even when the views
        // below are not updated.
        this.ownerCard = cardDTO;

        ParkingCardDTO cardInfo = cardDTO.getParkingCardDTO();
        ParkingLotDTO parkingLot = cardDTO.getParkingLotDTO();

        // Both nested DTOs are required. If either one is null, none of the four views is changed.
        if (cardInfo != null && parkingLot != null) {

            Context context = parkLotText.getContext();
            // Null fields fall back to the localized "none" string for text, the blue plate code
            // for color, and the current time for the end date. A card without an end time
            // therefore shows today's date as its validity.
            String parkingLotName = parkingLot.getName() == null ? context.getString(R.string.none) : parkingLot.getName();
            String plateNumber = cardInfo.getPlateNumber() == null ? context.getString(R.string.none) : cardInfo.getPlateNumber();
            byte plateColor = cardInfo.getPlateColor() == null ? ParkingPlateColor.BLUE.getCode() : cardInfo.getPlateColor();
            String type = cardInfo.getCardType() == null ? context.getString(R.string.none) : cardInfo.getCardType();
            long endTime = cardInfo.getEndTime() == null ? System.currentTimeMillis() : cardInfo.getEndTime();

            parkLotText.setText(parkingLotName);
            typeText.setText(type);

            // Only the yellow plate code gets the extra wrapping from
            // park_yellow_car_plate_number. Every other color, including the blue default, shows
            // the ParkUtil.getPlateNumberStr result as it is.
            if (plateColor == ParkingPlateColor.YELLOW.getCode()) {
                plateNumberText.setText(context.getString(R.string.park_yellow_car_plate_number, ParkUtil.getPlateNumberStr(plateNumber)));
            } else {
                plateNumberText.setText(ParkUtil.getPlateNumberStr(plateNumber));
            }

            // The end time is cut to year, month and day by DateUtils before it fills the validity
            // format string.
            validityText.setText(String.format(itemView.getContext().getString(R.string.validity_period_format), DateUtils.getYearMonthDay(endTime)));
        }
    }

    public void setOnItemClickListener(MyRechargeCardAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
