/*
 * Response holder returning a logon URL together with its token, type, a scan count and a base64
 * string, all set by callers through plain setters; toString renders via
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

public class GetPrintLogonUrlResponse {

    /**
     * Holds already-encoded text; no encoding or decoding happens in this class.
     */
    private String base64;

    private String identifierToken;

    private String logonURL;

    /**
     * Boxed Integer, so it is null until a caller sets it rather than defaulting to zero.
     */
    private Integer scanTimes;

    private String type;

    public String getBase64() {
        return base64;
    }

    public String getIdentifierToken() {
        return identifierToken;
    }

    public String getLogonURL() {
        return logonURL;
    }

    public Integer getScanTimes() {
        return scanTimes;
    }

    public String getType() {
        return type;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setIdentifierToken(String identifierToken) {
        this.identifierToken = identifierToken;
    }

    public void setLogonURL(String logonURL) {
        this.logonURL = logonURL;
    }

    public void setScanTimes(Integer scanTimes) {
        this.scanTimes = scanTimes;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
