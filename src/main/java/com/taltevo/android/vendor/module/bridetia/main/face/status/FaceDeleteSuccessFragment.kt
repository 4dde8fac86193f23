/*
 * Shows the delete-succeeded screen for a face photo. Its acknowledge button broadcasts a refresh
 * event. It also requests the privacy policy from the activity-scoped FaceViewModel and hands the
 * result to a ResultObserver that lives as long as this fragment's view.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFacePhotoDeleteSuccessBinding
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class FaceDeleteSuccessFragment : BaseFragment() {

    private var _binding: BridetiaFragmentFacePhotoDeleteSuccessBinding? = null
    /**
     * Declared internal so code in the same module can reach the views, but it throws outside the
     * onCreateView to onDestroyView window.
     */
    internal val binding get() = _binding!!
    private val viewModel: FaceViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BridetiaFragmentFacePhotoDeleteSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnKnow.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // Posts the string "update" under the "refresh" key of LiveEventBus, and every
                // subscriber to that key receives it; the click does nothing else here.
                LiveEventBus.get<Any>("refresh").post("update")
            }
        })
        viewModel.getPrivatePolicy()
        viewModel.privatePolicy.observe(viewLifecycleOwner, ResultObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): FaceDeleteSuccessFragment = FaceDeleteSuccessFragment()
    }
}
