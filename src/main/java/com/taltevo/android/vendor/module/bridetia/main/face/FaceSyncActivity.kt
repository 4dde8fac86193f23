/*
 * Lists the face sync entries for one photo and offers a dropdown filter (all, normal, exception),
 * pull-to-refresh, load-more paging and a resync button. Data flows through SyncViewModel:
 * onCreate gives it the photo id from the intent and observes its paging anchor, its result and
 * its sync-operation LiveData through FaceSyncObserver instances, each built with this activity
 * and a different int. A sync failure arrives as a GetBridetiaSyncMessageEvent and opens a reshoot
 * dialog. If no result arrives, the 15-second timer clears progress and resets the sync button.
 */
package com.taltevo.android.vendor.module.bridetia.main.face

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.message.session.FragmentRefreshListener
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.TopTip
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityFaceAsyncBinding
import com.taltevo.android.vendor.module.bridetia.main.face.adapter.FaceSyncAdapter
import com.taltevo.android.vendor.module.bridetia.main.face.event.GetBridetiaSyncMessageEvent
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.SyncViewModel
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 人脸同步状态列表
 */
class FaceSyncActivity : BaseFragmentActivity(), UiProgress.Callback {
    companion object {
        @JvmStatic
        fun actionActivity(context: Context, photoId: Long, syncStatus: Byte) {
            val intent = Intent(context, FaceSyncActivity::class.java)
            intent.putExtra("photoId", photoId)
            intent.putExtra("syncStatus", syncStatus)
            context.startActivity(intent)
        }
    }

    lateinit var binding: BridetiaActivityFaceAsyncBinding
    lateinit var uiProgress: UiProgress
    lateinit var adapter: FaceSyncAdapter
    /**
     * Each dialog is built on its first use and then reused for later shows.
     */
    private var syncFailDialog: AlertDialog? = null
    private var resyncDialog: AlertDialog? = null
    @JvmField
    var syncDialog: AlertDialog? = null
    @JvmField
    var syncStatus: Byte? = null

    val syncViewModel: SyncViewModel by viewModels()
    // Gives up waiting for a sync result after 15 seconds
    @JvmField
    val timeoutTimer = object : CountDownTimer(15000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            hideProgress()
            binding.btnSync.updateState(1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before anything reads it, including the timer's onFinish, because
        // lateinit throws UninitializedPropertyAccessException on early access.
        binding = BridetiaActivityFaceAsyncBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()
        // EventBus.register throws if this subscriber is already registered, hence the check.
        // Registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setTitle(R.string.bridetia_see_doors)
        setSubtitle(R.string.bridetia_see_doors_sub_regular)

        uiProgress = UiProgress(this, this).attach(findViewById<ViewGroup>(R.id.root_container), binding.smartRefreshLayout)
        uiProgress.loading()
        binding.smartRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this))
        binding.smartRefreshLayout.setOnLoadMoreListener(FaceSyncListener(this, 1))
        adapter = FaceSyncAdapter(arrayListOf())
        binding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(context,
                    R.drawable.bridetia_layer_list_divider_with_margin_xl_e0e0e0)!!)
            })
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // The name is qualified because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@FaceSyncActivity.adapter
        }
        binding.dropdownview.apply {
            setDropDownListItem(listOf(
                getString(R.string.bridetia_all),
                getString(R.string.bridetia_iccard_normal),
                getString(R.string.bridetia_iccard_exception)
            ))
            setSelectingPosition(0)
            setOnSelectionListener(FaceSyncListener(this@FaceSyncActivity, 0))
        }
        // photoId falls back to 0 when the extra is missing, and syncStatus is passed as the field
        // currently holds it.
        syncViewModel.setCommand(intent.getLongExtra("photoId",0),syncStatus, null)

        syncViewModel.nextPageAnchor.observe(this, FaceSyncObserver(this, 0))
        syncViewModel.result.observe(this, FaceSyncObserver(this, 1))
        syncViewModel.setSyncPhotoId(intent.getLongExtra("photoId", 0))
        syncViewModel.syncOperate.observe(this, FaceSyncObserver(this, 2))
        binding.btnSync.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // Confirming hands the resync to FaceSyncDialogClickListener with 1. Cancel has no
                // listener, so it only dismisses the dialog.
                if (resyncDialog == null) {
                    resyncDialog = AlertDialog.Builder(this@FaceSyncActivity)
                        .setTitle(R.string.bridetia_face_resync)
                        .setMessage(R.string.bridetia_face_sync_all_msg)
                        .setNegativeButton(R.string.bridetia_cancel, null)
                        .setPositiveButton(R.string.bridetia_confirm, FaceSyncDialogClickListener(this@FaceSyncActivity, 1))
                        .create()
                }
                resyncDialog?.show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        TopTip.dismiss()
        // Unregistering stops EventBus from keeping this destroyed activity and delivering events
        // to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * No extra action is taken for the network-blocked, error or empty states.
     */
    override fun todoAfterNetworkBlocked() {
    }

    override fun todoAfterError() {
    }

    override fun todoAfterEmpty() {
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so views and dialogs can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetBridetiaSyncMessageEvent(event: GetBridetiaSyncMessageEvent?) {
        if (event != null) {
            hideProgress()
            binding.btnSync.updateState(1)
            // Cancelling keeps the pending timeout from firing after the failure has been handled.
            timeoutTimer.cancel()
            if (syncFailDialog == null) {
                // The reshoot button passes 0 to FaceSyncDialogClickListener, where the resync
                // confirm passes 1.
                syncFailDialog = AlertDialog.Builder(this)
                    .setTitle(R.string.bridetia_sync_fail)
                    .setMessage(R.string.bridetia_sync_fail_msg_photo)
                    .setPositiveButton(R.string.bridetia_reshoot,
                        FaceSyncDialogClickListener(this, 0)
                    )
                    .setNegativeButton(R.string.bridetia_cancel, null)
                    .create()
            }
            syncFailDialog?.show()
        }
    }

}
