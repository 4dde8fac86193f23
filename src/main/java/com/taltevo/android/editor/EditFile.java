package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.scan.upload.BusinessUploadInfo;
import com.taltevo.android.scan.upload.FileUploadActivity;
import com.taltevo.android.scan.upload.UploadSupportType;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Form field for attachments: files are picked and uploaded through FileUploadActivity and listed
 * with a delete button each.
 */
public class EditFile extends EditView {
    /**
     * Request code for the picker; onActivityResult ignores every other code.
     */
    private static final int REQUEST_UPLOAD = 1;

    private View rootView;
    private TextView titleView;
    private TextView hintView;
    private TextView chooserView;
    private LinearLayout fileListLayout;
    private LayoutInflater layoutInflater;
    /**
     * getUploadFileInfoList and the change listener get this list itself, not a copy, so changes
     * they make alter the field's value.
     */
    private ArrayList<UploadFileInfo> uploadFileInfos = new ArrayList<>();

    private String title;
    private String hint;
    private String tagName;
    private String metaData;
    private boolean required;
    private boolean hideIcon;
    /**
     * Passed to the picker as its count limit; this class does not check it.
     */
    private int fileNumLimit = 10;
    /**
     * Defaults to 10 MiB; it is cast to int when passed to the picker.
     */
    private long fileSizeLimit = 10 * 1024 * 1024;
    private String supportFileExtensions;
    private OnUploadFileChangedListener uploadFileChangedListener;

    public interface OnUploadFileChangedListener {
        void onUploadFileChanged(List<UploadFileInfo> files);
    }

    public EditFile(String hint, boolean hideEditor, boolean required) {
        super(hint);
        this.required = required;
    }

    public EditFile(String hint, String tagName, boolean hideEditor, boolean required) {
        super(hint);
        this.tagName = tagName;
        this.required = required;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, ViewGroup root) {
        // Views are built once and later calls return the same view. The setters update both the
        // stored value and the view, if it exists.
        if (rootView == null) {
            // Kept for addFileItem, which inflates rows later. No file row can be added before
            // getView has run.
            this.layoutInflater = layoutInflater;
            rootView = layoutInflater.inflate(R.layout.post_editor_file, root, false);
            titleView = rootView.findViewById(R.id.tv_title);
            hintView = rootView.findViewById(R.id.tv_hint);
            chooserView = rootView.findViewById(R.id.media_type_chooser);
            fileListLayout = rootView.findViewById(R.id.layout_files);
            TextView importantView = rootView.findViewById(R.id.tv_is_important);
            importantView.setText(required ? "*" : " ");
            titleView.setText(title);
            hintView.setText(hint);
            hintView.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
            chooserView.setVisibility(hideIcon ? View.GONE : View.VISIBLE);
            chooserView.setOnClickListener(uploadClickListener);
            // Files set before the view existed get their rows now.
            for (UploadFileInfo fileInfo : uploadFileInfos) {
                addFileItem(fileInfo);
            }
            // Applies a visibility that was set before the view existed.
            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        return rootView;
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
        if (hintView != null) {
            hintView.setText(hint);
            hintView.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
        }
    }

    public void setHideIcon(boolean hidden) {
        hideIcon = hidden;
        if (chooserView != null) {
            chooserView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    public String getMetaData() {
        return metaData;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public void setFileNumLimit(int fileNumLimit) {
        this.fileNumLimit = fileNumLimit;
    }

    public void setFileSizeLimit(long fileSizeLimit) {
        this.fileSizeLimit = fileSizeLimit;
    }

    public void setSupportFileExtensions(String supportFileTypes) {
        this.supportFileExtensions = supportFileTypes;
    }

    public void setOnUploadFileChangedListener(OnUploadFileChangedListener listener) {
        this.uploadFileChangedListener = listener;
    }

    public void setRequire(boolean isRequire) {
        required = isRequire;
    }

    public boolean isRequire() {
        return required;
    }

    public ArrayList<UploadFileInfo> getUploadFileInfoList() {
        return uploadFileInfos;
    }

    /**
     * Replaces the listed files; a null or empty list leaves the current files unchanged.
     */
    public void setUploadFileInfoList(List<UploadFileInfo> fileInfos) {
        if (fileInfos == null || fileInfos.isEmpty()) {
            return;
        }
        uploadFileInfos.clear();
        uploadFileInfos.addAll(fileInfos);
        // Without a view only the list changes; getView builds the rows later.
        if (fileListLayout != null) {
            fileListLayout.removeAllViews();
            for (UploadFileInfo fileInfo : uploadFileInfos) {
                addFileItem(fileInfo);
            }
        }
        notifyChanged();
    }

    @Override
    public String getString() {
        // The field's value is the full list serialized to JSON.
        return GsonHelper.toJson(uploadFileInfos);
    }

    @Override
    public boolean isEmpty() {
        // Counts as empty before the view is built or while it is hidden, even if files are
        // listed.
        return rootView == null || rootView.getVisibility() != View.VISIBLE || uploadFileInfos.isEmpty();
    }

    @Override
    public void setVisibility(boolean visibility) {
        super.setVisibility(visibility);
        if (rootView != null) {
            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with data for this field's own request is handled. A cancelled
        // picker leaves the current files as they are.
        if (requestCode != REQUEST_UPLOAD || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String json = data.getStringExtra("jsonString");
        // With no JSON in the extra the list stays as it is. A result that parses to null clears
        // it.
        if (!Utils.isNullString(json)) {
            // The picker's result replaces the whole list, so removals made in the picker carry over.
            ArrayList<UploadFileInfo> infos = GsonHelper.newGson().fromJson(json,
                    new TypeToken<ArrayList<UploadFileInfo>>() {}.getType());
            uploadFileInfos.clear();
            if (infos != null) {
                uploadFileInfos.addAll(infos);
            }
            fileListLayout.removeAllViews();
            for (UploadFileInfo fileInfo : uploadFileInfos) {
                addFileItem(fileInfo);
            }
            notifyChanged();
        }
    }

    @Override
    public boolean checkValid() {
        // A hidden field is never required, even when marked required.
        if (required && visibility && uploadFileInfos.isEmpty()) {
            ToastManager.showToastShort(ModuleApplication.getContext(),
                    ModuleApplication.getContext().getString(R.string.form_required_format, title == null ? "" : title));
            return false;
        }
        return true;
    }

    @Override
    public void destroy() {
        uploadFileInfos.clear();
        super.destroy();
    }

    private void addFileItem(final UploadFileInfo fileInfo) {
        // Entries without a uri are kept in the list but get no row.
        if (fileInfo == null || Utils.isNullString(fileInfo.getUri())) {
            return;
        }
        View itemView = layoutInflater.inflate(R.layout.layout_edit_file_item, fileListLayout, false);
        itemView.setTag(fileInfo);
        TextView fileNameView = itemView.findViewById(R.id.tv_file_name);
        fileNameView.setText(fileInfo.getFileName());
        ImageView fileLogo = itemView.findViewById(R.id.iv_file_logo);
        fileLogo.setBackgroundResource(AttachmentUtils.getAttachmentTypeImageResId(fileInfo.getFileName()));
        itemView.findViewById(R.id.tv_delete).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // List.remove(Object) drops the first entry equal to this file; the row removed is
                // always this one.
                uploadFileInfos.remove(fileInfo);
                fileListLayout.removeView(itemView);
                notifyChanged();
            }
        });
        fileListLayout.addView(itemView);
    }

    private void notifyChanged() {
        if (uploadFileChangedListener != null) {
            // The listener receives the live list, not a copy.
            uploadFileChangedListener.onUploadFileChanged(uploadFileInfos);
        }
    }

    /**
     * Sends the limits and the current list to the picker, so it opens with the files already chosen.
     */
    private final MildClickListener uploadClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            BusinessUploadInfo uploadInfo = new BusinessUploadInfo();
            uploadInfo.setLimitCount(fileNumLimit);
            // The cast keeps the default 10 * 1024 * 1024 = 10485760 intact. Values above
            // Integer.MAX_VALUE (2147483647) wrap around.
            uploadInfo.setLimitPerSize((int) fileSizeLimit);
            uploadInfo.setFileExtension(supportFileExtensions);
            uploadInfo.setUploadType(UploadSupportType.ALL_TYPE.getType());
            uploadInfo.setInfos(uploadFileInfos);
            Intent intent = new Intent(ModuleApplication.getContext(), FileUploadActivity.class);
            intent.putExtra("jsonString", GsonHelper.toJson(uploadInfo));
            // The result comes back through onActivityResult under REQUEST_UPLOAD.
            startActivityForResult(intent, REQUEST_UPLOAD);
        }
    };
}
