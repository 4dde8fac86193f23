package com.taltevo.android.editor;

/**
 * One filled option of a poll editor. Its cover, when it has one, is uploaded compressed.
 */
public class EditVoteItem {

    private final String subject;

    public EditVoteItem(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isNeedCompress() {
        // Always true, so every cover is compressed.
        return true;
    }
}
