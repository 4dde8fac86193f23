/*
 * Creates a QR code through the qrcode newQRCode endpoint and stores the returned QRCodeDTO in
 * QrCodeCache. When a reply arrives, onBackgroundResult hands the cache write to a background task
 * built on the request's context. The response is read and cached inside that task, off the
 * calling thread.
 */
package com.taltevo.android.rest.qrcode;

import android.content.Context;

import com.taltevo.android.cache.QrCodeCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.qrcode.NewQRCodeCommand;
import com.taltevo.rest.qrcode.NewQRCodeRestResponse;
import com.taltevo.rest.qrcode.QRCodeDTO;

public class NewQRCodeRequest extends RestRequestBase {

    public NewQRCodeRequest(Context context, NewQRCodeCommand command) {
        super(context, command);
        setApi("/evh/qrcode/newQRCode");
        setResponseClazz(NewQRCodeRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        // Scheduling this task is the override's only work, and unlike the other requests here it
        // makes no call to super.onBackgroundResult().
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object thisArg, Object... params) {
                // The response is read when the task runs rather than when it is scheduled, so the
                // cache gets whatever getRestResponse() holds at that moment.
                NewQRCodeRestResponse restResponse = (NewQRCodeRestResponse) NewQRCodeRequest.this.getRestResponse();
                QRCodeDTO qrCodeDTO = restResponse.getResponse();
                // The body is passed to QrCodeCache as the server returned it, using this
                // request's context.
                QrCodeCache.update(NewQRCodeRequest.this.getContext(), qrCodeDTO);
                return null;
            }
        });
    }
}
