package com.taltevo.android.vendor.main.combo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.core.app.ModuleApplication;

/**
 * One main tab: the server config (JSON) and display name of the tab, and the fragment that shows it.
 */
public abstract class BaseCombo {

    /**
     * Raw JSON config of the tab. It stays null until setData is called.
     */
    protected String data;

    protected String name;

    public void setData(String data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Whether the tab is shown; a combo that cannot show its config hides itself. */
    public boolean isVisible() {
        return true;
    }

    /**
     * Default arguments are the display name and key_index set to true. Subclasses add their own
     * keys to this bundle.
     */
    public Bundle getArguments() {
        Bundle args = new Bundle();
        args.putString("displayName", name);
        args.putBoolean("key_index", true);
        return args;
    }

    public abstract String getFragmentClassName();

    /**
     * Builds the fragment by class name with the app context, so a subclass only has to name a
     * class and may add arguments.
     */
    public Fragment getFragment() {
        return Fragment.instantiate(ModuleApplication.getContext(), getFragmentClassName(), getArguments());
    }
}
