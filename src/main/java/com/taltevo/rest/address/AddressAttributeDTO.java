/*
 * Carries one address's attribute values as a mutable bean: identity and scope keys, area, money
 * and rate figures, item references, and twelve string plus five Long tag slots. Every property is
 * a boxed type, so null means unset and no getter supplies a default. Getters and setters only
 * read and write the matching field, with no checks or conversions. toString passes the whole
 * object to StringHelper.toJsonString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

public class AddressAttributeDTO {
    /**
     * Own key of this record; addressId below is a separate value and the two are never linked in
     * this class.
     */
    private Long        id;
    private Long        addressId;
    private Long        communityId;
    /**
     * Integer, unlike the Long keys around it, so callers must not mix the two types when copying
     * values in.
     */
    private Integer     namespaceId;

    /**
     * Double, while the money and rate fields below are BigDecimal, so area values carry binary
     * rounding; e.g. 0.1 is held approximately.
     */
    private Double      roomArea;
    /**
     * Compare these BigDecimal fields with compareTo, since equals treats 1.0 and 1.00 as
     * different values.
     */
    private BigDecimal  rent;
    private BigDecimal  price;
    /**
     * No bounds are enforced here; a rate of 150 or -1 is stored as given.
     */
    private BigDecimal  useRate;
    private BigDecimal  occupancyRate;
    private Long        houseTypeItemId;
    private Long        roomFunctionItemId;
    /**
     * Stored as free text, unlike the item ids beside it, which are Long references.
     */
    private String      contractStateName;
    private Long        redgreenItemId;
    private String      deptName;
    /**
     * Raw Byte with no range check and no enum conversion in this class; null means unset.
     */
    private Byte        status;
    
    /**
     * Twelve generic string slots whose meaning is not fixed by this class; setters keep any text,
     * null included.
     */
    private String      stringTag1;
    private String      stringTag2;
    private String      stringTag3;
    private String      stringTag4;
    private String      stringTag5;
    private String      stringTag6;
    private String      stringTag7;
    private String      stringTag8;
    private String      stringTag9;
    private String      stringTag10;
    private String      stringTag11;
    private String      stringTag12;

    /**
     * Five generic Long slots, handled like the string tags with no checks.
     */
    private Long        integralTag1;
    private Long        integralTag2;
    private Long        integralTag3;
    private Long        integralTag4;
    private Long        integralTag5;
    
    /**
     * Accessors follow alphabetical order rather than field order, so getStringTag10 to
     * getStringTag12 sit between getStringTag1 and getStringTag2.
     */
    public Long getAddressId() {
        return addressId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public String getContractStateName() {
        return contractStateName;
    }

    public String getDeptName() {
        return deptName;
    }

    public Long getHouseTypeItemId() {
        return houseTypeItemId;
    }

    public Long getId() {
        return id;
    }

    public Long getIntegralTag1() {
        return integralTag1;
    }

    public Long getIntegralTag2() {
        return integralTag2;
    }

    public Long getIntegralTag3() {
        return integralTag3;
    }

    public Long getIntegralTag4() {
        return integralTag4;
    }

    public Long getIntegralTag5() {
        return integralTag5;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public BigDecimal getOccupancyRate() {
        return occupancyRate;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Long getRedgreenItemId() {
        return redgreenItemId;
    }

    public BigDecimal getRent() {
        return rent;
    }

    /**
     * Returns the boxed Double; unboxing a null result into a double throws NullPointerException.
     */
    public Double getRoomArea() {
        return roomArea;
    }

    public Long getRoomFunctionItemId() {
        return roomFunctionItemId;
    }

    public Byte getStatus() {
        return status;
    }

    public String getStringTag1() {
        return stringTag1;
    }

    public String getStringTag10() {
        return stringTag10;
    }

    public String getStringTag11() {
        return stringTag11;
    }

    public String getStringTag12() {
        return stringTag12;
    }

    public String getStringTag2() {
        return stringTag2;
    }

    public String getStringTag3() {
        return stringTag3;
    }

    public String getStringTag4() {
        return stringTag4;
    }

    public String getStringTag5() {
        return stringTag5;
    }

    public String getStringTag6() {
        return stringTag6;
    }

    public String getStringTag7() {
        return stringTag7;
    }

    public String getStringTag8() {
        return stringTag8;
    }

    public String getStringTag9() {
        return stringTag9;
    }

    public BigDecimal getUseRate() {
        return useRate;
    }

    /**
     * Setters use the same alphabetical order and store the argument unchanged, null included, so
     * clearing a field means passing null.
     */
    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContractStateName(String contractStateName) {
        this.contractStateName = contractStateName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setHouseTypeItemId(Long houseTypeItemId) {
        this.houseTypeItemId = houseTypeItemId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Tag setters accept any Long, zero and negatives included.
     */
    public void setIntegralTag1(Long integralTag1) {
        this.integralTag1 = integralTag1;
    }

    public void setIntegralTag2(Long integralTag2) {
        this.integralTag2 = integralTag2;
    }

    public void setIntegralTag3(Long integralTag3) {
        this.integralTag3 = integralTag3;
    }

    public void setIntegralTag4(Long integralTag4) {
        this.integralTag4 = integralTag4;
    }

    public void setIntegralTag5(Long integralTag5) {
        this.integralTag5 = integralTag5;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOccupancyRate(BigDecimal occupancyRate) {
        this.occupancyRate = occupancyRate;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setRedgreenItemId(Long redgreenItemId) {
        this.redgreenItemId = redgreenItemId;
    }

    public void setRent(BigDecimal rent) {
        this.rent = rent;
    }

    public void setRoomArea(Double roomArea) {
        this.roomArea = roomArea;
    }

    public void setRoomFunctionItemId(Long roomFunctionItemId) {
        this.roomFunctionItemId = roomFunctionItemId;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    /**
     * No length or content check; an empty string is kept distinct from null.
     */
    public void setStringTag1(String stringTag1) {
        this.stringTag1 = stringTag1;
    }

    public void setStringTag10(String stringTag10) {
        this.stringTag10 = stringTag10;
    }

    public void setStringTag11(String stringTag11) {
        this.stringTag11 = stringTag11;
    }

    public void setStringTag12(String stringTag12) {
        this.stringTag12 = stringTag12;
    }

    public void setStringTag2(String stringTag2) {
        this.stringTag2 = stringTag2;
    }

    public void setStringTag3(String stringTag3) {
        this.stringTag3 = stringTag3;
    }

    public void setStringTag4(String stringTag4) {
        this.stringTag4 = stringTag4;
    }

    public void setStringTag5(String stringTag5) {
        this.stringTag5 = stringTag5;
    }

    public void setStringTag6(String stringTag6) {
        this.stringTag6 = stringTag6;
    }

    public void setStringTag7(String stringTag7) {
        this.stringTag7 = stringTag7;
    }

    public void setStringTag8(String stringTag8) {
        this.stringTag8 = stringTag8;
    }

    public void setStringTag9(String stringTag9) {
        this.stringTag9 = stringTag9;
    }

    public void setUseRate(BigDecimal useRate) {
        this.useRate = useRate;
    }
    
    
    
    /**
     * Delegates entirely to StringHelper.toJsonString with this object; no field is formatted
     * here.
     */
    @Override
    public String toString() {
          return StringHelper.toJsonString(this);
    }
}
