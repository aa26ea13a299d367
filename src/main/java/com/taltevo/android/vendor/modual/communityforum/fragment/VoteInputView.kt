package com.taltevo.android.vendor.modual.communityforum.fragment

import android.content.Context
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView
import com.taltevo.rest.comment.ContentType

class VoteInputView(private val fragment: VoteDetailFragment, context: Context) : ForumInputView(context) {
    override fun sendRecord(path: String, duration: Int) {
        // Voice input goes through the upload path with the audio content type. The recording
        // duration is passed on with it.
        fragment.commentPresent.upload(ContentType.AUDIO.code, Image(path), duration)
    }

    override fun sendText() {
        // Sends the typed text together with the images attached to the fragment's input view.
        fragment.commentPresent.sendText(mEtContent.text.toString(), fragment.inputView.images)
    }
}
