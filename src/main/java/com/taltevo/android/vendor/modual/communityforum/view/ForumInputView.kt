package com.taltevo.android.vendor.modual.communityforum.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.taltevo.android.R
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.imageloader.RequestManager

/**
 * The comment box under a post: the text, the pictures going with it (shown while the box is open) and the send
 * button. What sending a text or a recorded voice does is up to the page that uses it.
 */
open class ForumInputView(context: Context) : LinearLayout(context) {
    protected val mEtContent: EditText = EditText(context)
    private val previewLayout = LinearLayout(context)
    val images = ArrayList<Image>()
    var isExpandBottom = false

    val editText: EditText
        get() = mEtContent

    val textContent: String
        get() = mEtContent.text.toString()

    init {
        orientation = VERTICAL
        previewLayout.visibility = View.GONE
        addView(previewLayout)
        val row = LinearLayout(context)
        mEtContent.hint = context.getString(R.string.write_comment_hint)
        mEtContent.maxLines = 1
        row.addView(mEtContent, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val send = Button(context)
        send.id = R.id.btn_send
        send.setText(R.string.forum_comment_send)
        send.setOnClickListener { sendText() }
        row.addView(send)
        addView(row)
    }

    open fun sendRecord(path: String, len: Int) {
    }

    open fun sendText() {
    }

    fun showPreviewImg() {
        previewLayout.removeAllViews()
        for (image in images) {
            val view = ImageView(context)
            RequestManager.applyPortrait(view, image.urlPath)
            previewLayout.addView(view, LayoutParams(120, 120))
        }
        previewLayout.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
    }

    fun hidePreviewImg() {
        previewLayout.visibility = View.GONE
    }

    fun clearTextContent(hint: String) {
        mEtContent.setText("")
        mEtContent.hint = hint
    }

    fun clearPreviewImg() {
        images.clear()
        previewLayout.removeAllViews()
        previewLayout.visibility = View.GONE
    }
}
