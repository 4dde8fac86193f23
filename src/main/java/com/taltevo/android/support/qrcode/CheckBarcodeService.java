package com.taltevo.android.support.qrcode;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.taltevo.android.ads.InterruptUtils;
import com.taltevo.android.rest.qrcode.CheckBarcodeRequest;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.barcode.CheckBarcodeCommand;
import com.taltevo.rest.barcode.CheckBarcodeRestResponse;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the server what a scanned one-dimensional code stands for and posts the answer as a
 * {@link CheckBarcodeResultEvent} (with a null code when the check fails).
 */
public class CheckBarcodeService extends IntentService {

    private static final String KEY_BARCODE = "barcode";

    public CheckBarcodeService() {
        super("CheckBarcodeService");
    }

    /**
     * The barcode may be empty; such an intent is also used just to stop the service.
     */
    public static Intent newIntent(Context context, String barcode) {
        Intent intent = new Intent(context, CheckBarcodeService.class);
        intent.putExtra(KEY_BARCODE, barcode);
        return intent;
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        CheckBarcodeCommand cmd = new CheckBarcodeCommand();
        cmd.setBarcode(intent.getStringExtra(KEY_BARCODE));
        RequestFuture future = RequestFuture.newFuture();
        // The request is tagged with this service so onDestroy can cancel it.
        RestRequestManager.addRequest(new GsonRequest<>(new CheckBarcodeRequest(getBaseContext(), cmd), future, future), this);
        CheckBarcodeRestResponse response = null;
        try {
            // Blocking is fine on the IntentService worker thread; it waits at most 30 seconds.
            response = (CheckBarcodeRestResponse) future.get(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            InterruptUtils.handleInterrupted(e);
        } catch (ExecutionException | TimeoutException e) {
            e.printStackTrace();
        }
        // Exactly one event is posted for each intent, including on failure, so the scanner always
        // hides its progress.
        EventBus.getDefault().post(new CheckBarcodeResultEvent(response == null ? null : response.getResponse()));
    }

    @Override
    public void onDestroy() {
        RestRequestManager.cancelAll(this);
        super.onDestroy();
    }
}
