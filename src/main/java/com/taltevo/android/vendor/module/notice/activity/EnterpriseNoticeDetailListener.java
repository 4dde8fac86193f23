/*
 * Relays two callbacks from the notice detail screen back to its activity. Tapping an attachment
 * opens that file through the file-manager viewer route. Scrolling moves the screen's title into
 * the toolbar once the in-page heading has been scrolled past, and clears it again on the way
 * back.
 */
package com.taltevo.android.vendor.module.notice.activity;

import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.oa.enterprisenotice.adapter.EnterpriseNoticeAttachmentListAdapter;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeAttachmentDTO;

public final class EnterpriseNoticeDetailListener implements
        ObservableScrollView.OnScrollChangedListener,
        EnterpriseNoticeAttachmentListAdapter.OnEnterpriseNoticeAttachmentListItemClickListener {

    /**
     * The detail activity that this listener reads title, shareable flag and binding from; the
     * constructor's index argument is not stored.
     */
    public final EnterpriseNoticeDetailActivity activity;

    public EnterpriseNoticeDetailListener(EnterpriseNoticeDetailActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(EnterpriseNoticeAttachmentDTO enterpriseNoticeAttachmentBO) {
        // The attachment name fills both of the first two name arguments, a null size is sent as
        // 0, and the activity's shareable flag is passed as byte 1 or 0.
        FileManagerViewerFragment.openFileByRoute(activity, enterpriseNoticeAttachmentBO.getName(),
                enterpriseNoticeAttachmentBO.getName(), enterpriseNoticeAttachmentBO.getContentUrl(),
                enterpriseNoticeAttachmentBO.getContentUri(), enterpriseNoticeAttachmentBO.getIconUrl(),
                Long.valueOf(enterpriseNoticeAttachmentBO.getSize() == null ? 0L : enterpriseNoticeAttachmentBO.getSize().intValue()),
                Byte.valueOf(activity.shareable ? (byte) 1 : (byte) 0));
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        // The title shows only once the scroll offset reaches the heading's measured height; with
        // a 120px heading, t=119 sets an empty title and t=120 sets activity.title.
        int height = activity.binding.tvEnterpriseNoticeTitle.getMeasuredHeight();
        if (height <= t) {
            activity.setTitle(activity.title);
        } else {
            activity.setTitle("");
        }
    }
}
