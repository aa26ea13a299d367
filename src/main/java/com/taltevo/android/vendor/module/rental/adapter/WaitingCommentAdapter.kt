/*
 * Fills one waiting-for-comment row from a RentalEvaluationDTO, setting only the site name and the
 * cover image.
 */
package com.taltevo.android.vendor.module.rental.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevo.android.vendor.module.rental.R
import com.taltevo.android.vendor.module.rental.databinding.RentalRecyclerItemWaitingCommentCenterBinding
import com.taltevo.customsp.rest.rentalv2.RentalEvaluationDTO

/**
 * The reservations waiting for a comment: each shows the resource's cover and name, and a comment button.
 */
class WaitingCommentAdapter(data: MutableList<RentalEvaluationDTO>) :
    BaseQuickAdapter<RentalEvaluationDTO, BaseViewHolder>(R.layout.rental_recycler_item_waiting_comment_center, data) {

    override fun convert(holder: BaseViewHolder, item: RentalEvaluationDTO) {
        val binding = RentalRecyclerItemWaitingCommentCenterBinding.bind(holder.itemView)
        // A missing order gives an empty name, and the cover request then gets a null address. The
        // row's view binding is made again for each item it shows.
        binding.name.text = item.order?.siteName ?: ""
        Glide.with(binding.cover).load(item.order?.resourceCoverUrl).into(binding.cover)
    }
}
