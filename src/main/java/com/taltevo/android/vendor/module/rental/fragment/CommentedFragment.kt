/*
 * Shows, page by page, the reservations of one resource type that the user has already commented
 * on, using the evaluations call filtered to the evaluated status. onViewCreated shows the loading
 * state and asks for the first page with no anchor. Each answer stores the next page's anchor,
 * which the load-more gesture and both retry hooks pass back. The first answer either replaces the
 * list or shows the empty state, later answers append to it, and an answer with no anchor closes
 * loading more.
 */
package com.taltevo.android.vendor.module.rental.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.vendor.module.rental.adapter.CommentedAdapter
import com.taltevo.android.vendor.module.rental.databinding.RentalFragmentCommentCenterBinding
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.rentalv2.GetUserEvaluationsRequest
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetUserEvaluationsRestResponse
import com.taltevo.customsp.rest.rentalv2.GetUserEvaluationsCommand
import com.taltevo.customsp.rest.rentalv2.UserEvaluationStatusEnum
import com.taltevo.rest.RestResponseBase

/**
 * The comment center's second page: the user's reservations of one resource type that have been commented,
 * paged like the waiting page.
 */
class CommentedFragment : BaseFragment(), UiProgress.Callback {
    private var _binding: RentalFragmentCommentCenterBinding? = null
    private val binding: RentalFragmentCommentCenterBinding
        get() = _binding!!
    /**
     * Null before the first answer and after the last page, and loadEvaluations(null) means the
     * first page. Example: the first answer brings anchor 2, so pulling up asks for page 2, and a
     * later answer with no anchor ends paging.
     */
    private var nextPageAnchor: Int? = null
    private lateinit var progress: UiProgress
    private val adapter = CommentedAdapter(mutableListOf())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RentalFragmentCommentCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = UiProgress(context, this).attach(binding.root, binding.smartRefreshLayout)
        progress.loading()
        binding.smartRefreshLayout.setOnLoadMoreListener { loadEvaluations(nextPageAnchor) }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        loadEvaluations(null)
    }

    private fun loadEvaluations(pageNum: Int?) {
        val command = GetUserEvaluationsCommand().apply {
            namespaceId = TaltevoApp.getBaseConfig().namespace
            // The id that newInstance put in the arguments; if there are no arguments at all, the
            // command gets null.
            resourceTypeId = arguments?.getLong(KEY_RESOURCE_TYPE_ID)
            status = UserEvaluationStatusEnum.EVALUATED.code
            this.pageNum = pageNum
        }
        val request = GetUserEvaluationsRequest(requireContext(), command)
        request.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                val page = (response as? RentalGetUserEvaluationsRestResponse)?.response
                val list = page?.evaluations
                // Only the first page decides between the empty state and a fresh list, and an
                // empty later page leaves the list as it is.
                if (pageNum == null) {
                    if (list.isNullOrEmpty()) {
                        progress.loadingSuccessButEmpty(getString(R.string.comment_center_no_commented))
                    } else {
                        adapter.setNewInstance(list)
                        progress.loadingSuccess()
                    }
                } else if (!list.isNullOrEmpty()) {
                    adapter.addData(list)
                }
                nextPageAnchor = page?.nextPageAnchor
                if (nextPageAnchor != null) {
                    binding.smartRefreshLayout.finishLoadMore()
                } else {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                return true
            }

            override fun onRestError(request: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
                // With nothing on screen, the full error page shows with its retry button;
                // otherwise only the load-more footer fails, and the rows already shown stay.
                if (adapter.itemCount == 0) {
                    progress.error(errDesc, getString(R.string.retry))
                } else {
                    binding.smartRefreshLayout.finishLoadMore(false)
                }
                return true
            }

            override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
                // QUIT arrives when the server could not be reached at all, and the page then
                // tells "no network" from "blocked" by the device's connection state.
                if (state == RestRequestBase.RestState.QUIT) {
                    if (!TaltevoApp.getNetHelper().isConnected) progress.networkNo() else progress.networkblocked()
                }
            }
        }
        executeRequest(request.call())
    }

    override fun todoAfterError() {
        // Retries the page that failed; after a first-page failure the anchor is still null, so
        // the first page is asked for again.
        loadEvaluations(nextPageAnchor)
    }

    override fun todoAfterNetworkBlocked() {
        loadEvaluations(nextPageAnchor)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view be freed while the fragment itself lives on.
        _binding = null
    }

    companion object {
        private const val KEY_RESOURCE_TYPE_ID = "resource_type_id"

        @JvmStatic
        fun newInstance(resourceTypeId: Long) =
            CommentedFragment().apply { arguments = bundleOf(KEY_RESOURCE_TYPE_ID to resourceTypeId) }
    }
}
