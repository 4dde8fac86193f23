/*
 * Adds an open/closed status button to a free-stuff post. bindView parses a FreeStuffDTO, works
 * out whether the current user created the post, and styles the button through applyStatus. A tap
 * by the creator sends an UpdateFreeStuffRequest for the opposite status. The request id, 1 for
 * open and 2 for close, tells onRestComplete which status to store, show and announce with a
 * toast. The host handler's progress indicator follows the request state.
 */
package com.taltevo.android.forum.display.embed;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.rest.forum.UpdateFreeStuffRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.FreeStuffCommand;
import com.taltevo.customsp.rest.forum.FreeStuffDTO;
import com.taltevo.customsp.rest.forum.FreeStuffStatus;
import com.taltevo.rest.RestResponseBase;

/** 关开按钮 */
public class FreeStuff extends PostView implements RestCallback {
    /**
     * Set in bindView; while it is false, taps on the button do nothing.
     */
    public boolean isCreator = false;
    public FreeStuffDTO freeStuffDto;
    public TextView statusView;


    public FreeStuff(android.app.Activity activity, PostHandler handler, byte postsLevel) {
        super(activity, handler, postsLevel);
    }

    @Override
    public View newView() {
        View embeddedView = View.inflate(activity, R.layout.embed_onoff, null);
        statusView = (TextView) embeddedView.findViewById(R.id.tv_onoff);
        // The tap handler is the toggleClickListener field below, which is shared by every bind of
        // this view.
        statusView.setOnClickListener(toggleClickListener);
        return embeddedView;
    }

    @Override
    public void bindView() {
        // freestuff
        freeStuffDto = (FreeStuffDTO) PostEmbeddedJsonHelper.parseEmbeddedJson(post, FreeStuffDTO.class);
        // If the embedded JSON is not a FreeStuffDTO, isCreator and the button's styling stay as
        // they were.
        if (freeStuffDto == null) {
            return;
        }

        // 是否是创建者
        isCreator = post.getPostDTO().getCreatorUid() == UserInfoCache.getUid();
        applyStatus(freeStuffDto.getStatus());
    }


    /** switch */
    public MildClickListener toggleClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.tv_onoff:

                    // 是创建者, 可以开关
                    if (isCreator) {
                        // A creator tap before a successful bind has no status to toggle.
                        if (freeStuffDto == null) return;

                        byte cur = freeStuffDto.getStatus();
                        FreeStuffStatus status = FreeStuffStatus.fromCode(cur);
                        // The current status decides the request: OPEN asks to close and CLOSE
                        // asks to reopen. Any other status sends nothing.
                        switch (status) {
                            case OPEN:
                                updateStatus(false);
                                break;
                            case CLOSE:
                                updateStatus(true);
                                break;
                        }
                    }
                    break;
            }
        }
    };

    /** 切换状态 */
    private void updateStatus(boolean isopen) {
        // update
        FreeStuffCommand cmd = new FreeStuffCommand();
        // The command targets the post by its id and carries the code of the status being
        // requested.
        cmd.setId(post.getPostDTO().getId());
        if (isopen)
            cmd.setStatus(FreeStuffStatus.OPEN.getCode());
        else
            cmd.setStatus(FreeStuffStatus.CLOSE.getCode());

        RestRequestBase request = new UpdateFreeStuffRequest(activity, cmd, post);
        // The id records the direction, 1 for open and 2 for close, so onRestComplete knows which
        // status succeeded.
        request.setId(isopen ? 1 : 2);
        request.setRestCallback(this);
        // This view is registered as the callback, so completion and state changes come back to
        // the methods below.
        handler.call(request.call());
    }

    /**
     * The creator sees an action label: "close" on a green button when open (not selected), and
     * "reopen" when closed (selected). Everyone else sees a plain status label with a
     * status-specific background and text colour.
     */
    public final void applyStatus(byte status) {
        FreeStuffStatus fs = FreeStuffStatus.fromCode(status);
        switch (fs) {
            case OPEN:
                if (isCreator) {
                    statusView.setText(activity.getString(R.string.deal_close));
                    statusView.setBackgroundResource(R.drawable.button_rec_green_light);
                    statusView.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_theme));
                    statusView.setSelected(false);
                } else {
                    statusView.setText(activity.getString(R.string.deal_in_progress));
                    statusView.setBackgroundResource(R.color.bg_deal_in_progress);
                    statusView.setTextColor(ContextCompat.getColor(activity, R.color.text_white));
                }
                break;
            case CLOSE:
                if (isCreator) {
                    statusView.setText(activity.getString(R.string.deal_reopen));
                    statusView.setBackgroundResource(R.drawable.button_rec_green_light);
                    statusView.setTextColor(ContextCompat.getColor(activity, R.color.text_white));
                    statusView.setSelected(true);
                } else {
                    statusView.setText(activity.getString(R.string.deal_done));
                    statusView.setBackgroundResource(R.color.bg_deal_done);
                    statusView.setTextColor(ContextCompat.getColor(activity, R.color.text_grey));
                }
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1:
                // The cached DTO changes only after the server reports success. That keeps the
                // next tap's direction in step with what is on screen.
                freeStuffDto.setStatus(FreeStuffStatus.OPEN.getCode());
                applyStatus(FreeStuffStatus.OPEN.getCode());
                ToastManager.showToastShort(activity, activity.getString(R.string.deal_opened));
                return true;
            case 2:
                freeStuffDto.setStatus(FreeStuffStatus.CLOSE.getCode());
                applyStatus(FreeStuffStatus.CLOSE.getCode());
                ToastManager.showToastShort(activity, activity.getString(R.string.deal_closed));
                return true;
        }
        // Ids other than 1 and 2 still report completion without touching the view.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // On failure the DTO and button are left unchanged.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING shows the host progress indicator; both QUIT and DONE hide it, so it is cleared
        // whether the request ends or is abandoned.
        switch (state) {
            case RUNNING:
                handler.progressShow();
                break;
            case QUIT:
            case DONE:
                handler.progressHide();
                break;
        }
    }

}
