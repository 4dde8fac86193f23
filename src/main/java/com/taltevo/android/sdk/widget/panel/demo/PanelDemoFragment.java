/*
 * Menu screen for the panel demos, whose three buttons open the base-panel, action-panel and
 * time-picker demo screens. Each screen is launched by passing the fragment's fully qualified
 * class name to FragmentLaunch together with the current context.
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
import com.taltevo.android.base.FragmentLaunch;

public class PanelDemoFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("面板demo");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_panel_demo, container, false);
        root.findViewById(R.id.tv_panel_base).setOnClickListener(this);
        root.findViewById(R.id.tv_panel_action).setOnClickListener(this);
        root.findViewById(R.id.tv_panel_picker_time).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        // Matching by view id keeps one listener for all three buttons; a click from any other
        // view launches nothing.
        int id = v.getId();
        if (id == R.id.tv_panel_base) {
            FragmentLaunch.launch(getContext(), PanelBaseDemoFragment.class.getName());
        } else if (id == R.id.tv_panel_action) {
            FragmentLaunch.launch(getContext(), PanelActionDemoFragment.class.getName());
        } else if (id == R.id.tv_panel_picker_time) {
            FragmentLaunch.launch(getContext(), DatePickerDemoFragment.class.getName());
        }
    }
}
