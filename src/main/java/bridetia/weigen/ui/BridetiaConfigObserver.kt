/*
 * Applies each observed value to the config activity, with kind deciding how the value is read.
 * Kind 0 treats it as a device config response and fills the activity's views, QR lists and pager.
 * Any other kind treats it as a Result and turns failures into progress states. The activity's
 * groups, qrCodes, doorGroups and binding are mutable state that is written here and then pushed
 * to the pager through notifyDataSetChanged.
 */
package bridetia.weigen.ui

import androidx.lifecycle.Observer
import com.taltevo.bridetia.rest.bridetia.weigen.ConfigWeigenDeviceResponse
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigNextActivity
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.adapter.Bridetia500ConfigQRPagerAdapter
import errors.ErrorInfo
import timber.log.Timber

internal class BridetiaConfigObserver(
    val activity: Bridetia500ConfigNextActivity, val kind: Int
) : Observer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                // A null value leaves every view, list and the loading state untouched.
                val response = it as ConfigWeigenDeviceResponse?
                activity.run {
                    if (null != response) {
                        binding.tvDoorName.text = response.name.orEmpty()
                        binding.tvOwnerName.text = response.ownerName.orEmpty()
                        binding.tvSn.text =
                            response.hardwareId?.let { getString(R.string.bridetia_500_active_sn_label, it) }
                                .orEmpty()
                        binding.tvDomain.text = response.receiverIp.orEmpty()
                        (binding.pager.adapter as Bridetia500ConfigQRPagerAdapter).apply {
                            // A missing start or end time falls back to the current clock time in
                            // milliseconds.
                            startTime = response.startTime ?: System.currentTimeMillis()
                            endTime = response.endTime ?: System.currentTimeMillis()
                        }
                        // 设备二维码
                        WeigenGroupQrDTO().also { dto ->
                            dto.groupName = response.name
                            dto.qrCode = response.doorOpenQr
                            // groups is appended to and never cleared, so each non-null emission
                            // adds another device entry ahead of the response's own groups.
                            groups.add(dto)
                        }
                        // qrCodes is rebuilt on each emission: the key QR at index 0, the group QR
                        // at index 1, then one entry per door group.
                        qrCodes.clear()
                        qrCodes.add(response.keyQr.orEmpty())
                        qrCodes.add(response.groupQr.orEmpty())
                        response.doorGroupQrList?.takeUnless { it.isEmpty() }?.forEach {
                            qrCodes.add(it.qrCode)
                        }
                        response.groups?.takeUnless { it.isEmpty() }?.let {
                            groups.addAll(it)
                            // The test menu is enabled only when the response has at least one
                            // group, and invalidateOptionsMenu makes the menu rebuild with it.
                            testMenuEnabled = true
                            invalidateOptionsMenu()
                        }
                        response.doorGroupQrList?.takeUnless { it.isEmpty() }?.let {
                            doorGroups = it
                        }
                        // The adapter is refreshed only after all the lists are filled, then the
                        // indicator is bound again so it matches the new page count.
                        binding.pager.adapter?.notifyDataSetChanged()
                        binding.indicator.setViewPager(binding.pager)
                        uiProgress.loadingSuccess()
                    }
                }
            }

            else -> {
                // Non-zero kinds expect a Result, and any other type throws ClassCastException.
                it as Result<*>
                if (it.isFailure) {
                    val failed = it.exceptionOrNull()
                    Timber.i("%s, %s", failed?.message, failed?.cause?.message)
                    // Only ErrorInfo failures change the UI: code -3 and code -1 pick their own
                    // network states, and other codes show a reload error. Other exceptions are
                    // only logged, and successful results do nothing.
                    when (failed) {
                        is ErrorInfo -> return when (failed.code) {
                            -3 -> activity.uiProgress.networkblocked()
                            -1 -> activity.uiProgress.networkNo()
                            else -> activity.uiProgress.error(
                                -1,
                                activity.getString(R.string.load_data_fail),
                                activity.getString(R.string.bridetia_reload)
                            )
                        }
                    }
                }
            }
        }
    }
}
