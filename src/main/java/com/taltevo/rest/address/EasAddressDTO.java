package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Plain mutable holder with no validation: every field starts null, and each setter stores its
 * argument as given, including null.
 */
public class EasAddressDTO {
    private String   seq;
    private String   projectName;
    private String   buildingName;
    private String   room;
    /**
     * Areas and money use BigDecimal, so two values that differ only in scale (2.0 vs 2.00) are
     * not equal under equals(); compare them with compareTo().
     */
    private BigDecimal    roomArea;
    private BigDecimal    buildingArea;
    private String   certificate;
    private String   floor;
    private String   customer;
    private String   companyName;
    private String   productName;
    private String   companyNo;
    private String   projectNo;
    private String   buildingNo;
    private String   roomNo;
    /**
     * Each code field is set separately from its matching name field
     * (contractState/contractStateName, roomState/roomStateName, redgreen/redgreenName). Nothing
     * here keeps a pair consistent, so callers must set both.
     */
    private String   contractState;
    private String   contractStateName;
    private BigDecimal    price;
    private BigDecimal    rent;
    /**
     * These flags are Integer, not int, so an unset flag stays null. Unboxing one into an int
     * throws NullPointerException.
     */
    private Integer  forppm ;//物业
    private Integer  forshe ;//空调
    private Integer  forten ;//租金
    /**
     * The accessor names follow this field's spelling (getContratSta/setContratSta). Renaming one
     * without the others changes the bean property name the class exposes.
     */
    private Date     contratSta;
    private String   roomState;
    private String   roomStateName;
    private String   redgreen;
    private String   redgreenName;
    private String   deptName;
    private String   deptNo;
    private String   productNo;
    private String   contractNo;
    
    
    
    /**
     * @return the seq
     */
    public String getSeq() {
        return seq;
    }
    /**
     * @return the projectName
     */
    public String getProjectName() {
        return projectName;
    }
    /**
     * @return the buildingName
     */
    public String getBuildingName() {
        return buildingName;
    }
    /**
     * @return the room
     */
    public String getRoom() {
        return room;
    }
    /**
     * @return the roomArea
     */
    public BigDecimal getRoomArea() {
        return roomArea;
    }
    /**
     * @return the buildingArea
     */
    public BigDecimal getBuildingArea() {
        return buildingArea;
    }
    /**
     * @return the certificate
     */
    public String getCertificate() {
        return certificate;
    }
    /**
     * @return the floor
     */
    public String getFloor() {
        return floor;
    }
    /**
     * @return the customer
     */
    public String getCustomer() {
        return customer;
    }
    /**
     * @return the companyName
     */
    public String getCompanyName() {
        return companyName;
    }
    /**
     * @return the productName
     */
    public String getProductName() {
        return productName;
    }
    /**
     * @return the companyNo
     */
    public String getCompanyNo() {
        return companyNo;
    }
    /**
     * @return the projectNo
     */
    public String getProjectNo() {
        return projectNo;
    }
    /**
     * @return the buildingNo
     */
    public String getBuildingNo() {
        return buildingNo;
    }
    /**
     * @return the roomNo
     */
    public String getRoomNo() {
        return roomNo;
    }
    /**
     * @return the contractState
     */
    public String getContractState() {
        return contractState;
    }
    /**
     * @return the contractStateName
     */
    public String getContractStateName() {
        return contractStateName;
    }
    /**
     * @return the price
     */
    public BigDecimal getPrice() {
        return price;
    }
    /**
     * @return the rent
     */
    public BigDecimal getRent() {
        return rent;
    }
    /**
     * @return the forppm
     */
    public Integer getForppm() {
        // May return null when the flag was never set; check before unboxing.
        return forppm;
    }
    /**
     * @return the forshe
     */
    public Integer getForshe() {
        return forshe;
    }
    /**
     * @return the forten
     */
    public Integer getForten() {
        return forten;
    }
    /**
     * @return the contratSta
     */
    
    public Date getContratSta() {
        // Returns the stored Date itself, not a copy, so a caller that mutates it also changes
        // this object.
        return contratSta;
    }
    /**
     * @return the roomState
     */
    public String getRoomState() {
        return roomState;
    }
    /**
     * @return the roomStateName
     */
    public String getRoomStateName() {
        return roomStateName;
    }
    /**
     * @return the redgreen
     */
    public String getRedgreen() {
        return redgreen;
    }
    /**
     * @return the redgreenName
     */
    public String getRedgreenName() {
        return redgreenName;
    }
    /**
     * @return the deptName
     */
    public String getDeptName() {
        return deptName;
    }
    /**
     * @return the deptNo
     */
    public String getDeptNo() {
        return deptNo;
    }
    /**
     * @return the productNo
     */
    public String getProductNo() {
        return productNo;
    }
    /**
     * @return the contractNo
     */
    public String getContractNo() {
        return contractNo;
    }
    /**
     * @param seq the seq to set
     */
    public void setSeq(String seq) {
        this.seq = seq;
    }
    /**
     * @param projectName the projectName to set
     */
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
    /**
     * @param buildingName the buildingName to set
     */
    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }
    /**
     * @param room the room to set
     */
    public void setRoom(String room) {
        this.room = room;
    }
    /**
     * @param roomArea the roomArea to set
     */
    public void setRoomArea(BigDecimal roomArea) {
        this.roomArea = roomArea;
    }
    /**
     * @param buildingArea the buildingArea to set
     */
    public void setBuildingArea(BigDecimal buildingArea) {
        this.buildingArea = buildingArea;
    }
    /**
     * @param certificate the certificate to set
     */
    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
    /**
     * @param floor the floor to set
     */
    public void setFloor(String floor) {
        this.floor = floor;
    }
    /**
     * @param customer the customer to set
     */
    public void setCustomer(String customer) {
        this.customer = customer;
    }
    /**
     * @param companyName the companyName to set
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    /**
     * @param productName the productName to set
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }
    /**
     * @param companyNo the companyNo to set
     */
    public void setCompanyNo(String companyNo) {
        this.companyNo = companyNo;
    }
    /**
     * @param projectNo the projectNo to set
     */
    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }
    /**
     * @param buildingNo the buildingNo to set
     */
    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }
    /**
     * @param roomNo the roomNo to set
     */
    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }
    /**
     * @param contractState the contractState to set
     */
    public void setContractState(String contractState) {
        this.contractState = contractState;
    }
    /**
     * @param contractStateName the contractStateName to set
     */
    public void setContractStateName(String contractStateName) {
        this.contractStateName = contractStateName;
    }
    /**
     * @param price the price to set
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }
    /**
     * @param rent the rent to set
     */
    public void setRent(BigDecimal rent) {
        this.rent = rent;
    }
    /**
     * @param forppm the forppm to set
     */
    public void setForppm(Integer forppm) {
        this.forppm = forppm;
    }
    /**
     * @param forshe the forshe to set
     */
    public void setForshe(Integer forshe) {
        this.forshe = forshe;
    }
    /**
     * @param forten the forten to set
     */
    public void setForten(Integer forten) {
        this.forten = forten;
    }
    /**
     * @param contratSta the contratSta to set
     */
    public void setContratSta(Date contratSta) {
        // Keeps a reference to the caller's Date rather than copying it, so later changes to that
        // Date show up here.
        this.contratSta = contratSta;
    }
    /**
     * @param roomState the roomState to set
     */
    public void setRoomState(String roomState) {
        this.roomState = roomState;
    }
    /**
     * @param roomStateName the roomStateName to set
     */
    public void setRoomStateName(String roomStateName) {
        this.roomStateName = roomStateName;
    }
    /**
     * @param redgreen the redgreen to set
     */
    public void setRedgreen(String redgreen) {
        this.redgreen = redgreen;
    }
    /**
     * @param redgreenName the redgreenName to set
     */
    public void setRedgreenName(String redgreenName) {
        this.redgreenName = redgreenName;
    }
    /**
     * @param deptName the deptName to set
     */
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
    /**
     * @param deptNo the deptNo to set
     */
    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }
    /**
     * @param productNo the productNo to set
     */
    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }
    /**
     * @param contractNo the contractNo to set
     */
    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }
    /**
     * The text form comes entirely from StringHelper.toJsonString, so any field or accessor added
     * to this class may affect what is logged or printed.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
