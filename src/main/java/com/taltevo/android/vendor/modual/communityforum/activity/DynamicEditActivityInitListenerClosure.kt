/*
 * Click handler for the image grid on the dynamic post editor. It turns the activity's attachments
 * into gallery entries and opens the full-screen viewer at the tapped position. Each entry uses
 * the remote URL when one exists and the local URI otherwise.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.text.TextUtils

import com.taltevo.android.gallery.ImageViewerActivity
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.tools.AttachmentUtils
import com.taltevo.android.vendor.modual.communityforum.adapter.DynamicImageAdapter

class DynamicEditActivityInitListenerClosure(val activity: DynamicEditActivity) : DynamicImageAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        //附件转为浏览大图数据
        val attachments = activity.attachments
        val length = attachments.size
        val entries: ArrayList<Image> = ArrayList<Image>()
        // Walks every attachment in order. An attachment with neither a URL nor a local URI is
        // left out, so the viewer list can be shorter than the attachment list.
        for (i in 0 until length) {
            val attachment = attachments[i]
            val localUri = attachment.contentUri
            val urlPath = attachment.contentUrl
            val entry = Image()
            entry.fileName = attachment.fileName
            // The local URI is kept on the entry even when the remote URL becomes its display
            // path.
            entry.uri = localUri
            // The compress flag is decided per attachment, before we know which path is used.
            entry.needCompress = AttachmentUtils.isNeedCompress(attachment)
            // The remote URL wins. For example, an attachment with both a URL and a local URI is
            // shown from its URL.
            if (!TextUtils.isEmpty(urlPath)) {
                entry.urlPath = urlPath
                entries.add(entry)
            } else if (!TextUtils.isEmpty(localUri)) {
                entry.urlPath = localUri
                entries.add(entry)
            }
        }
        // The tapped position is passed unchanged as the viewer's starting index.
        ImageViewerActivity.activeActivity(activity, entries, position, 2)
    }
}
