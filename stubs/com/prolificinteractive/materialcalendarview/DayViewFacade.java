// Stand-in for material-calendarview (com.prolificinteractive), whose served build needs android.support.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** What decorators ask of a day's tile: a background, a selection background and spans over its number. */
public class DayViewFacade {
    Drawable background;
    Drawable selection;
    final List<Object> spans = new ArrayList<>();

    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }

    public void setSelectionDrawable(Drawable drawable) {
        selection = drawable;
    }

    public void addSpan(Object span) {
        spans.add(span);
    }

    void reset() {
        background = null;
        selection = null;
        spans.clear();
    }
}
