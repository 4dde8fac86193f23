/*
 * Data carrier for a configured forum service type, recording its namespace, module type byte,
 * service type string, display name, creation time and service URI. It can be built empty and
 * filled through setters, or built through the six-argument constructor, and toString renders it
 * as JSON.
 */
package com.taltevo.rest.forum;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class ForumServiceTypeDTO { 
	/**
	 * The six-argument constructor does not take this field, so it stays null unless setServiceUri
	 * is called afterwards.
	 */
	private String serviceUri;
	private Long id;
	private Integer namespaceId;
	/**
	 * This is held as a raw Byte, and no mapping or range check happens in this class.
	 */
	private Byte moduleType;
	private String serviceType;
	private String name;
	/**
	 * This is a java.sql.Timestamp rather than a formatted String, so whatever turns the DTO to
	 * JSON decides how the time appears.
	 */
	private Timestamp createTime;

	public ForumServiceTypeDTO() {
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public Long getId() {
		return id;
	}

	public Byte getModuleType() {
		return moduleType;
	}

	public String getName() {
		return name;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceUri() {
		return serviceUri;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setModuleType(Byte moduleType) {
		this.moduleType = moduleType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceUri(String serviceUri) {
		this.serviceUri = serviceUri;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

	/**
	 * The parameter order is id, namespaceId, moduleType, serviceType, name, createTime, which
	 * differs from the field order, and serviceUri is omitted; the two adjacent Strings,
	 * serviceType and name, compile even when swapped.
	 */
	public ForumServiceTypeDTO(Long id, Integer namespaceId, Byte moduleType, String serviceType,
			String name, Timestamp createTime) {
		this.id = id;
		this.namespaceId = namespaceId;
		this.moduleType = moduleType;
		this.serviceType = serviceType;
		this.name = name;
		this.createTime = createTime;
	}

}
