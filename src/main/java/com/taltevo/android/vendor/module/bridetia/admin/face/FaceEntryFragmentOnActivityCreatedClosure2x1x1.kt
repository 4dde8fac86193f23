/*
 * A clickable span for the upload intro link. A tap logs the URL with Timber and passes it to
 * UrlHandler.redirect with the fragment's context. The link is drawn in sdk_color_link without an
 * underline.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.vendor.module.bridetia.R
import timber.log.Timber

class FaceEntryFragmentOnActivityCreatedClosure2x1x1(
    private val url: String,
    private val fragment: FaceEntryFragment
) : ClickableSpan() {
    override fun onClick(widget: View) {
        Timber.i(url)
        UrlHandler.redirect(fragment.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // requireContext throws if the fragment has been detached by the time the span is redrawn.
        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.sdk_color_link)
        ds.isUnderlineText = false
    }
}
