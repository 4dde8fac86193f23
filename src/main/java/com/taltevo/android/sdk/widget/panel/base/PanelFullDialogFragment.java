package com.taltevo.android.sdk.widget.panel.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;

/** Full-screen variant of the panel dialog; its first panel must be a BasePanelFullFragment. */
public class PanelFullDialogFragment extends PanelBaseDialogFragment {

    /**
     * Touching outside never dismisses this dialog, and no heights are set, so all three are 0.
     * panelFragmentBuilder must not be null. The callback is held in a field only.
     */
    public static PanelFullDialogFragment create(BasePanelFullFragment.Builder panelFragmentBuilder, boolean draggable,
                                                 int panelBackgroundColor, DialogCallback dialogCallback) {
        PanelFullDialogFragment dialogFragment = new PanelFullDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("draggable", draggable);
        bundle.putBoolean("outsideTouchable", false);
        bundle.putString("panelClassName", panelFragmentBuilder.getPanelClassName());
        bundle.putBundle("panelArguments", panelFragmentBuilder.getPanelArguments());
        bundle.putInt("panelBackgroundColor", panelBackgroundColor);
        dialogFragment.setArguments(bundle);
        dialogFragment.dialogCallback = dialogCallback;
        return dialogFragment;
    }

    @Override
    public final boolean isFullPanel() {
        return true;
    }

    @Override
    public final boolean showChildPanel() {
        // Returns false and adds nothing when the class name is missing or is not a
        // BasePanelFullFragment, so the dialog shows only its background.
        if (panelClassName == null || panelClassName.isEmpty()) {
            return false;
        }
        Fragment panelFragment = getChildFragmentManager().getFragmentFactory()
                .instantiate(requireActivity().getClassLoader(), panelClassName);
        if (!(panelFragment instanceof BasePanelFullFragment)) {
            return false;
        }
        // Unlike showNextPanel, this uses the stored bundle itself rather than a copy.
        Bundle args = panelArguments == null ? new Bundle() : panelArguments;
        args.putBoolean("draggable", draggable);
        args.putBoolean("isTopLevelPanel", true);
        panelFragment.setArguments(args);
        ((BasePanelFullFragment) panelFragment).panelStyle = panelStyle;
        // add goes onto the back stack too, so the count is 1 with only this panel.
        // handleBackPressed depends on this.
        getChildFragmentManager().beginTransaction()
                .add(R.id.layout_panel_fragment, panelFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
        return true;
    }
}
