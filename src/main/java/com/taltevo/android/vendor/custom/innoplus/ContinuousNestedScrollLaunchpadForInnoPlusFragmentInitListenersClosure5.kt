/*
 * Handles taps on the floating access-control button by passing three gates in order: permission,
 * verified organization, then routing. Each tap is tracked first. A failed check returns early. A
 * missing organization starts a data sync and prompts the user to verify. Otherwise the stored
 * router URL, or a fixed default route, is opened.
 */
package com.taltevo.android.vendor.custom.innoplus

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.cache.AddressCache
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.router.Router
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.services.DataSync
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.card.CardPreferences
import com.taltevo.android.vendor.modual.card.SmartCardTrackUtils
import app.dialog.ActionClickListener

/*
 * 门禁点击监听器
 */
class ContinuousNestedScrollLaunchpadForInnoPlusFragmentInitListenersClosure5(
    private val fragment: ContinuousNestedScrollLaunchpadForInnoPlusFragment,
) : MildClickListener() {

    override fun onMildClick(v: View?) {
        // Tracking runs before any check, so denied or unverified taps are still counted.
        SmartCardTrackUtils.trackFloatingButtonClick()

        if (!AccessController.verify(fragment.binding.ivAccesscontrol.context, Access.AUTH)) {
            return
        }

        val organizationDTOs = AddressCache.getActiveOrganization(fragment.binding.ivAccesscontrol.context)
        // Null and empty lists both count as unverified. The sync is started before the dialog is
        // shown.
        if (organizationDTOs.isNullOrEmpty()) {
            DataSync.startService(ModuleApplication.getContext(), 2)
            AlertDialog.Builder(fragment.binding.ivAccesscontrol.context)
                .setTitle(R.string.access_verify_need_verify_title)
                .setMessage(R.string.access_verify_need_verify_msg)
                .setPositiveButton(R.string.access_goto_verify, ActionClickListener(fragment))
                .setNegativeButton(R.string.known, null)
                .show()
            return
        }

        val routerUrl = CardPreferences.getRouterUrl()
        // When no URL is stored, the access-control page opens with fixed feature flags; otherwise
        // the stored URL is used as is.
        if (Utils.isNullString(routerUrl)) {
            Router.open(
                fragment.activity,
                "zl://access-control/main?isSupportSmart=0&isSupportQR=1&isSupportKeyShowing=1&isHighlight=1&isSupportFace=0&isSupportLongRange=0&displayName=门禁"
            )
        } else {
            Router.open(fragment.context, routerUrl)
        }
    }
}
