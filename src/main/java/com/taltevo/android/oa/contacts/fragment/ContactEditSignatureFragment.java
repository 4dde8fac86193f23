package com.taltevo.android.oa.contacts.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.databinding.LayoutFragmentContactWorkSignatureBinding;
import com.taltevo.android.oa.contacts.rest.SetPersonalWorkSignatureRequest;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization_v6.SetPersonalWorkSignatureCommand;

/** Edits a member's work signature; saving sends it and closes the page with RESULT_OK. */
public class ContactEditSignatureFragment extends BaseFragment implements RestCallback {
    private static final String KEY_DETAIL_ID = "detailId";
    private static final String KEY_ORGANIZATION_ID = "organizationId";
    private static final String KEY_SIGNATURE = "workSignature";

    public LayoutFragmentContactWorkSignatureBinding binding;

    public static void actionActivityForResult(Fragment fragment, Long detailId, Long organizationId, String signature, int requestCode) {
        Bundle bundle = new Bundle();
        // The ids are stored as Serializable Longs so that null survives the round trip. They are
        // read back with getSerializable and a cast.
        bundle.putSerializable(KEY_DETAIL_ID, detailId);
        bundle.putSerializable(KEY_ORGANIZATION_ID, organizationId);
        bundle.putString(KEY_SIGNATURE, signature);
        FragmentLaunch.launchForResult(fragment, ContactEditSignatureFragment.class.getName(), bundle, requestCode);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutFragmentContactWorkSignatureBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.contacts_edit_work_signature);
        String signature = getArguments() == null ? null : getArguments().getString(KEY_SIGNATURE);
        if (signature != null) {
            binding.editWorkSignature.setText(signature);
            // Puts the cursor at the end of the existing signature.
            binding.editWorkSignature.setSelection(signature.length());
        }
    }

    @Override
    public void onNavigationBarReady(ZlNavigationBar navigationBar) {
        super.onNavigationBarReady(navigationBar);
        // Menu id 0 is the save item that onMenuClick handles.
        navigationBar.addTextMenuView(0, R.string.save);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == 0) {
            Bundle arguments = getArguments();
            SetPersonalWorkSignatureCommand command = new SetPersonalWorkSignatureCommand();
            // Missing arguments send null ids.
            command.setDetailId(arguments == null ? null : (Long) arguments.getSerializable(KEY_DETAIL_ID));
            command.setOrganizationId(arguments == null ? null : (Long) arguments.getSerializable(KEY_ORGANIZATION_ID));
            // Surrounding blanks are trimmed, so an all-blank entry is sent as an empty signature.
            command.setWorkSignature(binding.editWorkSignature.getText().toString().trim());
            SetPersonalWorkSignatureRequest request = new SetPersonalWorkSignatureRequest(getContext(), command);
            request.setRestCallback(this);
            showProgress();
            executeRequest(request.call());
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        hideProgress();
        // The response can arrive after the page has lost its activity. In that case there is
        // nothing to finish.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        // On error only the progress is hidden, and the page stays open with the text as typed.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // Also hides the progress when the request quits, so the spinner does not stay up after
        // the request stops.
        if (restState == RestRequestBase.RestState.QUIT) {
            hideProgress();
        }
    }
}
