/*
 * Request holder naming a license file by URI and the namespace it applies to; both fields stay
 * null until set.
 */
package com.taltevo.rest.license;

public class LicenseFileCommand {

    private String fileUri;

    private Integer namespaceId;

    public String getFileUri() {
        return fileUri;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

}
