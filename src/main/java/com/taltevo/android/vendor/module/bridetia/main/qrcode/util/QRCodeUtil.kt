package com.taltevo.android.vendor.module.bridetia.main.qrcode.util

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.taltevo.android.sdk.capture.Encoder

/**
 * Shows door QR codes: text content as it is, or a Base64 key as the raw bytes it stands for.
 */
class QRCodeUtil {
    companion object {
        /**
         * Side length of the generated QR bitmap, in pixels.
         */
        private const val SIZE = 500

        @JvmStatic
        fun displayQRImage(imageView: ImageView, content: String?) {
            imageView.setImageBitmap(Encoder.createQRCodeBitmap(content, null, false))
        }

        @JvmStatic
        fun displayBase64QRImage(imageView: ImageView, base64: String?) {
            // Null or empty clears the image instead of encoding nothing.
            if (base64.isNullOrEmpty()) {
                imageView.setImageBitmap(null)
                return
            }
            // Malformed Base64 makes decode throw IllegalArgumentException. ISO-8859-1 maps each
            // byte 0..255 to exactly one char, so every byte survives; UTF-8 would alter bytes
            // above 0x7F.
            val content = String(Base64.decode(base64, Base64.DEFAULT), Charsets.ISO_8859_1)
            // The character set must match the decode above so the same bytes are written. The
            // margin is a one-module quiet zone.
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "ISO-8859-1", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints)
            // Index it maps to column it % SIZE and row it / SIZE; for example, 1001 gives column
            // 1, row 2.
            val pixels = IntArray(SIZE * SIZE) { if (matrix[it % SIZE, it / SIZE]) Color.BLACK else Color.WHITE }
            imageView.setImageBitmap(Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888))
        }
    }
}

/** Delivers the next value of liveData to observer once, then stops observing. */
fun <T> observeOnce(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
    // If liveData already holds a value, that value is delivered once the owner is started. The
    // observer removes itself first, so a value set inside the observer is not delivered again.
    liveData.observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            liveData.removeObserver(this)
            observer.onChanged(value)
        }
    })
}

/**
 * Without a distinct JVM name, this extension and the function above compile to the same static
 * signature and clash.
 */
@JvmName("observeOnceOn")
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<in T>) = observeOnce(this, owner, observer)
