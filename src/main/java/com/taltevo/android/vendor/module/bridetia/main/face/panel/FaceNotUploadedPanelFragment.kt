/*
 * Half-height panel that shows one user's face record while it is not uploaded. onCreate decodes
 * the record from the "data" argument. createTitleView later reads its ownerName, so the record
 * must be parsed first. The avatar image comes from the activity-scoped FaceCommunityViewModel.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.panel

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.taltevo.bridetia.rest.bridetia.FacialRecognitionPhotoByUserDTO
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceCommunityViewModel
import com.taltevo.android.volley.vendor.tools.GsonHelper
import app.bridetia.observers.UiObserver
import timber.log.Timber

class FaceNotUploadedPanelFragment: BasePanelHalfFragment() {

	/**
	 * Scoped to the activity, so the panel sees the same avatar data as other fragments sharing
	 * that activity.
	 */
	val viewModel: FaceCommunityViewModel by activityViewModels()

	/**
	 * Assigned in onCreate and read in createTitleView, so the title cannot be built before
	 * onCreate runs.
	 */
	lateinit var facialRecognitionPhotoByUserDTO: FacialRecognitionPhotoByUserDTO

	override fun initData() {

	}

	override fun initViews() {
		val ivAvatar = findViewById(R.id.iv_avatar) as ImageView

		// Observing with viewLifecycleOwner ties updates to the panel's view, not to the fragment
		// itself.
		viewModel.avatar.observe(viewLifecycleOwner, UiObserver(this, ivAvatar))
	}

	override fun initListener() {

	}

	override fun createTitleView(): PanelTitleView {

		return PanelTitleView.Builder(requireActivity()).setTitle(
			facialRecognitionPhotoByUserDTO.ownerName ?: ""
		).createTitleView()

	}

	override fun getLayoutId(): Int {
		return R.layout.bridetia_face_not_uploaded_panel_fragment
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A missing argument or a missing "data" key both yield an empty string for the parser.
		val data = arguments?.getString("data") ?: ""

		facialRecognitionPhotoByUserDTO = GsonHelper.fromJson(data,FacialRecognitionPhotoByUserDTO::class.java)

		Timber.i(arguments?.toString())
		Timber.i("$data")
	}

	companion object {
		fun newBuilder(arguments:Bundle?): Builder {
			// The panel is fixed at three quarters of the display height, so a 2000 px display
			// gives 1500 px.
			val fixedHeight = StaticUtils.getDisplayHeight() * 3 / 4
			return Builder().setFixedHeight(fixedHeight).setPanelArguments(arguments).setPanelClassName(
				FaceNotUploadedPanelFragment::class.java.name)
		}
	}
}
