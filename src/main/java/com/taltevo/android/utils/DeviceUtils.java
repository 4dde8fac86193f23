/*
 * Opens the dialer with the given number prefilled through ACTION_DIAL, which places no call
 * itself; any failure, such as no app handling the intent, is printed and swallowed.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DeviceUtils {

    public static void call(Context context, String phoneNumber) {

        try {
            String phoneNumberStr = "tel:" + phoneNumber;
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumberStr));
            context.startActivity(dialIntent);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
