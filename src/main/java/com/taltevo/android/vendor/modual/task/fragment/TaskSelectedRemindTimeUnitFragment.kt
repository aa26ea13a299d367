/*
 * Shows the reminder time units from TaskRemindUtils as a list and marks one of them with a
 * theme-tinted check icon. The marked unit comes from the KEY_UNIT argument that newInstance sets,
 * or else from the second entry of taskRemindTimeUnits. Tapping a row only reports that unit
 * through callback. The fragment never moves the check mark itself, so to show a different mark
 * the host must create a new instance.
 */
package com.taltevo.android.vendor.modual.task.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.R
import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.databinding.LayoutTaskReminderSetRecyclerviewBinding
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration
import com.taltevo.android.utils.TintUtils
import com.taltevo.android.vendor.modual.task.TaskRemindUtils

class TaskSelectedRemindTimeUnitFragment : BaseFragment() {

    private lateinit var binding: LayoutTaskReminderSetRecyclerviewBinding
    /**
     * The host sets this; while it is null, taps on rows do nothing.
     */
    var callback: Callback? = null

    /**
     * Default mark when no argument is given; indexing [1] requires the unit list to hold at least
     * two entries.
     */
    private var selectedUnit = TaskRemindUtils.taskRemindTimeUnits[1]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutTaskReminderSetRecyclerviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before the adapter is built, so the first bind already sees the passed unit; a
        // missing or null string keeps the default.
        arguments?.let { bundle ->
            selectedUnit = bundle.getString(KEY_UNIT) ?: selectedUnit
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // A transparent divider whose height set below leaves a small gap between rows.
        val decoration = DividerItemDecoration(requireContext(),
                1,
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_transparent)
        )
        decoration.setHeight(binding.recyclerView.resources.getDimensionPixelOffset(R.dimen.sdk_spacing_small))
        binding.recyclerView.addItemDecoration(decoration)

        val adapter = Adapter()
        // The position indexes the adapter's own copy of the unit list, so the reported string is
        // one of taskRemindTimeUnits.
        adapter.setOnItemClickListener { _, _, position ->
            callback?.onSelected(adapter.getItem(position))
        }

        binding.recyclerView.adapter = adapter
    }

    companion object {
        @JvmField
        val KEY_UNIT: String = StringFog.decrypt("MRAWGQcHLg==")

        fun newInstance(unit: String): TaskSelectedRemindTimeUnitFragment {
            val fragment = TaskSelectedRemindTimeUnitFragment()
            val bundle = Bundle()
            bundle.putString(KEY_UNIT, unit)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface Callback {
        fun onSelected(unit: String)
    }

    /**
     * It is inner so that convert can read selectedUnit; it binds a mutable copy of the units
     * list, not the list itself.
     */
    inner class Adapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_task_reminder_set_item, TaskRemindUtils.taskRemindTimeUnits.toMutableList()) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_title, TaskRemindUtils.transformName(item))

            holder.setImageDrawable(
                    R.id.iv_selected,
                    TintUtils.tintDrawable(
                            ContextCompat.getDrawable(context, R.drawable.form_choice_single_icon),
                            ContextCompat.getColor(context, R.color.theme)
                    )
            )
            // The icon is hidden on every row whose unit differs from selectedUnit, so if no unit
            // matches, no row shows it.
            holder.setGone(R.id.iv_selected, item != selectedUnit)
        }
    }
}
