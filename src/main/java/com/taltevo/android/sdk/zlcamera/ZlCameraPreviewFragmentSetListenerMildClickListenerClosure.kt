/*
 * Dispatches clicks in the camera preview. Back deletes the edit cache and replaces the preview
 * with a new capture fragment. Edit and done first set the fragment's mode, then either act at
 * once or request storage permission.
 */
package com.taltevo.android.sdk.zlcamera

import android.view.View

import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.PermissionUtils

/**
 * 点击事件分发
 */
class ZlCameraPreviewFragmentSetListenerMildClickListenerClosure(private val fragment: ZlCameraPreviewFragment) :
  MildClickListener() {

  override fun onMildClick(v: View?) {
    when (v?.id) {
      R.id.tv_back -> {
        fragment.deleteEditImageCache()
        val fg = fragment.parentFragmentManager.beginTransaction()
        fg.replace(R.id.fl_fragment, ZlCameraCaptureFragment())
        fg.commitAllowingStateLoss()
      }

      R.id.tv_edit -> {
        // Mode is set before the permission check, so it is already 1 whether editing starts now
        // or waits on the permission request.
        fragment.mode = 1
        if (PermissionUtils.hasPermissionForStorage(fragment.requireContext())) {
          fragment.startEditing()
        } else {
          fragment.permissionLauncher.launch(PermissionUtils.PERMISSION_STORAGE)
        }
      }

      R.id.btn_done -> {
        fragment.mode = 2
        if (PermissionUtils.hasPermissionForStorage(fragment.requireContext())) {
          fragment.saveEditedImage()
        } else {
          fragment.permissionLauncher.launch(PermissionUtils.PERMISSION_STORAGE)
        }
      }
    }
  }

}
