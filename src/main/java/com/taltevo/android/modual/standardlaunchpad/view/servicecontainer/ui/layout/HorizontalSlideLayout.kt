/*
 * Shows a launchpad item group as a horizontally scrolling RecyclerView configured by
 * HorizontalSlideStyleDTO. convertInstanceConfig parses the group's config, whether it is a string
 * or an object. createView inflates the list, hands displayType to the shared content item view
 * controller, and attaches a horizontal layout manager, a spacing decoration and the adapter.
 * bindItems cuts the items down to newsSize and gives them to the adapter, so it must run after
 * createView because both binding and adapter are lateinit.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltevo.android.R
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.databinding.LaunchpadServiceHorizontalSlideLayoutBinding
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.adapter.RecyclerViewAdapter
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.launchpadbase.ItemGroupDTO
import com.taltevo.rest.portal.HorizontalSlideStyleDTO

class HorizontalSlideLayout(
    fragment: BaseFragment,
    inflater: LayoutInflater,
    dto: ItemGroupDTO?,
    callback: Callback
) : BaseServiceLayout<Any?>(fragment, inflater, dto, callback) {

    private lateinit var binding: LaunchpadServiceHorizontalSlideLayoutBinding
    private lateinit var adapter: RecyclerViewAdapter

    override fun convertInstanceConfig(): Any? {
        val instanceConfig = itemGroup?.instanceConfig
        val json =
            if (instanceConfig is String) instanceConfig
            else GsonHelper.toJson(instanceConfig)
        return GsonHelper.fromJson(json, HorizontalSlideStyleDTO::class.java)
    }


    override fun createView(): View {
        binding = LaunchpadServiceHorizontalSlideLayoutBinding.inflate(layoutInflater)
        // The display type goes onto the controller before the adapter is built from that same
        // controller.
        getContentItemViewController().setDisplayType((instanceConfig as? HorizontalSlideStyleDTO)?.displayType)
        adapter = RecyclerViewAdapter(getContentItemViewController())
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                binding.recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // The divider is transparent, so it only adds a gap between items, sdk_spacing_small
        // pixels wide.
        val itemDecoration = DividerItemDecoration(
            binding.recyclerView.context,
            0,
            ColorDrawable(
                ContextCompat.getColor(
                    binding.recyclerView.context,
                    android.R.color.transparent
                )
            )
        )
        itemDecoration.setWidth(binding.recyclerView.context.resources.getDimensionPixelOffset(R.dimen.sdk_spacing_small))
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun bindItems(items: List<String>) {
        // newsSize limits how many items are shown, and null keeps all of them; e.g. 10 items with
        // newsSize 4 gives the first 4, and newsSize 0 gives an empty list.
        val size =
            (instanceConfig as? HorizontalSlideStyleDTO)?.newsSize
                ?: items.size
        var index = 0
        val datas: MutableList<Any> = ArrayList()
        for (item in items) {
            item as String
            if (index < size) {
                datas.add(item)
            }
            index++
        }
        adapter.setData(datas)
    }

    override fun getAppId(): Long? {
        return (instanceConfig as? HorizontalSlideStyleDTO)?.appId
    }

    override val moduleId: Long?
        get() = (instanceConfig as? HorizontalSlideStyleDTO)?.moduleId

}
