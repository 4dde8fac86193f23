package com.taltevo.android.vendor.modual.park.bean;

import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;

/** One row of the parking order list: either a VIP parking booking or a card recharge. */
public class ParkOrderRecordDto {
    /**
     * Each constructor sets only one of these two fields, so the getter for the other kind returns
     * null.
     */
    private RentalBriefOrderDTO briefOrderDTO;
    private ParkingRechargeOrderDTO rechargeOrderDTO;

    public ParkOrderRecordDto(RentalBriefOrderDTO briefOrderDTO) {
        this.briefOrderDTO = briefOrderDTO;
    }

    public ParkOrderRecordDto(ParkingRechargeOrderDTO rechargeOrderDTO) {
        this.rechargeOrderDTO = rechargeOrderDTO;
    }

    public RentalBriefOrderDTO getBriefOrderDTO() {
        return briefOrderDTO;
    }

    public ParkingRechargeOrderDTO getRechargeOrderDTO() {
        return rechargeOrderDTO;
    }
}
