/*
 * Lets the user fire one workflow button on a flow case and sends the choice to the server as a
 * FlowFireButtonCommand. The FlowCaseFireBean passed in the intent drives the whole screen:
 * onCreate reads its flags to show the handler, branch, reject-node and text areas, and may submit
 * at once when none of them is needed. Pickers report back through onActivityResult into shared
 * fields such as nextNodeId, nodeLevel, entitySelList and selectedContact. Each such change, each
 * text edit and each upload calls invalidateOptionsMenu, and onNavigationBarAttached computes the
 * confirm item's enabled state from those same fields. Three REST requests use this activity as
 * their callback and are told apart by request id: the ahead-node list, the archive-contact lookup
 * and the fire-button call, whose reply or error decides whether the screen closes.
 */
package com.taltevo.android.vendor.modual.workflow

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged

import app.expression.callbacks.ActivityResultDispatcher

import com.taltevo.android.R
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivityTaskManagmentFirebuttonBinding
import com.taltevo.android.developer.DialogItemClickListener
import com.taltevo.android.modual.form.ui.usefulexpressions.SelectUsefulExpressionsPanelFragment
import com.taltevo.android.oa.contacts.bean.OAContactsSelected
import com.taltevo.android.oa.contacts.utils.ListUtils
import com.taltevo.android.rest.org.FindArchivesContactRequest
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog
import com.taltevo.android.sdk.widget.upload.FileUploadView
import com.taltevo.android.sdk.widget.upload.ImageUploadView
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.ValidatorUtil
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder
import com.taltevo.android.vendor.modual.workflow.fragment.ChooseAheadFlowNodeFragment
import com.taltevo.android.vendor.modual.workflow.module.FlowCaseFireBean
import com.taltevo.android.vendor.modual.workflow.rest.FireButtonRequest
import com.taltevo.android.vendor.modual.workflow.rest.ListAheadFlowNodesRequest
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.corebase.rest.flow.FlowFireButtonRestResponse
import com.taltevo.corebase.rest.flow.FlowListAheadFlowNodesRestResponse
import com.taltevo.customsp.rest.forum.AttachmentDTO
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.contentserver.UploadFileInfo
import com.taltevo.rest.flow.FlowAttachments
import com.taltevo.rest.flow.FlowEntitySel
import com.taltevo.rest.flow.FlowEntityType
import com.taltevo.rest.flow.FlowFireButtonCommand
import com.taltevo.rest.flow.FlowNodeDTO
import com.taltevo.rest.flow.FlowNodeRejectType
import com.taltevo.rest.flow.FlowStepType
import com.taltevo.rest.flow.ListAheadFlowNodesCommand
import com.taltevo.rest.neworganization.FindArchivesContactCommand
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse

import org.apache.commons.collections4.CollectionUtils

/**
 * Acts as the RestCallback for every request it starts, telling them apart by the id set on each
 * request before it is executed.
 */
class FireButtonActivity : BaseFragmentActivity(), RestCallback {
    lateinit var viewBinding: ActivityTaskManagmentFirebuttonBinding
    /**
     * Passed unchanged to the next-handler picker for approve steps.
     */
    @JvmField
    var nextSectionName: String? = null
    /**
     * Starts true and is recomputed only for reject steps in onCreate, so it only matters inside
     * REJECT_STEP branches.
     */
    private var needSelectNode = true
    /**
     * Shared by the branch choice and the reject-node choice: both result handlers and the
     * ahead-node reply write it, and submitFireButton sends it as the command's nextNodeId. Null
     * means nothing has been chosen yet.
     */
    private var nextNodeId: Long? = null // 下一个节点Id
    private var nodeLevel: Int = 0 // 下一个节点level
    private var nodeName: String? = null // 下一个节点name
    /**
     * Filled by the ahead-node reply; while it is null or empty, the reject picker is given the
     * case bean instead of this list.
     */
    private var aheadFlowNodes: List<FlowNodeDTO>? = null
    private var title: String? = null
    /**
     * Default character cap; onCreate lowers it to 100 for suspend steps before the counter and
     * the length filter read it.
     */
    private var maxInputLength = 500

    //图片
    private lateinit var imageUploadView: ImageUploadView
    //附件
    private lateinit var fileUploadView: FileUploadView

    /**
     * 任务走转协
     */
    @JvmField
    var selectedContact: OAContactsSelected? = null
    /**
     * Cached from the archive-contact reply; once it is non-null, later taps on the handler row
     * for a transfer step open the selection dialog directly instead of querying again.
     */
    @JvmField
    var detailId: Long? = null

    /**
     * Read from the launching intent on first access; if the extra is missing, an empty
     * FlowCaseFireBean is used, so its flags fall back to that class's defaults.
     */
    val flowCaseFireBean: FlowCaseFireBean by lazy {
        intent?.extras?.getSerializable(KEY_FLOW_CASE_FIRE_BEAN) as FlowCaseFireBean? ?: FlowCaseFireBean()
    }

    /**
     * 任务转协实结果
     */
    @JvmField
    val entitySelList = ArrayList<FlowEntitySel>()

    /**
     * One click handler shared by the handler row, the branch row, the reject row and the
     * useful-expressions link, dispatching on the clicked view id.
     */
    private val mildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View) {

            when (v.id) {
                R.id.handler_container -> {
                    // What the handler row does depends on the step type; for any other step type
                    // a tap does nothing.
                    when (flowCaseFireBean.flowStepType) {
                        // Results of this launch go to the ActivityResultDispatcher registered
                        // below, not to onActivityResult; the literal 0 is passed through as
                        // given.
                        FlowStepType.APPROVE_STEP -> {
                            // 选择下一节点处理人
                            activityResultLauncher.launch(NextSectionHandllerActivity.newIntent(
                                this@FireButtonActivity,
                                flowCaseFireBean.buttonId,
                                flowCaseFireBean.flowCaseId,
                                flowCaseFireBean.flowUserType,
                                0,
                                nextSectionName))
                        }
                        FlowStepType.TRANSFER_STEP -> {
                            // 任务转协
                            if (detailId == null) {
                                // The first tap on a transfer step only asks the server for the
                                // current user's archive record in the case's organization. The
                                // reply stores detailId and then opens the dialog.
                                val request = FindArchivesContactRequest(this@FireButtonActivity, FindArchivesContactCommand().apply {
                                    organizationId = flowCaseFireBean.organizationId
                                    userId = UserInfoCache.getUid()
                                })
                                request.id = GET_FIND_ARCHIVE_CONTACT_BY_DETAIL_ID
                                request.restCallback = this@FireButtonActivity
                                executeRequest(request.call())
                            } else {
                                showHandlerSelectDialog()
                            }
                        }
                        else -> {
                        }
                    }
                }
                // Passes the currently chosen node, or 0 when none is chosen, to the branch
                // picker; its answer arrives in onActivityResult under REQUEST_CODE_NEXT_BRANCH.
                R.id.handler_skip_container -> {
                    // 选择跳转分支
                    ChooseNextBranchActivity.actionActivityForResult(this@FireButtonActivity, flowCaseFireBean.flowCaseId, flowCaseFireBean.conditionNodeId, nextNodeId ?: 0L, REQUEST_CODE_NEXT_BRANCH)
                }
                R.id.handler_reject_container -> {
                    // 选择驳回的节点
                    if (CollectionUtils.isEmpty(aheadFlowNodes)) {
                        // While the ahead-node list is not loaded, or came back empty, the picker
                        // gets the whole case bean; otherwise it gets the loaded list. Either way
                        // the current node id goes along.
                        ChooseAheadFlowNodeFragment.actionActivityForResult(this@FireButtonActivity, REQUEST_CODE_REJECT_NODE, flowCaseFireBean, nextNodeId)
                    } else {
                        ChooseAheadFlowNodeFragment.actionActivityForResult(this@FireButtonActivity, REQUEST_CODE_REJECT_NODE, aheadFlowNodes, nextNodeId)
                    }
                }
                R.id.tv_select_useful_expressions -> {
                    // Opens a draggable half-screen panel of saved phrases that cannot be closed
                    // by touching outside it; its show listener is a CallbackForwarder built on
                    // this activity.
                    PanelHalfDialog.Builder(this@FireButtonActivity)
                        .setDraggable(true)
                        .setOutsideTouchable(false)
                        .setPanelFragmentBuilder(SelectUsefulExpressionsPanelFragment.newBuilder())
                        .setOnShowPanelFragmentListener(CallbackForwarder(this@FireButtonActivity))
                        .show()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Adds the confirm item with id 0 and enables it only when every input the case demands is
     * present. The checks run in order and the first failing one wins: a branch when
     * needSelectBranch is not 0 (a null flag also counts as not 0 here), a processor when
     * needProcessor is positive, a reject node when the user must pick one, then text or
     * attachments. Example: needSelectBranch 0, needProcessor 0, needApproval 1,
     * requireApplyReason 1 and an empty box give a disabled item; typing one character enables it.
     */
    override fun onNavigationBarAttached(navigationBar: ZlNavigationBar) {
        val menuView = navigationBar.addTextMenuView(0, R.string.button_confirm)
        var enable = true
        if (flowCaseFireBean.needSelectBranch?.toInt() != 0 && nextNodeId == null) {
            enable = false
        } else if (flowCaseFireBean.needProcessor?.toInt()!! > 0 && CollectionUtils.isEmpty(entitySelList)) {
            enable = false
        } else if (flowCaseFireBean.flowStepType == FlowStepType.REJECT_STEP && needSelectNode && nextNodeId == null) {
            enable = false
        } else {
            // The text rules are reached only after every selection rule has passed.
            val content: String = viewBinding.etEditText.text.toString()
            // Approval steps ignore the subject flags: only requireApplyReason decides whether
            // text is mandatory, and attachments never count toward it.
            if (flowCaseFireBean.needApproval?.toInt()!! > 0) {
                // 填写审批
                enable = if (flowCaseFireBean.requireApplyReason > 0) {
                    // 如果审批意见必填
                    !TextUtils.isEmpty(content)
                } else {
                    // 如果审批意见可选
                    true
                }
            } else {
                // 填写提交信息，分为可填（内容或附件）可不填
                if (flowCaseFireBean.needSubject?.toInt()!! > 0) {
                    // 如果需要填写信息
                    enable = if (flowCaseFireBean.subjectRequiredFlag?.toInt() == 1) {
                        // 如果信息必填，（附件或输入框内容均可）
                        if (flowCaseFireBean.flowStepType == FlowStepType.COMMENT_STEP) {

                            // For comment steps one attachment is enough even when the box is
                            // empty, because buildAttachments returns null when nothing is
                            // uploaded and a non-empty list otherwise.
                            !TextUtils.isEmpty(content) || !CollectionUtils.isEmpty(buildAttachments())
                        } else {
                            // Other steps need typed text; attachments alone do not enable them.
                            !TextUtils.isEmpty(content)
                        }
                    } else {
                        // 如果信息可填
                        if (flowCaseFireBean.flowStepType == FlowStepType.COMMENT_STEP) {
                            // A comment step still needs text or an attachment even when the
                            // content is optional; other steps may submit empty.
                            !TextUtils.isEmpty(content) || !CollectionUtils.isEmpty(buildAttachments())
                        } else {
                            true
                        }
                    }
                } else {
                    // 如果不需要填写信息
                    enable = true
                }
            }
        }
        // Text edits, upload callbacks and picker results in this class all call
        // invalidateOptionsMenu after changing the state read above.
        menuView.isEnabled = enable
    }

    /**
     * Builds one FlowFireButtonCommand from the current screen state and sends it as
     * REQUEST_FIRE_BUTTON; progress, success and errors are handled by the three callbacks below.
     * It is reached from the confirm item and, when nothing needs entering, straight from
     * onCreate.
     */
    fun submitFireButton() {

        val command = FlowFireButtonCommand()
        command.flowCaseId = flowCaseFireBean.flowCaseId
        command.buttonId = flowCaseFireBean.buttonId
        // Sent even when empty; the auto-submit path in onCreate always sends an empty string
        // here.
        command.content = viewBinding.etEditText.text.toString()
        command.attachments = buildAttachments()
        // Negative step counts are sent as 0; for example, -1 becomes 0 and 3 stays 3.
        command.stepCount = if (flowCaseFireBean.stepCount > 0) flowCaseFireBean.stepCount else 0
        // Holds whichever of the branch or reject-node choice was written last; the reject case
        // below may clear it.
        command.nextNodeId = nextNodeId

        when (flowCaseFireBean.flowStepType) {
            // Approve and transfer both send entitySelList as it stands; only approval also sets
            // the entity type to FLOW_SELECTION.
            FlowStepType.APPROVE_STEP -> {
                // 下一节点处理人
                command.flowEntityType = FlowEntityType.FLOW_SELECTION.code
                command.entitySel = entitySelList
            }
            FlowStepType.TRANSFER_STEP -> {
                // 任务转协
                command.entitySel = entitySelList
            }
            FlowStepType.REJECT_STEP -> {
                // 驳回
                if (needSelectNode) {
                    // With a user-picked node, its level goes along with its id; for example,
                    // picking a node of level 2 sends that node's id and nextNodeLevel 2.
                    command.nextNodeLevel = nodeLevel
                } else {
                    // When the case fixes the reject target, neither an id nor a level is sent,
                    // even if a branch choice set nextNodeId earlier.
                    command.nextNodeId = null
                    command.nextNodeLevel = null
                }
            }
            else -> {

            }
        }
        val request = FireButtonRequest(this, command)
        // The step type is kept on the request so that onRestError can single out reject failures
        // for error 100015.
        request.flowStepType = flowCaseFireBean.flowStepType
        request.id = REQUEST_FIRE_BUTTON
        request.restCallback = this
        executeRequest(request.call())
    }

    /**
     * Merges uploaded images and then uploaded files into FlowAttachments tagged "image" or
     * "file", and returns null rather than an empty list when there are none. The casts require
     * the image view to yield AttachmentDTO items and the file view to yield UploadFileInfo items;
     * any other element type throws ClassCastException.
     */
    fun buildAttachments(): List<FlowAttachments>? {
        val attachments = mutableListOf<FlowAttachments>()
        attachments.addAll(imageUploadView.getImageValues().map {
            FlowAttachments().apply {
                url = (it as AttachmentDTO).contentUrl
                contentUri = it.contentUri
                fileName = it.fileName
                fileSize = it.size
                contentType = "image"
            }
        })
        attachments.addAll(fileUploadView.input.map {
            FlowAttachments().apply {
                url = (it as UploadFileInfo).url
                contentUri = it.uri
                fileName = it.fileName
                fileSize = it.size?.toInt()
                contentType = "file"
            }
        })
        return if (attachments.isEmpty()) null else attachments
    }

    /**
     * Offers user, department or position as the kind of transfer recipient; item ids 0, 1 and 2
     * reach a DialogItemClickListener built on this activity.
     */
    fun showHandlerSelectDialog() {
        val list = mutableListOf(
                BottomDialogItem(0, R.string.workflow_select_user),
                BottomDialogItem(1, R.string.workflow_select_department),
                BottomDialogItem(2, R.string.workflow_select_position))
        BottomDialog(this, list).apply {
            setOnBottomDialogClickListener(DialogItemClickListener(this@FireButtonActivity))
        }.show()
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Its results go to ActivityResultDispatcher rather than to
     * onActivityResult.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this) as ActivityResultCallback<ActivityResult>)

    /**
     * Handles results for request codes 4, 5 and 6; any result other than RESULT_OK leaves all
     * state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_NEXT_BRANCH -> {
                // Bundle.getLong yields 0 when the extra is absent but the bundle exists, so
                // nextNodeId then becomes 0 rather than null. It is null only when no data or no
                // extras came back.
                nextNodeId = data?.extras?.getLong(EXTRA_CHOOSE_NODE_ID)
                nodeName = data?.extras?.getString(EXTRA_CHOOSE_NODE_NAME)
                if (!TextUtils.isEmpty(nodeName)) {
                    viewBinding.handlerSkipName.text = nodeName
                }
                // Re-evaluates the confirm item, whose branch rule reads nextNodeId.
                invalidateOptionsMenu()
            }
            REQUEST_CODE_REJECT_NODE -> {
                nextNodeId = data?.extras?.getLong(EXTRA_CHOOSE_NODE_ID)
                nodeName = data?.extras?.getString(EXTRA_CHOOSE_NODE_NAME)
                // A missing level becomes 0, either through getInt's default or through the elvis
                // fallback.
                nodeLevel = data?.extras?.getInt(EXTRA_CHOOSE_NODE_LEVEL) ?: 0
                if (!TextUtils.isEmpty(nodeName)) {
                    viewBinding.handlerRejectNode.text = nodeName
                }
                invalidateOptionsMenu()
            }
            REQUEST_FLOW_USER_SELECT -> {
                //任务转协
                ListUtils.selectedStaticList?.takeIf { it.isNotEmpty() }?.let { selectedContact = it[0] }
                // Cleared first, so at most one recipient is ever sent. A contact whose DTO is
                // null leaves the list empty, which keeps confirm disabled when a processor is
                // required.
                entitySelList.clear()
                val contact = selectedContact
                if (contact != null) {
                    var name = ""
                    when (contact.type) {
                        1 -> { // 选择部门 SELECTED_TYPE_DEPARTMENT
                            name = contact.organizationDTO?.let { entitySelList.add(FlowEntitySel().apply {
                                entityId = it.id
                                flowEntityType = FlowEntityType.FLOW_DEPARTMENT_MEMBER.code
                            });
                                it.name
                            }.orEmpty()
                        }
                        3 -> { // 选择人员 SELECTED_TYPE_MEMBER
                            name = contact.detailDTO?.let { entitySelList.add(FlowEntitySel().apply {
                                entityId = it.targetId
                                flowEntityType = FlowEntityType.FLOW_USER.code
                            });
                                it.name
                            }.orEmpty()
                        }
                        5 -> { // 选择岗位 SELECTED_TYPE_JOB_POSITION
                            name = contact.jobPositionDTO?.let { entitySelList.add(FlowEntitySel().apply {
                                // Positions carry two ids: the department in entityId and the
                                // position itself in entityIdB.
                                entityId = it.departmentId
                                entityIdB = it.id
                                flowEntityType = FlowEntityType.FLOW_JOB_POSITION_MEMBER.code
                            });
                                it.name
                            }.orEmpty()
                        }
                        else -> {
                            //当做没有选择
                            selectedContact = null
                        }
                    }
                    // An unknown type or a missing DTO writes an empty name, which clears the
                    // previous name from the row.
                    viewBinding.handlerName.text = name
                }
                invalidateOptionsMenu()
            }

        }

    }

    companion object {

        const val EXTRA_CHOOSE_NODE_ID = "choose_node_id"
        const val EXTRA_CHOOSE_NODE_NAME = "choose_node_name"
        const val EXTRA_CHOOSE_NODE_LEVEL = "choose_node_level"

        private const val KEY_FLOW_CASE_FIRE_BEAN = "key_flow_case_fire_bean"

        //跳转分支
        private const val REQUEST_CODE_NEXT_BRANCH = 4
        //跳转节点
        private const val REQUEST_CODE_REJECT_NODE = 5
        //选择任务走转协接收方
        private const val REQUEST_FLOW_USER_SELECT = 6

        /**
         * REST request ids, numbered apart from the activity request codes 4 to 6; the three REST
         * callbacks switch on them.
         */
        private const val REQUEST_LIST_AHEAD_FLOWNODES = 1
        private const val REQUEST_FIRE_BUTTON = 2
        private const val GET_FIND_ARCHIVE_CONTACT_BY_DETAIL_ID = 3

        /**
         *
         * @param flowStepType 触发按钮类型
         */
        @JvmStatic
        fun actionActivityForResult(activity: Activity, title: String?, flowStepType: FlowStepType, flowCaseFireBean: FlowCaseFireBean?) {
            // The caller receives the result under the step type's ordinal as request code, so one
            // caller can tell which button finished. The title travels under the plain key
            // "title", which onCreate reads.
            val intent = Intent(activity, FireButtonActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putSerializable(KEY_FLOW_CASE_FIRE_BEAN, flowCaseFireBean)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, flowStepType.ordinal)
        }
    }


    /**
     * Sets up the UI from the case flags in a fixed order: upload views first, then the containers
     * that are shown, then per-step hints, then the input limit, with click listeners last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTaskManagmentFirebuttonBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        val bundle = intent.extras

        title = bundle?.getString("title")

        // The upload views are created before the auto-submit below can run, because
        // submitFireButton reads them through buildAttachments. Their callbacks refresh confirm
        // because comment steps count attachments.
        imageUploadView = ImageUploadView(this, viewBinding.layoutImage)
        imageUploadView.setCallback { invalidateOptionsMenu() }
        viewBinding.layoutImage.addView(imageUploadView.createView())

        //初始化附件
        fileUploadView = FileUploadView(this, viewBinding.layoutFile)
        fileUploadView.setLimitSize(5)
        fileUploadView.setCallback { invalidateOptionsMenu() }
        viewBinding.layoutFile.addView(fileUploadView.createView())
        // The phrase picker appears only when idiomsEnabled equals TrueOrFalseFlag.TRUE's code and
        // the step is one of the five listed types.
        if (TrueOrFalseFlag.TRUE.code == flowCaseFireBean.idiomsEnabled) {
            when (flowCaseFireBean.flowStepType) {
                FlowStepType.APPROVE_STEP, FlowStepType.ABSORT_STEP, FlowStepType.TRANSFER_STEP, FlowStepType.REJECT_STEP, FlowStepType.COMMENT_STEP -> viewBinding.tvSelectUsefulExpressions.visibility = View.VISIBLE
                else -> {
                }
            }
        }
        // needApproval takes precedence over needProcessor and needSubject: an approval shows only
        // the text area.
        if (flowCaseFireBean.needApproval?.toInt()!! > 0) {
            // 填写审批
            viewBinding.handlerContainer.visibility = View.GONE
            viewBinding.editContainer.visibility = View.VISIBLE
        } else {
            // The remaining cases form a two-by-two table of the processor and subject flags; for
            // example, needProcessor 1 with needSubject 0 shows the handler row without the text
            // area.
            if (flowCaseFireBean.needProcessor?.toInt()!! > 0 && flowCaseFireBean.needSubject?.toInt()!! > 0) {
                // 需要输入信息并需要选择处理人
                viewBinding.handlerContainer.visibility = View.VISIBLE
                viewBinding.editContainer.visibility = View.VISIBLE
            } else if (flowCaseFireBean.needProcessor?.toInt()!! > 0 && flowCaseFireBean.needSubject?.toInt()!! <= 0) {
                // 不需要输入情况下，只是选择处理人
                viewBinding.handlerContainer.visibility = View.VISIBLE
                viewBinding.editContainer.visibility = View.GONE
            } else if (flowCaseFireBean.needProcessor?.toInt()!! <= 0 && flowCaseFireBean.needSubject?.toInt()!! > 0) {
                // 只需要填写信息
                viewBinding.handlerContainer.visibility = View.GONE
                viewBinding.editContainer.visibility = View.VISIBLE
            } else {
                // 默认不需要输入（或选择处理人）以及跳转分支
                viewBinding.handlerContainer.visibility = View.GONE
                viewBinding.editContainer.visibility = View.GONE
                // When nothing needs to be entered, chosen or branched, the button is fired at
                // once without showing its UI; the reply decides when the screen closes.
                if (flowCaseFireBean.needSelectBranch?.toInt() == 0) {
                    // Fires immediately during onCreate with empty content, before any hints or
                    // listeners are set; the REST callbacks then decide whether the screen
                    // finishes.
                    submitFireButton()
                }
            }
        }
        // 判断是否需要底部选择分支
        if (flowCaseFireBean.needSelectBranch?.toInt() != 0) {
            // A null needSelectBranch also shows the branch row, matching the confirm check.
            viewBinding.handlerSkipContainer.visibility = View.VISIBLE
        } else {
            viewBinding.handlerSkipContainer.visibility = View.GONE
        }

        // 初始化UI
        when (flowCaseFireBean.flowStepType) {

            FlowStepType.APPROVE_STEP -> {
                // 审批，显示选择下一节点处理人
                viewBinding.handlerTitle.setText(R.string.my_task_selected_handler)
                viewBinding.etEditText.setHint(R.string.my_task_remarks)
            }
            FlowStepType.ABSORT_STEP -> {
                // 废弃（作废），显示填写理由信息
                viewBinding.etEditText.setHint(R.string.my_task_reason)
            }
            FlowStepType.TRANSFER_STEP -> {
                // 转交
                viewBinding.handlerTitle.setText(R.string.my_task_transfer)
                viewBinding.etEditText.setHint(R.string.my_task_remarks)
            }
            FlowStepType.REJECT_STEP -> {
                // 驳回
                viewBinding.handlerRejectContainer.visibility = View.VISIBLE

                // Only the PROCESSOR_CHOOSE reject type lets the user choose the target; a null
                // gotoNodeType counts as a fixed target.
                needSelectNode = flowCaseFireBean.gotoNodeType != null && flowCaseFireBean.gotoNodeType!!.toInt() == FlowNodeRejectType.PROCESSOR_CHOOSE.code.toInt()
                viewBinding.etEditText.setHint(R.string.my_task_reason)

                if (needSelectNode) {
                    // 如果需要选择驳回节点
                    val listAheadFlowNodesCommand = ListAheadFlowNodesCommand()
                    // The ahead-node request carries the case, flow main id and version, current
                    // node and module; its reply preselects a default node.
                    listAheadFlowNodesCommand.flowCaseId = flowCaseFireBean.flowCaseId
                    listAheadFlowNodesCommand.flowMainId = flowCaseFireBean.flowMainId
                    listAheadFlowNodesCommand.flowVersion = flowCaseFireBean.flowVersion
                    listAheadFlowNodesCommand.currentNodeId = flowCaseFireBean.currentNodeId
                    listAheadFlowNodesCommand.moduleId = flowCaseFireBean.moduleId
                    listAheadFlowNodesCommand.moduleType = flowCaseFireBean.moduleType
                    val listAheadFlowNodesRequest = ListAheadFlowNodesRequest(this, listAheadFlowNodesCommand)
                    listAheadFlowNodesRequest.restCallback = this
                    listAheadFlowNodesRequest.id = REQUEST_LIST_AHEAD_FLOWNODES
                    executeRequest(listAheadFlowNodesRequest.call())
                } else {
                    // 如果不需要选择驳回节点，则显示服务端返回节点名称，且不可点击，并隐藏向下箭头
                    viewBinding.handlerRejectContainer.setOnClickListener(null)
                    // Shows the name of the node that the server fixed as the target and removes
                    // the row's drawables.
                    viewBinding.handlerRejectNode.text = flowCaseFireBean.gotoNodeName
                    viewBinding.handlerRejectNode.setCompoundDrawables(null, null, null, null)
                }

            }
            FlowStepType.COMMENT_STEP -> {
                // 评论，显示填写理由信息
                viewBinding.etEditText.setHint(R.string.my_task_reason)
            }
            FlowStepType.SUPERVISE, FlowStepType.REMINDER_STEP -> {
                // 催办，显示填写理由信息
                viewBinding.etEditText.setHint(R.string.my_task_reason)
            }
            FlowStepType.SUSPEND_STEP -> {
                // Lowered before the counter text and the length filter are set up below, so both
                // use 100 for suspend steps; attachments are hidden for this step.
                maxInputLength = 100
                viewBinding.layoutFile.visibility = View.GONE
                viewBinding.layoutImage.visibility = View.GONE
                // The hint follows requireApplyReason; a positive value picks the required
                // wording.
                val hintRes = if (flowCaseFireBean.requireApplyReason > 0) {
                    R.string.workflow_suspend_reason_required_input_hint
                } else {
                    R.string.workflow_suspend_reason_optional_input_hint
                }
                viewBinding.etEditText.setHint(hintRes)
                viewBinding.tvEditTip.visibility = View.VISIBLE
                viewBinding.tvEditTip.setText(R.string.workflow_please_input_suspend_reason)
            }
            else -> {
            }

        }
        setTitle(title)
        // The counter starts at 0 of maxInputLength, so a suspend step shows 0 against 100. Each
        // edit rewrites the count and refreshes the confirm item.
        viewBinding.tvInputLimit.text = getString(R.string.formater_text_limit, "0", maxInputLength.toString())
        viewBinding.etEditText.doAfterTextChanged {
            viewBinding.tvInputLimit.text = getString(R.string.formater_text_limit, (it?.length ?: 0).toString(), maxInputLength.toString())
            invalidateOptionsMenu()
        }
        // Caps the input at maxInputLength and passes the max_input_char message built with that
        // limit.
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this, viewBinding.etEditText, maxInputLength, getString(R.string.max_input_char, maxInputLength))

        // Listeners are attached last, after each row's visibility and text have been set.
        viewBinding.handlerContainer.setOnClickListener(mildClickListener)
        viewBinding.handlerSkipContainer.setOnClickListener(mildClickListener)
        viewBinding.handlerRejectContainer.setOnClickListener(mildClickListener)
        viewBinding.tvSelectUsefulExpressions.setOnClickListener(mildClickListener)
    }

    /**
     * Releases both upload views that onCreate created.
     */
    override fun onDestroy() {
        super.onDestroy()
        fileUploadView.onDestroy()
        imageUploadView.onDestroy()
    }

    /**
     * Item id 0 is the confirm entry added in onNavigationBarAttached; the keyboard is hidden
     * before submitting, and other ids go to the base class.
     */
    override fun onMenuClick(itemId: Int): Boolean {
        when (itemId) {
            0 -> {
                hideSoftInputFromWindow()
                submitFireButton()
            }
            else -> {
                return super.onMenuClick(itemId)
            }
        }
        return true
    }

    /**
     * Replies that arrive after finish has begun are ignored but still reported as handled.
     */
    override fun onRestComplete(request: RestRequestBase, response: RestResponseBase): Boolean {
        if (isFinishing()) {
            return true
        }
        when (request.id) {
            REQUEST_LIST_AHEAD_FLOWNODES -> {
                // The cast holds because only ListAheadFlowNodesRequest is given this id here.
                aheadFlowNodes = (response as FlowListAheadFlowNodesRestResponse).response
                val nodes = response.response
                // The last node in the reply becomes the default target: for nodes A, B, C the
                // screen preselects C with its id, name and level, so confirm can enable without
                // the picker being opened.
                if (nodes != null && nodes.isNotEmpty()) {
                    // 取最后一个为默认的驳回节点
                    val node = nodes[nodes.size - 1]
                    // 节点id
                    nextNodeId = node.id
                    nodeName = node.nodeName
                    nodeLevel = node.nodeLevel.toInt()
                    if (!TextUtils.isEmpty(nodeName)) {
                        viewBinding.handlerRejectNode.text = nodeName
                    }
                }
                invalidateOptionsMenu()
            }
            REQUEST_FIRE_BUTTON -> {
                // 表示处理成功
                setResult(Activity.RESULT_OK)

                // RESULT_OK is set before branching, so every path that finishes reports success.
                // The step type returned by the server, not the one launched, picks the follow-up,
                // and a null type leaves the screen open with no message.
                when (FlowStepType.fromCode((response as FlowFireButtonRestResponse).response!!.flowStepType)) {
                    FlowStepType.REJECT_STEP -> {
                        // 如果是“驳回”
                        finish()
                    }

                    // Reminders keep the screen open behind a dialog whose button runs a
                    // FireButtonDialogListener with argument 0.
                    FlowStepType.REMINDER_STEP -> {
                        // 如果是“催办”
                        AlertDialog.Builder(this)
                                .setTitle(R.string.my_task_reminder_success)
                                .setMessage(R.string.my_task_reminder_message)
                                .setPositiveButton(R.string.my_task_confirm, FireButtonDialogListener(this, 0))
                                .show()
                    }
                    // Supervision shows a dialog with no button action, so the screen stays open
                    // after the dialog is dismissed.
                    FlowStepType.SUPERVISE -> {
                        // 如果是“督办”
                        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                        builder.setTitle(R.string.flow_case_supervise_success)
                                .setMessage(R.string.flow_case_received_supervise_and_possible_soon)
                                .setPositiveButton(R.string.my_task_confirm, null)
                                .show()
                    }
                    FlowStepType.SUSPEND_STEP -> {
                        // 暂停
                        ToastManager.toast(this@FireButtonActivity, R.string.workflow_suspend_reason_submit_success)
                        finish()
                    }
                    null -> {
                    }
                    else -> {
                        ToastManager.toast(this@FireButtonActivity, R.string.my_task_submit_success)
                        finish()
                    }
                }
            }
            GET_FIND_ARCHIVE_CONTACT_BY_DETAIL_ID -> {
                // Keeps detailId only when the reply has one; otherwise it stays null and the next
                // tap on the handler row queries again.
                detailId = (response as FindArchivesContactRestResponse).response?.takeIf { it.detailId != null }?.detailId
                if (detailId != null) {
                    showHandlerSelectDialog()
                }
            }
        }
        return true
    }

    /**
     * Only fire-button errors get custom handling, and they always count as handled. Ahead-node
     * errors produce no UI and report handled, while archive-contact errors return false, unlike
     * every other id.
     */
    override fun onRestError(request: RestRequestBase, errorCode: Int, errorDescription: String?): Boolean {
        if (isFinishing()) {
            return true
        }
        when (request.id) {
            REQUEST_FIRE_BUTTON -> {
                // Hides progress before any dialog or tip is shown.
                hideProgress()
                when (errorCode) {
                    10008 -> {
                        // 已经处理
                        androidx.appcompat.app.AlertDialog.Builder(this)
                                .setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.workflow_task_processed)
                                .setPositiveButton(R.string.my_task_know, FireButtonDialogListener(this, 2))
                                .show()
                    }
                    10010 -> {

                        val restResponseBase: RestResponseBase? = request.restResponse
                        // The limit dialog appears only when the stored response has the error
                        // scope "flow"; otherwise this code shows nothing.
                        if (restResponseBase != null && restResponseBase.errorScope != null && restResponseBase.errorScope == "flow") {
                            AlertDialog.Builder(this)
                                    .setTitle(R.string.my_task_reminder_limit)
                                    .setPositiveButton(R.string.my_task_know, FireButtonDialogListener(this, 1))
                                    .show()
                        }
                    }
                    10013 -> {
                        // 如果当前任务的状态已变更
                        setResult(Activity.RESULT_OK)
                        ToastManager.toast(this, R.string.workflow_task_status_changed)
                        finish()
                    }
                    100015 -> {
                        // 如果当前任务驳回节点不可达（非父节点）
                        if ((request as FireButtonRequest).flowStepType == FlowStepType.REJECT_STEP) {
                            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                            builder.setTitle(R.string.workflow_reject_failed).setMessage(R.string.workflow_reject_node_not_enter_error)
                            builder.setPositiveButton(R.string.known, null).show()
                        }
                    }
                    100030 -> {
                        // 已经请求了暂停的情况下，不能重复请求暂停
                        showTopTip(R.string.workflow_suspend_reason_repeat_submit_error)
                    }
                    else -> {
                        // Falls back to the generic failure text when the server sends no
                        // description.
                        val description = if (Utils.isNullString(errorDescription)) getString(R.string.toast_do_failure) else errorDescription
                        showTopTip(description)
                    }
                }
                return true
            }
            REQUEST_LIST_AHEAD_FLOWNODES -> {

            }
            GET_FIND_ARCHIVE_CONTACT_BY_DETAIL_ID -> {
                return false
            }
        }

        return true
    }

    /**
     * Drives the progress indicator only for the fire-button and archive-contact requests; the
     * ahead-node request runs without one. QUIT hides progress and also shows a quit toast.
     */
    override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState?) {
        if (isFinishing()) {
            return
        }
        when (request.id) {
            REQUEST_FIRE_BUTTON, GET_FIND_ARCHIVE_CONTACT_BY_DETAIL_ID -> {
                when (state) {
                    RestRequestBase.RestState.QUIT -> {
                        hideProgress()
                        ToastManager.toast(this, R.string.my_task_submit_quit)
                    }
                    RestRequestBase.RestState.RUNNING -> {
                        showProgress()
                    }
                    RestRequestBase.RestState.DONE -> {
                        hideProgress()
                    }
                    else -> {

                    }
                }
            }
            REQUEST_LIST_AHEAD_FLOWNODES -> {

            }
        }
    }


}
