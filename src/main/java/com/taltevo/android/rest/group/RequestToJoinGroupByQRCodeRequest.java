/*
 * Asks to join a group through a QR code. It uses the same command type as RequestToJoinRequest,
 * but a different endpoint.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.RequestToJoinGroupCommand;

/**
 * 通过二维码申请加入
 */
public class RequestToJoinGroupByQRCodeRequest extends RestRequestBase {

    public RequestToJoinGroupByQRCodeRequest(Context context, RequestToJoinGroupCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/requestToJoinGroupByQRCode");

        // The reply is a plain string response.
        setResponseClazz(StringRestResponse.class);
    }
}
