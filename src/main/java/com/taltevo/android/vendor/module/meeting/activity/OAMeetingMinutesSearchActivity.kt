/*
 * Searches the user's meeting records by keyword and shows the matches in a paged list. Each edit
 * of the search field stores the text in keyWords and calls loadPage(1). loadPage cancels any
 * pending request, records the page in pageOffset and sends a ListMyMeetingRecordsRequest.
 * restCallback then fills the adapter, moves pageOffset to the next page and switches UiProgress
 * and the refresh layout between the loading, empty, error and list states. onCreate must create
 * binding, uiProgress and adapter before any listener can call loadPage.
 */
package com.taltevo.android.vendor.module.meeting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.meeting.R
import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingMinutesAdapter
import com.taltevo.android.vendor.module.meeting.databinding.ActivityOaMeetingMinutesSearchBinding
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.officeauto.rest.meeting.record.ListMyMeetingRecordsCommand
import com.taltevo.officeauto.rest.officeauto.meeting.ListMyMeetingRecordsRequest
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyMeetingRecordsRestResponse
import com.taltevo.rest.RestResponseBase
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.apache.commons.collections4.CollectionUtils

/**
 * Screen opened from actionActivity with a bottom slide-in; its finish plays the matching
 * slide-out.
 */
class OAMeetingMinutesSearchActivity: BaseFragmentActivity() {

    companion object {
        @JvmField
        val KEY_ORGANIZATION_ID = StringFog.decrypt("NQcILQcHIBQbJQYAExE=")

        @JvmStatic
        fun actionActivity(context: Context?
                           , organizationId:Long?
        ) {
            // A null context starts nothing. A null organizationId leaves the extra out, so
            // onCreate keeps the workbench organization.
            if (context == null) {
                return
            }

            val extras = Bundle()
            organizationId?.let { extras.putLong(KEY_ORGANIZATION_ID, it) }
            val intent = Intent(context, OAMeetingMinutesSearchActivity::class.java)
            intent.putExtras(extras)

            context.startActivity(intent)
            // Only an Activity can override its transition, so other contexts start the screen
            // with the default animation.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit)
            }
        }
    }

    private lateinit var binding: ActivityOaMeetingMinutesSearchBinding

    private lateinit var uiProgress:UiProgress

    private lateinit var adapter: OAMeetingMinutesAdapter

    /**
     * The one request still running. loadPage cancels it before sending another.
     */
    private var listRequest: ListMyMeetingRecordsRequest? = null

    /**
     * Raw text of the search field, untrimmed. An empty value clears the list instead of sending a
     * request.
     */
    private var keyWords = ""

    private var organizationId = WorkbenchHelper.getOrgId()

    /**
     * A value of 1 means a first-page load: the list is replaced and full-screen states are used.
     * Any other value is a load-more that appends rows.
     */
    private var pageOffset = 1

    private val restCallback = object : RestCallback {
        override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
            //请求的关键词回调时，如果已经换成别的关键词，则直接丢弃本次回调数据
            var rKeyWords = ""
            if (request is ListMyMeetingRecordsRequest) {
                val command = request.command as ListMyMeetingRecordsCommand
                rKeyWords = command.keyWords
                if (rKeyWords != keyWords) {
                    return true
                }
            }

            if (response is MeetingListMyMeetingRecordsRestResponse) {
                response.response!!.let { listResponse ->
                    val records = listResponse.dtos
                    if (CollectionUtils.isNotEmpty(records)) {
                        // The first page replaces the list together with the keyword it matched;
                        // later pages are appended.
                        if (pageOffset == 1) {
                            adapter.setData(rKeyWords, records)
                            loadSuccess()
                        } else {
                            adapter.addData(records)
                        }
                    } else {
                        // No rows on the first page shows the empty state. No rows on a later page
                        // only ends the loading state.
                        if (pageOffset == 1) {
                            loadSuccessButEmpty()
                        } else {
                            loadSuccess()
                        }
                    }

                    // A null nextPageOffset marks the last page: pageOffset goes back to 1 and
                    // load-more is closed. Otherwise it is stored for the next load-more. For
                    // example, nextPageOffset 3 makes loadMoreListener call loadPage(3).
                    if (listResponse.nextPageOffset == null) {
                        pageOffset = 1
                        binding.srlOaMeetingMinutes.finishLoadMoreWithNoMoreData()
                    }else {
                        pageOffset = listResponse.nextPageOffset.toInt()
                        binding.srlOaMeetingMinutes.finishLoadMore()
                    }
                }
            }
            return true
        }

        override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {
            // On the first page, a failed pull-to-refresh keeps the current list and only stops
            // the header. Any other first-page failure shows the retry page. A failed load-more
            // only stops the footer.
            if (pageOffset == 1) {
                if (binding.srlOaMeetingMinutes.state == RefreshState.Refreshing) {
                    loadSuccess()
                } else {
                    error()
                }
            } else {
                binding.srlOaMeetingMinutes.finishLoadMore()
            }
            return true
        }

        override fun onRestStateChanged(request: RestRequestBase?, restState: RestRequestBase.RestState?) {
            when(restState){
                // A quit request is handled the same way as an error.
                RestRequestBase.RestState.QUIT ->{
                    if (pageOffset == 1) {
                        if (binding.srlOaMeetingMinutes.state == RefreshState.Refreshing) {
                            loadSuccess()
                        } else {
                            error()
                        }
                    }else{
                        binding.srlOaMeetingMinutes.finishLoadMore()
                    }
                }

                RestRequestBase.RestState.RUNNING -> {
                    if (pageOffset == 1) {
                        // The full-screen spinner is shown only for first-page loads not started
                        // by a pull, since a pull already shows the header spinner.
                        if (binding.srlOaMeetingMinutes.state != RefreshState.Refreshing) {
                            uiProgress.loading()
                        }
                    }
                }
                else -> {}
            }
        }

    }

    private val mildClickListener = object : MildClickListener() {
        override fun onMildClick(v: View?) {
            if(v == null){
                return
            }

            when(v.id){
                R.id.btn_cancel -> finish()
            }
        }

    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Clearing the field also reloads. loadPage then sees empty keyWords and empties the list
        // without sending a request.
        override fun afterTextChanged(s: Editable?) {
            keyWords = s.toString()
            loadPage(1)
        }

    }

    private val editorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed text is used only for this check; keyWords keeps any spaces. A blank
                // search is still reported as handled, so the keyboard stays open and nothing
                // loads.
                val keyword = keyWords.trim { it <= ' ' }
                //隐藏键盘
                if(!TextUtils.isEmpty(keyword)){
                    hideSoftInputFromWindow()
                    loadPage(1)
                }
                return true
            }
            // Other editor actions get the default handling.
            return false
        }

    }

    private val uiProgressCallback = object : UiProgress.Callback{
        // The retry buttons on the error and network pages both reload the first page; the empty
        // page has no action.
        override fun todoAfterError() {
            loadPage(1)
        }

        override fun todoAfterEmpty() {

        }

        override fun todoAfterNetworkBlocked() {
            loadPage(1)
        }

    }

    private val refreshListener = OnRefreshListener { loadPage(1) }

    /**
     * Continues from the offset stored by the last response.
     */
    private val loadMoreListener = OnLoadMoreListener { loadPage(pageOffset) }

    /**
     * The parameter shadows the field and is copied into it at the step below.
     */
    fun loadPage(pageOffset: Int) {
        listRequest?.let {
            it.cancel()
            listRequest = null
        }

        // With no keyword the screen goes back to its idle state: no rows, pull-to-refresh off and
        // any open header or footer closed.
        if(Utils.isNullString(keyWords)){
            uiProgress.loadingSuccess()

            adapter.setData(null)

            binding.srlOaMeetingMinutes.setEnableRefresh(false)
            binding.srlOaMeetingMinutes.finishRefresh()
            binding.srlOaMeetingMinutes.closeHeaderOrFooter()
            return
        }else{
            binding.srlOaMeetingMinutes.setEnableRefresh(true)
        }

        // This must be set before the request runs, because its callbacks read pageOffset to tell
        // a first page from a load-more.
        this.pageOffset = pageOffset

        val command = ListMyMeetingRecordsCommand().apply {
            this.organizationId = this@OAMeetingMinutesSearchActivity.organizationId
            this.keyWords = this@OAMeetingMinutesSearchActivity.keyWords
            // The same page number is sent as both pageOffset and pageNum.
            this.pageOffset = pageOffset
            this.pageNum = pageOffset
        }

        listRequest = ListMyMeetingRecordsRequest(this, command).apply {
            setRestCallback(this@OAMeetingMinutesSearchActivity.restCallback)
        }

        executeRequest(listRequest!!.call())
    }

    private fun error(){
        binding?.let {
            binding!!.srlOaMeetingMinutes.finishRefresh()
            uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry))
        }
    }

    override fun finish() {
        // The keyboard is hidden before the window closes; then the transition reverses the bottom
        // slide-in.
        hideSoftInputFromWindow()
        super.finish()
        overridePendingTransition(R.anim.activity_close_enter, R.anim.dialog_bottom_out)
    }

    private fun loadSuccess(){
        binding.srlOaMeetingMinutes.finishRefresh()
        uiProgress.loadingSuccess()
    }

    private fun loadSuccessButEmpty(){
        binding.srlOaMeetingMinutes.finishRefresh()
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_meeting_no_minutes), null)
    }

    private fun netwrokBlock(){
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOaMeetingMinutesSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The organization id from the extras replaces the workbench default when it is given.
        intent.extras?.let{
            // getLong falls back to the current value, so the workbench organization stays when
            // the extra is missing.
            organizationId = it.getLong(KEY_ORGANIZATION_ID, organizationId)
        }

        ImmersionBar.with(this)
                .statusBarColor(R.color.bg_white)
                .statusBarDarkFont(true)
                .init()

        uiProgress = UiProgress(this, uiProgressCallback)
        // UiProgress covers the refresh layout inside flContainer with its loading, empty and
        // error pages.
        uiProgress.attach(binding.flContainer, binding.srlOaMeetingMinutes)

        adapter = OAMeetingMinutesAdapter()

        binding.rvOaMeetingMinutes.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@OAMeetingMinutesSearchActivity.adapter
        }

        // Pull-to-refresh starts disabled because the search is empty; loadPage turns it on once a
        // keyword is present.
        binding.srlOaMeetingMinutes.setEnableRefresh(false)

        //事件绑定
        binding.include.btnCancel.setOnClickListener(mildClickListener)
        binding.include.etSearchPlate.addTextChangedListener(textWatcher)
        binding.include.etSearchPlate.setOnEditorActionListener(editorActionListener)
        binding.srlOaMeetingMinutes.setOnLoadMoreListener(loadMoreListener)
        binding.srlOaMeetingMinutes.setOnRefreshListener(refreshListener)

        // Opens the details of the tapped meeting record
        adapter.setOnItemClickListener { _, _, position ->
            val record = adapter.getItem(position)
            // Opens the detail screen for the tapped record, passing the record's id.
            OAMeetingMinutesDetailActivity.actionActivity(this, record.id)
        }
    }
}
