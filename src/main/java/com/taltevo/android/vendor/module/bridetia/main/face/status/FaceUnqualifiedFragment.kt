/*
 * Shows a screen for an unqualified face photo, backed by the FaceViewModel it shares with its
 * host activity. Once the activity is created, it subscribes to three view-model sources: avatar,
 * error and privatePolicy. Each source gets its own FaceUnqualifiedObserver, tagged 0, 1 or 2, and
 * the fragment also starts the private-policy request. The upload button opens ShotFaceActivity.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadErrorByAdminBinding
import com.taltevo.android.vendor.module.bridetia.main.face.ShotFaceActivity
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel
import app.face.observers.FaceUnqualifiedObserver

class FaceUnqualifiedFragment: BaseFragment() {

    @JvmField
    var binding: BridetiaFragmentFaceUploadErrorByAdminBinding? = null
    private val viewModel by activityViewModels<FaceViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): FaceUnqualifiedFragment {
            return FaceUnqualifiedFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BridetiaFragmentFaceUploadErrorByAdminBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * This runs after onViewCreated, so viewLifecycleOwner is already available. The three
     * observers detach when the view is destroyed, not when the fragment is.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.avatar.let{
            it.observe(viewLifecycleOwner, FaceUnqualifiedObserver(this, 0))

        }



        viewModel.error.let {
            it.observe(viewLifecycleOwner, FaceUnqualifiedObserver(this, 1))
        }

        viewModel.getPrivatePolicy()
        viewModel.privatePolicy.let {
            it.observe(viewLifecycleOwner, FaceUnqualifiedObserver(this, 2))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        binding!!.btnUpload.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(view: View?) {
                ShotFaceActivity.actionActivity(context)


            }
        })


    }



}
