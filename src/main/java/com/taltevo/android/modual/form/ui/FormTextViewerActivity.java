/*
 * Read-only page that shows one block of text under a title, both passed as intent extras by
 * actionActivity. onCreate sets the layout, reads the extras, puts the content in a TextView and
 * sets the title. The toolbar home button acts like the back key.
 */
package com.taltevo.android.modual.form.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;


/**
 * 只读文本展示页
 */
public class FormTextViewerActivity extends BaseFragmentActivity {

    /**
     * Both start as empty strings but are overwritten by the extras in onCreate, becoming null if
     * an extra is absent.
     */
    public String title = "";
    public String content = "";

    /**
     * Starts without asking for a result, since the page only displays text.
     */
    public static void actionActivity(Context context, String title, String content) {
        Intent intent = new Intent(context, FormTextViewerActivity.class).putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_text_viewer);

        Intent intent = getIntent();
        content = intent.getStringExtra("content");
        title = intent.getStringExtra("title");

        TextView textReader = (TextView) findViewById(R.id.tv_form_text_read);
        textReader.setText(content);

        setTitle(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onHomeBackClick() {
        // Sends the toolbar home press through the normal back handling and returns true to mark
        // it handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
