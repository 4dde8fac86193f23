package com.taltevo.android.modual.form.adapter;

import android.content.Context;

import java.util.List;

/**
 * Single select over plain text options.
 */
public class ListSingleSelectAdapter extends BaseListSingleSelectAdapter {

    public ListSingleSelectAdapter(Context context, List<String> options, String selectedOption) {
        super(context, options, selectedOption);
    }

    @Override
    public String getDisplay(Object option) {
        // Options are the text itself. Matching uses the base String.equals, so a null selection
        // ticks nothing.
        return (String) option;
    }
}
