package com.taltevo.android.sdk.widget.panel.dialog;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.sdk.widget.panel.base.PanelBaseDialogFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelFullDialogFragment;

/** A full-screen panel dialog over a FragmentActivity. */
public class PanelFullDialog {
    /** The status listener under this dialog's name. */
    public interface OnDialogStatusListener extends com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener {
    }

    private final FragmentActivity activity;
    private final PanelFullDialogFragment fragment;

    private PanelFullDialog(FragmentActivity activity, PanelFullDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void show() {
        // Skips the show while the activity is finishing, and when this fragment is already added,
        // so a second show does nothing.
        if (!activity.isFinishing() && !fragment.isAdded()) {
            fragment.show(activity.getSupportFragmentManager(), PanelFullDialog.class.getName());
        }
    }

    public void dismiss() {
        // Allows state loss, so it also works after the activity has saved its state.
        fragment.dismissAllowingStateLoss();
    }

    public static class Builder {
        private final Context context;
        private boolean draggable;
        private int panelBackgroundColor = Color.WHITE;
        private BasePanelFullFragment.Builder panelFragmentBuilder;
        private com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener statusListener;
        private OnShowPanelFragmentListener showPanelFragmentListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Builder setPanelBackgroundColor(int color) {
            this.panelBackgroundColor = color;
            return this;
        }

        public Builder setPanelFragmentBuilder(BasePanelFullFragment.Builder panelFragmentBuilder) {
            this.panelFragmentBuilder = panelFragmentBuilder;
            return this;
        }

        public Builder setOnDialogStatusListener(com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener listener) {
            statusListener = listener;
            return this;
        }

        public Builder setOnShowPanelFragmentListener(OnShowPanelFragmentListener listener) {
            showPanelFragmentListener = listener;
            return this;
        }

        public PanelFullDialog create() {
            // Listeners are captured when create runs, so later setter calls do not reach a dialog
            // already created.
            com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener status = statusListener;
            OnShowPanelFragmentListener showPanel = showPanelFragmentListener;
            PanelBaseDialogFragment.DialogCallback callback = new PanelBaseDialogFragment.DialogCallback() {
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
            };
            // context must be a FragmentActivity or the cast fails, and panelFragmentBuilder must
            // be set first.
            return new PanelFullDialog((FragmentActivity) context,
                    PanelFullDialogFragment.create(panelFragmentBuilder, draggable, panelBackgroundColor, callback));
        }

        public PanelFullDialog show() {
            PanelFullDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
