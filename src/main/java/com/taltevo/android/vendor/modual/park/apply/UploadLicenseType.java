/*
 * Enumerates five upload kinds, each pairing a wire code with a localized display name, one or two
 * tip texts and the request content type sent for it. The texts are read from string resources
 * through ModuleApplication's context once, when the enum class is first initialized. The
 * application context must therefore be ready before first use, and later locale changes are not
 * picked up. fromCode maps a stored code string back to its constant.
 */
package com.taltevo.android.vendor.modual.park.apply;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.Utils;
import com.taltevo.parking.rest.parking.ParkingRequestContentType;

public enum UploadLicenseType {
    /**
     * BUSINESS and CAR_PIC have a single tip; their second tip is an empty string rather than
     * null.
     */
    BUSINESS("business", ModuleApplication.getContext().getString(R.string.activity_verify_info_text_0), ModuleApplication.getContext().getString(R.string.park_upload_business_license_tip), "", ParkingRequestContentType.BUSINESS_LICENSE),
    IDENTITY("identity", ModuleApplication.getContext().getString(R.string.activity_verify_info_text_1), ModuleApplication.getContext().getString(R.string.park_upload_id_number_tip_1), ModuleApplication.getContext().getString(R.string.park_upload_id_number_tip_2), ParkingRequestContentType.ID_CARD),
    DRIVING("driving", ModuleApplication.getContext().getString(R.string.activity_verify_info_text_2), ModuleApplication.getContext().getString(R.string.park_upload_driving_tip_1), ModuleApplication.getContext().getString(R.string.park_upload_driving_tip_2), ParkingRequestContentType.TRAVEL_LICENSE),
    DRIVER("driver", ModuleApplication.getContext().getString(R.string.activity_verify_info_text_3), ModuleApplication.getContext().getString(R.string.park_upload_driving_license_home_tip), ModuleApplication.getContext().getString(R.string.park_upload_driving_license_vice_tip), ParkingRequestContentType.DRIVING_LICENSE),
    CAR_PIC("carPic", ModuleApplication.getContext().getString(R.string.activity_verify_info_text_4),    ModuleApplication.getContext().getString(R.string.park_upload_car_pic_tip_1), "",    ParkingRequestContentType.CAR_PIC);

    public String code;
    public String displayName;
    public String tip1;
    public String tip2;
    public ParkingRequestContentType contentType;

    UploadLicenseType(String code, String displayName, String tip1, String tip2, ParkingRequestContentType contentType) {
        this.code = code;
        this.displayName = displayName;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.contentType = contentType;
    }

    /**
     * Linear, case-sensitive scan over all constants; input rejected by Utils.isNullString and
     * unknown codes both return null, so callers must check. For example "carPic" yields CAR_PIC
     * while "CarPic" yields null.
     */
    public static UploadLicenseType fromCode(String code) {
        if (!Utils.isNullString(code)) {
            for (UploadLicenseType value : values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }

    public ParkingRequestContentType getContentType() {
        return contentType;
    }

    public String getName() {
        return displayName;
    }

    public String getTip1() {
        return tip1;
    }

    public String getTip2() {
        return tip2;
    }
}
