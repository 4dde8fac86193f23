/*
 * Shows a face-timeout screen that shares its FaceViewModel with the host activity through
 * activityViewModels. The view binding is created in onCreateView, used in onViewCreated and
 * cleared in onDestroyView, so it is valid only between those calls. When the view is created, the
 * fragment starts the private-policy request and passes privatePolicy updates to a ResultObserver.
 * The finish button does not navigate on its own; it posts "update" on the "refresh" event
 * channel.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceTimeoutBinding
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class FaceTimeoutFragment: BaseFragment() {

    /**
     * This is non-null only while the view exists. The !! uses below depend on onCreateView having
     * run and onDestroyView not having run yet.
     */
    var binding: BridetiaFragmentFaceTimeoutBinding? = null
    private val viewModel by activityViewModels<FaceViewModel>()



    companion object {
        @JvmStatic
        fun newInstance(): FaceTimeoutFragment {
            return FaceTimeoutFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BridetiaFragmentFaceTimeoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.btnFinish.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View?) {

                LiveEventBus.get<Any>("refresh").post("update")


            }
        })




        viewModel.getPrivatePolicy()
        viewModel.privatePolicy.let {
            // Because the observer is tied to viewLifecycleOwner, it stops receiving results once
            // the view is destroyed, even though the fragment itself may still be alive.
            it.observe(viewLifecycleOwner, ResultObserver(this))
        }
    }


}
