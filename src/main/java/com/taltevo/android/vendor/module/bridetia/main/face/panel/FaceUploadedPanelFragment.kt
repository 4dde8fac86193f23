/*
 * Shows one uploaded face photo in a half-height panel. onCreate parses the "data" argument as
 * JSON into facePhoto, whose owner name later becomes the panel title. initViews binds four
 * LiveData streams from the activity-scoped community view model to the avatar, upload-time,
 * supported-doors and delete views through observer objects. onCreate must run before
 * createTitleView reads facePhoto, and bottomDialog stays unset until the delete click listener
 * assigns it.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.panel

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.bridetia.observers.CallbackObserver
import app.bridetia.observers.UiObserver
import com.taltevo.bridetia.rest.bridetia.FacialRecognitionPhotoByUserDTO
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.DeletePhotoViewModel
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceCommunityViewModel
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.google.android.material.button.MaterialButton
import timber.log.Timber

class FaceUploadedPanelFragment : BasePanelHalfFragment() {

    /**
     * Scoped to the activity, so this panel shares one instance with the activity and any other
     * fragment that asks for it.
     */
    private val communityViewModel by activityViewModels<FaceCommunityViewModel>()
    /**
     * Scoped to this fragment alone, unlike the two activity-scoped models.
     */
    val deletePhotoViewModel by viewModels<DeletePhotoViewModel>()
    internal val viewModel by activityViewModels<FaceViewModel>()

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var facePhoto: FacialRecognitionPhotoByUserDTO
    /**
     * Assigned and shown by FaceUploadedPanelFragmentInitViewsClosure1x2 on each delete click,
     * replacing any earlier dialog.
     */
    lateinit var bottomDialog: BottomDialog

    override fun createTitleView(): PanelTitleView {
        // A null owner name gives an empty title instead of failing.
        return PanelTitleView.Builder(requireActivity())
            .setTitle(facePhoto.ownerName ?: "")
            .createTitleView()
    }

    override fun getLayoutId(): Int {
        return R.layout.bridetia_face_uploaded_panel_fragment
    }

    override fun initViews() {
        val ivAvatar = findViewById(R.id.iv_avatar) as ImageView
        val tvUploadTime = findViewById(R.id.tv_upload_time) as TextView
        val tvSupportDoors = findViewById(R.id.tv_support_doors) as TextView
        val tvDelete = findViewById(R.id.btn_delete) as MaterialButton

        // Tied to viewLifecycleOwner so the observers stop when the panel's view is destroyed and
        // are not stacked if the view is rebuilt.
        communityViewModel.photo.observe(viewLifecycleOwner, CallbackObserver(tvSupportDoors, tvDelete, this))
        communityViewModel.avatar.observe(viewLifecycleOwner, UiObserver(this, ivAvatar))
        communityViewModel.uploadTime.observe(viewLifecycleOwner, UiObserver(tvUploadTime, this))
        communityViewModel.syncFail.observe(viewLifecycleOwner, ResultObserver(tvSupportDoors))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing "data" key fall back to an empty string rather than null.
        val jsonText = arguments?.getString("data") ?: ""
        facePhoto = GsonHelper.fromJson(jsonText, FacialRecognitionPhotoByUserDTO::class.java)
        Timber.i(arguments?.toString())
        Timber.i(jsonText)
    }

    /**
     * The panel needs no work when it is shown or hidden.
     */
    override fun onPanelShown() = Unit
    override fun onPanelHidden() = Unit

    companion object {
        fun newBuilder(bundle: Bundle?): Builder {
            // Height is computed in integer math, multiplying before dividing: a 2400 px display
            // gives 2400 * 3 / 4 = 1800 px. The bundle should carry the "data" JSON read in
            // onCreate.
            return Builder().setFixedHeight(StaticUtils.getDisplayHeight() * 3 / 4).setPanelArguments(bundle).setPanelClassName(FaceUploadedPanelFragment::class.java.name)
        }
    }
}
