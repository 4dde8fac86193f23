/*
 * Copies the source file to the given path as a suspend function of a coroutine scope, and returns
 * the target file.
 */
package com.taltevo.android.sdk.zlcamera

import com.taltevo.android.utils.FileUtils

import kotlinx.coroutines.CoroutineScope

import java.io.File

/**
 * 将图片复制到指定路径
 */
internal class ZlCameraPreviewFragmentSaveImageAndReturnClosure1x1(
    private val path: String,
    private val source: File
) : suspend (CoroutineScope) -> File {

    override suspend fun invoke(scope: CoroutineScope): File {
        val outputFile = File(path)
        // A path without a parent gives null here, so no directories are made.
        if (outputFile.parentFile?.exists() == false) {
            outputFile.parentFile?.mkdirs()
        }
        if (!outputFile.exists()) {
            outputFile.createNewFile()
        }

        FileUtils.copyFile(source, outputFile)
        return outputFile
    }
}
