/*
 * Shows the face-photo processing screen and offers a refresh button. It observes avatar and
 * privacy-policy data from the activity-scoped FaceViewModel through two FaceProcessingObserver
 * instances, with indexes 0 and 1. Both observers follow the view lifecycle and the binding is
 * cleared in onDestroyView, so nothing here outlives the view.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.face.observers.FaceProcessingObserver
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceProcessingBinding
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel

class FaceProcessingFragment : BaseFragment() {

    private var _binding: BridetiaFragmentFaceProcessingBinding? = null
    val binding get() = _binding!!
    private val viewModel: FaceViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BridetiaFragmentFaceProcessingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.avatar.observe(viewLifecycleOwner, FaceProcessingObserver(this, 0))
        // The policy request starts before its observer attaches; a LiveData observer still
        // receives the current value once it becomes active, so a fast reply is not lost.
        viewModel.getPrivatePolicy()
        viewModel.privatePolicy.observe(viewLifecycleOwner, FaceProcessingObserver(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnRefresh.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // Only asks the shared view model to refresh, passing true; any view updates that
                // follow reach this screen through the observers above.
                viewModel.refresh(true)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): FaceProcessingFragment = FaceProcessingFragment()
    }
}
