package com.taltevo.android.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormTextValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Form field that picks one text from a list of choices and stores it as a
 * PostApprovalFormTextValue.
 */
public class EditPickerInput extends EditView {
    private final Activity activity;
    private View rootView;
    private TextView titleView;
    private TextView contentView;
    private final String tag;
    private final String draftKey;
    private final String title;
    private final String hint;
    private String content;
    private boolean isRequire;
    private List<String> dataList = new ArrayList<>();
    private AlertDialog dialog;
    private PostApprovalFormTextValue textValue;

    public EditPickerInput(Activity activity, int id, String tag, String draftKey, String title, String hint,
            String content, boolean isRequire) {
        // tagName, and so getTagCode, come from draftKey, not from tag.
        super(draftKey);
        this.activity = activity;
        this.id = id;
        this.tag = tag;
        this.draftKey = draftKey;
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.isRequire = isRequire;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            // Built once; later calls reuse the same view and its listener.
            rootView = inflater.inflate(R.layout.topic_editer_new_date_time_picker, container, false);
            titleView = rootView.findViewById(R.id.tv_title);
            contentView = rootView.findViewById(R.id.tv_edit_text_content);
            titleView.setText(title);
            // An empty content or hint leaves the layout's own text and hint in place.
            if (!TextUtils.isEmpty(content)) {
                contentView.setText(content);
            }
            if (!Utils.isNullString(hint)) {
                contentView.setHint(hint);
            }
            rootView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    show();
                }
            });
            // Applies a visibility set before the view existed.
            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        return rootView;
    }

    /**
     * Opens the list of choices; picking one shows it as the content.
     */
    private void show() {
        // With no choices, or after setDataList(null), the click does nothing.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        String[] items = dataList.toArray(new String[0]);
        // A new dialog is built on each open; the field keeps only the latest for isShow and hide.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(items, (d, which) -> contentView.setText(items[which]))
                .create();
        dialog.show();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void hide() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setDataList(List<String> dataList) {
        // The list is kept as given, not copied, and is read again on each open.
        this.dataList = dataList;
    }

    public TextView getContentView() {
        return contentView;
    }

    public String getTag() {
        return tag;
    }

    public String getContent() {
        // Before the view is built this is the constructor or setContent value; afterwards it is
        // whatever is shown.
        return contentView == null ? content : contentView.getText().toString();
    }

    public void setContent(String content) {
        this.content = content;
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    /**
     * Expects a JSON PostApprovalFormTextValue, not plain text; a missing text shows as empty.
     */
    public void setText(String value) {
        // Ignored before the view is built; unlike setContent, nothing is kept for later.
        if (value != null && contentView != null) {
            // The parsed object is kept so that getString later sends its other fields back with
            // only the text replaced.
            textValue = GsonHelper.fromJson(value, PostApprovalFormTextValue.class);
            if (textValue != null) {
                contentView.setText(textValue.getText() == null ? "" : textValue.getText());
            }
        }
    }

    public void setRequire(boolean require) {
        isRequire = require;
    }

    @Override
    public void setVisibility(boolean visibility) {
        super.setVisibility(visibility);
        if (rootView != null) {
            rootView.setVisibility(this.visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isEmpty() {
        // An item that is hidden or not built yet counts as empty.
        return rootView == null || rootView.getVisibility() != View.VISIBLE || TextEmptyChecker2.isEmpty(contentView);
    }

    @Override
    public void useDraft(String prefix, SparseArray<String> data) {
        if (contentView != null && draftKey != null) {
            // A missing entry clears the shown choice.
            contentView.setText(data.get((prefix + draftKey).hashCode()));
        }
    }

    @Override
    public void saveDraft(String prefix, SparseArray<String> data) {
        if (contentView != null && draftKey != null) {
            // Saves the shown text, not the JSON that getString returns, so useDraft shows it as
            // is.
            data.put((prefix + draftKey).hashCode(), contentView.getText().toString());
        }
    }

    @Override
    public String getString() {
        if (contentView == null) {
            return "";
        }
        // Reuses the object from setText when there is one; otherwise only the text is sent.
        if (textValue == null) {
            textValue = new PostApprovalFormTextValue();
        }
        textValue.setText(contentView.getText().toString());
        return GsonHelper.toJson(textValue);
    }

    @Override
    public boolean checkValid() {
        // A hidden field never blocks sending, even when it is required.
        if (isRequire && visibility && TextEmptyChecker.isEmpty(contentView)) {
            ToastManager.showToastShort(ModuleApplication.getContext(),
                    ModuleApplication.getContext().getString(R.string.form_required_format, titleView.getText()));
            return false;
        }
        return true;
    }
}
