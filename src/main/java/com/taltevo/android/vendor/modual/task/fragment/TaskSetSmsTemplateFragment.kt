/*
 * Presents a fixed-height half panel listing SMS templates, with the chosen one marked by its
 * code. newBuilder packs the current code and the templates, as JSON, into the panel arguments.
 * initViews unpacks them into templates, which the adapter shares, before the list is bound.
 * Tapping a row only moves the mark inside the panel. In this class, only the done menu posts the
 * chosen code, as an UpdateSmsTemplateEvent on the default EventBus, and then closes the panel.
 */
package com.taltevo.android.vendor.modual.task.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.app.StringFog
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView
import com.taltevo.android.tools.StaticUtils
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.vendor.modual.task.event.UpdateSmsTemplateEvent
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.flow.FlowSMSTemplateDTO
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus

class TaskSetSmsTemplateFragment: BasePanelHalfFragment() {

    /**
     * Code of the marked template; it stays 0 when the argument is absent, because Bundle.getInt
     * returns 0 for a missing key.
     */
    private var selectedCode: Int = 0
    /**
     * The Adapter displays this same list instance, so it must be filled before the adapter is
     * created in initViews.
     */
    private val templates = ArrayList<FlowSMSTemplateDTO>()

    override fun createTitleView2(): PanelTitleView {
        val rightMenu = LayoutInflater.from(context).inflate(R.layout.menu_candy_button_done, null)

        return PanelTitleView.Builder(activity)
                .setNavigatorType(1)
                .setTitle(getStaticString(R.string.task_reminder_switch_template))
                .addMenuItem(rightMenu, object : MildClickListener() {
                    override fun onMildClick(v: View?) {
                        // Posts whatever code is marked at this moment, even if it is unchanged
                        // from the code passed in.
                        EventBus.getDefault().post(UpdateSmsTemplateEvent(selectedCode))
                        this@TaskSetSmsTemplateFragment.closeDialog()
                    }
                })
                .setShowDivider(true)
                .createTitleView()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_task_reminder_set_recyclerview
    }

    override fun initViews() {
        arguments?.let { bundle ->

            selectedCode = bundle.getInt(keyTemplateCode)
            // Parses the JSON written by newBuilder; an empty list leaves templates empty, and the
            // panel then shows only the blank header.
            GsonHelper.fromJson<List<FlowSMSTemplateDTO>>(bundle.getString(keyTemplateList), object : TypeToken<List<FlowSMSTemplateDTO>>() {}.type)
                    .takeIf { it.isNotEmpty() }?.let { list ->

                        templates.addAll(list)
                    }
        }

        val recyclerView = findViewById(R.id.recycler_view) as RecyclerView

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val decoration = DividerItemDecoration(requireContext(),
                1,
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_transparent)
        )
        decoration.setHeight(recyclerView.resources.getDimensionPixelOffset(R.dimen.sdk_spacing_small))
        recyclerView.addItemDecoration(decoration)

        val adapter = Adapter(templates)
        // A blank 45 dp header above the rows, used as top spacing.
        val headerView = View(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(requireContext(), 45f))
        }
        adapter.addHeaderView(headerView)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItemOrNull(position)?.let {
                // A template with a null code cannot be chosen, and the previous code is kept.
                selectedCode = it.code ?: selectedCode
                // Rebinds every row so the check icon leaves the old row and appears on the new
                // one.
                adapter.notifyDataSetChanged()
            }
        }

        recyclerView.adapter = adapter
    }

    override fun onPanelHidden() {
    }

    override fun onPanelShown() {
    }

    inner class Adapter(items: MutableList<FlowSMSTemplateDTO>): BaseQuickAdapter<FlowSMSTemplateDTO, BaseViewHolder>(R.layout.layout_task_reminder_set_item, items) {

        override fun convert(holder: BaseViewHolder, item: FlowSMSTemplateDTO) {
            holder.setText(R.id.tv_title, item.description)

            holder.setImageDrawable(
                    R.id.iv_selected,
                    TintUtils.tintDrawable(
                            ContextCompat.getDrawable(context, R.drawable.form_choice_single_icon),
                            ContextCompat.getColor(context, R.color.theme)
                    )
            )
            // The icon is hidden on rows whose code is null or differs from selectedCode; if
            // several templates share the marked code, each of them shows it.
            holder.setGone(R.id.iv_selected, item.code != selectedCode)
        }
    }

    companion object {
        private val keyTemplateCode = StringFog.decrypt("MRAWHwwCPxYbKQ0nPg==")
        private val keyTemplateList = StringFog.decrypt("MRAWAAAdLg==")

        /**
         * Templates travel as a JSON string so the whole list fits in the argument Bundle;
         * setPanelClassName names this class as the panel to show with these arguments.
         */
        fun newBuilder(code: Int, templates: List<FlowSMSTemplateDTO>): BasePanelHalfFragment.Builder {

            val args = Bundle()
            args.putInt(keyTemplateCode, code)
            args.putString(keyTemplateList, GsonHelper.toJson(templates))

            return BasePanelHalfFragment.Builder().apply {
                setPanelArguments(args)

                // Converts 380 dp to pixels and uses the result as the panel's fixed height.
                val windowHeight = StaticUtils.dpToPixel(380)
                setFixedHeight(windowHeight)
                setPanelClassName(TaskSetSmsTemplateFragment::class.java.name)
            }
        }
    }
}
