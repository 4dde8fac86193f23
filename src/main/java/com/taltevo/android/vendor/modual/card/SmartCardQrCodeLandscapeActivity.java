package com.taltevo.android.vendor.modual.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.capture.Encoder;
import com.taltevo.android.sdk.message.core.SmartCardMessageHandler;
import com.taltevo.android.vendor.modual.card.event.UpdateUserConfigEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The smart card's QR code enlarged; a tap, a scan of the card or a changed card setting closes it.
 */
public class SmartCardQrCodeLandscapeActivity extends BaseFragmentActivity {
    private static final String KEY_CARD_MODEL = "cardModel";
    private static final String KEY_CODE = "code";
    private static final String KEY_LANDSCAPE = "landscape";

    /** landscape (meaning guessed from the screen's name): turn the screen sideways. */
    public static void actionActivity(Context context, String cardModelJson, String qrCode, boolean landscape) {
        context.startActivity(newIntent(context, cardModelJson, qrCode, landscape));
    }

    /**
     * Results always open in landscape. A non-Activity context falls back to a plain start and
     * gets no result.
     */
    public static void actionActivityForResult(Context context, String cardModelJson, String qrCode, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(newIntent(context, cardModelJson, qrCode, true), requestCode);
        } else {
            actionActivity(context, cardModelJson, qrCode, true);
        }
    }

    private static Intent newIntent(Context context, String cardModelJson, String qrCode, boolean landscape) {
        Intent intent = new Intent(context, SmartCardQrCodeLandscapeActivity.class);
        intent.putExtra(KEY_CARD_MODEL, cardModelJson);
        intent.putExtra(KEY_CODE, qrCode);
        intent.putExtra(KEY_LANDSCAPE, landscape);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra means landscape.
        if (getIntent().getBooleanExtra(KEY_LANDSCAPE, true)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.smart_card_qr_layout);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        ImageView imgQr = findViewById(R.id.img_qr);
        // The code is drawn once from the extra and never redrawn, so a config change closes the
        // screen instead.
        imgQr.setImageBitmap(Encoder.createQRCodeBitmap(getIntent().getStringExtra(KEY_CODE), 400, 0, false, null, 0, false));
        imgQr.setOnClickListener(v -> finish());
        // The function tip in this layout is hidden on this screen.
        findViewById(R.id.tv_smart_cart_func_tip).setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanSmartCardEvent(SmartCardMessageHandler.ScanSmartCardEvent event) {
        // RESULT_OK tells the caller of actionActivityForResult that the card was scanned.
        setResult(RESULT_OK);
        finish();
    }

    /** The card settings changed, so the shown code may be stale. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserConfigEvent(UpdateUserConfigEvent event) {
        // The screen closes with no result set.
        finish();
    }
}
