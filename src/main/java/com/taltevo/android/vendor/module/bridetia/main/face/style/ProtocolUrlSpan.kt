/*
 * Clickable text span for a protocol link: a click redirects through UrlHandler, and the text is
 * drawn in sdk_color_114 without an underline.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.style

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.R

class ProtocolUrlSpan(val context: Context,
                      val protocol: String): ClickableSpan() {
    override fun onClick(widget: View) {
        // The redirect is skipped whenever Utils.isNullString returns true for the protocol.
        if (!Utils.isNullString(protocol)) {
            UrlHandler.redirect(context, protocol)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base ClickableSpan sets the link colour and turns on underlining, so the two
        // overrides below must come after this call.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.sdk_color_114)
        ds.isUnderlineText = false
    }
}
