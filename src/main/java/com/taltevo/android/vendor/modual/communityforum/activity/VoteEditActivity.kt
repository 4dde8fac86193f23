/*
 * Screen for creating or editing a forum vote: it gathers a title, content, options, deadline,
 * status, link, topic and several toggles, checks them, uploads any local option images and then
 * hands an AddOrUpdateVoteDTO to the lazily created handler. onCreate reads the launch extras
 * (display name, addType, postId, topic JSON) and builds the form, and a positive postId makes it
 * ask the handler for the existing vote. The done button leads to submit(), which starts one
 * UploadRequest per local image and counts them in pendingUploads. onUploadComplete counts them
 * back down and calls saveVote() once the count reaches zero, while onUploadFailed drops the whole
 * batch. uploadItems, voteItems and pendingUploads are the state shared along this path.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.base.OnRequest
import com.taltevo.android.base.OnRequest.OnRequestListener
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.ActivityVoteEditBinding
import com.taltevo.android.developer.ELog
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener
import com.taltevo.android.gallery.ImageChooserActivity
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog
import com.taltevo.android.oa.base.OAMildClickListener
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.oa.base.utils.InputFilterUtils
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.modual.communityforum.dialog.LinkInputDialog
import com.taltevo.android.vendor.modual.communityforum.utils.GenericDataHelper
import com.taltevo.android.vendor.modual.communityforum.utils.KeyboardUtils
import com.taltevo.android.vendor.modual.communityforum.view.EditerVote
import com.taltevo.android.volley.vendor.UploadRequest
import com.taltevo.android.volley.vendor.UploadRestCallback
import com.taltevo.android.volley.vendor.response.UploadRestResponse
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.forum.dto.AddOrUpdateVoteDTO
import com.taltevo.customsp.rest.forum.dto.VoteItemDTO
import com.taltevo.customsp.rest.forum.enums.VoteStatusEnum
import com.taltevo.customsp.rest.forum.vo.TopicVO
import com.taltevo.customsp.rest.forum.vo.VoteVO
import com.taltevo.rest.app.AppConstants
import com.gyf.immersionbar.ImmersionBar
import ui.view.ViewKeyboardHelper
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * OnRequest lets EditerVote route its camera and gallery intents through onRequest,
 * UploadRestCallback receives image upload results, and UiProgress.Callback supplies the retry
 * hooks for loading an existing vote.
 */
class VoteEditActivity : BaseFragmentActivity(), OnRequest, UploadRestCallback, AppConstants, PermissionUtils.PermissionListener, UiProgress.Callback {


    internal lateinit var binding: ActivityVoteEditBinding
    /**
     * Text for the title bar, read from the "displayName" extra in onCreate.
     */
    private var displayName11: String? = null
    /**
     * Set by onRequest and used for exactly one later activity result (any code other than 1001
     * that carries data), then cleared.
     */
    private var requestListener: OnRequestListener? = null
    /**
     * Number of started image uploads that have not completed yet. saveVote runs only when it
     * returns to zero, and onUploadFailed resets it.
     */
    internal var pendingUploads = 0
    private lateinit var editerVote: EditerVote
    internal lateinit var progress: UiProgress
    private var voteStateDialog: BottomDialog? = null
    /**
     * A positive value marks an existing post whose vote is fetched in onCreate and by the retry
     * hooks. The default 0 means a new vote.
     */
    private var postId: Long = 0
    /**
     * True only when postId > 0 and addType == 2. It hides the option editor, toggles and repeat
     * interval, skips option validation, and makes saveVote leave out items, selection type,
     * anonymity, link URL and repeat settings.
     */
    internal var editMode = false
    internal var linkUrl: String? = null
    internal var linkTitle: String? = null
    /**
     * Maps the random request id to its vote item. LinkedHashMap keeps insertion order, so
     * rebuilding voteItems from it after uploads preserves the order returned by getVoteItems().
     */
    private val uploadItems = LinkedHashMap<Int, VoteItemDTO>()
    private var voteItems: MutableList<VoteItemDTO> = mutableListOf()
    /**
     * Defaults to 2 and is 1 when launched with isResponse. On the done button, 1 opens the
     * send/save sheet and 2 submits, or asks for confirmation first in edit mode. submit()
     * overwrites it with its argument.
     */
    internal var addType = 2
    /**
     * Holds the chosen deadline and seeds the time picker. It starts at the activity's creation
     * time and is moved to an existing vote's endTime in initOldPost.
     */
    internal val calendar = Calendar.getInstance()
    @JvmField
    internal var status: Int? = VoteStatusEnum.NORMAL.status
    /**
     * Index 0, 1 and 2 are the suspended, ongoing and ended labels. initOldPost indexes this array
     * by the vote's voteStatus, and the status sheet shows them under item ids 4, 2 and 3.
     */
    private var statusLabels = arrayOf(
        ModuleApplication.getContext()
            .getString(R.string.form_suspended),
        ModuleApplication.getContext()
            .getString(R.string.form_ongoing),
        ModuleApplication.getContext()
            .getString(R.string.form_end)
    )
    /**
     * Stays null until a deadline is chosen or loaded. Non-draft submits require it and require it
     * to be in the future.
     */
    internal var endTime: Date? = null
    internal var vote: VoteVO? = null
    private var topic: TopicVO? = null
    private var draftDialog: BottomDialog? = null

    /**
     * Created on the first getHandler() call and bound to this activity, so no handler exists
     * until a load or save is needed.
     */
    private val handlerLazy = lazy {
        VoteEditActivityMHandlerClosure2x1(this@VoteEditActivity)
    }

    /**
     * One listener serves both the navigator (treated as back) and the done button.
     */
    private val doneClickListener: OAMildClickListener = object : OAMildClickListener() {
        override fun onMildClick(view: View) {
            if (view.id == R.id.tv_navigator) {
                onBackPressed()
            } else if (view.id == R.id.btn_done) {
                when (addType) {
                    1 -> showDraftSendDialog()
                    2 -> {
                        // 编辑帖子时，需要提示用户
                        if (editMode) {
                            showEditContentDiglog()
                        } else {
                            submit(2)
                        }
                    }
                }
            }

        }
    }


    /**
     * Copies `vote` into the form when it is non-null. Status text is set only when voteStatus is
     * a valid index into statusLabels, and the deadline goes into both endTime and calendar so the
     * picker opens on it. A topic is built only for topicId > 0, otherwise any topic from the
     * launch intent stays. The topic row is then refreshed, and PostLayoutRunnable with mode 0 is
     * queued on the title view.
     */
    internal fun initOldPost() {
        vote?.let {
            binding.editTitle.setText(it.title)
            binding.editContent.setText(it.content)

            // 投票状态
            if (it.voteStatus != null && it.voteStatus.toInt() >= 0 && it.voteStatus.toInt() < statusLabels.size) {
                binding.llVoteStatus.tvContent.text = statusLabels[it.voteStatus.toInt()]
            }

            it.endTime?.let { time ->
                endTime = time
                calendar.time = time
                binding.llDatePicker.tvContent.text = DateUtils.changeDate2String5(endTime)
            }

            linkUrl = it.linkUrl
            linkTitle = it.linkTitle
            binding.tvLinkTitle.text = linkTitle

            // 话题
            it.topicId?.run {
                if (it.topicId > 0) {
                    topic = TopicVO().also { vo ->
                        vo.id = it.topicId
                    }
                    topic?.name = it.topicName
                }
            }
            updateTopicUi()
        }
        // The runnable is posted even when vote is null, so its work does not depend on the data
        // having loaded.
        binding.editTitle.post(PostLayoutRunnable(this, 0))
    }

    /**
     * Handles the form rows. The topic row starts TopicChooseActivity with request code 1001,
     * whose result onActivityResult handles separately from listener-routed results.
     */
    private val clickListener: MildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View) {
            when (v.id) {

                R.id.tv_cancel -> onBackPressed()
                R.id.ll_date_picker -> showTimePickerDialog()
                R.id.ll_link -> showLinkInputDialog()
                R.id.ll_vote_status -> showVoteStateDialog()
                R.id.include_topic_choose -> {
                    TopicChooseActivity.actionForResultActivity(
                        this@VoteEditActivity,
                        1001
                    )
                }
            }
        }
    }

    /**
     * 编辑内容提示框
     */
    internal fun showEditContentDiglog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.prompt_dialog_title)
            .setMessage(R.string.dialog_service_is_edit_content)
            .setNegativeButton(R.string.button_cancel, { dialog, _ -> dialog.dismiss() })
            .setPositiveButton(R.string.button_confirm, ConfirmClickListener(this, 1))
            .create()
        dialog.show()
    }

    /**
     * The sheet is built on first use and reused afterwards. Its item ids 2 (send) and 1 (save) go
     * to DialogItemSelectListener with code 1.
     */
    internal fun showDraftSendDialog() {
        if (draftDialog == null) {
            val items: MutableList<BottomDialogItem> = ArrayList()
            items.add(
                BottomDialogItem(
                    2,
                    R.string.menu_forum_send
                )
            )
            items.add(
                BottomDialogItem(
                    1,
                    R.string.dialog_save
                )
            )
            draftDialog = BottomDialog(
                this,
                items,
                DialogItemSelectListener(this, 1)
            )
        }
        draftDialog!!.show()
    }


    /**
     * 选择链接
     */
    internal fun showLinkInputDialog() {
        // The keyboard is hidden first. The dialog is opened with the current linkUrl and
        // linkTitle so that an existing link is shown for editing.
        KeyboardUtils.hideSoftInput(this)
        val dialog = LinkInputDialog(this, VoteEditActivityShowLinkInputDialogDialogClosure(this), linkUrl, linkTitle)
        dialog.show()

    }

    /**
     * 选择截至时间
     */
    internal fun showTimePickerDialog() {
        val dialog = TimePickerDialog(
            this,
            TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM
        )
        dialog.setTimePickerDialogCallback(VoteEditActivityShowTimePickerDialogClosure(this))
        dialog.setInitialPickerTime(calendar.timeInMillis)
        dialog.show(this)
        dialog.showClear(false)
    }

    /**
     * 更新链接ui
     */
    internal fun updateLinkUI() {
        binding.tvLinkTitle.text = linkTitle
    }

    /**
     * 选择投票的状态
     */
    internal fun showVoteStateDialog() {
        if (voteStateDialog == null) {
            val items: MutableList<BottomDialogItem> = java.util.ArrayList()
            items.add(BottomDialogItem(4, statusLabels[0]))
            items.add(BottomDialogItem(2, statusLabels[1]))
            items.add(BottomDialogItem(3, statusLabels[2]))
            voteStateDialog = BottomDialog(
                this,
                items,
                DialogItemSelectListener(this, 0)
            )
        }
        voteStateDialog?.show()
    }

    private fun showMessageDialog(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setNegativeButton(R.string.known, null)
            .setCancelable(true)
            .show()
    }

    /**
     * Every handler access goes through here so the lazy instance is created only once.
     */
    private fun getHandler(): VoteEditActivityMHandlerClosure2x1 {
        return handlerLazy.value
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVoteEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()

        displayName11 = intent.getStringExtra("displayName")
        addType = intent.getIntExtra("addType", 2)
        postId = intent.getLongExtra("postId", 0)
        // Edit mode needs both a positive post id and addType 2, so a reply launch (addType 1)
        // with a post id is not edit mode.
        editMode = postId > 0 && addType == 2
        val json = intent.getStringExtra("topicVO")
        if (json != null) {
            // Malformed topic JSON is only logged, and topic stays null.
            try {
                topic = GsonHelper.fromJson(json, TopicVO::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.includeTitleBar.btnDone.updateState(1)
        // When votes need review, the button reads "submit for check" instead of "publish" in both
        // its idle and disabled states.
        val needgView = GenericDataHelper.isNeedReviewVote

        binding.includeTitleBar.btnDone
            .setIdleText(getString(if (needgView) R.string.community_forum_submit_check else R.string.community_forum_publish))
        binding.includeTitleBar.btnDone
            .setDiasbleText(getString(if (needgView) R.string.community_forum_submit_check else R.string.community_forum_publish))
        binding.includeTitleBar.tvNavigator.setOnClickListener(doneClickListener)
        binding.includeTitleBar.btnDone.setOnClickListener(doneClickListener)
        // EditerVote(99) renders the option editor into llContent and sends its intent requests
        // back to this activity's onRequest.
        editerVote = EditerVote(99)
        editerVote.setOnEditViewRequest(this)
        binding.llContent.removeAllViews()
        val view = editerVote.getView(layoutInflater, binding.llContent)
        binding.llContent.addView(view)
        binding.llDatePicker.tvTitle.text = getString(R.string.forum_post_due_date)
        binding.llVoteStatus.tvTitle.text = getString(R.string.voting_status)
        binding.llVoteToggle.llMultiChoice.editerCheckboxName
            .text = getString(R.string.forum_post_support_multi_choice)
        binding.llVoteToggle.llAnonymityPoll.editerCheckboxName
            .text = getString(R.string.forum_post_as_anonymous_user)
        binding.llShareWx.editerCheckboxName
            .text = getString(R.string.form_share_vote_in_wechat)
        binding.llMultipleVote.editerCheckboxName
            .text = getString(R.string.repeat_voting)

        // In edit mode the options, toggles and repeat interval cannot be changed, and the status
        // row becomes visible instead.
        if (editMode) {
            binding.llContent.visibility = View.GONE
            binding.llVoteToggle.root.visibility = View.GONE
            binding.llRepeatPollingInterval.visibility = View.GONE
            binding.llVoteStatus.root.visibility = View.VISIBLE
        }
        // Title input is limited to 32 and content to 1000 via the shared length filter.
        binding.editTitle.filters =
            arrayOf<InputFilter>(InputFilterUtils.getLengthFilter(this@VoteEditActivity, 32))
        binding.editContent.filters =
            arrayOf<InputFilter>(InputFilterUtils.getLengthFilter(this@VoteEditActivity, 1000))
        progress = UiProgress(this, this)
        progress.attach(binding.flContainer, binding.svContainer)
        // Loading is marked successful at once, so a new vote shows its form without waiting for
        // any request.
        progress.loadingSuccess()
        binding.llDatePicker.root.setOnClickListener(clickListener)
        binding.llLink.setOnClickListener(clickListener)
        binding.llVoteStatus.root.setOnClickListener(clickListener)
        binding.includeTopicChoose.llTopicRelevance.setOnClickListener(clickListener)
        binding.llMultipleVote.editerCheckboxView.setOnCheckedChangeListener(
            SwitchCheckedChangeListener(this)
        )
        binding.includeTitleBar.tvTitle.text = displayName11

        if (postId > 0) { // 通过网络获取数据
            getHandler().getVote(postId)
        } else {
            // For a new vote nothing is fetched, and PostLayoutRunnable runs with mode 1 instead
            // of the mode 0 used after loading.
            binding.editTitle.post(PostLayoutRunnable(this, 1))
        }
        updateTopicUi()
    }

    /**
     * 提交
     */
    fun submit(addType: Int) {
        this.addType = addType
        if (!AccessController.verify(this, Access.AUTH)) {
            return
        }
        // 草稿箱不做非空判断
        if (this.addType != 1) {
            var verify = true
            if (TextUtils.isEmpty(binding.editTitle.text.toString().trim())) {
                verify = false
                showMessageDialog(getString(R.string.please_input_title_tip))
            } else if (!editMode && !editerVote.checkValid()) {
                verify = false
            } else if (endTime == null) { // 截至日期
                verify = false
                showMessageDialog(getString(R.string.post_set_deadline_for_voting))
            } else if (endTime!!.time <= System.currentTimeMillis()) {
                verify = false
                ToastManager.show(
                    this,
                    getString(R.string.post_deadline_must_later_current)
                )
            } else if (binding.llVoteTime.root.isVisible) {
                val interval = binding.llVoteTime.editRepeatPollingInterval.text.toString().trim()
                if (TextUtils.isEmpty(interval) || interval.toInt() <= 0) {
                    verify = false
                    ToastManager.show(this, getString(R.string.community_forum_repeat_voting_tip))
                }
            }
            if (!verify) {
                return
            }
        }
        ELog.d(TAG, "embedTransaction")
        // Each option gets a fresh random id in uploadItems. A non-empty URL not starting with
        // "http" (case-insensitive) is treated as a local image and uploaded, with the compress
        // flag taken from the editor item at the same index. For example, three options with one
        // local image give pendingUploads 1, and saving waits for onUploadComplete.
        voteItems = editerVote.getVoteItems()
        val voteItemSize = voteItems.size
        uploadItems.clear()
        for (i in 0 until voteItemSize) {
            val voteItem = voteItems[i]
            val id = UUID.randomUUID().hashCode()
            uploadItems[id] = voteItem
            if (!Utils.isNullString(voteItem.url)) {
                if (!voteItem.url.lowercase().startsWith("http")) {
                    pendingUploads++
                    showProgress(getString(R.string.uploading))
                    val request =
                        UploadRequest(this, voteItem.url, this)
                    request.id = id
                    request.setNeedCompress(editerVote.editVoteItems[i].needCompress)
                    request.call()
                }
            }
        }
        // With no local images, saving happens immediately in this call.
        if (pendingUploads == 0) {
            saveVote()
        }
    }

    /**
     * 保存并发送投票
     */
    private fun saveVote() {
        val selectType = if (binding.llVoteToggle.llMultiChoice.editerCheckboxView.isChecked) 2 else 1
        val isAnonymous = if (binding.llVoteToggle.llAnonymityPoll.editerCheckboxView.isChecked) 1 else 0
        val isShareWx = if (binding.llShareWx.editerCheckboxView.isChecked) 1 else 0
        val addOrUpdateVoteCommand = AddOrUpdateVoteDTO()
        addOrUpdateVoteCommand.title =
            binding.editTitle.text.toString().trim()
        addOrUpdateVoteCommand.content =
            binding.editContent.text.toString().trim()
        addOrUpdateVoteCommand.communityId = GenericDataHelper.getCurrentCommunityId()
        addOrUpdateVoteCommand.createOrgId = GenericDataHelper.getCurrentOrgId()
        addOrUpdateVoteCommand.id = vote?.id
        addOrUpdateVoteCommand.appId = GenericDataHelper.appId
        addOrUpdateVoteCommand.addType = addType
        addOrUpdateVoteCommand.isWechatVote = isShareWx
        addOrUpdateVoteCommand.endTime = endTime?.time
        addOrUpdateVoteCommand.linkTitle = linkTitle
        addOrUpdateVoteCommand.status = status
        if (!editMode) { // 编辑帖子时，禁止编辑
            addOrUpdateVoteCommand.setItemList(voteItems)
            addOrUpdateVoteCommand.selectType = selectType
            addOrUpdateVoteCommand.isAnonymous = isAnonymous
            addOrUpdateVoteCommand.linkUrl = linkUrl

            if (binding.llMultipleVote.editerCheckboxView.isChecked) {
                addOrUpdateVoteCommand.isRepeat = 1
                val time = binding.llVoteTime.editRepeatPollingInterval.text.toString().trim()
                // An empty interval falls back to a repeat limit of 1 day.
                val limit = if(!TextUtils.isEmpty(time)) time.toInt() else 1
                addOrUpdateVoteCommand.repeatDayLimit = limit

            } else {
                addOrUpdateVoteCommand.isRepeat = 0
            }
        }
        // The topic id is set only when a topic is chosen. Clearing it in onActivityResult leaves
        // the field unset.
        topic?.run {
            addOrUpdateVoteCommand.setTopicId(id)
        }
        getHandler().addOrUpdateVote(addOrUpdateVoteCommand)
    }

    /**
     * Hides the keyboard and plays the exit animation that pairs with the bottom-enter animation
     * used in actionActivity.
     */
    override fun finish() {
        super.finish()
        ViewKeyboardHelper.hideSoftInput(binding.editContent)
        overridePendingTransition(
            R.anim.activity_close_enter,
            R.anim.activity_bottom_exit
        )
    }


    /**
     * Stores the caller's listener, then checks permissions. A camera capture without camera
     * permission asks for it under code 4, and the ImageChooserActivity without storage permission
     * asks for it under code 2. In both cases it returns without starting the intent, and every
     * other intent is started for a result.
     */
    override fun onRequest(listener: OnRequestListener, intent: Intent, requestCode: Int) {
        requestListener = listener
        if (MediaStore.ACTION_IMAGE_CAPTURE == intent.action) { //camera
            if (!PermissionUtils.hasPermissionForCamera(this)) {
                PermissionUtils.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    4
                )
                return
            }
        }
        if (null != intent.component && !Utils.isNullString(intent.component!!.className)) {
            if (intent.component!!.className == ImageChooserActivity::class.java.name&& !PermissionUtils.hasPermissionForStorage(
                    this
                )
            ) { //ImageChooser
                PermissionUtils.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    2
                )
                return
            }
        }

        startActivityForResult(intent, requestCode)
    }

    /**
     * Resets the row to the hint first, then shows "#name" only when a topic exists, so a null
     * topic always ends on the hint.
     */
    private fun updateTopicUi() {
        binding.includeTopicChoose.tvTopicHint.visibility = View.VISIBLE
        binding.includeTopicChoose.tvTopicName.visibility = View.GONE
        topic?.run {
            binding.includeTopicChoose.tvTopicHint.visibility = View.GONE
            binding.includeTopicChoose.tvTopicName.visibility = View.VISIBLE
            binding.includeTopicChoose.tvTopicName.text = "#$name"
        }
    }

    /**
     * Results that are not RESULT_OK are ignored entirely, and requestListener stays set. Code
     * 1001 clears the topic and replaces it only if the returned JSON is non-empty, so an empty
     * result removes the chosen topic.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (requestCode == 1001) {
            topic = null
            data?.run {
                val json = getStringExtra("topicVO")
                if (!TextUtils.isEmpty(json)) {
                    topic = GsonHelper.fromJson(json, TopicVO::class.java)
                }
            }
            updateTopicUi()
        } else if (null != requestListener && null != data) {
            requestListener!!.onActivityResult(requestCode, resultCode, data)
            requestListener = null
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // When PermissionUtils consumes the result it returns true, and super is skipped.
        if (PermissionUtils.onRequestPermissionResult(
                requestCode,
                permissions,
                grantResults,
                this
            )
        ) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionGranted(requestCode: Int) {}
    /**
     * A denial shows PermissionUtils' permission dialog, labelled with the app name, for the same
     * request code.
     */
    override fun onPermissionDenied(requestCode: Int) {
        PermissionUtils.showPermissionDialog(
            R.string.flavor_app_name,
            this,
            requestCode
        )
    }


    /**
     * Only title and content are checked. If both are blank the screen closes at once, even when
     * options or a deadline were set. Otherwise a confirm dialog goes to ConfirmClickListener with
     * code 0.
     */
    override fun onBackPressed() {
        val title = binding.editTitle.text.toString().trim()
        val content = binding.editContent.text.toString().trim()
        if (Utils.isNullString(title) && Utils.isNullString(content)) {
            finish()
        } else {
            val dialog = AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.dialog_service_addr_give_up_edit)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, ConfirmClickListener(this,0))
                .create()
            dialog.show()
        }
    }


    /**
     * Ids not in uploadItems, for example after a failure cleared the map, are ignored. A known id
     * decrements the counter under the activity's lock and copies the returned uri and url into
     * its item. At zero, voteItems is rebuilt from the map in original order, including items that
     * needed no upload, and the vote is saved.
     */
    override fun onUploadComplete(request: UploadRequest, response: UploadRestResponse) {
        val id = request.id
        if (uploadItems.containsKey(id)) {
            synchronized(this@VoteEditActivity) { pendingUploads-- }
            val voteDTO = uploadItems[id]
            if (null != voteDTO) {
                voteDTO.uri = response.response.uri
            }
            if (null != voteDTO) {
                voteDTO.url = response.response.url
            }
            if (pendingUploads == 0) {

                voteItems.clear()
                for ((_, value) in uploadItems) {
                    voteItems.add(value)
                }
                hideProgress()
                saveVote()
            }
        }
    }

    /**
     * An empty result needs no follow-up here.
     */
    override fun todoAfterEmpty() {
    }

    /**
     * A blocked network retries loading the same post.
     */
    override fun todoAfterNetworkBlocked() {
        getHandler().getVote(postId)
    }

    override fun todoAfterError() {
        getHandler().getVote(postId)
    }

    /**
     * Drops the whole batch: later completions find no ids and saveVote is not reached, so the
     * user must submit again.
     */
    override fun onUploadFailed(request: UploadRequest, errDesc: String) {
        hideProgress()
        uploadItems.clear()
        pendingUploads = 0
        ToastManager.showToastShort(this, getString(R.string.upload_failed))
    }

    companion object {
        private val TAG = VoteEditActivity::class.java.name

        /**
         * A new vote: addType 2, no post id, no topic, and a "create vote" title.
         */
        fun actionActivity(activity: Activity) {
            var displayName: String =
                activity.getString(R.string.create_format, activity.getString(R.string.vote))
            actionActivity(activity, displayName, 2, 0L, null)
        }

        fun actionActivity(activity: Activity, topic: TopicVO?) {
            var displayName: String =
                activity.getString(R.string.create_format, activity.getString(R.string.vote))
            actionActivity(activity, displayName, 2, 0L, topic)
        }

        /**
         * postId is stored only when positive, so onCreate's default of 0 means new. A topic is
         * passed as JSON and parsed again in onCreate.
         */
        fun actionActivity(activity: Activity, displayName: String, addType: Int, postId: Long, topic: TopicVO?) {
            val intent = Intent(activity, VoteEditActivity::class.java)
            intent.putExtra("displayName", displayName)
            intent.putExtra("addType", addType)
            if (postId > 0) {
                intent.putExtra("postId", postId)
            }
            topic?.run {
                intent.putExtra("topicVO", GsonHelper.toJson(this))
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.activity_bottom_enter,
                R.anim.activity_open_exit
            )
        }

        /**
         * isResponse selects addType 1, so the done button then offers the send/save sheet instead
         * of submitting directly.
         */
        fun actionActivity(activity: Activity, postId: Long, isResponse: Boolean) {
            var displayName: String =
                activity.getString(R.string.create_format, activity.getString(R.string.vote))
            actionActivity(
                activity, displayName, if (isResponse) 1 else 2,
                postId, null
            )
        }
    }
}
