/*
 * Shows one door-access device and lets the user edit, configure, test, reset or delete it. The
 * device arrives as JSON in the "data" extra and is parsed in onCreate, which then fills the
 * views, wires the click listeners and starts the config and device loads. Name and description
 * edits come back through onActivityResult with request codes 2 and 3. The address comes back as
 * an EventBus Address event. All three are sent to updateDeviceViewModel. Four view models are
 * observed through WeigenDeviceObserver, each tagged with an index from 0 to 3, and the EventBus
 * registration made in onCreate is undone in onDestroy.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import bridetia.weigen.ui.WeigenDeviceObserver
import com.taltevo.bridetia.rest.bridetia.BridetiaEnterStatus
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO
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
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.Bridetia500ConfigViewModel
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityWeigenDeviceBinding
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeigenDeviceActivity : BaseFragmentActivity() {

    companion object {
        /**
         * Serializes the DTO to JSON under "data", which onCreate parses back. The DTO needs a
         * non-null hardwareId whose last three characters are digits, because onCreate parses them
         * with Integer.parseInt.
         */
        @JvmStatic
        fun actionActivity(context: Context, doorAccessDTO: DoorAccessDTO) {
            val intent = Intent(context, WeigenDeviceActivity::class.java)
            intent.putExtra("data", GsonHelper.toJson(doorAccessDTO))
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate; being lateinit, any read before that throws.
     */
    lateinit var binding: BridetiaActivityWeigenDeviceBinding
    /**
     * Parsed from the intent in onCreate; its id and hardwareId key every update, config and load
     * request made here.
     */
    lateinit var doorAccessDTO: DoorAccessDTO

    /**
     * Public, unlike the other view models; its result is observed with tag 1.
     */
    val viewModel : DeleteDeviceViewModel by viewModels()
    private val updateDeviceViewModel : UpdateDeviceViewModel by viewModels()
    private val deviceViewModel : DeviceViewModel by viewModels()
    private val bridetia500ConfigViewModel : Bridetia500ConfigViewModel by viewModels()
    private var bottomDialog: BottomDialog? = null
    /**
     * Exposed as a plain field for outside code; it starts empty, so the scan-open screen gets
     * "[]" unless something fills it before the click.
     */
    @JvmField
    var groups : ArrayList<WeigenGroupQrDTO> = ArrayList<WeigenGroupQrDTO>()

    /**
     * Gives outside code access to the otherwise private update view model.
     */
    public fun getUpdateViewModel() : UpdateDeviceViewModel {
        return updateDeviceViewModel
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed editor results are ignored entirely.
        if (resultCode != RESULT_OK) {
            return
        }
        // A missing extra becomes an empty string, which is still sent if the view currently shows
        // something else.
        val result = data?.extras?.getString("result") ?: ""
        when (requestCode) {
            // Matches the request code passed when the name editor is launched. The update is
            // skipped when the text is unchanged, so no request goes out for an identical value.
            2 -> {
                if (binding.tvName.text.toString() != result) {
                    updateDeviceViewModel.setName(doorAccessDTO.id, result)
                }
            }
            // Matches the description editor's request code; this is the same unchanged-text check
            // as for the name.
            3 -> {
                if (binding.tvDescription.text.toString() != result) {
                    updateDeviceViewModel.setDescription(doorAccessDTO.id, result)
                }
            }
            else -> {}
        }
    }

    /**
     * Delivered on the main thread while registered; null events are ignored. The location screen
     * is started without a result, so the chosen address arrives here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressEvent(address: Address?) {
        if(address != null) {
            updateDeviceViewModel.setAddress(doorAccessDTO.id, address.address)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaActivityWeigenDeviceBinding.inflate(layoutInflater);
        setContentView(binding.root);
        // The guard avoids registering twice, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ImmersionBar.with(this)
            .supportActionBar(true)
            .statusBarColor(R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true)
            .init()
        // A missing extra falls back to an empty string before parsing.
        doorAccessDTO = GsonHelper.fromJson<DoorAccessDTO>(
            intent.getStringExtra("data") ?: "", DoorAccessDTO::class.java)

        // the last three characters of the hardware id are the controller number
        bridetia500ConfigViewModel.configWeigen(
            Integer.parseInt(doorAccessDTO.hardwareId!!.takeLast(3)),doorAccessDTO.doorNo)
        // The tags 0 to 3 tell each WeigenDeviceObserver which view model's result it handles: 0
        // is config, 1 is delete, 2 is update and 3 is device load.
        bridetia500ConfigViewModel.response.observe(this, WeigenDeviceObserver(
            this,0
        ))
        viewModel.result.observe(this, WeigenDeviceObserver(
            this,1
        ));
        updateDeviceViewModel.result.observe(this, WeigenDeviceObserver(
            this,2
        ))
        // Null fields show the bridetia_null placeholder instead of blank text.
        binding.tvName.text = doorAccessDTO.name ?: getString(R.string.bridetia_null);
        binding.tvAddress.text = doorAccessDTO.address ?: getString(R.string.bridetia_null);
        binding.tvDescription.text = doorAccessDTO.description ?: getString(R.string.bridetia_null);
        // Only the IN and OUT codes get labels; a null status or any other code shows the
        // placeholder.
        if (doorAccessDTO.enterStatus != null) {
            binding.tvEnterStatus.text =
                when (BridetiaEnterStatus.fromCode(doorAccessDTO.enterStatus)) {
                    BridetiaEnterStatus.IN -> getString(R.string.bridetia_in)
                    BridetiaEnterStatus.OUT -> getString(R.string.bridetia_out)
                    else -> getString(R.string.bridetia_null)
                }
        } else {
            binding.tvEnterStatus.text = getString(R.string.bridetia_null);
        }
        binding.tvName.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // The request code 2 is given both to the editor and to startActivityForResult,
                // and it must match the when branch in onActivityResult. The limit is 16
                // characters.
                startActivityForResult(
                    TextEditorActivity.buildIntent(
                        this@WeigenDeviceActivity,
                        2,
                        R.string.bridetia_door_name, 0, R.string.info_editor_error_length_16,
                        doorAccessDTO.name ?: "", 16, InputType.TYPE_CLASS_TEXT, true, false,
                        true, R.string.bridetia_info_editor_door_name
                    ), 2
                )
            }

        });
        binding.tvDescription.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // Uses request code 3 and allows up to 100 characters. The input type is passed as
                // the raw value 5.
                startActivityForResult(
                    TextEditorActivity.buildIntent(
                        this@WeigenDeviceActivity,
                        3,
                        R.string.bridetia_door_desc, 0, R.string.info_editor_error_length_100,
                        doorAccessDTO.description ?: "", 100,
                        5,
                        true, true, true, R.string.bridetia_info_editor_door_desc
                    ), 3
                )
            }
        })

        binding.layoutLocation.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // A null or empty address becomes "", and a missing latitude or longitude becomes
                // 0.0, so the location screen always gets concrete values.
                val bundle: Bundle = LocateAddressActivity.buildBundle(
                    if (Utils.isNullString(doorAccessDTO.address)) "" else doorAccessDTO.address,
                    doorAccessDTO.latitude ?: 0.toDouble(),
                    doorAccessDTO.longitude ?: 0.toDouble()
                )
                LocateAddressActivity.actionActivity(
                    this@WeigenDeviceActivity,
                    bundle,
                    false
                )
            }

        })
        binding.layoutShowDetails.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // Sends the DTO as it is held now, including fields loaded at start, not any edits
                // still awaiting a server reply.
                val json = GsonHelper.toJson(
                doorAccessDTO
                )
                DeviceDetailActivity.actionActivity(
                    this@WeigenDeviceActivity, json
                )
            }

        })
        binding.tvConfig.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // Derives the controller number the same way as onCreate; for example, hardwareId
                // "AB12007" gives "007", which becomes 7. Non-digit endings throw
                // NumberFormatException.
                Bridetia500ConfigNextActivity.actionActivity(
                    this@WeigenDeviceActivity, Integer.parseInt(doorAccessDTO.hardwareId!!.takeLast(3)), doorAccessDTO.doorNo, getString(
                    R.string.bridetia_device_action_config)
                )
            }

        })
        binding.tvReset.setOnClickListener(object: MildClickListener() {
            override fun onMildClick(v: View?) {
                Bridetia500ResetActivity.actionActivity(
                    this@WeigenDeviceActivity
                    , getString(R.string.bridetia_300_reset_firmware)
                )
            }
        })
        binding.tvScanOpen.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // Passes the groups list as JSON along with the controller number and door number.
                Bridetia500ConfigTestActivity.actionActivity(
                    this@WeigenDeviceActivity, Integer.parseInt(doorAccessDTO.hardwareId!!.takeLast(3)), doorAccessDTO.doorNo, GsonHelper.toJson(
                        groups), getString(R.string.bridetia_open_by_qrcode)
                )
            }

        })
        binding.tvDelete.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // The dialog is built on the first delete click and reused afterwards, so its
                // single item and warning message are set only once.
                if (bottomDialog == null) {
                    val items = ArrayList<BottomDialogItem>(1).apply {
                        add(
                            BottomDialogItem(
                                1,
                                getString(R.string.bridetia_device_action_delete),
                                1
                            )
                        )
                    }
                    bottomDialog =
                        BottomDialog(this@WeigenDeviceActivity, items, DialogItemClickListener(
                            this@WeigenDeviceActivity
                        ))
                    bottomDialog?.setMessage(R.string.bridetia_delete_door_warning)
                }
                bottomDialog?.show()
            }

        })
        // Starts the load before observing. LiveData hands the latest value to a new observer, so
        // a result that arrives first is still delivered.
        deviceViewModel.getDoorAccessById(
            doorAccessDTO.id, doorAccessDTO.hardwareId!!)
        deviceViewModel.device.observe(this, WeigenDeviceObserver(
            this, 3))
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from holding and calling into the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
