/*
 * Treats a CleanableEditText as empty when Utils.isNullString accepts the String.valueOf form of
 * its text.
 */
package com.taltevo.android.user.account;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.utils.Utils;

public final class EditTextHelper {
    public static boolean isTextEmpty(CleanableEditText cleanableEditText) {
        return Utils.isNullString(String.valueOf(cleanableEditText.getText()));
    }
}
