/*
 * Shows the organization name of a door from a DoorAccessDTO passed as a JSON string argument,
 * falling back to the bridetia_null text when the name is empty. newInstance stores the JSON under
 * the key json, onCreate parses it once, and onViewCreated fills the views; the binding is cleared
 * in onDestroyView.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentEnterpriseMsgBinding;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public class EnterpriseMsgFragment extends BaseFragment {

    public BridetiaFragmentEnterpriseMsgBinding binding;
    public DoorAccessDTO doorAccess;


    public static EnterpriseMsgFragment newInstance(String jsonStr) {
        EnterpriseMsgFragment fragment = new EnterpriseMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("json", jsonStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        String json = bundle.getString("json");
        // A null or empty string leaves doorAccess unset; parsing here runs once per fragment
        // instance rather than each time the view is rebuilt.
        if (!Utils.isNullString(json)) {
            doorAccess = GsonHelper.fromJson(json, DoorAccessDTO.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentEnterpriseMsgBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views while the fragment may stay alive, for
        // example on the back stack.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the organization name is read from the DTO.
        String organizationName = doorAccess.getOrganizationName();
        if (!TextUtils.isEmpty(organizationName)) {
            binding.tvRelationship.setText(organizationName);
        } else {
            binding.tvRelationship.setText(R.string.bridetia_null);
        }
        // The office address always shows bridetia_null and the public access field always shows
        // bridetia_yes, whatever the DTO holds.
        binding.tvOfficeAddress.setText(R.string.bridetia_null);
        binding.tvPublicBridetia.setText(R.string.bridetia_yes);
    }
}
