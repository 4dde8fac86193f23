package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Pairs a command byte with its encrypted payload string; both may be null.
 */
public class BridetiaMessage {

    private Byte cmd;
    private String encrypted;

    public Byte getCmd() {
        return cmd;
    }

    public String getEncrypted() {
        return encrypted;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
