/*
 * Sends clicks from one View.OnClickListener implementation to one of three targets. Each
 * constructor stores its argument in target and a matching tag in rid: 0 for the order-info
 * fragment, 1 for the day title holder and 2 for the timeline view holder. onClick switches on
 * that tag and casts target back to the same type. The pairing is fixed at construction, so the
 * casts only hold while each constructor's tag matches its branch.
 */
package com.taltevo.android.vendor.module.rental.fragment

import android.view.View
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment
import com.taltevo.android.vendor.module.rental.view.ReserveDayComponent
import com.taltevo.android.vendor.module.rental.view.TimelineView
import com.taltevo.customsp.rest.rentalv2.SceneType

// Shared click listener; the constructor used decides which target handles the click.
class DispatchClickListener : View.OnClickListener {
    
    private val rid: Int
    private val target: Any
    
    constructor(fragment: ReserveOrderSimpleInfoFragment) {
        rid = 0
        target = fragment
    }
    
    constructor(holder: ReserveDayComponent.TitleHolder) {
        rid = 1
        target = holder
    }
    
    constructor(holder: TimelineView.TimelineAdapter.ViewHolder) {
        rid = 2
        target = holder
    }
    
    override fun onClick(v: View) {
        when(rid) {
            0 -> {
                (target as ReserveOrderSimpleInfoFragment).run {
                    // A null scene is set to an empty string first, so the startsWith call below
                    // always has a non-null receiver.
                    scene?: run { scene = "" }
                    if (scene?.startsWith(SceneType.PM_ADMIN.code)!! && rentalUid != null) {
                        ContactInfoFragment.newInstanceByOrganizationUser(
                            context,
                            rentalUid!!,
                            null,
                            rentalOrderDTO.userEnterpriseId
                        )
                    }
                }
            }
            1 -> {
                (target as ReserveDayComponent.TitleHolder).run {
                    onItemClickListener?.onAllSelectClick(selectedDay, dayPosition)
                }
            }
            else -> {
                (target as TimelineView.TimelineAdapter.ViewHolder).dispatchClick(v)
            }
        }
    }
    
}
