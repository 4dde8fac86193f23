package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.taltevo.android.databinding.LaunchpadServiceContainerLinkwidgetBinding;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.Constants;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.launchpadbase.servicecontainer.LinkElementDTO;
import com.taltevo.rest.portal.element.LinkBean;

/**
 * A link embedded in a launchpad service container item.
 */
public class LinkWidget extends FrameLayout {

    private final LaunchpadServiceContainerLinkwidgetBinding binding;
    /** The style config of this link from the container's layout config, as given. */
    private LinkBean linkBean;

    public LinkWidget(Context context) {
        super(context);
        // The layout is inflated into this FrameLayout, so its views become children of the
        // widget.
        binding = LaunchpadServiceContainerLinkwidgetBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(LinkElementDTO data) {
        RequestManager.applyPortrait(binding.pictureWidget, 0, Constants.defaultPicColor, data.getIconUrl());
        binding.textWidget.setText(data.getTitle());
        // Each setData replaces the click listener, so a reused widget always opens the latest
        // data's router.
        setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // An item without a router ignores taps.
                if (data.getRouter() != null) {
                    ModuleDispatchingController.forward(getContext(), null, data.getRouter());
                }
            }
        });
    }

    public void setLinkBean(LinkBean linkBean) {
        this.linkBean = linkBean;
    }
}
