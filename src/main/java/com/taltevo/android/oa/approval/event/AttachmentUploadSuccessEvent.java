package com.taltevo.android.oa.approval.event;

public class AttachmentUploadSuccessEvent {
    public boolean isSuccess;

    public AttachmentUploadSuccessEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
