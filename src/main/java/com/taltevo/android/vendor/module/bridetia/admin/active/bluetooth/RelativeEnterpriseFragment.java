/*
 * Form for linking a door to an enterprise. The owner id and owner type come from the fragment
 * arguments. Tapping the office-address row opens BridetiaChooseActivity with request code 21, and
 * the chosen "name" is shown when it returns. The type switch uses the shared alid-type listener
 * from AccountCheckedListener.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.user.account.AccountCheckedListener;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentRelativeEnterpriseBinding;

/**
 * 添加关联企业
 */
public class RelativeEnterpriseFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Valid only while the view exists; it is nulled in onDestroyView.
     */
    public BridetiaFragmentRelativeEnterpriseBinding bind;
    public long ownerId;
    /**
     * Passed with ownerId to BridetiaChooseActivity so the chooser can list entries for this
     * owner.
     */
    public byte ownerType;

    /**
     * Stored as arguments so onCreate can restore them after the fragment is recreated.
     */
    public static RelativeEnterpriseFragment newInstance(long ownerId, byte ownerType) {
        RelativeEnterpriseFragment fragment = new RelativeEnterpriseFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ownerId", ownerId);
        bundle.putByte("ownerType", ownerType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Code 21 pairs with the BridetiaChooseActivity launch below. The "name" extra fills the office
     * address, and a null intent leaves it unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 21) {
                if (data != null) {
                    String name = data.getStringExtra("name");
                    bind.tvOfficeAddress.setText(name);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments are always set by newInstance, so bundle is not null here.
        ownerId = bundle.getLong("ownerId");
        ownerType = bundle.getByte("ownerType");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = BridetiaFragmentRelativeEnterpriseBinding.inflate(inflater, container, false);
        return bind.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 企业选择界面
        bind.officeAddressContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The chooser intent is built from the owner type, the owner id and a mode value
                // of 1.
                Intent intent = BridetiaChooseActivity.actionActivityForRequest(getContext(), ownerType, ownerId, 1);
                startActivityForResult(intent, 21);
            }
        });

        // The listener is a shared static instance, not one created for this fragment.
        bind.switchType.setOnCheckedChangeListener(AccountCheckedListener.alidTypeListener);


    }
}
