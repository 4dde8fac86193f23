/*
 * Validates sign-in and password-reset input and adds region codes to phone numbers. Each check
 * method reads EditText text, shows a toast for the first problem found and returns false, or
 * returns true when every check passes. The region helpers treat "+86" as the China case, which
 * decides both the phone prefix and which login views show.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.taltevo.android.sdk.utils.R;
import com.taltevo.android.utils.manager.ToastManager;

import java.util.regex.Pattern;

public class LoginUtils {

    /**
     * Empty input gets its own toast; only non-empty input is passed to ValidatorUtil for the
     * format check.
     */
    public static boolean checkPhone(EditText et_phone, Context context) {
        String phoneNumber = et_phone.getText().toString();
        if (phoneNumber == null || "".equals(phoneNumber)) {
            ToastManager.showToastShort(context, context.getString(R.string.toast_sign_in_phone_null));
            return false;
        }
        if (!ValidatorUtil.isPhoneNumber(phoneNumber)) {
            ToastManager.showToastShort(context, context.getString(R.string.toast_sign_in_correct_phone));
            return false;
        }
        return true;
    }

    /**
     * Returns false without a toast when the field is null; the length bounds are inclusive, so
     * with minLen 6 and maxLen 16 a 5-character password fails while 6 and 16 characters pass.
     */
    public static boolean checkPassword(EditText et_passwd, Context context, int minLen, int maxLen) {
        if (et_passwd == null) {
            return false;
        }
        String password = et_passwd.getText().toString();
        if (null == password || "".equals(password)) {
            ToastManager.showToastShort(context, context.getString(R.string.toast_sign_in_passwd));
            return false;
        }

        if (password.length() < minLen || password.length() > maxLen) {
            ToastManager.showToastShort(context, context.getString(R.string.toast_sign_in_password_error));
            return false;
        }

        return true;
    }

    public static boolean checkNameAndPwd(Context context, EditText et_name, EditText et_passwd, int nameMaxLen, int pwdMinLen) {
        if (et_name == null || et_passwd == null) {
            return false;
        }

        String name = et_name.getText().toString();
        // "".endsWith(name) is true only when name is empty, so this acts as the empty-name check.
        if (et_name == null || "".endsWith(name)) {
            ToastManager.showToastShort(context, context.getString(R.string.toast_sign_in_name_empty));
            return false;
        }

        if (name.length() > nameMaxLen) {
            ToastManager.showToastShort(context, context.getString(R.string.info_editor_error));
            return false;
        }

        String password = et_passwd.getText().toString();
        if (null == password || "".equals(password)) {
            ToastManager.showToastShort(context, context.getString(R.string.toast_sign_in_passwd));
            return false;
        }

        // Only a minimum length applies here; unlike checkPassword there is no upper bound.
        if (password.length() < pwdMinLen) {
            ToastManager.showToastShort(context, context.getString(R.string.toast_sign_in_password_error));
            return false;
        }

        return true;
    }

    /**
     * Checks stop at the first failure in a fixed order, so with both fields empty only the
     * password toast shows, and a length error is reported before a mismatch.
     */
    public static boolean checkForgotPasswd(Context context, EditText et_passwd, EditText et_repaste, int minSize, int maxSize) {
        String passwd = et_passwd.getText().toString();
        String repaste = et_repaste.getText().toString();
        if (passwd == null || "".equals(passwd)) {
            ToastManager.showToastShort(context, context.getString(R.string.toast_sign_in_passwd));
            return false;
        } else if (repaste == null || "".equals(repaste)) {
            ToastManager.showToastShort(context, context.getString(R.string.toast_sign_in_passwd_confirm));
            return false;
        } else if (passwd.length() < minSize || passwd.length() > maxSize) {
            ToastManager.showToastShort(context, context.getString(R.string.toast_sign_in_password_error));
            return false;
        } else if (!passwd.equals(repaste)) {
            ToastManager.showToastShort(context, context.getString(R.string.toast_sign_in_passwd_unconherence));
            return false;
        }
        return true;
    }

    public static boolean isEmail(String email) {
		String regex = "^([-_]?[a-zA-Z0-9]++)*@([-_]?[a-zA-Z0-9]++)+[\\.][A-Za-z]{2,3}([\\.][A-Za-z]{2})?$";
		return Pattern.compile(regex).matcher(email).matches();
	}

    /**
     * The prefix comes from getRegionCodeDisplay and is prepended only if Utils.isNullString
     * rejects it as empty; outside the China case phone is returned unchanged.
     */
    public static String getPhoneWithRegionCode(String regionCodeDisplay, Integer regionCode, String phone, boolean isChinaRegion) {
        if (isChinaRegion) {
            String display = getRegionCodeDisplay(regionCodeDisplay, regionCode);
            if (!Utils.isNullString(display)) {
                phone = display + phone;
            }
        }
        return phone;
    }

    public static int getRegionCode(Integer code) {
        return code == null ? 86 : code;
    }

    /**
     * When display is unusable the code is formatted with a plus, e.g. code 44 gives "+44", and a
     * null code gives "+86" via getRegionCode's fallback to 86.
     */
    public static String getRegionCodeDisplay(String display, Integer code) {
        return !Utils.isNullString(display) ? display : "+" + getRegionCode(code);
    }

    public static boolean isChinaRegion(String display) {
        // Matches the exact string "+86" only, so "86" or "+86 " count as other regions.
        return !Utils.isNullString(display) && display.equals("+86");
    }

    /**
     * The two views are always shown opposite each other: the region picker in the China case, the
     * forgot-password text otherwise.
     */
    public static void configRegionPickerVisible(View pickerRegion, View forgotTxtPasswd, boolean isChinaRegion) {
        if (isChinaRegion) {
            pickerRegion.setVisibility(View.VISIBLE);
            forgotTxtPasswd.setVisibility(View.GONE);
        } else {
            pickerRegion.setVisibility(View.GONE);
            forgotTxtPasswd.setVisibility(View.VISIBLE);
        }
    }
}
