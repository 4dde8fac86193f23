package com.taltevo.android.guide;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.ads.TaggedClickListener;
import com.taltevo.android.base.BaseFragmentActivity;

/**
 * First-run guide page: its button marks the guide as seen and opens the logon page.
 */
public class GuideActivity2 extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run, or Android throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        Button button = new Button(this);
        button.setText(R.string.button_confirm);
        // What the click does is decided by TaggedClickListener, which receives this activity.
        button.setOnClickListener(new TaggedClickListener(this));
        // The button wraps its text and sits centered at the bottom of an otherwise empty page.
        root.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        setContentView(root);
    }
}
