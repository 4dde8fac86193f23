package com.taltevo.android.editor.resourcereservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.editor.EditView;

/**
 * A gap of the given height between reservation editor items. The editor adds one instance above
 * several sections, so every getView call makes a new gap.
 */
public class ResourceReservationEditGapLine extends EditView {
    public int height;

    public ResourceReservationEditGapLine(String tagName, int height) {
        super(tagName);
        this.height = height;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // A View can have only one parent, and this instance is added in several places, hence a
        // new view on each call.
        View gap = new View(inflater.getContext());
        gap.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.sdk_color_003));
        // height is used as pixels, with no dp conversion.
        gap.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return gap;
    }

    @Override
    public boolean checkValid() {
        return true;
    }
}
