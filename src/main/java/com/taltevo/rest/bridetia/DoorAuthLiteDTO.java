/*
 * Holds a summary of one door authorization: door and hardware identifiers, owner, group and user,
 * rule, type and status codes, QR support with its key data, and a creation time. Accessors only
 * read or write fields, and toString hands the object to StringHelper.toJsonString. compareTo
 * orders instances by createTime alone, newest first. Java serialization of an instance also needs
 * its qrInfo object to be serializable whenever it is set.
 */
package com.taltevo.rest.bridetia;

import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.util.StringHelper;

import java.io.Serializable;
import java.sql.Timestamp;

public class DoorAuthLiteDTO implements Comparable<DoorAuthLiteDTO>, Serializable{
	/** Auth id*/
	private Long id;

	/** 授权方式 */
	private String authMethod;

	/**
	 * doorId is a Long while lockId and hardwareId are Strings; they are separate fields and
	 * nothing here keeps them consistent.
	 */
	private Long doorId;
	private String lockId;
	private String ownerName;
	/**
	 * Raw Byte code stored as given; like the other Byte codes in this class, it is not checked
	 * against any enum.
	 */
	private Byte  ownerType;
	private String doorName;
	private String hardwareId;
	private Byte authType;
	private String groupName;
	private String driver;

	private Long groupId;

	private Byte groupType;
	private Byte authRuleType;
	/**
	 * Must be non-null on both sides before compareTo is used; the getter and setter pass the same
	 * Timestamp instance, so changing it later alters ordering.
	 */
	private Timestamp createTime;
	private Byte status;

	private Long userId;
	/**
	 * Byte flag rather than boolean, so null and values other than 0 or 1 can be stored.
	 */
	private Byte isSupportQR;
	/**
	 * The getter returns the stored reference, so edits made through it change this object's
	 * qrInfo.
	 */
	private DoorAccessQRKeyDTO qrInfo;
	private String firmwareVersion;

	/**
	 * Not read by compareTo; sorting uses createTime only.
	 */
	private Integer sortCode;

	private Long ownerId;

    public Long getOwnerId() {
        return ownerId;
    }
    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }
    public Integer getSortCode() {
        return sortCode;
    }
    public void setSortCode(Integer sortCode) {
        this.sortCode = sortCode;
    }

    public String getAuthMethod() {
		return authMethod;
	}

	public Byte getAuthRuleType() {
		return authRuleType;
	}

	public Byte getAuthType() {
		return authType;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public Long getDoorId() {
		return doorId;
	}

	public String getDoorName() {
		return doorName;
	}

	public String getDriver() {
		return driver;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public Long getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public Byte getGroupType() {
		return groupType;
	}

	public String getHardwareId() {
		return hardwareId;
	}

	public Long getId() {
		return id;
	}

	public Byte getIsSupportQR() {
		return isSupportQR;
	}

	public String getLockId() {
		return lockId;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public Byte getOwnerType() {
		return ownerType;
	}

	public DoorAccessQRKeyDTO getQrInfo() {
		return qrInfo;
	}

	public Byte getStatus() {
		return status;
	}

	public Long getUserId() {
		return userId;
	}

	public void setAuthMethod(String authMethod) {
		this.authMethod = authMethod;
	}

	public void setAuthRuleType(Byte authRuleType) {
		this.authRuleType = authRuleType;
	}

	public void setAuthType(Byte authType) {
		this.authType = authType;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public void setDoorId(Long doorId) {
		this.doorId = doorId;
	}

	public void setDoorName(String doorName) {
		this.doorName = doorName;
	}

	public void setDriver(String driver) {
		this.driver = driver;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setGroupType(Byte groupType) {
		this.groupType = groupType;
	}

	public void setHardwareId(String hardwareId) {
		this.hardwareId = hardwareId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsSupportQR(Byte isSupportQR) {
		this.isSupportQR = isSupportQR;
	}

	public void setLockId(String lockId) {
		this.lockId = lockId;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setOwnerType(Byte ownerType) {
		this.ownerType = ownerType;
	}

	public void setQrInfo(DoorAccessQRKeyDTO qrInfo) {
		this.qrInfo = qrInfo;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

	@Override
	public int compareTo(DoorAuthLiteDTO obj) {
		// Requires createTime to be set on both objects, or this throws NullPointerException.
		// Returns 0 for equal times, so sorted sets treat entries with the same creation time as equal.
		if (this.createTime.getTime()<obj.getCreateTime().getTime()){
			// E.g. this at 1000 ms and obj at 2000 ms returns 1, so the older entry sorts after; a
			// natural-order sort lists newest first.
			return 1;
		}
		return this.createTime.getTime()==obj.getCreateTime().getTime() ? 0 : -1;
	}
}
