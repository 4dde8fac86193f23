/*
 * Maps style codes carried by launchpad data to the objects that render a service group and its
 * items. getServiceLayout chooses a group's container layout from its widget style, and
 * getContentItemViewController chooses the renderer for individual content items from a content
 * layout code. getDTO turns a loosely typed payload into a typed object through Gson. The object
 * keeps no state, so its methods can be called in any order.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui

import android.content.Context
import android.view.LayoutInflater

import com.taltevo.android.base.BaseFragment
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content.BaseContentItemViewController
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content.BulletinContentItemViewController
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content.CarouselContentItemViewController
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content.FlatLeftRightContentItemViewController
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content.FlatUpDownContentItemViewController
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content.SlideLeftRightContentItemViewController
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content.SlideUpDownContentItemViewController
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.BaseServiceLayout
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.CarouselLayout
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.HorizontalSlideLayout
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.HorizontalSlideWithCountdownLayout
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.PeriodicRollLayout
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.UnSupportServiceLayout
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.VerticalFlatLayout
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.launchpadbase.ItemGroupDTO
import com.taltevo.rest.portal.ContentLayoutTypeEnum
import com.taltevo.rest.portal.PortalItemGroupWidgetStyle
import com.google.gson.reflect.TypeToken

object ServiceContainerStyleMapping {

    /**
     * Returns null for any code that resolves to none of the six handled content layout types, so
     * callers must handle a missing controller. Every controller that is built receives the same
     * context and button title.
     */
    fun getContentItemViewController(context: Context, layoutType: String?, buttonTitle: String?): BaseContentItemViewController? {
        return when (ContentLayoutTypeEnum.fromCode(layoutType)) {
            ContentLayoutTypeEnum.CAROUSEL_IMAGE -> CarouselContentItemViewController(context, buttonTitle)
            ContentLayoutTypeEnum.BULLETIN -> BulletinContentItemViewController(context, buttonTitle)
            ContentLayoutTypeEnum.FLAT_UP_DOWN_TYPE -> FlatUpDownContentItemViewController(context, buttonTitle)
            ContentLayoutTypeEnum.FLAT_LEFT_RIGHT_TYPE -> FlatLeftRightContentItemViewController(context, buttonTitle)
            ContentLayoutTypeEnum.SLADE_UP_DOWN_TYPE -> SlideUpDownContentItemViewController(context, buttonTitle)
            ContentLayoutTypeEnum.SLADE_LEFT_RIGHT_TYPE -> SlideLeftRightContentItemViewController(context, buttonTitle)
            else -> null
        }
    }

    /**
     * Being inline with a reified T lets TypeToken capture the full generic type, such as a List
     * of a DTO class, so Gson keeps the element types instead of producing plain maps. A String
     * argument is parsed directly as JSON text.
     */
    inline fun <reified T> getDTO(obj: Any?): T {
        if (obj is String) {
            return GsonHelper.fromJson(obj, object : TypeToken<T>() {}.type)
        }
        // Any other object, such as a map produced by an earlier parse, is serialized to JSON and
        // then parsed back. A map holding id and title, for example, comes out as a T whose id and
        // title fields are filled.
        return GsonHelper.fromJson(GsonHelper.toJson(obj), object : TypeToken<T>() {}.type)
    }

    /**
     * Never returns null. A style that resolves to none of the four handled widget styles falls
     * through to UnSupportServiceLayout, and the possibly null dto is passed unchanged to
     * whichever layout is built.
     */
    fun getServiceLayout(fragment: BaseFragment, layoutInflater: LayoutInflater, dto: ItemGroupDTO?, callback: BaseServiceLayout.Callback): BaseServiceLayout<*> {
        val widgetStyle = PortalItemGroupWidgetStyle.fromCode(dto?.style)
        return when (widgetStyle) {
            PortalItemGroupWidgetStyle.CAROUSEL -> CarouselLayout(fragment, layoutInflater, dto, callback)
            PortalItemGroupWidgetStyle.PERIODIC_ROLL -> PeriodicRollLayout(fragment, layoutInflater, dto, callback)
            PortalItemGroupWidgetStyle.HORIZONTAL_SLIDE -> {
                // Only horizontal slide groups check the content layout type. When it is
                // SLADE_LEFT_RIGHT_TYPE they get the countdown variant. Any other type, including
                // one that does not resolve, gets the plain slide layout.
                if (ContentLayoutTypeEnum.fromCode(dto?.contentLayoutType) == ContentLayoutTypeEnum.SLADE_LEFT_RIGHT_TYPE) {
                    HorizontalSlideWithCountdownLayout(fragment, layoutInflater, dto, callback)
                } else {
                    HorizontalSlideLayout(fragment, layoutInflater, dto, callback)
                }
            }
            PortalItemGroupWidgetStyle.VERTICAL_FLAT -> VerticalFlatLayout(fragment, layoutInflater, dto, callback)
            else -> UnSupportServiceLayout(fragment, layoutInflater, dto, callback)
        }
    }

}
