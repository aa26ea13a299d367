/*
 * Fills one commented-reservation row from a RentalEvaluationDTO, binding the row's views afresh
 * for each item.
 */
package com.taltevo.android.vendor.module.rental.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.vendor.module.rental.databinding.RentalRecyclerItemCommentedCenterBinding
import com.taltevo.customsp.rest.rentalv2.RentalEvaluationDTO

/**
 * The reservations already commented: each shows the resource's cover and name, the stars given and the text.
 */
class CommentedAdapter(data: MutableList<RentalEvaluationDTO>) :
    BaseQuickAdapter<RentalEvaluationDTO, BaseViewHolder>(R.layout.rental_recycler_item_commented_center, data) {

    override fun convert(holder: BaseViewHolder, item: RentalEvaluationDTO) {
        val binding = RentalRecyclerItemCommentedCenterBinding.bind(holder.itemView)
        // Missing parts show as blanks: no order gives an empty name and a null cover address, and
        // no content gives an empty text.
        binding.name.text = item.order?.siteName ?: ""
        // A missing score counts as 0 for both the stars and the number. A score of 4 sets 4.0
        // stars and the text 4.
        binding.rating.rating = (item.score ?: 0).toFloat()
        binding.score.text = (item.score ?: 0).toString()
        binding.content.text = item.content ?: ""
        Glide.with(binding.cover).load(item.order?.resourceCoverUrl).into(binding.cover)
    }
}
