/*
 * Renders a form field that holds a list of attachments: it reads limits and a description from
 * the field's extra JSON, fills in stored files from the field's value JSON, and lets the user add
 * files through a separate upload activity. The upload button launches that activity with request
 * code 1 and the current list as JSON, and onActivityResult parses the returned list and redraws
 * it through showFiles. fileInfos is the shared state: showFiles replaces it,
 * FileRemoveAnimationListener removes from it, and getInput serializes it back into the field DTO.
 * Each change is followed by updateUploadState, which refreshes the button label and visibility
 * against limitCount and posts an input-update event.
 */
package com.taltevo.android.modual.form.component.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.FormUtils;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.scan.upload.BusinessUploadInfo;
import com.taltevo.android.scan.upload.FileUploadDialogActivity;
import com.taltevo.android.scan.upload.UploadSupportType;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormFileDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormFileValue;
import com.taltevo.rest.generalformv2.PostGeneralFormFileValueItem;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class FileUploadView extends BaseComponent {

    public TextView titleView;
    public LinearLayout fileListLayout;
    public Button uploadButton;
    public TextView descriptionView;

    /**
     * Both animations are loaded once per component, and showFiles starts the same fade-in
     * instance on every item view it adds.
     */
    public Animation fadeInAnimation = AnimationUtils.loadAnimation(ModuleApplication.getContext(), R.anim.fade_in);
    public Animation fadeOutAnimation = AnimationUtils.loadAnimation(ModuleApplication.getContext(), R.anim.fade_out);

    public String title;
    /**
     * Maximum number of files: 9 unless the field extra gives another value. Integer.MAX_VALUE
     * switches the button label to a count without a limit.
     */
    public int limitCount = 9;
    /**
     * Per-file size limit from the field extra; it may stay null and is passed to the upload
     * dialog unchanged.
     */
    public Integer limitPerSize;
    public BusinessUploadInfo uploadInfo;
    /**
     * Null until a list is shown, then the same list object that showFiles received, so removals
     * change that list in place.
     */
    public ArrayList<UploadFileInfo> fileInfos;

    public FileUploadView(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        super(context, controller, dto);
    }

    @Override
    public View createView() {
        // verticalMode picks which ViewStub is inflated, and every view below is looked up in that
        // inflated content.
        View layout = layoutInflater.inflate(R.layout.form_component_file_upload, null, false);
        View contentView;
        if (verticalMode) {
            contentView = ((ViewStub) layout.findViewById(R.id.viewstub_vertical)).inflate();
        } else {
            contentView = ((ViewStub) layout.findViewById(R.id.viewstub_horizontal)).inflate();
        }

        titleView = contentView.findViewById(R.id.tv_title);
        fileListLayout = contentView.findViewById(R.id.layout_file_list);
        uploadButton = contentView.findViewById(R.id.btn_upload);

        uploadButton.setOnClickListener(uploadClickListener);
        title = fieldDto.getFieldName();
        FormUtils.formatTitle(titleView, title, required);

        // If the extra JSON fails to parse, or parses to null so that getLimitCount throws, dto
        // falls back to an empty object and limitCount keeps its default of 9. Either block leaves
        // dto non-null for the description check.
        GeneralFormFileDTO dto = null;
        try {
            dto = GsonHelper.fromJson(this.fieldDto.getFieldExtra(), GeneralFormFileDTO.class);
            limitCount = dto.getLimitCount() == null ? 9 : dto.getLimitCount();
            limitPerSize = dto.getLimitPerSize();
        } catch (Exception e) {
            if (dto == null) {
                dto = new GeneralFormFileDTO();
            }
        } finally {
            if (dto == null) {
                dto = new GeneralFormFileDTO();
            }
        }

        descriptionView = contentView.findViewById(R.id.tv_field_desc);
        descriptionView.setVisibility(View.GONE);
        // A blank or whitespace-only description keeps the description view hidden.
        if (dto.getDescription() != null && !TextUtils.isEmpty(dto.getDescription().trim())) {
            descriptionView.setText(dto.getDescription());
            descriptionView.setVisibility(View.VISIBLE);
        }

        try {
            // Each stored item becomes an UploadFileInfo, with a missing size set to 0. If the
            // value JSON is absent or cannot be parsed, no files are shown and fileInfos stays
            // null.
            PostGeneralFormFileValue value = GsonHelper.fromJson(this.fieldDto.getFieldValue(), PostGeneralFormFileValue.class);
            if (value != null && value.getFiles() != null) {
                ArrayList<UploadFileInfo> fileInfos = new ArrayList<>();
                for (PostGeneralFormFileValueItem formFileDTO : value.getFiles()) {
                    UploadFileInfo fileInfo = new UploadFileInfo();
                    fileInfo.setFileName(formFileDTO.getFileName());
                    fileInfo.setSize(formFileDTO.getFileSize() == null ? 0L : formFileDTO.getFileSize().longValue());
                    fileInfo.setUri(formFileDTO.getUri());
                    fileInfo.setUrl(formFileDTO.getUrl());
                    fileInfos.add(fileInfo);
                }
                showFiles(fileInfos);
            }
        } catch (Exception e) {
            // an unparsable field value leaves the list empty
        }

        // This runs even when no files were loaded, so the button label and list visibility
        // reflect a count of 0.
        updateUploadState();
        return layout;
    }

    @Override
    public CheckResult checkInput(boolean silent) {
        // Read-only fields skip the required check entirely.
        if (readOnly) {
            return super.checkInput(silent);
        }
        // An empty required field fails. The title turns red only when the check is not silent,
        // and updateUploadState later resets it to the normal colour.
        if (required && isInputEmpty()) {
            CheckResult checkResult = new CheckResult(true, false, context.getString(R.string.form_add_empty_hint, fieldDto.getFieldName()));
            if (!silent) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_red));
            }
            return checkResult;
        } else {
            return super.checkInput(silent);
        }
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        // Builds the stored value from fileInfos. Each file's uploadTime is the time of this call,
        // and sizes are narrowed to int with intValue.
        PostGeneralFormFileValue value = new PostGeneralFormFileValue();
        ArrayList<PostGeneralFormFileValueItem> files = new ArrayList<>();
        if (!isInputEmpty()) {
            for (UploadFileInfo uploadFileInfo : fileInfos) {
                PostGeneralFormFileValueItem fileDTO = new PostGeneralFormFileValueItem();
                fileDTO.setUri(uploadFileInfo.getUri());
                fileDTO.setUrl(uploadFileInfo.getUrl());
                fileDTO.setFileName(uploadFileInfo.getFileName());
                fileDTO.setUploadTime(DateUtils.getCurrentDate().getTime());
                if (uploadFileInfo.getSize() != null) {
                    fileDTO.setFileSize(uploadFileInfo.getSize().intValue());
                }
                files.add(fileDTO);
            }
        }
        value.setFiles(files);
        // With no files the field value is cleared to null rather than set to an empty JSON list.
        if (CollectionUtils.isEmpty(files)) {
            fieldDto.setFieldValue(null);
        } else {
            fieldDto.setFieldValue(GsonHelper.toJson(value));
        }
        return fieldDto;
    }

    @Override
    public boolean isInputEmpty() {
        return CollectionUtils.isEmpty(fileInfos);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are not consumed and do not reach super.
        if (resultCode != Activity.RESULT_OK) {
            return false;
        }
        switch (requestCode) {
            case 1:
                // Request code 1 is the one the upload button uses. The returned list is applied
                // only when its JSON differs from the current list's JSON, so an unchanged result
                // does not rebuild the item views; the result is consumed either way.
                String jsonString = data.getStringExtra("jsonString");
                String oldJsonString = fileInfos == null ? "" : GsonHelper.toJson(fileInfos);
                if (!Utils.isNullString(jsonString) && !jsonString.equals(oldJsonString)) {
                    // TypeToken keeps the generic element type, so Gson builds UploadFileInfo
                    // objects rather than maps.
                    Type typeTSBasicInfo = new TypeToken<ArrayList<UploadFileInfo>>() {
                    }.getType();
                    ArrayList<UploadFileInfo> info = GsonHelper.newGson().fromJson(jsonString, typeTSBasicInfo);
                    showFiles(info);
                    updateUploadState();
                }
                return true;
        }
        return super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传附件点击事件
     */
    public MildClickListener uploadClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // A fresh BusinessUploadInfo is built on each tap with the field's title, its limits,
            // all file types and the current list (an empty list when there is none yet). It is
            // then sent as JSON to the dialog activity.
            uploadInfo = new BusinessUploadInfo();
            uploadInfo.setTitle(title);
            uploadInfo.setLimitCount(limitCount);
            uploadInfo.setLimitPerSize(limitPerSize);
            uploadInfo.setFileExtension(null);
            uploadInfo.setUploadType(UploadSupportType.ALL_TYPE.getType());
            uploadInfo.setInfos(fileInfos == null ? new ArrayList<UploadFileInfo>() : fileInfos);
            Intent intent = new Intent(ModuleApplication.getContext(), FileUploadDialogActivity.class);
            intent.putExtra("jsonString", GsonHelper.toJson(uploadInfo));
            startActivityForResult(intent, 1);
        }
    };

    public final void showFiles(ArrayList<UploadFileInfo> fileInfos) {
        // All item views are cleared first, so the list is redrawn from scratch each time. Null
        // entries get no view but stay in the list and still count towards limitCount.
        fileListLayout.removeAllViews();
        this.fileInfos = fileInfos;
        for (UploadFileInfo info : fileInfos) {
            if (info == null) {
                continue;
            }
            View itemView = layoutInflater.inflate(R.layout.form_list_item_file, null, false);
            ImageView ivFileType = (ImageView) itemView.findViewById(R.id.iv_file_type);
            TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
            TextView tvSize = (TextView) itemView.findViewById(R.id.tv_size);
            ImageView ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);

            ivFileType.setBackgroundResource(AttachmentUtils.getAttachmentTypeImageResId(info.getFileName()));
            tvName.setText(info.getFileName());
            tvSize.setText(FileUtils.getReadableFileSize(info.getSize()));

            // Each item gets a delete handler and a tap-to-preview handler, and the delete icon is
            // hidden in read-only mode.
            ivDelete.setVisibility(isReadOnly() ? View.GONE : View.VISIBLE);
            ivDelete.setOnClickListener(new DispatchingClickListener(this, info, itemView));
            itemView.setOnClickListener(new FilePreviewClickListener(this, info));
            fileListLayout.addView(itemView);
            itemView.startAnimation(fadeInAnimation);
            // This is called after each added view, so whichever child is last at that moment has
            // no bottom margin.
            updateItemMargins();
        }
    }

    public final void updateItemMargins() {
        // The list is hidden when it has no children. The last child gets a bottom margin of 0 and
        // the others 4dp, so 3 items get 4dp, 4dp and 0.
        fileListLayout.setVisibility(fileListLayout.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        int count = fileListLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = fileListLayout.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            layoutParams.bottomMargin = i == (count - 1) ? 0 : DensityUtils.dp2px(context, 4);
            itemView.setLayoutParams(layoutParams);
        }
    }

    public final void updateUploadState() {
        int currentCount = fileInfos == null ? 0 : fileInfos.size();
        // For example, with 3 files and limitCount 9 the label gets 3 and 9 as arguments. The
        // button stays visible until the count reaches 9, or while the field is read-only it stays
        // hidden.
        if (limitCount == Integer.MAX_VALUE) {
            uploadButton.setText(context.getString(R.string.form_upload_with_count, currentCount));
        } else {
            uploadButton.setText(context.getString(R.string.form_upload_with_count_limit, currentCount, limitCount));
        }

        uploadButton.setVisibility(currentCount < limitCount && !isReadOnly() ? View.VISIBLE : View.GONE);
        fileListLayout.setVisibility(currentCount == 0 ? View.GONE : View.VISIBLE);
        // Resets the title colour that checkInput may have turned red.
        titleView.setTextColor(ContextCompat.getColor(context, R.color.form_color));
        FormInputEventPoster.postInputUpdate(EventBus.getDefault());
    }

    /**
     * Removes one file when its fade-out animation ends, so the view stays on screen for the
     * length of the animation. Afterwards the margins and the upload state are recomputed for the
     * shortened list.
     */
    static class FileRemoveAnimationListener implements Animation.AnimationListener {
        public final FileUploadView owner;
        public final View itemView;
        public final UploadFileInfo fileInfo;

        public FileRemoveAnimationListener(FileUploadView view, View itemView, UploadFileInfo fileInfo) {
            owner = view;
            this.itemView = itemView;
            this.fileInfo = fileInfo;

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The view is removed before updateItemMargins runs so the new last child gets a
            // margin of 0. ArrayList.remove takes out the first element equal to fileInfo.
            owner.fileListLayout.removeView(itemView);
            owner.fileInfos.remove(fileInfo);
            owner.updateItemMargins();
            owner.updateUploadState();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
