/*
 * Shows the details of one exception record and lets the user open its live video or save its
 * snapshot. The record arrives as JSON in the intent and is parsed into dto in onCreate, which
 * fills the labels and image and then asks handler for the camera's current video. The handler's
 * onComplete stores the first video url in videoUrl, which openVideo later redirects to. save
 * downloads the snapshot at full size and passes the PNG bytes to one of two writers, chosen by
 * Android version. All of these read dto, so they depend on onCreate having run first.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.view.View

import androidx.annotation.RequiresApi

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraVideoDTO
import com.taltevo.bridetia.rest.bridetia.BridetiaExceptionDTO
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoRestResponse
import com.taltevo.bridetia.rest.bridetia.monitor.ExceptionType
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.sdk.widget.multiimagechooser.Util
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.manager.MediaStoreManager
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.utils.storage.Storage
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorExceptionDetailActivityBinding
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.RestResponseBase
import com.gyf.immersionbar.ImmersionBar

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Locale

import org.apache.commons.collections4.CollectionUtils

class ExceptionDetailActivity : BaseFragmentActivity() {

    companion object {
        @JvmStatic
        fun actionActivity(context: Context, json: String?) {
            val intent = Intent(context, ExceptionDetailActivity::class.java)
            intent.putExtra("json", json)
            context.startActivity(intent)

        }
    }

    private lateinit var binding: BridetiaAdminMonitorExceptionDetailActivityBinding
    /**
     * Set once in onCreate from the intent JSON, and read again by save for imgUrl.
     */
    private lateinit var dto: BridetiaExceptionDTO
    /**
     * Two spaces separate the date from the time, and Locale.CHINA keeps the output the same
     * whatever the device locale is.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA)
    /**
     * Stays null until the live-video request returns a first video whose url is not empty;
     * openVideo passes on whatever it holds.
     */
    private var videoUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BridetiaAdminMonitorExceptionDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init()
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val json = intent.getStringExtra("json")
        // Parsed before any view is filled, because every block below reads dto.
        dto = GsonHelper.fromJson(json ?: "", BridetiaExceptionDTO::class.java)

        // type
        val exceptionType = dto.exceptionType
        // The type label is shown only when the code is present, maps to a known ExceptionType and
        // that type has a non-empty description; in every other case it is hidden.
        if (exceptionType != null) {
            if (ExceptionType.fromCode(exceptionType) != null) {
                val description = ExceptionType.fromCode(exceptionType).description
                if (!Utils.isNullString(description)) {
                    binding.tvType.text = description
                    binding.tvType.visibility = View.VISIBLE
                } else {
                    binding.tvType.visibility = View.GONE
                }
            } else {
                binding.tvType.visibility = View.GONE
            }
        } else {
            binding.tvType.visibility = View.GONE
        }

        // 抓拍时间
        val createTime = dto.createTime.time
        binding.tvCreateTime.text = dateFormat.format(createTime)

        // 抓拍图片
        Glide.with(this).load(dto.imgUrl).placeholder(R.drawable.default_bg).transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(this, 4F))).into(binding.img)

        // 摄像头
        val cameraName = dto.cameraName
        val doorAccessName = dto.doorAccessName
        // With both names the label reads cameraName（doorAccessName） with full-width parentheses,
        // e.g. Gate cam（North door）; with only one name it shows that name; with neither, the
        // label keeps its layout text.
        if (!Utils.isNullString(cameraName)) {
            if (!Utils.isNullString(doorAccessName)) {
                binding.tvCameraInfo.text = "$cameraName（$doorAccessName）"
            } else {
                binding.tvCameraInfo.text = cameraName
            }
        } else {
            if (!Utils.isNullString(doorAccessName)) {
                binding.tvCameraInfo.text = doorAccessName
            }
        }

        // 所属企业
        if (!Utils.isNullString(dto.ownerName)) {
            binding.tvOwnerName.text = dto.ownerName
        }

        // 获取直播地址
        handler.listCurrentVideo("", dto.cameraId, null)
    }

    /**
     * As a property initializer this runs at construction, before onCreate, so it is ready when
     * onCreate sends the request; calls go through executeRequest, and the progress, cancel, state
     * and result-forwarding hooks do nothing.
     */
    private val handler: MonitorHandler = object : MonitorHandler(this) {
        override fun call(request: Request<*>?) {
            executeRequest(request)
        }

        override fun requestForResult(listener: RequestHandler.OnRequestForResultListener, intent: Intent, requestCode: Int) {}
        override fun progressShow() {}
        override fun progressHide() {}
        override fun cancel(request: Request<*>?) {}
        override fun onComplete(request: RestRequestBase, response: RestResponseBase) {
            // Only request id 0, the live-video listing, is handled; other ids are ignored here.
            when (request.id) {
                //直播地址
                0 -> {
                    val response = response as ListCurrentVideoRestResponse
                    var dto: BridetiaCameraVideoDTO? = null
                    // Only the first entry of videos is used, and a null response or an empty list
                    // leaves videoUrl as it was.
                    if (response.response != null && CollectionUtils.isNotEmpty(response.response!!.videos)) {
                        dto = response.response!!.videos[0]
                    }
                    if (dto != null && !Utils.isNullString(dto.url)) {
                        videoUrl = dto.url
                    }
                }
            }
        }

        override fun onError(request: RestRequestBase, code: Int, errDesc: String): Boolean {
            when (request.id) {
                // For id 0 the method returns true and videoUrl stays unchanged; every other id
                // returns false.
                0 -> {
                    return true
                }
            }
            return false
        }

        override fun onStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {}
    }

    fun openVideo(view: View?) {
        UrlHandler.redirect(this, videoUrl)
    }

    /**
     * Android Q以下保存方式
     */
    fun savaBitmap(imgName: String, bmp: ByteArray?) {
        // Writes straight into the public Pictures/taltevo folder, creating it when absent;
        // write failures are only logged and no toast is shown.
        if (Storage.ExternalStorage.isExternalStorageWritable()) {
            var fos: FileOutputStream? = null
            try {
                val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/taltevo"
                val dir = File(path)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                fos = FileOutputStream("$path/$imgName")
                fos.write(bmp)
                // The toast shows the folder path, not the file name.
                ToastManager.showToastLong(this, getString(R.string.bridetia_photo_path, path))
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else { //check sdcard available again.
            ToastManager.showToastLong(this, R.string.bridetia_check_sdcard_available)
        }
    }

    fun save(view: View?) {
        if (view == null) {
            return
        }
        // Loads the bitmap at its original size instead of scaling it to a view; a failed load
        // does nothing, and a successful one is turned into PNG bytes for saving.
        Glide.with(view).asBitmap().load(dto.imgUrl).apply(RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)).into(object : Target<Bitmap> {
            override fun onLoadStarted(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) {}
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The name is monitor, then the current epoch millis, then .png, e.g.
                // monitor123.png when the clock reads 123.
                val imgName = String.format("monitor%s%s", "" + System.currentTimeMillis(), ".png")
                // Below Android Q (API 29) the bytes go straight into a public file; from Q on
                // they go through a MediaStore insert.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    savaBitmap(imgName, Util.bmpToByteArray(resource))
                } else {
                    saveBitmapOverAndroidQ(imgName, Util.bmpToByteArray(resource))
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun getSize(cb: SizeReadyCallback) {}
            override fun removeCallback(cb: SizeReadyCallback) {}
            override fun setRequest(request: com.bumptech.glide.request.Request?) {}
            override fun getRequest(): com.bumptech.glide.request.Request? {
                return null
            }

            override fun onStart() {}
            override fun onStop() {}
            override fun onDestroy() {}
        })
    }

    /**
     * Android Q保存图片
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    fun saveBitmapOverAndroidQ(imgName: String, bmp: ByteArray?) {
        // RELATIVE_PATH puts the image under Pictures/taltevo, the same folder the pre-Q path
        // uses.
        val relativePath = "${Environment.DIRECTORY_PICTURES}${File.separator}taltevo${File.separator}"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imgName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
        // If the insert gives a null uri, the !! below throws inside the try, and the exception is
        // only printed.
        val uri = MediaStoreManager.insertIntoImages(this, values)
        var out: OutputStream? = null
        try {
            out = contentResolver.openOutputStream(uri!!)
            if (out != null) {
                //输入流，可以是任何类型的
                val inputStream: InputStream = ByteArrayInputStream(bmp)
                //从输入流取数据，存储的out输出流中去
                FileUtils.copy(inputStream, out)
            }
            // The toast shows the relative folder, for example Pictures/taltevo/, and not a full
            // path.
            ToastManager.showToastLong(this, getString(R.string.bridetia_photo_path, relativePath))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            out?.close()
        }
    }
}
