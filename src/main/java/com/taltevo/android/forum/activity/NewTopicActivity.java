/*
 * Screen for writing a new forum topic, or for reopening a post passed in as JSON to edit it, save
 * it or publish it. Static builders pack the launch values into an Intent. onCreate reads them
 * back, sets up a PostEditor plus a tag editor, fills both from the edited post, and asks the
 * server whether a tag is required. Send runs submitTopic, which first uploads any images that are
 * not yet on the server; when the last upload returns, sendTopic sends a create or update request.
 * The posting flag, the upload counter, the URI map and the attachment list are state shared by
 * these steps and are reset on error.
 */
package com.taltevo.android.forum.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.editor.EditNewTag;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.editor.post.PostEditor;
import com.taltevo.android.editor.post.PostEditorConfigs;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.dialog.LinkInputDialog;
import com.taltevo.android.forum.event.AddImageEvent;
import com.taltevo.android.forum.event.TopicImageCountEvent;
import com.taltevo.android.forum.utils.ForumUtils;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.rest.forum.NewTopicRequest;
import com.taltevo.android.rest.forum.UpdateTopicRequest;
import com.taltevo.android.rest.hottag.GetHotTagRequiredFlag;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.KeyboardChangeListener;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.forum.ForumNewTopicRestResponse;
import com.taltevo.customsp.rest.customsp.forum.ForumUpdateTopicRestResponse;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.AttachmentDescriptor;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.link.LinkDTO;
import com.taltevo.customsp.rest.ui.forum.NewTopicBySceneCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.app.AppConstants;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.hotTag.GetHotTagRequiredFlagCommand;
import com.taltevo.rest.hotTag.GetHotTagRequiredFlagRestResponse;
import com.taltevo.rest.hotTag.HotTagServiceType;
import com.taltevo.rest.visibility.VisibleRegionType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the rest, upload, permission and link-dialog callback target, so every network result
 * for this screen comes back through the overrides below.
 */
public class NewTopicActivity extends BaseFragmentActivity implements OnRequest, RestCallback, UploadRestCallback
        , AppConstants, PermissionUtils.PermissionListener, LinkInputDialog.OnLinkDialogClickListener {

    /**
     * Value of postState for a brand-new topic; any other value puts the screen in edit mode,
     * which changes the title, the send button text and the dialogs.
     */
    public static final int DEFAULT_STATE = 0;


    public TextView cancelView;

    /**
     * Built on the first send tap in postState 1 and reused on later taps.
     */
    public BottomDialog bottomDialog;

    public PostEditor postEditor;

    /**
     * Set by onRequest and consumed once by onActivityResult.
     */
    public OnRequestListener requestListener;

    /**
     * Convenience launcher that starts a new topic: the post JSON is empty and the state is
     * DEFAULT_STATE.
     */
    public static void actionActivity(Context context, PostCategory postCategory, long forumId, long defaultForumId, String entityTag,
                                      long forumEntryId, Byte forumModuleType) {
        context.startActivity(buildIntent(context, postCategory, forumId, defaultForumId, entityTag, forumEntryId, forumModuleType, "", DEFAULT_STATE));
    }

    public static void actionActivity(Context context, PostCategory postCategory, long forumId , long defaultForumId , Byte forumModuleType) {
        Intent intent = buildIntent(context , postCategory , forumId , defaultForumId , forumModuleType);
        context.startActivity(intent);
    }

    /**
     * Builds a new-topic Intent with no entity tag and a forum entry id of 0L.
     */
    public static Intent buildIntent(Context context, PostCategory postCategory, long forumId , long defaultForumId , Byte forumModuleType) {
        return buildIntent(context , postCategory , forumId , defaultForumId , null , 0L , forumModuleType , "" , DEFAULT_STATE);
    }

    public static void actionActivity(Context context, PostCategory postCategory, long forumId, long defaultForumId, String entityTag,
                                      long forumEntryId, Byte forumModuleType, String post, int postState) {
        context.startActivity(buildIntent(context, postCategory, forumId, defaultForumId, entityTag, forumEntryId, forumModuleType, post ,postState));
    }



    /**
     * Each extra key set here must match the key that onCreate reads back, or the value silently
     * falls back to its default there.
     */
    public static Intent buildIntent(Context context, PostCategory postCategory, long forumId, long defaultForumId, String entityTag,
                                     long forumEntryId, Byte forumModuleType, String post, int postState) {
        Intent intent = new Intent(context, NewTopicActivity.class);
        // Starts as the category name. For the three listed category ids it is wrapped in
        // create_format when postState is DEFAULT_STATE and in edit_format otherwise; every other
        // category keeps the bare name.
        String displayName = postCategory.getCategory();
        // these content categories get a "create"/"edit" prefixed title
        if (postCategory.getContentCategoryId() == 1010L
                || postCategory.getContentCategoryId() == 1011L
                || postCategory.getContentCategoryId() == -2L) {
            if (postState == DEFAULT_STATE) {
                displayName = context.getString(R.string.create_format, displayName);
            } else {
                displayName = context.getString(R.string.edit_format, displayName);
            }

        }
        intent.putExtra("displayName", displayName);
        intent.putExtra("forumId", forumId);
        intent.putExtra("default_forum_id", defaultForumId);
        intent.putExtra("contentCategory", postCategory.getContentCategoryId());
        intent.putExtra("embedAppId", postCategory.getEmbedAppId());
        intent.putExtra("entityTag", entityTag);
        intent.putExtra("forumEntryId", forumEntryId);
        // Stored as a Byte object, so onCreate reads it with getSerializableExtra and it may be
        // null.
        intent.putExtra("forumModuleType", forumModuleType);
        // JSON of the post to edit; new-topic launches pass an empty string.
        intent.putExtra("post", post);
        intent.putExtra("post_state", postState);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The keyboard starts hidden, and the window resizes when it opens so the layout is not
        // covered.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The layout draws its own title bar with cancel and send buttons, so the action bar is
        // hidden.
        getSupportActionBar().hide();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.activity_new_topic, null,
                false);
        // Long extras that are absent read as 0 and string extras as null. buildIntent never sets
        // actionCategory, targetEntityTag, visibleRegionType or visibleRegionId, so those come
        // from other launchers or keep their defaults.
        this.displayName = getIntent().getStringExtra("displayName");
        this.forumId = getIntent().getLongExtra("forumId", 0);
        this.defaultForumId = getIntent().getLongExtra("default_forum_id" , 0);
        this.actionCategory = getIntent().getLongExtra("actionCategory", 0);
        this.contentCategory = getIntent().getLongExtra("contentCategory", 0);
        this.embedAppId = getIntent().getLongExtra("embedAppId", 0);
        this.targetEntityTag = getIntent().getStringExtra("targetEntityTag");
        this.entityTag = getIntent().getStringExtra("entityTag");
        this.visibleRegionType = getIntent().getByteExtra("visibleRegionType", (byte) 0);
        this.visibleRegionId = getIntent().getLongExtra("visibleRegionId", 0);
        this.forumEntryId = getIntent().getLongExtra("forumEntryId" , 0);
        this.forumModuleType = (Byte) getIntent().getSerializableExtra("forumModuleType");
        // A non-null result selects the edit prefill block further down.
        this.editingPost = GsonHelper.fromJson(getIntent().getStringExtra("post") , Post.class);
        this.postState = getIntent().getIntExtra("post_state" , DEFAULT_STATE);
        setTitle(displayName);

        // Routes the editor's network calls through this activity's executeRequest.
        postHandler = new RoutingPostHandler(this, this);

        LinearLayout subLayout = (LinearLayout) view.findViewById(R.id.subLayout);
        // The editor implementation is picked from the category and forum values, and the same
        // values are then pushed onto it through setters.
        postEditor = PostEditorConfigs.getEditor(this, this.contentCategory, this.embedAppId, this.forumId, this.defaultForumId, this.entityTag,
                this.forumEntryId, forumModuleType);
        postEditor.setPostHandler(postHandler);
        postEditor.setTargetForum(this.forumId);
        postEditor.setDefaultForum(this.defaultForumId);
        postEditor.setContentCategory(this.contentCategory);
        postEditor.setTag(this.entityTag);
        postEditor.setForumEntryId(this.forumEntryId);
        postEditor.setForumModuleType(this.forumModuleType);
        // The editor fills the sub, header and footer containers before setContentView, so its
        // views exist when the findViewById calls below run.
        postEditor.inflateSubLayout(this, inflater, subLayout);

        LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.header);
        postEditor.inflateHeaderLayout(this, inflater, headerLayout);
        LinearLayout footerLayout = (LinearLayout) view.findViewById(R.id.footer);
        postEditor.inflateFooterLayout(this, inflater, footerLayout);
        setContentView(view);
        LinearLayout tagLayout = (LinearLayout) view.findViewById(R.id.llt_topic_tag);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        titleView = (TextView) findViewById(R.id.tv_title);
        sendView = (TextView) findViewById(R.id.tv_send);
        pictureView = (TextView) findViewById(R.id.tv_topic_picture);
        linkView = (TextView) findViewById(R.id.tv_topic_link);
        keyboardView = (ImageView) findViewById(R.id.iv_keyboard);
        editText = (EditText) findViewById(R.id.et_edit_text);

        titleView.setText(displayName);
        // In edit mode the send button reads "confirm" instead of its default text.
        if (postState != DEFAULT_STATE) {
            sendView.setText(R.string.confirm);
        }

        // One listener serves all five buttons and tells them apart by view id.
        cancelView.setOnClickListener(clickListener);
        sendView.setOnClickListener(clickListener);
        pictureView.setOnClickListener(clickListener);
        keyboardView.setOnClickListener(clickListener);
        linkView.setOnClickListener(clickListener);

        // Uses the same TOPIC service type as the required-flag query below.
        tagEditor = new EditNewTag(this, "new_tag", HotTagServiceType.TOPIC.getCode() , forumEntryId
                , forumModuleType);
        tagEditor.setOnEditViewRequest(this);
        View subView = tagEditor.getView(inflater, tagLayout);
        // Tags start out required; the flag request with id 1000 may relax this once its answer
        // arrives in onRestComplete.
        tagEditor.setRequire(true);

        tagLayout.addView(subView);


        // Edit prefill: the post's fields are gathered into one keyed SparseArray and handed to
        // both editors, so each editor can pick out the keys it knows.
        if (editingPost != null) {
            PostDTO postDTO = editingPost.getPostDTO();
            // draft fields keyed by the editor field ids
            SparseArray<String> sparseArray = new SparseArray<String>();
            List<AttachmentDTO> attachments = postDTO.getAttachments();
            // The state is stored as a string because the draft array holds only strings.
            sparseArray.put(-696685849, "" + postState);
            String jsonImages = GsonHelper.toJson(attachments);
            sparseArray.put(776402906, jsonImages);
            // The picture button shows the count of the post's existing attachments.
            pictureView.setText(getString(R.string.picture_num_format, attachments.size()));
            sparseArray.put(1845545083, postDTO.getTag());
            String contentText = null;
            if(!Utils.isEmpty(postDTO.getContent())) {
                contentText = postDTO.getContent();
            }
            // For a post with embedded link JSON, the link title and content are kept in fields
            // for later sends, and the text shown is replaced by the link's abstract.
            if (!Utils.isEmpty(postDTO.getEmbeddedJson())) {
                LinkDTO linkDTO = GsonHelper.fromJson(postDTO.getEmbeddedJson() , LinkDTO.class);
                linkTitle = linkDTO.getTitle();
                linkContent = linkDTO.getContent();
                sparseArray.put(-889731953, linkContent);
                sparseArray.put(-1162961169, linkTitle);
                sparseArray.put(-1401505042, "1");
                contentText = linkDTO.getContentAbstract();
                // In postState 2 a link post cannot gain pictures, so the picture button is greyed
                // out and disabled.
                if (postState == 2) {
                    Drawable drawable = ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.forum_edit_add_img_btn_normal);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    pictureView.setCompoundDrawables(drawable, null, null, null);
                    pictureView.setEnabled(false);
                    pictureView.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_black_light_opaque_more));
                }
            } else {
                // In postState 2 a post without a link cannot gain one, so the link button is
                // greyed out and disabled.
                if (postState == 2) {
                    Drawable drawable = ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.forum_edit_add_link_btn_normal);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    linkView.setCompoundDrawables(drawable, null, null, null);
                    linkView.setEnabled(false);
                    linkView.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_black_light_opaque_more));
                }
            }
            sparseArray.put(586264441, contentText);
            // The same array goes to the tag editor and the post editor.
            tagEditor.useDraft("", sparseArray);
            postEditor.useDraft("", sparseArray);
        }

        final HotTagServiceType hotTagServiceType =  HotTagServiceType.TOPIC;
        GetHotTagRequiredFlagCommand cmd = new GetHotTagRequiredFlagCommand();
        cmd.setServiceType(hotTagServiceType.getCode());
        cmd.setModuleType(forumModuleType);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());

        // The category id is fixed here and does not follow the screen's contentCategory.
        cmd.setCategoryId(1001L);
        GetHotTagRequiredFlag get = new GetHotTagRequiredFlag(this, cmd);
        // The id 1000 is how onRestComplete tells this answer apart from the topic response.
        get.setId(1000);
        get.setRestCallback(this);
        executeRequest(get.call());

        // Flips the keyboard arrow when the keyboard opens or closes. The keyboard button's click
        // handler reads this rotation as its toggle state.
        new KeyboardChangeListener(NewTopicActivity.this).setKeyBoardListener((keyboardShown, keyboardHeight) -> {
            if (keyboardShown) {
                keyboardView.setRotation(180);
            } else {
                keyboardView.setRotation(0);
            }
        });

        // Posted to the view's queue so that focus and the keyboard are requested only after the
        // layout has been attached.
        editText.post(() -> {
            if(editText.isFocusable()){
                editText.requestFocus();
                SmileyUtils.showKeyBoard(this , editText);
            }
        });
    }

    public TextView sendView;
    public TextView pictureView;
    public TextView linkView;
    public ImageView keyboardView;
    public TextView titleView;
    public EditText editText;

    public String displayName;
    public long forumId = 0L;
    public long defaultForumId = 0L;
    public long actionCategory = 0L;
    public long contentCategory = 0L;
    public long embedAppId = 0L;
    public long visibleRegionId = 0L;
    public byte visibleRegionType = 0;
    public String targetEntityTag;
    public String entityTag;
    public Post editingPost;
    public String linkContent;
    public String linkTitle;


    public EditNewTag tagEditor;
    /**
     * Guards against double sends. sendTopic sets it, and pause, resume, completion, error and the
     * DONE/QUIT state changes clear it.
     */
    public volatile boolean posting = false;
    /**
     * Number of image uploads still in flight for the current submit; when it reaches zero,
     * onUploadComplete sends the topic.
     */
    public AtomicInteger pendingUploads = new AtomicInteger();
    /**
     * Maps each upload request id to an image URI. It starts with the local URI and is overwritten
     * with the server URI when that upload completes. Insertion order keeps the images in the
     * order they were queued.
     */
    public LinkedHashMap<Integer, String> uploadUris = new LinkedHashMap<>();
    /**
     * Descriptors sent with the topic; rebuilt on every submit and cleared on failure.
     */
    public List<AttachmentDescriptor> attachments = new ArrayList<>();
    /**
     * Link JSON for the topic; null until buildEmbeddedJson runs with link content, and reset on
     * rest errors.
     */
    public String embeddedJson = null;
    public String firstImageUri = null;
    public PostHandler postHandler;
    /**
     * DEFAULT_STATE for a new topic; other values come from the launching Intent and choose the
     * edit behaviour.
     */
    public int postState;
    // 2 = publish, 1 = save only
    public int sendStatus = 2;

    public long forumEntryId;
    public Byte forumModuleType;

    @Override
    public void onPause() {
        // Leaving the screen drops the posting guard and interrupts whatever work the editor has
        // running.
        posting = false;
        postEditor.interrupt();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        posting = false;
    }

    @Override
    public void onDestroy() {
        // The editor is destroyed before super.onDestroy, while the activity is still valid.
        postEditor.destroy();
        super.onDestroy();
    }

    /**
     * Runs the checks, then either sends at once or starts image uploads. With uploads in flight,
     * the send happens later from onUploadComplete once the counter reaches zero.
     */
    public final void submitTopic() {
        if (posting) {
            ToastManager.showToastShort(this, getString(R.string.posting));
            return;
        }

        // Stops here when the AUTH access check for the editor's scope fails.
        if (!AccessController.verify(this, new Access[]{Access.AUTH}, String.valueOf(postEditor.getScopeId()))) {
            return;
        }
        // Save-only (sendStatus 1) skips validation, so an incomplete draft can still be stored.
        if(1 != sendStatus) {
            if (!postEditor.checkValid()) {
                return;
            }

            if (!tagEditor.checkValid()) {
                return;
            }
        }
        boolean uploading = false;
        // Disabled before any upload starts; onUploadFailed, onRestError and the QUIT state change
        // enable it again.
        sendView.setEnabled(false);
        // check and begin upload images
        List<AttachmentDTO> images = postEditor.getImages();
        if (images != null && images.size() != 0) {
            showProgress(getString(R.string.uploading));
            // Upload state from an earlier attempt is discarded so that every submit starts from
            // zero.
            attachments.clear();
            firstImageUri = null;
            pendingUploads.set(0);
            uploadUris.clear();
            int editImageCount = 0;
            for (AttachmentDTO attachmentDTO : images) {
                // A random number used as the upload request id; onUploadComplete matches its
                // response back to uploadUris through it.
                int code = UUID.randomUUID().hashCode();
                // Images that already have a content URL, such as those on an edited post, are not
                // uploaded again; their URI goes straight into attachments.
                if (!Utils.isEmpty(attachmentDTO.getContentUrl())) {
                    editImageCount++;
                    AttachmentDescriptor attachmentDescriptor = new AttachmentDescriptor();
                    attachmentDescriptor.setContentType(PostContentType.IMAGE.getCode());
                    attachmentDescriptor.setContentUri(attachmentDTO.getContentUri());
                    attachments.add(attachmentDescriptor);
                } else {
                    pendingUploads.incrementAndGet();
                    uploadUris.put(code, attachmentDTO.getContentUri());
                    // Results arrive in onUploadComplete or onUploadFailed. Whether the image is
                    // compressed is decided by the editor for each attachment.
                    com.taltevo.android.volley.vendor.UploadRequest beginRequest = new com.taltevo.android.volley.vendor.UploadRequest(this, attachmentDTO.getContentUri(), this);
                    beginRequest.setNeedCompress(postEditor.isAttachmentsCompress("images", attachmentDTO));
                    beginRequest.setId(code);
                    beginRequest.call();
                }
            }
            // only already uploaded images: send right away, else wait for the uploads
            uploading = editImageCount != images.size();
        }

        // This path is taken when there are no images or when every image was already uploaded.
        if (!uploading) {
            buildEmbeddedJson();
            sendTopic();
        }
    }

    /**
     * Only acts when link content is set. Any fields already parsed from embeddedJson are kept,
     * and title, content, abstract and type are overwritten. The abstract is the editor's current
     * text. Callers ignore the return value.
     */
    public final boolean buildEmbeddedJson() {
        ELog.d("com.taltevo.android.forum.activity.NewTopicActivity", "embedTransaction");
        if (!Utils.isEmpty(linkContent)) {
            // If embeddedJson is null or does not parse, a fresh LinkDTO is used instead.
            LinkDTO linkDTO = GsonHelper.fromJson(embeddedJson, LinkDTO.class);
            if (linkDTO == null) {
                linkDTO = new LinkDTO();
            }
            linkDTO.setTitle(linkTitle);
            linkDTO.setContent(linkContent);
            linkDTO.setContentAbstract(postEditor.getContent());
            linkDTO.setContentType("forward");
            embeddedJson = GsonHelper.toJson(linkDTO);
        }
        return false;
    }

    /**
     * Builds the command from the editor, the intent values and the uploaded attachments, then
     * sends it as an update or as a new topic depending on postState. The response comes back in
     * onRestComplete or onRestError.
     */
    public final void sendTopic() {
        posting = true;
        NewTopicBySceneCommand cmd = new NewTopicBySceneCommand();
        cmd.setSceneToken(ForumUtils.getSceneToken());
        // Zero values are left unset on the command rather than sent as 0.
        if (0 != actionCategory) {
            cmd.setActionCategory(actionCategory);
        }
        if(0 != postEditor.getContentCategory()) {
            cmd.setContentCategory(postEditor.getContentCategory());
        }

        cmd.setSubject("");

        cmd.setContentType(PostContentType.TEXT.getCode());
        cmd.setContent(postEditor.getContent());

        // The embedded app id is set to 21L when link JSON is present and to 0L otherwise.
        if (!Utils.isEmpty(embeddedJson)) {
            cmd.setEmbeddedAppId(21L);
        }else {
            cmd.setEmbeddedAppId(0L);
        }
        cmd.setEmbeddedJson(embeddedJson);
        cmd.setTargetTag(targetEntityTag);
        cmd.setAttachments(attachments);

        // Visibility has a fixed precedence. All scope comes first and overrides the forum id,
        // which otherwise is forumId. Next come the editor's selected region list,
        // then the editor's single region, then the region passed in the intent. If all are empty,
        // no region is set.
        if (postEditor.isSendAllScopeVisible()) {
            cmd.setVisibleRegionType(VisibleRegionType.ALL.getCode());
            cmd.setForumId(postEditor.getAllScopeVisibleForumId());
        } else {
            if(CollectionUtils.isNotEmpty(postEditor.getSelectVisibleRegionIdList())) {
                cmd.setVisibleRegionIds(postEditor.getSelectVisibleRegionIdList());
                cmd.setVisibleRegionType(postEditor.getVisibleRegionType());
            } else if(0L != postEditor.getVisibleRegionId()) {
                cmd.setVisibleRegionId(postEditor.getVisibleRegionId());
                cmd.setVisibleRegionType(postEditor.getVisibleRegionType());
            } else if(0L != this.visibleRegionId) {
                cmd.setVisibleRegionId(this.visibleRegionId);
                cmd.setVisibleRegionType(this.visibleRegionType);
            }
        }

        // The tag always comes from the tag editor, which was prefilled for an edited post.
        cmd.setTag(tagEditor.getTag());

        cmd.setForumEntryId(forumEntryId);

        cmd.setModuleType(forumModuleType);
        // The module category id reuses the forum entry id.
        cmd.setModuleCategoryId(forumEntryId);
        // When the post is visible to all scopes, the forum id was already set from the editor
        // above and is not replaced here.
        if (!postEditor.isSendAllScopeVisible()) {
            cmd.setForumId(forumId);
        }
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setCurrentOrgId(WorkbenchHelper.getOrgId());

        // when editing a post, pass the id of the old post
        if (null != editingPost && null != editingPost.getPostDTO().getId() && 0L != editingPost.getPostDTO().getId()) {
            cmd.setOldId(editingPost.getPostDTO().getId());
        }

        // States 0 and 1 create a topic that carries sendStatus as its status, for example 1 for a
        // save-only draft. Any other state sends an update request, which gets no status.
        if (0 != postState && 1 != postState) {
            UpdateTopicRequest updateTopicRequest = new UpdateTopicRequest(this, cmd);
            updateTopicRequest.setRestCallback(this);
            executeRequest(updateTopicRequest.call());
        } else {
            cmd.setStatus((byte) sendStatus);
            NewTopicRequest newTopicRequest = new NewTopicRequest(this, cmd);
            newTopicRequest.setRestCallback(this);
            executeRequest(newTopicRequest.call());
        }
    }

    /**
     * Runs once per finished upload. When the last pending upload returns, the full attachment
     * list is built and the topic is sent. Example: three images, one with a content URL, give one
     * descriptor at submit and a counter of 2; after both uploads return the list holds 1 + 2 = 3
     * descriptors.
     */
    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // A null response only hides the progress dialog; the send button stays disabled.
        if (response == null) {
            hideProgress();
            return;
        }
        // Only ids queued by this submit are counted; responses for any other id are ignored.
        if (uploadUris != null && uploadUris.containsKey(request.getId())) {
            synchronized (this) {
                pendingUploads.decrementAndGet();
            }
            // Writing the server URI back into the existing key keeps the image in its queued
            // position.
            uploadUris.put(request.getId(), response.getResponse().getUri());
            if (firstImageUri == null) {
                firstImageUri = response.getResponse().getUri();
            }
            int remainImageSize = pendingUploads.get();
            if (0 == remainImageSize) {
                buildEmbeddedJson();
                // Uploaded images are added after the already-uploaded ones, in upload order.
                for (Map.Entry<Integer, String> entry : uploadUris.entrySet()) {
                    AttachmentDescriptor attachmentDescriptor = new AttachmentDescriptor();
                    attachmentDescriptor.setContentType(PostContentType.IMAGE.getCode());
                    attachmentDescriptor.setContentUri(entry.getValue());
                    attachments.add(attachmentDescriptor);
                }
                sendTopic();
            }
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String errorCode) {
        hideProgress();
        uploadUris.clear();
        attachments.clear();
        pendingUploads.set(0);
        firstImageUri = null;
        ToastManager.showToastShort(this, getString(R.string.upload_failed));
        sendView.setEnabled(true);
    }

    /**
     * Dispatches by view id. For send, postState picks direct submit (DEFAULT_STATE), a
     * publish-or-save choice (1), or a confirmation dialog (any other state).
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_cancel) {
                onBackPressed();
            } else if (v.getId() == R.id.tv_send) {
                if (postState == DEFAULT_STATE) {
                    submitTopic();
                } else if (postState == 1) {
                    if (bottomDialog == null) {
                        ArrayList<BottomDialogItem> sourceArr = new ArrayList<>();
                        // Item ids 2 and 1 are the same values that the sendStatus field uses for
                        // publish and save.
                        sourceArr.add(new BottomDialogItem(2, R.string.menu_forum_send));
                        sourceArr.add(new BottomDialogItem(1, R.string.dialog_save));
                        bottomDialog = new BottomDialog(NewTopicActivity.this , sourceArr ,
                                new DialogItemClickListener(NewTopicActivity.this));
                    }
                    bottomDialog.show();

                } else {
                    new AlertDialog.Builder(NewTopicActivity.this)
                            .setTitle(R.string.prompt_dialog_title).setMessage(R.string.dialog_service_is_edit_content)
                            .setNegativeButton(R.string.button_cancel, CommonDialogListener.closeDialog).
                            setPositiveButton(R.string.button_confirm, new NewTopicDialogListener(NewTopicActivity.this,3))
                            .create().show();

                }
            } else if (v.getId() == R.id.tv_topic_picture) {
                // The picture button only posts an event; the editor side that listens for
                // AddImageEvent opens the picker.
                EventBus.getDefault().post(new AddImageEvent());
            } else if (v.getId() == R.id.tv_topic_link) {
                // The dialog is given the current link, so an existing link can be edited; it
                // reports back through onClick.
                LinkInputDialog dialog = new LinkInputDialog(NewTopicActivity.this, NewTopicActivity.this, postState, linkContent, linkTitle);
                dialog.show();
            } else if(v.getId() == R.id.iv_keyboard) {
                // The button's rotation serves as its toggle state. At 0 it flips to 180 and hides
                // the keyboard; otherwise it flips back and shows the keyboard on the text field.
                if(keyboardView.getRotation() == 0) {
                    keyboardView.setRotation(180);
                    SmileyUtils.hideSoftInput(NewTopicActivity.this ,editText);
                }else {
                    keyboardView.setRotation(0);
                    editText.requestFocus();
                    SmileyUtils.showKeyBoard(NewTopicActivity.this , editText);
                }
            }
        }
    };

    @Override
    public void onClick(String text , String linkTitle) {
        linkContent = text;
        this.linkTitle = linkTitle;
        EditView linkSuggestEditView = postEditor.findEditViewByTagName("link");
        SparseArray<String> sparseArray = new SparseArray<String>();
        sparseArray.put(-889731953, text);
        sparseArray.put(-1162961169, linkTitle);
        linkSuggestEditView.useDraft("", sparseArray);
    }

    @Override
    public void onBackPressed() {
        // With no text, the screen closes without asking. Otherwise new topics get a save-draft
        // dialog with listener codes 1 and 2, and edits get a give-up dialog with code 0.
        if (Utils.isEmpty(postEditor.getContent())) {
            finish();
        } else {
            if (postState == DEFAULT_STATE) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.prompt_dialog_title).setMessage(R.string.dialog_service_is_save_draft)
                        .setNegativeButton(R.string.dialog_not_save, new NewTopicDialogListener(this,1))
                        .setPositiveButton(R.string.button_save, new NewTopicDialogListener(this,2)).create().show();

            } else {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_title_hint).setMessage(R.string.dialog_service_addr_give_up_edit)
                        .setNegativeButton(R.string.button_cancel, null).
                        setPositiveButton(R.string.button_confirm, new NewTopicDialogListener(this, 0))
                        .create().show();
            }
        }
    }

    @Override
    public void onRequest(OnRequestListener listener, Intent intent, int requestCode) {
        if (intent == null) {
            return;
        }
        requestListener = listener;
        if(MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())
                && !PermissionUtils.hasPermissionForCamera(this)) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, 4);
        } else if(intent.getComponent() != null && !Utils.isEmpty(intent.getComponent().getClassName())
                && ImageChooserActivity.class.getName().equals(intent.getComponent().getClassName())
                && !PermissionUtils.hasPermissionForStorage(this)) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_STORAGE, 2);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestListener != null) {
            requestListener.onActivityResult(requestCode, resultCode, data);
            requestListener = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == 1000) {
            Byte requiredFlag = ((GetHotTagRequiredFlagRestResponse) response).getResponse().getRequiredFlag();
            // Tags stay required only if the flag equals TRUE; a null flag makes them optional.
            if (requiredFlag != null && requiredFlag.equals(TrueOrFalseFlag.TRUE.getCode())) {
                tagEditor.setRequire(true);
            } else {
                tagEditor.setRequire(false);
            }
        } else {
            PostDTO post = null;
            if (response instanceof ForumUpdateTopicRestResponse) {
                post = ((ForumUpdateTopicRestResponse) response).getResponse();
            } else if (response instanceof ForumNewTopicRestResponse) {
                post = ((ForumNewTopicRestResponse) response).getResponse();
            }
            if (null != post && null != post.getIsJump() && 1 == post.getIsJump().byteValue() && 1 != sendStatus) {
                ForumFlowCaseActivity.actionActivity(this , post.getForumPreviewId());
            }else {
                posting = false;
                setResult(RESULT_OK);
                if (sendStatus == 1){
                    ToastManager.show(this, R.string.toast_save_success);
                }else {
                    ToastManager.show(this, R.string.toast_publish_success);
                }
            }
            AppManager.finishAllActivity();
            finish();
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        posting = false;
        attachments.clear();
        uploadUris.clear();
        attachments.clear();
        firstImageUri = null;
        embeddedJson = null;
        sendView.setEnabled(true);

        if (request.getErrCode() == 10000) {
            DialogHelper.show(new AlertDialog.Builder(NewTopicActivity.this)
                    .setMessage(R.string.content_contains_improper_words), R.string.forum_know, null);
            return true;
        }

        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case DONE:
                posting = false;
                break;
            case QUIT:
                if (sendView != null) {
                    sendView.setEnabled(true);
                }
                posting = false;
                break;
            default:
                break;
        }
    }

    /**
     * A granted permission starts nothing here, so the user has to repeat the action that asked
     * for it.
     */
    @Override
    public void onPermissionGranted(final int requestCode) {
    }

    @Override
    public void onPermissionDenied(final int requestCode) {
        // Shows PermissionUtils' dialog for the denied request code, using the app name string.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // PermissionUtils handles the result first; only results it does not consume reach the
        // base class.
        if(PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Runs on the main thread because it changes the picture button text: a count of 0 restores
     * the plain label, and any other count is shown in the formatted label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageUpdateCon(TopicImageCountEvent event) {
        if (event == null) {
            return;
        }
        if (event.getImagesCount() == 0) {
            pictureView.setText(R.string.picture);
        } else {
            pictureView.setText(getString(R.string.picture_num_format, event.getImagesCount()));
        }
    }

    /**
     * Adapts PostHandler to this activity. Only call does anything, passing the editor's requests
     * to the activity's executeRequest. The other hooks do nothing, and onError returns false.
     */
    static class RoutingPostHandler extends PostHandler {
        public final NewTopicActivity activity;

        public RoutingPostHandler(NewTopicActivity activity, Activity hostActivity) {
            super(hostActivity);
            this.activity = activity;
        }

        @Override
        public void call(Request request) {
            activity.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {

        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public boolean onError(RestRequestBase request, int error, String errorDescription) {
            return false;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent i, int
                requestCode) {

        }
    }
}
