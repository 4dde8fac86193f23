/*
 * Shows the delete-failed screen for a face photo and lets the user retake it. The view binding
 * exists only between onCreateView and onDestroyView. Observers are tied to viewLifecycleOwner, so
 * they detach when the view is destroyed. The FaceViewModel is scoped to the host activity, so the
 * avatar and privacy-policy data it holds are shared with the other status fragments in that
 * activity.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.face.observers.FaceDeleteFailObserver
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFacePhotoDeleteFailBinding
import com.taltevo.android.vendor.module.bridetia.main.face.ShotFaceActivity
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel

class FaceDeleteFailFragment : BaseFragment() {

    private var _binding: BridetiaFragmentFacePhotoDeleteFailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is non-null only
     * in that window.
     */
    val binding get() = _binding!!
    private val viewModel: FaceViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BridetiaFragmentFacePhotoDeleteFailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The same observer class handles both streams, and the second argument (0 here, 1 below)
        // tells the two instances apart.
        viewModel.avatar.observe(viewLifecycleOwner, FaceDeleteFailObserver(this, 0))
        viewModel.getPrivatePolicy()
        viewModel.privatePolicy.observe(viewLifecycleOwner, FaceDeleteFailObserver(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnRetake.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                ShotFaceActivity.actionActivity(context)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): FaceDeleteFailFragment = FaceDeleteFailFragment()
    }
}
