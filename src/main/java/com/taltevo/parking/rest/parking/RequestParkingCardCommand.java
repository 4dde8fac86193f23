package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;
import java.util.List;

/**
 * Setters only, and no field is validated here. Null plate numbers or owner ids pass through as
 * given.
 */
public class RequestParkingCardCommand {

    private Long parkingLotId;
    private String plateNumber;
    private Byte plateColor;
    private String plateOwnerName;
    private Long carSerieId;
    private String carSerieName;
    private String carBrand;
    private String carColor;
    /**
     * cardTypeId is a String, as in ParkingCardRequestTypeDTO.
     */
    private String cardTypeId;
    /**
     * The field and its setter share this exact spelling. A binding by property name sees it only
     * under that spelling.
     */
    private Long plateOwnerEntperiseId;
    private String plateOwnerEnterpriseName;
    private Long addressId;
    private String addressName;
    /**
     * invoiceType is a Long, matching the Long id of ParkingInvoiceTypeDTO rather than a Byte
     * code.
     */
    private Long invoiceType;
    private List<AttachmentDescriptor> certificates;
    private String identityCard;
    private Long ownerId;
    private Long referId;
    private String plateOwnerPhone;
    private String ownerType;

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateOwnerName(String plateOwnerName) {
        this.plateOwnerName = plateOwnerName;
    }

    public void setCarSerieId(Long carSerieId) {
        this.carSerieId = carSerieId;
    }

    public void setCarSerieName(String carSerieName) {
        this.carSerieName = carSerieName;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public void setPlateOwnerEntperiseId(Long plateOwnerEntperiseId) {
        this.plateOwnerEntperiseId = plateOwnerEntperiseId;
    }

    public void setPlateOwnerEnterpriseName(String plateOwnerEnterpriseName) {
        this.plateOwnerEnterpriseName = plateOwnerEnterpriseName;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setInvoiceType(Long invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Keeps the caller's list reference, not a copy. Later additions to that list appear here.
     */
    public void setCertificates(List<AttachmentDescriptor> certificates) {
        this.certificates = certificates;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setReferId(Long referId) {
        this.referId = referId;
    }

    public void setPlateOwnerPhone(String plateOwnerPhone) {
        this.plateOwnerPhone = plateOwnerPhone;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
