package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.taltevo.android.databinding.LaunchpadServiceContainerVotewidgetBinding;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.Constants;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.launchpadbase.servicecontainer.VoteElementDTO;
import com.taltevo.rest.portal.element.VoteBean;

/**
 * A vote embedded in a launchpad service container item.
 */
public class VoteWidget extends FrameLayout {

    private final LaunchpadServiceContainerVotewidgetBinding binding;
    /** The style config of this vote from the container's layout config, as given. */
    private VoteBean voteBean;

    public VoteWidget(Context context) {
        super(context);
        // The layout is inflated into this FrameLayout, so its views become children of the
        // widget.
        binding = LaunchpadServiceContainerVotewidgetBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(VoteElementDTO data) {
        RequestManager.applyPortrait(binding.pictureWidget, 0, Constants.defaultPicColor, data.getPicUrl());
        binding.textTitle.setText(data.getTitle());
        binding.textVoteCount.setText(data.getVoteCount());
        binding.textDeadline.setText(data.getDeadline());
        // Each setData replaces the click listener, so a reused widget always opens the latest
        // data's router.
        setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // A vote without a router ignores taps.
                if (data.getRouter() != null) {
                    ModuleDispatchingController.forward(getContext(), null, data.getRouter());
                }
            }
        });
    }

    public void setVoteBean(VoteBean voteBean) {
        this.voteBean = voteBean;
    }
}
