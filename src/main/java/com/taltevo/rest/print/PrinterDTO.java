/*
 * Mutable bean describing a printer by id, namespace, owner and printer and reader names. It has
 * no validation or logic, and each field is a boxed or String type that stays null until its
 * setter runs.
 */
package com.taltevo.rest.print;

public class PrinterDTO {
	private Long id;
	/**
	 * namespaceId is an Integer, while id and ownerId are Long.
	 */
	private Integer namespaceId;
	private Long ownerId;
	/**
	 * ownerType is a plain String, and nothing here limits it to a fixed set of values.
	 */
	private String ownerType;
	private String printerName;
	private String readerName;
	
	public Long getId() {
		return id;
	}
	public Integer getNamespaceId() {
		return namespaceId;
	}
	public Long getOwnerId() {
		return ownerId;
	}
	public String getOwnerType() {
		return ownerType;
	}
	public String getPrinterName() {
		return printerName;
	}
	public String getReaderName() {
		return readerName;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}
	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}
	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}
	public void setPrinterName(String printerName) {
		this.printerName = printerName;
	}
	public void setReaderName(String readerName) {
		this.readerName = readerName;
	}
}
