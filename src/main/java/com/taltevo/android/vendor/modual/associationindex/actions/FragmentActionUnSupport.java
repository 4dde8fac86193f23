/*
 * Builds the fragment shown for an action this screen cannot display, with the
 * unsupported-association message from the app's string resources. The launchpad action also uses
 * it as its fallback.
 */
package com.taltevo.android.vendor.modual.associationindex.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.base.UnSupportFragment;
import com.taltevo.android.core.app.ModuleApplication;

@Deprecated
public class FragmentActionUnSupport extends FragmentActionBase {

    public FragmentActionUnSupport(String title, byte actionType, String actionData) {
        super(title, actionType, actionData);
    }

    @Override
    public Fragment newInstance(boolean dealyLoad) {
        Fragment fragment = null;
        // Both branches show the same message; the delayed branch stores it under "unsupport_msg"
        // for FragmentDelayer to pass on.
        if(dealyLoad){
            Bundle args = new Bundle();
            args.putString("unsupport_msg", ModuleApplication.getContext().getString(R.string.association_unsupport));
            fragment = FragmentDelayer.newInstance(UnSupportFragment.class.getName(), args);
        }else {
            fragment = UnSupportFragment.newInstance(ModuleApplication.getContext().getString(R.string.association_unsupport));
        }
        return fragment;
    }
}
