/*
 * Shows the given payments list in place, so whoever changes that list must notify the adapter.
 */
package com.taltevo.android.vendor.modual.card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.databinding.ItemListviewCheckBinding
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.promotion.paymentcode.CodePaymentDTO

/**
 * The user's ways to pay, one row each with a check on the one tried first; a tap hands the row's payment on.
 */
class SmartCardPayTypeAdapter(private val payments: MutableList<CodePaymentDTO>, private val inflater: LayoutInflater) :
    RecyclerView.Adapter<SmartCardPayTypeAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClicked(dto: CodePaymentDTO?)
    }

    /**
     * Left null, taps do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(val binding: ItemListviewCheckBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = payments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemListviewCheckBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payment = payments[position]
        holder.binding.tvName.text = payment.paymentName
        // Only a primaryFlag equal to TRUE's code shows the check; a null flag hides it.
        holder.binding.imgChecked.isVisible = TrueOrFalseFlag.TRUE.code == payment.primaryFlag
        // The listener is read at tap time, so it can be set after binding; the payment handed on
        // is the one bound here.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClicked(payment) }
    }
}
