/*
 * Half-height panel for a face record that is still being processed. It decodes the record from
 * the "data" argument in onCreate and titles itself with the owner name. The refresh button calls
 * refresh(true) on the activity-scoped FaceViewModel. It then attaches a ResultObserver to the
 * community view model's syncStatus through observeOnce. The avatar is observed from
 * FaceCommunityViewModel, bound to the view lifecycle.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.panel

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.taltevo.bridetia.rest.bridetia.FacialRecognitionPhotoByUserDTO
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.ResultObserver
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceCommunityViewModel
import com.taltevo.android.vendor.module.bridetia.main.face.viewmodel.FaceViewModel
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.observeOnce
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.google.android.material.button.MaterialButton
import app.bridetia.observers.UiObserver
import timber.log.Timber

class FaceProcessingPanelFragment : BasePanelHalfFragment() {

	/**
	 * Activity-scoped view model that receives the refresh request.
	 */
	private val viewModel: FaceViewModel by activityViewModels()

	/**
	 * Activity-scoped view model that supplies both syncStatus and avatar.
	 */
	internal val communityViewMode: FaceCommunityViewModel by activityViewModels()

	/**
	 * Filled in onCreate and needed by createTitleView.
	 */
	lateinit var facialRecognitionPhotoByUserDTO: FacialRecognitionPhotoByUserDTO

	override fun initData() {

	}

	override fun initViews() {
		val ivAvatar = findViewById(R.id.iv_avatar) as ImageView
		val btnRefresh = findViewById(R.id.btn_refresh) as MaterialButton

		btnRefresh.setOnClickListener(object : MildClickListener() {
			override fun onMildClick(v: View?) {
				// The refresh starts first, and the observer registration follows. Every click
				// repeats both steps and adds a new observeOnce registration.
				viewModel.refresh(true)
				// The observer is tied to viewLifecycleOwner and built with this fragment, so
				// results are handled against this panel.
				observeOnce(communityViewMode.syncStatus,viewLifecycleOwner, ResultObserver(this@FaceProcessingPanelFragment))
			}

		})

		communityViewMode.avatar.observe(viewLifecycleOwner, UiObserver(this, ivAvatar))
	}

	override fun initListener() {

	}

	override fun createTitleView(): PanelTitleView {


		return PanelTitleView.Builder(requireActivity()).setTitle(
			facialRecognitionPhotoByUserDTO.ownerName ?: ""
		).createTitleView()

	}

	override fun getLayoutId(): Int {
		return R.layout.bridetia_face_proccessing_panel_fragment
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without arguments or a "data" entry, an empty string is passed to the parser.
		val data = arguments?.getString("data") ?: ""

		facialRecognitionPhotoByUserDTO = GsonHelper.fromJson(data,FacialRecognitionPhotoByUserDTO::class.java)

		Timber.i(arguments?.toString())
		Timber.i("$data")
	}

	companion object {
		fun newBuilder(arguments:Bundle?): Builder {
			// Same sizing as the not-uploaded panel, three quarters of the display height, so 1600
			// px gives 1200 px.
			val fixedHeight = StaticUtils.getDisplayHeight() * 3 / 4
			return Builder().setFixedHeight(fixedHeight).setPanelArguments(arguments).setPanelClassName(
				FaceProcessingPanelFragment::class.java.name)
		}
	}
}
