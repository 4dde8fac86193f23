package com.taltevo.android.group.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice of a club text list (industry or registered capital).
 */
public class ClubTextItem {

    private final String text;

    public ClubTextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * The registered-capital bands, which are chosen locally.
     */
    public static List<ClubTextItem> getRegisterList() {
        // Builds a new list on each call, so a caller may change it. The bands are fixed strings,
        // not fetched.
        List<ClubTextItem> items = new ArrayList<>();
        items.add(new ClubTextItem("100万以下"));
        items.add(new ClubTextItem("100万-500万"));
        items.add(new ClubTextItem("500万-1000万"));
        items.add(new ClubTextItem("1000万-5000万"));
        items.add(new ClubTextItem("5000万以上"));
        return items;
    }
}
