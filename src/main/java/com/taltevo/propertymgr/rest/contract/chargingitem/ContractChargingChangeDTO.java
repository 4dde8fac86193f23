package com.taltevo.propertymgr.rest.contract.chargingitem;

import com.taltevo.propertymgr.rest.contract.BuildingApartmentDTO;
import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * One change entry on a charging item. This type serves both the adjusts and frees lists of
 * ContractChargingItemDTO. adjustType maps through AdjustType.fromCode and changeMethod through
 * ChangeMethod.fromCode, and unknown codes map to null.
 */
public class ContractChargingChangeDTO {

    private Byte adjustType;
    private List<BuildingApartmentDTO> apartments;
    private Integer changeDurationDays;
    /**
     * Start and expiry are nullable Longs, and nothing here checks that start comes before expiry.
     */
    private Long changeExpiredTime;
    private Byte changeMethod;
    private Integer changePeriod;
    private BigDecimal changeRange;
    private Long changeStartTime;
    private Byte periodUnit;

    public Byte getAdjustType() {
        return adjustType;
    }

    public List<BuildingApartmentDTO> getApartments() {
        return apartments;
    }

    public Integer getChangeDurationDays() {
        return changeDurationDays;
    }

    public Long getChangeExpiredTime() {
        return changeExpiredTime;
    }

    public Byte getChangeMethod() {
        return changeMethod;
    }

    public Integer getChangePeriod() {
        return changePeriod;
    }

    public BigDecimal getChangeRange() {
        return changeRange;
    }

    public Long getChangeStartTime() {
        return changeStartTime;
    }

    public Byte getPeriodUnit() {
        return periodUnit;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
