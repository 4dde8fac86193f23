/*
 * Lets the user write a comment on a task, with up to nine attached pictures, and sends it to the
 * server. Pictures come from the camera or the image chooser through activity results. They are
 * collected in imageValues, where url holds the local path and uri the uploaded address, and are
 * shown through picAdapter, whose observer keeps the send button and picture row in step. Sending
 * first uploads every picture that has no uri and counts the uploads in flight; when the count
 * reaches zero, sendComment builds the command from the uris. A successful reply clears the
 * per-task draft, posts an event and closes the screen, while leaving unsent stores a draft in
 * onStop that onCreate reloads by taskId.
 */
package com.taltevo.android.vendor.modual.task.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.editor.EditTextEmptyChecker;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.task.TaskConstants;
import com.taltevo.android.vendor.modual.task.adapter.TaskCommentEditPicAdapter;
import com.taltevo.android.vendor.modual.task.event.TaskCommentSucEvent;
import com.taltevo.android.vendor.modual.task.model.TaskCommentModel;
import com.taltevo.android.vendor.modual.task.rest.CreateIssueCommentRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.corebase.rest.issues.IssueCreateIssueCommentRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.issues.CreateIssueCommentCommand;
import com.taltevo.rest.issues.IssueImageValue;
import com.taltevo.rest.issues.IssueOperationRecordDTO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import app.dialog.ActionClickListener;

/**
 *  功能描述:评论
 */
public class TaskCommentEditActivity extends BaseFragmentActivity implements RestCallback, UploadRestCallback, PermissionUtils.PermissionListener {

    public static final int FLAG_NONE = 0;
    /**
     * Read from the "taskId" extra, defaulting to 0 when absent; it keys the draft cache, the
     * outgoing command and the success event.
     */
    public long taskId;
    /**
     * Set true only when the server returns a record, so onStop does not store a comment that was
     * already sent as a draft.
     */
    public boolean commentSent;

    public View rootView;
    public View contentLayout;
    public TextView cancelButton;
    public TextView sendButton;
    public EditText contentEdit;
    public View picsLayout;
    public RecyclerView picsRecyclerView;
    public TaskCommentEditPicAdapter picAdapter;
    public ImageView selectImageButton;
    public TextView leftCountText;
    public BottomDialog bottomDialog;
    /**
     * Draft loaded for this taskId in onCreate; onStop creates it if needed and overwrites its
     * content and images.
     */
    public TaskCommentModel cachedComment;
    public AttachMediaChoosenListener attachListener = new AttachMediaChoosenListener();
    /**
     * Shared by the adapter, the upload loop, sendComment and the draft cache; an entry with an
     * empty uri still has to be uploaded before the comment can go out.
     */
    public List<IssueImageValue> imageValues = new ArrayList<>();
    /**
     * Keyed by absolute file path, filled from Image.needCompress in addImages and read when each
     * upload is created; a path with no entry uploads without compression.
     */
    public HashMap<String, Boolean> compressFlags = new HashMap<>();
    /**
     * Byte limit of 5,242,880; camera photos above it are rejected here, and the value is passed
     * to the image chooser as "img_size_limit".
     */
    public int imageSizeLimit = 5 * 1024 * 1024;
    /**
     * Incremented once per upload started by the send click and decremented on each successful
     * upload; the comment is only sent when it returns to zero.
     */
    public int pendingUploadCount;

    @Override
    public void finish() {
        // Guards against a second finish call, so hiding the keyboard and cancelling the exit
        // animation run only once.
        if (isFinishing()) {
            return;
        }
        if (SmileyUtils.isKeyBoardShow(this)) {
            SmileyUtils.hideSoftInput(this, contentEdit);
        }
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped for both request codes, leaving the picture list
        // unchanged.
        if (BaseFragmentActivity.RESULT_OK != resultCode) {
            return;
        }
        // 1: camera, 2: image chooser
        switch (requestCode) {
            case 1:
                if (data != null) {
                    String outputPath = data.getStringExtra("output_path");
                    // The camera returns a single file path, and its size in bytes is checked
                    // against imageSizeLimit before it is added.
                    File file = new File(outputPath);
                    if (file.length() > imageSizeLimit) {
                        ToastManager.showToastShort(this, R.string.toast_image_size_exceed_the_limit);
                        return;
                    }
                    ArrayList<Image> images = new ArrayList<>();
                    images.add(new Image(outputPath));
                    addImages(images);
                }
                break;
            case 2:
                if (data != null) {
                    // The chooser returns a list under "files" with no size check here, because
                    // the limit was already passed to the chooser.
                    ArrayList<Image> images = data.getParcelableArrayListExtra("files");
                    addImages(images);
                }
                // Returns instead of breaking, so chooser results are not forwarded to
                // super.onActivityResult, unlike camera results.
                return;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Appends to imageValues rather than replacing it. It skips null images, images without a path
     * and paths that are not regular files. Picking the same file twice adds two entries, and the
     * later compress flag wins. It then hands the whole list back to the adapter and reopens the
     * keyboard.
     */
    public final void addImages(ArrayList<Image> images) {
        if (CollectionUtils.isEmpty(images)) {
            return;
        }
        for (Image image : images) {
            if (image != null && image.urlPath != null) {
                File file = new File(image.urlPath);
                if (file.isFile()) {
                    IssueImageValue value = new IssueImageValue();
                    value.setImageName(file.getName());
                    value.setUrl(file.getAbsolutePath());
                    imageValues.add(value);
                    compressFlags.put(file.getAbsolutePath(), image.needCompress);
                }
            }
        }
        picAdapter.setImageValues(imageValues);
        SmileyUtils.showKeyBoard(this, contentEdit);
    }

    /**
     * Handles the camera and album items built in clickListener; an item with id 65536 is ignored.
     * Missing permissions are requested with codes 4 and 2, and onPermissionGranted repeats the
     * launch once access is given.
     */
    public class AttachMediaChoosenListener implements BottomDialog.OnBottomDialogClickListener {
        @Override
        public void onClick(BottomDialogItem item) {
            if (item.id == 65536) {
                return;
            }
            // Nine pictures is the cap; for example, with 3 already attached, the chooser is asked
            // for at most 9 - 3 = 6 more.
            int imageCount = CollectionUtils.isEmpty(imageValues) ? 0 : imageValues.size();
            // 0: camera, 1: album
            switch (item.id) {
                case 0:
                    if (!PermissionUtils.hasPermissionForCamera(TaskCommentEditActivity.this)) {
                        PermissionUtils.requestPermissions(TaskCommentEditActivity.this, PermissionUtils.PERMISSION_CAMERA, 4);
                        break;
                    }
                    if (imageCount < 9) {
                        Intent intent = new Intent();
                        intent.setClass(TaskCommentEditActivity.this, ZlCameraActivity.class);
                        startActivityForResult(intent, 1);
                    } else {
                        ToastManager.showToastShort(TaskCommentEditActivity.this, getString(R.string.task_comment_attach_picture_num, 9));
                    }
                    break;
                case 1:
                    if (!PermissionUtils.hasPermissionForStorage(TaskCommentEditActivity.this)) {
                        PermissionUtils.requestPermissions(TaskCommentEditActivity.this, PermissionUtils.PERMISSION_STORAGE, 2);
                        break;
                    }
                    if (imageCount < 9) {
                        Intent intent = new Intent(TaskCommentEditActivity.this, ImageChooserActivity.class);
                        intent.putExtra("img_request_num", 9 - imageCount);
                        intent.putExtra("img_size_limit", imageSizeLimit);
                        startActivityForResult(intent, 2);
                    } else {
                        ToastManager.showToastShort(TaskCommentEditActivity.this, TaskCommentEditActivity.this.getString(R.string.task_comment_attach_picture_num, 9));
                    }
                    break;
            }
        }
    }


    /**
     * A tap on the root view, which lies outside the content panel, closes the screen the same way
     * as cancel.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.root) {
                finish();
            } else if (v.getId() == R.id.btn_cancel) {
                finish();
            } else if (v.getId() == R.id.btn_send) {
                // Send stays disabled while work is in flight; the failure paths in
                // onRestComplete, onRestError and onUploadFailed turn it back on through
                // hasContent.
                sendButton.setEnabled(false);
                if (SmileyUtils.isKeyBoardShow(TaskCommentEditActivity.this)) {
                    SmileyUtils.hideSoftInput(TaskCommentEditActivity.this, contentEdit);
                }
                // Only entries without a uri are uploaded. For example, with three pictures of
                // which one already has a uri from a draft, two uploads start, and sendComment
                // runs after the second one succeeds.
                if (isImageWaitingForUpload()) {
                    pendingUploadCount = 0;
                    Boolean cFlag;
                    String url;
                    for (IssueImageValue imageValue : imageValues) {
                        if (imageValue != null && Utils.isNullString(imageValue.getUri())) {
                            pendingUploadCount++;
                            showProgress(getString(R.string.sending));
                            UploadRequest uploadRequest = new UploadRequest(TaskCommentEditActivity.this, imageValue.getUrl(), TaskCommentEditActivity.this);
                            url = imageValue.getUrl();
                            cFlag = compressFlags.get(url);
                            // A missing flag means no compression; this happens, for example, for
                            // pictures restored from a draft, which never went through addImages.
                            uploadRequest.setNeedCompress(cFlag == null ? false : cFlag);
                            uploadRequest.call();
                        }
                    }
                } else {
                    sendComment();
                }
            } else if (v.getId() == R.id.iv_select) {
                if (SmileyUtils.isKeyBoardShow(TaskCommentEditActivity.this)) {
                    SmileyUtils.hideSoftInput(TaskCommentEditActivity.this, contentEdit);
                }
                // The attachment dialog is built lazily on first use and reused afterwards.
                if (bottomDialog == null) {
                    ArrayList<BottomDialogItem> items = new ArrayList<>();
                    items.add(new BottomDialogItem(0, R.string.picture_camera));
                    items.add(new BottomDialogItem(1, R.string.picture_album));
                    bottomDialog = new BottomDialog(v.getContext(), items, attachListener);
                }
                bottomDialog.show();
            }
        }
    };

    /**
     * Runs whenever the adapter reports a data change, including pictures removed inside the
     * adapter, so the send button and picture row follow the list.
     */
    public RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            sendButton.setEnabled(hasContent());
            picsLayout.setVisibility(CollectionUtils.isEmpty(imageValues) ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * A null taskId leaves the extra out, so onCreate falls back to 0.
     */
    public static void actionActivity(Context context, Long taskId) {
        Intent intent = new Intent(context, TaskCommentEditActivity.class);
        if (null != taskId) {
            intent.putExtra("taskId", taskId);
        }

        context.startActivity(intent);
    }

    /**
     * Uses the same null and uri test as the upload loop in clickListener, so it is true exactly
     * when that loop will start at least one upload.
     */
    private boolean isImageWaitingForUpload() {
        if (CollectionUtils.isEmpty(imageValues)) {
            return false;
        }
        for (IssueImageValue imageValue : imageValues) {
            if (imageValue != null && Utils.isNullString(imageValue.getUri())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_comment_edit_layout);

        taskId = getIntent().getLongExtra("taskId", 0L);

        // Draft pictures are added before the adapter is created, so they appear as soon as the
        // screen is built.
        cachedComment = TaskConstants.getTaskCommentCache(taskId);
        if (cachedComment != null && CollectionUtils.isNotEmpty(cachedComment.getImageValues())) {
            imageValues.addAll(cachedComment.getImageValues());
        }

        rootView = findViewById(R.id.root);
        contentLayout = findViewById(R.id.layout_content);
        // The panel stays hidden until the first pre-draw pass, where its margin is set and the
        // slide-in animation starts.
        contentLayout.setVisibility(View.GONE);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        sendButton = (TextView) findViewById(R.id.btn_send);
        contentEdit = (EditText) findViewById(R.id.edit_content);
        // Caps input at 200 characters, the same 200 used for the remaining-count text below.
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this, contentEdit, 200, null);

        picsLayout = findViewById(R.id.layout_pics);
        picsRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_pics);
        picsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Adds 8dp above and below every picture. The first item gets 16dp on the left, the last
        // gets 8dp left and 16dp right, and middle items get 8dp left. A single picture matches
        // position 0 first, so it gets no right margin. picAdapter is assigned below, but this
        // only runs during layout, after that assignment.
        picsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.set(StaticUtils.dpToPixel(16), StaticUtils.dpToPixel(8), 0, StaticUtils.dpToPixel(8));
                } else if (position == picAdapter.getItemCount() - 1) {
                    outRect.set(StaticUtils.dpToPixel(8), StaticUtils.dpToPixel(8), StaticUtils.dpToPixel(16), StaticUtils.dpToPixel(8));
                } else {
                    outRect.set(StaticUtils.dpToPixel(8), StaticUtils.dpToPixel(8), 0, StaticUtils.dpToPixel(8));
                }
            }
        });
        picAdapter = new TaskCommentEditPicAdapter(this);
        picsRecyclerView.setAdapter(picAdapter);
        picAdapter.setImageValues(imageValues);
        selectImageButton = (ImageView) findViewById(R.id.iv_select);

        leftCountText = (TextView) findViewById(R.id.tv_left_content_count);
        // The text watcher is attached later, so setting the draft text fires nothing, and the
        // button state and counter are set by hand just below.
        if (cachedComment != null) {
            contentEdit.setText(cachedComment.getContent());
        }
        picsLayout.setVisibility(CollectionUtils.isEmpty(imageValues) ? View.GONE : View.VISIBLE);
        sendButton.setEnabled(hasContent());

        // Remaining characters are 200 minus the current length; for example, a 35-character draft
        // shows 165.
        leftCountText.setText(getString(R.string.task_comment_left_content_count, 200 - (TextUtils.isEmpty(contentEdit.getText()) ? 0 : contentEdit.getText().length())));
        rootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes this setup run for the first frame only.
                rootView.getViewTreeObserver().removeOnPreDrawListener(this);
                // topMargin for contentLayout
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
                // Places the panel one eighth of the way down the display, less the status bar;
                // for example, a 2400px display with a 96px status bar gives 300 - 96 = 204px.
                marginLayoutParams.topMargin = StaticUtils.getDisplayHeight() / 8 - DensityUtils.getStatusBarHeight(TaskCommentEditActivity.this);
                contentLayout.setLayoutParams(marginLayoutParams);

                // The keyboard opens 200 ms later and the cursor moves to the end of any draft
                // text.
                contentLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SmileyUtils.showKeyBoard(TaskCommentEditActivity.this, contentEdit);
                        contentEdit.setSelection(TextUtils.isEmpty(contentEdit.getText()) ? 0 : contentEdit.getText().length());
                    }
                }, 200);
                contentLayout.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(TaskCommentEditActivity.this, R.anim.dialog_bottom_in);
                contentLayout.startAnimation(animation);
                // Returning true lets this first frame draw.
                return true;
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the send button and remaining-count text in step with each edit.
                sendButton.setEnabled(hasContent());
                leftCountText.setText(getString(R.string.task_comment_left_content_count, 200 - (TextUtils.isEmpty(s) ? 0 : s.length())));
            }
        });
        // Registered once here and unregistered in onDestroy.
        picAdapter.registerAdapterDataObserver(adapterObserver);
        rootView.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        selectImageButton.setOnClickListener(clickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (picAdapter != null) {
            picAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // On a denied permission, shows a dialog for the same request code.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Repeats the attachment listener's launch logic once access arrives: code 4 opens the
        // camera and code 2 opens the chooser, each under the same nine-picture cap.
        int imageCount = CollectionUtils.isEmpty(imageValues) ? 0 : imageValues.size();
        // 4: camera permission, 2: storage permission
        switch (requestCode) {
            case 4:
                if (imageCount < 9) {
                    Intent intent = new Intent();
                    intent.setClass(TaskCommentEditActivity.this, ZlCameraActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    ToastManager.showToastShort(TaskCommentEditActivity.this, getString(R.string.task_comment_attach_picture_num, 9));
                }
                break;
            case 2:
                if (imageCount < 9) {
                    Intent intent = new Intent(TaskCommentEditActivity.this, ImageChooserActivity.class);
                    intent.putExtra("img_request_num", 9 - imageCount);
                    intent.putExtra("img_size_limit", imageSizeLimit);
                    startActivityForResult(intent, 2);
                } else {
                    ToastManager.showToastShort(TaskCommentEditActivity.this, TaskCommentEditActivity.this.getString(R.string.task_comment_attach_picture_num, 9));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils consumes results it recognises; others go to the superclass.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * True when the editor is non-empty according to EditTextEmptyChecker or when at least one
     * picture is attached, so a comment with pictures only can be sent.
     */
    public final boolean hasContent() {
        if ((contentEdit.getText() != null && !EditTextEmptyChecker.isEmpty(contentEdit)) || CollectionUtils.isNotEmpty(imageValues)) {
            return true;
        }
        return false;
    }

    /**
     * Runs directly from the send click when nothing needs uploading, or from onUploadComplete
     * after the last upload. Each picture is copied into a new value with only uri and name, so
     * local paths are not sent; null entries are skipped. The text may be empty when only pictures
     * are attached.
     */
    public final void sendComment() {
        CreateIssueCommentCommand commentCommand = new CreateIssueCommentCommand();
        commentCommand.setTaskId(taskId);
        commentCommand.setContent(contentEdit.getText().toString());
        if (CollectionUtils.isNotEmpty(imageValues)) {
            ArrayList<IssueImageValue> images = new ArrayList<>();
            for (IssueImageValue imageValue : imageValues) {
                if (imageValue != null) {
                    IssueImageValue image = new IssueImageValue();
                    image.setUri(imageValue.getUri());
                    image.setImageName(imageValue.getImageName());
                    images.add(image);
                }
            }
            commentCommand.setImages(images);
        }
        CreateIssueCommentRequest request = new CreateIssueCommentRequest(this, commentCommand);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Shows the sending progress while the request runs and hides it on QUIT or DONE.
        switch (state) {
            case QUIT:
            case DONE:
                hideProgress();
                break;
            case RUNNING:
                showProgress(getString(R.string.sending));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The only request started here with this RestCallback is CreateIssueCommentRequest, which
        // is what the cast relies on.
        IssueOperationRecordDTO dto = ((IssueCreateIssueCommentRestResponse) response).getResponse();
        // A non-null record counts as success. It clears the draft for this task, posts
        // TaskCommentSucEvent and finishes, and commentSent stops onStop from caching it again. A
        // null record is a failure: send is re-enabled and a toast is shown.
        if (dto != null) {
            commentSent = true;
            ToastManager.showToastShort(this, R.string.toast_do_success);
            TaskConstants.removeTaskCommentCache(taskId);
            EventBus.getDefault().post(new TaskCommentSucEvent(taskId, dto));
            finish();
        } else {
            commentSent = false;
            sendButton.setEnabled(hasContent());
            ToastManager.showToastShort(this, getString(R.string.send_failed));
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Error code 2001 shows the server message in a dialog that cannot be cancelled and
        // returns true to mark the error handled. Other codes re-enable send and return false.
        if (errorCode == 2001) {
            new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(R.string.task_btn_know, new ActionClickListener(this))
                    .setCancelable(false).show();
            return true;
        }
        commentSent = false;
        sendButton.setEnabled(hasContent());
        return false;
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // A success is counted under a lock on the activity. The uri is copied into every entry
        // whose local path equals the request's file path, so a duplicated file gets the same uri.
        // A response without a body hides the progress and shows a send-failed toast.
        if (null != response && null != response.getResponse()) {
            synchronized (TaskCommentEditActivity.this) {
                pendingUploadCount--;
            }
            for (IssueImageValue imageValue : imageValues) {
                if (imageValue != null && imageValue.getUrl() != null) {
                    if (imageValue.getUrl().equals(request.getFilePath())) {
                        imageValue.setUri(response.getResponse().getUri());
                    }
                }
            }
            // Only the last outstanding upload triggers sendComment, which then reads the uris set
            // above.
            if (pendingUploadCount == 0) {
                hideProgress();
                sendComment();
            }
        } else {
            hideProgress();
            ToastManager.showToastShort(this, getString(R.string.send_failed));
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String message) {
        // Resets the send state so the user can retry; pictures already uploaded keep their uri
        // and are not uploaded again.
        hideProgress();
        commentSent = false;
        sendButton.setEnabled(hasContent());
        ToastManager.showToastShort(this, getString(R.string.send_failed));
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes the keyboard; the next one closes the screen.
        if (SmileyUtils.isKeyBoardShow(this)) {
            SmileyUtils.hideSoftInput(this, contentEdit);
        } else {
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stores a draft whenever the screen stops while content is present and no comment has
        // been sent. Pictures that already received a uri keep it, and the send path skips any
        // entry that has a uri.
        if (!commentSent && hasContent()) {
            if (cachedComment == null) {
                cachedComment = new TaskCommentModel();
            }
            cachedComment.setContent(contentEdit.getText().toString());
            cachedComment.setImageValues(imageValues);
            TaskConstants.addTaskCommentCache(taskId, cachedComment);
        }
    }
}
