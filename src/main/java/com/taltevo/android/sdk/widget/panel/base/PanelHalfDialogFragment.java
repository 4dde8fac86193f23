/*
 * Packs a half-height panel's settings into a dialog fragment and shows the panel as a child
 * fragment inside it. The Builder stores the settings in the fragment's argument Bundle, taking
 * the panel class name, panel arguments and heights from a BasePanelHalfFragment.Builder; only the
 * dialog callback is set on the instance. When showChildPanel runs, it copies the heights and drag
 * flag onto the child panel's arguments and adds that panel to the layout_panel_fragment
 * container.
 */
package com.taltevo.android.sdk.widget.panel.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;

public class PanelHalfDialogFragment extends PanelBaseDialogFragment {
    /**
     * Collects dialog settings; a new Builder has outsideTouchable true, draggable false and
     * dialogStyle 0.
     */
    public static class Builder {
        public int dialogStyle;
        public boolean draggable;
        public BasePanelHalfFragment.Builder panelFragmentBuilder;
        public PanelBaseDialogFragment.DialogCallback dialogCallback;
        public boolean outsideTouchable;

        /**
         * The context parameter is not read; only the outsideTouchable default is set here.
         */
        public Builder(Context context){
            this.outsideTouchable = true;
        }

        /**
         * setPanelFragmentBuilder must be called first, because panelFragmentBuilder is
         * dereferenced without a null check and create throws NullPointerException otherwise.
         */
        public PanelHalfDialogFragment create() {
            PanelHalfDialogFragment dialogFragment = new PanelHalfDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("draggable", this.draggable);
            bundle.putBoolean("outsideTouchable", this.outsideTouchable);
            bundle.putString("panelClassName", this.panelFragmentBuilder.getPanelClassName());
            bundle.putBundle("panelArguments", this.panelFragmentBuilder.getPanelArguments());
            bundle.putInt("minHeight", this.panelFragmentBuilder.getMinHeight());
            bundle.putInt("maxHeight", this.panelFragmentBuilder.getMaxHeight());
            bundle.putInt("fixedHeight", this.panelFragmentBuilder.getFixedHeight());
            bundle.putInt("dialogStyle", this.dialogStyle);
            dialogFragment.setArguments(bundle);
            // The callback is set on the new instance rather than put into the Bundle.
            dialogFragment.dialogCallback = this.dialogCallback;
            return dialogFragment;
        }

        public PanelHalfDialogFragment.Builder setDialogCallback(PanelBaseDialogFragment.DialogCallback dialogCallback) {
            this.dialogCallback = dialogCallback;
            return this;
        }

        public PanelHalfDialogFragment.Builder setDialogStyle(int dialogStyle) {
            this.dialogStyle = dialogStyle;
            return this;
        }

        public PanelHalfDialogFragment.Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public PanelHalfDialogFragment.Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PanelHalfDialogFragment.Builder setPanelFragmentBuilder(BasePanelHalfFragment.Builder panelFragmentBuilder) {
            this.panelFragmentBuilder = panelFragmentBuilder;
            return this;
        }
    }

    /**
     * Always false, marking this dialog as a half panel.
     */
    @Override
    public final boolean isFullPanel() {
        return false;
    }

    /**
     * Returns true only when a panel was created and its add was committed, and false when the
     * class name is missing or does not resolve to a BasePanelHalfFragment.
     */
    @Override
    public final boolean showChildPanel() {
        if (!Utils.isNullString(this.panelClassName)) {
            // The panel is created by class name through the child FragmentFactory, using the
            // activity's class loader.
            Fragment panelFragment = this.getChildFragmentManager().getFragmentFactory().instantiate(this.getActivity().getClassLoader(), this.panelClassName);
            if (panelFragment instanceof BasePanelHalfFragment) {
                BasePanelHalfFragment halfPanelFragment = (BasePanelHalfFragment) panelFragment;
                // A new Bundle is created when no panel arguments were supplied, so the height and
                // flag entries below always have somewhere to go.
                if (this.panelArguments == null) {
                    this.panelArguments = new Bundle();
                }

                this.panelArguments.putInt("maxHeight", this.maxHeight);
                this.panelArguments.putInt("minHeight", this.minHeight);
                this.panelArguments.putInt("fixedHeight", this.fixedHeight);
                this.panelArguments.putBoolean("draggable", this.draggable);
                // The child is always marked as the top-level panel because it is the first one
                // placed in this dialog.
                this.panelArguments.putBoolean("isTopLevelPanel", true);
                halfPanelFragment.setArguments(this.panelArguments);
                halfPanelFragment.panelStyle = this.panelStyle;
                FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
                transaction.add(R.id.layout_panel_fragment, halfPanelFragment);
                // Putting the add on the back stack lets a back press pop this panel.
                transaction.addToBackStack(null);
                // Allowing state loss keeps the commit from throwing if it runs after the host's
                // state has been saved.
                transaction.commitAllowingStateLoss();
                return true;
            }
        }

        return false;
    }
}
