/*
 * Holds the title, action type code and raw action data string of one tab action, and leaves each
 * subclass to turn them into a Fragment, either built at once or wrapped for delayed loading.
 */
package com.taltevo.android.vendor.modual.associationindex.actions;

import androidx.fragment.app.Fragment;

public abstract class FragmentActionBase {

    protected byte actionType;
    protected String actionData;
    protected String title;

    public FragmentActionBase(String title, byte actionType, String actionData) {
        this.actionType = actionType;
        this.actionData = actionData;
        this.title = title;
    }

    /**
     * A true value asks for a delayed-loading wrapper instead of the real fragment.
     */
    public abstract Fragment newInstance(boolean dealy);

    /**
     * The no-argument form always builds the fragment eagerly.
     */
    public Fragment newInstance(){
        return newInstance(false);
    }
}
