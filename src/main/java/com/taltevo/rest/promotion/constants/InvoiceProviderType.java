/*
 * Lists invoice provider back ends, each with an Integer code and a lowercase name. fromCode
 * resolves a Byte to one of these constants.
 */
package com.taltevo.rest.promotion.constants;

public enum InvoiceProviderType {
	DEFAULT(0, "default"),
	BAIWANG_SERVER(1, "baiwang_server"),
	MINGYUAN(2, "mingyuan"),
	BAIWANG_TAXDISK(3, "baiwang_taxdisk"),
	XMBAIWANG(4, "xmbaiwang"),
	KJYBAIWANG(5, "kjybaiwang"),
	GAODENG(6, "gaodeng"),
	SHBAIWANG(7,"shbaiwang"),
	JSBAIWANG(8,"jsbaiwang"),
	HANGTIAN_ETAXCLOUD(9,"hangtian_etaxcloud"),
	HANGTIAN_BAOTOU(11,"hangtian_baotou"), ;

	private Integer code;
	private String name;

	/**
	 * Both sides are narrowed to byte before comparing, so Byte 11 returns HANGTIAN_BAOTOU, while
	 * Byte 10 matches nothing and gives null, as does a null argument.
	 */
	public static InvoiceProviderType fromCode(Byte code) {
		if (code == null) {
			return null;
		}
		for (InvoiceProviderType type : InvoiceProviderType.values()) {
			if (type.getCode().byteValue() == code.byteValue()) {
				return type;
			}
		}
		return null;
	}

	InvoiceProviderType(Integer code, String name) {
		this.code = code;
		this.name = name;
	}

	public Integer getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	/**
	 * Setters change the shared constant for every caller and alter what fromCode matches.
	 */
	public void setCode(Integer code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

}
