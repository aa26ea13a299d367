/*
 * Shows a paged list of evaluations still waiting for the user. onViewCreated wires the progress
 * view, the load-more listener and the adapter, then requests the first page. Each page is
 * requested through loadEvaluations with the namespace, the resource type id from the arguments,
 * the waiting status and an optional page anchor. Its callback replaces the list for the first
 * page and appends later pages. It also stores the returned anchor that the next load-more uses.
 * Tapping an item's comment button starts findEvaluation, whose FindEvaluationByOrderIdCallback
 * decides whether to open the comment screen.
 */
package com.taltevo.android.vendor.module.rental.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.vendor.module.rental.adapter.WaitingCommentAdapter
import com.taltevo.android.vendor.module.rental.databinding.RentalFragmentCommentCenterBinding
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.rentalv2.FindEvaluationByOrderIdRequest
import com.taltevo.customsp.rest.customsp.rentalv2.GetUserEvaluationsRequest
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetUserEvaluationsRestResponse
import com.taltevo.customsp.rest.rentalv2.FindEvaluationByOrderIdCommand
import com.taltevo.customsp.rest.rentalv2.GetUserEvaluationsCommand
import com.taltevo.customsp.rest.rentalv2.RentalEvaluationDTO
import com.taltevo.customsp.rest.rentalv2.UserEvaluationStatusEnum
import com.taltevo.rest.RestResponseBase

class WaitingCommentFragment: BaseFragment(), UiProgress.Callback {

    private var _binding: RentalFragmentCommentCenterBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: RentalFragmentCommentCenterBinding
        get() = _binding!!
    /**
     * Null until a response carries an anchor. It is only overwritten by a non-null anchor, so the
     * last value stays when a response has none.
     */
    private var nextPageAnchor: Int? = null
    private lateinit var progress: UiProgress
    private lateinit var adapter: WaitingCommentAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RentalFragmentCommentCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attach's result is assigned inside apply and also returned from run, so progress ends up
        // holding the attached instance, already in the loading state.
        progress = UiProgress(context, this).run {
            attach(binding.root, binding.smartRefreshLayout).apply {
                loading()
                progress = this
            }
        }
        // Each load-more passes the stored anchor as the page number. For example, after a
        // response with anchor 3, it requests pageNum 3.
        binding.smartRefreshLayout.setOnLoadMoreListener { loadEvaluations(nextPageAnchor) }
        adapter = WaitingCommentAdapter(mutableListOf()).apply {
            addChildClickViewIds(R.id.btn_comment)
            // A click on an item's comment button checks that order's evaluation, which opens the
            // comment screen when it is still waiting.
            setOnItemChildClickListener { _, _, position -> findEvaluation(data[position]) }
        }
        binding.recyclerView.run {
            addItemDecoration(
                DividerItemDecoration(
                    this.context, RecyclerView.VERTICAL
                ).apply {
                    ContextCompat.getDrawable(
                        this@run.context,
                        R.drawable.layer_list_divider_nobg_with_margin_xl_c107
                    ).let { drawable ->
                        setDrawable(drawable!!)
                    }
                }
            )
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@WaitingCommentFragment.adapter
        }
        // A null page number marks the first page, whose result replaces the list.
        loadEvaluations(null)
    }

    private fun loadEvaluations(pageNum: Int?) {
        val command = GetUserEvaluationsCommand().apply {
            namespaceId = TaltevoApp.getBaseConfig().namespace
            // Reads the value stored by newInstance under the same key. Without arguments, the id
            // is null.
            resourceTypeId = arguments?.getLong(StringFog.decrypt("KBAcIxwcORA7NRkLExE="))
            status = UserEvaluationStatusEnum.WAITING_EVALUATE.code
            // pageNum is assigned only when given, and the completion handler checks
            // command.pageNum for null to tell the first page from later ones.
            pageNum?.let { this.pageNum = it }
        }

        GetUserEvaluationsRequest(requireContext(), command).run {
            setRestCallback(object : RestCallback {
                override fun onRestError(
                    restRequest: RestRequestBase?,
                    errorCode: Int,
                    tipDialogIfErrorMsg: String?
                ): Boolean {
                    // With no items shown, the whole screen switches to an error with a retry
                    // button. With items already shown, only the load-more footer is marked failed
                    // and the list stays.
                    if (adapter.itemCount == 0) {
                        progress.error(tipDialogIfErrorMsg, getString(R.string.retry))
                    } else {
                        binding.smartRefreshLayout.finishLoadMore(false)
                    }
                    return true
                }

                override fun onRestStateChanged(
                    restRequest: RestRequestBase?,
                    state: RestRequestBase.RestState?
                ) {
                    // On QUIT, the connectivity check chooses between the no-network and the
                    // network-blocked states.
                    if (state == RestRequestBase.RestState.QUIT) {
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            progress.networkNo()
                        } else {
                            progress.networkblocked()
                        }
                    }
                }

                override fun onRestComplete(
                    restRequest: RestRequestBase?,
                    restResponseBase: RestResponseBase?
                ): Boolean {
                    if (restResponseBase == null) {
                        progress.loadingSuccessButEmpty(StringFog.decrypt("vO/tqv7YvMfOqvXnv8vqpMbqvs7Yq/PqstvNqeT7"))
                        return true
                    }
                    // The null case is already handled above, so this branch needs the right type
                    // and a non-null inner response.
                    if (restResponseBase is RentalGetUserEvaluationsRestResponse? && restResponseBase.response != null) {
                        restResponseBase.response.evaluations.let { list ->
                            if (command.pageNum == null) {
                                // A first page that is null or empty shows the empty state instead
                                // of an empty list.
                                if (list.isNullOrEmpty()) {
                                    progress.loadingSuccessButEmpty(StringFog.decrypt("vO/tqv7YvMfOqvXnv8vqpMbqvs7Yq/PqstvNqeT7"))
                                } else {
                                    adapter.setNewInstance(list)
                                    progress.loadingSuccess()
                                }
                            } else if (!list.isNullOrEmpty()) {
                                adapter.addData(list)
                                progress.loadingSuccess()
                            }
                        }
                        // A present anchor keeps load-more open for another page. A missing one
                        // marks the footer as having no more data.
                        restResponseBase.response.nextPageAnchor?.let {
                            nextPageAnchor = it
                            binding.smartRefreshLayout.finishLoadMore()
                        } ?: kotlin.run {
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        return true
                    }
                    // Reached for a response of another type or one with a null inner response.
                    // The empty state is shown even if items are already listed.
                    progress.loadingSuccessButEmpty(StringFog.decrypt("vO/tqv7YvMfOqvXnv8vqpMbqvs7Yq/PqstvNqeT7"))
                    return true
                }
            })
            executeRequest(call())
        }
    }


    /**
     * The server is asked for this order's evaluation before anything opens, rather than relying
     * on the listed status.
     */
    private fun findEvaluation(evaluation: RentalEvaluationDTO) {
        val command = FindEvaluationByOrderIdCommand().apply { orderId = evaluation.orderId }
        FindEvaluationByOrderIdRequest(requireContext(), command).run {
            restCallback = FindEvaluationByOrderIdCallback(this@WaitingCommentFragment, evaluation.order)
            executeRequest(call())
        }
    }

    override fun todoAfterEmpty() {

    }

    override fun todoAfterError() {

    }

    /**
     * Retries with the stored anchor. Before any successful response that anchor is null, so the
     * first page is requested again.
     */
    override fun todoAfterNetworkBlocked() {
        loadEvaluations(nextPageAnchor)
    }


    companion object {

        @JvmStatic
        fun newInstance(resourceTypeId: Long) =
            WaitingCommentFragment().apply {
                // The fragment must be built here so the resource type id is present under the key
                // loadEvaluations reads.
                arguments = bundleOf(StringFog.decrypt("KBAcIxwcORA7NRkLExE=") to resourceTypeId)
            }
    }
}
