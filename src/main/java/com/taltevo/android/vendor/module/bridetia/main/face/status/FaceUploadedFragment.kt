/*
 * Shows the status of an uploaded face photo and lets the user retake it. The layout binding is
 * inflated in onCreateView and used by the retake button set up in onViewCreated. In
 * onActivityCreated, five LiveData streams from the activity-scoped FaceViewModel are observed,
 * each through its own FaceUploadedObserver, and the privacy policy is requested. The binding is
 * released in onDestroyView.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.face.observers.FaceUploadedObserver
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadedBinding
import com.taltevo.android.vendor.module.bridetia.main.face.ShotFaceActivity
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.DeletePhotoViewModel
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel

class FaceUploadedFragment : BaseFragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView, so code that runs after the
     * view is destroyed sees null here.
     */
    @JvmField
    var binding: BridetiaFragmentFaceUploadedBinding ?= null
    /**
     * activityViewModels shares this FaceViewModel with the host activity and any other fragment
     * of that activity.
     */
    val faceViewModel by activityViewModels<FaceViewModel>()
    /**
     * viewModels scopes this instance to this fragment alone, so it is recreated for each new
     * fragment.
     */
    val deletePhotoViewModel by viewModels< DeletePhotoViewModel>()
    /**
     * FaceUploadedFragmentOnActivityCreatedClosure4x2 assigns this before showing it; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var bottomDialog: BottomDialog

    companion object {
        @JvmStatic
        fun newInstance(): FaceUploadedFragment {
            val f = FaceUploadedFragment()
            return f
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying each observer to viewLifecycleOwner removes it when the view is destroyed; the
        // second argument differs for every stream, so each FaceUploadedObserver knows which value
        // it receives.
        faceViewModel.avatar.observe(viewLifecycleOwner, FaceUploadedObserver(this, 0x00))
        faceViewModel.uploadTime.observe(viewLifecycleOwner, FaceUploadedObserver(this, 0x01))
        faceViewModel.syncFail.observe(viewLifecycleOwner, FaceUploadedObserver(this, 0x02))
        faceViewModel.photo.observe(viewLifecycleOwner, FaceUploadedObserver(this, 0x03))
        // The request is sent before privatePolicy is observed; LiveData hands a new observer its
        // latest value, so a result stored in between still arrives.
        faceViewModel.getPrivatePolicy()
        faceViewModel.privatePolicy.observe(viewLifecycleOwner, FaceUploadedObserver(this, 0x04))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BridetiaFragmentFaceUploadedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so clearing this lets the old view hierarchy
        // be released.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has already set binding before this method runs, so the non-null assertion
        // holds here.
        binding!!.btnRetake.setOnClickListener(object: MildClickListener() {
            override fun onMildClick(v: View?) {
                ShotFaceActivity.actionActivity(context)
            }
        })

    }

}
