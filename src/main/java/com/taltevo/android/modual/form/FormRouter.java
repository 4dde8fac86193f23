package com.taltevo.android.modual.form;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.modual.form.ui.FormEditFragment;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;

/** Opens the second-step form submit route (form/second/submit) as a full panel over the caller. */
public class FormRouter {

    /**
     * The bundle is passed to FormEditFragment as given and is not checked here, so a null bundle
     * goes through too.
     */
    public static void route(Context context, Bundle bundle) {
        new PanelFullDialog.Builder(context)
                .setDraggable(false)
                .setPanelFragmentBuilder(FormEditFragment.newBuilder(bundle))
                .show();
    }
}
