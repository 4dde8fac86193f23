/*
 * Returns the host activity's default ViewModel factory for activity-scoped view models;
 * requireActivity throws when the fragment is not attached.
 */
package com.taltevo.android.sdk.zlcamera

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 提供宿主Activity的默认ViewModel工厂
 */
class ZlCameraPreviewFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) :
  () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    return (fragment.requireActivity().defaultViewModelProviderFactory)
  }
}
