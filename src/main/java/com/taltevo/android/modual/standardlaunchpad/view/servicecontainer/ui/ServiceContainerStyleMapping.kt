/*
 * Maps the style and type strings a server sends to the classes that draw them. getServiceLayout
 * turns an item group's style into a layout built around the fragment, inflater and callback.
 * getContentItemViewController turns an item layout type into a controller that receives the raw
 * layout config string. fromJson is a small parsing helper for callers that need a typed object
 * from JSON text.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui

import android.content.Context
import android.view.LayoutInflater

import com.taltevo.android.base.BaseFragment
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content.BaseContentItemViewController
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content.SlideUpDownContentItemViewController
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.BaseServiceLayout
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.CarouselLayout
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.HorizontalSlideLayout
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.launchpadbase.ItemGroupDTO

/**
 * Picks a service container's layout by its item group's style, and its items' controller by their layout type.
 */
object ServiceContainerStyleMapping {
    /**
     * The strings match exactly and are case-sensitive, so "carousel" would fall through to null.
     */
    const val STYLE_CAROUSEL = "Carousel"
    const val STYLE_HORIZONTAL_SLIDE = "HorizontalSlide"
    const val CONTENT_SLIDE_UP_DOWN = "SlideUpDown"

    /** Null for a style that has no layout. */
    fun getServiceLayout(
        fragment: BaseFragment, inflater: LayoutInflater, itemGroup: ItemGroupDTO?, callback: BaseServiceLayout.Callback
    ): BaseServiceLayout<*>? = when (itemGroup?.style) {
        // A null item group makes the when subject null, which matches no branch, so the result is
        // null.
        STYLE_CAROUSEL -> CarouselLayout(fragment, inflater, itemGroup, callback)
        STYLE_HORIZONTAL_SLIDE -> HorizontalSlideLayout(fragment, inflater, itemGroup, callback)
        else -> null
    }

    /** Null for a layout type that has no controller. */
    fun getContentItemViewController(context: Context, type: String?, layoutConfig: String?): BaseContentItemViewController<*, *>? =
        when (type) {
            // Each call builds a new controller; the layout config is passed on unparsed, and the
            // controller reads it through its own convertLayoutConfig.
            CONTENT_SLIDE_UP_DOWN -> SlideUpDownContentItemViewController(context, layoutConfig)
            else -> null
        }

    /** Null when the JSON is null or doesn't parse. */
    inline fun <reified T> fromJson(json: String?): T? = try {
        // Because T is reified, callers can write fromJson<Foo>(json). Any exception from parsing
        // is caught, not only a syntax error, and each one turns into null.
        GsonHelper.fromJson(json, T::class.java)
    } catch (e: Exception) {
        null
    }
}
