/*
 * A task-creation form component for attaching files. createView inflates the layout, turns any
 * initial GeneralTaskFileValue entries into UploadFileInfo rows, and sets the upload button. The
 * button sends the current file list as JSON to FileUploadDialogActivity. onActivityResult
 * replaces the list with the JSON that comes back. The uploadedFiles field drives the row views,
 * the button label and its visibility, and getInput turns it back into GeneralTaskFileValue
 * objects. createView must run before onActivityResult, because the result path uses the views it
 * finds.
 */
package com.taltevo.android.vendor.modual.task.view;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.scan.upload.BusinessUploadInfo;
import com.taltevo.android.scan.upload.FileUploadDialogActivity;
import com.taltevo.android.scan.upload.UploadSupportType;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.generaltask.GeneralTaskFileValue;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CreateTaskFileUploadView extends BaseCreateTaskView {

    //动画
    private Animation fadeInAnimation = AnimationUtils.loadAnimation(ModuleApplication.getContext(), R.anim.fade_in);
    /**
     * Both animations are single instances shared by every row. Each delete sets a new listener on
     * the fade-out animation, replacing the previous one.
     */
    private Animation fadeOutAnimation = AnimationUtils.loadAnimation(ModuleApplication.getContext(), R.anim.fade_out);


    private TextView titleView;
    private LinearLayout fileListLayout;
    private Button uploadButton;
    //限制个数
    private int limitCount = 9;
    //限制大小 * MB
    private Integer limitPerSize = 10 * 1024 * 1024;
    private String fileExtension;
    //上传信息
    private BusinessUploadInfo uploadInfo;

    private String title;
    /**
     * Holds the files shown as rows. It stays null until the first setFiles call, so every reader
     * checks for null.
     */
    private ArrayList<UploadFileInfo> uploadedFiles;

    private List<GeneralTaskFileValue> initialValues;

    public CreateTaskFileUploadView(Activity activity, ViewGroup container, List<GeneralTaskFileValue> initialValues) {
        super(activity, container);
        this.initialValues = initialValues;
    }

    public CreateTaskFileUploadView(Fragment fragment, ViewGroup container, List<GeneralTaskFileValue> initialValues) {
        super(fragment, container);
        this.initialValues = initialValues;
    }

    @Override
    public View createView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.task_create_component_file_upload, container, false);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        fileListLayout = (LinearLayout) view.findViewById(R.id.layout_file_list);
        uploadButton = (Button) view.findViewById(R.id.btn_upload);
        uploadButton.setOnClickListener(uploadClickListener);

        title = getContext().getString(R.string.file_upload);
        titleView.setText(title);

        // A missing file size becomes 0. The other fields are copied as they are.
        if (initialValues != null) {
            ArrayList<UploadFileInfo> uploadFileInfos = new ArrayList<>();
            UploadFileInfo uploadFileInfo = null;
            for(GeneralTaskFileValue i: initialValues) {
                uploadFileInfo = new UploadFileInfo();
                uploadFileInfo.setFileName(i.getFileName());
                uploadFileInfo.setSize(i.getFileSize() == null ? 0 : Long.valueOf(i.getFileSize()));
                uploadFileInfo.setUri(i.getUri());
                uploadFileInfo.setUrl(i.getUrl());
                uploadFileInfos.add(uploadFileInfo);
            }
            setFiles(uploadFileInfos);
        }


        // Runs even when there are no initial values, so the button label shows a count of zero.
        refreshUploadState();
        return view;
    }

    /**
     * Builds a new list on each call and returns an empty list when no files are present. A file's
     * size is copied only when it is non-null.
     */
    public List<GeneralTaskFileValue> getInput() {
        List<GeneralTaskFileValue> values = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(uploadedFiles)) {
            for (UploadFileInfo i : uploadedFiles) {
                GeneralTaskFileValue value = new GeneralTaskFileValue();
                value.setUri(i.getUri());
                value.setUrl(i.getUrl());
                value.setFileName(i.getFileName());
                if(i.getSize() != null) {
                    value.setFileSize(i.getSize());
                }
                values.add(value);
            }
        }
        return values;
    }

    /**
     * Reads the dialog's result under the same "jsonString" key that the upload click writes. The
     * dialog was given the current list, so the returned list replaces it rather than being
     * appended. A missing or empty string leaves the state unchanged.
     */
    public void onActivityResult(Intent data) {
        String jsonString = data.getStringExtra("jsonString");
        if (!Utils.isNullString(jsonString)) {
            ArrayList<UploadFileInfo> uploadFileInfos = GsonHelper.newGson().fromJson(jsonString, new TypeToken<ArrayList<UploadFileInfo>>() {
            }.getType());
            setFiles(uploadFileInfos);
            refreshUploadState();
        }
    }

    /**
     * For example, with 3 files and limitCount 9, the label is built from
     * form_upload_with_count_limit with the values (3, 9) and the button stays visible. At 9 files
     * the button hides. When limitCount is Integer.MAX_VALUE, the count-only label is used
     * instead.
     */
    private void refreshUploadState() {
        int size = uploadedFiles == null ? 0 : uploadedFiles.size();
        if (limitCount == Integer.MAX_VALUE) {
            uploadButton.setText(getContext().getString(R.string.form_upload_with_count, size));
        } else {
            uploadButton.setText(getContext().getString(R.string.form_upload_with_count_limit, size, limitCount));
        }
        uploadButton.setVisibility(size < limitCount ? View.VISIBLE : View.GONE);
        fileListLayout.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears the old rows first, so calling this again does not duplicate them. The list reference
     * is kept as is, so later deletions change this same list. The loop requires a non-null list.
     */
    private void setFiles(ArrayList<UploadFileInfo> uploadFileInfoList) {
        fileListLayout.removeAllViews();
        uploadedFiles = uploadFileInfoList;
        for (UploadFileInfo uploadFileInfo : uploadedFiles) {
            addFileView(uploadFileInfo);
        }
    }


    private void addFileView(UploadFileInfo uploadFileInfo) {
        // A null entry gets no row, but it stays in uploadedFiles and still counts toward the
        // total.
        if (uploadFileInfo == null) {
            return;
        }
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_task_create_file, null, false);
        ImageView ivFileType = (ImageView) rootView.findViewById(R.id.iv_file_type);
        TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
        TextView tvSize = (TextView) rootView.findViewById(R.id.tv_size);
        ImageView ivDelete = (ImageView) rootView.findViewById(R.id.iv_delete);


        ivFileType.setBackgroundResource(AttachmentUtils.getAttachmentTypeImageResId(uploadFileInfo.getFileName()));
        tvName.setText(uploadFileInfo.getFileName());
        tvSize.setText(FileUtils.getReadableFileSize(uploadFileInfo.getSize() == null ? 0 : uploadFileInfo.getSize()));
        // The row captures its own UploadFileInfo, so the delete removes exactly the entry this
        // row shows.
        ivDelete.setOnClickListener(view -> {
            removeFileView(uploadFileInfo, rootView);
        });
        rootView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The url and the uri are Base64-encoded before being passed as route parameters
                // for the preview page.
                Router.open(new Route.Builder(getContext())
                        .path("zl://file-management/preview-details")
                        .withParam("name", uploadFileInfo.getFileName())
                        .withParam("contentUrl", new String(Base64.encode(uploadFileInfo.getUrl().getBytes(), Base64.DEFAULT)))
                        .withParam("contentUri", new String(Base64.encode(uploadFileInfo.getUri().getBytes(), Base64.DEFAULT)))
                        .withParam("fileSize", uploadFileInfo.getSize() == null ? 0 : uploadFileInfo.getSize())
                        .withParam("operationType", "0")
                        .build());
            }
        });
        fileListLayout.addView(rootView);
        //添加动画效果
        rootView.startAnimation(fadeInAnimation);
        // Called after every add so that only the newest last row ends up with a zero bottom
        // margin.
        updateItemMargins();
    }

    /**
     * 删除文件
     *
     * @param fileView
     */
    private void removeFileView(UploadFileInfo info, View fileView) {
        // The view and the list entry are removed only when the fade-out ends. Until then, the
        // count, the button and the margins still include the file.
        if (fileView != null) {
            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    fileListLayout.removeView(fileView);
                    uploadedFiles.remove(info);
                    updateItemMargins(); // 布局更新之后更新item之间的间距
                    refreshUploadState();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            fileView.startAnimation(fadeOutAnimation);
        }
    }

    /**
     * 更新item间的间距
     */
    private void updateItemMargins() {
        // Example with 3 children: rows 0 and 1 get a 4dp bottom margin and row 2 gets 0. With no
        // children, the list is hidden.
        fileListLayout.setVisibility(fileListLayout.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        int childCount = fileListLayout.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = fileListLayout.getChildAt(i);
            // This cast holds because the rows are added straight into the LinearLayout, which
            // gives them LinearLayout params.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
            layoutParams.bottomMargin = i == childCount - 1 ? 0 : DensityUtils.dp2px(getContext(), 4);
            child.setLayoutParams(layoutParams);
        }
    }

    /**
     * Builds a new BusinessUploadInfo on each click. It carries the title, the count and size
     * limits, and the current files, so the dialog starts from the files already attached. A null
     * list is sent as an empty one.
     */
    private MildClickListener uploadClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            uploadInfo = new BusinessUploadInfo();
            uploadInfo.setTitle(title);
            uploadInfo.setLimitCount(limitCount);
            uploadInfo.setLimitPerSize(limitPerSize);
            uploadInfo.setFileExtension(fileExtension);
            uploadInfo.setUploadType(UploadSupportType.ALL_TYPE.getType());
            uploadInfo.setInfos(uploadedFiles == null ? new ArrayList<UploadFileInfo>() : uploadedFiles);
            Intent intent = new Intent(ModuleApplication.getContext(), FileUploadDialogActivity.class);
            intent.putExtra("jsonString", GsonHelper.toJson(uploadInfo));
            if (getContext() != null) {
                // The request code is 2. The result is expected to be passed back to
                // onActivityResult here.
                startActivityForResult(intent, 2);
            }
        }
    };
}
