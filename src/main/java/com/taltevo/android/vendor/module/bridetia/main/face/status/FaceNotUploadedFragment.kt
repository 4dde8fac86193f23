/*
 * Shows the screen for a user with no uploaded face photo. It has an upload button that opens an
 * intro page in WebViewActivity and a checkbox that is reset to unchecked each time the view is
 * built. The intro URL is read from MMKV when the button is clicked, not cached. The privacy
 * policy is fetched through the activity-scoped FaceViewModel and rendered by a ResultObserver
 * tied to the view lifecycle.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.status

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceNotUploadedByUserBinding
import com.taltevo.android.vendor.module.bridetia.main.common.browser.WebViewActivity
import com.taltevo.android.vendor.module.bridetia.main.face.ShotFaceActivity
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel
import com.tencent.mmkv.MMKV

class FaceNotUploadedFragment : BaseFragment() {

    private var _binding: BridetiaFragmentFaceNotUploadedByUserBinding? = null
    val binding get() = _binding!!
    /**
     * Not private, unlike in the sibling status fragments, so other classes holding this fragment
     * can reach the shared FaceViewModel.
     */
    val viewModel: FaceViewModel by activityViewModels()

    private val introEnabled = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BridetiaFragmentFaceNotUploadedByUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.getPrivatePolicy()
        viewModel.privatePolicy.observe(viewLifecycleOwner, ResultObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnUpload.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                if (introEnabled) {
                    // Reads from the "bridetia" MMKV store; mmkvWithID may return null, so url can
                    // be null as well.
                    val mmkv = MMKV.mmkvWithID("bridetia")
                    val url = mmkv?.decodeString("uploadIntro")
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("next", true)
                    // Started for a result, so WebViewActivity's answer comes back to this
                    // fragment's onActivityResult under request code 2; "next" is always sent as
                    // true alongside a url that may be null.
                    startActivityForResult(intent, 2)
                } else {
                    ShotFaceActivity.actionActivity(context)
                }
            }
        })
        // Reset before the listener is attached, so clearing the box here does not trigger
        // SwitchCheckedChangeListener.
        binding.checkbox.isChecked = false
        binding.checkbox.setOnCheckedChangeListener(SwitchCheckedChangeListener(this))
    }

    companion object {
        @JvmStatic
        fun newInstance(): FaceNotUploadedFragment = FaceNotUploadedFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
