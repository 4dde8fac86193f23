package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Pages through card requests in a lot. pageAnchor and pageSize are boxed and may be null.
 * pageAnchor is the only field a caller can read back through this class.
 */
public class ListParkingCardRequestsCommand {

    private Long parkingLotId;
    private String plateNumber;
    private Integer pageSize;

    private Long pageAnchor;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
