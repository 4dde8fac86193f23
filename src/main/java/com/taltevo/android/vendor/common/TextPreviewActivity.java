/*
 * Shows a screen of plain text: the static launcher puts a title and body string into the intent,
 * and onCreate reads them back into the window title and the text view.
 */
package com.taltevo.android.vendor.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;


import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityTextPreviewBinding;

public class TextPreviewActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, String title, String content) {
        // Builds the launch intent with the title already attached as an extra
        Intent intent = new Intent(context, TextPreviewActivity.class).putExtra("title", title);
        // These extra keys must match the ones read in onCreate, or the screen opens blank.
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityTextPreviewBinding binding = ActivityTextPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // Falls back to an empty intent so the reads below return null rather than throwing.
        if (intent == null) {
            intent = new Intent();
        }

        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        setTitle(title);
        binding.tvTextPreview.setText(content);
    }
}
