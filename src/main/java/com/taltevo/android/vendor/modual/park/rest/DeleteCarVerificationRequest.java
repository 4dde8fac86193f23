/*
 * Sends a DeleteCarVerificationCommand to the deleteCarVerification API path and registers
 * ParkingGetParkingCarVerificationByIdRestResponse as the response class, while also carrying one
 * extra DTO that callers can attach.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.DeleteCarVerificationCommand;
import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCarVerificationByIdRestResponse;

public class DeleteCarVerificationRequest extends RestRequestBase {

    public DeleteCarVerificationRequest(Context context, DeleteCarVerificationCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/deleteCarVerification");
        setResponseClazz(ParkingGetParkingCarVerificationByIdRestResponse.class);
    }
    /**
     * Starts null; the setter and getter below only store and return it, and nothing else in this
     * class reads it.
     */
    public ParkingCarVerificationDTO parkingCarVerificationDTO;//新增这个字段 是自定义的

    public ParkingCarVerificationDTO getParkingCarVerificationDTO() {
        return parkingCarVerificationDTO;
    }
    public void setParkingCarVerificationDTO(ParkingCarVerificationDTO parkingCarVerificationDTO) {
        this.parkingCarVerificationDTO = parkingCarVerificationDTO;
    }

}
