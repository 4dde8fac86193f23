/*
 * Holds an integer id and a text content that callers set and read back, and has no other logic.
 */
package com.taltevo.android.oa.workreport.event;

public class WorkReportDetailInputEvent {

    private int id;

    private String content;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

}
