package com.taltevo.android.vendor.module.approval.event;

public class AttachmentUploadSuccessEvent {
    /**
     * False when the upload failed, despite the class name.
     */
    public boolean isSuccess;

    public AttachmentUploadSuccessEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
