package com.taltevo.android.oa.filemanager.fragment;

import com.taltevo.officeauto.rest.filemanagement.ListFileContentResponse;

import java.util.List;

/**
 * Hands cached folders and files to the directory fragment; kind 0 follows a request error, kind 1
 * a request that quit. With nothing cached it reports 0 after an error and -1 after a quit.
 */
public final class ListResultRunnable implements Runnable {

    public final int kind;
    public final FileManagerDirectoryFragment fragment;
    public final List folders;
    public final List files;

    public ListResultRunnable(FileManagerDirectoryFragment fragment, int kind, List folders, List files) {
        this.kind = kind;
        this.fragment = fragment;
        this.folders = folders;
        this.files = files;
    }

    @Override
    public final void run() {
        IFileManagerListFragment.OnRequestCompleteListener requestCompleteListener = fragment.requestCompleteListener;
        // A non-empty cache counts as success (1) even after a failed request, and the cached
        // lists are shown.
        if ((folders != null && folders.size() > 0) || (files != null && files.size() > 0)) {
            if (requestCompleteListener != null) {
                requestCompleteListener.onRequestComplete(1);
            }
            // The cached lists are wrapped in a response so that the normal response handler
            // displays them.
            ListFileContentResponse response = new ListFileContentResponse();
            response.setFolders(folders);
            response.setFiles(files);
            fragment.handleFileContentResponse(response);
            return;
        }
        if (requestCompleteListener != null) {
            // Any kind other than 1 reports 0.
            requestCompleteListener.onRequestComplete(kind == 1 ? -1 : 0);
        }
    }
}
