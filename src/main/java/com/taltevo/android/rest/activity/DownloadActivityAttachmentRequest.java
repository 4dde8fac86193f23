/*
 * Binds the attachment download command to the downloadActivityAttachment endpoint. It registers
 * no response class and overrides no result hook, leaving the reply entirely to the base request.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.DownloadActivityAttachmentCommand;

/**
 * Activity downloadActivityAttachment<br>
 */
public class DownloadActivityAttachmentRequest extends RestRequestBase {

    public DownloadActivityAttachmentRequest(Context context, DownloadActivityAttachmentCommand command) {
        super(context, command);

        setApi("/evh/activity/downloadActivityAttachment");
    }
}
