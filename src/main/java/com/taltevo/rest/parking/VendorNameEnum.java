/*
 * Holds vendor name constants as public static final Strings in a class rather than as a Java
 * enum, so the compiler does not limit a variable to these values. Each constant's value is
 * exactly its own identifier.
 */
package com.taltevo.rest.parking;

public class VendorNameEnum {
	
	public static final String XINLUTONG="XINLUTONG";

	public static final String CHEAN_SZKJY1="CHEAN_SZKJY1";
	
	public static final String CHEAN_SZKJY2="CHEAN_SZKJY2";
	
	public static final String CHEAN_SZKJY3="CHEAN_SZKJY3";
	
	public static final String HKWS_SHJINMAO="HKWS_SHJINMAO";//In对接接口
	
	public static final String HKWS_SHJINMAO2="HKWS_SHJINMAO2";//Out对接接口
	
	public static final String HONGMEN_PLPS="HONGMEN_PLPS";
	
	public static final String HONGMEN_WLPS="HONGMEN_WLPS";
	
	public static final String HONGMEN_JSCC="HONGMEN_JSCC";
	
	public static final String JIESHUN_JMRH="JIESHUN_JMRH";
	
	public static final String JIESHUN_DINGFENGHUI="JIESHUN_DINGFENGHUI";
	
	public static final String JIESHUN_DINGFENGHUI2="JIESHUN_DINGFENGHUI2";
	
	public static final String JIESHUN_GQY1="JIESHUN_GQY1";
	
	public static final String JIESHUN_GQY2="JIESHUN_GQY2";
	
	public static final String OPEN_HUITONGMALL="OPEN_HUITONGMALL";
	
	/**
	 * Unlike the other constants, this value mixes upper and lower case, so any case-sensitive
	 * comparison must use the same spelling.
	 */
	public static final String JIESHUN_DSHCXMall="JIESHUN_DSHCXMall";

}
