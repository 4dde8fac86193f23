/*
 * Opens the base panel dialogs in five configurations, one per button. Each click builds a new
 * dialog through its Builder, using a content-panel builder made from null arguments. It registers
 * this fragment for show and dismiss events and shows the dialog. The three half-height variants
 * differ only in their drag and outside-touch flags, and the two full-screen variants differ in
 * their drag flag and their starting panel.
 */
package com.taltevo.android.sdk.widget.panel.demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;

public class PanelBaseDemoFragment extends BaseFragment implements View.OnClickListener, OnDialogStatusListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("基础面板demo");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base_panel_demo, container, false);
        root.findViewById(R.id.tv_panel).setOnClickListener(this);
        root.findViewById(R.id.tv_panel_draggable).setOnClickListener(this);
        root.findViewById(R.id.tv_panel_outside).setOnClickListener(this);
        root.findViewById(R.id.tv_full_panel).setOnClickListener(this);
        root.findViewById(R.id.tv_full_panel_draggable).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        // Each id selects one builder chain below; a click from any other view opens nothing.
        int id = v.getId();
        // Half panel with dragging off and outside touch on.
        if (id == R.id.tv_panel) {
            new PanelHalfDialog.Builder(getActivity())
                    .setDraggable(false)
                    .setOutsideTouchable(true)
                    .setPanelFragmentBuilder(TestPanelFragment1.newBuilder(null))
                    .setOnDialogStatusListener(this)
                    .show();
        } else if (id == R.id.tv_panel_draggable) {
            // The same as tv_panel, but draggable.
            new PanelHalfDialog.Builder(getActivity())
                    .setDraggable(true)
                    .setOutsideTouchable(true)
                    .setPanelFragmentBuilder(TestPanelFragment1.newBuilder(null))
                    .setOnDialogStatusListener(this)
                    .show();
        } else if (id == R.id.tv_panel_outside) {
            // Draggable half panel with outside touch turned off, the one case here where that
            // flag is false.
            new PanelHalfDialog.Builder(getActivity())
                    .setDraggable(true)
                    .setOutsideTouchable(false)
                    .setPanelFragmentBuilder(TestPanelFragment1.newBuilder(null))
                    .setOnDialogStatusListener(this)
                    .show();
        } else if (id == R.id.tv_full_panel) {
            // Full panel, not draggable, starting at TestFullPanelFragment1.
            new PanelFullDialog.Builder(getActivity())
                    .setDraggable(false)
                    .setPanelFragmentBuilder(TestFullPanelFragment1.newBuilder(null))
                    .setOnDialogStatusListener(this)
                    .show();
        } else if (id == R.id.tv_full_panel_draggable) {
            // Draggable full panel starting at TestFullPanelFragment0, whose title bar uses
            // navigator type 0 instead of the 1 used by TestFullPanelFragment1.
            new PanelFullDialog.Builder(getActivity())
                    .setDraggable(true)
                    .setPanelFragmentBuilder(TestFullPanelFragment0.newBuilder(null))
                    .setOnDialogStatusListener(this)
                    .show();
        }
    }

    /**
     * Show and dismiss events are received here but trigger nothing.
     */
    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {

    }
}
