/*
 * Turns a decoded QR Result into an in-app action, and offers a confirm dialog for scanned text.
 * handleResult(Activity, Result) sends text starting with evhQrCodeScan straight to
 * LogonByScanActivity. Any other text is base64-decoded when possible, kept raw when decoding
 * throws, and passed to the String overload. That overload accepts only URLs that
 * VolleyUtils.isTaltevoUrl approves and that carry a non-empty qrid parameter, and starts
 * QRCodeService with that id. showDialog is a separate static helper: confirm redirects to the
 * message through UrlHandler, and both buttons finish the activity.
 */
package com.taltevo.android.support.qrcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.capture.CodeUtils;
import com.taltevo.android.user.account.LogonByScanActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.VolleyUtils;
import com.google.zxing.Result;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZlDecoder {
    /**
     * Lazily created singleton; getInstance is synchronized so concurrent callers share one
     * instance.
     */
    public static ZlDecoder instance;

    public static synchronized ZlDecoder getInstance() {
        if (instance == null) {
            instance = new ZlDecoder();
        }
        return instance;
    }

    public static void showDialog(final Activity activity, final String message, Bitmap image) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // A null image leaves the dialog without an icon.
        if (image == null) {
            builder.setIcon(null);
        } else {
            Drawable drawable = new BitmapDrawable(image);
            builder.setIcon(drawable);
        }
        builder.setTitle(R.string.others_name_2dimention_code);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
        builder.setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // An empty message skips the redirect but still closes the activity.
                if (!TextUtils.isEmpty(message)) {
                    UrlHandler.redirect(activity, message);
                }
                activity.finish();
            }
        });

        builder.create().show();
    }

    public boolean handleResult(Activity activity, Result obj) {
        boolean result = false;
        // A null result or null-like text returns false without logging.
        if (obj == null || Utils.isNullString(obj.getText())) {
            result = false;
        } else {
            ELog.d("ZlDecoder", "QRCode obj.text:" + obj.getText());

            String text = obj.getText();
            // The logon prefix is checked on the raw text, before any base64 decoding.
            if (text.startsWith("evhQrCodeScan")) {
                LogonByScanActivity.actionActivity(activity, text);
                return true;
            }
            try {
                // If base64ToString throws IllegalArgumentException, text keeps the raw scan value
                // and is still passed on as a URL.
                text = CodeUtils.base64ToString(obj.getText());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            return handleResult(activity, text);
        }
        return result;
    }

    /**
     * Returns true only for an taltevo URL with a non-empty qrid value. Any other URL is left
     * unhandled.
     */
    public boolean handleResult(Activity activity, String url) {
        ELog.d("ZlDecoder", "url:" + url + "," + VolleyUtils.isTaltevoUrl(url));
        boolean result = false;

        // taltevo url carrying a qrid
        if (VolleyUtils.isTaltevoUrl(url)) {
            // The capture stops at the next '?' or '&', so "...?qrid=ab12&x=1" gives only
            // "ab12".
            Pattern p = Pattern.compile("qrid=([^?&]*)");
            Matcher m = p.matcher(url);
            String qrId = "";
            // Only the first qrid match is used; "qrid=&x=1" captures an empty string, so the URL
            // is left unhandled and false is returned.
            if (m.find() && !Utils.isNullString(m.group(1))) {
                qrId = m.group(1);
                Bundle bundle = new Bundle();
                bundle.putString("qrId", qrId);
                QRCodeService.startService(activity, 1, bundle);

                result = true;
            }
        }

        return result;
    }
}
