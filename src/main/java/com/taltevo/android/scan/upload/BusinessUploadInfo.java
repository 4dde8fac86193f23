package com.taltevo.android.scan.upload;

import com.taltevo.rest.contentserver.UploadFileInfo;

import java.util.List;

/**
 * What a business screen hands to the file upload screen (as JSON in the "jsonString" extra).
 */
public class BusinessUploadInfo {

    private String title;
    /**
     * Most files the list may hold; null means no limit, and new files are refused once the list
     * holds this many.
     */
    private Integer limitCount;
    /**
     * Largest size of one file in bytes; null, 0 or less means no limit.
     */
    private Integer limitPerSize;
    /**
     * Allowed extensions, split on commas, semicolons, bars or blanks; dots are ignored, and empty
     * allows all.
     */
    private String fileExtension;
    private Byte uploadType;
    /**
     * Only 1 makes the screen read-only; null or any other value leaves it editable.
     */
    private Byte readOnly;
    private List<UploadFileInfo> infos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }

    public Integer getLimitPerSize() {
        return limitPerSize;
    }

    public void setLimitPerSize(Integer limitPerSize) {
        this.limitPerSize = limitPerSize;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public Byte getUploadType() {
        return uploadType;
    }

    public void setUploadType(Byte uploadType) {
        this.uploadType = uploadType;
    }

    public Byte getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Byte readOnly) {
        this.readOnly = readOnly;
    }

    public List<UploadFileInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<UploadFileInfo> infos) {
        this.infos = infos;
    }

}
