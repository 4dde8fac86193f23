package com.taltevo.android.oa.base.picker.form;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Picks one item of a list of texts; the item is reported by its index.
 */
public class SingleChoosePicker {

    public static Builder newBuilder(List<String> items, int selectedIndex) {
        return new Builder(items, selectedIndex);
    }

    public static class Builder implements PickerDialog.Builder {
        private final List<String> items;
        private final int selectedIndex;
        private NumberPicker numberPicker;

        public Builder(List<String> items, int selectedIndex) {
            this.items = items;
            this.selectedIndex = selectedIndex;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public View createView(Context context) {
            numberPicker = new NumberPicker(context);
            // With a null or empty list the picker keeps its default range and shows no texts.
            if (items != null && !items.isEmpty()) {
                numberPicker.setMinValue(0);
                numberPicker.setMaxValue(items.size() - 1);
                numberPicker.setDisplayedValues(items.toArray(new String[0]));
                // An out-of-range selectedIndex falls back to the first item, so 5 with three
                // items shows item 0.
                numberPicker.setValue(selectedIndex >= 0 && selectedIndex < items.size() ? selectedIndex : 0);
            }
            // The wheel stops at the first and last item instead of cycling round.
            numberPicker.setWrapSelectorWheel(false);
            return numberPicker;
        }

        @Override
        public void onConfirm(PickerDialog.SimpleCallbackListener listener) {
            // Nothing is reported for an empty list, so the listener never gets an index without
            // an item. createView must have run first.
            if (items != null && !items.isEmpty()) {
                listener.onClick(numberPicker.getValue());
            }
        }
    }
}
