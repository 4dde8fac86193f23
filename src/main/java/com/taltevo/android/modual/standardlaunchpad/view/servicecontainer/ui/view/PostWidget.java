package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.taltevo.android.databinding.LaunchpadServiceContainerPostwidgetBinding;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.launchpadbase.servicecontainer.PostElementDTO;
import com.taltevo.rest.portal.element.PostBean;

/**
 * A post embedded in a launchpad service container item.
 */
public class PostWidget extends FrameLayout {

    private final LaunchpadServiceContainerPostwidgetBinding binding;
    /** The style config of this post from the container's layout config, as given. */
    private PostBean postBean;

    public PostWidget(Context context) {
        super(context);
        binding = LaunchpadServiceContainerPostwidgetBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(PostElementDTO data) {
        binding.tagWidget.setText(data.getTag());
        // The tag view is hidden when Utils.isNullString holds for the tag, so a post without one
        // leaves no blank label.
        binding.tagWidget.setVisibility(Utils.isNullString(data.getTag()) ? View.GONE : View.VISIBLE);
        binding.textTitle.setText(data.getTitle());
        binding.textTime.setText(data.getTime());
        binding.textInvolverCount.setText(data.getInvolverCount());
        // Each setData replaces the click listener, so a reused widget always opens the latest
        // data's router.
        setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // A post without a router ignores taps.
                if (data.getRouter() != null) {
                    ModuleDispatchingController.forward(getContext(), null, data.getRouter());
                }
            }
        });
    }

    public void setPostBean(PostBean postBean) {
        this.postBean = postBean;
    }
}
