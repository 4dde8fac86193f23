/*
 * Shows one row of a sub-form inside a half-height panel and reports the user's choices to a
 * Callback. startDialog packs the row's settings into a Bundle, onCreate reads them back under the
 * same keys, and initViews has FormLayoutController inflate the JSON-described fields into the
 * scroll view. In editable mode, a confirm menu item validates the inputs and returns them, while
 * copy and delete buttons hand a row copy or the row index to the callback. The first time the
 * keyboard shows, the content is padded and listeners are hooked onto the focused EditText so
 * scrollToFocusedEditText can keep its caret line visible; hiding the keyboard undoes both.
 */
package com.taltevo.android.modual.form.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.modual.form.FormLayoutController
import com.taltevo.android.modual.form.component.editor.custom.oa.FocusChangeDispatcher
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.ObservableNestedScrollView
import com.taltevo.android.sdk.widget.TopTip
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.ListUtils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.google.gson.reflect.TypeToken

class SubFormFragment: BasePanelHalfFragment() {

    var subFormName: String? = null
    /**
     * This default is kept when the arguments carry no "organizationId", which happens when
     * startDialog receives a null orgId.
     */
    var orgId: Long = WorkbenchHelper.getOrgId()
    lateinit var scrollView: ObservableNestedScrollView
    lateinit var layoutButton: View
    lateinit var layoutDeleteBtn: View
    lateinit var layoutCopyBtn: View
    lateinit var formLayoutController: FormLayoutController
    /**
     * Zero-based index of this row; the header shows row + 1, so row 0 reads as row 1.
     */
    var row = 0
    /**
     * Number of rows in the sub-form. The delete button is hidden while this is 1 or less.
     */
    var size = 0
    var isEditMode = false
    var isReadOnly = false
    var businessData: String? = null
    val fields = mutableListOf<GeneralFormFieldDTO>()
    /**
     * Zero or less means no keyboard padding is applied yet. The value is also subtracted from the
     * screen height in scrollToFocusedEditText.
     */
    var keyboardHeight = 0
    /**
     * The EditText that currently holds this fragment's focus and layout listeners;
     * removeFocusListeners detaches them.
     */
    var focusedEditText: EditText? = null
    var callback: Callback? = null

    private val mildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            when(v?.id) {
                R.id.layout_delete_btn -> {
                    // The dialog cannot be cancelled, so it closes only through its buttons.
                    // Confirming reports the row before closing the panel.
                    AlertDialog.Builder(requireContext()).setMessage(R.string.form_sub_form_delete_row)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm) { _, _ ->
                            callback?.onDelete(row)
                            closeDialog()
                        }
                        .setCancelable(false)
                        .show()
                }
                R.id.layout_copy_btn -> {
                    // Copying adds a row, so the local count grows and delete can appear, for
                    // example size 1 becomes 2 and shows the button. The draft inputs are
                    // deep-copied so the new row shares no field objects with this one.
                    size++
                    layoutDeleteBtn.visibility = if (size <= 1) View.GONE else View.VISIBLE
                    callback?.onCopy(ListUtils.deepCopyList(formLayoutController.draftDataInputs))
                    showTopTip(getStaticString(R.string.form_sub_form_copy_success))
                }
            }
        }
    }

    override fun onPanelShown() {
    }

    override fun onPanelHidden() {
    }

    override fun onKeyboardHeightChanged(visible: Boolean, keyboardHeight: Int) {
        super.onKeyboardHeightChanged(visible, keyboardHeight)
        // Keyboard events can arrive before initViews has assigned scrollView.
        if (!::scrollView.isInitialized) return
        if (visible) {
            // Later visible events are ignored until a hide event stores a height of zero or less.
            if (this.keyboardHeight <= 0) {
                this.keyboardHeight = keyboardHeight
                // Bottom padding equal to the keyboard height lets the last fields scroll above
                // the keyboard.
                scrollView.getChildAt(0).setPadding(0, 0, 0, keyboardHeight)
                // 只对本页面首次键盘展开进行处理
                removeFocusListeners()
                focusedEditText = findFocusedEditText(scrollView)
            }
        } else {
            // Whatever height arrives with the hide event is stored, and the next show is handled
            // again only if that value is zero or less.
            this.keyboardHeight = keyboardHeight
            removeFocusListeners()
            clearAllFocus(scrollView)
            scrollView.getChildAt(0).setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Walks the view tree depth-first and clears focus only on EditText leaves; other views are
     * left untouched.
     */
    fun clearAllFocus(root: View) {
        when(root) {
            is ViewGroup -> {
                for (i in 0 until root.childCount) {
                    clearAllFocus(root.getChildAt(i))
                }
            }
            is EditText -> root.clearFocus()
        }
    }

    /**
     * Must run before focusedEditText is replaced, or the old EditText keeps both listeners
     * attached.
     */
    fun removeFocusListeners() {
        focusedEditText?.let {
            it.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            it.onFocusChangeListener = null
        }
        focusedEditText = null
    }

    /**
     * Depth-first search that returns the first focused EditText. Attaching the listeners is a
     * side effect, so callers detach the previous ones first, as onKeyboardHeightChanged does.
     */
    fun findFocusedEditText(root: View): EditText? {
        when(root) {
            is ViewGroup -> {
                for (i in 0 until root.childCount) {
                    findFocusedEditText(root.getChildAt(i))?.let {
                        return it
                    }
                }
            }
            is EditText -> {
                if (root.isFocused) {
                    root.onFocusChangeListener = focusChangeListener
                    root.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
                    return root
                }
            }
        }
        return null
    }

    /**
     * One listener instance is shared by every EditText, so removal works by passing this same
     * object back.
     */
    private val focusChangeListener = FocusChangeDispatcher(this)

    private val globalLayoutListener = GlobalLayoutDispatcher(this)

    /**
     * Reused buffers for screen position and visible bounds, filled in place on each scroll check.
     */
    private val visibleRect = Rect()
    private val location = IntArray(2)
    /**
     * Gap of 30dp kept between the caret line and the top or bottom edge.
     */
    private val scrollMarginPx = DensityUtils.dp2px(ModuleApplication.getContext(), 30F)

    /**
     * Scrolls only when the caret line would sit under the keyboard or above the visible top.
     */
    fun scrollToFocusedEditText() {
        focusedEditText?.let { editText ->
            val selectionStart = editText.selectionStart

            editText.layout.let { layout ->
                val line = layout.getLineForOffset(selectionStart)
                val baseline = layout.getLineBaseline(line)
                val ascent = layout.getLineAscent(line)
                layout.getPrimaryHorizontal(selectionStart)

                // Ascent is negative, so baseline + ascent is the top of the caret's line inside
                // the EditText.
                val y = baseline + ascent.toFloat()

                editText.getLocationOnScreen(location)
                editText.getGlobalVisibleRect(visibleRect)

                // Visible bottom on screen, for example 2000 - 60 status bar - 800 keyboard =
                // 1140. With the EditText at 1000, y at 100 and a margin of 90, 1190 > 1140, so
                // the view scrolls down by 50.
                val displayHeight = ((DensityUtils.displayHeight(context)) - DensityUtils.getStatusBarHeight(context) - keyboardHeight)
                if (y + location[1] + scrollMarginPx > displayHeight) {
                    scrollView.scrollBy(0, (location[1] + y + scrollMarginPx - displayHeight).toInt())
                } else if (y + location[1] - scrollMarginPx < visibleRect.top) {
                    scrollView.scrollBy(0, (location[1] + y - scrollMarginPx - visibleRect.top).toInt())
                }
            }
        }
    }

    override fun createTitleView(): PanelTitleView {
        val builder = PanelTitleView.Builder(activity)
            .setTitle(subFormName)
        // The confirm menu item is added only when the row is editable; otherwise no menu item is
        // added.
        val titleView = if (isEditMode && !isReadOnly) {
            builder.setNavigatorType(1)
                .addMenuItem(LayoutInflater.from(activity).inflate(R.layout.menu_candy_button_confirm, null), object : MildClickListener() {
                    override fun onMildClick(view: View) {
                        clearAllFocus(scrollView)
                        hideSoftKeyBoard()
                        val filter = formLayoutController.checkInput(true)
                        // If validation fails, the panel stays open and nothing is reported.
                        if (filter.isValid) {
                            TopTip.dismiss()
                            // Returns the controller's current inputs together with this row's
                            // index.
                            callback?.onConfirm(row, formLayoutController.getInputs())
                            closeDialog()
                        } else {
                            if (filter.inputInvalidView != null) {
                                // Bring the first invalid input into view
                                scrollView.post {
                                    scrollView.smoothScrollTo(0, filter.inputInvalidView.top)
                                }
                            }
                        }
                    }
                })
                .createTitleView()
        } else {
            builder.setNavigatorType(0)
                .createTitleView()
        }
        return titleView
    }

    override fun getLayoutId() = R.layout.fragment_sub_form_layout

    override fun initViews() {
        // Both header strings receive the one-based row number.
        val tvRow = findViewById(R.id.tv_row) as TextView
        tvRow.text = if (isEditMode) {
            getString(R.string.form_edit_sub_form_row, row + 1)
        } else {
            getString(R.string.form_preview_sub_form_row, row + 1)
        }
        scrollView = findViewById(R.id.scrollView) as ObservableNestedScrollView
        scrollView.setOnScrollListener(DispatchingListener(this))
        layoutButton = findViewById(R.id.layout_button)
        // The copy and delete buttons live in this bar, so they are hidden whenever the row is not
        // editable.
        layoutButton.visibility = if (isEditMode && !isReadOnly) View.VISIBLE else View.GONE
        layoutDeleteBtn = findViewById<View>(R.id.layout_delete_btn).let {
            it.visibility = if (size <= 1) View.GONE else View.VISIBLE
            it.setOnClickListener(mildClickListener)
            it
        }
        layoutCopyBtn = findViewById<View>(R.id.layout_copy_btn).let {
            it.setOnClickListener(mildClickListener)
            it
        }
        // The controller is kept in a field so that activity results, permission results and
        // destroy can be forwarded to it. SubFormInfo passes it this row's name and index.
        val subFormLayoutBinder = FormLayoutController(this, businessData)
        val subFormInfo = FormLayoutController.SubFormInfo().apply {
            subFormName = this@SubFormFragment.subFormName
            subFormRow = row
        }
        subFormLayoutBinder.setSubFormInfo(subFormInfo)
        formLayoutController = subFormLayoutBinder
        scrollView.addView(subFormLayoutBinder.inflateLayout(fields, FormLayoutController.Config().apply {
            isEditMode = this@SubFormFragment.isEditMode
            orgId = this@SubFormFragment.orgId
        }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The controller gets the first chance and returns true when it has consumed the result.
        if (!formLayoutController.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (!formLayoutController.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * These keys must match the ones written in startDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            subFormName = it.getString("displayName")
            orgId = it.getLong("organizationId", orgId)
            businessData = it.getString("businessData")
            // Defaults keep the field values when a key is absent, so orgId stays at the
            // WorkbenchHelper value.
            row = it.getInt("row", row)
            size = it.getInt("size")
            isEditMode = it.getBoolean("isEditMode")
            isReadOnly = it.getBoolean("isReadOnly")
            // The components JSON becomes the field list; a null parse result adds no fields.
            fields.addAll(GsonHelper.fromJson(it.getString("components"), object : TypeToken<List<GeneralFormFieldDTO>>() {}.type) ?: listOf())
        }
        // Every field is flagged readonly before initViews inflates the layout.
        if (isReadOnly) {
            fields.forEach {
                it.readonly = TrueOrFalseFlag.TRUE.code
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        formLayoutController.onDestroy()
    }

    /**
     * Receives the row's outcome: confirmed inputs with their row, a copied row's fields, or the
     * index of the row to delete.
     */
    interface Callback {

        fun onConfirm(row: Int, fields: List<GeneralFormFieldDTO>)

        fun onCopy(fields: List<GeneralFormFieldDTO>)

        fun onDelete(row: Int)

    }

    companion object {

        @JvmStatic
        fun startDialog(
            context: Context,
            subFormName: String?,
            orgId: Long?,
            components: String?,
            businessData: String?,
            row: Int,
            size: Int,
            isEditMode: Boolean,
            isReadOnly: Boolean,
            callback: Callback? = null
        ) {
            // Dragging is allowed only outside edit mode. The panel height is fixed at two thirds
            // of the display, for example 2400 gives 1600. The callback goes to the show listener,
            // not into the arguments Bundle.
            PanelHalfDialog.Builder(context)
                .setDraggable(!isEditMode)
                .setOutsideTouchable(true)
                .setOnShowPanelFragmentListener(DispatchingListener(callback))
                .setPanelFragmentBuilder(BasePanelHalfFragment.Builder()
                    .setFixedHeight(DensityUtils.displayHeight(context) * 2 / 3)
                    .setPanelClassName(SubFormFragment::class.java.name)
                    .setPanelArguments(Bundle().apply {
                        putString("displayName", subFormName)
                        // The organization id is written only when it is non-null, so onCreate
                        // otherwise keeps the fragment's default.
                        orgId?.let {
                            putLong("organizationId", it)
                        }
                        putString("components", components)
                        putString("businessData", businessData)
                        putInt("row", row)
                        putInt("size", size)
                        putBoolean("isEditMode", isEditMode)
                        putBoolean("isReadOnly", isReadOnly)
                    }))
                .show()
        }

    }

}
