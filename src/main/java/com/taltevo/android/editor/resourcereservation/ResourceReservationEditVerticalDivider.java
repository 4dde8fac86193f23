package com.taltevo.android.editor.resourcereservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.editor.EditView;

/**
 * A thin line between two reservation editor items. The editor adds one instance above several
 * sections, so every getView call makes a new line.
 */
public class ResourceReservationEditVerticalDivider extends EditView {

    public ResourceReservationEditVerticalDivider(String tagName) {
        super(tagName);
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // A View can have only one parent, and this instance is added in several places, hence a
        // new line on each call.
        View line = new View(inflater.getContext());
        line.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.list_divider));
        // The height is the divider_tiny dimension, already in pixels.
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                inflater.getContext().getResources().getDimensionPixelSize(R.dimen.divider_tiny)));
        return line;
    }

    @Override
    public boolean checkValid() {
        return true;
    }
}
