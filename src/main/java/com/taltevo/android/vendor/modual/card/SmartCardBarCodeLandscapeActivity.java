package com.taltevo.android.vendor.modual.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.capture.BarCodeEncoder;
import com.taltevo.android.sdk.message.core.SmartCardMessageHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The smart card's barcode enlarged in landscape; a tap or a scan of the card closes it.
 */
public class SmartCardBarCodeLandscapeActivity extends BaseFragmentActivity {
    private static final String KEY_CARD_MODEL = "cardModel";
    private static final String KEY_CODE = "code";

    public static void actionActivity(Context context, String cardModelJson, String barCode) {
        context.startActivity(newIntent(context, cardModelJson, barCode));
    }

    /**
     * A non-Activity context cannot receive a result, so the screen is opened plainly and the
     * caller never hears of a scan.
     */
    public static void actionActivityForResult(Context context, String cardModelJson, String barCode, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(newIntent(context, cardModelJson, barCode), requestCode);
        } else {
            actionActivity(context, cardModelJson, barCode);
        }
    }

    private static Intent newIntent(Context context, String cardModelJson, String barCode) {
        Intent intent = new Intent(context, SmartCardBarCodeLandscapeActivity.class);
        intent.putExtra(KEY_CARD_MODEL, cardModelJson);
        intent.putExtra(KEY_CODE, barCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.layout_smart_card_bar_code_landscape);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        final String barCode = getIntent().getStringExtra(KEY_CODE);
        ((TextView) findViewById(R.id.tv_bar)).setText(barCode);
        final ImageView imgBar = findViewById(R.id.img_bar);
        // Posted so the barcode is drawn after layout. Before layout the view's width and height
        // are 0.
        imgBar.post(() -> {
            Bitmap bitmap = BarCodeEncoder.createBarcode(barCode, imgBar.getWidth(), imgBar.getHeight(), false);
            imgBar.setImageBitmap(bitmap);
        });
        findViewById(R.id.root).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // This balances the register in onCreate, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The card was scanned: the caller is told through the result and the screen closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanSmartCardEvent(SmartCardMessageHandler.ScanSmartCardEvent event) {
        // RESULT_OK tells the caller of actionActivityForResult that the card was scanned.
        setResult(RESULT_OK);
        finish();
    }
}
