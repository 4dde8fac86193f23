/*
 * Masks the middle digits of phone numbers shown on screen.
 */
package com.taltevo.android.user.profile;

import com.taltevo.android.utils.Utils;

public class ProfileUtils {

    /**
     * 隐藏手机号码
     */
    public static String hidePhone(String phone){
        // For example, "12345678901" becomes "123****8901". Null values and inputs shorter than 11
        // characters come back unchanged.
        if (!Utils.isNullString(phone) && phone.length() >= 11) {
            StringBuffer s = new StringBuffer();
            s.append(phone.substring(0,phone.length()-8));
            s.append("****");
            s.append(phone.substring(phone.length()-4));//后4位
            phone = s.toString();
        }
        return phone;
    }
}
