/*
 * Lets the user pick a forum topic and hands it back to the calling activity as a result. On
 * creation it asks a ForumHandler for hot and recently used topics, which fill a label group and a
 * list, while a UiProgress covers the content until that load ends. Typing in the search field
 * swaps in a second list and requests page 0 of matching topics; pulling up asks for later pages.
 * The field pageNo is shared by the text watcher, the load-more listener and the failure paths,
 * which lower it again. Choosing any topic finishes with that topic's JSON in the result intent.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltevo.android.R
import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.databinding.ActivityTopicChooseBinding
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration
import com.taltevo.android.utils.SoftInputUtils
import com.taltevo.android.vendor.modual.communityforum.adapter.TopicChooseHotAdapter
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.customsp.rest.customsp.forum.ForumTopicHotAndRecentlyUsedListRestResponse
import com.taltevo.customsp.rest.customsp.forum.ForumTopicSearchListRestResponse
import com.taltevo.customsp.rest.forum.dto.SearchTopicDTO
import com.taltevo.customsp.rest.forum.vo.TopicVO
import com.taltevo.rest.RestResponseBase
import com.gyf.immersionbar.ImmersionBar

import org.apache.commons.collections4.CollectionUtils

class TopicChooseActivity : BaseFragmentActivity(), UiProgress.Callback {
    private lateinit var binding: ActivityTopicChooseBinding
    private lateinit var progress: UiProgress
    private lateinit var hotAdapter: TopicChooseHotAdapter
    private lateinit var searchAdapter: TopicChooseHotAdapter
    /**
     * Holds the trimmed search text, rewritten on every edit; the load-more listener sends this
     * same value with the next page.
     */
    private var keyword: String = ""
    /**
     * Holds the page last requested for the current keyword. Each new keyword sets it to 0, each
     * pull raises it, and restoreSearchPage lowers it after a failed request.
     */
    private var pageNo = 0
    /**
     * The handler is built on first use, and its callbacks touch progress and binding. Both must
     * be assigned first, which onCreate does before initData makes the first call.
     */
    private val handler by lazy {
        object : ForumHandler(this) {
            override fun call(request: Request<*>?) {
                executeRequest(request)
            }

            override fun cancel(request: Request<*>?) {
                executeCancel(request)
            }

            override fun onStateChanged(restRequest: RestRequestBase?, state: RestRequestBase.RestState?) {
                // Only request 1014 drives the progress view. When request 10019 quits, the
                // earlier page raise is undone and the load-more footer is closed as failed.
                when (state) {
                    RestRequestBase.RestState.RUNNING -> when (restRequest?.id) {
                        1014 -> progress.loading()
                    }
                    RestRequestBase.RestState.QUIT -> when (restRequest?.id) {
                        1014 -> progress.networkNo()
                        10019 -> {
                            restoreSearchPage(restRequest)
                            binding.smartRefreshLayout.finishLoadMore(false)
                        }
                    }
                    else -> {}
                }
            }

            override fun onComplete(restRequest: RestRequestBase?, response: RestResponseBase?) {
                when (restRequest?.id) {
                    // hot and recently used topics
                    1014 -> {
                        progress.loadingSuccess()
                        val response = response as ForumTopicHotAndRecentlyUsedListRestResponse
                        // A null response body leaves both sections as the layout already has
                        // them.
                        response.response?.let {
                            if (CollectionUtils.isEmpty(it.recentlyUsedList)) {
                                binding.llTopicHistory.visibility = View.GONE
                            } else {
                                binding.llTopicHistory.visibility = View.VISIBLE
                                // Each label shows the topic's name. The label click listener in
                                // onCreate casts the data back to TopicVO.
                                binding.labels.setLabels(it.recentlyUsedList) { _, _, topic ->
                                    topic.name
                                }
                            }
                            if (CollectionUtils.isEmpty(it.hotList)) {
                                binding.llTopicHot.visibility = View.GONE
                            } else {
                                hotAdapter.setList(it.hotList)
                                binding.llTopicHot.visibility = View.VISIBLE
                            }
                        }
                    }
                    // topic search results
                    10019 -> {
                        // The page number comes from the request's own command, not from the
                        // field, so a late page-0 reply still replaces the list. For example, page
                        // 0 with 5 items replaces the list, and page 2 with 20 items is appended
                        // and keeps load-more open.
                        val cmd = restRequest?.command as SearchTopicDTO
                        response as ForumTopicSearchListRestResponse
                        // A null list counts as empty, so a page-0 reply with nothing clears the
                        // adapter and shows the no-content text.
                        val list = response.response.list ?: ArrayList()
                        if (cmd.pageNo == 0) {
                            searchAdapter.setList(list)
                        } else {
                            searchAdapter.addList(list)
                        }
                        // Any reply shorter than 20 items ends paging. For example, 13 items on
                        // page 3 are appended, and then no further pull is offered.
                        if (list.size < 20) {
                            //加载完成，没有更多数据
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.smartRefreshLayout.finishLoadMore()
                        }
                        // Checked after setList or addList, so it reflects the merged contents,
                        // not just this page.
                        if (searchAdapter.isEmptyData()) {
                            binding.tvSearchNoContent.visibility = View.VISIBLE
                        } else {
                            binding.tvSearchNoContent.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onError(restRequest: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {
                // Only the 1014 branch returns true. A search error restores the page and falls
                // through to return false.
                when (restRequest?.id) {
                    1014 -> {
                        progress.error(errorMessage, getString(R.string.retry))
                        return true
                    }
                    10019 -> {
                        restoreSearchPage(restRequest)
                        binding.smartRefreshLayout.finishLoadMore(false)
                    }
                }
                return false
            }

            /**
             * Loading is shown through UiProgress in onStateChanged instead of here.
             */
            override fun progressShow() {
                //do noting
            }

            override fun progressHide() {
                //do noting
            }

            override fun requestForResult(onRequestForResultListener: RequestHandler.OnRequestForResultListener?, intent: Intent?, requestCode: Int) {
                //do noting
            }
        }
    }
    /**
     * The hot list and the search list share this one listener, so a pick from either finishes the
     * same way.
     */
    private val onItemClickListener = object : TopicChooseHotAdapter.OnItemClickListener {
        override fun onItemClick(vo: TopicVO) {
            finishWithTopic(vo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopicChooseBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init()
        // One decoration instance is added to both lists.
        val decoration = DividerItemDecoration(this, 1, ContextCompat.getDrawable(this, R.drawable.layer_list_divider_with_margin_xl_c107))
        //热门话题列表
        hotAdapter = TopicChooseHotAdapter()
        binding.rvHotTopic.layoutManager = LinearLayoutManager(this)
        binding.rvHotTopic.adapter = hotAdapter
        binding.rvHotTopic.addItemDecoration(decoration)
        // Pull-to-refresh is turned off, so the layout is used only for load-more on the search
        // list.
        binding.smartRefreshLayout.setEnableRefresh(false)
        //搜索列表
        searchAdapter = TopicChooseHotAdapter()
        binding.rvSearchTopic.layoutManager = LinearLayoutManager(this)
        binding.rvSearchTopic.adapter = searchAdapter
        binding.rvSearchTopic.addItemDecoration(decoration)

        // The progress view is attached and set to loading at once, so the content stays covered
        // until the first request reports back.
        progress = UiProgress(this, this)
        progress.attach(binding.flContainer, binding.llContainer)
        progress.loading()

        binding.tvCancel.setOnClickListener(mildClickListener)
        binding.ivDelete.setOnClickListener(mildClickListener)
        binding.tvNotRelevanceTopic.setOnClickListener(mildClickListener)
        hotAdapter.setOnItemClickListener(onItemClickListener)
        searchAdapter.setOnItemClickListener(onItemClickListener)
        binding.labels.setOnLabelClickListener { _, data, _ ->
            val vo: TopicVO = data as TopicVO
            finishWithTopic(vo)
        }
        binding.etSearch.addTextChangedListener(SearchTextWatcher())
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request goes out and is lowered again if that
            // request fails, so the same page is asked for on the next pull.
            pageNo++
            handler.topicSearchList(pageNo, keyword)
        }

        initData()
    }

    /**
     * MildClickListener wraps the clicks of the cancel, clear and not-relevant views. It
     * dispatches on the view id.
     */
    private val mildClickListener: MildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            when (v?.id) {
                R.id.tv_cancel -> {
                    finish()
                }
                R.id.iv_delete -> {
                    // Clearing the text fires the watcher, which hides the search container and
                    // the delete icon.
                    binding.etSearch.setText("")
                }
                R.id.tv_not_relevance_topic -> {
                    // This finishes with OK and no intent, unlike finishWithTopic, which attaches
                    // the topic JSON. A caller can tell the two apart by whether data is present.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * On each ACTION_DOWN, the focused view is handed to SoftInputUtils, which decides whether to
     * hide the keyboard. The event is always passed on to super, so views still get the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            val v = currentFocus
            if (SoftInputUtils.isShouldHideInput(v, ev)) {
                SoftInputUtils.hideSoftInputFromWindow(v)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun finishWithTopic(vo: TopicVO) {
        val intent = Intent()
        // The description is blanked before serializing, so it never appears in the returned JSON.
        vo.description = ""
        // The extra key comes from StringFog.decrypt, and the caller must read the topic under
        // that same key.
        intent.putExtra(StringFog.decrypt("LhofJQo4FQ=="), GsonHelper.toJson(vo))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * Starts this screen with startActivityForResult. The chosen topic then arrives in the
         * caller's onActivityResult with the given requestCode.
         */
        fun actionForResultActivity(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, TopicChooseActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Toggles the hot container and the search container so that exactly one of them is visible.
     */
    private fun showSearchContainer(visible: Boolean) {
        if (visible) {
            binding.svHotContainer.visibility = View.GONE
            binding.rlSearchContainer.visibility = View.VISIBLE
        } else {
            binding.svHotContainer.visibility = View.VISIBLE
            binding.rlSearchContainer.visibility = View.GONE
        }
    }

    private fun initData() {
        handler.hotAndRecentlyUsed()
    }

    /**
     * Lowers pageNo only when the failed request asked for the page that is still current. For
     * example, with pageNo at 2, a failed page-2 request sets it to 1. If a new keyword has reset
     * pageNo to 0, a late failure for page 3 leaves it unchanged.
     */
    private fun restoreSearchPage(restRequest: RestRequestBase?) {
        val cmd = restRequest?.command as? SearchTopicDTO ?: return
        if (cmd.pageNo == pageNo && pageNo > 0) {
            pageNo--
        }
    }

    private inner class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //do noting

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //do noting
        }

        /**
         * Every edit with non-empty text resets paging to 0 and sends a fresh search. Emptying the
         * field only switches back to the hot view and leaves the search adapter's old rows in
         * place.
         */
        override fun afterTextChanged(s: Editable?) {
            keyword = binding.etSearch.text.toString().trim()
            if (TextUtils.isEmpty(keyword)) {
                binding.ivDelete.visibility = View.INVISIBLE
            } else {
                binding.ivDelete.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(keyword)) {
                pageNo = 0
                showSearchContainer(true)
                handler.topicSearchList(pageNo, keyword)
            } else {
                showSearchContainer(false)
            }
        }

    }

    /**
     * An empty state needs no follow-up here.
     */
    override fun todoAfterEmpty() {
    }

    /**
     * Retry after an error repeats the hot and recently used load.
     */
    override fun todoAfterError() {
        initData()
    }

    /**
     * A blocked network also retries by repeating the hot and recently used load.
     */
    override fun todoAfterNetworkBlocked() {
        initData()
    }
}
