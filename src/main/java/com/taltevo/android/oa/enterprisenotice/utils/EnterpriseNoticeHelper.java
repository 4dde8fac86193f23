/*
 * Thin static wrapper that draws a watermark text over a root view by delegating to ContactHelper.
 * The short overload reads two default colours from resources and passes them on.
 */
package com.taltevo.android.oa.enterprisenotice.utils;

import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.contacts.ContactHelper;

public class EnterpriseNoticeHelper {

    private EnterpriseNoticeHelper(){}

    public static void setWaterMarkText(String text, View rootView) {

        // The first colour is the SDK white and the second is sdk_color_003. Both are resolved
        // from the root view's context.
        int firstTextColor = rootView.getContext().getResources().getColor(R.color.sdk_color_white);
        int secondTextColor = rootView.getContext().getResources().getColor(R.color.sdk_color_003);
        setWaterMarkText(text, rootView, firstTextColor, secondTextColor);
    }

    public static void setWaterMarkText(String text, View rootView, int firstTextColor, int secondTextColor) {
        ContactHelper.setWaterMarkText(text, rootView, firstTextColor, secondTextColor);
    }

}
