/*
 * Turns a string resource holding HTML markup into a Spanned, from either a Context or a Fragment.
 * Both overloads check the receiver, look up the string, parse it with the Html call that suits
 * the running Android version, and check the result before returning it.
 */
package com.taltevo.android.vendor.module.bridetia;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class UtilsKt {
    // l.c / l.b are Kotlin's null checks on the receiver and on the result
    public static final Spanned getHtmlText(Context context, int resId) {
        Intrinsics.checkParameterIsNotNull(context, "$this$getHtmlText");
        // From Android N on, fromHtml takes a mode flag, and FROM_HTML_MODE_LEGACY keeps the older
        // parsing behaviour; the single-argument form below serves earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Spanned spanned = Html.fromHtml(context.getString(resId), Html.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkExpressionValueIsNotNull(spanned, "Html.fromHtml(getString(\u2026ml.FROM_HTML_MODE_LEGACY)");
            return spanned;
        }
        Spanned spanned = Html.fromHtml(context.getString(resId));
        Intrinsics.checkExpressionValueIsNotNull(spanned, "Html.fromHtml(getString(resId))");
        return spanned;
    }

    public static final Spanned getHtmlText(Fragment fragment, int resId) {
        Intrinsics.checkParameterIsNotNull(fragment, "$this$getHtmlText");
        // Same version split as the Context overload, but fragment.getString throws if the
        // fragment is not attached to a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Spanned spanned = Html.fromHtml(fragment.getString(resId), Html.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkExpressionValueIsNotNull(spanned, "Html.fromHtml(getString(\u2026ml.FROM_HTML_MODE_LEGACY)");
            return spanned;
        }
        Spanned spanned = Html.fromHtml(fragment.getString(resId));
        Intrinsics.checkExpressionValueIsNotNull(spanned, "Html.fromHtml(getString(resId))");
        return spanned;
    }
}
