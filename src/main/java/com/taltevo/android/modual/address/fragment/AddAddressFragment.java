/*
 * Shows a full-screen panel where the user picks whether to add a company address, a residential
 * address, or either one, depending on the community type stored in NamespaceMMKV. showDialog
 * wraps this class in a non-draggable PanelFullDialog. initViews then reads the stored type, wires
 * both buttons to one click listener and hides the button the type does not allow. The fragment
 * subscribes to EventBus from onCreate until onDestroyView, and while subscribed it closes its
 * dialog when an AuthFinishEvent arrives.
 */
package com.taltevo.android.modual.address.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.NamespaceMMKV;
import com.taltevo.android.modual.address.AuthChooseCommunityActivity;
import com.taltevo.android.modual.address.AuthChooseEnterpriseActivity;
import com.taltevo.android.modual.address.event.AuthFinishEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.rest.community.CommunityType;
import com.taltevo.rest.namespace.NamespaceCommunityType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAddressFragment extends BasePanelFullFragment {

    /**
     * This holds COMMUNITY_MIX until initViews reads the stored type.
     */
    private NamespaceCommunityType communityType = NamespaceCommunityType.COMMUNITY_MIX;

    /**
     * Puts the panel arguments and this class's name into a builder for PanelFullDialog.
     */
    private static Builder newBuilder(Bundle arguments) {
        return new Builder()
                .setPanelArguments(arguments)
                .setPanelClassName(AddAddressFragment.class.getName());
    }

    public static void showDialog(Activity context) {
        // The builder gets null arguments, because nothing in this panel reads a bundle.
        new PanelFullDialog.Builder(context).setDraggable(false).setPanelFragmentBuilder(newBuilder(null))
                .show();

    }


    private MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The company button opens the enterprise chooser with two null arguments, and the
            // apartment button opens the community chooser limited to the residential code.
            if (v.getId() == R.id.btn_add_company) {
                AuthChooseEnterpriseActivity.actionActivity(getContext(), null, null);
            } else if (v.getId() == R.id.btn_add_apartment) {
                AuthChooseCommunityActivity.actionActivity(getContext(), CommunityType.RESIDENTIAL.getCode());
            }
        }
    };

    @Override
    protected PanelTitleView createTitleView() {
        return new PanelTitleView.Builder(getActivity())
                .setNavigatorType(1)
                .setShowDivider(false)
                .createTitleView();
    }

    @Override
    protected void onPanelShown() {

    }

    @Override
    protected void onPanelHidden() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_address_by_type2;
    }

    @Override
    protected void initViews() {
        // A missing key falls back to the mix code, and an unknown code (fromCode returns null)
        // also falls back to mix, so the switch below never receives null.
        String community_type = NamespaceMMKV.getMmkv().decodeString("community_type", NamespaceCommunityType.COMMUNITY_MIX.getCode());
        communityType = NamespaceCommunityType.fromCode(community_type);
        if (communityType == null) {
            communityType = NamespaceCommunityType.COMMUNITY_MIX;
        }

        View addCompany = findViewById(R.id.btn_add_company);
        View addApartment = findViewById(R.id.btn_add_apartment);
        addCompany.setOnClickListener(mildClickListener);
        addApartment.setOnClickListener(mildClickListener);

        // For example, a stored commercial code shows only the company button. Any constant
        // without a case here keeps the visibility set by the layout.
        switch (communityType) {
            case COMMUNITY_COMMERCIAL:
                addCompany.setVisibility(View.VISIBLE);
                addApartment.setVisibility(View.GONE);
                break;
            case COMMUNITY_RESIDENTIAL:
                addCompany.setVisibility(View.GONE);
                addApartment.setVisibility(View.VISIBLE);
                break;
            case COMMUNITY_MIX:
                addCompany.setVisibility(View.VISIBLE);
                addApartment.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Delivered on the main thread because the handler closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthFinishEvent(AuthFinishEvent event) {
        if (event == null) {
            return;
        }
        // The dialog is closed only when it is not already being dismissed.
        if (!isDismissing()) {
            closeDialog();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check stops a second register call for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only when registered, which pairs this call with the registration in
        // onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
