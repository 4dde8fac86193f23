/*
 * Drives the screen for writing, editing or saving a forum topic: it reads launch extras into
 * fields, builds a PostEditor that owns the form, and turns the send action into one or two stages
 * of uploads followed by one topic request. Local attachment files upload first, then any poll
 * item covers, and only then does sendTopic build the command from the editor and the shared
 * upload state. Upload callbacks are told apart by the random ids keyed into attachmentMap or
 * pollItemMap, and the pending counters decide when a stage is over. Request id 1001 marks the
 * topic request and 1000 the hot-tag flag lookup made at start-up.
 */
package com.taltevo.android.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.editor.EditNewTag;
import com.taltevo.android.editor.EditVote;
import com.taltevo.android.editor.EditVoteItem;
import com.taltevo.android.editor.post.PostEditor;
import com.taltevo.android.editor.post.PostEditorConfigs;
import com.taltevo.android.editor.post.PostEditorOfPoll;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.forum.PostHandler;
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
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityPostCommand;
import com.taltevo.customsp.rest.customsp.forum.ForumNewTopicRestResponse;
import com.taltevo.customsp.rest.customsp.forum.ForumUpdateTopicRestResponse;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.AttachmentDescriptor;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.ui.forum.NewTopicBySceneCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.app.AppConstants;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.hotTag.GetHotTagRequiredFlagCommand;
import com.taltevo.rest.hotTag.GetHotTagRequiredFlagRestResponse;
import com.taltevo.rest.hotTag.HotTagServiceType;
import com.taltevo.rest.poll.PollDTO;
import com.taltevo.rest.poll.PollItemDTO;
import com.taltevo.rest.poll.PollPostCommand;
import com.taltevo.rest.poll.PollShowResultResponse;
import com.taltevo.rest.visibility.VisibleRegionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Lists the post/new route parameters by type; the byte, long and string names match the typed
 * getters onCreate uses for those extras, such as getByteExtra for visibleRegionType.
 */
@Router(value = {"post/new"}, byteParams = {"visibleRegionType"},
        longParams = {"forumId", "actionCategory", "contentCategory", "visibleRegionId", "embedAppId"},
stringParams = {"entityTag", "displayName", "creatorEntityTag", "targetEntityTag"})
public class PostEditorActivity extends BaseFragmentActivity implements OnRequest, RestCallback, UploadRestCallback, AppConstants, PermissionUtils.PermissionListener {
    // postState value for a brand-new post: send submits at once, sendTopic uses the create
    // request and the button keeps its default label.
    public static final int DEFAULT_STATE = 0;

    /***
     * 发帖请求
     */
    public int postStatus = 2;
    // Target forum from the "forumId" extra; sent as the command forum id unless the editor's
    // all-scope visibility is on.
    public long forumId = 0;
    public long defaultForumId = 0;
    // Written into the command only when nonzero.
    public long actionCategory = 0;
    public long contentCategory = 0;
    public long embedAppId = 0;
    // Fallback visibility used by sendTopic only when the editor gives neither a region id list
    // nor a region id.
    public long visibleRegionId = 0;
    public byte visibleRegionType = 0;
    public String targetEntityTag;
    public String entityTag;
    // Title text from the "displayName" extra, shown both as the window title and in the tv_title
    // view.
    public String displayName3;//标题
    public long forumEntryId;
    // Boxed, so it stays null when the launch intent carries no value.
    public Byte forumModuleType;

    public PostHandler postHandler;
    public PostEditor editor;
    public TextView cancelView;
    public TextView sendView;

    public BottomDialog sendDialog;//普通帖子存草稿的 dialog

    public TextView titleView;

    // Blocks a second submit while a topic request is under way; set in sendTopic and cleared on
    // resume, pause, error, the DONE and QUIT states and a success without a jump.
    public volatile boolean isPosting = false;
    // Attachment uploads still outstanding; when it drops to zero, the descriptors are built and
    // the next stage starts.
    public volatile int pendingUploadCount = 0;
    // Keys are random upload request ids, so onUploadComplete can tell an attachment upload from a
    // poll cover upload.
    public LinkedHashMap<Integer, AttachmentDTO> attachmentMap = new LinkedHashMap<>();
    // Sent as the command's attachments; holds remote URIs once every attachment upload has
    // returned.
    public List<AttachmentDescriptor> attachmentDescriptors = new ArrayList<>();

    // Poll cover uploads still outstanding; the poll path calls sendTopic when it reaches zero.
    public int pendingCoverCount = 0;
    // Holds every poll item, including items whose cover needs no upload, keyed by a random id.
    public HashMap<Integer, PollItemDTO> pollItemMap = new HashMap<>();   // 投票选项封面

    // Embedded app JSON for the command, rewritten after cover uploads or with activity fields
    // before sending.
    public String embedJson = null;
    // Remote URI of the first uploaded image attachment, copied into the activity command as its
    // poster.
    public String posterUri = null;

    // One-shot receiver of the next activity result, set by onRequest and cleared after one
    // delivery.
    public OnRequestListener requestListener;

    // Existing post decoded from the "post" extra; when non-null it prefills the form and gives
    // the old id to the command.
    public Post post;

    // Mode read from "post_state": 0 new, 1 draft with a send-or-save choice, any other value
    // edits a published post.
    public int postState = 0;

    /**
     * 跳转到发帖页面（action）
     * @param context context
     * @param category 发帖类型
     */
    public static void actionActivity(Context context, PostCategory category, long fromForumId, long categoryId, Byte forumModuleType) {
        // Starts a new post with no entity tag, forum entry id 0, no existing post and state 0.
        context.startActivity(buildIntent(context, category, fromForumId, categoryId, forumModuleType));
    }

    public static void actionActivity(Context context, PostCategory category, long targetId, long categoryId, String entityTag, long forumEntryId, Byte forumModuleType) {
        // Same as the full overload with an empty post JSON and state 0, so the screen opens as a
        // new post.
        context.startActivity(buildIntent(context, category, targetId, categoryId, entityTag, forumEntryId, forumModuleType, "", 0));
    }

    public static void actionActivity(Context context, PostCategory category, long targetId, long categoryId, String entityTag, long forumEntryId, Byte forumModuleType, String post, int postState) {
        context.startActivity(buildIntent(context, category, targetId, categoryId, entityTag, forumEntryId, forumModuleType, post, postState));
    }

    public static Intent buildIntent(Context context, PostCategory category, long fromForumId, long categoryId, Byte forumModuleType) {
        // Fills the full builder with a null entity tag, forum entry id 0, empty post JSON and
        // state 0.
        return buildIntent(context, category, fromForumId, categoryId, null, 0, forumModuleType, "", 0);
    }

    // Packs the launch extras; targetId goes under "forumId", categoryId under "default_forum_id",
    // and the content category and embed app id come from the PostCategory.
    public static Intent buildIntent(Context context, PostCategory category, long targetId, long categoryId, String entityTag, long forumEntryId, Byte forumModuleType, String post, int postState) {
        Intent intent = new Intent(context, PostEditorActivity.class);

        /**
         * 标题前加个动作
         */
        long contentCategoryId = category.getContentCategoryId();
        String displayName = category.getCategory();
        // Only these three content category ids get an action prefix; other categories use the
        // category name unchanged.
        if (contentCategoryId == 1010L || contentCategoryId == 1011L || contentCategoryId == -2L) {
            if (postState == 0) {
                // State 0 formats the name with the create wording; any other state uses the edit
                // wording.
                displayName = context.getString(R.string.create_format , displayName);
            } else {
                displayName = context.getString(R.string.edit_format , displayName);
            }
        }

        intent.putExtra("displayName", displayName);
        intent.putExtra("forumId", targetId);
        intent.putExtra("default_forum_id", categoryId);
        intent.putExtra("contentCategory", category.getContentCategoryId());
        intent.putExtra("embedAppId", category.getEmbedAppId());
        intent.putExtra("entityTag", entityTag);
        intent.putExtra("forumEntryId", forumEntryId);
        intent.putExtra("forumModuleType", forumModuleType);

        // The existing post travels as a JSON string that onCreate decodes into a Post.
        intent.putExtra("post", post);
        intent.putExtra("post_state", postState);
        return intent;
    }

    // Returns true when it has taken over sending, meaning sendTopic will be called by this method
    // or by the last cover upload; false tells the caller to send directly. Example: a poll with
    // four items, two of them with local cover paths, starts two uploads, stores all four items
    // and returns true without sending yet.
    public final boolean embedTransaction() {
        ELog.d("com.taltevo.android.forum.activity.PostEditorActivity", "embedTransaction");

        boolean ret = false ;
        final Long embedAppId = editor.getEmbedAppId();
        embedJson = editor.getEmbedJson();
        // With no embed app id or no embed JSON there is nothing to prepare, so the caller sends.
        if (embedAppId == null || embedJson == null)
            return ret;

        // This embed app id takes the poll path and parses the JSON as a PollPostCommand.
        if (14L == embedAppId) {
            ret = true;

            PollPostCommand command = GsonHelper.fromJson(embedJson, PollPostCommand.class);

            int itemCount = command.getItemList().size();
            // Counter and map are rebuilt on each pass so items from an earlier attempt do not
            // linger.
            pollItemMap.clear();

            for (int i = 0; i < itemCount; i++) {
                PollItemDTO item = command.getItemList().get(i);
                // Each item gets a random key whether or not it uploads, so the later rebuild
                // finds every item in pollItemMap.
                int coverId = UUID.randomUUID().hashCode();
                // A cover that does not start with "http" in any letter case is taken as a local
                // file that must be uploaded; this also covers "https".
                if (!Utils.isNullString(item.getCoverUrl()) && !item.getCoverUrl().toLowerCase().startsWith("http")) {
                    pendingCoverCount++;
                    showProgress(getString(R.string.uploading));
                    UploadRequest uploadRequest = new UploadRequest(this, item.getCoverUrl(), this);
                    uploadRequest.setId(coverId);

                    // The compress flag comes from the vote view's item at the same index, which
                    // assumes its items line up one-to-one with the command's item list.
                    EditVote vote = (EditVote) editor.findEditViewByTagName("vote");
                    List<EditVoteItem> voteItems = vote.getEditVoteItems();
                    EditVoteItem voteItem = voteItems.get(i);
                    uploadRequest.setNeedCompress(voteItem.isNeedCompress());

                    uploadRequest.call();
                }
                pollItemMap.put(coverId, item);
            }

            // When no cover needed uploading, the topic is sent right away; otherwise the last
            // cover callback sends it.
            if (pendingCoverCount == 0) {
                sendTopic();
            }
        } else if (Long.valueOf(3L).equals(embedAppId)) {
            ELog.d("com.taltevo.android.forum.activity.PostEditorActivity", "embedTransaction, app_activity");

            ActivityPostCommand activityPostCommand = GsonHelper.fromJson(embedJson, ActivityPostCommand.class);
            // JSON that does not parse leaves ret false, so the caller sends the topic with the
            // embed JSON as it stands.
            if (activityPostCommand == null) {
                return ret;
            }

            ret = true;

            activityPostCommand.setSubject(editor.getSubject());
            activityPostCommand.setPosterUri(this.posterUri);
            activityPostCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            ELog.e("com.taltevo.android.forum.activity.PostEditorActivity", "postUri = " + posterUri);

            // The enriched command replaces embedJson so sendTopic sends the filled-in version.
            embedJson = GsonHelper.toJson(activityPostCommand);

            sendTopic();
        }

        return ret;
    }

    // Builds one NewTopicBySceneCommand from the editor, the launch fields and the upload results,
    // then sends it as a create or update request; it must run only after every upload it depends
    // on has finished, since it reads attachmentDescriptors and embedJson directly.
    public final void sendTopic() {
        isPosting = true;
        String token = ForumUtils.getSceneToken();
        NewTopicBySceneCommand command = new NewTopicBySceneCommand();
        command.setSceneToken(token);
        if (0L != actionCategory) {
            command.setActionCategory(actionCategory);
        }

        // A content category of zero is left unset on the command.
        if (0L != editor.getContentCategory()) {
            command.setContentCategory(editor.getContentCategory());
        }

        command.setSubject(editor.getSubject());
        command.setContentType(PostContentType.TEXT.getCode());
        command.setContent(editor.getContent());

        command.setEmbeddedAppId(editor.getEmbedAppId());
        command.setEmbeddedJson(embedJson);

        command.setTargetTag(targetEntityTag);
        command.setAttachments(attachmentDescriptors);
        // Visibility uses the first match: all scope, then the editor's region list, then the
        // editor's single region, then the region from the launch extras; if none match, no
        // visibility is set.
        if (editor.isSendAllScopeVisible()) {
            command.setVisibleRegionType(VisibleRegionType.ALL.getCode());
            // The forum id set here is kept; setForumId(this.forumId) below is skipped for all scopes.
            command.setForumId(editor.getAllScopeVisibleForumId());
        } else if (CollectionUtils.isNotEmpty(editor.getSelectVisibleRegionIdList())) {
            command.setVisibleRegionIds(editor.getSelectVisibleRegionIdList());
            command.setVisibleRegionType(editor.getVisibleRegionType());
        } else if (0L != editor.getVisibleRegionId()) {
            command.setVisibleRegionId(editor.getVisibleRegionId());
            command.setVisibleRegionType(editor.getVisibleRegionType());
        } else if (0L != this.visibleRegionId) {
            command.setVisibleRegionId(this.visibleRegionId);
            command.setVisibleRegionType(this.visibleRegionType);
        }

        command.setTag(editor.getTags());
        command.setForumEntryId(this.forumEntryId);
        if (!editor.isSendAllScopeVisible()) {
            command.setForumId(this.forumId);
        }
        command.setModuleType(this.forumModuleType);
        command.setModuleCategoryId(this.forumEntryId);
        command.setCommunityId(CommunityHelper.getCommunityId());
        command.setCurrentOrgId(WorkbenchHelper.getOrgId());

        /**
         * 帖子id
         */
        if (post != null && post.getPostDTO().getId() != null && post.getPostDTO().getId() != 0) {
            // A positive id on the existing post is passed as the old id, so the server can link
            // the new topic to that post.
            command.setOldId(post.getPostDTO().getId());
        }

        // States 0 and 1 create a topic with postStatus as its status; any other state goes
        // through the update request, which is given no status.
        if (postState == DEFAULT_STATE || postState == 1) {
            command.setStatus((byte) this.postStatus);
            NewTopicRequest request = new NewTopicRequest(this, command);
            request.setRestCallback(this);
            // Id 1001 is what onRestStateChanged and onRestComplete check to spot the topic
            // request.
            request.setId(1001);
            this.executeRequest(request.call());
        } else {
            // 编辑已发布的帖子时使用更新接口
            UpdateTopicRequest request = new UpdateTopicRequest(this, command);
            request.setRestCallback(this);
            request.setId(1001);
            this.executeRequest(request.call());
        }
    }

    // Starts a send: checks access and validity, then uploads attachments, or hands off to
    // embedTransaction, or sends at once, so exactly one of these stages leads to sendTopic.
    public final void submit() {
        if (isPosting) {
            ToastManager.showToastShort(this, getString(R.string.posting));
            return;
        }

        // Stops quietly when AccessController refuses the editor's scope id.
        if (!AccessController.verify(this, Access.AUTH, String.valueOf(editor.getScopeId())))
            return ;

        // A postStatus of 1 skips the editor's validity check, so an incomplete form can still be
        // submitted in that case.
        if (postStatus == 1 || editor.checkValid()) {
            // The send button stays disabled until an error, an upload failure or the QUIT state
            // turns it back on.
            sendView.setEnabled(false);
            /**
             * 1. 上传Attachments
             * 2. 如果embed非空，则上传cover等文件，再提交Topic；
             *    如果embed为空，则：
             *        3. 提交Topic
             */
            boolean pending = false;

            ArrayList<AttachmentDTO> attachmentDTOs = editor.getAttachments();
            if (null != attachmentDTOs && attachmentDTOs.size() != 0) {
                pending = true;
                showProgress(getString(R.string.uploading));
                // The descriptors, poster, counter and map are reset before a new round so a retry
                // starts clean.
                attachmentDescriptors.clear();
                this.posterUri = null;
                pendingUploadCount = attachmentDTOs.size();
                attachmentMap.clear();
                for (int i = 0, size = attachmentDTOs.size(); i < size; i++) {
                    AttachmentDTO attachmentDTO = attachmentDTOs.get(i);
                    // A random request id keys the map; onUploadComplete looks it up to match the
                    // callback to its attachment.
                    int requestId = UUID.randomUUID().hashCode();
                    attachmentMap.put(requestId, attachmentDTO);
                    UploadRequest uploadRequest = new UploadRequest(PostEditorActivity.this, attachmentDTO.getContentUri(), PostEditorActivity.this);
                    uploadRequest.setId(requestId);

                    AttachmentDTO finalAttachmentDTO = attachmentDTO;
                    uploadRequest.setNeedCompress(editor.isAttachmentsCompress("attachments", finalAttachmentDTO));

                    uploadRequest.call();
                }
            }

            // When attachments are uploading, embedTransaction is not run here; the last
            // attachment callback runs it instead.
            if (!pending && !embedTransaction()) {
                sendTopic();
            }
        }
    }

    // Cancel goes through the same back handling as the system back key; send depends on
    // postState.
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_cancel) {
                onBackPressed();
            } else if (v.getId() == R.id.tv_send) {
                if(postState == DEFAULT_STATE) {
                    submit();
                }else if(postState==1){
                    // The send-or-save sheet is built once and reused on later taps.
                    if (null == sendDialog) {
                        ArrayList<BottomDialogItem> lists = new ArrayList<BottomDialogItem>();
                        lists.add(new BottomDialogItem(2, R.string.menu_forum_send));
                        lists.add(new BottomDialogItem(1, R.string.dialog_save));
                        sendDialog = new BottomDialog(PostEditorActivity.this, lists, new DialogItemClickListener(PostEditorActivity.this));
                    }
                    sendDialog.show();
                }else {
                    // Editing a published post first asks for confirmation before anything is
                    // sent.
                    new AlertDialog.Builder(PostEditorActivity.this)
                            .setTitle(R.string.prompt_dialog_title)
                            .setMessage(R.string.dialog_service_is_edit_content)
                            .setNegativeButton(R.string.button_cancel, VoteEditCancelListener.voteEdit)
                            .setPositiveButton(R.string.button_confirm, new PostEditorDialogListener(PostEditorActivity.this, 0))
                            .create()
                            .show();
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Prompts only when the content, the subject or the vote content is non-empty; a fully
        // empty form closes at once.
        if (!(Utils.isNullString( editor.getContent()) && Utils.isNullString(editor.getSubject()) && Utils.isNullString(editor.getVoteContent())) ) {
            // New posts offer save or discard, while edits ask whether to give up the changes.
            if(postState == DEFAULT_STATE) {
                new AlertDialog.Builder(PostEditorActivity.this)
                        .setTitle(R.string.prompt_dialog_title)
                        .setMessage(R.string.dialog_service_is_save_draft)
                        .setNegativeButton(R.string.dialog_not_save, new PostEditorDialogListener(PostEditorActivity.this, 2))
                        .setPositiveButton(R.string.button_save, new PostEditorDialogListener(PostEditorActivity.this, 3))
                        .create()
                        .show();
            }else{
                new AlertDialog.Builder(PostEditorActivity.this)
                        .setTitle(R.string.dialog_title_hint)
                        .setMessage(R.string.dialog_service_addr_give_up_edit)
                        .setNegativeButton(R.string.button_cancel, null)
                        .setPositiveButton(R.string.button_confirm, new PostEditorDialogListener(PostEditorActivity.this, 1))
                        .create()
                        .show();
            }
        } else {
            PostEditorActivity.this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hardware volume keys control the music stream while this screen is shown.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        getSupportActionBar().hide();

        LayoutInflater inflater = LayoutInflater.from(this);
        // The root is inflated without a parent so the editor can fill its sub, header and footer
        // areas before setContentView attaches it.
        View rootView = inflater.inflate(R.layout.activity_post_editor, null, false);

        displayName3 = getIntent().getStringExtra("displayName");
        forumId = getIntent().getLongExtra("forumId", 0);
        defaultForumId = getIntent().getLongExtra("default_forum_id", 0);
        actionCategory = getIntent().getLongExtra("actionCategory", 0);
        contentCategory = getIntent().getLongExtra("contentCategory", 0);
        embedAppId = getIntent().getLongExtra("embedAppId", 0);
        targetEntityTag = getIntent().getStringExtra("targetEntityTag");
        entityTag = getIntent().getStringExtra("entityTag");
        visibleRegionType = getIntent().getByteExtra("visibleRegionType", (byte)0);
        visibleRegionId = getIntent().getLongExtra("visibleRegionId", 0);
        forumEntryId = getIntent().getLongExtra("forumEntryId", 0);
        // Read as a Serializable because the boxed Byte may be missing, which leaves
        // forumModuleType null.
        forumModuleType = (Byte) getIntent().getSerializableExtra("forumModuleType");
        String s = getIntent().getStringExtra("post");
        post = GsonHelper.fromJson(s ,Post.class);
        postState = getIntent().getIntExtra("post_state", 0);

        setTitle(displayName3);

        postHandler = new PostHandler(PostEditorActivity.this);

        LinearLayout subLayout = (LinearLayout) rootView.findViewById(R.id.subLayout);
        // The editor gets the launch values both through the factory and through the setters that
        // follow; it must exist before any editor-driven step in this class runs.
        editor = PostEditorConfigs.getEditor(PostEditorActivity.this, contentCategory, embedAppId, forumId, defaultForumId, entityTag,
                forumEntryId, forumModuleType);
        editor.setPostHandler(postHandler);
        editor.setTargetForum(forumId);
        editor.setDefaultForum(defaultForumId);
        editor.setContentCategory(contentCategory);
        editor.setTag(entityTag);
        editor.setForumEntryId(forumEntryId);
        editor.setForumModuleType(forumModuleType);
        editor.inflateSubLayout(PostEditorActivity.this, inflater, subLayout);

        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.header);
        editor.inflateHeaderLayout(PostEditorActivity.this, inflater, layout);
        layout = (LinearLayout) rootView.findViewById(R.id.footer);
        editor.inflateFooterLayout(PostEditorActivity.this, inflater, layout);


        this.setContentView(rootView);

        cancelView = (TextView) this.findViewById(R.id.tv_cancel);
        titleView = (TextView) this.findViewById(R.id.tv_title);
        sendView = (TextView) this.findViewById(R.id.tv_send);
        cancelView.setOnClickListener(clickListener);
        sendView.setOnClickListener(clickListener);
        titleView.setText(displayName3);

        // In any state other than new, the send button shows the confirm label.
        if(postState!=DEFAULT_STATE)
        {
            sendView.setText(R.string.confirm);
        }

        // Asks whether a tag is required for the fixed category 1011 in this module; the reply
        // under id 1000 can mark the new_tag view as required.
        GetHotTagRequiredFlagCommand cmd = new GetHotTagRequiredFlagCommand();
        cmd.setServiceType(HotTagServiceType.POLL.getCode());
        cmd.setModuleType(forumModuleType);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setCategoryId(1011L);
        GetHotTagRequiredFlag getHotTagRequiredFlagRequest = new GetHotTagRequiredFlag(this, cmd);
        getHotTagRequiredFlagRequest.setId(1000);
        getHotTagRequiredFlagRequest.setRestCallback(this);
        executeRequest(getHotTagRequiredFlagRequest.call());

        // Prefills the form only when the existing post's embedded JSON parses to a response that
        // holds a poll.
        if(post!=null) {
            PostDTO postDTO = post.getPostDTO();
            PollShowResultResponse response = GsonHelper.fromJson(postDTO.getEmbeddedJson(), PollShowResultResponse.class);
            if(response!=null&&response.getPoll()!=null) {
                List<PollItemDTO> itemList = response.getItems();
                PollDTO dto = response.getPoll();
                // 键为编辑项标签名的 hashCode
                SparseArray map = new SparseArray<>();
                map.put(586264440, postDTO.getSubject());
                map.put(586264441, postDTO.getContent());
                map.put(1845545083, postDTO.getTag());
                map.put(3560141, dto.getStopTime());
                // The flags are turned into strings before being stored, because they go into the
                // same map as the text values.
                map.put(653829648, dto.getMultiChoiceFlag()+"");
                map.put(-1412935968, dto.getAnonymousFlag()+"");
                map.put(-136852168, dto.getWechatPoll()+"");
                // The embedded JSON is only passed on when the poll has at least one item.
                if(itemList!=null&&itemList.size()>0) {
                    map.put(3625706, postDTO.getEmbeddedJson() + "");
                }
                // State 2 with a poll editor also passes the poll itself and switches the editor
                // into its released mode.
                if(postState==2 && editor instanceof PostEditorOfPoll) {
                    map.put(2097881852, GsonHelper.toJson(dto));
                    PostEditorOfPoll vote = (PostEditorOfPoll)editor;
                    vote.initReleaseStatus();
                }
                editor.useDraft("", map);

                // In state 2 the vote view is hidden, so its items cannot be changed while editing
                // a published post.
                if(postState==2) {
                    editor.findEditViewByTagName("vote").setVisibility(false);
                }

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the flag so a request left unfinished before the pause cannot block sending.
        isPosting = false;
    }

    @Override
    public void onPause() {
        isPosting = false;
        // The editor is interrupted before the base pause runs, and the posting flag is cleared.
        editor.interrupt();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        editor.destroy();
        super.onDestroy();
    }

    // A result goes to the listener stored by onRequest, which is dropped after one use; only when
    // no listener is set does the base class get the result.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != requestListener) {
            requestListener.onActivityResult(requestCode, resultCode, data);
            requestListener = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Starts an intent for a result on behalf of the editor; image capture needs the camera
    // permission and ImageChooserActivity needs the storage permission, and when one is missing
    // the permission is requested under code 4 or 2 and the intent is not started.
    @Override
    public void onRequest(OnRequestListener listener, Intent intent, int requestCode) {
        if (null == intent) {
            return ;
        }
        // The listener is stored before the permission checks, so it is already set even when this
        // call returns early.
        this.requestListener = listener;

        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            if (!PermissionUtils.hasPermissionForCamera(this)) {
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, 4);
                return ;
            }
        }
        if (null != intent.getComponent() && !Utils.isNullString(intent.getComponent().getClassName()) && intent.getComponent().getClassName().equals(ImageChooserActivity.class.getName())) {
            if (!PermissionUtils.hasPermissionForStorage(this)) {
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_STORAGE, 2);
                return ;
            }
        }
        this.startActivityForResult(intent, requestCode);
    }

    // The toolbar back action runs the same draft-or-discard prompt as the back key.
    @Override
    public boolean onHomeBackClick() {
        onBackPressed();
        return true;
    }

    // Any failed request clears the upload and embed state and turns the send button back on so
    // the user can retry; error code 10000 shows the improper-words dialog and returns true as
    // handled, while other codes return false.
    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        isPosting = false;
        hideProgress();
        attachmentDescriptors.clear();
        attachmentMap.clear();
        attachmentDescriptors.clear();
        pollItemMap.clear();
        pendingCoverCount = 0;
        this.posterUri = null;
        this.embedJson = null;
        this.posterUri = null;
        sendView.setEnabled(true);
        if (request.getErrCode() == 10000) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.content_contains_improper_words)
                    .setPositiveButton(R.string.forum_know, null)
                    .setOnDismissListener(new DialogDismissDispatcher(this))
                    .create()
                    .show();
            return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING shows progress dialog 7 only for the topic request; QUIT has no break, so after
        // turning the send button back on it continues into DONE, which clears isPosting.
        switch (state) {
            case RUNNING:
                if (request.getId() == 1001) {
                    showProgressDialog(7);
                }
                break;
            case QUIT:
                hideProgress();
                if (null != sendView) {
                    sendView.setEnabled(true);
                }
            case DONE:
                hideProgress();
                isPosting = false;
                break;
        }
    }

    // Handles the topic reply (1001) and the hot-tag flag reply (1000); every id returns true.
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == 1001) {
            hideProgress();
            PostDTO topic = null;
            boolean isJump = false;
            // The reply type shows whether the update or create request ran; either one can ask
            // for a jump through isJump equal to 1.
            if (response instanceof ForumUpdateTopicRestResponse) {//UpdateTopic
                ForumUpdateTopicRestResponse updateTopicRsp = (ForumUpdateTopicRestResponse) response;
                topic = updateTopicRsp.getResponse();
                if (null != topic && null != topic.getIsJump() && topic.getIsJump() == 1) {
                    isJump = true;
                }
            } else if (response instanceof ForumNewTopicRestResponse) {//NewTopic
                ForumNewTopicRestResponse createTopicRsp = (ForumNewTopicRestResponse) response;
                topic = createTopicRsp.getResponse();

                if (null != topic && null != topic.getIsJump() && topic.getIsJump() == 1) {
                    isJump = true;
                }
            }


            // A jump goes to ForumFlowCaseActivity with the preview id, unless postStatus is 1;
            // otherwise the result is set to OK and a save or publish toast is shown.
            if (isJump && postStatus != 1) {
                ForumFlowCaseActivity.actionActivity(PostEditorActivity.this, topic.getForumPreviewId());
            } else {
                isPosting = false;
                setResult(RESULT_OK);
                //Toast发送成功
                if (postStatus == 1) {
                    ToastManager.show(this, R.string.toast_save_success);
                } else {
                    ToastManager.show(this, R.string.toast_publish_success);
                }
            }
            // All activities tracked by AppManager are finished, and this one too, whichever
            // branch ran.
            AppManager.finishAllActivity();
            PostEditorActivity.this.finish();
            return true;
        } else if (request.getId() == 1000) {
            GetHotTagRequiredFlagRestResponse rsp = (GetHotTagRequiredFlagRestResponse) response;
            Byte requiredFlag = rsp.getResponse().getRequiredFlag();

            // Only a flag equal to the TRUE code marks the new_tag view as required; null or any
            // other value leaves it unchanged.
            if(requiredFlag != null && requiredFlag.equals(TrueOrFalseFlag.TRUE.getCode())) {
                EditNewTag editNewTag = (EditNewTag)editor.findEditViewByTagName("new_tag");
                if(editNewTag != null) {
                    editNewTag.setRequire(true);
                }
            }
            return true;
        } else {
            return true;
        }
    }

    // Sends each finished upload to the attachment stage or the cover stage by looking up its
    // request id; a null response only hides progress and leaves the counters as they are, so that
    // stage does not move on.
    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        /**
         * Attachment 和 Cover 都是 UploadRequest，
         * 通过 requestId 所在的 Map 区分 Attachment 和 Cover 的上传任务。
         */
        if (null == response) {
            hideProgress();
            return;
        }

        if (null != attachmentMap && attachmentMap.containsKey(request.getId())) {
            // The decrement is done under the activity's lock.
            synchronized (this) {
                pendingUploadCount--;
            }
            AttachmentDTO attachment = attachmentMap.get(request.getId());
            if (null != attachment) {
                // The local URI is replaced in place by the remote one, so the descriptors built
                // later carry the uploaded location.
                attachment.setContentUri(response.getResponse().getUri());
                ELog.e("com.taltevo.android.forum.activity.PostEditorActivity", "xxxxx, attachType = " + attachment.getContentType());

                // Only the first image attachment to finish sets the poster; later images leave it
                // unchanged.
                if (null == posterUri && attachment.getContentType().equals(PostContentType.IMAGE.getCode())) {
                    posterUri = response.getResponse().getUri();
                    ELog.e("com.taltevo.android.forum.activity.PostEditorActivity", "postUri = " + posterUri);
                }
            }

            // The topic is sent only after the last attachment upload returns. If a poll embed is
            // present, embedTransaction takes over and sends after its cover uploads. In both cases
            // the descriptors are first rebuilt from attachmentMap in insertion order, which is why
            // that map is a LinkedHashMap.
            if (pendingUploadCount == 0) {
                attachmentDescriptors.clear();
                AttachmentDescriptor attachmentDescriptor = null;
                for (Map.Entry<Integer, AttachmentDTO> entry : attachmentMap.entrySet()) {
                    attachmentDescriptor = new AttachmentDescriptor();
                    attachmentDescriptor.setContentType(entry.getValue().getContentType());
                    attachmentDescriptor.setContentUri(entry.getValue().getContentUri());
                    attachmentDescriptors.add(attachmentDescriptor);
                }

                // When embedTransaction returns true it has started cover uploads or sent already,
                // so nothing more happens here.
                if (!embedTransaction()) {
                    sendTopic();
                    return;
                }
            }
        }

        // A cover upload: the item's cover becomes the remote URI, and when the last cover returns
        // the poll JSON is rebuilt and the topic is sent.
        if (null != pollItemMap && pollItemMap.containsKey(request.getId())) {
            synchronized (this) {
                pendingCoverCount--;
            }
            PollItemDTO item = pollItemMap.get(request.getId());
            pollItemMap.remove(item);
            item.setCoverUrl(response.getResponse().getUri());
            pollItemMap.put(request.getId(), item);

            if (pendingCoverCount == 0) {
                // pollItemMap is a HashMap with random keys, so iteration order is arbitrary and
                // the list is sorted with PollItemComparator.itemIdOrder.
                ArrayList<PollItemDTO> itemList = new ArrayList<>();
                for (Map.Entry<Integer, PollItemDTO> entry : pollItemMap.entrySet()) {
                    itemList.add(entry.getValue());
                }

                Collections.sort(itemList, PollItemComparator.itemIdOrder);

                // The stored poll JSON is parsed again and only its item list is replaced, so the
                // other poll fields are kept.
                PollPostCommand command = GsonHelper.fromJson(embedJson, PollPostCommand.class);
                command.setItemList(itemList);
                embedJson = GsonHelper.toJson(command);

                hideProgress();
                sendTopic();
            }
        }
    }

    // One failed upload cancels the whole send: the maps and counters are cleared, so uploads
    // still in flight find no matching key when they return and are ignored.
    @Override
    public void onUploadFailed(UploadRequest request, String error) {
        hideProgress();
        attachmentMap.clear();
        attachmentDescriptors.clear();
        pendingUploadCount = 0;
        pollItemMap.clear();
        pendingCoverCount = 0;
        this.posterUri = null;

        ToastManager.showToastShort(this, getString(R.string.upload_failed));
        sendView.setEnabled(true);
    }

    @Override
    public void onPermissionGranted(int requestCode) {

    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Shows the PermissionUtils dialog for the denied request code with the app name.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils gets the result first; only when it does not handle it does the base
        // class see it.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
