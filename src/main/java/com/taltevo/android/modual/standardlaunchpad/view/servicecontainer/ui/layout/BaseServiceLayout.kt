/*
 * Base for service-container sections that pair a content item controller with cached item
 * strings. getView looks up a controller from the item group's content layout type and config,
 * stores it, and only then calls the subclass's createView. loadData reads items from the cache on
 * a background dispatcher and hands them to bindItems on the main thread. It reports status 2
 * through Callback when items exist. The instance config is parsed lazily, once, on first access.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.layout

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.taltevo.android.base.BaseFragment
import com.taltevo.android.cache.LaunchpadServiceContentCache
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.ServiceContainerStyleMapping
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content.BaseContentItemViewController
import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController
import com.taltevo.rest.launchpadbase.ItemGroupDTO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

typealias ViewControllerTitleCallback = (LaunchPadTitleViewController) -> Unit

typealias ViewControllerContentBackgroundCallback = (View) -> Unit

typealias ViewControllerContentItemCallback = (String) -> Unit

typealias LayoutCallback = (BaseServiceLayout<*>) -> Unit

abstract class BaseServiceLayout<InstanceConfig>(
    val fragment: BaseFragment,
    val layoutInflater: LayoutInflater,
    val itemGroup: ItemGroupDTO?,
    val callback: Callback
) {

    val context: Context = fragment.requireContext()

    /**
     * convertInstanceConfig runs on the first read of instanceConfig and its result is reused
     * afterwards.
     */
    private val instanceConfigLazy: Lazy<InstanceConfig> = lazy { convertInstanceConfig() }

    /**
     * Assigned only in getView, so reading it before getView has returned a view throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentItemViewController: BaseContentItemViewController<*, *>
    fun getContentItemViewController(): BaseContentItemViewController<*, *> {
        return contentItemViewController
    }
    val instanceConfig: InstanceConfig
        get() = instanceConfigLazy.value

    abstract val moduleId: Long?

    abstract fun bindItems(items: List<String>)

    abstract fun getAppId(): Long?

    var moreRouter: String? = null
    var widgetCornersRadius: Int = 0
    open fun isUnifiedSettingWidgetCorner() = true

    /**
     * 配置标题
     */
    open fun onConfigTitle(controller: LaunchPadTitleViewController?) {
        //消费者实现;
    }

    /**
     * 配置背景
     * @param view 内容区域背景View
     */
    open fun onConfigContentBackground(view: View) {
        //消费者实现
    }

    abstract fun createView(): View

    abstract fun convertInstanceConfig(): InstanceConfig

    fun getView(): View? {
        // When no controller matches the layout type, getView returns null without calling
        // createView, leaving the controller unassigned.
        val controller =
            ServiceContainerStyleMapping.getContentItemViewController(
                context,
                itemGroup?.contentLayoutType,
                itemGroup?.contentLayoutConfig
            ) ?: return null
        contentItemViewController = controller
        return createView()
    }

    /**
     * 数据异步加载，
     * @param sceneToken sceneToken加载数据
     */
    protected var items: List<String> = arrayListOf()
    /**
     * Must be called from a coroutine; items is replaced off the main thread before bindItems runs
     * on Main, where views may be touched.
     */
    suspend fun loadData(sceneToken: String?) {
        withContext(Dispatchers.Default) {
            items = LaunchpadServiceContentCache.get(context, sceneToken)
            withContext(Dispatchers.Main) {
                bindItems(items)
                // An empty list is still bound, but the status is left unchanged.
                if(items.isNotEmpty()){
                    callback.updateStatus(2)
                }
            }
        }
    }

    open fun onPause() {
        //子类实现
    }

    open fun onResume() {
        //子类实现
    }

    open fun onDestroy() {
        //子类实现
    }

    /**
     * Implemented by the host so a layout can report its visibility and load status.
     */
    interface Callback {
        fun show()
        fun hide()
        fun updateStatus(status: Int)
    }
}
