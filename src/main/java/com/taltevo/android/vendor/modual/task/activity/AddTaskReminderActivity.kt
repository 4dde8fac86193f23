/*
 * Edits one task reminder that fires relative to the task deadline: a header with in-app and SMS
 * switches, timing fields and an editable message, above a four-column grid of recipients.
 * onCreate reads the reminder from the intent or builds a default one. It seeds the recipient list
 * with three fixed variable recipients plus an add tile, merges the saved targets into it, wires
 * the nested-scroll header and grid, fills the views and then requests SMS templates. Timing and
 * template choices are made in half-screen panels and come back as EventBus events that replace
 * remindDTO/offsetTimeType or smsTemplateId and refresh the views. Contact-picker results return
 * through onActivityResult. Touch dispatch and keyboard-height callbacks hide the keyboard and
 * show the variable-field bar above it.
 */
package com.taltevo.android.vendor.modual.task.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.ActivityAddTaskReminderLayoutBinding
import com.taltevo.android.databinding.CheckErrorTextViewBinding
import com.taltevo.android.databinding.LayoutHeaderAddTaskReminderBinding
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.modual.form.ui.GlobalLayoutDispatcher
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter
import com.taltevo.android.oa.contacts.bean.OAContactsSelected
import com.taltevo.android.oa.contacts.utils.ListUtils
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.SubmitMaterialButton
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration
import com.taltevo.android.sdk.widget.expression.SmileyUtils
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.sdk.widget.panel.base.KeyboardHeightObserver
import com.taltevo.android.sdk.widget.panel.base.KeyboardHeightProvider
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog
import com.taltevo.android.user.account.DispatchRunnable
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.utils.ValidatorUtil
import com.taltevo.android.vendor.modual.task.TaskRemindUtils
import com.taltevo.android.vendor.modual.task.TaskRemindUtils.OffsetTimeType
import com.taltevo.android.vendor.modual.task.event.UpdateIssueRemindDTOEvent
import com.taltevo.android.vendor.modual.task.event.UpdateSmsTemplateEvent
import com.taltevo.android.vendor.modual.task.fragment.TaskSetReminderTimeFragment
import com.taltevo.android.vendor.modual.task.fragment.TaskSetSmsTemplateFragment
import com.taltevo.android.vendor.modual.task.rest.GetSMSTemplatesRequest
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.corebase.rest.issues.IssueGetSMSTemplatesRestResponse
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.flow.FlowActionDTO
import com.taltevo.rest.flow.FlowActionStatus
import com.taltevo.rest.flow.FlowSMSTemplateDTO
import com.taltevo.rest.issues.IssueRemindDTO
import com.taltevo.rest.organization_v6.ContactInfoDTO
import com.taltevo.rest.organization_v6.UserSelectionDTO
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomAreaBehavior
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopAreaBehavior
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

/**
 * desc: 新增/编辑「任务提醒事项」
 */
class AddTaskReminderActivity : BaseFragmentActivity(), RestCallback, KeyboardHeightObserver {

    /**
     * Root layout binding; its coordinator hosts the header and grid, bottomRecyclerView is the
     * variable-field bar and layoutBottom is the strip shown while the keyboard is open.
     */
    lateinit var binding: ActivityAddTaskReminderLayoutBinding
    /**
     * Inflated in onCreate; dispatchTouchEvent and the keyboard-closed branch check isInitialized
     * before using it.
     */
    lateinit var headerBinding: LayoutHeaderAddTaskReminderBinding
    /**
     * Footer under the recipient grid holding the "select a reminder recipient" tip; only
     * updateFooterVisibility and onCreate change its visibility.
     */
    lateinit var footerBinding: CheckErrorTextViewBinding
    /**
     * Done button placed into the navigation bar by onNavigationBarAttached; its click handler is
     * set in onCreate.
     */
    lateinit var btnDone: SubmitMaterialButton
    /**
     * Holds the same list instance as selectedEntities, so in-place edits to that list only need a
     * notify call to show.
     */
    lateinit var personAdapter: PersonAdapter

    /**
     * The reminder being edited; it is replaced wholesale by the intent JSON in onCreate or by an
     * UpdateIssueRemindDTOEvent.
     */
    var remindDTO = IssueRemindDTO()
    /**
     * Recipient rows in display order. After onCreate, indices 0, 1 and 2 are the executor, CC and
     * supervisor entries and the add tile is last. Manually picked people are always inserted just
     * before the add tile, at size - 1.
     */
    val selectedEntities = arrayListOf<Entity>()
    /**
     * Filled only by a successful, non-empty template response; it stays empty otherwise, which
     * keeps the SMS switch disabled.
     */
    val smsTemplates = arrayListOf<FlowSMSTemplateDTO>()

    /**
     * Defaults to the workbench organization and is overridden by the "organizationId" intent
     * extra. A value of 0 blocks adding recipients in onPersonItemClick.
     */
    var organizationId = WorkbenchHelper.getOrgId().toLong()

    /** 触发提醒时机类型 */
    var offsetTimeType: OffsetTimeType = OffsetTimeType.BEFORE
    /**
     * Two message drafts: index 0 is used when offsetTimeType is BEFORE and index 1 when it is
     * AFTER. onCreate overwrites one slot with the saved text; refreshReminderViews loads the
     * matching slot into the editor.
     */
    val reminderMessages = mutableListOf(
        ModuleApplication.getString(R.string.task_reminder_before_deadline_msg_tip),
        ModuleApplication.getString(R.string.task_reminder_after_deadline_msg_tip)
    )
    /** 当前选择模板id，允许为null  */
    var smsTemplateId: Int? = null

    /**
     * Created in onCreate, started when the window gains focus, observed only between onResume and
     * onPause, and closed and cleared in onDestroy.
     */
    var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * Position of the last ACTION_DOWN; ACTION_MOVE compares against it to tell a drag from a tap.
     */
    var touchDownX = 0F
    var touchDownY = 0F
    /**
     * Set from ViewConfiguration in onCreate; it stays 0 until then, so any movement would count
     * as a drag.
     */
    var touchSlop = 0
    /**
     * Scratch rectangle reused by dispatchTouchEvent and scrollToEditCursor to avoid allocating on
     * every event.
     */
    val visibleRect = Rect()

    /**
     * Decides whether a touch should dismiss the keyboard, then always forwards the event via
     * super so child views still receive it. A down outside both the message area and the
     * variable-field bar clears focus and hides the keyboard. A move outside the bar does the same
     * once it travels at least touchSlop on either axis. Example: with touchSlop 8 and a down at
     * (100,500), a move to (100,505) does nothing and a move to (100,510) hides the keyboard.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                touchDownY = ev.y
                // headerBinding is lateinit, so touches before onCreate has inflated the header
                // are passed through untouched.
                if (::headerBinding.isInitialized) {
                    headerBinding.layoutEditMessage.getGlobalVisibleRect(visibleRect)
                    if (!visibleRect.contains(ev.x.toInt(), ev.y.toInt())) {
                        // The variable-field bar is excluded as well, so tapping a field chip
                        // inserts text without the keyboard closing.
                        binding.bottomRecyclerView.getGlobalVisibleRect(visibleRect)
                        if (!visibleRect.contains(ev.x.toInt(), ev.y.toInt())) {
                            headerBinding.editMessageInApp.clearFocus()
                            SmileyUtils.hideSoftInput(this, headerBinding.editMessageInApp)
                        }
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (::headerBinding.isInitialized) {
                    binding.bottomRecyclerView.getGlobalVisibleRect(visibleRect)
                    if (!visibleRect.contains(ev.x.toInt(), ev.y.toInt())) {
                        // Either axis reaching the slop counts as a drag; smaller jitter during a
                        // tap leaves focus alone.
                        if (abs(ev.x - touchDownX) >= touchSlop || abs(ev.y - touchDownY) >= touchSlop) {
                            headerBinding.editMessageInApp.clearFocus()
                            SmileyUtils.hideSoftInput(this, headerBinding.editMessageInApp)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Called by the base activity with the bar passed to setNavigationBar; it adds the inflated
     * done button as a custom menu view.
     */
    override fun onNavigationBarAttached(navigationBar: ZlNavigationBar) {
        navigationBar.addCustomMenuView(btnDone)
    }

    /**
     * Order matters here. The reminder and recipient list are prepared before the adapters that
     * read them are built. The header is inflated before the views are filled. The template
     * request is sent last, so its callbacks find headerBinding ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddTaskReminderLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needed by dispatchTouchEvent's drag test; it is read before any touch can reach this
        // activity.
        touchSlop = ViewConfiguration.get(this).scaledTouchSlop

        // Stays true unless the intent carries a reminder that parses. It decides whether defaults
        // are applied and whether the executor starts selected.
        var isRemindCreate = true
        intent?.run {
            organizationId = getLongExtra("organizationId", organizationId)
            // A missing or unparseable KEY_REMIND extra leaves the fresh IssueRemindDTO and create
            // mode in place.
            GsonHelper.fromJson(getStringExtra(KEY_REMIND), IssueRemindDTO::class.java)?.let {
                remindDTO = it
                isRemindCreate = false
            }
        }

        // Set on every open, edit included, so the offset is always measured against the task
        // deadline.
        remindDTO.baseLine = "TASK_DEADLINE"
        if (isRemindCreate) {
            /** 默认【在截止日期前1小时】提醒 */
            remindDTO.offsetMinutes = -60
            remindDTO.showUnit = getString(R.string.unit_hour)
            // In-app reminders start enabled, so the switch is checked when the form is filled
            // below.
            remindDTO.msgRemind = FlowActionDTO().apply {
                status = FlowActionStatus.ENABLED.code
            }
        }
        // Null when the reminder has no SMS part or no template id; the null case is kept and
        // passed to the template panel as 0.
        smsTemplateId = remindDTO.smsRemind?.templateId?.toInt()


        // Rebuilds the list from scratch. The fixed executor entry is preselected only when
        // creating, CC and supervisor start unselected, and the add tile goes last with its
        // default isSelected.
        selectedEntities.run {
            clear()
            /** 添加 「执行者」 */
            add(
                Entity(
                    Entity.ITEM_TYPE_PERSON, UserSelectionDTO().apply {
                        organizationId = this@AddTaskReminderActivity.organizationId
                        selectType = Entity.SELECT_TYPE_VARIABLE
                        sourceTypeA = Entity.SOURCE_TYPE_VARIABLE
                        sourceIdA = Entity.EXECUTOR
                        selectionName = ModuleApplication.getString(R.string.activity_create_task_layout_text_0)
                    },
                    isRemindCreate
                )
            )
            /** 添加 「抄送」 */
            add(
                Entity(
                    Entity.ITEM_TYPE_PERSON, UserSelectionDTO().apply {
                        organizationId = this@AddTaskReminderActivity.organizationId
                        selectType = Entity.SELECT_TYPE_VARIABLE
                        sourceTypeA = Entity.SOURCE_TYPE_VARIABLE
                        sourceIdA = Entity.CC
                        selectionName = ModuleApplication.getString(R.string.activity_create_task_layout_text_3)
                    },
                    false
                )
            )
            /** 添加 「督导」 */
            add(
                Entity(
                    Entity.ITEM_TYPE_PERSON, UserSelectionDTO().apply {
                        organizationId = this@AddTaskReminderActivity.organizationId
                        selectType = Entity.SELECT_TYPE_VARIABLE
                        sourceTypeA = Entity.SOURCE_TYPE_VARIABLE
                        sourceIdA = Entity.SUPERVISOR
                        selectionName =  ModuleApplication.getString(R.string.task_supervisor)
                    },
                    false
                )
            )
            /** 添加跳转button */
            add(Entity(Entity.ITEM_TYPE_ADD, UserSelectionDTO()))

            // Merges the saved targets. A fixed-id target replaces the placeholder DTO at its
            // fixed index and marks it selected; any other target becomes a selected person row
            // inserted before the add tile. Example: targets [CC, person A] on edit give
            // Executor(off), CC(on), Supervisor(off), A(on), Add.
            remindDTO.remindTargets?.forEach { userSelectionDTO ->
                when (userSelectionDTO?.sourceIdA) {
                    Entity.EXECUTOR -> {
                        selectedEntities[0].apply {
                            this.userSelectionDTO = userSelectionDTO
                            isSelected = true
                        }
                    }
                    Entity.CC -> {
                        selectedEntities[1].apply {
                            this.userSelectionDTO = userSelectionDTO
                            isSelected = true
                        }
                    }
                    Entity.SUPERVISOR -> {
                        selectedEntities[2].apply {
                            this.userSelectionDTO = userSelectionDTO
                            isSelected = true
                        }
                    }
                    else -> {
                        // Inserting at size - 1 keeps the add tile last, since it was appended
                        // before this loop.
                        selectedEntities.add(selectedEntities.size - 1, Entity(Entity.ITEM_TYPE_PERSON, userSelectionDTO))
                    }
                }
            }
        }

        // Zero or a positive offset counts as AFTER; only strictly negative minutes are BEFORE.
        offsetTimeType = if (remindDTO.offsetMinutes < 0) OffsetTimeType.BEFORE else OffsetTimeType.AFTER

        setNavigationBar(binding.zlNavigationBar)

        keyboardHeightProvider = KeyboardHeightProvider(this)

        // Inflated without a parent because the navigation bar adds it later in
        // onNavigationBarAttached.
        btnDone = LayoutInflater.from(this).inflate(R.layout.menu_candy_submit_button_done, null) as SubmitMaterialButton
        btnDone.setOnClickListener(AddTaskReminderActivityInitViewsClosure(this))

        headerBinding = LayoutHeaderAddTaskReminderBinding.inflate(layoutInflater)
        headerBinding.run {
            /** <<<<<<<<<<<<<<<<应用内提醒>>>>>>>>>>>>>>>> */
            /** 应用内消息提醒，软件内默认开启该选项 */
            switchCompatMessageInApp.setOnCheckedChangeListener(ReminderSwitchListener(this@AddTaskReminderActivity, 0))

            /** <<<<<<<<<<<<<<<<发短信提醒>>>>>>>>>>>>>>>> */
            viewDisableSms.setOnClickListener(mildClickListener)
            // The second argument tells the shared listener type which switch it is bound to: 0
            // for in-app, 1 for SMS.
            switchCompatMessageToMobile.setOnCheckedChangeListener(ReminderSwitchListener(this@AddTaskReminderActivity, 1))

            /** <<<<<<<<<<<<<<<<提醒时间设置>>>>>>>>>>>>>>>> */
            layoutReminderTime.tvReminderTime.isFocusable = false
            // The time field only looks editable; making it unfocusable means a tap reaches the
            // click listener and opens the panel instead of the keyboard.
            layoutReminderTime.tvReminderTime.isFocusableInTouchMode = false
            layoutReminderTime.tvReminderTime.isCursorVisible = false

            /** <<<<<<<<<<<<<<<<消息模板>>>>>>>>>>>>>>>> */
            layoutSwitchMessageTemplate.setOnClickListener(mildClickListener)

            layoutReminderTime.run {
                layoutReminderType.setOnClickListener(mildClickListener)
                layoutReminderTime.setOnClickListener(mildClickListener)
                tvReminderTime.setOnClickListener(mildClickListener)
                layoutReminderTimeUnit.setOnClickListener(mildClickListener)
            }

            // Tapping the character counter focuses the editor and moves the cursor to the end.
            tvMessageLeftCount.setOnClickListener(mildClickListener)
            // The filter caps the message at 200, which is why the counter starts as "0/200".
            ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this@AddTaskReminderActivity, editMessageInApp, 200, null)
            tvMessageLeftCount.text = "0/200"
            editMessageInApp.addTextChangedListener(AddTaskReminderActivityInitHeaderViewInlinedDoAfterTextChangedClosure(this@AddTaskReminderActivity))
            /** 点击输入框时滚动到光标位置 */
            editMessageInApp.setOnClickListener(mildClickListener)
        }

        // Wrapped in QMUI's continuous nested top layout so the header and the recipient grid
        // scroll as one surface.
        val headerView = QMUIContinuousNestedTopLinearLayout(this).apply {
            setBackgroundColor(Color.WHITE)
            orientation = LinearLayout.VERTICAL
            addView(headerBinding.root)
        }
        binding.coordinator.setTopAreaView(headerView, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.behavior = QMUIContinuousNestedTopAreaBehavior(this, null)
        })

        // Horizontal bar of variable-field chips shown above the keyboard while it is open.
        binding.bottomRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@AddTaskReminderActivity, RecyclerView.HORIZONTAL, false)
            val line = ContextCompat.getDrawable(this@AddTaskReminderActivity, R.drawable.shape_transparent)
            addItemDecoration(DividerItemDecoration(this@AddTaskReminderActivity, 0, line).apply {
                setWidth(resources.getDimensionPixelOffset(R.dimen.sdk_spacing_small))
            })

            // The same list is given to the adapter and read by the click lambda, so the clicked
            // position indexes the chip text directly.
            val variableFields = TaskRemindUtils.getVariableFieldNameList().toMutableList()
            adapter = VariableFieldAdapter(variableFields).apply {
                setOnItemClickListener { _, _, position ->
                    /** 在光标处插入变量字段 */
                    val editText = headerBinding.editMessageInApp
                    // selectionStart is -1 when the editor has no cursor, so it is clamped to 0,
                    // which inserts at the start. Otherwise the text goes in at the cursor and a
                    // selected range is not replaced. Example: "abc" with the cursor at 1 and
                    // field "X" becomes "aXbc".
                    editText.text.insert(editText.selectionStart.coerceAtLeast(0), variableFields[position])
                }
            }
        }

        // Recipient grid with four columns, installed as the coordinator's bottom area under the
        // header.
        binding.coordinator.setBottomAreaView(QMUIContinuousNestedBottomRecyclerView(this).apply {
            setBackgroundColor(Color.WHITE)
            val spacing = resources.getDimensionPixelOffset(R.dimen.sdk_spacing_xl)
            setPadding(spacing, 0, spacing, 0)
            layoutManager = GridLayoutManager(this@AddTaskReminderActivity, 4)
            addItemDecoration(DividerItemDecoration(this@AddTaskReminderActivity, 1, ContextCompat.getDrawable(this@AddTaskReminderActivity, R.drawable.shape_transparent), false).apply {
                setHeight(spacing)
            })
            personAdapter = PersonAdapter(selectedEntities)
            // The footer starts hidden and is added as the adapter's footer, so it sits after the
            // last grid cell.
            footerBinding = CheckErrorTextViewBinding.inflate(layoutInflater)
            footerBinding.root.setText(R.string.task_reminder_select_reminder_msg_tip)
            footerBinding.root.visibility = View.GONE
            footerBinding.root.setPadding(0, footerBinding.root.paddingTop, 0, footerBinding.root.paddingBottom)
            personAdapter.addFooterView(footerBinding.tvError)
            // Delegates to the companion handler, passing this grid so a dialog can use its
            // context.
            personAdapter.setOnItemClickListener { a, v, position -> onPersonItemClick(this@AddTaskReminderActivity, this, a, v, position) }
            adapter = personAdapter
        }, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.behavior = QMUIContinuousNestedBottomAreaBehavior()
        })


        // Skips filling views when the activity is already finishing.
        if (!isFinishing) { /** 填充页面数据 */
            /** 表单数据 */
            remindDTO.run {
                // The in-app switch is checked only when msgRemind's status maps to ENABLED; for a
                // new reminder it is set to ENABLED above.
                headerBinding.switchCompatMessageInApp.isChecked = FlowActionStatus.fromCode(msgRemind?.status) == FlowActionStatus.ENABLED
                if (headerBinding.switchCompatMessageInApp.isChecked) {
                    // Saved text overwrites only the draft slot for the current timing type; the
                    // other slot keeps its default string.
                    if (!msgRemind?.renderText.isNullOrBlank()) {
                        reminderMessages.set(
                            if (offsetTimeType == OffsetTimeType.BEFORE) 0 else 1,
                            TaskRemindUtils.transformName(remindDTO.msgRemind.renderText))
                    }
                }
                headerBinding.editMessageInApp.setText(if (offsetTimeType == OffsetTimeType.BEFORE) reminderMessages[0] else reminderMessages[1])
                headerBinding.switchCompatMessageToMobile.isChecked = FlowActionStatus.fromCode(smsRemind?.status) == FlowActionStatus.ENABLED
                // smsTemplates is still empty at this point, so this call changes nothing; the
                // template text is filled in once onRestComplete runs.
                refreshTemplateContent()
                // Also reloads the editor from reminderMessages and sets the timing labels from
                // remindDTO.
                refreshReminderViews()
            }
        }

        /** 请求短信模板数据  */
        executeRequest(GetSMSTemplatesRequest(this).apply {
            // Tags the request with id 0; every RestCallback method acts only on requests carrying
            // that id.
            id = 0
            setRestCallback(this@AddTaskReminderActivity)
        }.call())
    }

    /**
     * Initialized at construction, before onCreate runs, so it is ready when onCreate attaches it.
     * It dispatches by comparing the clicked view with each header view in turn.
     */
    private val mildClickListener = object : MildClickListener() {
        override fun onMildClick(view: View) {
            headerBinding.run {
                if (view == tvMessageLeftCount) {
                    SmileyUtils.showKeyBoard(this@AddTaskReminderActivity, editMessageInApp)
                    editMessageInApp.setSelection(editMessageInApp.text.length)
                } else if (view == layoutSwitchMessageTemplate) {
                    /** 设置短信模板 */
                    PanelHalfDialog.Builder(this@AddTaskReminderActivity)
                        .setDraggable(false)
                        .setOutsideTouchable(false)
                        .setPanelFragmentBuilder(TaskSetSmsTemplateFragment.newBuilder(smsTemplateId?: 0, smsTemplates)).show()
                } else if (view == layoutReminderTime.layoutReminderType) { /** 打开提醒时机设置面板 */
                    // Flags 0, 1 and 2 open the panel on timing type, time value and time unit
                    // respectively.
                    showSetRemindTime(0)
                } else if (view == layoutReminderTime.layoutReminderTime || view == layoutReminderTime.tvReminderTime) { /** 打开提醒时间设置面板 */
                    showSetRemindTime(1)
                } else if (view == layoutReminderTime.layoutReminderTimeUnit) { /** 打开提醒时间单位设置面板 */
                    showSetRemindTime(2)
                } else if (view == viewDisableSms) {
                    // This overlay is visible only while SMS is unavailable; tapping it explains
                    // why instead of toggling the disabled switch.
                    showTopTip(R.string.task_reminder_disable_sms_tip)
                } else if (view == editMessageInApp) {
                    scrollToEditCursor()
                }
            }
        }
    }

    /** 打开提醒时机/时间/时间单位设置面板 */
    internal fun showSetRemindTime(flag: Int) {
        // The panel receives the current remindDTO and offsetTimeType; its result returns through
        // onUpdateIssueRemindDTOEvent, not a return value.
        PanelHalfDialog.Builder(this)
            .setDraggable(false)
            .setOutsideTouchable(false)
            .setPanelFragmentBuilder(TaskSetReminderTimeFragment.newBuilder(flag, remindDTO, offsetTimeType)).show()
    }

    /**
     * Keeps the cursor line visible while typing. It takes the top of the cursor's line (baseline
     * plus ascent, ascent being negative) and compares it with the visible part of the message
     * area. It scrolls up if the line is above it, or down if the line plus the bottom bar and top
     * padding reach past it. Example: visible bottom 400, bar 120, padding 16 and line top 300
     * give 436 ≥ 400, so it scrolls by 36.
     */
    fun scrollToEditCursor() {
        val selectionIndex = headerBinding.editMessageInApp.selectionStart
        val layout = headerBinding.editMessageInApp.layout
        val line = layout.getLineForOffset(selectionIndex)
        val baseline = layout.getLineBaseline(line)
        val ascent = layout.getLineAscent(line)
        layout.getPrimaryHorizontal(selectionIndex)
        val y = (baseline + ascent).toFloat()
        headerBinding.layoutEditMessage.getLocalVisibleRect(visibleRect)
        if (y <= visibleRect.top) {
            binding.coordinator.scrollBy((y - visibleRect.top).toInt())
        } else if ((y + binding.layoutBottom.height + headerBinding.layoutEditMessage.paddingTop) >= visibleRect.bottom) {
            binding.coordinator.scrollBy((y + binding.layoutBottom.height + headerBinding.layoutEditMessage.paddingTop - visibleRect.bottom).toInt())
        }
    }

    /**
     * Closes the provider and drops the reference so later callbacks via keyboardHeightProvider?.
     * do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        keyboardHeightProvider?.close()
        keyboardHeightProvider = null
    }

    /**
     * A height of 0 or less means the keyboard closed: hide the bar, clear focus, remove the
     * bottom margin and detach the layout listener. A positive height shows the bar and reserves
     * its height as the coordinator's bottom margin so the bar does not cover content.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height <= 0) { /** <<<<<<<<<<<<<<<<<<<<<<<<<<<<<关闭键盘>>>>>>>>>>>>>>>>>>>>>>>>>>>>> */
            binding.layoutBottom.visibility = View.GONE
            if (::headerBinding.isInitialized) {
                headerBinding.editMessageInApp.clearFocus()
            }
            binding.coordinator.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 0
            }
            // Removing the same instance that the open branch added is what stops the layout
            // callbacks.
            headerBinding.editMessageInApp.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            binding.coordinator.post(DispatchRunnable(this@AddTaskReminderActivity))
        } else { /** <<<<<<<<<<<<<<<<<<<<<<<<<<<<<打开键盘>>>>>>>>>>>>>>>>>>>>>>>>>>>>> */
            binding.layoutBottom.visibility = View.VISIBLE
            binding.coordinator.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = binding.bottomRecyclerView.height
            }
            headerBinding.editMessageInApp.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /**
     * Detaches the observer while paused so keyboard changes are not applied to a background
     * screen.
     */
    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.setKeyboardHeightObserver(this@AddTaskReminderActivity)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Started on every focus gain rather than in onCreate.
            keyboardHeightProvider?.start()
        }
    }

    /**
     * Created once at construction so the identical instance can be added and later removed.
     */
    val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = GlobalLayoutDispatcher(this@AddTaskReminderActivity)

    /** 刷新「提醒时机」「提醒时间」视图  */
    fun refreshReminderViews() {
        // Sets the timing label and replaces the editor text with the draft for the current timing
        // type, so switching type swaps between the two stored messages. The shown number is
        // abs(offsetMinutes) divided by the unit divisor, since the direction is already shown by
        // the type label.
        remindDTO.run {
            if (offsetTimeType == OffsetTimeType.BEFORE) {
                headerBinding.layoutReminderTime.tvReminderType.text = getString(R.string.task_reminder_before_deadline)
                headerBinding.editMessageInApp.setText(reminderMessages[0])
            } else {
                headerBinding.layoutReminderTime.tvReminderType.text = getString(R.string.task_reminder_after_deadline)
                headerBinding.editMessageInApp.setText(reminderMessages[1])
            }
            headerBinding.layoutReminderTime.tvReminderTime.setText((abs(offsetMinutes) / TaskRemindUtils.getUnitDivisor(showUnit)).toString())
            headerBinding.layoutReminderTime.tvReminderTimeUnit.text = showUnit
        }
    }

    /** 刷新短信提醒模板内容  */
    fun refreshTemplateContent() {
        // Shows the description and text of the template whose code equals smsTemplateId. A null
        // id, or no match, leaves the previous text on screen.
        smsTemplates.forEach {
            if (smsTemplateId != null && smsTemplateId == it.code) {
                headerBinding.tvMessageTemplateType.text = it.description
                headerBinding.tvMessageTemplateContent.text = TaskRemindUtils.transformName(it.text)
            }
        }
    }

    /** 未选择任何提醒人时显示提示 */
    fun updateFooterVisibility() {
        // Only person rows count; the add tile never satisfies the check, so the tip shows
        // whenever no person is ticked.
        footerBinding.root.visibility = if (selectedEntities.filter { it.itemType == Entity.ITEM_TYPE_PERSON }.filter { it.isSelected }.isEmpty()) View.VISIBLE else View.GONE
    }

    /** 至少开启一种提醒方式，应用内提醒需填写内容，且至少选择一个提醒人 */
    internal fun checkSubmit(): Boolean {
        // Examples: both switches off fails; in-app on with a blank message fails; SMS only with
        // one ticked person passes.
        if (!headerBinding.switchCompatMessageInApp.isChecked && !headerBinding.switchCompatMessageToMobile.isChecked) {
            return false
        }
        if (headerBinding.switchCompatMessageInApp.isChecked && headerBinding.editMessageInApp.text.isNullOrBlank()) {
            return false
        }
        return selectedEntities.filter { it.itemType == Entity.ITEM_TYPE_PERSON && it.isSelected }.isNotEmpty()
    }

    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        if (request?.id == 0) {
            // The cast assumes any id-0 response is the template response, which holds because
            // only the template request uses id 0 here.
            val flowSMSTemplateResponse = (response as IssueGetSMSTemplatesRestResponse).response
            // With no templates, SMS is turned off, disabled and covered by the tip overlay, and
            // smsRemind is dropped from the reminder.
            if (flowSMSTemplateResponse == null || flowSMSTemplateResponse.dtos.isNullOrEmpty()) {
                remindDTO.smsRemind = null
                headerBinding.switchCompatMessageToMobile.isChecked = false
                headerBinding.switchCompatMessageToMobile.isEnabled = false
                headerBinding.viewDisableSms.visibility = View.VISIBLE
            } else {
                // The list is replaced, not appended to, so repeated responses do not duplicate
                // templates.
                smsTemplates.clear()
                smsTemplates.addAll(flowSMSTemplateResponse.dtos)
                headerBinding.switchCompatMessageToMobile.isEnabled = true
                headerBinding.viewDisableSms.visibility = View.GONE
                var flag = false
                smsTemplates.forEach {
                    if (smsTemplateId != null && smsTemplateId == it.code) {
                        flag = true
                    }
                }
                // Falls back to the first template whenever the saved id is null or not among the
                // returned codes; the list is non-empty on this branch.
                if (!flag) { // 当前模板不在列表中时默认选中第一个短信模板
                    smsTemplateId = smsTemplates[0].code
                }
            }
            // Runs on both branches; with no templates it finds nothing to show.
            refreshTemplateContent()
        }

        return true
    }

    /**
     * Disables SMS the same way as an empty response. Returning false, unlike onRestComplete,
     * reports the error as not handled by this callback.
     */
    override fun onRestError(request: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        if (request?.id == 0) {
            remindDTO.smsRemind = null
            headerBinding.switchCompatMessageToMobile.isChecked = false
            headerBinding.switchCompatMessageToMobile.isEnabled = false
            headerBinding.viewDisableSms.visibility = View.VISIBLE
        }
        return false
    }

    /**
     * RUNNING shows the progress indicator. DONE and QUIT hide it and set the SMS switch's enabled
     * state from whether any templates were loaded, covering endings that reach neither the
     * complete nor the error callback.
     */
    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
        if (request?.id == 0) {
            when (state) {
                RestRequestBase.RestState.RUNNING -> {
                    showProgress()
                }

                RestRequestBase.RestState.DONE, RestRequestBase.RestState.QUIT -> {
                    hideProgress()
                    if (smsTemplates.isEmpty()) {
                        headerBinding.switchCompatMessageToMobile.isEnabled = false
                        headerBinding.viewDisableSms.visibility = View.VISIBLE
                    } else {
                        headerBinding.switchCompatMessageToMobile.isEnabled = true
                        headerBinding.viewDisableSms.visibility = View.GONE
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Receives the timing panel's result. Both the reminder and offsetTimeType are replaced only
     * if the JSON parses, then the timing views and the editor draft are refreshed.
     */
    @Subscribe
    fun onUpdateIssueRemindDTOEvent(event: UpdateIssueRemindDTOEvent?) {
        event?.run {
            GsonHelper.fromJson(issueRemind, IssueRemindDTO::class.java)?.let {
                remindDTO = it
                this@AddTaskReminderActivity.offsetTimeType = this.offsetTimeType
                refreshReminderViews()
            }
        }
    }

    /**
     * Receives the template panel's choice and redraws the template text; a code not in
     * smsTemplates leaves the old text shown.
     */
    @Subscribe
    fun onUpdateSmsTemplateEvent(event: UpdateSmsTemplateEvent?) {
        event?.run {
            smsTemplateId = this.id
            refreshTemplateContent()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode 0 is the one used when launching the contact picker from onPersonItemClick.
        if (Activity.RESULT_OK == resultCode && 0 == requestCode) {
            /**
             * 排重逻辑：
             *  1、只去「执行者」「抄送」「督导」三条自定义数据
             *  2、拼装person条目
             *  3、重新添加到selectedEntities里，并刷新列表
             */
            ListUtils.selectedStaticList?.takeIf { it.isNotEmpty() }?.run {
                mutableListOf<Entity>().apply {
                    // Builds a person row for each picked contact that has a detailDTO. A contact
                    // already present keeps its tick state, matched by orgMemberDetailId (last
                    // match wins); new contacts start ticked. An empty selection skips the whole
                    // update.
                    this@run.toList().forEach {
                        it.detailDTO?.let { detail ->
                            add(Entity(Entity.ITEM_TYPE_PERSON, UserSelectionDTO().apply {
                                organizationId = this@AddTaskReminderActivity.organizationId
                                selectType = Entity.SELECT_TYPE_PERSON
                                sourceIdA = detail.targetId
                                sourceTypeA = Entity.SOURCE_TYPE_PERSON
                                orgMemberDetailId = detail.detailId
                                selectionName = detail.name
                                userAvatar = detail.avatar
                            }, selectedEntities.lastOrNull { entity -> entity.userSelectionDTO.orgMemberDetailId == detail.detailId }?.isSelected ?: true))
                        }
                    }
                }.run { /** <<<<<<<<<<<<<<<<<<<<将「执行者」「抄送」「督导」三条自定义数据附加到新列表中>>>>>>>>>>>>>>>>>>>>>> */
                    val selectList = mutableListOf<Entity>()
                    selectedEntities.run entities@{
                        this@entities.forEach {
                            // Keeps only the fixed rows and the add tile, dropping earlier manual
                            // picks so the new picker result replaces them rather than adding
                            // duplicates.
                            if (it.itemType == Entity.ITEM_TYPE_ADD || listOf(Entity.EXECUTOR, Entity.CC, Entity.SUPERVISOR).contains(it.userSelectionDTO.sourceIdA)) {
                                selectList.add(it)
                            }
                        }
                    }
                    selectedEntities.clear()
                    selectedEntities.addAll(selectList)
                    // Inserts before the add tile, which is last in selectList because it was last
                    // in the old list. Example: [Exec, CC, Sup, A(off), Add] with A and B picked
                    // becomes [Exec, CC, Sup, A(off), B(on), Add].
                    selectedEntities.addAll(selectedEntities.size - 1, this)
                }
                // A full refresh is needed because rows were removed and inserted at arbitrary
                // positions.
                personAdapter.notifyDataSetChanged()
                updateFooterVisibility()
            }
        }
    }

    companion object {
        /** Handles a tap on the reminder person list: the add item opens the contact picker, a person toggles. */
        @JvmStatic
        fun onPersonItemClick(activity: AddTaskReminderActivity, recyclerView: QMUIContinuousNestedBottomRecyclerView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(activity) {
        // The add tile opens the contact picker, preloaded with the manual recipients. Any other
        // row toggles its tick.
        if (selectedEntities[position].itemType == Entity.ITEM_TYPE_ADD) { /** 跳转页面 */
            // Without an organization the picker is not opened; an alert is shown instead.
            if (organizationId == 0L) {
                AlertDialog.Builder(recyclerView.context)
                    .setMessage(R.string.task_not_join_company_and_can_not_add_reminders)
                    .setPositiveButton(R.string.confirm, null)
                    .show()
                return@with
            }
            // Only manually added people are passed as preselected; the fixed rows and the add
            // tile are filtered out.
            mutableListOf<OAContactsSelected>().let {
                var i = 0
                /** 将手动添加的人员传过去 */
                selectedEntities
                    .filter { it.itemType == Entity.ITEM_TYPE_PERSON && !listOf(Entity.EXECUTOR, Entity.CC, Entity.SUPERVISOR).contains(it.userSelectionDTO.sourceIdA) }
                    .forEach { entity ->
                        it.add(OAContactsSelected(ContactInfoDTO().apply {
                            targetId = entity.userSelectionDTO.sourceIdA
                            detailId = entity.userSelectionDTO.orgMemberDetailId
                            name = entity.userSelectionDTO.selectionName
                            organizationId = activity.organizationId
                        }).apply {
                            // Adding the counter makes each preselected contact's time distinct
                            // and increasing in list order, e.g. T, T+1 and T+2 for three
                            // contacts.
                            createTimes = i + System.currentTimeMillis()
                            selectStatus = 1
                            i++
                        })
                    }
                OAContactsSelectActivity.actionActivityForResult(activity, OAContactsSelectParameter().apply {
                    organizationId = activity.organizationId
                    selectType = 2
                    preprocessList = it // 预处理人员
                    isCanChooseUnSignup = false
                    // Must match the requestCode checked in onActivityResult, or the picked
                    // contacts are ignored.
                    requestCode = 0
                    title = getString(R.string.choose_reminders)
                })
            }
        } else {
            // The payload 100 used with this update makes PersonAdapter rebind only the checkbox
            // rather than the whole cell.
            selectedEntities[position].isSelected = !selectedEntities[position].isSelected
            /** 如果有Header属性，就得偏移刷新，不然显示不正确 */
            personAdapter.notifyItemChanged(if (personAdapter.hasHeaderLayout()) position + 1 else position, 100)
            updateFooterVisibility()
        }
        }

        /** 提醒实例  */
        const val KEY_REMIND = "keyRemind"

        /**
         * Builds the launch intent. A null organizationId adds no extra, so onCreate keeps the
         * workbench default, and a null remind opens the screen in create mode. A given reminder
         * travels as JSON under KEY_REMIND.
         */
        @JvmStatic
        fun getIntent(context: Context, organizationId: Long?, remind: IssueRemindDTO?): Intent {
            return Intent(context, AddTaskReminderActivity::class.java).apply {
                if (organizationId != null) {
                    putExtra("organizationId", organizationId)
                }
                if (remind != null) {
                    putExtra(KEY_REMIND, GsonHelper.toJson(remind))
                }
            }
        }
    }

    /**
     * Binds each variable-field name to a chip; the list is shared with the click lambda in
     * onCreate.
     */
    class VariableFieldAdapter(variableFields: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_remind_variable_field, variableFields) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_name, item)
        }
    }

    /**
     * desc: 执行者/抄送
     */
    class PersonAdapter(data: MutableList<Entity>) : BaseMultiItemQuickAdapter<Entity, BaseViewHolder>(data) {
        /**
         * Maps each Entity itemType to its cell layout; the add tile's layout needs no binding in
         * convert.
         */
        init {
            addItemType(Entity.ITEM_TYPE_ADD, R.layout.item_task_reminder_person_add)
            addItemType(Entity.ITEM_TYPE_PERSON, R.layout.item_task_reminder_person_choose)
        }

        /**
         * Only person rows are bound. Fixed rows get a fixed icon and label whatever their
         * selectionName, while other rows load the avatar URL with a default icon. The checkbox
         * background is rebuilt as a tinted state list on each bind.
         */
        override fun convert(holder: BaseViewHolder, item: Entity) {
            if (item.itemType == Entity.ITEM_TYPE_PERSON) {
                when (item.userSelectionDTO.sourceIdA) {
                    Entity.EXECUTOR -> {
                        RequestManager.applyPortrait(holder.getView<NetworkImageView>(R.id.iv_avatar), R.drawable.task_send_to_executor, null)
                        holder.setText(R.id.tv_name, R.string.activity_create_task_layout_text_0)
                    }
                    Entity.CC -> {
                        RequestManager.applyPortrait(holder.getView<NetworkImageView>(R.id.iv_avatar), R.drawable.task_send_to_cc, null)
                        holder.setText(R.id.tv_name, R.string.activity_create_task_layout_text_3)
                    }
                    Entity.SUPERVISOR -> {
                        RequestManager.applyPortrait(holder.getView<NetworkImageView>(R.id.iv_avatar), R.drawable.task_send_to_supervisor, null)
                        holder.setText(R.id.tv_name, R.string.task_supervisor)
                    }
                    else -> {
                        RequestManager.applyPortrait(holder.getView<NetworkImageView>(R.id.iv_avatar), R.drawable.user_avatar_icon, item.userSelectionDTO.userAvatar)
                        holder.setText(R.id.tv_name, item.userSelectionDTO.selectionName)
                    }
                }
                // The drawable must exist; a missing resource would throw here.
                holder.getView<CheckBox>(R.id.check_box).background = ContextCompat.getDrawable(context, R.drawable.checkbox_multi)!!.let { drawable ->
                    TintUtils.tintDrawableStateList(drawable, ContextCompat.getColorStateList(context, R.color.checkbox_multi))
                        .apply {
                            setBounds(0, 0, minimumWidth, minimumHeight)
                        }
                }
                holder.getView<CheckBox>(R.id.check_box).isChecked = item.isSelected
            }
        }

        /**
         * Partial rebind: an Int payload of 100 updates only the checkbox from isSelected, and any
         * other payload is ignored.
         */
        override fun convert(holder: BaseViewHolder, item: Entity, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            payloads.forEach {
                when (it) {
                    is Int -> {
                        when (it) {
                            100 -> {
                                holder.getView<CheckBox>(R.id.check_box).isChecked = item.isSelected
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One grid row. itemType picks the layout, userSelectionDTO is replaced when saved targets are
     * merged in onCreate, and isSelected defaults to true.
     */
    class Entity(override val itemType: Int, var userSelectionDTO: UserSelectionDTO, var isSelected: Boolean = true) : MultiItemEntity {

        companion object {
            /**
             * Person rows and the add tile are told apart by these two itemType values throughout
             * the adapter and list logic.
             */
            const val ITEM_TYPE_PERSON: Int = 0
            const val ITEM_TYPE_ADD: Int = 1
            const val SOURCE_TYPE_PERSON = "source_user"
            const val SOURCE_TYPE_VARIABLE = "source_variable"
            const val SELECT_TYPE_PERSON = "person"
            const val SELECT_TYPE_VARIABLE = "variable"
            /**
             * sourceIdA values that mark the three fixed variable recipients; every check that
             * separates fixed rows from manual picks compares against these.
             */
            const val EXECUTOR = 5001L
            const val CC = 5002L
            const val SUPERVISOR = 5003L
        }
    }
}
