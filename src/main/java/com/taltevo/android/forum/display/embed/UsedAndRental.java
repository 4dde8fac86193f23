/*
 * Shows and toggles the open/closed state of a second-hand or rental post. bindView reads the
 * state from the post's embedded JSON and compares the post's creator with the cached user id.
 * updateStatusView picks the label and style from the state and from ownership. Only the owner's
 * taps send an update request. Its id, 1 for reopen and 2 for close, tells onRestComplete which
 * state to store locally once the server accepts it.
 */
package com.taltevo.android.forum.display.embed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.rest.forum.UpdateUsedAndRentalRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.UsedAndRentalCommand;
import com.taltevo.customsp.rest.forum.UsedAndRentalDTO;
import com.taltevo.customsp.rest.forum.UsedAndRentalStatus;
import com.taltevo.rest.RestResponseBase;

public class UsedAndRental extends PostView implements RestCallback {

    public TextView statusView;
    public UsedAndRentalDTO usedAndRentalDTO;
    /**
     * Set in bindView; false until then, so taps before binding are ignored.
     */
    public boolean isOwner = false;

    public UsedAndRental(Activity activity, PostHandler handler, byte style) {
        super(activity, handler, style);
    }

    @Override
    public void bindView() {
        usedAndRentalDTO = PostEmbeddedJsonHelper.fromEmbeddedJson(post, UsedAndRentalDTO.class);
        if (usedAndRentalDTO == null) {
            return;
        }
        // The owner is the user whose cached uid equals the post's creator uid; only the owner
        // sees the action labels and can toggle the state.
        isOwner = post.getPostDTO().getCreatorUid().longValue() == UserInfoCache.getUid();
        updateStatusView(usedAndRentalDTO.getStatus());
    }

    /**
     * The owner sees the action available: deal_close while open and deal_reopen while closed,
     * with setSelected marking the closed state. Others see a status label with its own background
     * and text colour.
     */
    public final void updateStatusView(byte status) {
        UsedAndRentalStatus usedAndRentalStatus = UsedAndRentalStatus.fromCode(status);
        switch (usedAndRentalStatus) {
            case OPEN:
                if (isOwner) {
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
                if (isOwner) {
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
    public View newView() {
        View view = View.inflate(activity, R.layout.embed_onoff, null);
        statusView = (TextView) view.findViewById(R.id.tv_onoff);

        // The listener checks for the tv_onoff id, which is the id of this same view.
        statusView.setOnClickListener(onClickListener);
        return view;
    }

    public MildClickListener onClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_onoff) {
                // Non-owners' taps do nothing. An open deal sends a close request, and a closed
                // one sends a reopen request.
                if (isOwner) {
                    if (usedAndRentalDTO == null) {
                        return;
                    }
                    byte status = usedAndRentalDTO.getStatus();

                    UsedAndRentalStatus usedAndRentalStatus = UsedAndRentalStatus.fromCode(status);
                    switch (usedAndRentalStatus) {
                        case OPEN:
                            sendStatusUpdate(UsedAndRental.this, false);
                            break;
                        case CLOSE:
                            sendStatusUpdate(UsedAndRental.this, true);
                            break;
                    }
                }
            }
        }
    };

    /**
     * Builds a command for this post with the target status code. Request id 1 stands for opening
     * and id 2 for closing, and the callbacks on item dispatch on these ids.
     */
    public static void sendStatusUpdate(UsedAndRental item, boolean isOpen) {
        UsedAndRentalCommand usedAndRentalCommand = new UsedAndRentalCommand();
        usedAndRentalCommand.setId(item.post.getPostDTO().getId());
        if (isOpen) {
            usedAndRentalCommand.setStatus(UsedAndRentalStatus.OPEN.getCode());
        } else {
            usedAndRentalCommand.setStatus(UsedAndRentalStatus.CLOSE.getCode());
        }

        UpdateUsedAndRentalRequest request = new UpdateUsedAndRentalRequest(item.activity, usedAndRentalCommand, item.post);
        if (isOpen) {
            request.setId(1);
        } else {
            request.setId(2);
        }
        request.setRestCallback(item);
        item.handler.call(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The local DTO and the label change only after the server completes the request, so a
        // failed request leaves the old state shown.
        switch (request.getId()) {
            case 1:
                usedAndRentalDTO.setStatus(UsedAndRentalStatus.OPEN.getCode());
                updateStatusView(UsedAndRentalStatus.OPEN.getCode());
                ToastManager.showToastShort(activity, activity.getString(R.string.deal_opened));
                break;
            case 2:
                usedAndRentalDTO.setStatus(UsedAndRentalStatus.CLOSE.getCode());
                updateStatusView(UsedAndRentalStatus.CLOSE.getCode());
                ToastManager.showToastShort(activity, activity.getString(R.string.deal_closed));
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // The handler's progress indicator is shown while the request runs and hidden when it
        // finishes or quits.
        switch (state) {
            case RUNNING:
                handler.progressShow();
                break;
            case QUIT:
            case DONE:
                handler.progressHide();
                break;
            default:
                break;
        }
    }
}
