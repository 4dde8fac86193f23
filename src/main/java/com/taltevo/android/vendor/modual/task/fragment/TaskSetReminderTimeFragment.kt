/*
 * Shows a half-height panel for editing a task reminder: whether it fires before or after the
 * deadline, how many units, and which display unit is used. initViews reads the arguments into
 * issueRemindDTO, offsetTimeType and index, then builds three child pages in a ViewPager2: a type
 * picker, a numeric keyboard and a unit picker. Their callbacks and the text watcher change the
 * shared DTO and the header texts. Tapping a header row switches the page, and the page callback
 * recolours the rows and decides whether the number field can take focus. The done item posts the
 * DTO as JSON on EventBus and closes the panel.
 */
package com.taltevo.android.vendor.modual.task.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.taltevo.android.R
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.modual.form.component.editor.custom.oa.FocusChangeDispatcher
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.keyboard.CodeInputKeyboardUtil
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.utils.ValidatorUtil
import com.taltevo.android.vendor.modual.task.TaskRemindUtils
import com.taltevo.android.vendor.modual.task.TaskRemindUtils.OffsetTimeType
import com.taltevo.android.vendor.modual.task.event.UpdateIssueRemindDTOEvent
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.issues.IssueRemindDTO
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs
import kotlin.properties.Delegates

/**
 * 设置任务提醒
 */
class TaskSetReminderTimeFragment: BasePanelHalfFragment() {
    companion object {
        /**
         * Packs the initial page, the type as its int code and the DTO as JSON under the keys that
         * initViews reads back, so both places must use the same key strings.
         */
        fun newBuilder(index: Int, issueRemindDTO: IssueRemindDTO, offsetTimeType: OffsetTimeType): BasePanelHalfFragment.Builder {
            val args = Bundle()
            args.putInt("keyIndex", index)
            args.putInt("keyOffsetTimeType", offsetTimeType.type)
            args.putString("keyRemind", GsonHelper.toJson(issueRemindDTO))

            return BasePanelHalfFragment.Builder()
                    .setPanelArguments(args)
                    .setFixedHeight(StaticUtils.dpToPixel(380))
                    .setPanelClassName(TaskSetReminderTimeFragment::class.java.name)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_set_reminder_time
    }

    /**
     * The notNull delegates throw IllegalStateException if a colour is read before initViews
     * assigns it.
     */
    private val selectedColorDelegate = Delegates.notNull<Int>()
    private var selectedColor: Int by selectedColorDelegate
    private val normalColorDelegate = Delegates.notNull<Int>()
    private var normalColor: Int by normalColorDelegate
    private val dividerNormalColorDelegate = Delegates.notNull<Int>()
    private var dividerNormalColor: Int by dividerNormalColorDelegate

    private lateinit var reminderTypeView: TextView
    private lateinit var reminderTypeDivider: View
    private lateinit var reminderTimeEdit: EditText
    private lateinit var reminderTimeDivider: View
    private lateinit var reminderTimeUnitView: TextView
    private lateinit var reminderTimeUnitDivider: View
    lateinit var viewPager: ViewPager2

    /**
     * Page position, starting from the arguments and then updated by onPageSelected; 0 is type, 1
     * is keyboard and 2 is unit.
     */
    private var index = 0
    /**
     * The working copy that every callback and the text watcher change; initViews replaces it with
     * the one deserialized from the arguments.
     */
    private var issueRemindDTO = IssueRemindDTO()
    private var offsetTimeType = OffsetTimeType.BEFORE
    /**
     * List order defines the pager positions, and the when blocks in pageChangeCallback and
     * mildClickListener rely on that order.
     */
    private val fragments = ArrayList<BaseFragment>()

    override fun createTitleView(): PanelTitleView {
        val doneView = LayoutInflater.from(context).inflate(R.layout.menu_candy_button_done, null)
        return PanelTitleView.Builder(activity)
            .setNavigatorType(1)
            .setTitle(getStaticString(R.string.task_reminder_time))
            .addMenuItem(doneView, object: MildClickListener() {
                override fun onMildClick(view: View?) {
                    // Serializes the DTO at tap time, so offsetMinutes already carries the value
                    // set by the watcher and the type callback.
                    EventBus.getDefault().post(UpdateIssueRemindDTOEvent(GsonHelper.toJson(issueRemindDTO), offsetTimeType))
                    closeDialog()

                }
            })
            .setShowDivider(true)
            .createTitleView()
    }

    override fun initViews() {
        val args = arguments
        if (args != null) {
            // If the key is absent, Bundle.getInt returns 0, so the type page is shown.
            index = args.getInt("keyIndex")
            val offsetTimeTypeInt = args.getInt("keyOffsetTimeType")
            offsetTimeType = TaskRemindUtils.getOffsetTimeType(offsetTimeTypeInt)
            issueRemindDTO = GsonHelper.fromJson(args.getString("keyRemind"), IssueRemindDTO::class.java)
        }

        selectedColor = ContextCompat.getColor(requireContext(), R.color.sdk_color_theme)
        normalColor = ContextCompat.getColor(requireContext(), R.color.sdk_color_104)
        dividerNormalColor = ContextCompat.getColor(requireContext(), R.color.sdk_color_107)

        reminderTypeView = findViewById<TextView>(R.id.tv_reminder_type)
        reminderTypeDivider = findViewById(R.id.divider_reminder_type)
        reminderTimeEdit = findViewById<EditText>(R.id.tv_reminder_time)
        reminderTimeDivider = findViewById(R.id.divider_reminder_time)
        reminderTimeUnitView = findViewById<TextView>(R.id.tv_reminder_time_unit)
        reminderTimeUnitDivider = findViewById(R.id.divider_reminder_time_unit)

        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(context, reminderTimeEdit, 4, null)

        reminderTimeEdit.onFocusChangeListener = FocusChangeDispatcher(this@TaskSetReminderTimeFragment)
        reminderTimeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit recomputes offsetMinutes from the typed text, the current type and
                // showUnit, so the DTO follows what the field shows.
                issueRemindDTO.offsetMinutes = TaskRemindUtils.getOffsetMinutes(s?.toString(), offsetTimeType, issueRemindDTO.showUnit)
            }
        })
        reminderTimeEdit.setOnClickListener(mildClickListener)
        findViewById<View>(R.id.layout_reminder_type).setOnClickListener(mildClickListener)
        findViewById<View>(R.id.layout_reminder_time).setOnClickListener(mildClickListener)
        findViewById<View>(R.id.layout_reminder_time_unit).setOnClickListener(mildClickListener)

        updateReminderTypeText()
        updateReminderTimeUnitText()
        // 按显示单位换算输入框中的数值
        val number = abs(issueRemindDTO.offsetMinutes) / TaskRemindUtils.getUnitDivisor(issueRemindDTO.showUnit)
        // The watcher is already registered, so this setText also recomputes offsetMinutes from
        // the displayed number.
        reminderTimeEdit.setText(number.toString())
        // Puts the caret at the end and falls back to 0 when the text is null.
        reminderTimeEdit.setSelection(reminderTimeEdit.text?.length ?: 0)

        // Reuses a child fragment the FragmentManager already holds after recreation, or else
        // creates one; the callback is set in both cases so that it refers to this instance's
        // views and fields.
        fragments += (childFragmentManager.fragments.filterIsInstance<TaskSelectedRemindTimeTypeFragment>().firstOrNull()
                ?: TaskSelectedRemindTimeTypeFragment.newInstance(offsetTimeType)).apply {
            this.setCallback(object: TaskSelectedRemindTimeTypeFragment.Callback {
                override fun onSelected(type: OffsetTimeType) {
                    offsetTimeType = type
                    // Keeps the magnitude and takes the sign from the new type's prefixUnit, so
                    // switching the type flips the direction without changing the amount.
                    issueRemindDTO.offsetMinutes = abs(issueRemindDTO.offsetMinutes) * offsetTimeType.prefixUnit
                    updateReminderTypeText()
                }
            })
        }
        fragments += (childFragmentManager.fragments.filterIsInstance<TaskSelectedRemindTimeKeyboardFragment>().firstOrNull()
                ?: TaskSelectedRemindTimeKeyboardFragment.newInstance()).apply {
            this.setCallback(object: TaskSelectedRemindTimeKeyboardFragment.Callback {
                override fun showKeyboard(keyboardUtil: CodeInputKeyboardUtil) {
                    // Attaches the keyboard to the number field only when it is not already
                    // showing, which avoids attaching it again.
                    if (!keyboardUtil.isShowKeyboard) {
                        keyboardUtil.attachTo(reminderTimeEdit)
                    }
                }
            })
        }
        fragments += (childFragmentManager.fragments.filterIsInstance<TaskSelectedRemindTimeUnitFragment>().firstOrNull()
                ?: TaskSelectedRemindTimeUnitFragment.newInstance(issueRemindDTO.showUnit)).apply {
            this.setCallback(object: TaskSelectedRemindTimeUnitFragment.Callback {
                override fun onSelected(unit: String) {
                    issueRemindDTO.showUnit = unit
                    // Setting the same text fires afterTextChanged, so offsetMinutes is recomputed
                    // with the new unit while the displayed number stays the same.
                    reminderTimeEdit.setText(reminderTimeEdit.text)
                    updateReminderTimeUnitText()
                }
            })
        }
        viewPager = findViewById<ViewPager2>(R.id.viewpager)
        viewPager.adapter = Adapter(this@TaskSetReminderTimeFragment)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // With a limit of 2, all three pages stay alive beside the current one, so their callbacks
        // remain set.
        viewPager.offscreenPageLimit = 2
        // Jumps without animation; the page callback is already registered above, so it sees this
        // change.
        viewPager.setCurrentItem(index, false)
        // Swiping is disabled, so pages change only through the header row taps in
        // mildClickListener.
        viewPager.isUserInputEnabled = false
    }

    override fun onPanelShown() {

    }

    override fun onPanelHidden() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback so that it no longer touches this panel's views once they are
        // destroyed.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    private inner class Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            // Returns the instances already built in initViews rather than creating new ones, so
            // the callbacks set there stay attached.
            return fragments[position]
        }
        // Return the total number of items in the list
        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    // 滑动到新的 fragment 就改变颜色
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Only page 1 makes the number field focusable and requests focus, so the keyboard page
        // edits it; pages 0 and 2 clear focus and block it. Each branch colours its own row's text
        // and divider with selectedColor and sets the other rows to the normal colours.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            index = position
            when(index) {
                0 -> { //类型
                    reminderTimeEdit.clearFocus()
                    reminderTimeEdit.isFocusable = false
                    reminderTimeEdit.isFocusableInTouchMode = false
                    reminderTypeView.setTextColor(selectedColor)
                    reminderTypeDivider.setBackgroundColor(selectedColor)
                    reminderTimeEdit.setTextColor(normalColor)
                    reminderTimeDivider.setBackgroundColor(dividerNormalColor)
                    reminderTimeUnitView.setTextColor(normalColor)
                    reminderTimeUnitDivider.setBackgroundColor(dividerNormalColor)
                }
                1 -> { //编辑
                    reminderTimeEdit.isFocusable = true
                    reminderTimeEdit.isFocusableInTouchMode = true
                    reminderTimeEdit.requestFocus()

                    reminderTypeView.setTextColor(normalColor)
                    reminderTypeDivider.setBackgroundColor(dividerNormalColor)
                    reminderTimeEdit.setTextColor(selectedColor)
                    reminderTimeDivider.setBackgroundColor(selectedColor)
                    reminderTimeUnitView.setTextColor(normalColor)
                    reminderTimeUnitDivider.setBackgroundColor(dividerNormalColor)
                }
                2 -> { //单位
                    reminderTimeEdit.clearFocus()
                    reminderTimeEdit.isFocusable = false
                    reminderTimeEdit.isFocusableInTouchMode = false
                    reminderTypeView.setTextColor(normalColor)
                    reminderTypeDivider.setBackgroundColor(dividerNormalColor)
                    reminderTimeEdit.setTextColor(normalColor)
                    reminderTimeDivider.setBackgroundColor(dividerNormalColor)
                    reminderTimeUnitView.setTextColor(selectedColor)
                    reminderTimeUnitDivider.setBackgroundColor(selectedColor)
                }
            }
        }
    }

    private val mildClickListener = object: MildClickListener() {
        override fun onMildClick(view: View?) {
            // A tap on the field itself or on its row both open the keyboard page; ids not listed
            // here are ignored.
            when(view?.id) {
                R.id.layout_reminder_type -> {
                    viewPager.setCurrentItem(0)
                }
                R.id.tv_reminder_time,
                R.id.layout_reminder_time -> {
                    viewPager.setCurrentItem(1)
                }
                R.id.layout_reminder_time_unit -> {
                    viewPager.setCurrentItem(2)
                }
            }
        }
    }

    private fun updateReminderTimeUnitText() {
        // Shows the raw unit string from the DTO.
        reminderTimeUnitView.text = issueRemindDTO.showUnit
    }

    private fun updateReminderTypeText() {
        // Any type other than BEFORE is labelled with the after-deadline string.
        if (offsetTimeType == OffsetTimeType.BEFORE) {
            reminderTypeView.text = getString(R.string.task_reminder_before_deadline)
        } else {
            reminderTypeView.text = getString(R.string.task_reminder_after_deadline)
        }
    }
}
