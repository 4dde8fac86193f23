package com.taltevo.android.support.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.EmptyActivityLayoutBinding;
import com.taltevo.android.utils.DensityUtils;

/**
 * Shows a scan that led nowhere: just the message the scanner passes, such as an unreadable code.
 */
public class EmptyActivity extends BaseFragmentActivity {

    /**
     * A null message leaves the text empty.
     */
    public static void actionActivity(Context context, String message) {
        Intent intent = new Intent(context, EmptyActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EmptyActivityLayoutBinding binding = EmptyActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView messageView = new TextView(this);
        int padding = DensityUtils.dp2px(this, 16);
        // With 16 dp as the base, the text gets 64 dp of space above and 16 dp on the other sides;
        // at density 2 that is 128 px and 32 px.
        messageView.setPadding(padding, padding * 4, padding, padding);
        messageView.setGravity(Gravity.CENTER);
        messageView.setText(getIntent().getStringExtra("message"));
        // Added to the binding root, spanning the full width.
        binding.root.addView(messageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
