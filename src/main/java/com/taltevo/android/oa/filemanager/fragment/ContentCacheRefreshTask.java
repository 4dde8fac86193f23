/*
 * Holds a target plus two lists, and its role depends on which constructor built it. With a
 * FileManagerDirectoryFragment target, run works as a thread-pool job: it clears that directory's
 * cached content by catalogId and contentId, then inserts the folders and then the files. With an
 * OnReservationWorkflowButtonListener target, onShowPanelFragment passes the same three fields to
 * bindPanelCallback. Each method casts target to its own type, so run must only be called on the
 * fragment form and onShowPanelFragment only on the listener form.
 */
package com.taltevo.android.oa.filemanager.fragment;

import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.oa.filemanager.utils.FileManagerCacheUtil;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnReservationWorkflowButtonListener;

import java.util.List;

public final class ContentCacheRefreshTask implements ThreadPool.Job, OnShowPanelFragmentListener {

    public final Object target;
    public final List folders;
    public final List files;

    @Override
    public Object run(ThreadPool.JobContext jc) {
        List list = this.files;
        // The delete runs before both inserts, so the folder and file rows passed in are written
        // after the old rows for this catalogId and contentId are cleared.
        FileManagerCacheUtil.deleteContent(((FileManagerDirectoryFragment)this.target).catalogId, ((FileManagerDirectoryFragment)this.target).contentId);
        FileManagerCacheUtil.insertContentList(this.folders);
        FileManagerCacheUtil.insertContentList(list);
        return null;
    }

    public ContentCacheRefreshTask(FileManagerDirectoryFragment fileManagerDirectoryFragment, List folders, List files) {
        this.target = fileManagerDirectoryFragment;
        this.folders = folders;
        this.files = files;
    }

    /**
     * Reuses the folders and files slots for the workflow id list and the backup picture uri list,
     * which onShowPanelFragment passes on in that order.
     */
    public ContentCacheRefreshTask(OnReservationWorkflowButtonListener listener, List workFlowId, List backupPicUri) {
        this.target = listener;
        this.folders = workFlowId;
        this.files = backupPicUri;
    }

    @Override
    public void onShowPanelFragment(BasePanelFragment panelFragment) {
        OnReservationWorkflowButtonListener.bindPanelCallback((OnReservationWorkflowButtonListener)this.target, this.folders, this.files, panelFragment);
    }
}
