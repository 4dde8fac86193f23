package com.taltevo.android.vendor.main.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.utils.manager.ToastManager;

/**
 * Share grid handler: id 153 copies the link, 256 and 512 go to ShareHelper with differing
 * argument layouts; other ids do nothing.
 */
class SettingsFragment$3 implements BottomGridDialog.BottomGridItemClickListener {
    public final SettingsFragment fragment;
    public final ShareHelper shareHelper;

    public SettingsFragment$3(SettingsFragment fragment, ShareHelper shareHelper) {
        this.fragment = fragment;
        this.shareHelper = shareHelper;
    }

    @Override
    public void onClick(int id) {
        // Login is checked again and appUrl must be present, because the dialog can outlive the
        // session.
        if (AccessController.verify(this.fragment.getActivity(), Access.AUTH) && this.fragment.appUrl != null) {
            // An empty app name falls back to the flavor app name.
            String title = TextUtils.isEmpty(this.fragment.appUrl.getName()) ? this.fragment.getString(R.string.flavor_app_name) : this.fragment.appUrl.getName();
            switch(id) {
                case 153:
                    ClipboardManager copy = (ClipboardManager)this.fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData p = ClipData.newPlainText("Label", this.fragment.appUrl.getLinkUrl());
                    copy.setPrimaryClip(p);
                    ToastManager.showToastShort(this.fragment.getContext(), R.string.copy_success);
                    break;
                case 256:
                    // With no description, the text becomes the download prompt followed by the
                    // title.
                    this.shareHelper.share(this.fragment.getContext(), id, 0, null, TextUtils.isEmpty(this.fragment.appUrl.getDescription()) ? this.fragment.getString(R.string.download_immediately) + title : this.fragment.appUrl.getDescription(), null, this.fragment.appUrl.getLinkUrl(), this.fragment.appUrl.getLogoUrl(), true);
                    break;
                case 512:
                    // Id 512 passes the title and description as separate arguments, whereas 256
                    // passes only the text.
                    this.shareHelper.share(this.fragment.getContext(), id, 0, null, title, TextUtils.isEmpty(this.fragment.appUrl.getDescription()) ? this.fragment.getString(R.string.download_immediately) + title : this.fragment.appUrl.getDescription(), this.fragment.appUrl.getLinkUrl(), this.fragment.appUrl.getLogoUrl(), true);
                    break;
            }
        }

    }
}
