/*
 * Shows a second face-rejection screen driven by the FaceViewModel it shares with its host
 * activity. Once the activity is created, it observes errorAvatar, error and privatePolicy, each
 * through its own FaceUnqualifiedWithOldObserver tagged 0, 1 or 2, and starts the private-policy
 * request. Unlike FaceUnqualifiedFragment, its upload button opens no activity. Instead it records
 * a flag in MMKV and posts "update" on the "refresh" event channel, leaving the response to
 * whatever listens there.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadErrorByUserBinding
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel
import com.tencent.mmkv.MMKV
import app.face.observers.FaceUnqualifiedWithOldObserver
import com.jeremyliao.liveeventbus.LiveEventBus

class FaceUnqualifiedWithOldFragment: BaseFragment() {

    /**
     * Exposed to Java as a plain field. It is null before onCreateView and after onDestroyView, so
     * the !! below is only valid while the view exists.
     */
    @JvmField
    var binding: BridetiaFragmentFaceUploadErrorByUserBinding? = null
    private val viewModel by activityViewModels<FaceViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(): FaceUnqualifiedWithOldFragment {
            return FaceUnqualifiedWithOldFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BridetiaFragmentFaceUploadErrorByUserBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * This depends on running after onViewCreated, so that viewLifecycleOwner exists. The
     * observers stop receiving updates when the view is destroyed. Here errorAvatar takes the
     * place that avatar has in FaceUnqualifiedFragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.errorAvatar.let{
            it.observe(viewLifecycleOwner, FaceUnqualifiedWithOldObserver(this, 0))

        }



        viewModel.error.let {
            it.observe(viewLifecycleOwner, FaceUnqualifiedWithOldObserver(this, 1))
        }

        viewModel.getPrivatePolicy()
        viewModel.privatePolicy.let {
            it.observe(viewLifecycleOwner, FaceUnqualifiedWithOldObserver(this, 2))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding!!.btnUpload.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // Stores is_i_know=true in the "bridetia" MMKV store before the refresh event, so
                // listeners reacting to it can read the flag. Skipped silently if the store cannot
                // be opened.
                MMKV.mmkvWithID("bridetia")?.run { encode("is_i_know",true) }
                LiveEventBus.get<Any>("refresh").post("update")

            }
        })
    }



}
