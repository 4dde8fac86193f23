package com.taltevo.android.vendor.modual.search.model;

/** The footnote JSON of a search result, parsed with Gson. */
public class NewsFoot {
    /**
     * Gson fills these fields by name, so renaming one changes the JSON key it reads.
     */
    private String author;
    private String sourceDesc;
    private String createTime;

    public String getAuthor() {
        return author;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public String getCreateTime() {
        return createTime;
    }
}
