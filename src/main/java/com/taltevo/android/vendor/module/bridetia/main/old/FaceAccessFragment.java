package com.taltevo.android.vendor.module.bridetia.main.old;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentAccesscontrolFaceBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.ShotFaceActivity;

/** Face opening tab: the user takes the face photo that the face doors recognise. */
public class FaceAccessFragment extends BaseFragment {

    public BridetiaFragmentAccesscontrolFaceBinding binding;

    public static FaceAccessFragment newInstance() {
        return new FaceAccessFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentAccesscontrolFaceBinding.inflate(inflater, container, false);
        // Always starts in the no-photo state, because this tab does not load the user's photo.
        binding.layoutHavePhoto.setVisibility(View.GONE);
        binding.layoutNoPhoto.setVisibility(View.VISIBLE);
        // Passes the activity, not this fragment, as the starter, with request code 2.
        binding.btnSetting.setOnClickListener(v -> ShotFaceActivity.actionActivityForResult(getActivity(), 2));
        return binding.getRoot();
    }
}
