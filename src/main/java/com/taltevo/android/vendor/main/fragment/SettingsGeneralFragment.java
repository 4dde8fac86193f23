package com.taltevo.android.vendor.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.databinding.FragmentSettingsGeneralBinding;
import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * General settings: problem diagnosis and storage space.
 */
public class SettingsGeneralFragment extends BaseFragment {

    private FragmentSettingsGeneralBinding binding;

    public static void actionActivity(Context context) {
        // Launched by class name, unlike the class-based launch in AccountFragment.
        FragmentLaunch.launch(context, SettingsGeneralFragment.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingsGeneralBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.settings_general);
        // One listener serves both rows and dispatches on the view id. A new row needs both a
        // branch here and its own setOnClickListener below.
        MildClickListener clickListener = new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (v.getId() == R.id.layout_problem_diagnosis) {
                    FragmentLaunch.launch(getActivity(), ProblemDiagnosisFragment.class.getName());
                } else if (v.getId() == R.id.layout_storage) {
                    FragmentLaunch.launch(getActivity(), AppStorageFragment.class.getName());
                }
            }
        };
        binding.layoutProblemDiagnosis.setOnClickListener(clickListener);
        binding.layoutStorage.setOnClickListener(clickListener);
        // No language screen exists in the app, so the language row has no action.
    }
}
