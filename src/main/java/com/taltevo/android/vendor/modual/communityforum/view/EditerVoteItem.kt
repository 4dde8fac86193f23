/*
 * Builds and backs one poll-option row. The constructor inflates the row, appends it to
 * parentView, wires the listeners and fills the views from voteItem. Typed text goes straight into
 * voteItem.itemContent, and an image picked through a bottom dialog ends up in voteItem.url.
 * Picking from the album or camera first checks the runtime permission; if it is missing, a
 * request is made and onPermissionGranted starts the same activity later. Activities are launched
 * through onRequest with this object as listener, and onActivityResult stores the returned path
 * and redraws the row with refreshView.
 */
package com.taltevo.android.vendor.modual.communityforum.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.taltevo.android.R
import com.taltevo.android.base.OnRequest
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.gallery.ImageChooserActivity
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.dialog.BottomDialog
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.ValidatorUtil
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView
import com.taltevo.customsp.rest.forum.dto.VoteItemDTO

class EditerVoteItem(val onRequest: OnRequest?, var parentView:ViewGroup, val deleteItemListener:OnDeleteItemListener?, voteItemDTO: VoteItemDTO?):TextWatcher, OnRequest.OnRequestListener,
    PermissionUtils.PermissionListener {
    companion object {
    }

    /**
     * A null DTO is replaced by an empty one, so voteItem is never null and the parent can collect
     * it directly.
     */
    val voteItem = voteItemDTO?: VoteItemDTO()
    var itemView: View? = null
    var contentEdit: EditText? = null
    var showcaseLayout: View? = null
    var chooserView: View? = null
    var imageView: NetworkImageView? = null
    var deleteIcon: ImageView? = null
    var chooserDialog: BottomDialog? = null
    /**
     * Copied from the chooser's first Image and always set to false for a camera shot.
     */
    var needCompress = false
    val context:Context = parentView.context

    /**
     * The preview image and the chooser both open the same picker dialog, which is built on first
     * use and reused after that. The delete view only passes this row to deleteItemListener, which
     * decides whether removal happens.
     */
    val clickListener = object:MildClickListener(){
        override fun onMildClick(v: View) {
            if(v.id == R.id.topic_editer_vote_item_editer_image || v.id == R.id.topic_editer_vote_item_editer_chooser){
                if(chooserDialog == null){
                    val items = ArrayList<BottomDialogItem>()
                    items.add(BottomDialogItem(2, R.string.picture_album))
                    items.add(BottomDialogItem(0, R.string.picture_camera))
                    chooserDialog = BottomDialog(v.context,items, AttachMediaChoosenListener())
                }
                chooserDialog?.show()
            }else if(v.id == R.id.topic_editer_vote_item_editer_del){
                deleteItemListener?.onDeleteItem(this@EditerVoteItem)
            }
        }
    }

    init{
        if(itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.topic_editer_vote_item_editer, parentView, false)
            contentEdit = itemView?.findViewById(R.id.topic_editer_vote_item_editer_text)
            contentEdit!!.addTextChangedListener(this)
            // Limits option text to 32 characters, with a message built from the same number.
            ValidatorUtil.lengthFilter(context, contentEdit!!, 32, ModuleApplication.getContext().getString(R.string.form_most_input_num_format, 32))
            chooserView = itemView?.findViewById(R.id.topic_editer_vote_item_editer_chooser)
            showcaseLayout = itemView?.findViewById(R.id.topic_editer_vote_item_editer_showcase_layout)
            imageView = itemView!!.findViewById<View>(R.id.topic_editer_vote_item_editer_image) as NetworkImageView
            deleteIcon = itemView!!.findViewById<View>(R.id.topic_editer_vote_item_editer_del) as ImageView

            // The row is appended after whatever parentView already holds, so EditerVote detaches
            // its add button first to keep it last.
            parentView.addView(itemView)
            bindClickListener(R.id.topic_editer_vote_item_editer_chooser)
            bindClickListener(R.id.topic_editer_vote_item_editer_del)
            bindClickListener(R.id.topic_editer_vote_item_editer_image)
        }
        refreshView()
    }

    fun bindClickListener(id:Int){
        itemView!!.findViewById<View>(id)!!.setOnClickListener(clickListener)
    }

    /**
     * Keeps the DTO in step with every edit, so EditerVote.getVoteItems never reads the EditText.
     * The setText call in refreshView also passes through here.
     */
    override fun afterTextChanged(s: Editable) {
        voteItem.itemContent = s.toString()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Redraws the row from voteItem. A null url shows the chooser and hides the preview; any other
     * url hides the chooser and loads the preview.
     */
    fun refreshView(){
        contentEdit?.setText(voteItem.itemContent)
        if(voteItem.url == null){
            voteItem.url = null
            showcaseLayout?.visibility = View.GONE
            chooserView?.visibility = View.VISIBLE
        }else {
            RequestManager.applyPortrait(imageView, voteItem.url)
            // content:// uris are decoded through Glide and set on the image view directly
            if (voteItem.url.startsWith("content://")) {
                Glide.with(context).asBitmap().load(Uri.parse(voteItem.url)).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView?.setImageBitmap(resource)
                    }
                })
            }
            showcaseLayout?.visibility = View.VISIBLE
            chooserView?.visibility = View.GONE
        }
    }

    /**
     * An empty option fails: focus moves to its text field and a dismissable alert is shown.
     * EditerVote.checkValid stops at the first failing row, so only that row is reported.
     */
    fun checkValid():Boolean{
        if(Utils.isNullString(voteItem.itemContent)){
            contentEdit?.requestFocus()
            val builder = AlertDialog.Builder(context)
            builder.setMessage(R.string.form_please_improve_option_content)
            builder.setPositiveButton(R.string.known, null)
            val alertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.show()
            return false
        }
        return true
    }

    /**
     * The request codes match the launches: 1 for the camera and 2 for the image chooser. A result
     * other than RESULT_OK clears voteItem.url and returns before any redraw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode != Activity.RESULT_OK){
            voteItem.url = null
            return
        }

        when(requestCode){
            // camera
            1 ->{
                val filePath = data!!.getStringExtra("output_path")
                needCompress = false
                this.voteItem.url = filePath
                refreshView()
            }
            // image chooser
            2 ->{
                // A missing extra counts as an empty list. Only the first picked image is used,
                // which matches the img_request_num of 1 sent to the chooser.
                val files = data?.getParcelableArrayListExtra<Image>("files") ?: ArrayList()
                if(files.size > 0){
                    this.voteItem.url = files[0].urlPath
                    needCompress = files[0].needCompress
                    refreshView()
                }
            }
            else ->{
                throw IllegalArgumentException(context.getString(R.string.request_code_unsupported) + requestCode)
            }
        }
    }

    /**
     * Reached after a permission request made by AttachMediaChoosenListener. Permission code 2
     * (storage) opens the chooser with activity code 2, and permission code 4 (camera) opens the
     * camera with activity code 1. These permission codes are separate from the activity codes
     * handled in onActivityResult.
     */
    override fun onPermissionGranted(requestCode: Int) {
        when (requestCode) {
            // storage permission
            2 -> {
                val intent = Intent(context, ImageChooserActivity::class.java)
                intent.putExtra("img_request_num", 1)
                onRequest?.onRequest(this, intent, 2)
            }
            // camera permission
            4 -> {
                val intent = Intent()
                intent.setClass(itemView!!.context, ZlCameraActivity::class.java)
                onRequest?.onRequest(this, intent, 1)
            }
        }
    }

    /**
     * Only detaches the view; EditerVote removes the row from its own list.
     */
    fun removeView(){
        parentView.removeView(itemView)
    }

    /**
     * Enables or disables the delete icon without changing its visibility; a disabled view
     * delivers no clicks.
     */
    fun showDeleteIcon(show: Boolean) {
        deleteIcon?.isEnabled = show
    }

    /**
     * A denied permission leaves the row unchanged, and nothing is launched.
     */
    override fun onPermissionDenied(requestCode: Int) {
    }


    interface OnDeleteItemListener{
        fun onDeleteItem(item: EditerVoteItem?)
    }

    fun setVisibility(visibility: Int) {
        itemView!!.visibility = visibility
    }

    /**
     * Handles the picker dialog, where id 0 is the camera and id 2 is the album, matching the
     * items built in clickListener. Without the needed permission it requests it, but only when
     * the row's context is an Activity. It then returns and leaves the launch to
     * onPermissionGranted.
     */
    inner class AttachMediaChoosenListener: BottomDialog.OnBottomDialogClickListener {
        override fun onClick(v: BottomDialogItem) {
            val id = v.id
            when (id) {
                0 -> {
                    if (!PermissionUtils.hasPermissionForCamera(itemView!!.context)) {
                        if (itemView!!.context is Activity) {
                            PermissionUtils.requestPermissions(itemView!!.context as Activity, PermissionUtils.PERMISSION_CAMERA, 4)
                        }
                        return
                    }
                    val intent = Intent()
                    intent.setClass(itemView!!.context, ZlCameraActivity::class.java)
                    onRequest?.onRequest(this@EditerVoteItem, intent, 1)
                }
                2 -> {
                    if (!PermissionUtils.hasPermissionForStorage(itemView!!.context)) {
                        if (itemView!!.context is Activity) {
                            PermissionUtils.requestPermissions(itemView!!.context as Activity, PermissionUtils.PERMISSION_STORAGE, 2)
                        }
                        return
                    }
                    val intent = Intent(context, ImageChooserActivity::class.java)
                    intent.putExtra("img_request_num", 1)
                    onRequest?.onRequest(this@EditerVoteItem, intent, 2)
                }
            }
        }
    }

}
