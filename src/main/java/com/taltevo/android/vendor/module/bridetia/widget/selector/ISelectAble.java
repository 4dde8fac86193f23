package com.taltevo.android.vendor.module.bridetia.widget.selector;

/** An entry of one level of the Selector (e.g. a building or a floor). */
public interface ISelectAble {

    String getName();

    /**
     * Passed as preId for the next level and used as the list item id.
     */
    long getId();

    Object getArg();
}
