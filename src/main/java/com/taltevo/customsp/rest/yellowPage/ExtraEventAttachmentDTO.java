package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class ExtraEventAttachmentDTO {

    private String fileName;
    /**
     * Long, unlike the Integer fileSize in AttachmentDTO, so sizes past 2147483647 fit.
     */
    private Long fileSize;
    private String fileType;
    /**
     * fileUri and fileUrl are set separately. Neither is computed from the other.
     */
    private String fileUri;
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
