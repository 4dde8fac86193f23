/*
 * Mutable bean that carries one gate's id, name and in/out status, and renders itself as JSON text
 * through StringHelper.
 */
package com.taltevo.rest.parking;

import com.taltevo.util.StringHelper;

public class ParkingLotGateDTO {
    private Long gateId;
    private String gateName;
    /**
     * A boxed Byte, so it stays null until it is set.
     */
    private Byte inOutStatus;

    public Long getGateId() {
        return gateId;
    }

    public String getGateName() {
        return gateName;
    }

    public Byte getInOutStatus() {
        return inOutStatus;
    }

    public void setGateId(Long gateId) {
        this.gateId = gateId;
    }

    public void setGateName(String gateName) {
        this.gateName = gateName;
    }

    public void setInOutStatus(Byte inOutStatus) {
        this.inOutStatus = inOutStatus;
    }

    @Override
    public String toString() {
        // Delegates to StringHelper, so the string reflects the field values at the moment of the
        // call.
        return StringHelper.toJsonString(this);
    }
}
