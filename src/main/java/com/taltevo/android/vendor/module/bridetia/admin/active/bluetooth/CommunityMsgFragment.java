/*
 * Shows the community, management organization, building, floor and communal access level of a
 * door, read from a DoorAccessDTO that arrives as a JSON string argument. newInstance stores the
 * JSON, onCreate parses it once into doorAccess, and onViewCreated fills the text views. The view
 * binding is used only between onCreateView and onDestroyView.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.bridetia.rest.bridetia.BridetiaAlidType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentCommunityMsgBinding;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public class CommunityMsgFragment extends BaseFragment {

    public BridetiaFragmentCommunityMsgBinding binding;
    public DoorAccessDTO doorAccess;

    /**
     * The JSON goes into the arguments under the key json, which onCreate reads back, so it is
     * still there when the system recreates the fragment.
     */
    public static CommunityMsgFragment newInstance(String jsonStr) {
        CommunityMsgFragment fragment = new CommunityMsgFragment();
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
        // A null or empty string leaves doorAccess unset. Parsing here instead of in onViewCreated
        // means it runs once per fragment instance rather than once per view.
        if (!Utils.isNullString(json)) {
            doorAccess = GsonHelper.fromJson(json, DoorAccessDTO.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentCommunityMsgBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the references to the old views after the view is destroyed,
        // while the fragment itself may live on.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each empty or null field falls back to the bridetia_null text.
        String communityName = doorAccess.getCommunityName();
        if (!TextUtils.isEmpty(communityName)) {
            binding.tvRelationship.setText(communityName);
        } else {
            binding.tvRelationship.setText(R.string.bridetia_null);
        }
        String organizationName = doorAccess.getOrganizationName();
        if (!TextUtils.isEmpty(organizationName)) {
            binding.tvManageCompany.setText(organizationName);
        } else {
            binding.tvManageCompany.setText(R.string.bridetia_null);
        }
        String buildingName = doorAccess.getBuildingName();
        if (!TextUtils.isEmpty(buildingName)) {
            binding.tvBuilding.setText(buildingName);
        } else {
            binding.tvBuilding.setText(R.string.bridetia_null);
        }

        String floorName = doorAccess.getFloorName();
        if (!TextUtils.isEmpty(floorName)) {
            // The floor name fills the format argument of bridetia_floor_no; for example, 3 yields
            // that text with 3 in place of the argument.
            binding.tvFloor.setText(getString(R.string.bridetia_floor_no, floorName));
        } else {
            binding.tvFloor.setText(R.string.bridetia_null);
        }

        // The level is a boxed Byte, so it is checked for null before it is given to fromCode.
        Byte communalLevel = doorAccess.getCommunalLevel();
        if (communalLevel != null) {
            // The level code is mapped through BridetiaAlidType, and any type not listed below shows
            // bridetia_null.
            switch (BridetiaAlidType.fromCode(communalLevel)) {
                case COMMUNITY:
                    binding.tvPublicAcLevel.setText(R.string.bridetia_project);
                    break;
                case BUILDING:
                    binding.tvPublicAcLevel.setText(R.string.bridetia_building);
                    break;
                case FLOOR:
                    binding.tvPublicAcLevel.setText(R.string.bridetia_floor);
                    break;
                case ENTERPRISE:
                    binding.tvPublicAcLevel.setText(R.string.bridetia_company);
                    break;
                default:
                    binding.tvPublicAcLevel.setText(R.string.bridetia_null);
                    break;
            }
        } else {
            binding.tvPublicAcLevel.setText(R.string.bridetia_null);
        }
    }
}
