package com.taltevo.android.vendor.modual.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltevo.android.R
import com.taltevo.android.app.StringFog
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.vendor.modual.card.adapter.SmartCardPayTypeAdapter
import com.taltevo.android.vendor.modual.card.repository.SettingPriorityPayTypeRepository
import com.taltevo.android.vendor.modual.card.viewmodel.SettingPriorityPayTypeViewModel
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.promotion.paymentcode.CodePaymentDTO
import com.google.gson.reflect.TypeToken

class SettingPriorityPayTypePanelFragment : BasePanelHalfFragment() {
    lateinit var viewModel: SettingPriorityPayTypeViewModel
    private lateinit var contentContainer: FrameLayout
    private var recyclerView: RecyclerView? = null

    var progress: UiProgress? = null
    var adapter: SmartCardPayTypeAdapter? = null

    var payments: MutableList<CodePaymentDTO> = ArrayList()

    override fun getTitleView(): PanelTitleView = PanelTitleView.Builder(activity)
        .setTitle(getStaticString(R.string.smart_card_payment_setting_priority))
        .setNavigatorType(0)
        .createTitleView()

    override fun getLayoutId(): Int = R.layout.fragment_setting_priority_pay_type_panel

    override fun initView() {
        val container: View? = findViewById(R.id.layout_content_container)
        contentContainer = container as FrameLayout
        recyclerView = findViewById(R.id.recycler_view) as RecyclerView?
        adapter = SmartCardPayTypeAdapter(payments, layoutInflater)
        adapter?.onItemClickListener = object : SmartCardPayTypeAdapter.OnItemClickListener {
            override fun onItemClicked(dto: CodePaymentDTO?) {
                dto?.let {
                    viewModel.setUserPrimaryPayment(it)
                }
            }
        }

        recyclerView?.let { rv ->
            val layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
            rv.layoutManager = layoutManager
            val itemDecoration = DividerItemDecoration(rv.context, RecyclerView.VERTICAL, ContextCompat.getDrawable(rv.context, R.drawable.layer_list_divider_nobg_with_margin_xl_c107), false)
            itemDecoration.setHeight(rv.resources.getDimensionPixelOffset(R.dimen.divider_tiny))
            rv.addItemDecoration(itemDecoration)
            rv.adapter = adapter
        }
        progress = UiProgress(context, null).attach(contentContainer, recyclerView)
        progress?.setDescMarginBottom(0)

        viewModel = ViewModelProvider(this).get(SettingPriorityPayTypeViewModel::class.java)
        viewModel.setRepository(SettingPriorityPayTypeRepository())
        viewModel.paymentList.observe(this, PaymentListObserver(this))
        viewModel.listPaymentResult.observe(this, ListPaymentResultObserver(this))
        viewModel.setPrimaryPaymentResult.observe(this, SetPrimaryPaymentObserver(this))
        viewModel.setPrimaryStateLiveData.observe(this, SetPrimaryStateObserver(this))
    }

    override fun initData() {
        arguments?.let { bundle ->
            val paymentJson = bundle.getString(StringFog.decrypt(""))
            try {
                val list = GsonHelper.fromJson(paymentJson, object : TypeToken<ArrayList<CodePaymentDTO>?>() {}.type) as ArrayList<CodePaymentDTO>
                viewModel.paymentList.value = list
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (payments.isEmpty()) {
            progress?.loading()
        } else {
            progress?.loadingSuccess()
        }
        viewModel.listUserPayments()
    }

    override fun onPanelDismissed() {
    }

    companion object {
        @JvmStatic
        fun newBuilder(bundle: Bundle?): BasePanelHalfFragment.Builder = BasePanelHalfFragment.Builder().setFixedHeight(StaticUtils.dpToPixel(440))
                .setPanelArguments(bundle)
                .setPanelClassName(SettingPriorityPayTypePanelFragment::class.java.name)
    }
}
