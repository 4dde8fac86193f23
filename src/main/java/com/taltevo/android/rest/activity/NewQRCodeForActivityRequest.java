/*
 * Asks the server for a new activity QR code and stores it in QrCodeCache. The result hook queues
 * a background task that reads the parsed NewQRCodeRestResponse, takes its QRCodeDTO and passes it
 * to QrCodeCache.update.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.cache.QrCodeCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.qrcode.NewQRCodeCommand;
import com.taltevo.rest.qrcode.NewQRCodeRestResponse;
import com.taltevo.rest.qrcode.QRCodeDTO;

/**
 * 生成activity二维码
 */
public class NewQRCodeForActivityRequest extends RestRequestBase {

    public NewQRCodeForActivityRequest(Context context, NewQRCodeCommand command) {
        super(context, command);

        setApi("/evh/qrcode/newQRCodeForActivity");
        setResponseClazz(NewQRCodeRestResponse.class);
    }

    /**
     * Nothing runs before the task is queued; all the work, including reading the response,
     * happens off the result thread.
     */
    @Override
    public void onBackgroundResult() {
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object arg0, Object... params) {
                NewQRCodeRestResponse restResponse = (NewQRCodeRestResponse) NewQRCodeForActivityRequest.this.getRestResponse();
                QRCodeDTO qrCode = restResponse.getResponse();
                QrCodeCache.update(NewQRCodeForActivityRequest.this.getContext(), qrCode);
                return null;
            }});
    }
}
