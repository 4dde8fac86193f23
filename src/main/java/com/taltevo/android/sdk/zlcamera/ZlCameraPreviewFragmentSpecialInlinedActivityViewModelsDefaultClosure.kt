/*
 * Returns the host activity's ViewModelStore, sharing view models with the activity;
 * requireActivity throws when the fragment is not attached.
 */
package com.taltevo.android.sdk.zlcamera

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 提供宿主Activity的ViewModelStore
 */
class ZlCameraPreviewFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
  () -> ViewModelStore {

  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
