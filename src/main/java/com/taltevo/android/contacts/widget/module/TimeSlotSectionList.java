package com.taltevo.android.contacts.widget.module;

/**
 * Section tag for a row is the row's own string, so each time slot forms its own section.
 */
public class TimeSlotSectionList extends SectionList<String> {
    @Override
    public String getTag(int itemPosition) {
        // Returned as is, so a null entry gives a null tag.
        return dtoList.get(itemPosition);
    }
}
