package com.taltevo.android.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ForumAddTagActivityBinding;
import com.taltevo.android.forum.widget.TagListView;
import com.taltevo.android.rest.hottag.ListHotTagRequest;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.hotTag.ListHotTagCommand;
import com.taltevo.rest.hotTag.ListHotTagRestResponse;
import com.taltevo.rest.hotTag.TagDTO;

import java.util.List;

/**
 * Picks the tag of a post: one of the server's hot tags, one of the custom tags made earlier, or a
 * new custom tag. The pick returns as TagDTO JSON under KEY_TAG, with KEY_IS_CUSTOM for custom tags.
 */
public class AddTagActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * tagType goes in as a Byte object, so it is stored as a Serializable and may be null;
     * onCreate reads it back with getSerializableExtra for that reason.
     */
    public static Intent buildIntent(Context context, String customTagsJson, String serviceType, long sourceId, Byte tagType) {
        Intent intent = new Intent(context, AddTagActivity.class);
        intent.putExtra("customTags", customTagsJson);
        intent.putExtra("serviceType", serviceType);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("tagType", tagType);
        return intent;
    }

    private ForumAddTagActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForumAddTagActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.form_add_tag);

        // A missing or empty custom list is allowed: showTags draws nothing for null, and the
        // custom section is then hidden.
        List<TagDTO> customTags = GsonHelper.fromJson(getIntent().getStringExtra("customTags"),
                new TypeToken<List<TagDTO>>() {
                }.getType());
        showTags(binding.customTagsView, customTags, true);
        binding.layoutCustomTags.setVisibility(customTags == null || customTags.isEmpty() ? View.GONE : View.VISIBLE);
        // The hot section stays hidden until the request returns a non-empty list.
        binding.layoutHotTags.setVisibility(View.GONE);
        binding.rltTagCreate.setOnClickListener(v -> createTag());

        ListHotTagCommand command = new ListHotTagCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setServiceType(getIntent().getStringExtra("serviceType"));
        // A sourceId of 0 means no category, so the command is sent without a category id.
        long sourceId = getIntent().getLongExtra("sourceId", 0L);
        if (sourceId != 0L) {
            command.setCategoryId(sourceId);
        }
        // Null when buildIntent got a null tagType; the command then carries no module type.
        command.setModuleType((Byte) getIntent().getSerializableExtra("tagType"));
        ListHotTagRequest request = new ListHotTagRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Clears the view first, so calling it again replaces the tags instead of adding to them. Null
     * entries and tags without a name are skipped.
     */
    private void showTags(TagListView tagListView, List<TagDTO> tags, boolean custom) {
        tagListView.removeAllViews();
        if (tags == null) {
            return;
        }
        int padding = DensityUtils.dp2px(this, 8);
        for (TagDTO tag : tags) {
            if (tag == null || tag.getName() == null) {
                continue;
            }
            TextView textView = new TextView(this);
            textView.setText(tag.getName());
            textView.setPadding(padding, padding, padding, padding);
            // The lambda captures this loop's tag, so each view returns its own tag.
            textView.setOnClickListener(v -> finishWithTag(tag, custom));
            tagListView.addView(textView);
        }
    }

    private void createTag() {
        EditText editText = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.form_add_tag)
                .setView(editText)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    String name = editText.getText().toString().trim();
                    // Blank or whitespace-only input leaves the activity open; the dialog still
                    // closes after the positive button.
                    if (!name.isEmpty()) {
                        // A new tag carries only its name, no id.
                        TagDTO tag = new TagDTO();
                        tag.setName(name);
                        finishWithTag(tag, true);
                    }
                })
                .show();
    }

    /**
     * Hot tags return KEY_IS_CUSTOM false; created and earlier custom tags return true.
     */
    private void finishWithTag(TagDTO tag, boolean custom) {
        Intent data = new Intent();
        data.putExtra("KEY_TAG", GsonHelper.toJson(tag));
        data.putExtra("KEY_IS_CUSTOM", custom);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The only request sent with this callback is ListHotTagRequest, so the response is cast
        // to ListHotTagRestResponse.
        List<TagDTO> hotTags = ((ListHotTagRestResponse) response).getResponse();
        showTags(binding.hotTagsView, hotTags, false);
        binding.layoutHotTags.setVisibility(hotTags == null || hotTags.isEmpty() ? View.GONE : View.VISIBLE);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
