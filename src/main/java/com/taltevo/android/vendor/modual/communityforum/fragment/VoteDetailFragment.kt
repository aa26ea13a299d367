/*
 * onViewCreated builds the vote page in the same order as the post page, with one addition: the
 * VoteDetailView, which shares the page's handler, is placed in the header's layout_extra frame.
 * The loaded vote is held in data, and initLoadPost and refreshView return at once while it is
 * null. isViewDestroyed tracks whether a view exists, since the fragment outlives each view it
 * makes. The handler is private and reached from outside only through presenter(). The favourite
 * count is written by updateFavoriteCount rather than through a field setter.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.taltevo.android.R
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.databinding.FragmentForumDetailBinding
import com.taltevo.android.databinding.LayoutForumCommentTitleBinding
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.modual.communityforum.comment.CommentPresenter
import com.taltevo.android.vendor.modual.communityforum.comment.CommentRecycleViewHolder
import com.taltevo.android.vendor.modual.communityforum.event.PostUpdateEvent
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.vendor.modual.communityforum.view.VoteDetailView
import com.taltevo.customsp.rest.forum.vo.VoteVO
import com.taltevo.rest.common.TrueOrFalseFlag
import org.greenrobot.eventbus.Subscribe

/**
 * A forum vote's page, run by the fragment host with the vote's id (KEY_VOTE_ID): the vote's options to vote on
 * or its results, its likes and favourites (the user's own vote can be deleted), its comments and the comment box.
 * The navigation bar shows the author once the author's row has scrolled under it, and the comments title stays
 * on top once its place has; the layout follows the keyboard.
 */
class VoteDetailFragment : BaseFragment(), UiProgress.Callback {
    enum class State { DEFAULT, EXPAND, CLOSE }

    lateinit var binding: FragmentForumDetailBinding
    lateinit var uiProgress: UiProgress
    lateinit var inputView: VoteInputView
    lateinit var commentPresent: CommentPresenter
    lateinit var commentTitleView: LayoutForumCommentTitleBinding
    lateinit var titleLayout: View
    lateinit var favoriteView: TextView
    lateinit var customNavView: TextView
    private lateinit var handler: VoteDetailHandler
    private lateinit var header: View
    private lateinit var voteDetailView: VoteDetailView
    /**
     * A single runnable instance, so every layout pass posts the same object.
     */
    private val inputViewRunnable = InputViewRunnable(this)
    /** The album that the comment box opens; the pictures picked there go to the box. */
    private val albumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        inputView.onAlbumResult(it)
    }
    var data: VoteVO? = null
    /**
     * False while a view exists: onCreateView sets it false and onDestroyView sets it true.
     * onPostUpdateEvent reads it before touching the view.
     */
    var isViewDestroyed = false
    /**
     * anchorHeight is set in onViewCreated to the status bar plus action bar height in pixels.
     * hasCommentTitle is set by initLoadPost. anchorTop, scrollOffset and navBackgroundColor keep
     * their start values of 0, 0 and white in this class.
     */
    var anchorTop = 0
    var anchorHeight = 0
    var scrollOffset = 0
    var navBackgroundColor = Color.WHITE
    var hasCommentTitle = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForumDetailBinding.inflate(inflater, container, false)
        // Reset here as well as at declaration, because a fragment can make a new view after its
        // last one was destroyed.
        isViewDestroyed = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // 0 if the key is absent and null if there are no arguments.
        val voteId = arguments?.getLong(KEY_VOTE_ID)
        handler = VoteDetailHandler(this, activity)
        val commentHolder = CommentRecycleViewHolder(activity, binding.contentContainer)
        header = layoutInflater.inflate(R.layout.layout_forum_post_header, binding.contentContainer, false)
        titleLayout = header.findViewById(R.id.layout_author)
        favoriteView = header.findViewById(R.id.tv_favorite)
        // The vote view is given the same handler as the rest of the page.
        voteDetailView = VoteDetailView(activity, handler)
        // The vote view goes into layout_extra before the comments title is appended to the
        // header.
        header.findViewById<FrameLayout>(R.id.layout_extra).addView(voteDetailView.getView())
        // attachToParent is true, so the title becomes part of the header; the header must be a
        // ViewGroup.
        commentTitleView = LayoutForumCommentTitleBinding.inflate(layoutInflater, header as ViewGroup, true)
        commentHolder.addHeaderView(header)
        commentHolder.addOnScrollListener(VoteScrollListener(this))
        // Both titles get the same count text so that they read alike.
        commentPresent = CommentPresenter(activity, handler, commentHolder, voteId) { count ->
            commentTitleView.tvTitle.text = getString(R.string.forum_comment_count, count)
            binding.suspendCommentTitle.text = commentTitleView.tvTitle.text
        }
        customNavView = TextView(activity)
        // In pixels, for example 24 + 56 = 80.
        anchorHeight = DensityUtils.getStatusBarHeight(activity) + DensityUtils.getActionBarHeight(activity)
        inputView = VoteInputView(this, activity)
        inputView.albumLauncher = albumLauncher
        binding.inputContainer.addView(inputView)
        header.findViewById<View>(R.id.tv_like).setOnClickListener {
            // A tap does nothing until the vote is loaded. After that, a liked vote is unliked and
            // any other is liked.
            data?.let {
                if (TrueOrFalseFlag.TRUE.code.equals(it.likeFlag)) handler.postsCancelLike(it) else handler.postsLike(it)
            }
        }
        // data?.id is null before the vote loads.
        header.findViewById<View>(R.id.tv_delete).setOnClickListener { handler.deleteVote(data?.id) }
        // The listener posts the runnable so it runs after the current layout pass.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { view.post(inputViewRunnable) }
        // The listener is added on attach and removed on detach. A view that is already attached
        // fires no attach callback, so it is handled right after.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        })
        if (view.isAttachedToWindow) view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        uiProgress = UiProgress(activity, this).attach(binding.root, binding.layoutContainer)
        // Loading is shown before the vote is requested.
        uiProgress.loading()
        handler.getVote(voteId)
    }

    override fun onDestroyView() {
        // Set before the superclass tears the view down.
        isViewDestroyed = true
        super.onDestroyView()
    }

    /** Shows the vote once it is loaded, and loads its comments. */
    fun initLoadPost() {
        val vote = data ?: return
        header.findViewById<TextView>(R.id.tv_display_name).text = vote.creatorInfo?.nickName
        header.findViewById<TextView>(R.id.tv_title).text = vote.subject
        header.findViewById<TextView>(R.id.tv_content).text = vote.content
        header.findViewById<View>(R.id.tv_delete).visibility = if (vote.createUid == UserInfoCache.getUid()) View.VISIBLE else View.GONE
        favoriteView.setOnClickListener(FavoriteClickAction(this, vote))
        customNavView.text = vote.creatorInfo?.nickName
        // The vote view is bound before refreshView and before the comments load.
        voteDetailView.bindData(vote)
        hasCommentTitle = true
        refreshView()
        commentPresent.loadComments(null)
    }

    /** Shows the vote's likes and favourites as they are now. */
    fun refreshView() {
        val vote = data ?: return
        val like = header.findViewById<TextView>(R.id.tv_like)
        // A null like count shows as 0.
        like.text = getString(R.string.forum_like, vote.likeCount ?: 0)
        // Selected only when likeFlag equals TRUE's code.
        like.isSelected = TrueOrFalseFlag.TRUE.code.equals(vote.likeFlag)
        favoriteView.setCompoundDrawablesWithIntrinsicBounds(if (TrueOrFalseFlag.TRUE.code.equals(vote.favoriteFlag))
            R.drawable.release_forum_collect_click_icon else R.drawable.release_forum_collect_normal_icon, 0, 0, 0)
        updateFavoriteCount(vote.favoriteCount ?: 0)
    }

    /**
     * Writes only the text; the fragment keeps no copy of the count.
     */
    fun updateFavoriteCount(count: Int) {
        favoriteView.text = count.toString()
    }

    /**
     * Exposes the private handler under the ForumHandler type.
     */
    fun presenter(): ForumHandler = handler

    /** Loads the vote again once it changed (a like or a favourite), so its flags are the server's. */
    @Subscribe
    fun onPostUpdateEvent(event: PostUpdateEvent) {
        // Asks for the vote again only while a view exists and the fragment is added.
        if (!isViewDestroyed && isAdded) {
            handler.getVote(data?.id)
        }
    }

    fun showProgress() {
        // 1012 is the id that deleteVote sends its request under.
        showProgressDialog(1012)
    }

    override fun todoAfterEmpty() {
    }

    override fun todoAfterError() {
        // Uses the id from the arguments, which is there even when data never loaded.
        handler.getVote(arguments?.getLong(KEY_VOTE_ID))
    }

    override fun todoAfterNetworkBlocked() {
        // A blocked network is handled like an error and asks for the vote again.
        todoAfterError()
    }

    companion object {
        const val KEY_VOTE_ID = "voteId"
    }
}
