package com.taltevo.android.message.contacts.model;

/**
 * A section header of a search result list: the section's ContactType, its title and, for a summary list, the
 * number of matches in it.
 */
public class Section {

    /**
     * Holds a ContactType value.
     */
    private final int type;
    private final String title;
    private final int count;

    /**
     * Count 0, so such a header never offers "more".
     */
    public Section(int type, String title) {
        this(type, title, 0);
    }

    public Section(int type, String title, int count) {
        this.type = type;
        this.title = title;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }
}
