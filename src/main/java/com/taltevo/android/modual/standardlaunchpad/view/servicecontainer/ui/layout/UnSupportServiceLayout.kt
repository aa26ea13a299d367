/*
 * Fallback layout for a container that cannot be shown. It reports no module or app id, ignores
 * the items it is given and has no instance config, so it always shows only a fixed text view with
 * the unsupported message.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.taltevo.android.R
import com.taltevo.android.base.BaseFragment
import com.taltevo.rest.launchpadbase.ItemGroupDTO

/**
 * The layout of a service container whose style or items this app can't show: it says so.
 */
class UnSupportServiceLayout(
    fragment: BaseFragment,
    inflater: LayoutInflater,
    dto: ItemGroupDTO?,
    callback: Callback
) : BaseServiceLayout<Any?>(fragment, inflater, dto, callback) {

    override val moduleId: Long? = null

    override fun getAppId(): Long? = null

    /**
     * Items are ignored, so the message stays the same whatever the server sends.
     */
    override fun bindItems(items: List<String>) {
    }

    override fun convertInstanceConfig(): Any? = null

    override fun createView(): View = TextView(context).apply { setText(R.string.launchpad_service_unsupported) }
}
