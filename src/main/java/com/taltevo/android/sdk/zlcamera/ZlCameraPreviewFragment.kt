package com.taltevo.android.sdk.zlcamera

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.taltevo.android.sdk.zlcamera.databinding.ZlcameraPreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/** The preview screen: */
class ZlCameraPreviewFragment : Fragment() {

  private val model: ZlCameraViewModel by createViewModelLazy(
    ZlCameraViewModel::class,
    ZlCameraPreviewFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
    ZlCameraPreviewFragmentSpecialInlinedActivityViewModelsDefaultClosure2(this)
  )

  private lateinit var binding: ZlcameraPreviewBinding

  /** 1: the storage permission was asked for editing, 2: for saving. */
  var mode = 0

  /**
   * Acts only if every permission was granted. mode decides what is resumed, and any other value
   * does nothing.
   */
  val permissionLauncher: ActivityResultLauncher<Array<String>> =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
      if (result.values.all { it }) {
        if (mode == 1) startEditing() else if (mode == 2) saveEditedImage()
      }
    }

  private val editLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        // An editor may return a uri, or may write to EXTRA_OUTPUT in place. Without a uri, the
        // cache file is read back.
        val edited: Uri? = result.data?.data
        val bitmap = if (edited != null) {
          requireContext().contentResolver.openInputStream(edited)?.use { BitmapFactory.decodeStream(it) }
        } else {
          BitmapFactory.decodeFile(editCacheFile().absolutePath)
        }
        // A failed decode keeps the current photo.
        if (bitmap != null) {
          model.clearCaptureBitmap()
          model.captureBitmap = bitmap
          binding.ivPreview.setImageBitmap(bitmap)
        }
      }
    }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = ZlcameraPreviewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.ivPreview.setImageBitmap(model.captureBitmap)
    binding.tvEdit.visibility = if (model.editable) View.VISIBLE else View.GONE
    val listener = ZlCameraPreviewFragmentSetListenerMildClickListenerClosure(this)
    binding.tvBack.setOnClickListener(listener)
    binding.tvEdit.setOnClickListener(listener)
    binding.btnDone.setOnClickListener(listener)
  }

  /**
   * A fixed name, so each edit overwrites the last one, and saving to an output path reuses the
   * same file.
   */
  private fun editCacheFile(): File = File(requireContext().cacheDir, "zlcamera_edit.jpg")

  fun deleteEditImageCache() {
    val file = editCacheFile()
    if (file.exists()) {
      file.delete()
    }
  }

  /** Writes the photo to the edit cache and opens it in an image editor. */
  fun startEditing() {
    val bitmap = model.captureBitmap ?: return
    val file = editCacheFile()
    // Rewritten as JPEG at quality 95 before every edit.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    // The authority must match the declared FileProvider, and the cache dir must be among its
    // paths.
    val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
    val intent = Intent(Intent.ACTION_EDIT)
      .setDataAndType(uri, "image/*")
      .putExtra(MediaStore.EXTRA_OUTPUT, uri)
      .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    // When no app handles ACTION_EDIT, nothing happens.
    if (intent.resolveActivity(requireContext().packageManager) != null) {
      editLauncher.launch(intent)
    }
  }

  /** Saves the photo to the output path, or to the album when none was given, and returns it. */
  fun saveEditedImage() {
    val bitmap = model.captureBitmap ?: return
    // Set to 2 for the save and back to 1 afterwards, whether or not a file came back.
    binding.btnDone.updateState(2)
    lifecycleScope.launch {
      val output = model.outputPath
      val file: File? = withContext(Dispatchers.IO) {
        // A null or empty output path saves to the album. Otherwise the cache file is rewritten
        // and handed on together with the output path.
        if (output.isNullOrEmpty()) {
          ZlCameraPreviewFragmentSaveImageAndReturnPictureFileClosure1x1(this@ZlCameraPreviewFragment).invoke(this)
        } else {
          val source = editCacheFile()
          FileOutputStream(source).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
          ZlCameraPreviewFragmentSaveImageAndReturnClosure1x1(output, source).invoke(this)
        }
      }
      binding.btnDone.updateState(1)
      // If the fragment detached during the save, no result is set.
      val host = activity ?: return@launch
      // A null file leaves the screen open, so the save can be tried again.
      if (file != null) {
        host.setResult(Activity.RESULT_OK, Intent().putExtra(ZlCameraActivity.KEY_OUTPUT_PATH, file.absolutePath))
        deleteEditImageCache()
        host.finish()
      }
    }
  }

  /** Writes the photo into the app's pictures folder and adds it to the media store. */
  fun saveImageToAlbum(): File? {
    val bitmap = model.captureBitmap ?: return null
    val context = context ?: return null
    // Falls back to internal files when external storage is unavailable.
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
    val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    // The media store gets a second, separate encode. The file returned is always the app-folder
    // one, even if insert returns null.
    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
      context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }
    return file
  }
}
