package com.taltevo.android.modual;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.support.qrcode.ZlEncoder;

/**
 * A QR code shown large on a white screen, turned sideways when asked; a tap closes it.
 */
public class QrCodeLandscapeActivity extends BaseFragmentActivity {
    private static final String KEY_CONTENT = "content";
    private static final String KEY_LANDSCAPE = "landscape";

    public static void actionActivity(Context context, String content, boolean landscape) {
        Intent intent = new Intent(context, QrCodeLandscapeActivity.class);
        intent.putExtra(KEY_CONTENT, content);
        intent.putExtra(KEY_LANDSCAPE, landscape);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the activity keeps its default orientation.
        if (getIntent().getBooleanExtra(KEY_LANDSCAPE, false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        ImageView qrView = new ImageView(this);
        // The white background leaves a light margin around the code.
        qrView.setBackgroundColor(Color.WHITE);
        // FIT_CENTER scales the square bitmap to the screen without stretching it.
        qrView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        qrView.setImageBitmap(ZlEncoder.createQRCodeBitmap(this, getIntent().getStringExtra(KEY_CONTENT), false, true));
        // A tap anywhere on the code closes the screen.
        qrView.setOnClickListener(v -> finish());
        setContentView(qrView);
    }
}
