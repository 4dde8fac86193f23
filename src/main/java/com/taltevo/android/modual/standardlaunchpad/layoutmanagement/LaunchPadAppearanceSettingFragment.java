package com.taltevo.android.modual.standardlaunchpad.layoutmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.modual.workbench.event.WorkBenchAppearanceStyleUpdateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Chooses the launchpad appearance: style 1 (light) or style 2 (dark, white text). The choice is
 * stored for the workbench, which is told to redraw. Which button is style 1 follows
 * LoadingIndicatorView (2 gives white text); the layout names no value.
 */
public class LaunchPadAppearanceSettingFragment extends BaseFragment {

    public MaterialRadioButton firstStyleButton;
    public MaterialRadioButton secondStyleButton;

    /**
     * Holds the chosen style; choose compares against it to skip repeats.
     */
    private final MutableLiveData<Integer> appearanceStyle = new MutableLiveData<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_launchpad_appearance_setting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstStyleButton = view.findViewById(R.id.rb_style_light);
        secondStyleButton = view.findViewById(R.id.rb_style_dark);
        appearanceStyle.observe(getViewLifecycleOwner(), new ResultObserver<>(this));

        // A stored style of 0 means no choice yet. It falls back to the workbench default, and to
        // style 1 if that is 0 too.
        int style = WorkbenchHelper.getAppearanceStyle();
        if (style == 0) {
            style = WorkbenchHelper.getCurrentDefaultAppearanceStyle();
        }
        appearanceStyle.setValue(style == 0 ? 1 : style);

        firstStyleButton.setOnClickListener(v -> choose(1));
        secondStyleButton.setOnClickListener(v -> choose(2));
        view.findViewById(R.id.layout_style_light).setOnClickListener(v -> choose(1));
        view.findViewById(R.id.layout_style_dark).setOnClickListener(v -> choose(2));
    }

    private void choose(int style) {
        // The buttons do not share a working group, so the other one is cleared here.
        firstStyleButton.setChecked(style == 1);
        secondStyleButton.setChecked(style == 2);
        // Picking the current style again only updates the buttons; nothing is stored or posted.
        if (Integer.valueOf(style).equals(appearanceStyle.getValue())) {
            return;
        }
        // The style is stored before the event is posted, so listeners that redraw read the new
        // style.
        WorkbenchHelper.setAppearanceStyle(style);
        appearanceStyle.setValue(style);
        EventBus.getDefault().post(new WorkBenchAppearanceStyleUpdateEvent());
    }
}
