/*
 * Wraps the fragment's saveImageToAlbum call as a suspend function of a coroutine scope, returning
 * its file, which may be null.
 */
package com.taltevo.android.sdk.zlcamera

import kotlinx.coroutines.CoroutineScope

import java.io.File

/**
 * 将图片保存到相册
 */
internal class ZlCameraPreviewFragmentSaveImageAndReturnPictureFileClosure1x1(
    private val fragment: ZlCameraPreviewFragment
) : suspend (CoroutineScope) -> File? {

    override suspend fun invoke(scope: CoroutineScope): File? {
        return fragment.saveImageToAlbum()
    }
}
