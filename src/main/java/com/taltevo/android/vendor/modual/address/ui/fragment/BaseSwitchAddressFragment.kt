package com.taltevo.android.vendor.modual.address.ui.fragment

import androidx.fragment.app.Fragment
import com.taltevo.android.vendor.modual.address.model.AdapterStyle
import com.taltevo.android.vendor.modual.address.model.LIST

/**
 * An address list that shows its items as a list or as images, as the server's address mode says.
 */
abstract class BaseSwitchAddressFragment : Fragment() {

    /**
     * Starts as LIST. Nothing here reacts to the assignment, so call onUpdateAdapterStyle and
     * onChangeBackground after changing it.
     */
    var adapterStyle: AdapterStyle = LIST

    /** Shows the items again in the current adapterStyle. */
    abstract fun onUpdateAdapterStyle()

    /** Sets the background that goes with the current adapterStyle. */
    abstract fun onChangeBackground()
}
