/*
 * Inflates the not-auth status layout and wires no click handlers of its own. Its only work is to
 * observe the activity-scoped FaceViewModel's avatar and privacy-policy data through two
 * FaceNotAuthObserver instances tied to the view lifecycle.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.face.observers.FaceNotAuthObserver
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceNotAuthBinding
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel

class FaceNotAuthFragment : BaseFragment() {

    private var _binding: BridetiaFragmentFaceNotAuthBinding? = null
    val binding get() = _binding!!
    private val viewModel: FaceViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BridetiaFragmentFaceNotAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onViewCreated, so the binding already exists when the observers first fire; the
     * indexes 0 and 1 keep the avatar observer and the policy observer apart.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.avatar.observe(viewLifecycleOwner, FaceNotAuthObserver(this, 0))
        viewModel.getPrivatePolicy()
        viewModel.privatePolicy.observe(viewLifecycleOwner, FaceNotAuthObserver(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): FaceNotAuthFragment = FaceNotAuthFragment()
    }
}
