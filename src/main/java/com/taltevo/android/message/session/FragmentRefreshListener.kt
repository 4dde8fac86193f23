/*
 * Connects pull-to-refresh on a RefreshLayout to many unrelated screens through one
 * OnRefreshListener. Each constructor stores its screen in target and tags it with a matching kind
 * constant. onRefresh switches on kind, casts target back to that type and starts that screen's
 * reload. Most list screens first clear a page anchor and then hand the request back to their view
 * model. The rest call pullUp, refresh, a load method or page 1. kind and target are both vals set
 * only in the constructors, so the cast in each branch always matches the object that was stored.
 */
package com.taltevo.android.message.session

import com.taltevo.android.modual.mine.fragment.MyAnnouncementFragment
import com.taltevo.android.vendor.custom.innoplus.ContinuousNestedScrollLaunchpadForInnoPlusFragment
import com.taltevo.android.vendor.custom.innoplus.InnoPlusRefreshRunnable
import com.taltevo.android.vendor.modual.communityforum.fragment.MyForumFragment
import com.taltevo.android.vendor.module.bridetia.admin.alarm.ResidentFragment
import com.taltevo.android.vendor.module.bridetia.admin.alarm.VisitorFragment
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment
import com.taltevo.android.vendor.module.bridetia.main.ecard.ChooseDoorsActivity
import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeysActivity
import com.taltevo.android.vendor.module.bridetia.main.ecard.OpenDoorLogsActivity
import com.taltevo.android.vendor.module.bridetia.main.ecard.TempAuthLogsActivity
import com.taltevo.android.vendor.module.bridetia.main.face.FaceSyncActivity
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthFragment
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment
import com.taltevo.android.vendor.module.bridetia.main.qrcode.QRCodeListFragment
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteFragment
import com.taltevo.android.vendor.module.bridetia.main.setting.SearchOpenDoorActivity
import com.taltevo.android.vendor.module.meeting.activity.MeetingAskForLeaveApplyActivity
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingMinutesSearchActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FragmentRefreshListener : OnRefreshListener {

    /**
     * Each value 0 to 18 is produced by exactly one constructor, and the when in onRefresh depends
     * on that one-to-one pairing.
     */
    companion object {
        const val KIND_SESSION_FRAGMENT = 0
        const val KIND_MY_ANNOUNCEMENT_FRAGMENT = 1
        const val KIND_CONTINUOUS_NESTED_SCROLL_LAUNCHPAD_FRAGMENT = 2
        const val KIND_MY_FORUM_FRAGMENT = 3
        const val KIND_RESIDENT_FRAGMENT = 4
        const val KIND_VISITOR_FRAGMENT = 5
        const val KIND_BLUETOOTH_FRAGMENT = 6
        const val KIND_CHOOSE_DOORS_ACTIVITY = 7
        const val KIND_MY_KEYS_ACTIVITY = 8
        const val KIND_OPEN_DOOR_LOGS_ACTIVITY = 9
        const val KIND_TEMP_AUTH_LOGS_ACTIVITY = 10
        const val KIND_FACE_SYNC_ACTIVITY = 11
        const val KIND_ICCARD_AUTH_FRAGMENT = 12
        const val KIND_PASSWORD_FRAGMENT = 13
        const val KIND_QR_CODE_LIST_FRAGMENT = 14
        const val KIND_REMOTE_FRAGMENT = 15
        const val KIND_SEARCH_OPEN_DOOR_ACTIVITY = 16
        const val KIND_MEETING_ASK_FOR_LEAVE_APPLY_ACTIVITY = 17
        const val KIND_OA_MEETING_MINUTES_SEARCH_ACTIVITY = 18
    }

    /**
     * Set once by whichever constructor ran; it chooses the branch in onRefresh and therefore the
     * type target is cast to.
     */
    val kind: Int
    /**
     * Typed as Any so one listener class can hold fragments and activities that share no common
     * type; onRefresh restores the real type from kind.
     */
    val target: Any

    /**
     * Every constructor follows this pattern, so adding a screen needs a new constant, a
     * constructor and a matching branch in onRefresh, or its kind would fall into the else branch.
     */
    constructor(b: SessionFragment){
        this.kind = KIND_SESSION_FRAGMENT
        this.target = b
    }

    constructor(b: MyAnnouncementFragment){
        this.kind = KIND_MY_ANNOUNCEMENT_FRAGMENT
        this.target = b
    }

    constructor(b: ContinuousNestedScrollLaunchpadForInnoPlusFragment){
        this.kind = KIND_CONTINUOUS_NESTED_SCROLL_LAUNCHPAD_FRAGMENT
        this.target = b
    }

    constructor(b: MyForumFragment){
        this.kind = KIND_MY_FORUM_FRAGMENT
        this.target = b
    }

    constructor(b: ResidentFragment){
        this.kind = KIND_RESIDENT_FRAGMENT
        this.target = b
    }

    constructor(b: VisitorFragment){
        this.kind = KIND_VISITOR_FRAGMENT
        this.target = b
    }

    constructor(b: BluetoothFragment){
        this.kind = KIND_BLUETOOTH_FRAGMENT
        this.target = b
    }

    constructor(b: ChooseDoorsActivity){
        this.kind = KIND_CHOOSE_DOORS_ACTIVITY
        this.target = b
    }

    constructor(b: MyKeysActivity){
        this.kind = KIND_MY_KEYS_ACTIVITY
        this.target = b
    }

    constructor(b: OpenDoorLogsActivity){
        this.kind = KIND_OPEN_DOOR_LOGS_ACTIVITY
        this.target = b
    }

    constructor(b: TempAuthLogsActivity){
        this.kind = KIND_TEMP_AUTH_LOGS_ACTIVITY
        this.target = b
    }

    constructor(b: FaceSyncActivity){
        this.kind = KIND_FACE_SYNC_ACTIVITY
        this.target = b
    }

    constructor(b: ICCardAuthFragment){
        this.kind = KIND_ICCARD_AUTH_FRAGMENT
        this.target = b
    }

    constructor(b: PasswordFragment){
        this.kind = KIND_PASSWORD_FRAGMENT
        this.target = b
    }

    constructor(b: QRCodeListFragment){
        this.kind = KIND_QR_CODE_LIST_FRAGMENT
        this.target = b
    }

    constructor(b: RemoteFragment){
        this.kind = KIND_REMOTE_FRAGMENT
        this.target = b
    }

    constructor(b: SearchOpenDoorActivity){
        this.kind = KIND_SEARCH_OPEN_DOOR_ACTIVITY
        this.target = b
    }

    constructor(b: MeetingAskForLeaveApplyActivity){
        this.kind = KIND_MEETING_ASK_FOR_LEAVE_APPLY_ACTIVITY
        this.target = b
    }

    constructor(b: OAMeetingMinutesSearchActivity){
        this.kind = KIND_OA_MEETING_MINUTES_SEARCH_ACTIVITY
        this.target = b
    }

    /**
     * The refreshLayout argument is not used; every branch works only through target.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when(kind){
            KIND_SESSION_FRAGMENT -> (this.target as SessionFragment).onRefresh()
            // Clears the anchor and then calls refresh, the same two steps as the forum branch
            // below.
            KIND_MY_ANNOUNCEMENT_FRAGMENT -> {
                (target as MyAnnouncementFragment).pageAnchor = null
                (target as MyAnnouncementFragment).refresh()
            }
            // When needsRefresh is false the pull does nothing here. Otherwise the runnable is
            // posted to the fragment's handler and runs later, while launchpadBottomView.refresh
            // runs at once.
            KIND_CONTINUOUS_NESTED_SCROLL_LAUNCHPAD_FRAGMENT -> {
                val b = target as ContinuousNestedScrollLaunchpadForInnoPlusFragment
                if (b.needsRefresh) {
                    b.handler.post(InnoPlusRefreshRunnable(b, 1))
                    b.launchpadBottomView.refresh()
                }
            }
            KIND_MY_FORUM_FRAGMENT -> {
                (target as MyForumFragment).pageAnchor = null
                (target as MyForumFragment).refresh()
            }
            // Resident, visitor, QR code and remote screens reload only through their view model's
            // pullUp.
            KIND_RESIDENT_FRAGMENT -> (target as ResidentFragment).viewModel.pullUp()
            KIND_VISITOR_FRAGMENT -> (target as VisitorFragment).viewModel.pullUp()
            // The Bluetooth screen reloads with refresh(true) on openDoorViewModel.
            KIND_BLUETOOTH_FRAGMENT -> (target as BluetoothFragment).openDoorViewModel.refresh(true)
            // The activity's own command object is reused: its anchor is cleared and the same
            // instance is passed back to setCommand.
            KIND_CHOOSE_DOORS_ACTIVITY -> {
                val b = target as ChooseDoorsActivity
                b.command.pageAnchor = null
                b.viewModel.setCommand(b.command)
            }
            // Same as above, but this activity keeps its command in listCommand and sends it to
            // ecardViewModel.
            KIND_MY_KEYS_ACTIVITY -> {
                val b = target as MyKeysActivity
                b.listCommand.pageAnchor = null
                b.ecardViewModel.setCommand(b.listCommand)
            }
            KIND_OPEN_DOOR_LOGS_ACTIVITY -> {
                val b = target as OpenDoorLogsActivity
                b.command.pageAnchor = null
                b.viewModel.setCommand(b.command)
            }
            KIND_TEMP_AUTH_LOGS_ACTIVITY -> {
                val b = target as TempAuthLogsActivity
                b.command.pageAnchor = null
                b.viewModel.setCommand(b.command)
            }
            KIND_FACE_SYNC_ACTIVITY -> {
                val b = target as FaceSyncActivity
                // photoId comes from the launching intent and is 0L when the extra is absent; the
                // current syncStatus is passed along with a null third argument.
                b.syncViewModel.setCommand(b.intent.getLongExtra("photoId", 0L), b.syncStatus, null)
            }
            // The IC card and password lists have no command object; their reset goes straight to
            // the view model as a null page anchor.
            KIND_ICCARD_AUTH_FRAGMENT -> {
                val b = target as ICCardAuthFragment
                b.viewModel.setPageAnchor(null)
            }
            KIND_PASSWORD_FRAGMENT -> {
                val b = target as PasswordFragment
                b.viewModel.setPageAnchor(null)
            }
            KIND_QR_CODE_LIST_FRAGMENT -> (target as QRCodeListFragment).viewModel.pullUp()
            KIND_REMOTE_FRAGMENT -> (target as RemoteFragment).viewModel.pullUp()
            KIND_SEARCH_OPEN_DOOR_ACTIVITY -> {
                val b = target as SearchOpenDoorActivity
                // Clearing the anchor makes the reload start from the first page.
                b.command.pageAnchor = null
                // This view model takes the command by property assignment rather than through a
                // setCommand call.
                b.viewModel.command = b.command
            }
            KIND_MEETING_ASK_FOR_LEAVE_APPLY_ACTIVITY -> {
                val b = target as MeetingAskForLeaveApplyActivity
                // Reloads for the meetingReservationId the activity currently holds.
                b.loadAskForLeaveRecords(b.meetingReservationId)
            }
            else -> { //KIND_OA_MEETING_MINUTES_SEARCH_ACTIVITY
                val b = target as OAMeetingMinutesSearchActivity
                // Restarts from page 1 instead of clearing an anchor.
                b.loadPage(1)
            }
        }
    }
}
