/*
 * Shows the open or closed state of a lost-and-found post as a single label and lets the post's
 * creator flip it. A tap by the creator sends an update request through updateStatus, which tags
 * the request with id 1 for open or 2 for closed. The local DTO and the label change only in
 * onRestComplete, once the server answers, and that id tells it which state was asked for. Request
 * state changes show and hide the handler's progress indicator.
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
import com.taltevo.android.rest.forum.UpdateLostAndFoundRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.forum.LostAndFoundCommand;
import com.taltevo.customsp.rest.forum.LostAndFoundDTO;
import com.taltevo.customsp.rest.forum.LostAndFoundStatus;
import com.taltevo.rest.RestResponseBase;

/**
 * Serves as its own RestCallback, so every update request it sends reports back here.
 */
public class LostAndFound extends PostView implements RestCallback {

    public LostAndFound(Activity activity, PostHandler handler, byte type) {
        super(activity, handler, type);
    }

    public TextView statusText;
    public LostAndFoundDTO lostAndFoundDto;
    /**
     * Set in bindView; until then it is false and taps on the label do nothing.
     */
    public boolean isCreator = false;
    /**
     * For the creator, a tap requests the opposite state: an OPEN post gets a CLOSE request and a
     * CLOSE post an OPEN request.
     */
    public MildClickListener onOffClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()){
                case R.id.tv_onoff:{
                    if(isCreator){
                        if(lostAndFoundDto==null){
                            return;
                        }
                        byte status = lostAndFoundDto.getStatus();
                        switch (LostAndFoundStatus.fromCode(status)){
                            case OPEN:
                                updateStatus(LostAndFound.this, false);
                                break;
                            case CLOSE:
                                updateStatus(LostAndFound.this, true);
                                break;
                        }

                    }
                }
                break;
            }
        }
    };

    /**
     * done true asks for OPEN and false asks for CLOSE; the request id mirrors that choice (1 or
     * 2) because the callback receives the request, not the command.
     */
    public static void updateStatus(LostAndFound found, boolean done){
        LostAndFoundCommand cmd = new LostAndFoundCommand();
        cmd.setId(found.post.getPostDTO().getId());
        if(done){
            cmd.setStatus(LostAndFoundStatus.OPEN.getCode());
        }else{
            cmd.setStatus(LostAndFoundStatus.CLOSE.getCode());
        }
        UpdateLostAndFoundRequest request = new UpdateLostAndFoundRequest(found.activity, cmd, found.post);
        if(done){
            request.setId(1);
        }else{
            request.setId(2);
        }
        // Registering found as the callback routes completion, errors and progress back to the
        // same view.
        request.setRestCallback(found);
        found.handler.call(request.call());
    }

    /**
     * The creator sees an action label on a green button, unselected while OPEN and selected while
     * CLOSE. Other users see a read-only state label on a plain colored background, and their
     * selected flag is left alone.
     */
    public final void showStatus(byte status){
        switch (LostAndFoundStatus.fromCode(status)){
            case OPEN:
                if(isCreator) {
                    statusText.setText(activity.getString(R.string.deal_closed));
                    statusText.setBackgroundResource(R.drawable.button_rec_green_light);
                    statusText.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_theme));
                    statusText.setSelected(false);
                }else{
                    statusText.setText(activity.getString(R.string.deal_in_progress));
                    statusText.setBackgroundResource(R.color.bg_deal_in_progress);
                    statusText.setTextColor(ContextCompat.getColor(activity, R.color.text_white));
                }
                break;
            case CLOSE:
                if(isCreator) {
                    statusText.setText(activity.getString(R.string.deal_reopen));
                    statusText.setBackgroundResource(R.drawable.button_rec_green_light);
                    statusText.setTextColor(ContextCompat.getColor(activity, R.color.text_white));
                    statusText.setSelected(true);
                }else{
                    statusText.setText(activity.getString(R.string.deal_done));
                    statusText.setBackgroundResource(R.color.bg_deal_done);
                    statusText.setTextColor(ContextCompat.getColor(activity, R.color.text_grey));
                }
                break;
        }
    }

    @Override
    public void bindView() {
        lostAndFoundDto = PostEmbeddedJsonHelper.fromEmbeddedJson(post, LostAndFoundDTO.class);
        if (lostAndFoundDto == null) {
            return;
        }
        // The creator check compares the post's creator uid with the cached uid of the signed-in
        // user.
        isCreator = post.getPostDTO().getCreatorUid().longValue() == UserInfoCache.getUid();
        showStatus(lostAndFoundDto.getStatus());
    }

    @Override
    public View newView() {
        View view = View.inflate(activity, R.layout.embed_onoff, null);
        // statusText must exist before bindView, which draws the status into it.
        statusText = (TextView) view.findViewById(R.id.tv_onoff);
        statusText.setOnClickListener(onOffClickListener);

        return view;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Returning false leaves the DTO and the label as they were.
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The DTO is updated before redrawing so the next tap flips from the confirmed state; for
        // example, id 2 stores CLOSE, shows the CLOSE label and toasts. Unknown ids change nothing
        // but still return true.
        switch (request.getId()) {
            case 1: {
                lostAndFoundDto.setStatus(LostAndFoundStatus.OPEN.getCode());
                showStatus(LostAndFoundStatus.OPEN.getCode());
                ToastManager.showToastShort(activity, activity.getString(R.string.deal_opened));
            }
            break;
            case 2: {
                lostAndFoundDto.setStatus(LostAndFoundStatus.CLOSE.getCode());
                showStatus(LostAndFoundStatus.CLOSE.getCode());
                ToastManager.showToastShort(activity, activity.getString(R.string.deal_closed));
            }
            break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING shows progress, and both QUIT and DONE hide it, so either end state clears the
        // indicator.
        switch (state){
            case RUNNING:{
                handler.progressShow();
            }
            break;
            case QUIT:
            case DONE:{
                handler.progressHide();
            }
            break;
        }
    }

}
