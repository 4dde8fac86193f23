/*
 * Holds the captured bitmap, the output path and the camera settings for the camera screens, and
 * frees the bitmap when the view model is cleared.
 */
package com.taltevo.android.sdk.zlcamera

import android.app.Application
import android.graphics.Bitmap

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.lifecycle.AndroidViewModel

/**
 * 用于存储拍照和编辑后的图片
 */
class ZlCameraViewModel(application: Application) : AndroidViewModel(application) {
  /**
   * 相机拍照后产生的数据
   */
  var captureBitmap: Bitmap? = null

  /**
   * 拍照输出目录
   */
  var outputPath: String? = null

  /**
   * 配置项：是否隐藏切换摄像头按钮
   */
  var hideCameraSwitchButton = false

  /**
   * 配置项：是否可以编辑,默认可编辑
   */
  var editable = true

  /**
   * 相机的闪光灯
   */
  var flashMode = ImageCapture.FLASH_MODE_OFF

  /**
   * 相机面向前后：默认后摄像头
   */
  var lensFacing = CameraSelector.LENS_FACING_BACK

  /**
   * 清除拍照的bitmap
   */
  fun clearCaptureBitmap() {
    // Recycles only a bitmap that is not yet recycled, then drops the reference; calling this
    // again, or with no bitmap, does nothing.
    captureBitmap?.apply {
      if (!this.isRecycled) {
        this.recycle()
      }
    }
    captureBitmap = null
  }

  /**
   * Frees the bitmap before the view model is destroyed.
   */
  override fun onCleared() {
    clearCaptureBitmap()
    super.onCleared()
  }

}
