package com.taltevo.android.vendor.modual.enterprisesettled;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * Edits the detail text of a lease notice. The cover and banner attachment JSON it was given go
 * back unchanged, with the edited text, as the result for request code 2.
 */
public class LeaseDetailEditorActivity extends BaseFragmentActivity {

    private String coverAttachmentsJson;
    private String bannerAttachmentsJson;

    /**
     * Starts the editor for a result with request code 2. The caller matches that code and reads
     * back the extras "desc", "cover_attachments" and "banner_attachments".
     */
    public static void actionActivity(Activity activity, String description, String coverAttachmentsJson, String bannerAttachmentsJson) {
        Intent intent = new Intent(activity, LeaseDetailEditorActivity.class);
        intent.putExtra("desc", description);
        intent.putExtra("cover_attachments", coverAttachmentsJson);
        intent.putExtra("banner_attachments", bannerAttachmentsJson);
        activity.startActivityForResult(intent, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These two are only carried through: they are returned untouched on save and never parsed
        // here. They are null when the caller passed none.
        coverAttachmentsJson = getIntent().getStringExtra("cover_attachments");
        bannerAttachmentsJson = getIntent().getStringExtra("banner_attachments");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText descEdit = new EditText(this);
        descEdit.setGravity(Gravity.TOP | Gravity.START);
        descEdit.setText(getIntent().getStringExtra("desc"));
        // Height 0 with weight 1 makes the text field take all the height left above the save
        // button.
        root.addView(descEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button saveButton = new Button(this);
        saveButton.setText(R.string.button_save);
        root.addView(saveButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        saveButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(android.view.View v) {
                Intent data = new Intent();
                // The result holds the text as edited. Leaving without saving sets no result data.
                data.putExtra("desc", descEdit.getText().toString());
                data.putExtra("cover_attachments", coverAttachmentsJson);
                data.putExtra("banner_attachments", bannerAttachmentsJson);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
