package com.taltevo.android.oa.multicheck;

import android.content.Context;

import java.util.List;

/**
 * The chosen text options.
 */
public class SelectedFormDialog extends BaseSelectedFormDialog<String> {

    public SelectedFormDialog(Context context, List<String> selectedList) {
        super(context, selectedList);
    }

    @Override
    public String getDisplay(String selected) {
        // The option text is its own label, since the selection holds the strings themselves.
        return selected;
    }
}
