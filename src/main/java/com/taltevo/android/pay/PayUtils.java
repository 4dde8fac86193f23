/*
 * Builds the display label of a payment method: the payment name, a hyphen and the wallet name
 * when one exists, then the balance formatted through a string resource. It returns an empty
 * string when the method or its DTO is null.
 */
package com.taltevo.android.pay;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.pay.v2.PayMethod;
import com.taltevo.android.sdk.pay.R;

public class PayUtils {

    public static String getPayMethodDisplayName(Context context, PayMethod payMethod) {
        String displayName = "";
        if (payMethod != null && payMethod.payMethodDTO != null) {
            String paymentName = payMethod.payMethodDTO.getPaymentName();

            if (!TextUtils.isEmpty(payMethod.walletDTO.getName())) {
                paymentName += "-" + payMethod.walletDTO.getName();
            }

            StringBuilder displayNameBuilder = new StringBuilder(paymentName);

            // The balance is held in hundredths, so 1234 becomes 12.34f before it is formatted.
            float residue = payMethod.walletDTO.getBalanceAmount() / 100.0f;
            displayNameBuilder.append(context.getString(R.string.residue, residue));

            displayName = displayNameBuilder.toString();
        }

        return displayName;
    }
}
