package com.taltevo.android.sdk.widget.upload

import android.app.Activity
import android.content.Intent
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.reflect.TypeToken
import com.taltevo.android.R
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.LayoutFileUploadViewBinding
import com.taltevo.android.databinding.ListItemUploadFileBinding
import com.taltevo.android.modual.form.component.editor.DispatchingClickListener
import com.taltevo.android.scan.upload.BusinessUploadInfo
import com.taltevo.android.scan.upload.FileUploadActivity
import com.taltevo.android.scan.upload.UploadSupportType
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.tools.AttachmentUtils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.contentserver.UploadFileInfo

/**
 * File attachments of a screen: the upload button opens the file upload screen, whose list replaces
 * this one; a row's delete mark fades the row out and drops the file.
 */
class FileUploadView : BaseUploadView {

    private lateinit var binding: LayoutFileUploadViewBinding
    private val files = ArrayList<UploadFileInfo>()
    private var limitCount = 9

    /**
     * The base constructor runs before this initializer, so context is already set here.
     */
    @JvmField
    val removeAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)

    constructor(activity: BaseFragmentActivity, parent: ViewGroup) : super(activity, parent)
    constructor(fragment: BasePanelFragment, parent: ViewGroup) : super(fragment, parent)

    /**
     * This runs while the object is built, so a FileUploadView has to be made while its host is
     * being created; AndroidX refuses a registration once the host is started.
     */
    private val uploadLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val json = result.data?.getStringExtra("jsonString")
            // A cancelled upload screen, or one that returns no list, leaves the current files as
            // they were.
            if (result.resultCode == Activity.RESULT_OK && json != null) {
                // If the parse gives null, the files are still cleared and the list ends empty.
                val list: List<UploadFileInfo>? = GsonHelper.fromJson(json, object : TypeToken<List<UploadFileInfo>>() {}.type)
                files.clear()
                list?.let { files.addAll(it) }
                showFiles()
            }
        }

    override fun createView(): View {
        binding = LayoutFileUploadViewBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvTitle.setText(R.string.file_upload)
        binding.btnUpload.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                val uploadInfo = BusinessUploadInfo()
                uploadInfo.title = context.getString(R.string.file_upload)
                uploadInfo.limitCount = limitCount
                uploadInfo.uploadType = UploadSupportType.ALL_TYPE.type
                // The upload screen gets a copy of the list as it was at launch.
                uploadInfo.infos = ArrayList(files)
                val intent = Intent(context, FileUploadActivity::class.java)
                intent.putExtra("jsonString", GsonHelper.toJson(uploadInfo))
                uploadLauncher.launch(intent)
            }
        })
        // Shows files that setFileValues stored before the view existed.
        showFiles()
        return binding.root
    }

    /** The most files that may be attached. */
    fun setLimitSize(limitCount: Int) {
        // Nothing is redrawn here. The button text and visibility follow the new limit from the
        // next list change, or from createView.
        this.limitCount = limitCount
    }

    /**
     * Callers get a copy, so they can't change the list behind the view.
     */
    val input: List<UploadFileInfo>
        get() = ArrayList(files)

    /** Replaces every current file. No upload starts here. */
    fun setFileValues(fileValues: List<UploadFileInfo>?) {
        files.clear()
        fileValues?.let { files.addAll(it) }
        // Before createView there is no binding; createView shows the stored files then.
        if (::binding.isInitialized) showFiles()
    }

    private fun showFiles() {
        // Rebuilds every row from files, so old rows and their listeners are dropped.
        binding.layoutFileList.removeAllViews()
        for (info in files) {
            val item = ListItemUploadFileBinding.inflate(LayoutInflater.from(context), binding.layoutFileList, false)
            item.ivFileType.setBackgroundResource(AttachmentUtils.getAttachmentTypeImageResId(info.fileName))
            item.tvName.text = info.fileName
            // A null size leaves the size text empty.
            item.tvSize.text = info.size?.let { Formatter.formatShortFileSize(context, it) }
            item.ivDelete.setOnClickListener(DispatchingClickListener(this, info, item.root))
            binding.layoutFileList.addView(item.root)
        }
        updateState()
    }

    /** Called when the fade-out of a deleted row ends. */
    fun removeItemFromLayout(itemView: View, info: UploadFileInfo) {
        binding.layoutFileList.removeView(itemView)
        // List.remove drops the first entry equal to info.
        files.remove(info)
        updateState()
    }

    private fun updateState() {
        binding.btnUpload.text = context.getString(R.string.form_upload_with_count_limit, files.size, limitCount)
        // The button hides once the count reaches the limit. For example, with a limit of 9 it
        // shows at 8 files and hides at 9.
        binding.btnUpload.visibility = if (files.size < limitCount) View.VISIBLE else View.GONE
        binding.layoutFileList.visibility = if (files.isEmpty()) View.GONE else View.VISIBLE
        // Fires on every rebuild and removal, including createView and setFileValues, so the
        // callback also sees changes its own caller made.
        callback?.onChangeList()
    }
}
