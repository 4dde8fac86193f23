/*
 * Form for linking a door to a community and its spaces. The arguments carry the owner id, which
 * is used as the community id both for the space search and for the address cache lookup. Tapping
 * the space row opens SearchSpaceActivity for a result, and the building and floor names it
 * returns are shown together. Tapping the access-level row opens a bottom dialog, which is built
 * once. When the view is created, the managing company is filled from the first cached address for
 * this community that is active and has the manager flag.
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

import com.taltevo.bridetia.rest.bridetia.BridetiaAlidType;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentRelativeCommunityBinding;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.GroupMemberStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 添加关联小区
 */
public class RelativeCommunityFragment extends BaseFragment {

    /**
     * Valid only between onCreateView and onDestroyView; it is nulled when the view is destroyed.
     */
    public BridetiaFragmentRelativeCommunityBinding bind;
    /**
     * Community id passed to SearchSpaceActivity as "communityId" and used as the key for
     * AddressCache.
     */
    public long ownerId;

    /**
     * Both values go into the arguments so they survive the fragment being recreated; onCreate
     * reads them back.
     */
    public static RelativeCommunityFragment newInstance(long ownerId, byte ownerType) {
        RelativeCommunityFragment fragment = new RelativeCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ownerId", ownerId);
        bundle.putByte("ownerType", ownerType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 22 is the request code used when the space row opens SearchSpaceActivity.
            if (requestCode == 22) {
                if (data != null) {
                    String buildingName = data.getStringExtra("buildingName");
                    String floorName = data.getStringExtra("floorName");
                    // For building "A" and floor "3F" this shows "A 3F". A missing extra is joined
                    // as the text "null".
                    bind.tvSpace.setText(buildingName + " " + floorName);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // newInstance always sets the arguments, so getArguments is not null here.
        ownerId = bundle.getLong("ownerId");
        bundle.getByte("ownerType");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = BridetiaFragmentRelativeCommunityBinding.inflate(inflater, container, false);
        return bind.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding the destroyed view.
        bind = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 拼接与门禁的楼栋和门牌
        bind.spaceContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                Intent intent = new Intent(getContext(), SearchSpaceActivity.class);
                intent.putExtra("communityId", ownerId);
                // The result comes back to this fragment's onActivityResult with code 22.
                startActivityForResult(intent, 22);
                // bottom to up 入场动画
                getActivity().overridePendingTransition(R.anim.activity_bottom_enter,
                        R.anim.activity_open_exit);
            }
        });

        bind.publicAcLevelContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The dialog is built on the first click and reused after that. The first item,
                // code 0, means no public level; the others carry BridetiaAlidType codes.
                if (dialog == null) {
                    // Capacity 4 matches the four items added.
                    ArrayList<BottomDialogItem> items = new ArrayList<>(4);
                    items.add(new BottomDialogItem(0, R.string.bridetia_null, 0));
                    items.add(new BottomDialogItem(BridetiaAlidType.COMMUNITY.getCode(), R.string.bridetia_project, 0));
                    items.add(new BottomDialogItem(BridetiaAlidType.BUILDING.getCode(), R.string.bridetia_building, 0));
                    items.add(new BottomDialogItem(BridetiaAlidType.FLOOR.getCode(), R.string.bridetia_floor, 0));
                    // The click listener gets this fragment, so choices can be passed back to it.
                    dialog = new BottomDialog(getContext(), items, new BottomDialogClickListener(RelativeCommunityFragment.this));
                    dialog.setMessage(R.string.bridetia_public_access_level);
                }
                dialog.show();
            }
        });

        // 管理单位
        List<AddressModel> list = AddressCache.getAddressesByCommunity(ownerId);
        if (CollectionUtils.isNotEmpty(list)) {
            for (AddressModel address : list) {
                if (address != null) {
                    // 事务所是否审核通过,是否是管理员
                    if (address.getStatus() == GroupMemberStatus.ACTIVE.getCode() &&
                            address.getManagerFlag() == TrueOrFalseFlag.TRUE.getCode()) {
                        bind.tvManageCompany.setText(address.getDisplayName());
                        break;
                    }
                    bind.tvManageCompany.setText(R.string.bridetia_null);
                }
            }

        } else {
            bind.tvManageCompany.setText(R.string.bridetia_null);
        }


    }

    /**
     * Created on the first tap of the access-level row and reused on later taps.
     */
    public BottomDialog dialog;
}
