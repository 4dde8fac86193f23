/*
 * Routes clicks and request results from the home screen's two list fragments back to
 * FileManagerMainActivity. A click opens a catalog or folder in FileManagerListActivity, or a file
 * in FileManagerViewerFragment. Results set the activity's shared UiProgress page and
 * pull-to-refresh state, and pageType selects the search list's or the index list's empty page and
 * refresh rule. It reads the activity's public progress and refreshLayout fields directly, so
 * results must arrive only after onCreate has assigned them.
 */
package com.taltevo.android.oa.filemanager.activity;

import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.oa.filemanager.fragment.IFileManagerListFragment;
import com.taltevo.android.oa.filemanager.utils.FileManagerUtil;
import com.taltevo.officeauto.rest.filemanagement.FileCatalogDTO;
import com.taltevo.officeauto.rest.filemanagement.FileContentDTO;
import com.taltevo.officeauto.rest.filemanagement.FileContentType;

/**
 * Both listener interfaces are used raw, so onItemClick receives an Object and acts on its runtime
 * class.
 */
public final class FileManagerMainCallback implements
        IFileManagerListFragment.OnItemClickListener,
        IFileManagerListFragment.OnRequestCompleteListener {
    // 1: search list, otherwise index list
    public final int pageType;
    /**
     * Activity whose progress and refreshLayout fields are updated and which launches the next
     * screens.
     */
    public final FileManagerMainActivity activity;

    public FileManagerMainCallback(FileManagerMainActivity activity, int pageType) {
        this.pageType = pageType;
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object catalog) {
        FileManagerMainActivity activity = this.activity;

        // 跳转
        Bundle bundle = new Bundle();
        // A catalog opens the list screen at the catalog's top level; objects of any other class
        // are ignored.
        if (catalog instanceof FileCatalogDTO) {
            bundle.putLong("catalog_id", ((FileCatalogDTO) catalog).getId());
            bundle.putString("file_name", ((FileCatalogDTO) catalog).getName());
            FileManagerListActivity.actionActivity(activity, bundle);
        } else if (catalog instanceof FileContentDTO) {
            FileContentDTO fileContent = ((FileContentDTO) catalog);
            // FOLDER adds folder_id so the list screen opens inside that folder. FILE opens the
            // viewer, with a download flag from FileManagerUtil.havePermission for the file's
            // catalog. Other content types do nothing.
            switch (FileContentType.fromCode(fileContent.getContentType())) {
                case FOLDER:
                    bundle.putLong("catalog_id", fileContent.getCatalogId());
                    bundle.putLong("folder_id", fileContent.getId());
                    bundle.putString("file_name", fileContent.getName());
                    FileManagerListActivity.actionActivity(activity, bundle);
                    break;
                case FILE:
                    Bundle fileBundle = FileManagerUtil.getFileBundle(fileContent);
                    fileBundle.putBoolean("download_permision", FileManagerUtil.havePermission(activity, fileContent.getCatalogId()));
                    FragmentLaunch.launch(activity, FileManagerViewerFragment.class.getName(), fileBundle);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestComplete(int resultType) {
        switch (pageType) {
            case 1:
                FileManagerMainActivity activity = this.activity;
                // Both branches turn pull-to-refresh off and end any running refresh before the
                // result page is shown.
                activity.refreshLayout.setEnabled(false);
                activity.refreshLayout.finishRefresh();
                // resultType 0 shows the error page, -1 the network-blocked page and 1 success.
                // Anything else shows the no-results empty page, so 2 shows no-results.
                switch (resultType) {
                    case 0:
                        activity.progress.error(R.drawable.uikit_blankpage_no_wifi_icon, activity.getString(R.string.workreport_request_error), activity.getString(R.string.retry));
                        break;
                    case -1:
                        activity.progress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, activity.getString(R.string.workreport_request_error), activity.getString(R.string.retry));
                        break;
                    case 1:
                        activity.progress.loadingSuccess();
                        break;
                    default:
                        activity.progress.loadingSuccessButEmpty(R.drawable.filemanagement_blankpage_no_result_icon, activity.getString(R.string.oa_file_no_relevant_results), null);
                        break;
                }
                break;
            default:
                // Index list, for any pageType other than 1: the same codes apply, but the empty
                // page says nothing has been added yet.
                activity = this.activity;
                activity.refreshLayout.setEnabled(false);
                activity.refreshLayout.finishRefresh();
                switch (resultType) {
                    case 0:
                        activity.progress.error(R.drawable.uikit_blankpage_no_wifi_icon, activity.getString(R.string.workreport_request_error), activity.getString(R.string.retry));
                        break;
                    case -1:
                        activity.progress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, activity.getString(R.string.workreport_request_error), activity.getString(R.string.retry));
                        break;
                    case 1:
                        activity.progress.loadingSuccess();
                        // Only success turns pull-to-refresh back on; after error, blocked or
                        // empty results it stays off.
                        activity.refreshLayout.setEnabled(true);
                        break;
                    default:
                        activity.progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, activity.getString(R.string.oa_file_without_adding), null);
                        break;
                }
                break;
        }
    }
}
