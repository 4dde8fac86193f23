/*
 * Shows one door-access device, lets the user edit its name, description and address, and opens
 * its details, a capture screen or a delete dialog. The device arrives as a JSON extra that
 * onCreate parses into doorAccess; every later step reads its id. Name and description edits
 * return through onActivityResult, and address edits return as EventBus Address events; both
 * forward the new value to UpdateDeviceViewModel. Each of the three view models is observed with a
 * DeviceObserver tagged 0, 1 or 2. The EventBus registration in onCreate is undone in onDestroy.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.developer.DialogItemClickListener
import com.taltevo.android.modual.address.LocateAddressActivity
import com.taltevo.android.modual.address.model.Address
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.user.profile.TextEditorActivity
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.DeviceDetailActivity
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel.DeleteDeviceViewModel
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel.DeviceViewModel
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel.UpdateDeviceViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMoredianDeviceBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.gyf.immersionbar.ImmersionBar
import app.bridetia.activation.DeviceObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 魔点设备修改
 */
class MoredianDeviceActivity : BaseFragmentActivity() {

    /**
     * The DTO travels as JSON under the "data" key, which is the key onCreate reads, so the two
     * must stay in step.
     */
    companion object {
        @JvmStatic
        fun actionActivity(context: Context, doorAccessDTO: DoorAccessDTO) {
            Intent(context, MoredianDeviceActivity::class.java).apply {
                putExtra("data", GsonHelper.toJson(doorAccessDTO))
            }.also {
                context.startActivity(it)
            }
        }
    }

    val deleteDeviceViewModel by viewModels<DeleteDeviceViewModel>()
    val updateDeviceViewModel by viewModels<UpdateDeviceViewModel>()
    private val deviceViewModel by viewModels<DeviceViewModel>()

    /**
     * Built on the first delete tap and reused on later taps.
     */
    private var bottomDialog: BottomDialog? = null

    lateinit var binding: BridetiaActivityMoredianDeviceBinding

    /**
     * Assigned only from the parsed intent extra; a missing or unparsable extra leaves it unset.
     */
    lateinit var doorAccess: DoorAccessDTO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityMoredianDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Checking first avoids a second registration if onCreate runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true).init()
        // A missing extra becomes an empty string, which still goes to the parser.
        val data = intent.getStringExtra("data") ?: ""
        try {
            doorAccess = GsonHelper.fromJson(data, DoorAccessDTO::class.java)
        } catch (e: Exception) {
        } finally {
            // reading the property fails fast when parsing did not set it
            doorAccess
        }

        // The integer tells the shared DeviceObserver type which result it is watching: 0 for
        // delete, 1 for update and 2 for the device fetch below.
        deleteDeviceViewModel.result.observe(this, DeviceObserver(this, 0))
        updateDeviceViewModel.result.observe(this, DeviceObserver(this, 1))

        binding.apply {
            // Null fields show the bridetia_null placeholder. onActivityResult later compares
            // against this displayed text.
            tvName.text = doorAccess.name ?: getString(R.string.bridetia_null)
            tvAddress.text = doorAccess.address ?: getString(R.string.bridetia_null)
            tvDescription.text = doorAccess.description ?: getString(R.string.bridetia_null)

            tvName.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    // Request code 2 selects the name branch in onActivityResult. Input is capped
                    // at 16 characters as plain single-class text.
                    startActivityForResult(
                        TextEditorActivity.buildIntent(
                            this@MoredianDeviceActivity,
                            2,
                            R.string.bridetia_door_name,
                            0,
                            R.string.info_editor_error_length_16,
                            doorAccess.name ?: "",
                            16,
                            EditorInfo.TYPE_CLASS_TEXT,
                            true,
                            false,
                            true,
                            R.string.bridetia_info_editor_door_name
                        ),
                        2
                    )
                }
            })

            tvDescription.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    // Request code 3 selects the description branch. The cap is 100 characters,
                    // and the input type is passed as the raw number 5.
                    startActivityForResult(
                        TextEditorActivity.buildIntent(
                            this@MoredianDeviceActivity,
                            3,
                            R.string.bridetia_door_desc,
                            0,
                            R.string.info_editor_error_length_100,
                            doorAccess.description ?: "",
                            100,
                            5,
                            true,
                            true,
                            true,
                            R.string.bridetia_info_editor_door_desc
                        ),
                        3
                    )
                }
            })

            layoutLocation.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    // A null or blank address is sent as an empty anchor, and null coordinates
                    // become 0.0. For example, a device with no address and no latitude opens the
                    // locator at ("", 0.0, …).
                    val anchor = if (Utils.isNullString(doorAccess.address)) {
                        ""
                    } else {
                        doorAccess.address
                    }
                    // The chosen address does not come back through onActivityResult. It arrives
                    // as an Address event in onAddressEvent.
                    LocateAddressActivity.actionActivity(
                        this@MoredianDeviceActivity,
                        LocateAddressActivity.buildBundle(
                            anchor,
                            if (doorAccess.latitude != null) doorAccess.latitude!! else 0.0,
                            if (doorAccess.longitude != null) doorAccess.longitude!! else 0.0
                        ),
                        false
                    )
                }
            })


            layoutShowDetails.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    // doorAccess is never reassigned after edits, so the details screen gets the
                    // DTO as it was first received.
                    DeviceDetailActivity.actionActivity(
                        this@MoredianDeviceActivity,
                        GsonHelper.toJson(doorAccess)
                    )
                }
            })

            tvConfig.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    MoredianCaptureActivity.actionActivity(this@MoredianDeviceActivity)
                }
            })

            tvDelete.setOnClickListener(object : MildClickListener() {
                override fun onMildClick(v: View?) {
                    // The message and item list are set only when the dialog is created. Later
                    // taps just show the same dialog again.
                    if (bottomDialog == null) {
                        val items: MutableList<BottomDialogItem> = ArrayList(1)
                        items.add(
                            BottomDialogItem(
                                1,
                                R.string.bridetia_delete_door,
                                1
                            )
                        )
                        bottomDialog = BottomDialog(
                            this@MoredianDeviceActivity,
                            items,
                            DialogItemClickListener(this@MoredianDeviceActivity)
                        )
                        bottomDialog?.setMessage(R.string.bridetia_delete_door_warning)
                    }
                    bottomDialog?.show()
                }
            })
        }

        // The fetch starts before the observer is attached. LiveData still hands the observer its
        // latest value once it becomes active.
        deviceViewModel.getDoorAccessById(doorAccess.id, doorAccess.hardwareId)
        deviceViewModel.device.observe(this, DeviceObserver(this, 2))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed editor sends nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // A missing result becomes "". If the label reads "Gate A" and no result is returned, ""
        // differs from it and an empty name is sent.
        val result =  data?.extras?.getString("result") ?: ""
        when (requestCode) {
            2 -> {
                binding.run {
                    // This compares against the displayed text, not doorAccess.name. When the name
                    // is null the label shows the bridetia_null string, so submitting that exact
                    // text sends no update.
                    if (tvName.text.toString() != result) {
                        updateDeviceViewModel.setName(doorAccess.id, result)
                    }
                }
            }
            3 -> {
                binding.run {
                    // This compares against the displayed text, just like the name branch, so the
                    // placeholder case behaves the same way.
                    if (tvDescription.text.toString() != result) {
                        updateDeviceViewModel.setDescription(doorAccess.id, result)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Events are delivered on the main thread. A null Address is ignored, and only the address
     * string goes to the update, not its coordinates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressEvent(address: Address?) {
        address?.let {
            updateDeviceViewModel.setAddress(doorAccess.id, it.address)
        }
    }
}
