package com.taltevo.android.oa.filemanager.fragment;

import com.taltevo.officeauto.rest.filemanagement.ListFileContentResponse;

import java.util.List;

public final class ListResultRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final List folders;
    public final List files;

    public ListResultRunnable(FileManagerDirectoryFragment$1 fragment, List folders, List files) {
        this.type = 0;
        this.target = fragment;
        this.folders = folders;
        this.files = files;
    }

    public ListResultRunnable(FileManagerDirectoryFragment$2 fragment, List fileList, List folderList) {
        this.type = 1;
        this.target = fragment;
        this.folders = fileList;
        this.files = folderList;
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 1:
                List list = this.folders;
                int i = FileManagerDirectoryFragment$2.DEFAULT_VALUE;
                if ((list != null && list.size() > 0) || (this.files != null && this.files.size() > 0)) {
                    IFileManagerListFragment.OnRequestCompleteListener requestCompleteListener = ((FileManagerDirectoryFragment$2) this.target).this$0.requestCompleteListener;
                    if (requestCompleteListener != null) {
                        requestCompleteListener.onRequestComplete(1);
                    }
                    ListFileContentResponse response = new ListFileContentResponse();
                    response.setFolders(this.folders);
                    response.setFiles(this.files);
                    ((FileManagerDirectoryFragment$2) this.target).this$0.handleFileContentResponse(response);
                    return;
                }
                IFileManagerListFragment.OnRequestCompleteListener requestCompleteListener2 = ((FileManagerDirectoryFragment$2) this.target).this$0.requestCompleteListener;
                if (requestCompleteListener2 != null) {
                    requestCompleteListener2.onRequestComplete(-1);
                    return;
                }
                return;
            default:
                int i2 = FileManagerDirectoryFragment$1.DEFAULT_VALUE;
                if ((this.folders != null && this.folders.size() > 0) || (this.files != null && this.files.size() > 0)) {
                    IFileManagerListFragment.OnRequestCompleteListener requestCompleteListener3 = ((FileManagerDirectoryFragment$1) this.target).this$0.requestCompleteListener;
                    if (requestCompleteListener3 != null) {
                        requestCompleteListener3.onRequestComplete(1);
                    }
                    ListFileContentResponse response = new ListFileContentResponse();
                    response.setFolders(this.folders);
                    response.setFiles(this.files);
                    ((FileManagerDirectoryFragment$1) this.target).this$0.handleFileContentResponse(response);
                    return;
                }
                IFileManagerListFragment.OnRequestCompleteListener requestCompleteListener = ((FileManagerDirectoryFragment$1) this.target).this$0.requestCompleteListener;
                if (requestCompleteListener != null) {
                    requestCompleteListener.onRequestComplete(0);
                    return;
                }
                return;
        }
    }
}
