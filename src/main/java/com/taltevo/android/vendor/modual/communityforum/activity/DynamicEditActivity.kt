/*
 * Lets the user compose a community forum dynamic post, or edit an existing post or draft, with
 * text, up to nine images, an optional link and an optional topic. Intent extras set addType (1
 * for a draft, 2 for publishing), postId and an optional topic, and a postId above zero makes the
 * ForumHandler load the old post. Images picked through the camera or gallery become
 * AttachmentDTOs in attachments. On submit, images that already have a contentUrl go straight into
 * descriptors and the local ones are uploaded. When the last upload callback arrives, sendDynamic
 * builds an AddOrUpdateDynamicDTO and passes it to the handler.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.core.log.Utils
import com.taltevo.android.databinding.ActivityDynamicEditBinding
import com.taltevo.android.gallery.ImageChooserActivity
import com.taltevo.android.gallery.event.DeleteImageEvent
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher
import com.taltevo.android.router.Router
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.SubmitMaterialButton
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.sdk.widget.expression.SmileyUtils
import com.taltevo.android.oa.base.OAMildClickListener
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity
import com.taltevo.android.tools.AttachmentUtils
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.oa.base.utils.InputFilterUtils
import com.taltevo.android.utils.KeyboardChangeListener
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.utils.RegexUtils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.modual.communityforum.adapter.DynamicImageAdapter
import com.taltevo.android.vendor.modual.communityforum.adapter.decoration.GridItemDecoration
import com.taltevo.android.vendor.modual.communityforum.dialog.LinkInputDialog
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.vendor.modual.communityforum.utils.ForumUtils
import com.taltevo.android.vendor.modual.communityforum.utils.GenericDataHelper
import com.taltevo.android.vendor.modual.communityforum.utils.KeyboardUtils
import com.taltevo.android.vendor.modual.communityforum.view.LinkView
import com.taltevo.android.volley.vendor.UploadRequest
import com.taltevo.android.volley.vendor.UploadRestCallback
import com.taltevo.android.volley.vendor.response.UploadRestResponse
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.forum.AttachmentDTO
import com.taltevo.customsp.rest.forum.AttachmentDescriptor
import com.taltevo.customsp.rest.forum.PostContentType
import com.taltevo.customsp.rest.forum.dto.AddOrUpdateDynamicDTO
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.customsp.rest.forum.vo.TopicVO
import com.taltevo.rest.app.AppConstants
import com.gyf.immersionbar.ImmersionBar
import ui.view.ViewKeyboardHelper

import java.util.UUID

import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicEditActivity : BaseFragmentActivity(), UploadRestCallback, AppConstants, PermissionUtils.PermissionListener, LinkInputDialog.OnLinkDialogClickListener, UiProgress.Callback {

    lateinit var binding: ActivityDynamicEditBinding
    lateinit var mAdapter: DynamicImageAdapter
    lateinit var mProgress: UiProgress
    lateinit var mLinkView: LinkView
    lateinit var mTvTitle: TextView
    lateinit var mSmbDone: SubmitMaterialButton

    /**
     * Maps each upload request id to the local contentUri, then to the uploaded uri once its
     * callback arrives. LinkedHashMap keeps insertion order, so uploaded images stay in attachment
     * order.
     */
    val pendingUploads = LinkedHashMap<Int, String>()
    val descriptors: MutableList<AttachmentDescriptor> = ArrayList()// 创建话题的附件

    var topic: TopicVO? = null
    var itemDecoration:RecyclerView.ItemDecoration? = null

    /**
     * Backs the image grid. initOldPost replaces this reference, which is why refreshImageList
     * pushes it to the adapter again.
     */
    var attachments: MutableList<AttachmentDTO> = ArrayList()

    /**
     * True only for an existing published post (postId > 0 and addType 2). A draft opened by id
     * loads the same way but is not treated as editing.
     */
    var editingPost = false
    var postId: Long = 0
    var keyboardShown = false
    var displayName9: String? = null
    @Volatile
    var uploadingCount = 0
    /**
     * Set from the first completed upload of a batch and cleared on every submit and every upload
     * failure.
     */
    var firstUploadUri: String? = null
    var imageDialog: BottomDialog? = null
    var linkUrl: String? = null
    var linkTitle: String? = null
    var oldPost: PostsVO? = null
    /**
     * The handler is built on first access through getForumHandler, so network work can be started
     * from any method after construction.
     */
    val handlerLazy: Lazy<ForumHandler> = lazy { DynamicEditActivityMHandlerClosure2x1(this) }
    var draftDialog: BottomDialog? = null
    /**
     * 1 saves a draft and 2 publishes; submit overwrites this value before sendDynamic copies it
     * into the request.
     */
    var addType = 2

    companion object {

        /**
         * Opens the editor for a new published post with no topic.
         */
        fun actionActivity(activity: Activity) {
            val title = activity.getString(R.string.create_format, activity.getString(R.string.dynamic))
            actionActivity(activity, title, 2, 0, null)
        }

        fun actionActivity(activity: Activity, topicVO: TopicVO?) {
            val title = activity.getString(R.string.create_format, activity.getString(R.string.dynamic))
            actionActivity(activity, title, 2, 0, topicVO)
        }

        /**
         * Opens an existing post by id. A draft maps to addType 1, otherwise addType 2, which
         * onCreate then treats as editing.
         */
        fun actionActivity(activity: Activity, id: Long, isDraft: Boolean) {
            val title = activity.getString(R.string.create_format, activity.getString(R.string.dynamic))
            val addType = if (isDraft) 1 else 2
            actionActivity(activity, title, addType, id, null)
        }

        /**
         * Builds the launch intent. postId is added only when positive, so onCreate's default of 0
         * means a new post. The topic travels as Gson JSON and is parsed back in onCreate.
         */
        fun actionActivity(activity: Activity, title: String, addType: Int, id: Long, topicVO: TopicVO?) {
            val intent = Intent(activity, DynamicEditActivity::class.java)
            intent.putExtra("displayName", title)
            intent.putExtra("addType", addType)
            if (id > 0) {
                intent.putExtra("postId", id)
            }
            topicVO?.let {
                intent.putExtra("topicVO", GsonHelper.toJson(it))
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit)
        }

    }

    /**
     * Hides the keyboard on the content field and plays the bottom-exit animation that pairs with
     * the bottom-enter animation used at launch.
     */
    override fun finish() {
        super.finish()
        ViewKeyboardHelper.hideKeyboard(binding.editContent)
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit)
    }

    /**
     * Registered only for new posts. It acts on the first report of a positive keyboard height,
     * then keyboardShown blocks all later reports for the life of the activity.
     */
    val softInputListener = object : KeyboardUtils.OnSoftInputChangedListener {
        override fun onSoftInputChanged(height: Int) {
            if (keyboardShown) {
                return
            }
            if (height > 0) {
                keyboardShown = true
                binding.svContainer.post(DynamicEditTask(this@DynamicEditActivity, 2))
            }
        }
    }

    fun getForumHandler(): ForumHandler {
        return handlerLazy.value
    }

    /**
     * Copies the loaded post into the UI: text, link, images, topic and the forward card. A topic
     * is rebuilt only when topicId is positive, and the forward card is hidden when forwardVO is
     * null. The final task is posted even when oldPost is null.
     */
    internal fun initOldPost() {
        oldPost?.let { post ->
            binding.editContent.setText(post.content)
            linkUrl = post.linkUrl
            linkTitle = post.linkTitle
            mLinkView.bindData(post.linkTitle, post.linkUrl)
            if (CollectionUtils.isNotEmpty(post.attachmentList)) {
                attachments = ForumUtils.getAttachmentList(post.attachmentList).toMutableList()
                refreshImageList()
            }
            val topicId = post.topicId
            if (topicId != null && topicId > 0) {
                topic = TopicVO()
                topic?.id = post.topicId
                topic?.name = post.topicName
            }
            refreshTopicView()
            val forwardVO = post.forwardVO
            if (forwardVO == null) {
                binding.includeForwardContent.layoutForward.visibility = View.GONE
            } else {
                binding.includeForwardContent.tvForwardTitle.text = forwardVO.title
                binding.includeForwardContent.tvForwardType.text = forwardVO.label
                binding.includeForwardContent.tvForwardContent.text = forwardVO.description
                RequestManager.applyPortrait(binding.includeForwardContent.nivForwardPic, forwardVO.imgUrl ?: "")
                binding.includeForwardContent.layoutForward.visibility = View.VISIBLE
            }
        }
        binding.editContent.post(DynamicEditTask(this, 1))
    }

    /**
     * Reads the intent, wires the views and either loads the post or prepares an empty editor.
     * binding must be inflated before anything touches its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDynamicEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init()
        displayName9 = intent.getStringExtra("displayName")
        addType = intent.getIntExtra("addType", 2)
        postId = intent.getLongExtra("postId", 0)
        // Example: postId 12 with addType 2 gives editing mode; postId 12 with addType 1 (draft)
        // gives false.
        editingPost = postId > 0 && addType == 2
        val topicVO = intent.getStringExtra("topicVO")
        // A malformed topic JSON is only logged, and topic stays null.
        topicVO?.let {
            try {
                topic = GsonHelper.fromJson(topicVO, TopicVO::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val navTv = this.findViewById<TextView>(R.id.tv_navigator)
        mTvTitle = requireViewById(R.id.tv_title)
        mSmbDone = requireViewById(R.id.btn_done)
        // The publish button reads the same text idle or disabled; the text depends on whether
        // dynamics need review.
        mSmbDone.updateState(1)
        val needReviewDynamic = GenericDataHelper.isNeedReviewDynamic
        mSmbDone.setIdleText(getString(if (needReviewDynamic) R.string.community_forum_submit_check else R.string.community_forum_publish))
        mSmbDone.setDiasbleText(getString(if (needReviewDynamic) R.string.community_forum_submit_check else R.string.community_forum_publish))
        navTv!!.setOnClickListener(navClickListener)
        mSmbDone.setOnClickListener(navClickListener)

        // Limits the content to 1000 characters.
        binding.editContent.filters = arrayOf(InputFilterUtils.getLengthFilter(this, 1000))

        binding.recyclerView.isNestedScrollingEnabled = false

        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.layoutManager = gridLayoutManager
        // Guards against adding the grid spacing twice, since decorations stack on the
        // RecyclerView.
        if (null == itemDecoration) {
            val dividerWidth = StaticUtils.dpToPixel(4)
            itemDecoration =  GridItemDecoration(dividerWidth, false)
            binding.recyclerView.addItemDecoration(itemDecoration!!)
        }
        // Three columns; each image cell is square at the computed width.
        val width = ForumUtils.getImageViewWidth(this, 3)
        mAdapter = DynamicImageAdapter(attachments, width, width)
        binding.recyclerView.adapter = mAdapter

        mLinkView = LinkView(false)
        binding.llEmbed.addView(mLinkView.getView(layoutInflater, binding.llEmbed))
        mLinkView.setVisibility(false)

        if (!editingPost) {
            KeyboardUtils.registerSoftInputChangedListener(this, softInputListener)
        }

        mProgress = UiProgress(this, this)
        mProgress.attach(binding.flContainer, binding.llContainer)
        // Shows content immediately; the UiProgress callbacks below retry loading the post when
        // that load fails.
        mProgress.loadingSuccess()

        mAdapter.setOnItemClickListener(DynamicEditActivityInitListenerClosure(this))
        binding.tvDynamicPicture.setOnClickListener(clickListener)
        binding.ivKeyboard.setOnClickListener(clickListener)
        binding.tvDynamicLink.setOnClickListener(clickListener)
        binding.includeTopicChoose.llTopicRelevance.setOnClickListener(clickListener)
        binding.includeForwardContent.layoutForward.setOnClickListener(clickListener)
        // 监听键盘变化
        KeyboardChangeListener(this).setKeyBoardListener(ListenerDispatcher(this))

        mTvTitle.text = displayName9
        // Existing posts or drafts load through the handler, while new posts post a
        // DynamicEditTask right away.
        if (postId > 0) {
            getForumHandler().getDynamic(postId)
        } else {
            binding.editContent.post(DynamicEditTask(this, 0))
        }
        refreshTopicView()
    }

    val navClickListener: OAMildClickListener = object : OAMildClickListener() {
        override fun onMildClick(v: View) {
            when (v.id) {
                R.id.tv_navigator -> {
                    onBackPressed()
                }

                // Draft mode offers a send/save choice, editing asks for confirmation first, and a
                // new post is published directly.
                R.id.btn_done -> {
                    when(addType){
                        1 -> {
                            showDraftSendDiglog()
                        }
                        2 -> {
                            if (editingPost) {
                                showEditContentDiglog()
                            } else {
                                submit(2)
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * The dialog is built once and reused. Item ids 2 and 1 match the addType values for publish
     * and draft.
     */
    internal fun showDraftSendDiglog() {
        if(draftDialog == null) {
            val dialogItems: MutableList<BottomDialogItem> = ArrayList()
            dialogItems.add(BottomDialogItem(2, R.string.menu_forum_send))
            dialogItems.add(BottomDialogItem(1, R.string.dialog_save))
            draftDialog = BottomDialog(this, dialogItems, DynamicEditBottomClickListener(this, 0))
        }
        draftDialog!!.show()
    }

    /**
     * Confirmation is routed to DynamicEditExitListener with mode 1; cancel only dismisses.
     */
    internal fun showEditContentDiglog() {
        AlertDialog.Builder(this)
                .setTitle(R.string.prompt_dialog_title)
                .setMessage(R.string.dialog_service_is_edit_content)
                .setNegativeButton(R.string.button_cancel, { dialog, _ -> dialog.dismiss() })
                .setPositiveButton(R.string.button_confirm, DynamicEditExitListener(this, 1))
                .create().show()
    }

    val clickListener: MildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View) {
            when (v.id) {
                R.id.tv_cancel -> {
                    onBackPressed()
                }

                R.id.tv_dynamic_picture -> {
                    KeyboardUtils.hideSoftInput(this@DynamicEditActivity)
                    onImageAddEvent()
                }

                R.id.tv_dynamic_link -> {
                    KeyboardUtils.hideSoftInput(this@DynamicEditActivity)
                    // Pre-fills the dialog with the current link so it can be edited; the result
                    // comes back through onClick.
                    LinkInputDialog(this@DynamicEditActivity, this@DynamicEditActivity, linkUrl, linkTitle).show()
                }

                R.id.iv_keyboard -> {
                    // The icon rotation doubles as the keyboard toggle state: 0 means the keyboard
                    // is meant to be open, so it flips to 180 and hides it. 180 reverses this.
                    if (binding.ivKeyboard.rotation == 0f) {
                        binding.ivKeyboard.rotation = 180f
                        SmileyUtils.hideSoftInput(this@DynamicEditActivity, binding.editContent)
                    } else {
                        binding.ivKeyboard.rotation = 0f
                        binding.editContent.requestFocus()
                        SmileyUtils.showKeyBoard(this@DynamicEditActivity, binding.editContent)
                    }
                }

                R.id.include_topic_choose -> {
                    // The chosen topic comes back in onActivityResult under request code 1001.
                    TopicChooseActivity.actionForResultActivity(this@DynamicEditActivity, 1001)
                }

                R.id.include_forward_content -> {
                    // 前往转发信息所在的模块
                    val targetUrl = oldPost?.forwardVO?.targetUrl
                    // Opens the forwarded item's target only when the old post has a forward URL;
                    // new posts have no oldPost, so nothing happens.
                    targetUrl?.let {
                        Router.open(this@DynamicEditActivity, it)
                    }
                }
            }
        }
    }

    /**
     * 图片点击事件
     */
    fun onImageAddEvent() {
        // Built once and reused; item ids 2 (album) and 0 (camera) are the pos values
        // pickAttachment expects.
        if (null == imageDialog) {
            val dialogItems = mutableListOf<BottomDialogItem>()
            dialogItems.add(BottomDialogItem(2, R.string.picture_album))
            dialogItems.add(BottomDialogItem(0, R.string.picture_camera))
            imageDialog = BottomDialog(this, dialogItems, DynamicEditBottomClickListener(this, 1))
        }
        imageDialog!!.show()
    }

    /**
     * 照相或者从相册获取图片，可选多张
     *
     * @param pos 0-相机，2-选择相册
     */
    fun pickAttachment(pos: Int) {
        // Both sources cap the total at 9 images. Missing permission triggers a request with code
        // 4 (camera) or 2 (storage), and onPermissionGranted maps that code back to the same pos.
        val size = attachments.size
        when (pos) {
            0 -> {
                if (!PermissionUtils.hasPermissionForCamera(this)) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, 4)
                    return
                }
                if (size < 9) {
                    val intent = Intent()
                    intent.setClass(this, ZlCameraActivity::class.java)
                    startActivityForResult(intent, 1)
                } else {
                    ToastManager.showToastShort(this, getString(R.string.forum_attach_picture_num, 9))
                }
            }

            2 -> {
                if (!PermissionUtils.hasPermissionForStorage(this)) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_STORAGE, 2)
                    return
                }
                if (size < 9) {
                    val mIntent = Intent()
                    mIntent.setClass(this, ImageChooserActivity::class.java)
                    val mBundle = Bundle()
                    // Asks the gallery only for the remaining slots; with 4 images attached it
                    // allows 5 more.
                    mBundle.putInt("img_request_num", 9 - size)
                    mIntent.putExtras(mBundle)
                    startActivityForResult(mIntent, 2)
                } else {
                    ToastManager.showToastShort(this, getString(R.string.forum_attach_picture_num, 9))
                }
            }

            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for every request code, including topic
        // selection.
        if (resultCode != RESULT_OK) {
            return
        }
        when(requestCode) {
            1 -> if (data != null) {
                val imagePath = data.getStringExtra("output_path")
                // A camera result without a path still adds an image, with an empty path.
                val path = imagePath ?: ""
                val images = ArrayList<Image>()
                images.add(Image(path))
                addImages(images)
            }

            2 -> if (null != data) {
                val imgPathList = data.getParcelableArrayListExtra<Image>("files")
                val files = imgPathList ?: ArrayList()
                addImages(files)
            }

            // Clears the topic first, so a result without topicVO JSON removes the previously
            // chosen topic.
            1001 -> {
                // 选中话题
                topic = null
                data?.getStringExtra("topicVO")?.takeIf { !TextUtils.isEmpty(it) }?.let {
                    topic = GsonHelper.fromJson(it, TopicVO::class.java)
                }
                refreshTopicView()
            }

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Appends rather than replaces; an empty list changes nothing and does not reveal the grid.
     */
    fun addImages(images: List<Image>) {
        if (images.isEmpty()) {
            return
        }
        images.forEach {
            attachments.add(toAttachmentDTO(it))
        }
        refreshImageList()
        binding.recyclerView.visibility = RecyclerView.VISIBLE
    }

     /**
      * Refreshes the grid and the picture button label, which shows the image count, for example
      * 3, when images exist.
      */
     fun refreshImageList() {
        mAdapter.setList(attachments)
        if (CollectionUtils.isEmpty(attachments)) {
            binding.tvDynamicPicture.setText(R.string.picture)
        } else {
            binding.tvDynamicPicture.text = getString(R.string.picture_num_format, attachments.size)
        }
    }

     /**
      * Resets to the hint state first, then shows "#name" when a topic is set; a topic named
      * Running shows "#Running".
      */
     fun refreshTopicView() {
        binding.includeTopicChoose.tvTopicHint.visibility = View.VISIBLE
        binding.includeTopicChoose.tvTopicName.visibility = View.GONE

        topic?.let { topic ->
            binding.includeTopicChoose.tvTopicHint.visibility = View.GONE
            binding.includeTopicChoose.tvTopicName.visibility = View.VISIBLE
            binding.includeTopicChoose.tvTopicName.text = "#${topic.name}"
        }
    }

    /**
     * Remote images keep their URL in contentUrl, so submit skips uploading them. Local paths go
     * only into contentUri and will be uploaded. A null image yields a DTO with just the IMAGE
     * content type.
     */
    fun toAttachmentDTO(image: Image?): AttachmentDTO {
        val result = AttachmentDTO()
        image?.run {
            val isURL = RegexUtils.isURL(urlPath)
            val fileName = fileName
            if (isURL) {
                result.contentUrl = urlPath
                result.contentUri = uri
            } else {
                result.contentUri = urlPath
            }

            result.fileName = fileName
            AttachmentUtils.setNeedCompress(result, needCompress)
        }
        result.contentType = PostContentType.IMAGE.code
        return result
    }

    /**
     * Only the text is checked; with empty text the screen closes without a prompt even if images
     * or a link were added.
     */
    override fun onBackPressed() {
        if (Utils.isEmpty(binding.editContent.text)) {
            finish()
            return
        }
        AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.dialog_service_addr_give_up_edit)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, DynamicEditExitListener(this, 0))
                .create().show()
    }

    /**
     * Callbacks whose id is not in pendingUploads are dropped, such as those from a batch cleared
     * by onUploadFailed. Example: 3 images, 1 already hosted and 2 local. The loop in submit adds
     * 1 descriptor and sets the count to 2, and the second completion appends 2 more and sends.
     */
    override fun onUploadComplete(request: UploadRequest, response: UploadRestResponse) {
        val id = request.id
        if (!pendingUploads.containsKey(id)) {
            return
        }
        synchronized(this) { uploadingCount-- }
        val url = response.response.uri
        pendingUploads[id] = url
        if (firstUploadUri == null) {
            firstUploadUri = response.response.uri
        }
        if (uploadingCount != 0) {
            return
        }
        // Uploaded images are appended after the already-hosted ones, in the order they were
        // submitted.
        for ((_, value) in pendingUploads) {
            val descriptor = AttachmentDescriptor()
            descriptor.contentType = PostContentType.IMAGE.code
            descriptor.contentUri = value
            descriptors.add(descriptor)
        }
        sendDynamic()
    }

    /**
     * Any single failure aborts the whole batch and resets every piece of upload state, so the
     * next submit starts clean.
     */
    override fun onUploadFailed(request: UploadRequest, errDesc: String) {
        hideProgress()
        pendingUploads.clear()
        descriptors.clear()
        uploadingCount = 0
        firstUploadUri = null
        ToastManager.showToastShort(this, getString(R.string.upload_failed))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Request codes 4 and 2 are the ones pickAttachment uses; after the grant, the same pick is
     * retried.
     */
    override fun onPermissionGranted(requestCode: Int) {
        when (requestCode) {
            4 -> pickAttachment(0)
            2 -> pickAttachment(2)
            else -> {
            }
        }
    }

    override fun onPermissionDenied(requestCode: Int) {
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode)
    }

    /**
     * Link dialog callback. Both values may be null and are stored as-is for sendDynamic.
     */
    override fun onClick(linkUrl: String?, title: String?) {
        this.linkUrl = linkUrl
        this.linkTitle = title
        mLinkView.bindData(title, linkUrl)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageDeleteEvent(event: DeleteImageEvent?) {
        if (event == null) {
            return
        }
        val imgPathList = if (event.getImages() == null) ArrayList<Image>() else event.getImages()
        val size = imgPathList.size
        attachments.clear()
        if (size > 0) {
            binding.recyclerView.visibility = RecyclerView.VISIBLE
            imgPathList.forEach {
                attachments.add(toAttachmentDTO(it))
            }
            refreshImageList()
        } else
            binding.recyclerView.visibility = RecyclerView.GONE
    }

    /**
     * The auth check runs first, and failure stops silently. Empty text blocks publishing (addType
     * 2) but not saving a draft (addType 1). Without attachments the post is sent at once;
     * otherwise sending waits for uploads unless none are needed.
     */
    fun submit(currentAddType: Int) {
        if (!AccessController.verify(this, Access.AUTH)) {
            return
        }
        addType = currentAddType
        var noAttachment = true
        if (addType == 2) {
            var isInputNull = false
            if (TextUtils.isEmpty(binding.editContent.text)) {
                // 警告无内容
                isInputNull = true
                val title = getString(R.string.toast_input_null_content)
                AlertDialog.Builder(this)
                        .setMessage(title)
                        .setNegativeButton(R.string.known, null)
                        .setCancelable(true)
                        .show()
            }
            if (isInputNull) {
                return
            }
        }
        if (!CollectionUtils.isEmpty(attachments)) {
            showProgress(getString(R.string.uploading))
            descriptors.clear()
            firstUploadUri = null
            uploadingCount = 0
            pendingUploads.clear()
            var existUriCount = 0
            for (attachment in attachments) {
                // The random id ties each upload callback back to its entry in pendingUploads.
                val id = UUID.randomUUID().hashCode()
                if (!Utils.isEmpty(attachment.contentUrl)) {
                    existUriCount++
                    val descriptor = AttachmentDescriptor()
                    descriptor.contentType = PostContentType.IMAGE.code
                    descriptor.contentUri = attachment.contentUri
                    descriptors.add(descriptor)
                } else {
                    uploadingCount++
                    pendingUploads[id] = attachment.contentUri
                    val request = UploadRequest(this, attachment.contentUri, this)
                    request.setNeedCompress(AttachmentUtils.isNeedCompress(attachment))
                    request.id = id
                    request.call()
                }
                if (existUriCount == attachments.size) {
                    break
                }
            }
            // all attachments were already uploaded, so no upload callback will send the post
            noAttachment = existUriCount == attachments.size
        }
        if (noAttachment) {
            sendDynamic()
        }
    }

    /**
     * A null oldPost id creates a new post; otherwise the old post is updated. The topic id is
     * cleared first, so no topic means topicId stays null. Images come from descriptors, which
     * submit and the upload callbacks fill.
     */
    fun sendDynamic() {
        val dto = AddOrUpdateDynamicDTO()
        dto.communityId = CommunityHelper.getCommunityId()
        dto.appId = GenericDataHelper.appId
        dto.createOrgId = GenericDataHelper.getCurrentOrgId()
        dto.id = oldPost?.id
        dto.content = binding.editContent.text.toString()
        dto.addType = addType
        dto.appId = GenericDataHelper.appId
        dto.topicId = null
        dto.imgList = ForumUtils.getImageUrl(descriptors)
        dto.linkTitle = linkTitle
        dto.linkUrl = linkUrl
        topic?.let {
            dto.topicId = it.id
        }
        getForumHandler().addOrUpdateDynamic(dto)
    }

    /**
     * Both network and general errors retry loading the post by postId.
     */
    override fun todoAfterNetworkBlocked() {
        getForumHandler().getDynamic(postId)
    }

    override fun todoAfterError() {
        getForumHandler().getDynamic(postId)
    }

    override fun todoAfterEmpty() {}

}
