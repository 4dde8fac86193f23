package com.taltevo.android.scan.upload;

/**
 * Which kinds of file the upload screen accepts.
 */
public enum UploadSupportType {
    /**
     * The only value; getType() returns its byte code 0.
     */
    ALL_TYPE((byte) 0);

    private final byte type;

    UploadSupportType(byte type) {
        this.type = type;
    }

    public byte getType() {
        return type;
    }

}
