package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The state of the poll being edited. A poll that is still being written has no state yet, so the
 * item shows nothing.
 */
public class EditVoteState extends EditView {

    public EditVoteState(int id, String tagName) {
        super(tagName);
        this.id = id;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public boolean checkValid() {
        return true;
    }
}
