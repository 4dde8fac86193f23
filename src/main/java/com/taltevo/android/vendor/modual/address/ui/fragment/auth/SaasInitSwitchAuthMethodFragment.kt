package com.taltevo.android.vendor.modual.address.ui.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taltevo.android.databinding.FragmentSaasSwitchAuthMethodBinding
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback

/**
 * Shown at first start when the user has no address yet: the ways to get one.
 */
class SaasInitSwitchAuthMethodFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before the view exists throws.
     */
    lateinit var binding: FragmentSaasSwitchAuthMethodBinding

    /** Told about the picked item; set by whoever adds this fragment. */
    var activityCallback: ActivityCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment manager adds the view to the container itself, so it must not be attached
        // here.
        binding = FragmentSaasSwitchAuthMethodBinding.inflate(inflater, container, false)
        return binding.root
    }
}
