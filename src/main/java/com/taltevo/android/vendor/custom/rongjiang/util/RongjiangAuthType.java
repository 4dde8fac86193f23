/*
 * Maps the byte auth-type codes sent by the server to localized labels, with lookups in both
 * directions that fall back to PARK.
 */
package com.taltevo.android.vendor.custom.rongjiang.util;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;

import org.apache.commons.lang.StringUtils;

public enum RongjiangAuthType {
    /**
     * Labels are read from the application context when the enum is first loaded, so they stay in
     * the language active at that moment.
     */
    PARK ((byte) 0, ModuleApplication.getContext().getString(R.string.rongjiang_auth_type_park)),
    COMMUNITY((byte) 1, ModuleApplication.getContext().getString(R.string.rongjiang_auth_type_community)),
    SCHOOL((byte) 2, ModuleApplication.getContext().getString(R.string.rongjiang_auth_type_school)),
    TRAFFIC((byte) 3, ModuleApplication.getContext().getString(R.string.rongjiang_auth_type_traffic)),
    GARDENS((byte) 4, ModuleApplication.getContext().getString(R.string.rongjiang_auth_type_gradens)),
    CITYMANAGEMENT((byte) 5, ModuleApplication.getContext().getString(R.string.rongjiang_auth_type_city_management)),
    SITE((byte) 6, ModuleApplication.getContext().getString(R.string.rongjiang_auth_type_site)),
	PMG((byte) 7, ModuleApplication.getContext().getString(R.string.rongjiang_auth_type_pmg)),
	OA((byte) 16, ModuleApplication.getContext().getString(R.string.rongjiang_auth_type_oa));
	 private Byte code;

    private String text;
	
	private RongjiangAuthType(byte b, String text) {
		this.code = b;
		this.text = text;
	}

    /**
     * Linear search by code: 16 gives OA, while null or an unlisted code such as 8 gives PARK, so
     * callers never get null.
     */
    public static RongjiangAuthType fromCode(Byte value) {
        if (value != null) {
            for (RongjiangAuthType item : RongjiangAuthType.values()) {
                if (item.getCode().equals(value)) {
                    return item;
                }
            }
        }
        return PARK;
    }
    
    /**
     * Needs an exact match with the loaded label; blank or unmatched text gives PARK.
     */
    public static RongjiangAuthType fromText(String value) {
        if (!StringUtils.isBlank(value)) {
            for (RongjiangAuthType item : RongjiangAuthType.values()) {
                if (item.getText().equals(value)) {
                    return item;
                }
            }
        }
        return PARK;
    }

	public Byte getCode() {
		return code;
	}

	public String getText() {
		return text;
	}	
}
