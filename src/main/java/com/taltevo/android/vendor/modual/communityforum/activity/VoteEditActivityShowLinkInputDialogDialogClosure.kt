/*
 * Receives the link dialog's URL and title, either of which may be null, stores both on the
 * activity and then asks it to redraw the link area.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import com.taltevo.android.vendor.modual.communityforum.dialog.LinkInputDialog

class VoteEditActivityShowLinkInputDialogDialogClosure(val activity: VoteEditActivity) : LinkInputDialog.OnLinkDialogClickListener {

    override fun onClick(url: String?, title: String?) {
        activity.linkUrl = url
        activity.linkTitle = title
        activity.updateLinkUI()
    }
}
