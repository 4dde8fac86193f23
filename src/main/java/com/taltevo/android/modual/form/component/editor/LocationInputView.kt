/*
 * Form field that lets the user pick a location and stores it as text plus latitude and longitude.
 * createView builds the row, reads a description and placeholder from the fieldExtra JSON,
 * back-fills any saved value from the fieldValue JSON, and registers the view on EventBus. A tap
 * checks location permission and then calls launchLocator, which opens LocateAddressActivity. The
 * chosen Address comes back as an EventBus event, filtered by addressFlag, and fills
 * locationValue. getInput serialises that value into fieldDto.fieldValue, and onDestroy
 * unregisters from EventBus.
 */
package com.taltevo.android.modual.form.component.editor

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.taltevo.android.R
import com.taltevo.android.modual.address.LocateAddressActivity
import com.taltevo.android.modual.address.model.Address
import com.taltevo.android.modual.form.FormLayoutController
import com.taltevo.android.modual.form.FormUtils
import com.taltevo.android.modual.form.component.BaseComponent
import com.taltevo.android.modual.form.component.IFormDataProvider
import com.taltevo.android.modual.form.datahelper.DataPoolHelper
import com.taltevo.android.modual.form.model.CheckResult
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.PermissionUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO
import com.taltevo.rest.generalformv2.GeneralFormLocationDTO
import com.taltevo.rest.generalformv2.PostGeneralFormLocationValue

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 地址选择组件(位置选择)
 *
 */
class LocationInputView(context: Context, controller: FormLayoutController, dto: GeneralFormFieldDTO) : BaseComponent(context, controller, dto), IFormDataProvider, PermissionUtils.PermissionListener {
    /**
     * Holds the defaults until createView replaces them with the parsed fieldExtra, when that
     * parsing yields a value.
     */
    private var locationExtra = GeneralFormLocationDTO()
    /**
     * The current pick, which stays empty until createView back-fills it or an Address event
     * arrives; isInputEmpty and getInput read only this, never the displayed text.
     */
    private var locationValue = PostGeneralFormLocationValue()
    /**
     * This instance's hashCode is sent to the picker and compared in onAddressEvent, so two
     * location fields on one form only accept their own results.
     */
    private val addressFlag = hashCode()
    /**
     * Both views are assigned only in createView; getData, getTitleViewWidth and
     * updateTitleViewWidth check isInitialized before touching them.
     */
    lateinit var titleView: TextView
    lateinit var resultView: TextView

    /**
     * In read-only mode the picker gets the saved value, a true final argument and no addressFlag.
     * In edit mode it gets addressFlag and false, with all values null when nothing valid is
     * stored yet.
     */
    fun launchLocator() {
        if (readOnly) {
            LocateAddressActivity.actionActivity(
                context,
                LocateAddressActivity.buildBundle(
                    null,
                    locationValue.text,
                    locationValue.latitude,
                    locationValue.longitude
                ),
                true
            )
        } else {
            if (isInputEmpty) {
                LocateAddressActivity.actionActivity(context, LocateAddressActivity.buildBundle(null, null, null, null, addressFlag), false)
            } else {
                LocateAddressActivity.actionActivity(
                    context,
                    LocateAddressActivity.buildBundle(
                        null,
                        locationValue.text,
                        locationValue.latitude,
                        locationValue.longitude,
                        addressFlag
                    ),
                    false
                )
            }
        }
    }

    /**
     * Only an editable, required, empty field fails here; silent skips turning the title red,
     * which onAddressEvent later resets. All other cases defer to the base check.
     */
    override fun checkInput(silent: Boolean): CheckResult {
        var checkResult: CheckResult
        if (!readOnly && required && isInputEmpty) {
            val error = context.getString(
                R.string.form_switch_empty_hint, fieldDto.fieldName
            )
            checkResult = CheckResult(true, false, error)
            if (!silent) {
                titleView.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.sdk_color_red
                    )
                )
            }
        } else {
            checkResult = super.checkInput(silent)
        }
        return checkResult
    }

    override fun createView(): View {
        val root = layoutInflater.inflate(R.layout.layout_form_switcher_collapse_style, null, false)
        // verticalMode chooses which stub to inflate; both layouts must provide tv_title and
        // tv_result.
        val inputLayout = if (verticalMode) {
            root.findViewById<ViewStub>(R.id.viewstub_vertical).inflate()
        } else {
            root.findViewById<ViewStub>(R.id.viewstub_horizontal).inflate()
        }
        titleView = inputLayout.findViewById(R.id.tv_title)
        resultView = inputLayout.findViewById(R.id.tv_result)

        //标题
        FormUtils.formatTitle(titleView, fieldDto.fieldName, required && !readOnly)
        //输入描述
        try {
            // A malformed or null fieldExtra is ignored, which keeps the default
            // GeneralFormLocationDTO.
            val extraDTO = GsonHelper.fromJson(
                fieldDto.fieldExtra, GeneralFormLocationDTO::class.java
            )
            if (extraDTO != null) {
                locationExtra = extraDTO
            }
        } catch (e: Exception) {
        }
        if (!Utils.isNullString(locationExtra.description)) setFieldDesc(locationExtra.description)

        //提示语
        if (!Utils.isNullString(locationExtra.placeholder)) {
            resultView.hint = locationExtra.placeholder
        }
        //回填
        try {
            // A malformed or null fieldValue leaves locationValue empty, so the field starts
            // empty.
            val valueDTO = GsonHelper.fromJson(
                fieldDto.fieldValue, PostGeneralFormLocationValue::class.java
            )
            if (valueDTO != null) {
                locationValue = valueDTO
                resultView.text = valueDTO.text
            }
        } catch (e: Exception) {
        }

        // An empty read-only field is disabled and shows the form_empty text without its
        // drawables; locationValue stays empty, so isInputEmpty still reports true.
        if (readOnly) {
            if (isInputEmpty) {
                inputLayout.isEnabled = false
                resultView.setText(R.string.form_empty)
                resultView.setCompoundDrawables(null, null, null, null)
            }
        }

        // The watcher is attached only after the back-fill, so the initial texts set above do not
        // notify the data pool.
        resultView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Fires on every text change, including the one made by onAddressEvent, so dependent
            // fields and listeners see each new pick.
            override fun afterTextChanged(s: Editable?) {
                DataPoolHelper.notifyChange(formController.dataPoolKey, dataTag)
                FormInputEventPoster.postInputUpdate(EventBus.getDefault())
            }

        })

        inputLayout.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // Without location permission the request is sent with priority 1, the value that
                // onPermissionGranted and onPermissionDenied check, and the locator is not opened
                // yet.
                if (!PermissionUtils.hasPermissionForLocation(context)) {
                    requestPermissions(
                        1,
                        PermissionUtils.PERMISSION_LOCATION
                    )
                    return
                }
                launchLocator()
            }
        })

        // The guard avoids a second registration if createView runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        return root
    }

    override fun getData(): String? {
        // Returns the displayed text rather than the JSON value, so an empty read-only field
        // yields the form_empty string; before createView it returns null.
        return if (this::resultView.isInitialized) resultView.text.toString() else null
    }

    override fun getInput(): GeneralFormFieldDTO {
        // Any missing part counts as empty and clears fieldValue; otherwise the whole
        // locationValue is stored as JSON.
        if (isInputEmpty) {
            this.fieldDto.fieldValue = null
        } else {
            this.fieldDto.fieldValue = GsonHelper.toJson(locationValue)
        }
        return this.fieldDto
    }

    override fun getTitleViewWidth(): Int {
        if (this::titleView.isInitialized) {
            // measure(0, 0) uses an unspecified spec, so measuredWidth is the title's natural
            // width.
            titleView.measure(0, 0)
            return titleView.measuredWidth
        }
        return super.getTitleViewWidth()
    }

    override fun isInputEmpty(): Boolean {
        // For example, text "A" with a latitude but a null longitude still counts as empty.
        return Utils.isNullString(locationValue.text) || locationValue.latitude == null || locationValue.longitude == null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressEvent(address: Address) {
        // Results addressed to other location fields are dropped.
        if (address.flag != addressFlag) return

        locationValue.text = address.name
        locationValue.longitude = address.longitude
        locationValue.latitude = address.latitude
        resultView.text = address.name
        // This resets the title from the red error colour to the normal form colour once a
        // location is chosen.
        titleView.setTextColor(
            ContextCompat.getColor(
                context, R.color.form_color
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onPermissionDenied(priority: Int) {
        // Only priority 1 is handled, and the dialog is shown only when the context is an
        // Activity; any other priority does nothing.
        if (priority == 1) {
            if (context is Activity) {
                PermissionUtils.showPermissionDialog(
                    R.string.flavor_app_name, (context as Activity),
                    1
                )
            }
            return
        }
    }

    override fun onPermissionGranted(priority: Int) {
        if (priority == 1) {
            launchLocator()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        // The result goes to PermissionUtils first, which can lead to onPermissionGranted or
        // onPermissionDenied; if it returns false, the base component handles the result.
        return if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            true
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun updateTitleViewWidth(width: Int) {
        // After the base update, the title view is also set to the width, but only once createView
        // has inflated it.
        super.updateTitleViewWidth(width)
        if (this::titleView.isInitialized) {
            titleView.width = width
        }
    }

}
