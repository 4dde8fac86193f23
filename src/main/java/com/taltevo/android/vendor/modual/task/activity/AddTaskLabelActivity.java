package com.taltevo.android.vendor.modual.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityAddTaskLabelLayoutBinding;
import com.taltevo.android.databinding.ItemLayoutTaskLabelBinding;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.modual.task.rest.ClearHistoryTagsRequest;
import com.taltevo.android.vendor.modual.task.rest.GetHistoryTagsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.corebase.rest.issues.IssueGetHistoryTagsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the labels of a task: the chosen labels (each removable), a field for a new one and the
 * labels used before; "done" returns the list as JSON under "keyLabelList".
 */
public class AddTaskLabelActivity extends BaseFragmentActivity implements RestCallback {
    private static final String KEY_LABEL_LIST = "keyLabelList";

    public ActivityAddTaskLabelLayoutBinding binding;
    public ItemLayoutTaskLabelBinding editLabelBinding;
    public final ArrayList<String> labels = new ArrayList<>();
    /** The chosen label shown as selected; -1 when none is. */
    public int selectedPosition = -1;

    public static Intent getIntent(Context context, List<String> tags) {
        Intent intent = new Intent(context, AddTaskLabelActivity.class);
        // A null tag list is sent as an empty JSON array, so onCreate always receives a list to
        // parse.
        intent.putExtra(KEY_LABEL_LIST, GsonHelper.toJson(tags == null ? new ArrayList<String>() : tags));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddTaskLabelLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If parsing yields null, no labels are chosen.
        List<String> given = GsonHelper.fromJson(getIntent().getStringExtra(KEY_LABEL_LIST),
                new TypeToken<List<String>>() {
                }.getType());
        if (given != null) {
            labels.addAll(given);
        }
        // The edit field is inflated once and re-added last on every rebuild, so its typed text
        // survives updateLabels.
        editLabelBinding = ItemLayoutTaskLabelBinding.inflate(getLayoutInflater(), binding.qmuiFlEditLabel, false);
        editLabelBinding.ivDelete.setOnClickListener(v -> clearEditLabel());
        editLabelBinding.tvLabel.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The keyboard's done action adds the trimmed text and clears the field. Returning true
        // consumes the action.
        editLabelBinding.tvLabel.setOnEditorActionListener((v, actionId, event) -> {
            addLabel(v.getText().toString());
            clearEditLabel();
            return true;
        });
        binding.ivDelete.setOnClickListener(v -> _access$clearHistoryTagsRequest(this));
        // The chosen labels show at once; the history arrives later, through onRestComplete.
        updateLabels();
        RestRequestBase request = new GetHistoryTagsRequest(this);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public static void _access$clearHistoryTagsRequest(AddTaskLabelActivity activity) {
        RestRequestBase request = new ClearHistoryTagsRequest(activity);
        request.setRestCallback(activity);
        activity.executeRequest(request.call());
    }

    public void updateLabelState() {
        for (int i = 0; i < labels.size(); i++) {
            // Relies on the chosen labels being the first children of the layout, in list order,
            // ahead of the edit field.
            binding.qmuiFlEditLabel.getChildAt(i).setSelected(i == selectedPosition);
        }
    }

    public void refreshLabelLayout() {
        updateLabels();
    }

    public void clearEditLabel() {
        editLabelBinding.tvLabel.setText("");
    }

    /** Adds a label once; blanks are ignored. */
    public void addLabel(String label) {
        // Text is trimmed before the duplicate check, so " a " is skipped when "a" is already
        // chosen.
        String text = label == null ? "" : label.trim();
        if (!text.isEmpty() && !labels.contains(text)) {
            labels.add(text);
            updateLabels();
        }
    }

    private void updateLabels() {
        binding.qmuiFlEditLabel.removeAllViews();
        for (final String label : labels) {
            ItemLayoutTaskLabelBinding item = ItemLayoutTaskLabelBinding.inflate(getLayoutInflater(), binding.qmuiFlEditLabel, false);
            item.tvLabel.setText(label);
            // Disabled so the chosen labels cannot be edited in place; only the edit field takes
            // input.
            item.tvLabel.setEnabled(false);
            item.ivDelete.setOnClickListener(v -> {
                // Labels are unique, so removing by value drops exactly this one.
                labels.remove(label);
                updateLabels();
            });
            binding.qmuiFlEditLabel.addView(item.getRoot());
        }
        binding.qmuiFlEditLabel.addView(editLabelBinding.getRoot());
    }

    private void showHistory(List<String> history) {
        binding.qmuiFlHistoryLabel.removeAllViews();
        binding.llHistory.setVisibility(history == null || history.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        if (history == null) {
            return;
        }
        for (String label : history) {
            TextView view = new TextView(this);
            view.setText(label);
            view.setOnClickListener(new AddTaskLabelActivityLayoutHistoryLabelItemOnClickListenerClosure1x1x1(this, label));
            binding.qmuiFlHistoryLabel.addView(view);
        }
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Id 0 is the one onMenuClick handles as "done".
        navigationBar.addTextMenuView(0, R.string.button_done);
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == 0) {
            // Text still in the field is added first, so a label the user did not confirm is kept.
            addLabel(editLabelBinding.tvLabel.getText().toString());
            Intent data = new Intent();
            data.putExtra(KEY_LABEL_LIST, GsonHelper.toJson(labels));
            setResult(RESULT_OK, data);
            finish();
            return true;
        }
        return super.onMenuClick(menuId);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Any other response type clears the history section and hides it.
        if (response instanceof IssueGetHistoryTagsRestResponse) {
            showHistory(((IssueGetHistoryTagsRestResponse) response).getResponse());
        } else {
            showHistory(null);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
