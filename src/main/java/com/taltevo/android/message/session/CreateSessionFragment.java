package com.taltevo.android.message.session;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.R;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.databinding.FragmentCreateSessionBinding;
import com.taltevo.android.databinding.ItemCreateSessionCompanyItemBinding;
import com.taltevo.android.message.event.CreateSessionSelectAddressEvent;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.rest.group.GroupMemberStatus;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Panel of the user's active addresses (families and organizations); the chosen one goes back to
 * the session screen as a CreateSessionSelectAddressEvent with the caller's "identifier".
 */
public class CreateSessionFragment extends BasePanelHalfFragment {

    public static BasePanelHalfFragment.Builder newBuilder(Bundle bundle) {
        return new BasePanelHalfFragment.Builder()
                .setPanelArguments(bundle)
                .setPanelClassName(CreateSessionFragment.class.getName());
    }

    public FragmentCreateSessionBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_session;
    }

    @Override
    protected void initViews() {
        // The binding is made on the last child of the fragment's root view, the child that holds
        // this fragment's layout.
        binding = FragmentCreateSessionBinding.bind(((android.view.ViewGroup) getView()).getChildAt(((android.view.ViewGroup) getView()).getChildCount() - 1));
    }

    @Override
    protected void initData() {
        // No arguments means identifier 0.
        int identifier = getArguments() == null ? 0 : getArguments().getInt("identifier");
        // Only addresses in the ACTIVE member status are listed.
        List<AddressModel> addresses = AddressCache.getAddressesByStatus(getContext(), GroupMemberStatus.ACTIVE.getCode());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (AddressModel address : addresses) {
            if (address == null) {
                continue;
            }
            // An address without a type, or of any type other than FAMILY, goes into the
            // organization list.
            boolean family = address.getType() != null
                    && UserAuthAddressType.fromStatus(address.getType()) == UserAuthAddressType.FAMILY;
            ItemCreateSessionCompanyItemBinding item = ItemCreateSessionCompanyItemBinding.inflate(inflater,
                    family ? binding.layoutFamilyList : binding.layoutOrganizationList, false);
            item.tvName.setText(address.getDisplayName());
            // Posts the choice with the caller's identifier, then closes the panel.
            item.getRoot().setOnClickListener(v -> {
                EventBus.getDefault().post(new CreateSessionSelectAddressEvent(identifier, address));
                closeDialog();
            });
            (family ? binding.layoutFamilyList : binding.layoutOrganizationList).addView(item.getRoot());
        }
        // A title shows only when its list got at least one row.
        binding.tvFamilyTitle.setVisibility(binding.layoutFamilyList.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        binding.tvOrganizationTitle.setVisibility(binding.layoutOrganizationList.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
