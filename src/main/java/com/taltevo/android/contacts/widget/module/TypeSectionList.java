package com.taltevo.android.contacts.widget.module;

/**
 * Section tag for a row is the row's own string, so each exception type forms its own section.
 */
public class TypeSectionList extends SectionList<String> {
    @Override
    public String getTag(int itemPosition) {
        // Returned as is, so a null entry gives a null tag.
        return dtoList.get(itemPosition);
    }
}
