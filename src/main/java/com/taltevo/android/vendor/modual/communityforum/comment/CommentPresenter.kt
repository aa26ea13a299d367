/*
 * Pages are fetched by anchor: a null anchor means the first page and resets the list, and each
 * answer's nextPageAnchor drives load-more and whether more is offered. Text and pictures are sent
 * as separate comments, each picture only after its upload succeeds, and every send targets
 * parentComment as it is at that moment. All requests share this object as callback, which tells
 * list answers from add answers by response type and then redraws and reports the count.
 */
package com.taltevo.android.vendor.modual.communityforum.comment

import android.app.Activity
import android.widget.Toast
import com.taltevo.android.gallery.module.Image
import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.UploadRequest
import com.taltevo.android.volley.vendor.UploadRestCallback
import com.taltevo.android.volley.vendor.response.UploadRestResponse
import com.taltevo.customsp.rest.customsp.forum.ForumCommentAddRestResponse
import com.taltevo.customsp.rest.customsp.forum.ForumCommentListRestResponse
import com.taltevo.customsp.rest.forum.AttachmentDTO
import com.taltevo.customsp.rest.forum.dto.CommentListDTO
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.comment.ContentType

/**
 * The comments of a post: loads them a page at a time into the comment list, and sends new ones (a text, a
 * picture or a voice, uploaded first), as answers to the comment chosen, if any. A sent comment is added to the
 * list once the server has it; onCountChanged hears the number of comments shown.
 */
class CommentPresenter(
    private val activity: Activity,
    private val handler: ForumHandler,
    private val holder: CommentRecycleViewHolder,
    private val postId: Long?,
    private val onCountChanged: (Int) -> Unit
) : RestCallback {
    /**
     * Null before the first page, so a load-more at that point fetches the first page and resets
     * the list.
     */
    private var nextPageAnchor: Long? = null
    /**
     * Set by tapping a comment, read when a send runs, and cleared after any comment is added.
     */
    var parentComment: CommentVOWrapper? = null

    init {
        holder.setOnLoadMoreListener { loadComments(nextPageAnchor) }
        holder.setOnItemClickListener { _, wrapper -> parentComment = wrapper }
    }

    fun loadComments(pageAnchor: Long?) {
        val request = handler.getCommentListRequest(postId, pageAnchor)
        request.restCallback = this
        handler.call(request.call())
    }

    fun sendText(text: String, images: List<Image>) {
        // Blank text is not sent, so images alone make only image comments; each image becomes its
        // own comment.
        if (text.isNotBlank()) {
            send(text, null)
        }
        for (image in images) {
            upload(ContentType.IMAGE.code, image, 0)
        }
    }

    fun upload(contentType: String, image: Image, duration: Int) {
        UploadRequest(activity, image.urlPath, object : UploadRestCallback {
            override fun onUploadComplete(request: UploadRequest, response: UploadRestResponse) {
                val attachment = AttachmentDTO()
                attachment.contentType = contentType
                attachment.contentUri = response.response?.uri
                attachment.contentUrl = response.response?.url
                // Null parts of the upload answer leave the attachment's uri and url null.
                send(null, listOf(attachment))
            }

            override fun onUploadFailed(request: UploadRequest, message: String?) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }).call()
    }

    fun clearParentComment() {
        parentComment = null
    }

    private fun send(text: String?, attachments: List<AttachmentDTO>?) {
        // parentComment is read now, which for a picture is after its upload has finished.
        val request = handler.getAddCommentRequest(postId, parentComment?.commentVO?.id, text, attachments)
        request.restCallback = this
        handler.call(request.call())
    }

    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        if (response is ForumCommentListRestResponse) {
            // Only the list request carries a CommentListDTO, and a null anchor marks the first
            // page, so the list is rebuilt rather than appended to.
            if ((request?.command as CommentListDTO).pageAnchor == null) {
                holder.commentList.clear()
            }
            response.response?.list?.forEach { holder.commentList.add(CommentVOWrapper(it, CommentVOWrapper.SendStatus.IDLE)) }
            nextPageAnchor = response.response?.nextPageAnchor
            holder.setHasMore(nextPageAnchor != null)
            holder.showEmptyView(holder.commentList.isEmpty())
            holder.setLoading(false)
        } else if (response is ForumCommentAddRestResponse && response.response != null) {
            // The new comment goes at the end, after whatever pages are loaded.
            holder.commentList.add(CommentVOWrapper(response.response, CommentVOWrapper.SendStatus.IDLE))
            holder.showEmptyView(false)
            clearParentComment()
        }
        // Runs for any completed response, so the view and count refresh even when an add answer
        // had no body.
        holder.notifyDataSetChanged()
        onCountChanged(holder.commentList.size)
        return true
    }

    override fun onRestError(request: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
        // Any error, from a list request or an add, stops the loading state.
        holder.setLoading(false)
        Toast.makeText(activity, errDesc, Toast.LENGTH_SHORT).show()
        return true
    }

    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
        if (state == RestRequestBase.RestState.QUIT) {
            holder.setLoading(false)
        }
    }
}
