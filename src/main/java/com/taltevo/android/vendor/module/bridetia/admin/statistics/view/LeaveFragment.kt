/*
 * Shows exit statistics for one community, door and time span, and keeps a single
 * FaceRecStaticCommand in step with every picker on screen. onCreate fills the command with the
 * workbench org, the community owner type, the current time and the hourly axis. onViewCreated
 * wires the labels and embeds the child tabs. onActivityCreated gets an activity-scoped
 * LeaveStatisticsViewModel, which must exist before onStart registers for the dialogs' EventBus
 * choices. Each choice, and each door returned through onActivityResult, mutates the command and
 * pushes it with setCmd, and onResume shows the view model's leaveTotal in the count label.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.updateBounds
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.taltevo.bridetia.rest.bridetia.BridetiaEnterStatus
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.bridetia.rest.bridetia.FaceRecStaticCommand
import com.taltevo.bridetia.rest.bridetia.TimeAxisType
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.statistics.DataRepository
import com.taltevo.android.vendor.module.bridetia.admin.statistics.event.ChooseEvent
import com.taltevo.android.vendor.module.bridetia.admin.statistics.event.ChooseTimeEvent
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common.CommunityBottomSheetDialogFragment
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common.EnterRecordActivity
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common.RuleBottomSheetDialogFragment
import com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common.TimeBottomSheetDialogFragment
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.LeaveStatisticsViewModel
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.LeaveStatisticsViewModelFactory
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.sevenheaven.segmentcontrol.SegmentControl

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LeaveFragment : Fragment() {
    /**
     * Used only for the refresh stamp in setupUpdateInfo; the two Chinese-locale formats below
     * label the time picker, month and day for hourly axes, month alone for daily ones.
     */
    private val dateTimeFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm",
        Locale.US
    )
    private val monthDayFormat = SimpleDateFormat("M月d日", Locale.CHINA)
    private val monthFormat = SimpleDateFormat(
        "M月",
        Locale.CHINA
    )
    /**
     * Owner filter starts as the workbench org with the community owner type; onChooseEvent
     * replaces both and writes them into cmd.
     */
    private var ownerId = WorkbenchHelper.getOrgId()
    private var ownerType: Byte = BridetiaValueOwnerType.COMMUNITY.code
    //默认按时计算
    private var timeAxisType = TimeAxisType.PER_HOUR.code

    /**
     * Dialogs and tab fragments are built on first use and then reused, so repeated clicks show
     * the same instance.
     */
    private var communityDialog: CommunityBottomSheetDialogFragment? = null
    private var timeDialog: TimeBottomSheetDialogFragment? = null

    private var currentFragment: Fragment? = null
    private var authTypeFragment: AuthTypeFragment? = null
    private var timeTypeFragment: TimeTypeFragment? = null
    private var ruleDialog: RuleBottomSheetDialogFragment? = null

    /**
     * Position of the current community in DataRepository's list, handed to the community dialog;
     * stays 0 when no entry matches.
     */
    private var selectedIndex = 0
    private var doorId: Long? = null

    /**
     * The one command object every picker mutates; the same instance goes to the view model
     * factory, to setCmd and, as JSON, to the record screen.
     */
    val cmd = FaceRecStaticCommand()
    /**
     * Door label forwarded to the record screen; reset to the all label whenever the community
     * changes.
     */
    private var doorName = ModuleApplication.getContext().getString(R.string.bridetia_all)
    private fun setupAcClick() {
        requireView().findViewById<TextView>(R.id.tv_ac)!!.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                val intent = Intent(context, AccessControlActivity::class.java)
                intent.putExtra("position", 2)
                intent.putExtra("ownerId", ownerId)
                intent.putExtra("ownerType", ownerType)
                // Request code 2 is the one onActivityResult accepts; the current owner id and
                // type travel as extras.
                startActivityForResult(intent, 2)
                (activity as FragmentActivity).overridePendingTransition(
                    R.anim.bridetia_activity_bottom_enter,
                    R.anim.bridetia_activity_open_exit
                )
            }
        })
    }

    private fun setupCommunityView() {
        val tvName = requireView().findViewById<TextView>(R.id.tv_community)


        tvName!!.text = WorkbenchHelper.getCurrent()?.name?:""
        val allCommunities = DataRepository.getAllCommunities(requireContext())
        if (CollectionUtils.isNotEmpty(allCommunities)) {
            for (index in allCommunities.indices) {
                // Elvis binds tighter than ==, so with no current workbench item each id is
                // compared with 0. Example: ids [5, 9, 12] and current id 9 give selectedIndex 1.
                if (allCommunities[index].id == WorkbenchHelper.getCurrent()?.id?:0L) {
                    selectedIndex = index
                    break
                }
            }
        }

        requireView().findViewById<TextView>(R.id.tv_community)!!.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                if (communityDialog == null) {
                    // selectedIndex is read only when the dialog is first built; position 2 is the
                    // value onChooseEvent checks, so events from other screens' dialogs are
                    // ignored here.
                    communityDialog = CommunityBottomSheetDialogFragment.newInstance(2, selectedIndex)
                }
                communityDialog?.show(childFragmentManager, "LeaveDialog")
            }
        })
    }
    private fun setupTimeView() {
        val tvName = requireView().findViewById<TextView>(R.id.tv_time)
        tvName!!.text = monthDayFormat.format(Date())
        requireView().findViewById<TextView>(R.id.tv_time)!!.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                if (timeDialog == null) {
                    // Position 2 links this dialog's ChooseTimeEvent to onChooseTimeEvent, which
                    // drops events with any other position.
                    timeDialog = TimeBottomSheetDialogFragment.newInstance(2)
                }
                timeDialog?.show(childFragmentManager, "leave")
            }
        })
    }

    private fun setupUpdateInfo() {
        val content = getString(
            R.string.bridetia_statistics_update_date,
            dateTimeFormat.format(System.currentTimeMillis())
        )
        val sb = SpannableStringBuilder(content)
        // Colors characters from offset 7 to the end in the primary color, leaving the leading
        // text in the default color.
        sb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary_color)),
            7,
            sb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val tvText = requireView().findViewById<TextView>(R.id.tv_update_info)
        tvText!!.text = sb

        // mutate keeps the tint from reaching other users of the same drawable resource.
        val question = ContextCompat.getDrawable(requireContext(), R.drawable.bridetia_icon_question)!!
        DrawableCompat.setTint(
            DrawableCompat.wrap(question.mutate()),
            ContextCompat.getColor(requireContext(), R.color.primary_color)
        )
        // Bounds must be set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws with the drawable's existing bounds.
        question.updateBounds(right = question.minimumWidth, bottom = question.minimumHeight)
        requireView().findViewById<TextView>(R.id.tv_update_info)!!.setCompoundDrawables(null, null, question, null)

        requireView().findViewById<TextView>(R.id.tv_update_info)!!.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                if (ruleDialog == null) {
                    ruleDialog = RuleBottomSheetDialogFragment()
                }
                ruleDialog?.show(childFragmentManager, "Dialog")
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so sibling fragments share one instance; the factory receives
        // cmd, and this must run before the event handlers and observers below touch viewModel.
        viewModel = ViewModelProvider(requireActivity(),LeaveStatisticsViewModelFactory(cmd)).get(LeaveStatisticsViewModel::class.java)
    }

    lateinit var viewModel: LeaveStatisticsViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the door picker changes the door filter; a cancelled pick leaves
        // label and command as they were.
        if (resultCode == Activity.RESULT_OK && requestCode.toInt() == 2) {
            val ac = data?.getStringExtra("ac")
            // The picker returns the chosen door as JSON under the ac extra; its name becomes both
            // the label and the doorName sent to the record screen.
            val doorDTO = GsonHelper.fromJson(ac ?: "", DoorAccessDTO::class.java)
            val tvAc = requireView().findViewById<TextView>(R.id.tv_ac)
            tvAc!!.text = doorDTO.name
            doorName = doorDTO.name
            cmd.doorId = doorDTO.id
            viewModel.setCmd(cmd)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseEvent(event: ChooseEvent) {
        if (event.position == 2) {
            val tvCommunity = requireView().findViewById<TextView>(R.id.tv_community)
            tvCommunity!!.text = event.chooseModel?.name
            val bridetiaAll = getString(R.string.bridetia_all)
            val tvAc = requireView().findViewById<TextView>(R.id.tv_ac)
            // Changing community resets the door label to "all" and clears the door filter.
            tvAc!!.text = bridetiaAll
            doorName = bridetiaAll
            cmd.doorId = null
            // A missing chosen model yields owner id 0.
            ownerId = event.chooseModel?.id ?: 0

            // The chosen model's data field carries the owner type as a Byte.
            ownerType = event.chooseModel?.data as Byte

            cmd.ownerId = ownerId
            cmd.ownerType = ownerType
            // Owner, door reset and label changes are all applied before the command is pushed, so
            // the view model sees one consistent filter.
            viewModel.setCmd(cmd)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseTimeEvent(event: ChooseTimeEvent) {
        if (event.position == 2) {
            // Hourly axis labels month and day, daily labels the month alone; any other axis keeps
            // the old label but still updates the command below.
            if (event.timeAxisType == TimeAxisType.PER_HOUR.code) {
                val sTime = monthDayFormat.format(event.time)
                val tvTime = requireView().findViewById<TextView>(R.id.tv_time)
                tvTime!!.text = sTime
            } else if (event.timeAxisType == TimeAxisType.PER_DAY.code) {
                val sTime = monthFormat.format(event.time)
                val tvTime = requireView().findViewById<TextView>(R.id.tv_time)
                tvTime!!.text = sTime
            }
            cmd.timeStamp = event.time
            cmd.timeAxisType = event.timeAxisType
            viewModel.setCmd(cmd)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doorId?.let { cmd.doorId = it }
        cmd.ownerId = ownerId
        cmd.ownerType = ownerType
        // The first query covers the current moment on the hourly axis, matching the initial time
        // label set in setupTimeView.
        cmd.timeStamp = System.currentTimeMillis()
        cmd.timeAxisType = timeAxisType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bridetia_fragment_leave, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The observer is bound to this fragment's lifecycle and writes each new total into the
        // count label as plain text.
        viewModel.leaveTotal.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.tv_open_door_total_count)!!.text = "$it"
        })
    }

    override fun onStart() {
        super.onStart()
        // Subscribed only between onStart and onStop, so choices posted while the fragment is
        // stopped are not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCommunityView()
        setupAcClick()
        setupTimeView()
        setupUpdateInfo()
        requireView().findViewById<TextView>(R.id.tv_open_door_record)!!.text = "查看对应离开记录"
        requireView().findViewById<TextView>(R.id.tv_open_door_record)!!.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                // Sends the OUT status, the command as JSON and the door label, so the record list
                // uses the filters currently on screen.
                EnterRecordActivity.actionActivity(requireContext(), BridetiaEnterStatus.OUT.code,GsonHelper.toJson(cmd),doorName)
            }
        })
        // currentFragment outlives view recreation, so the first tab is attached only on the first
        // view; the RESUMED cap lets it reach the resumed state.
        if (currentFragment == null) {
            authTypeFragment = AuthTypeFragment().newInstance(BridetiaEnterStatus.OUT.code)
            currentFragment = authTypeFragment
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.content, currentFragment!!).setMaxLifecycle(
                currentFragment!!, Lifecycle.State.RESUMED)
            transaction.commitAllowingStateLoss()
        }
        requireView().findViewById<SegmentControl>(R.id.segment_control)!!.setOnSegmentControlClickListener(object : SegmentControl.OnSegmentControlClickListener {
            override fun onSegmentControlClick(index: Int) {
                // Index 0 is the auth-type tab and 1 the time-type tab; each is built once with
                // the OUT status and then reused.
                when (index) {
                    0 -> {
                        if (authTypeFragment == null) {
                            authTypeFragment = AuthTypeFragment().newInstance(BridetiaEnterStatus.OUT.code)
                        }
                        switchFragment(currentFragment, authTypeFragment)
                        currentFragment = authTypeFragment
                    }
                    1 -> {
                        if (timeTypeFragment == null) {
                            timeTypeFragment = TimeTypeFragment().newInstance(BridetiaEnterStatus.OUT.code)
                        }
                        switchFragment(currentFragment, timeTypeFragment)
                        currentFragment = timeTypeFragment
                    }
                }
            }
        })
    }

    /**
     * Hides the old tab and shows the new one, adding it on first display rather than replacing,
     * so both keep their state. Does nothing if either is null; choosing the tab already shown
     * hides then shows it, leaving it visible.
     */
    private fun switchFragment(from: Fragment?, to: Fragment?) {
        if (to != null && from != null) {
            if (!to.isAdded) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.hide(from).add(R.id.content, to).setMaxLifecycle(
                    to,
                    Lifecycle.State.RESUMED
                )
                // commitAllowingStateLoss lets the switch go through even after state is saved, in
                // which case it is not kept on restore.
                transaction.commitAllowingStateLoss()
            } else {
                val transaction = childFragmentManager.beginTransaction()
                transaction.hide(from).show(to)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
