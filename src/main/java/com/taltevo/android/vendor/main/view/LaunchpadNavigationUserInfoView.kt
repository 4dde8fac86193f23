/*
 * Shows a launchpad top-bar header with an address label and an optional avatar, styled by the
 * host. It shares UserInfoViewModel and CurrentCommunityViewModel with the activity, observes them
 * for the given lifecycle, and asks both to reload whenever the view is attached. Clicks on the
 * label or avatar go to the Callback. updateType reads setTopBarSettingFlag and topBarSettings to
 * choose the layout, so set them before attaching or call updateType afterwards.
 */
package com.taltevo.android.vendor.main.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.databinding.LayoutLaunchpadNavigationUserInfoViewBinding
import com.taltevo.android.modual.standardlaunchpad.Constant
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.vendor.main.viewmodel.CurrentCommunityViewModel
import com.taltevo.android.vendor.main.viewmodel.UserInfoViewModel
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.portal.TopBarSettingDTO
import com.taltevo.rest.portal.TopBarSettingType

/**
 * Lint is silenced because the only constructor needs an activity and a lifecycle owner, so the
 * view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class LaunchpadNavigationUserInfoView(activity: FragmentActivity, viewLifecycleOwner: LifecycleOwner) : FrameLayout(activity) {
    private val binding: LayoutLaunchpadNavigationUserInfoViewBinding = LayoutLaunchpadNavigationUserInfoViewBinding.inflate(LayoutInflater.from(activity), this, true)
    /**
     * Scoped to the activity, so other views in the same activity get the same instance and its
     * data.
     */
    private val userInfoViewModel: UserInfoViewModel = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(ModuleApplication.getApplication())).get(UserInfoViewModel::class.java)
    private val currentCommunityViewModel: CurrentCommunityViewModel = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(ModuleApplication.getApplication())).get(CurrentCommunityViewModel::class.java)

    /**
     * 判断是否放出
     */
    var topBarSettings: List<TopBarSettingDTO>? = null
    /**
     * Raw byte code for TrueOrFalseFlag; only TRUE makes updateType consider topBarSettings.
     */
    var setTopBarSettingFlag: Byte? = null

    private sealed class ViewType {
        object AvatarType : ViewType()
        object NoAvatarType : ViewType()
    }

    /**
     * Null until the first updateType, so that first call always applies a layout.
     */
    private var viewType: ViewType? = null

    var minHeight: Int = DEFAULT_VALUE
        private set

    init {
        kotlin.run {
            // Falls back to DEFAULT_VALUE (0) when there is no theme or it does not define
            // actionBarSize.
            val theme = context.theme ?: return@run
            val typedValue = TypedValue()
            if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                minHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
            }
        }
        // Observing with the owner keeps the LiveData active while the owner is started, so
        // refresh triggers actually load data.
        userInfoViewModel.userInfoLiveData.observe(viewLifecycleOwner, Observer { data ->
        })
        currentCommunityViewModel.currentCommunityLiveData.observe(viewLifecycleOwner, Observer { data ->
        })
    }

    /**
     * Dispatches by view id; clicks are dropped while callback is null.
     */
    private val clickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            val id = v?.id
            when (id) {
                com.taltevo.android.R.id.tv_address -> {
                    callback?.onClickAddress()
                }

                com.taltevo.android.R.id.iv_avatar -> {
                    callback?.onClickAvatar()
                }
            }
        }

    }

    var callback: Callback? = null

    var appearanceStyle: Int = DEFAULT_VALUE
        set(value) {
            field = value
            // Style 2 selects the dark text color; any other value, including the default 0,
            // selects the light one.
            val textColor = if (value == 2) ContextCompat.getColor(context, Constant.TEXT_COLOR_DARK) else ContextCompat.getColor(context, Constant.TEXT_COLOR_LIGHT)
            binding.tvAddress.setTextColor(textColor)
            // The switch icon is tinted with the same color so it matches the label.
            binding.tvAddress.setCompoundDrawablesWithIntrinsicBounds(null, null, TintUtils.tintDrawable(ContextCompat.getDrawable(context, com.taltevo.android.R.drawable.uikit_navigator_company_switch_black_icon), textColor), null)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.tvAddress.setOnClickListener(clickListener)
        binding.ivAvatar.setOnClickListener(clickListener)

        // Both reloads run on every attach, so re-adding the view fetches fresh community and user
        // data.
        currentCommunityViewModel.refresh()
        userInfoViewModel.refresh()

        updateType()
    }

    /**
     * Shows the avatar only when setTopBarSettingFlag is TRUE and the last PERSONAL_CENTER entry
     * in topBarSettings has status TRUE, because later entries override earlier ones. Example:
     * flag TRUE with entries [PERSONAL_CENTER/TRUE, PERSONAL_CENTER/FALSE] ends with FALSE, so the
     * avatar is hidden.
     */
    fun updateType() {
        val isNeedAvatar = kotlin.run {
            if (TrueOrFalseFlag.fromCode(setTopBarSettingFlag) == TrueOrFalseFlag.TRUE) {
                var flag = TrueOrFalseFlag.FALSE
                topBarSettings?.forEach {
                    if (TopBarSettingType.fromCode(it.topBarSettingType) == TopBarSettingType.PERSONAL_CENTER) {
                        flag = TrueOrFalseFlag.fromCode(it.status)
                    }
                }
                if (flag == TrueOrFalseFlag.TRUE) {
                    return@run true
                }
            }
            return@run false
        }

        if (isNeedAvatar) {
            // Skips work when the type is unchanged; with the avatar the label is 16sp regular,
            // and without it the label is 20sp bold.
            if (viewType != ViewType.AvatarType) {
                viewType = ViewType.AvatarType
                binding.ivAvatar.visibility = VISIBLE
                binding.tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.tvAddress.typeface = Typeface.DEFAULT
            }
        } else {
            if (viewType != ViewType.NoAvatarType) {
                viewType = ViewType.NoAvatarType
                binding.ivAvatar.visibility = GONE
                binding.tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                binding.tvAddress.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    /**
     * Implemented by the host to handle the two clickable parts of the header.
     */
    interface Callback {
        fun onClickAddress()

        fun onClickAvatar()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
