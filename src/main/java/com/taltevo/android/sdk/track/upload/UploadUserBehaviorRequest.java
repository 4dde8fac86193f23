package com.taltevo.android.sdk.track.upload;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Posts a batch of track events to the app's server.
 */
public class UploadUserBehaviorRequest extends RestRequestBase {

    public UploadUserBehaviorRequest(Context context, UploadUserBehaviorCommand command) {
        super(context, command);
        // Every request of this type targets this one API path.
        setApi("/evh/userBehavior/uploadUserBehaviorDetails");
    }
}
