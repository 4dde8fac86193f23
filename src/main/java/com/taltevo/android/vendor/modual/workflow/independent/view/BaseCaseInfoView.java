package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

/** The case summary shown at the top of a flow case; one subclass per kind of case. */
public abstract class BaseCaseInfoView {

    public Context mContext;
    public Bundle mBundle;
    public String mTitle;
    public ViewGroup mContainer;
    /**
     * The base sets only the context and bundle. mTitle, mContainer and mStatus stay null unless a
     * subclass fills them.
     */
    public Byte mStatus;

    public BaseCaseInfoView(Context context, Bundle bundle) {
        this.mContext = context;
        this.mBundle = bundle;
    }

    public abstract void bindData(Object object, GeneralFormValueDTO formValue);

    public abstract View getView();

    public String getTitle() {
        return mTitle;
    }

    /**
     * Empty here; a subclass may override it.
     */
    public void onDestroy() {
    }
}
