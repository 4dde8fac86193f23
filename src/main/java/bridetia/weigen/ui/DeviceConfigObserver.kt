/*
 * Observes updates for the QR scan screen and takes one of two paths, chosen by the kind given at
 * construction. The config path fills labels, rebuilds the group table, sets the pager times and
 * QR titles, and then marks loading as successful. The other path logs a failed Result and picks a
 * progress state from the ErrorInfo code.
 */
package bridetia.weigen.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TableLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.taltevo.bridetia.rest.bridetia.weigen.ConfigWeigenDeviceResponse
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.WeigenDeviceQRScanActivity
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.adapter.Bridetia500ConfigQRPagerAdapter
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util.No2Chinese
import errors.ErrorInfo
import timber.log.Timber

internal class DeviceConfigObserver(
    private val kind: Int,
    private val activity: WeigenDeviceQRScanActivity
) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        // Kind 0 selects config handling, and any other value treats the payload as a Result.
        when (kind) {
            KIND_CONFIG_INFO -> {
                // A null payload returns early and leaves the screen untouched.
                val response = any as ConfigWeigenDeviceResponse? ?: return
                activity.binding.tvDoorName.text = response.name ?: ""
                activity.binding.tvOwnerName.text = response.ownerName ?: ""
                activity.binding.tvSn.text = response.hardwareId?.let {
                    activity.getString(
                        R.string.bridetia_500_active_sn_label,
                        it
                    )
                } ?: ""
                activity.binding.tvDomain.text = response.receiverIp ?: ""

                val layoutParams = TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = activity.resources.getDimensionPixelSize(R.dimen.sdk_spacing_small)
                val groups = response.groups
                // The table and activity.groups are replaced only when groups are present, so an
                // empty or null list keeps the previous rows and leaves the test menu as it was.
                if (!groups.isNullOrEmpty()) {
                    activity.binding.tableLayout.removeAllViews()
                    activity.groups = response.groups
                    for (i in response.groups.indices) {
                        val view: View =
                            LayoutInflater.from(activity).inflate(R.layout.bridetia_layout_table, null)
                        // Rows are labelled from 1, so index 0 gets No2Chinese.getCnStr(1).
                        view.findViewById<TextView>(R.id.key)!!.setText(
                            activity.getString(R.string.bridetia_500_group_label,
                                No2Chinese.getCnStr(i + 1))
                        )
                        view.findViewById<TextView>(R.id.value)!!.text = response.groups[i]?.groupName ?: ""
                        activity.binding.tableLayout.addView(view, layoutParams)
                    }
                    activity.testMenuEnabled = true
                    // Rebuilds the options menu after testMenuEnabled has changed.
                    activity.invalidateOptionsMenu()
                }
                val adapter = activity.binding.pager.adapter as Bridetia500ConfigQRPagerAdapter
                // A missing start or end time falls back to the current clock time, so both
                // default to the moment this runs.
                adapter.startTime = response.startTime ?: System.currentTimeMillis()
                adapter.endTime = response.endTime ?: System.currentTimeMillis()
                // Titles are cleared and refilled as key QR then group QR, so they hold exactly
                // two entries, blanks included, before the adapter is notified.
                activity.titles.clear()
                activity.titles.add(response.keyQr ?: "")
                activity.titles.add(response.groupQr ?: "")
                adapter.notifyDataSetChanged()
                activity.uiProgress.loadingSuccess()
            }
            else -> {
                // Only failures are handled, and a successful Result leaves the screen unchanged.
                val result = any as Result<*>
                if (result.isFailure) {
                    val throwable: Throwable? = result.exceptionOrNull()
                    Timber.i("%s, %s", throwable?.message, throwable?.cause?.message)
                    // A failure whose throwable is not an ErrorInfo is only logged and gets no
                    // progress change.
                    if (throwable is ErrorInfo) {
                        // Code -3 calls networkblocked and -1 calls networkNo, while any other
                        // code shows load_data_fail with a bridetia_reload action.
                        when (throwable.errorCode) {
                            -3 -> {
                                activity.uiProgress.networkblocked()
                            }
                            -1 -> {
                                activity.uiProgress.networkNo()
                            }
                            else -> {
                                activity.uiProgress.error(
                                    -1, activity.getString(R.string.load_data_fail),
                                    activity.getString(R.string.bridetia_reload)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Kind value that selects the config-response branch in onChanged.
         */
        private const val KIND_CONFIG_INFO = 0
    }
}
