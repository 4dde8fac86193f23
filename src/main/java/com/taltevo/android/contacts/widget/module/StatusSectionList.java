/*
 * String section list using each stored string as its own tag.
 */
package com.taltevo.android.contacts.widget.module;

public class StatusSectionList extends SectionList<String> {
    @Override
    public String getTag(int itemPosition) {
        return dtoList.get(itemPosition);
    }
}
