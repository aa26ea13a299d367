package com.taltevo.android.vendor.modual.communityforum.fragment

import android.content.Context
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView
import com.taltevo.rest.comment.ContentType

/**
 * Routes the input box's voice and text sends to the fragment's comment presenter.
 */
class DynamicDetailInputView(private val fragment: DynamicDetailFragment, context: Context) :
    ForumInputView(context) {
    override fun sendRecord(path: String, len: Int) {
        // The audio file path goes to the upload as an Image, with the recorded length.
        fragment.commentPresent.upload(ContentType.AUDIO.code, Image(path), len)
    }

    override fun sendText() {
        // Sends the typed text together with whatever images the fragment's input view holds.
        fragment.commentPresent.sendText(mEtContent.text.toString(), fragment.inputView.images)
    }
}
