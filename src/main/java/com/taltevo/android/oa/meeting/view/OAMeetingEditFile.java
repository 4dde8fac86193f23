/*
 * An editor field that shows attached files as rows, with an "n of limit" label that opens the
 * upload screen when tapped. The tap sends the limits and the current files to FileUploadActivity
 * as JSON under "jsonString" with request code 1. onActivityResult parses the returned list and
 * rebuilds the rows. uploadFileInfos is one list shared by the rows, the count label, getString
 * and the change listener. Each row is tagged with its UploadFileInfo so removal can find it.
 * getView must run before any method that touches fileListLayout, progressText or rootView.
 */
package com.taltevo.android.oa.meeting.view;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.scan.upload.BusinessUploadInfo;
import com.taltevo.android.scan.upload.FileUploadActivity;
import com.taltevo.android.scan.upload.UploadSupportType;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 编辑模式下的文件展示条目
 */
public class OAMeetingEditFile extends EditView{

    private static final String logTag = OAMeetingEditFile.class.getName();

    private DecimalFormat fileSizeFormatter = new DecimalFormat("#.##");

    private View rootView;
    private ImageView accessoryIcon;
    private TextView progressText;
    private LinearLayout fileListLayout;
    private BusinessUploadInfo uploadInfo;
    private ArrayList<UploadFileInfo> uploadFileInfos;
    private LayoutInflater layoutInflater;

    /**
     * This single fade-in instance is started on every row that is added.
     */
    private Animation fadeInAnimation = AnimationUtils.loadAnimation(ModuleApplication.getContext(), R.anim.fade_in);
    private Animation fadeOutAnimation = AnimationUtils.loadAnimation(ModuleApplication.getContext(), R.anim.fade_out);

    private String metaData;
    /**
     * The defaults are 10 files and 10 MiB (10 * 1024 * 1024 = 10485760 bytes). Both limits are
     * read on each upload tap, so the setters take effect on the next tap.
     */
    private int fileNumLimit = 10;
    private long fileSizeLimit = 10 * 1024 * 1024;
    private boolean required;
    private String tagName;
    private String supportFileExtensions;
    private OnUploadFileChangedListener uploadFileChangedListener;
    public interface OnUploadFileChangedListener {
        public void onUploadFileChanged(List<UploadFileInfo> files);
    }

    @Override
    public int getTitleSize() {
       return 0;
    }

    @Override
    public void saveDraft(String key, SparseArray<String> array) {

    }

    @Override
    public void useDraft(String key, SparseArray<String> array) {

    }

    public OAMeetingEditFile(String name) {
        super(name);
    }

    public OAMeetingEditFile(String hint, boolean hideEditor, boolean required) {
        super(hint);
        this.required = required;
    }

    public OAMeetingEditFile(String hint, String tagName, boolean hideEditor, boolean required) {
        super(hint);
        this.tagName = tagName;
        this.required = required;
    }

    public void clearData() {
        // The list is cleared in place, so callers holding it from getUploadFileInfoList see it
        // empty too. The label and the listener are not updated here.
        if (uploadFileInfos != null) {
            uploadFileInfos.clear();
        }
        fileListLayout.removeAllViews();
    }

    @Override
    public void destroy() {
        if (uploadFileInfos != null) {
            uploadFileInfos.clear();
        }
        super.destroy();
    }

    public String getMetaData() {
        return metaData;
    }

    @Override
    public String getString() {
        // getUploadFileInfoList never returns null, so an empty list is serialized when no files
        // are attached.
        return GsonHelper.toJson(getUploadFileInfoList());
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    public UploadFileInfo getUploadFileInfo() {
        if(uploadFileInfos != null && !uploadFileInfos.isEmpty()) return uploadFileInfos.get(0);
        return null;
    }

    /**
     * Returns the live list, not a copy. The empty list made when none exists is not stored, so
     * adding to it attaches nothing.
     */
    public ArrayList<UploadFileInfo> getUploadFileInfoList() {
        if(uploadFileInfos == null) return new ArrayList<UploadFileInfo>();
        return uploadFileInfos;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, ViewGroup root) {
        // Inflates only once. Later calls return the same root and ignore the new inflater and
        // parent. The inflater is kept for addFileItem.
        if(rootView == null) {
            this.layoutInflater = layoutInflater;
            rootView = layoutInflater.inflate(R.layout.oa_meeting_post_editor_file, root, false);
            accessoryIcon = (ImageView)rootView.findViewById(R.id.iv_accessory);
            progressText = (TextView)rootView.findViewById(R.id.tv_upload);
            progressText.setOnClickListener(uploadClickListener);
            fileListLayout = (LinearLayout)rootView.findViewById(R.id.layout_files);
            // Uses fileNumLimit as it is at first inflation; later changes show only after
            // updateProgressText runs.
            String progress = rootView.getContext().getString(R.string.oa_meeting_upload_progress_format, 0, fileNumLimit);
            progressText.setText(progress);
        }
        return rootView;
    }

    @Override
    public boolean isEmpty() {
       // A hidden field counts as empty whatever files it holds.
       return rootView.getVisibility() != View.VISIBLE || uploadFileInfos == null || uploadFileInfos.isEmpty();
    }

    public boolean isRequire() {
        return required;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ELog.d(logTag,"onActivityResult " + requestCode + ", " + resultCode + ", " + data);
        // A cancelled or failed result leaves the current files untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode){
            case 1:
                String json = data.getStringExtra("jsonString");
                if(!Utils.isNullString(json)) {
                    fileListLayout.removeAllViews();
                    // Replaces the list with a new object, so references to the old list no longer
                    // track the field. A null or blank result keeps the old files.
                    uploadFileInfos = GsonHelper.newGson().fromJson(json, new TypeToken<ArrayList<UploadFileInfo>>(){}.getType());
                    for(UploadFileInfo fileInfo : uploadFileInfos) {
                        // addFileItem skips entries whose URI is null or blank. Such entries stay
                        // in the list and in the count but get no row.
                        addFileItem(fileInfo);
                    }
                    updateProgressText();
                }
                break;
            default:
                break;
        }
    }

    public void setFileNumLimit(int fileNumLimit) {
        this.fileNumLimit = fileNumLimit;
    }

    public void setFileSizeLimit(long fileSizeLimit) {
        this.fileSizeLimit = fileSizeLimit;
    }

    public void setHideIcon(boolean hidden) {
        // Has no effect before getView, because the icon is not bound yet.
        if(accessoryIcon != null) {
            accessoryIcon.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public void setOnUploadFileChangedListener(OnUploadFileChangedListener listener) {
        this.uploadFileChangedListener = listener;
    }

    public void setRequire(boolean isRequire) {
        required = isRequire;
    }

    public void setSupportFileExtensions(String supportFileTypes) {
        this.supportFileExtensions = supportFileTypes;
    }

    public void setUploadFileInfoList(List<UploadFileInfo> fileInfos) {
        // A null or empty argument is ignored, so this cannot clear existing files. An existing
        // list object is reused and refilled with the given entries.
        if(fileInfos != null && fileInfos.size() > 0) {
            if(this.uploadFileInfos == null) {
                this.uploadFileInfos = new ArrayList<UploadFileInfo>();
            } else {
                this.uploadFileInfos.clear();
            }
            fileListLayout.removeAllViews();
            for(UploadFileInfo fileInfo : fileInfos) {
                uploadFileInfos.add(fileInfo);
                addFileItem(fileInfo);
            }
            updateProgressText();
        }
    }

    public void updateClick(){
        if(progressText == null){
            return;
        }
        // Acts like a tap on the label, opening the upload screen. Does nothing before getView.
        progressText.callOnClick();
    }

    private void removeFileItem(UploadFileInfo fileInfo) {
        // The entry leaves the list at once, but the label and the listener update only when the
        // fade ends. If no row carries this tag, neither is updated.
        uploadFileInfos.remove(fileInfo);
        final View itemView = fileListLayout.findViewWithTag(fileInfo);
        if(itemView != null) {
            // Each removal loads its own fade-out animation, so every row keeps its own listener.
            Animation itemFadeOutAnimation = AnimationUtils.loadAnimation(ModuleApplication.getContext(), R.anim.fade_out);
            itemFadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    fileListLayout.removeView(itemView);
                    // 更新每个条目间的间距
                    updateItemMargins();
                    updateProgressText();
                }
            });
            itemView.startAnimation(itemFadeOutAnimation);
        }
    }

    /**
     * 使用ViewGroup.MarginLayoutParams#bottomMargin，更新所有显示文件的margin，使得底部始终只由一个item有间距
     */
    private void updateItemMargins() {
        // Example with three rows: row 3 gets 16dp and row 2 gets 8dp, while row 1 keeps the 8dp
        // it got when row 2 was added. After removing down to one row, that row gets 16dp again.
        // The params are changed in place and apply on the next layout pass.
        int itemCount = fileListLayout.getChildCount();
        int smallMargin = DensityUtils.dp2px(ModuleApplication.getContext(),8);
        int largerMargin = DensityUtils.dp2px(ModuleApplication.getContext(),16);

        // 首先将最后一个设置为大的底间距
        if (itemCount > 0) {
            ViewGroup lastItem = (ViewGroup) fileListLayout.getChildAt(itemCount - 1);
            setBottomMargin(lastItem, largerMargin);
        }
        // 防止只有一个条目，产生数组下标越界
        if (itemCount > 1) {
            ViewGroup lastSecondItem = (ViewGroup) fileListLayout.getChildAt(itemCount - 2);
            setBottomMargin(lastSecondItem, smallMargin);
        }
    }

    private void addFileItem(final UploadFileInfo fileInfo) {
        // A null entry or one without a URI gets no row.
        if (fileInfo == null || Utils.isNullString(fileInfo.getUri())) {
            return;
        }
        // 创建文件条目
        View itemView = layoutInflater.inflate(R.layout.view_oa_meeting_edit_file_item, fileListLayout, false);
        // The tag links the row to its list entry so removeFileItem can find it.
        itemView.setTag(fileInfo);
        TextView fileNameView = (TextView) itemView.findViewById(R.id.tv_file_name);
        fileNameView.setText(fileInfo.getFileName());
        // 设置条目的删除点击事件
        itemView.findViewById(R.id.tv_delete).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Captures this fileInfo, so the tap removes exactly the entry this row shows.
                removeFileItem(fileInfo);
            }
        });

        // 设置文件类型的logo
        ImageView fileLogo = (ImageView) itemView.findViewById(R.id.iv_file_logo);
        // The type icon is chosen from the file name.
        fileLogo.setBackgroundResource(AttachmentUtils.getAttachmentTypeImageResId(fileInfo.getFileName()));

        // 添加条目
        fileListLayout.addView(itemView);
        // 开始动画
        itemView.startAnimation(fadeInAnimation);
        // 更新所有显示文件的margin，设置底间距，参考updateItemMargins
        updateItemMargins();
    }

    /**
     * Works on any row. Params that are not MarginLayoutParams are left alone. Rows inflated with
     * fileListLayout as parent get LinearLayout params, which carry margins.
     */
    private void setBottomMargin(ViewGroup lastSecondItem, int margin) {
        ViewGroup.LayoutParams params = lastSecondItem.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = margin;
        }
    }

    private void updateProgressText() {
        // The listener runs before the label changes and receives the live list, which is null if
        // no files were ever set.
        if(uploadFileChangedListener != null){
            uploadFileChangedListener.onUploadFileChanged(uploadFileInfos);
        }

        // A null or empty list counts as 0.
        int fileCount = CollectionUtils.isEmpty(uploadFileInfos) ? 0 : uploadFileInfos.size();
        String progress = ModuleApplication.getContext().getString(R.string.oa_meeting_upload_progress_format, fileCount, fileNumLimit);
        progressText.setText(progress);
    }
    /**
     * Created as a field initializer, so it exists before getView attaches it. It acts only on the
     * tv_upload view.
     */
    private MildClickListener uploadClickListener = new MildClickListener() {
        public void onMildClick(View v) {
            if(v.getId() ==  R.id.tv_upload) {
                progressText.requestFocus();
                uploadInfo = new BusinessUploadInfo();
                uploadInfo.setLimitCount(fileNumLimit);
                // The long limit is narrowed to int; the default 10485760 passes unchanged.
                uploadInfo.setLimitPerSize((int)fileSizeLimit);
                uploadInfo.setFileExtension(supportFileExtensions);
                uploadInfo.setUploadType(UploadSupportType.ALL_TYPE.getType());
                // The current files are sent so the upload screen starts from them; null becomes
                // an empty list.
                uploadInfo.setInfos(uploadFileInfos == null
                        ? new ArrayList<UploadFileInfo>()
                        : uploadFileInfos);

                Intent intent = new Intent(ModuleApplication.getContext(), FileUploadActivity.class);
                intent.putExtra("jsonString", GsonHelper.toJson(uploadInfo));
                // Request code 1 matches the case handled in onActivityResult.
                startActivityForResult(intent, 1);
            }
        }
    };

    @Override
    public boolean checkValid() {
        // Always valid; the required flag is not checked here and is exposed through isRequire.
        return true;
    }
}
