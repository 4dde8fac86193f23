package com.taltevo.android.modual.activity.event;

/**
 * Carries an id and typed content; only the id can be read back.
 */
public class ActivityDetailInputEvent {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
