package com.taltevo.android.vendor.modual.communityforum.dialog;

import android.app.Activity;

import com.taltevo.android.forum.activity.DialogDismissDispatcher;

/**
 * The forum's link dialog for the community forum editors: a link and its title, prefilled with
 * the ones given, handed to the listener on send.
 */
public class LinkInputDialog extends com.taltevo.android.forum.dialog.LinkInputDialog {

    public interface OnLinkDialogClickListener {
        void onClick(String url, String title);
    }

    public final Activity activity;

    public LinkInputDialog(Activity activity, OnLinkDialogClickListener listener, String linkUrl, String linkTitle) {
        super(activity, listener == null ? null : listener::onClick, 0, linkUrl, linkTitle);
        this.activity = activity;
        setOnDismissListener(new DialogDismissDispatcher(this));
    }
}
