/*
 * Shows entry statistics for a community, lets the user narrow them by community, door and time,
 * and switches the area below between two child chart fragments. One FaceRecStaticCommand object
 * holds the query filters. The picker dialogs reach this fragment through EventBus events, and the
 * door picker returns through onActivityResult; each handler updates the labels, changes the
 * command and passes it to the activity-scoped view model. The command is seeded in onCreate
 * before onActivityCreated hands it to the view-model factory. The entry total is observed from
 * onResume, and the bus is registered only between onStart and onStop.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.EnterStatisticsViewModel
import com.taltevo.android.vendor.module.bridetia.admin.statistics.viewmodel.EnterStatisticsViewModelFactory
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.sevenheaven.segmentcontrol.SegmentControl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EnterFragment : Fragment() {

    /**
     * The dialogs are created on first click and then reused, so each later click shows the same
     * instance.
     */
    private var ruleDialog: RuleBottomSheetDialogFragment? = null
    private var communityDialog: CommunityBottomSheetDialogFragment? = null
    private var timeDialog: TimeBottomSheetDialogFragment? = null
    /**
     * This is the child fragment now visible in R.id.content; the segment control hides it before
     * showing the other one.
     */
    private var currentFragment: Fragment? = null
    private var authTypeFragment: AuthTypeFragment? = null
    private var timeTypeFragment: TimeTypeFragment? = null
    /**
     * This starts at 0 and stays 0 when no loaded community matches the current workbench
     * community.
     */
    private var selectedCommunityIndex = 0
    private var doorId: Long? = null

    lateinit var viewModel: EnterStatisticsViewModel

    /**
     * The pattern writes year-month-day and a 24-hour hour:minute; it is used for the "updated at"
     * text.
     */
    private val dateTimeFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US) }
    /**
     * Month and day are unpadded numbers with Chinese suffixes, used as the label for a per-hour
     * (single-day) query.
     */
    private val monthDayFormat by lazy { SimpleDateFormat("M月d日", Locale.CHINA) }
    private val monthFormat by lazy { SimpleDateFormat("M月", Locale.CHINA) }

    /**
     * The owner defaults to the workbench organisation as a community; onChooseEvent overwrites
     * both fields.
     */
    private var ownerId: Long = WorkbenchHelper.getOrgId()
    private var ownerType: Byte = BridetiaValueOwnerType.COMMUNITY.code
    private var timeAxisType: Byte = TimeAxisType.PER_HOUR.code

    /**
     * This single command instance is shared: the view-model factory gets it, every setCmd call
     * passes it again, and the record screen receives it as JSON.
     */
    val cmd = FaceRecStaticCommand()
    /**
     * This is read from the application context because a fragment's own getString cannot be used
     * before it is attached.
     */
    private var doorName: String = ModuleApplication.getContext().getString(R.string.bridetia_all)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bridetia_fragment_enter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCommunityPicker()
        setupAccessControl()
        setupTimePicker()
        setupUpdateInfo()

        requireView().findViewById<TextView>(R.id.tv_open_door_record)!!.text = "查看对应进入记录"
        requireView().findViewById<TextView>(R.id.tv_open_door_record)!!.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // The record screen gets the IN status, a snapshot of the current filters as JSON,
                // and the door label to display.
                EnterRecordActivity.actionActivity(requireContext(), BridetiaEnterStatus.IN.code, GsonHelper.toJson(cmd), doorName)
            }
        })

        // The default auth-type child is installed only when none is current; replace clears
        // whatever was in the container, and max lifecycle RESUMED lets it resume with its parent.
        if (currentFragment == null) {
            authTypeFragment = AuthTypeFragment().newInstance(BridetiaEnterStatus.IN.code)
            currentFragment = authTypeFragment
            val transaction = childFragmentManager.beginTransaction().replace(R.id.content, currentFragment!!)
            transaction.setMaxLifecycle(currentFragment!!, Lifecycle.State.RESUMED)
            transaction.commitAllowingStateLoss()
        }
        requireView().findViewById<SegmentControl>(R.id.segment_control)!!.setOnSegmentControlClickListener(object : SegmentControl.OnSegmentControlClickListener {
            override fun onSegmentControlClick(index: Int) {
                when (index) {
                    0 -> {
                        if (authTypeFragment == null) {
                            authTypeFragment = AuthTypeFragment().newInstance(BridetiaEnterStatus.IN.code)
                        }
                        // Each child is kept once it is created, and switching only hides and
                        // shows, so a child's state lives on across segment changes.
                        switchFragment(currentFragment, authTypeFragment)
                        currentFragment = authTypeFragment
                    }
                    1 -> {
                        if (timeTypeFragment == null) {
                            timeTypeFragment = TimeTypeFragment().newInstance(BridetiaEnterStatus.IN.code)
                        }
                        switchFragment(currentFragment, timeTypeFragment)
                        currentFragment = timeTypeFragment
                    }
                }
            }
        })
    }

    /**
     * 社区选择器
     */
    private fun setupCommunityPicker() {
        requireView().findViewById<TextView>(R.id.tv_community)!!.text = WorkbenchHelper.getCurrent()?.name ?: ""

        val communityModels = DataRepository.getAllCommunities(requireContext())
        if (CollectionUtils.isNotEmpty(communityModels)) {
            run {
                // return@run ends the whole loop at the first community whose id equals the
                // current one, so the first match wins; a null current id is compared as 0L.
                communityModels.forEachIndexed { index, communityModel ->
                    if (communityModel.id == (WorkbenchHelper.getCurrent()?.id ?: 0L)) {
                        this.selectedCommunityIndex = index
                        return@run
                    }
                }
            }
        }

        requireView().findViewById<TextView>(R.id.tv_community)!!.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                if (null == communityDialog) {
                    // The index is read only when the dialog is first built, since the same
                    // instance is reused afterwards. The position 1 is what makes onChooseEvent
                    // accept the result.
                    communityDialog = CommunityBottomSheetDialogFragment.newInstance(1, selectedCommunityIndex)
                }
                communityDialog?.show(childFragmentManager, "EnterDialog")
            }
        })
    }

    private fun setupAccessControl() {
        requireView().findViewById<TextView>(R.id.tv_ac)!!.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                val intent = Intent(context, AccessControlActivity::class.java)
                intent.putExtra("ownerId", ownerId)
                intent.putExtra("ownerType", ownerType)
                // Request code 1 is the one onActivityResult checks before reading the "ac" extra.
                startActivityForResult(intent, 1)
                (activity as FragmentActivity).overridePendingTransition(R.anim.bridetia_activity_bottom_enter, R.anim.bridetia_activity_open_exit)
            }
        })
    }

    private fun setupTimePicker() {
        requireView().findViewById<TextView>(R.id.tv_time)!!.text = monthDayFormat.format(Date())
        requireView().findViewById<TextView>(R.id.tv_time)!!.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                if (null == timeDialog) {
                    // Position 1 ties this dialog's ChooseTimeEvent to this fragment's handler.
                    timeDialog = TimeBottomSheetDialogFragment.newInstance(1)
                }
                timeDialog?.show(childFragmentManager, "enter")
            }
        })
    }

    private fun setupUpdateInfo() {
        val text = getString(R.string.bridetia_statistics_update_date, dateTimeFormat.format(System.currentTimeMillis()))
        val richText = SpannableStringBuilder(text)
        // Only characters from index 7 to the end get primary_color, so the formatted resource
        // string must be at least seven characters long. For a 20-character string, indices 7 to
        // 19 are colored.
        richText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary_color)), 7, richText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.tv_update_info)!!.text = richText

        ContextCompat.getDrawable(requireContext(), R.drawable.bridetia_icon_question)!!.run {
            // mutate() gives this view its own drawable state, so the tint is not shared with
            // other users of the icon.
            val wrap = DrawableCompat.wrap(mutate())
            DrawableCompat.setTint(wrap, ContextCompat.getColor(requireContext(), R.color.primary_color))
            // setCompoundDrawables does not measure the drawable itself, so its bounds are set to
            // its minimum size first.
            updateBounds(right = this.minimumWidth, bottom = this.minimumHeight)
            requireView().findViewById<TextView>(R.id.tv_update_info)!!.setCompoundDrawables(null, null, this, null)
        }

        requireView().findViewById<TextView>(R.id.tv_update_info)!!.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                if (null == ruleDialog) {
                    ruleDialog = RuleBottomSheetDialogFragment()
                }
                ruleDialog?.show(childFragmentManager, "Dialog")
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider is scoped to the activity, so the factory and its cmd are used only when
        // the activity has no such view model yet. Otherwise the existing instance is returned,
        // and the filters reach it only through setCmd.
        viewModel = ViewModelProvider(requireActivity(), EnterStatisticsViewModelFactory(cmd)).get(EnterStatisticsViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful door pick updates anything. The door name becomes both the label
            // and the name passed to the record screen, and the door id narrows the command.
            if (requestCode == 1) {
                val doorJson = data?.getStringExtra("ac") ?: ""
                val doorAccessDTO = GsonHelper.fromJson(doorJson, DoorAccessDTO::class.java)
                requireView().findViewById<TextView>(R.id.tv_ac)!!.text = doorAccessDTO.name
                doorName = doorAccessDTO.name
                cmd.doorId = doorAccessDTO.id
                viewModel.setCmd(cmd)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseEvent(event: ChooseEvent) {
        // Events with any other position are ignored. Position 1 is the value this fragment gives
        // its own dialogs.
        if (event.position == 1) {
            requireView().findViewById<TextView>(R.id.tv_community)!!.text = event.chooseModel?.name
            requireView().findViewById<TextView>(R.id.tv_ac)!!.text = getString(R.string.bridetia_all)
            doorName = getString(R.string.bridetia_all)
            ownerId = event.chooseModel?.id ?: 0L
            // The chosen model's data must be a Byte; any other type makes this cast throw.
            ownerType = event.chooseModel?.data as Byte
            cmd.ownerId = ownerId
            cmd.ownerType = ownerType
            // Picking a community resets the door label and cmd.doorId to "all", so a door picked
            // earlier no longer filters the command.
            cmd.doorId = null
            viewModel.setCmd(cmd)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseTimeEvent(event: ChooseTimeEvent) {
        if (event.position == 1) {
            // Only PER_HOUR and PER_DAY change the label (day format or month format). Any other
            // axis type leaves the label as it was but still updates the command.
            when (event.timeAxisType) {
                TimeAxisType.PER_HOUR.code -> {
                    requireView().findViewById<TextView>(R.id.tv_time)?.text = monthDayFormat.format(event.time)
                }
                TimeAxisType.PER_DAY.code -> {
                    requireView().findViewById<TextView>(R.id.tv_time)?.text = monthFormat.format(event.time)
                }
            }
            cmd.timeStamp = event.time
            cmd.timeAxisType = event.timeAxisType
            viewModel.setCmd(cmd)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // cmd.doorId is copied only when a door id is already known, so by default no door filter
        // is sent.
        if (null != doorId) {
            cmd.doorId = doorId
        }
        cmd.ownerId = ownerId
        cmd.ownerType = ownerType
        // The first query covers the current time on the per-hour axis, which matches the day
        // label set in setupTimePicker.
        cmd.timeStamp = System.currentTimeMillis()
        cmd.timeAxisType = timeAxisType
    }

    override fun onStart() {
        super.onStart()
        // Events are delivered only while the fragment is started, so the handlers can rely on
        // requireView() having a view.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Each value of the view model's total entries is written as text into the count view, and
        // updates stop once the fragment's lifecycle is destroyed.
        viewModel.enterTotal.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.tv_open_door_total_count)!!.text = it.toString()
        })
    }

    private fun switchFragment(fromFragment: Fragment?, toFragment: Fragment?) {
        // Nothing happens when either fragment is null. A target that was never added is added on
        // top of the hidden one, and one already added is just shown, so neither is ever removed.
        if (toFragment != null && fromFragment != null) {
            if (!toFragment.isAdded) {
                childFragmentManager.beginTransaction().hide(fromFragment).add(R.id.content, toFragment).commitAllowingStateLoss()
            } else {
                childFragmentManager.beginTransaction().hide(fromFragment).show(toFragment).commitAllowingStateLoss()
            }
        }
    }

}
