package com.taltevo.android.forum;

/**
 * A post category of the information flow: its type code (0 for all posts) and its title.
 */
public class InformationType {

    /**
     * Both fields are final, so an instance never changes after construction.
     */
    private final int type;
    private final String title;

    public InformationType(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
