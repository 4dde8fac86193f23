package com.taltevo.android.sdk.widget.panel.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.sdk.widget.panel.base.PanelBaseDialogFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelHalfDialogFragment;

/** A half-height panel dialog over a FragmentActivity. */
public class PanelHalfDialog {
    /** The panel-shown listener under this dialog's name. */
    public interface OnShowPanelFragmentListener extends com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener {
    }

    private final FragmentActivity activity;
    private final PanelHalfDialogFragment fragment;

    private PanelHalfDialog(FragmentActivity activity, PanelHalfDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void show() {
        // Shows only while the activity is not finishing and the fragment is not yet added, so a
        // second show() on the same dialog does nothing. The tag is this class's name.
        if (!activity.isFinishing() && !fragment.isAdded()) {
            fragment.show(activity.getSupportFragmentManager(), PanelHalfDialog.class.getName());
        }
    }

    public void dismiss() {
        // Allowing state loss lets this run after the activity has saved its state without
        // throwing, but the dismissal may not survive a state restore.
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Gathers fragment options and listeners. The context given here must be a FragmentActivity.
     */
    public static class Builder {
        private final Context context;
        private final PanelHalfDialogFragment.Builder fragmentBuilder;
        private OnDialogStatusListener statusListener;
        private com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener showPanelFragmentListener;

        public Builder(Context context) {
            this.context = context;
            this.fragmentBuilder = new PanelHalfDialogFragment.Builder(context);
        }

        public Builder setDraggable(boolean draggable) {
            fragmentBuilder.setDraggable(draggable);
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            fragmentBuilder.setOutsideTouchable(outsideTouchable);
            return this;
        }

        public Builder setPanelFragmentBuilder(BasePanelHalfFragment.Builder panelFragmentBuilder) {
            fragmentBuilder.setPanelFragmentBuilder(panelFragmentBuilder);
            return this;
        }

        public Builder setOnDialogStatusListener(OnDialogStatusListener listener) {
            statusListener = listener;
            return this;
        }

        public Builder setOnShowPanelFragmentListener(com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener listener) {
            showPanelFragmentListener = listener;
            return this;
        }

        public PanelHalfDialog create() {
            // The listeners are read into locals now, so setter calls made on the builder after
            // create() do not reach a dialog already built.
            OnDialogStatusListener status = statusListener;
            com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener showPanel = showPanelFragmentListener;
            // Each callback checks for null, so both listeners are optional.
            fragmentBuilder.setDialogCallback(new PanelBaseDialogFragment.DialogCallback() {
                @Override
                public void onShow() {
                    if (status != null) {
                        status.onShow();
                    }
                }

                @Override
                public void onDismiss() {
                    if (status != null) {
                        status.onDismiss();
                    }
                }

                @Override
                public void onShowPanelFragment(BasePanelFragment fragment) {
                    if (showPanel != null) {
                        showPanel.onShowPanelFragment(fragment);
                    }
                }
            });
            // Throws ClassCastException if the builder's context is not a FragmentActivity.
            return new PanelHalfDialog((FragmentActivity) context, fragmentBuilder.create());
        }

        /**
         * Builds and shows in one step; keep the returned dialog to dismiss it later.
         */
        public PanelHalfDialog show() {
            PanelHalfDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
