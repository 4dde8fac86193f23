package com.taltevo.android.modual.activity.view;

import android.content.Context;
import android.view.View;

import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;

/**
 * A view for one field of an activity sign-up form: built lazily by getView and filled by bindData.
 */
public abstract class ActivityBaseItemView {

    public Context context;
    /**
     * Stays null until a subclass builds it in getView. Subclasses reuse it afterwards.
     */
    public View view;

    public ActivityBaseItemView(Context context) {
        this.context = context;
    }

    public abstract void bindData(GeneralFormFieldDTO dto);

    public abstract View getView();
}
