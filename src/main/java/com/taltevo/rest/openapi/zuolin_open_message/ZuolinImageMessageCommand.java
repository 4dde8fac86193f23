/*
 * Carries one content string, read and written through getContent and setContent over the field
 * copntent.
 */
package com.taltevo.rest.openapi.zuolin_open_message;

public class ZuolinImageMessageCommand {

    private String copntent;

    public String getContent() {
        return copntent;
    }

    public void setContent(String copntent) {
        this.copntent = copntent;
    }
}
