/*
 * Base for the settlement forms. onViewCreated calls the subclass's initViews before the parent's
 * onViewCreated, so the views are set up first. commit sends the command from buildCommand through
 * the hosting SettleApplyActivity, and only when checkValid passes.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.settle;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.rest.techpark.expansion.EnterpriseApplyEntryCommand;

public abstract class SettleApplyBaseFragment extends BaseFragment {

    protected abstract boolean checkValid();

    protected abstract void initViews();

    public void commit() {
        if(checkValid() && getActivity() instanceof SettleApplyActivity) {
            ((SettleApplyActivity) getActivity()).request(buildCommand());
        }
    }

    protected abstract EnterpriseApplyEntryCommand buildCommand();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initViews();
        super.onViewCreated(view, savedInstanceState);
    }
}
