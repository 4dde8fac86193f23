package com.taltevo.android.support.qrcode;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.taltevo.android.ads.InterruptUtils;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.rest.qrcode.GetQRCodeInfoRequest;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.qrcode.GetQRCodeInfoCommand;
import com.taltevo.rest.qrcode.GetQRCodeInfoRestResponse;
import com.taltevo.rest.qrcode.QRCodeDTO;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Handles a scanned app QR code in the background. Type 1: looks up the code ("qrId" in the
 * bundle) on the server and opens the page it points to.
 */
public class QRCodeService extends IntentService {

    public static final int TYPE_QUERY_QRCODE = 1;

    public QRCodeService() {
        super("QRCodeService");
    }

    /**
     * The bundle is added after "type", so a "type" key in it replaces the given type.
     */
    public static void startService(Context context, int type, Bundle bundle) {
        Intent intent = new Intent(context, QRCodeService.class);
        intent.putExtra("type", type);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A missing type reads as 0 and is ignored; only TYPE_QUERY_QRCODE is handled.
        if (intent == null || intent.getIntExtra("type", 0) != TYPE_QUERY_QRCODE) {
            return;
        }
        String qrId = intent.getStringExtra("qrId");
        if (Utils.isNullString(qrId)) {
            return;
        }
        GetQRCodeInfoCommand cmd = new GetQRCodeInfoCommand();
        cmd.setQrid(qrId);
        RequestFuture future = RequestFuture.newFuture();
        RestRequestManager.addRequest(new GsonRequest<>(new GetQRCodeInfoRequest(getBaseContext(), cmd), future, future), this);
        try {
            // Waits at most 30 seconds on the worker thread.
            GetQRCodeInfoRestResponse response = (GetQRCodeInfoRestResponse) future.get(30, TimeUnit.SECONDS);
            final QRCodeDTO dto = response == null ? null : response.getResponse();
            if (dto != null && !Utils.isNullString(dto.getUrl())) {
                // Uses the application context because the service may already be destroyed when
                // the posted redirect runs.
                final Context context = getApplicationContext();
                // The redirect runs on the main thread, not on the worker.
                new Handler(Looper.getMainLooper()).post(() -> UrlHandler.redirect(context, dto.getUrl()));
            }
        } catch (InterruptedException e) {
            // On failure nothing is opened and the user gets no message.
            InterruptUtils.handleInterrupted(e);
        } catch (ExecutionException | TimeoutException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels requests still pending under this service's tag.
        RestRequestManager.cancelAll(this);
        super.onDestroy();
    }
}
