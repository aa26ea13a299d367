/*
 * Shows one launchpad service card: it picks a layout for the bound item group, fills it first
 * from cached content and then from a network request for that group's API. bindView builds the
 * layout into contentLayout, which newView must create first, and then calls updateData. The REST
 * callbacks either trigger another cache load through the layout or set an error status and clear
 * the cache. The cache key always comes from getServiceApiKey, and the coroutine scope is
 * cancelled in onDestroy.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.cache.LaunchPadMoreActionCache
import com.taltevo.android.cache.LaunchpadServiceContentCache
import com.taltevo.android.developer.ELog
import com.taltevo.android.modual.standardlaunchpad.view.LaunchPadBaseView
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.request.GetServiceContentRequest
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.request.ServiceContainerContentDTORestResponse
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.BaseServiceLayout
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout.UnSupportServiceLayout
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.collections4.CollectionUtils

/**
 *
 * 服务容器视图
 *
 */
class ServiceContainerView(
    fragment: BaseFragment,
    inflater: LayoutInflater,
    handler: Handler,
    handler1: RequestHandler
) : LaunchPadBaseView(
    fragment,
    inflater,
    handler,
    handler1
), RestCallback, BaseServiceLayout.Callback {
    /**
     * Created only in newView, so newView must run before bindView touches it.
     */
    lateinit var contentLayout: FrameLayout
    /**
     * Chosen per item group in bindView and released in onDestroy, after which the null-safe calls
     * elsewhere do nothing.
     */
    private var serviceLayout: BaseServiceLayout<*>? = null
    /**
     * Keeps its last value when the cache has no entry, so an earlier router survives a later
     * cache miss.
     */
    private var moreRouter: String? = null
    /**
     * Coroutines launched here may outlive a request, so cancelling it in onDestroy stops pending
     * cache work.
     */
    private val scope = MainScope()

    /**
     * 服务内容数据请求
     */
    private fun getContentDataRequest() {
        // This view receives the result through the RestCallback methods, and the call's return
        // value is handed to uiProgress.
        val request = GetServiceContentRequest(
            activity, itemGroup.requestApi
        )
        request.restCallback = this
        uiProgress.call(request.call())
    }

    private suspend fun loadCache() {
        // Callers run this on Dispatchers.IO, so the cache read and the layout's loadData both
        // happen off the main thread.
        val dto = LaunchPadMoreActionCache.get(
            activity, getServiceApiKey()
        )
        if (null != dto) {
            moreRouter = dto.router
        }
        serviceLayout?.moreRouter = moreRouter
        serviceLayout?.loadData(getServiceApiKey())
    }

    /**
     * 绑定服务UI
     */
    override fun bindView() {
        // Without an item group no layout is built and the view is left in status 4.
        if (itemGroup == null) {
            updateStatus(4)
            return
        }
        updateStatus(1)
        // updateData is passed to showLoading as a lambda, to be invoked from the loading UI.
        showLoading(true, true) { updateData() }
        serviceLayout = ServiceContainerStyleMapping.getServiceLayout(fragment, layoutInflater, itemGroup, this)
        contentLayout.removeAllViews()
        serviceLayout?.widgetCornersRadius = widgetCornersRadius
        var child: View? = serviceLayout?.getView()
        // Falls back to UnSupportServiceLayout when the style mapping yields no layout or its
        // layout produces no view.
        if (null == child) {
            serviceLayout = UnSupportServiceLayout(fragment, layoutInflater, itemGroup, this)
            child = serviceLayout!!.run { createView() }
        }
        serviceLayout?.onConfigContentBackground(cardTypeText)
        serviceLayout?.onConfigTitle(isExpiredRecharge)
        contentLayout.addView(child)
        updateData()
    }

    override fun isWidgetCornerUnified(): Boolean {
        // Reports false until a layout has been bound.
        return serviceLayout?.run { isUnifiedSettingWidgetCorner() } ?: false
    }

    /**
     * 服务缓存标识
     */
    fun getServiceApiKey(): String {
        // A request is built only to read its apiKey, which is the key for both the more-action
        // cache and the content cache.
        val request = GetServiceContentRequest(
            activity, itemGroup.requestApi
        )
        return request.apiKey
    }

    override fun newView(): View {
        contentLayout = FrameLayout(activity)
        contentLayout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return contentLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceLayout?.onDestroy()
        serviceLayout = null
        // Cancels only when the scope has no Job or its Job is still active.
        if (scope.coroutineContext[Job].let { it == null || it.isActive }) {
            scope.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        serviceLayout?.onPause()
    }

    /**
     * 请求成功
     */
    override fun onRestComplete(
        request: RestRequestBase?,
        restResponse: RestResponseBase?
    ): Boolean {
        if (restResponse is ServiceContainerContentDTORestResponse) {
            // Cards are not read here; a non-empty list only triggers loadCache, and the layout
            // then loads its data by the API key.
            if (restResponse.response != null && CollectionUtils.isNotEmpty(restResponse.response?.cards)) {
                scope.launch(Dispatchers.IO) {
                    loadCache()
                }
                return true
            }
        }
        // A null response, an empty card list or another response type all end in status 4.
        updateStatus(4)
        return true
    }

    /**
     * 请求失败
     */
    override fun onRestError(
        request: RestRequestBase?,
        code: Int,
        message: String?
    ): Boolean {
        // Example: code 403 sets status 4, while 500 sets status 3; in both cases the cached
        // content for this key is cleared.
        if (code == 403) {
            updateStatus(4)
        } else {
            updateStatus(3)
        }
        scope.launch(Dispatchers.IO) {
            LaunchpadServiceContentCache.update(activity, getServiceApiKey(), null)
        }
        ELog.logToFile(
            ServiceContainerView::class.java.simpleName, "${request?.api}${
                StringFog.decrypt(
                    "egcKPRwLKQFPPRwHLlRObQ=="
                )
            }", null
        )
        return true
    }

    override fun onRestStateChanged(
        request: RestRequestBase?,
        state: RestRequestBase.RestState?
    ) {
        if (state == RestRequestBase.RestState.QUIT) {
            // On QUIT the status becomes 3 only when the cache holds no entries for the request's
            // API key, and that update is switched to the main thread.
            scope.launch(Dispatchers.IO) {
                if (LaunchpadServiceContentCache.getCount(activity, request?.apiKey) == 0) {
                    withContext(Dispatchers.Main) {
                        updateStatus(3)
                    }
                }
            }
            ELog.logToFile(
                ServiceContainerView::class.java.simpleName, "${request?.api}${
                    StringFog.decrypt(
                        "egcKPRwLKQFPPRwHLlRObQ=="
                    )
                }", null
            )
        }
    }

    override fun onResume() {
        super.onResume()
        serviceLayout?.onResume()
    }

    override fun getExposeEventNo(): Int? {
        // Returning null gives this view no exposure event number.
        return null
    }

    override fun updateData() {
        super.updateData()
        // Cached data is loaded first so the card fills before the network reply arrives, and the
        // request is then issued from the same IO coroutine.
        scope.launch(Dispatchers.IO) {
            loadCache()
            getContentDataRequest()
        }
    }
}
