/*
 * Lets the user pick images from an album or the camera, keeps each one as an AttachmentDTO in an
 * ordered map under a random int key, uploads the entries not yet uploaded, and shows them in a
 * grid with a counter. A tap on the chooser tile opens a bottom dialog. That choice starts a
 * permission request, and a grant launches the album or camera screen, whose results feed
 * addImages. Upload callbacks patch or drop the matching map entry and count down
 * pendingUploadCount, and the last one hides progress and redraws. createView must run first,
 * because it sets binding and registers for DeleteImageEvent.
 */
package com.taltevo.android.sdk.widget.upload

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.taltevo.android.R
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.LayoutImageUploadViewBinding
import com.taltevo.android.gallery.ImageChooserActivity
import com.taltevo.android.gallery.event.DeleteImageEvent
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.sdk.widget.GridImageContainer
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity
import com.taltevo.android.tools.AttachmentUtils
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.volley.vendor.UploadRequest
import com.taltevo.android.volley.vendor.UploadRestCallback
import com.taltevo.android.volley.vendor.response.UploadRestResponse
import com.taltevo.customsp.rest.forum.AttachmentDTO
import com.taltevo.customsp.rest.forum.PostContentType
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Can be hosted by an activity or a panel fragment; progress calls go to both through ?., so
 * whichever host is set receives them.
 */
class ImageUploadView : BaseUploadView, GridImageContainer.OnImageKeeperChanged, UploadRestCallback {

    /**
     * Set only in createView; reading it earlier throws UninitializedPropertyAccessException,
     * which is why onImageDeleteEvent checks isInitialized.
     */
    private lateinit var binding: LayoutImageUploadViewBinding

    private var mediaBottomDialog: BottomDialog? = null
    /**
     * Number of uploads still awaiting a callback; changed only inside synchronized(this), reset
     * to zero before each batch, and its return to zero ends the batch.
     */
    @Volatile private var pendingUploadCount = 0
    /**
     * The album asks for the cap minus the current count, e.g. 9 - 3 = 6 more images.
     */
    private var maxImageCount = 9
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, passed to the album chooser as its file size limit.
     */
    private var maxFileSize = 5 * 1024 * 1024

    /**
     * A linked map keeps insertion order; each key is also used as the UploadRequest id, which
     * ties every callback back to its entry.
     */
    private val attachmentMap = linkedMapOf<Int, AttachmentDTO>()
    /**
     * Compared with DeleteImageEvent.deleteFlag so this instance only reacts to events carrying
     * its own hash.
     */
    private val imageEventFlag = hashCode()

    constructor(activity: BaseFragmentActivity, parent: ViewGroup) : super(activity, parent)
    constructor(fragment: BasePanelFragment, parent: ViewGroup) : super(fragment, parent)

    /**
     * On OK with data, the single "output_path" extra becomes a one-image list; a cancel adds
     * nothing.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val images = arrayListOf<Image>().also { list ->
                    list.add(Image(result.data?.getStringExtra("output_path")))
                }
                addImages(images)
            }
        }

    @JvmField
    val storagePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val allGranted = PermissionUtils.PERMISSION_STORAGE.all {
                results[it] == true
            }
            if (allGranted) {
                openAlbum()
            } else {
                onPermissionDenied(2)
            }
        }

    private val albumLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing "files" list arrives as null, which addImages ignores.
                addImages(result.data?.getParcelableArrayListExtra("files"))
            }
        }

    @JvmField
    val cameraPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val allGranted = PermissionUtils.PERMISSION_CAMERA.all {
                results[it] == true
            }
            if (allGranted) {
                openCamera()
            } else {
                onPermissionDenied(4)
            }
        }

    override fun createView(): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = LayoutImageUploadViewBinding.inflate(layoutInflater, parent, false)

        val mediaTypeChooser = binding.mediaTypeChooser
        val layoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
        // Screen width minus the root's horizontal margins, or minus nothing when the params are
        // not margin params.
        val displayWidth = DensityUtils.displayWidth(context) - (layoutParams?.let { it.leftMargin + it.rightMargin } ?: 0)
        // Fits four tiles with three 4dp gaps, e.g. 1080px wide, no padding, 4dp = 12px: (1080 -
        // 36) / 4 = 261px square.
        val width: Int = (displayWidth - binding.root.paddingLeft - binding.root.paddingRight - DensityUtils.dp2px(context, 4f) * 3) / 4
        val cameraLayoutParams = LinearLayout.LayoutParams(width, width)
        mediaTypeChooser.layoutParams = cameraLayoutParams

        // The container gets the shared map and this object as its change listener, so its edits
        // come back through onImageKeeperChanged.
        binding.imageShowcase.setImageMap(attachmentMap, this)
        updateCountLimit()

        // EventBus throws if the same subscriber registers twice; the guard lets createView run
        // again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.mediaTypeChooser.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                binding.tvTitle.requestFocus()
                onImageKeeperAddClicked()
            }
        })
        return binding.root
    }

    private fun addImages(images: ArrayList<Image>?) {
        if (images == null || images.size == 0) {
            return
        }
        images.forEach { image ->
            val imageId = UUID.randomUUID().hashCode()
            val dto = toAttachmentDTO(image)
            attachmentMap[imageId] = dto
        }
        // Zeroed before counting so the batch below alone decides when progress is hidden.
        synchronized(this) {
            pendingUploadCount = 0
        }
        // 过滤需要上传的图片
        val realImageMap = binding.imageShowcase.realImageMap
        val filterImageMap = linkedMapOf<Int, AttachmentDTO>().also { map ->
            realImageMap.forEach { (key, value) ->
                if (value.contentUri?.startsWith("cs://") != true) {
                    map[key] = value
                }
            }
        }

        filterImageMap.forEach { (key, dto) ->
            synchronized(this) {
                pendingUploadCount++
            }
            // Progress is shown once per upload and hidden once, when the count falls back to
            // zero.
            context.getString(R.string.uploading_1).also { message ->
                activity?.showProgress(message)
                fragment?.showProgress(message)
            }
            UploadRequest(context, dto.contentUri, this).also { request ->
                request.setNeedCompress(AttachmentUtils.isNeedCompress(dto))
                // The map key as request id lets onUploadComplete and onUploadFailed find this
                // entry.
                request.id = key
                request.call()
            }
        }
    }

    fun getImageValues(): List<AttachmentDTO> {
        return arrayListOf<AttachmentDTO>().also { list ->
            binding.imageShowcase.realImageMap.values.forEach { image ->
                if (image.contentUri?.startsWith("cs://") == true) {
                    list.add(image)
                }
            }
        }
    }

    /**
     * A null image still yields a DTO carrying only the IMAGE content type.
     */
    private fun toAttachmentDTO(image: Image?): AttachmentDTO {
        return AttachmentDTO().also { dto ->
            image?.let {
                val url: String? = image.urlPath
                val isUrl: Boolean = URLUtil.isNetworkUrl(url)
                val fileName: String? = image.fileName
                // A network URL goes to contentUrl with the image's uri as contentUri; any other
                // path, e.g. a local file, becomes contentUri and is later uploaded.
                if (isUrl) {
                    dto.contentUrl = url
                    dto.contentUri = image.uri
                } else {
                    dto.contentUri = url
                }
                dto.fileName = fileName
                AttachmentUtils.setNeedCompress(dto, image.needCompress)
            }
            dto.contentType = PostContentType.IMAGE.code
        }
    }

    private fun getImageCount(): Int {
        return binding.imageShowcase.realMapSize
    }

    fun openAlbum() {
        // At or above the cap, only a toast naming the limit is shown.
        val currentSize = getImageCount()
        if (currentSize < maxImageCount) {
            val intent = Intent()
            intent.setClass(context, ImageChooserActivity::class.java)
            intent.putExtra("img_request_num", maxImageCount - currentSize)
            intent.putExtra("img_size_limit", maxFileSize)
            albumLauncher.launch(intent)
        } else {
            ToastManager.showToastShort(
                context, context.getString(
                    R.string.forum_attach_picture_num,
                    maxImageCount
                )
            )
        }
    }

    fun openCamera() {
        if (getImageCount() < maxImageCount) {
            try {
                val intent = Intent()
                intent.setClass(context, ZlCameraActivity::class.java)
                cameraLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                ToastManager.show(context, R.string.no_camera_apps)
            }
        } else {
            ToastManager.showToastShort(
                context, context.getString(
                    R.string.forum_attach_picture_num,
                    maxImageCount
                )
            )
        }
    }

    /**
     * Redraws the grid and counter, hooks focus handling onto each preview, swaps the grid and
     * chooser tile, then tells the callback that the list changed.
     */
    private fun refreshImages() {
        binding.imageShowcase.notifyImageChanged()
        updateCountLimit()

        val images = arrayListOf<AttachmentDTO>().also { list ->
            list.addAll(binding.imageShowcase.realImageMap.values)
        }
        if (images.size > 0) {
            val childCount: Int = images.size
            for (i in 0 until childCount) {
                // Assumes the first images.size children of the grid are image cells holding a
                // preview view.
                val view: View = binding.imageShowcase.getChildAt(i)
                val preview: View = view.findViewById(R.id.preview)
                preview.setOnTouchListener { _, event ->
                    // 点击图片时移走输入焦点
                    if (event.action == MotionEvent.ACTION_UP) {
                        binding.tvTitle.requestFocus()
                    }
                    // Returning false leaves the touch unconsumed, so the preview's own click
                    // handling still runs.
                    false
                }
            }
        }
        binding.imageShowcase.visibility = View.VISIBLE
        binding.mediaTypeChooser.visibility = View.GONE
        // With zero images, only the chooser tile shows; otherwise only the grid shows.
        if (getImageCount() == 0) {
            binding.mediaTypeChooser.visibility = View.VISIBLE
            binding.imageShowcase.visibility = View.GONE
        }

        callback?.onChangeList()
    }

    private fun updateCountLimit() {
        // Fills the counter with the current count and the cap, e.g. 3 and 9.
        binding.tvCountLimit.text = context.getString(
            R.string.form_count_limit,
            getImageCount(),
            maxImageCount
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in createView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageDeleteEvent(event: DeleteImageEvent) {
        if (event.deleteFlag == imageEventFlag && this::binding.isInitialized) {
            // The event's list replaces the whole map, and each surviving image gets a new random
            // key.
            attachmentMap.clear()
            event.images?.filterNotNull()?.forEach { image ->
                val imageId = UUID.randomUUID().hashCode()
                this.attachmentMap[imageId] = toAttachmentDTO(image)
            }
            refreshImages()
        }
    }

    override fun onImageKeeperAddClicked() {
        // 1.相册  0.拍摄
        if (mediaBottomDialog == null) {
            val items = arrayListOf(
                BottomDialogItem(1,
                    R.string.picture_album
                ),
                BottomDialogItem(0,
                    R.string.picture_camera
                )
            )
            // The dialog is built once and reused. Item id 1 opens the
            // album and 0 opens the camera, each only after its permission request succeeds.
            mediaBottomDialog = BottomDialog(context, items) {
                // Ids other than 1 and 0 do nothing.
                when {
                    it.id == 1 -> { // 相册
                        storagePermissionLauncher.launch(PermissionUtils.PERMISSION_STORAGE)
                    }
                    it.id == 0 -> { // 拍摄
                        cameraPermissionLauncher.launch(PermissionUtils.PERMISSION_CAMERA)
                    }
                }
            }
        }
        mediaBottomDialog?.show()
    }

    fun dismissDialog() {
        mediaBottomDialog?.dismiss()
    }

    override fun onImageKeeperChanged() {
        refreshImages()
    }

    override fun onUploadComplete(request: UploadRequest, response: UploadRestResponse?) {
        val imageId = request.id
        // A missing response body counts as failure and removes the entry, so it drops out of the
        // grid on refresh.
        if (response?.response == null) { // failed
            attachmentMap.remove(imageId)
        } else {
            val dto = attachmentMap.get(imageId)
            dto?.let {
                it.contentType = PostContentType.IMAGE.code
                it.contentUrl = response.response?.url
                it.contentUri = response.response?.uri
            }
        }
        synchronized(this) {
            // The callback that brings the count to zero hides progress and refreshes once for the
            // whole batch.
            pendingUploadCount--
            if (pendingUploadCount == 0) {
                activity?.hideProgress()
                fragment?.hideProgress()
                refreshImages()
            }
        }
    }

    override fun onUploadFailed(request: UploadRequest, errorCode: String?) {
        // Same removal and countdown as a failed onUploadComplete.
        attachmentMap.remove(request.id)
        synchronized(this@ImageUploadView) {
            pendingUploadCount--
            if (pendingUploadCount == 0) {
                activity?.hideProgress()
                fragment?.hideProgress()
                refreshImages()
            }
        }
    }

    /**
     * Replaces all current entries with the given list under fresh keys; null just clears the map.
     * Nothing is uploaded here.
     */
    fun setImageValues(attachments: List<AttachmentDTO>?) {
        attachmentMap.clear()
        attachments?.forEach { attachmentDTO ->
            val imageId = UUID.randomUUID().hashCode()
            this.attachmentMap[imageId] = attachmentDTO
        }
        refreshImages();
    }

    companion object
}
