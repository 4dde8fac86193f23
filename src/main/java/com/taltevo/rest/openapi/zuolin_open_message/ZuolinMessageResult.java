/*
 * Holds the outcome of sending a message: its uuid, an error message and a status string, all
 * nullable. An instance can be built empty and filled through setters, or set in one step through
 * the three-argument constructor, and toString renders all three values.
 */
package com.taltevo.rest.openapi.zuolin_open_message;

public class ZuolinMessageResult {
    private String messageUuid;
    private String errmsg;
    private String status;


    /**
     * Leaves all three fields null until setters run.
     */
    public ZuolinMessageResult() {
    }

    public String getErrmsg() {
        return this.errmsg;
    }

    public String getMessageUuid() {
        return this.messageUuid;
    }

    public String getStatus() {
        return this.status;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setMessageUuid(String messageUuid) {
        this.messageUuid = messageUuid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Produces, for example, ZuolinMessageResult{mesUuid='abc', errmsg='null', status='ok'}; a
        // null field prints as the text null inside its quotes, and the label reads mesUuid though
        // the field is messageUuid.
        StringBuilder builder = new StringBuilder();
        String part = "ZuolinMessageResult{mesUuid='";
        builder = builder.append(part).append(this.messageUuid);
        builder = builder.append('\'');
        part = ", errmsg='";
        // append changes the builder in place, so dropping its return value here loses nothing.
        builder.append(part).append(this.errmsg);
        builder = builder.append('\'');
        part = ", status='";
        builder.append(part).append(this.status);
        builder = builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

    /**
     * Arguments go in the order uuid, error message, status; mesUuid fills messageUuid.
     */
    public ZuolinMessageResult(String mesUuid, String errmsg, String status) {
        this.messageUuid = mesUuid;
        this.errmsg = errmsg;
        this.status = status;
    }
}
