package com.taltevo.android.vendor.module.bridetia.main.key.item;

/**
 * A key row that can be selected; a click on it is passed to its SelectClickListener.
 */
public class KeySelectItem {

    /**
     * Takes no arguments, so each row needs its own listener to know which row was clicked.
     */
    public interface SelectClickListener {
        void clickListener();
    }
}
