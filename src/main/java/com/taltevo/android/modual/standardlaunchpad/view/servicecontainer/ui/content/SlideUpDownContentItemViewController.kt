/*
 * Builds and fills item cards for a service-container content list. createView inflates the card
 * and sizes its picture as a square based on the parent's width. convertData turns each item's
 * JSON into data, and convertLayoutConfig turns the layout config into a style object. bindView
 * applies that style to each widget, then writes the item's values on top. When the style is null,
 * bindView leaves the card unbound, and clicks are passed to the base controller's onItemClick.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltevo.android.databinding.ItemLaunchpadServiceItemSlideupdowntypeBinding
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.Constants
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.ServiceContainerStyleMapping
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.launchpadbase.servicecontainer.SladeUpDownItemDataDTO
import com.taltevo.rest.portal.SladeUpDownTypeDTO

/**
 * 上下滑动
 **/
class SlideUpDownContentItemViewController(context: Context, layoutConfig: String?) :
    BaseContentItemViewController<SladeUpDownItemDataDTO, SladeUpDownTypeDTO>(
        context,
        layoutConfig
    ) {

    override fun bindView(
        view: View, data: SladeUpDownItemDataDTO, typeData: SladeUpDownTypeDTO?,
        position: Int, viewType: Int
    ) {
        val binding = ItemLaunchpadServiceItemSlideupdowntypeBinding.bind(view)
        // If the layout config is missing or fails to parse, typeData is null and nothing is
        // bound, not even the click listener.
        typeData?.let { typeData ->
            binding.pictureWidget.setImageBean(typeData.picture)
            // Style beans are applied first, so the item values set below are written after them.
            binding.textTitle.setTextBean(typeData.title)
            binding.textPrice.setTextBean(typeData.price)
            binding.textComparePrice.setTextBean(typeData.comparePrice)
            binding.textSurplus.setTextBean(typeData.surplus)
            binding.textSalesVolume.setTextBean(typeData.salesVolume)

            binding.textTitle.text = data.title
            // An empty price, compare price, surplus or sales volume hides that view; the title is
            // never hidden.
            binding.textPrice.visibility = if (Utils.isNullString(data.price)) View.GONE else View.VISIBLE
            binding.textPrice.text = data.price

            binding.textComparePrice.visibility =
                if (Utils.isNullString(data.comparePrice)) View.GONE else View.VISIBLE
            binding.textComparePrice.text = data.comparePrice
            binding.textSurplus.text = data.surplus
            binding.textSurplus.visibility =
                if (Utils.isNullString(data.surplus)) View.GONE else View.VISIBLE
            binding.textSalesVolume.text = data.salesVolume
            binding.textSalesVolume.visibility =
                if (Utils.isNullString(data.salesVolume)) View.GONE else View.VISIBLE
            // The default picture colour is passed along with the item's URL for the portrait
            // load.
            RequestManager.applyPortrait(
                binding.pictureWidget, 0, Constants.defaultPicColor,
                data.picUrl
            )
            // The listener is set again on every bind, so a reused view reports the item it
            // currently shows.
            binding.root.setOnClickListener { onItemClick(data) }
        }
    }

    override fun createView(group: ViewGroup): View {
        val binding = ItemLaunchpadServiceItemSlideupdowntypeBinding.inflate(
            LayoutInflater.from(context),
            group, false
        )
        val picContainer = binding.pictureWidget
        // number of items visible per row; the whole part also counts the 8dp gaps
        val visibleCount = if (displayType == 2.toByte()) 3.5f else 2.5f
        // The width left after padding and the gaps is split by the fractional count, so the last
        // card is only partly visible. For example, width 1080, paddingLeft 24, 8dp = 24px,
        // displayType 2 gives (1080-24-3*24)/3.5 = 281px; any other type gives (1080-24-2*24)/2.5
        // = 403px.
        val defaultPicWidth = (
                (group.measuredWidth - group.paddingLeft
                        - DensityUtils.dp2px(picContainer.context, 8f) * visibleCount.toInt()) / visibleCount
                ).toInt()
        // Height is set to the same value so the picture stays square.
        picContainer.layoutParams.width = defaultPicWidth
        picContainer.layoutParams.height = defaultPicWidth
        return binding.root
    }

    override fun convertData(data: String?): SladeUpDownItemDataDTO {
        // Null or unparseable JSON falls back to an empty DTO, so bindView always receives
        // non-null data.
        return ServiceContainerStyleMapping.fromJson<SladeUpDownItemDataDTO>(data) ?: SladeUpDownItemDataDTO()
    }

    override fun convertLayoutConfig(): SladeUpDownTypeDTO? {
        // A null result here is what makes bindView skip binding.
        return fromJson(layoutConfig, SladeUpDownTypeDTO::class.java)
    }
}
