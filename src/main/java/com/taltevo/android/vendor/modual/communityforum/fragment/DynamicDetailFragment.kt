/*
 * onViewCreated builds the page in a fixed order: the request handler, the comment list with the
 * post header as a header row, the comment presenter, the comment box, the layout listener, and
 * last the loading state and the request for the post. The loaded post is held in postVO.
 * initLoadPost and refreshView read it, and so do the like, delete and update-event paths; the two
 * methods return at once while it is null. The request handler, the scroll listener, the keyboard
 * runnable and the favourite click listener are all given this fragment, so they share its public
 * fields. The loading screen's retry callbacks ask for the post again by the id in the arguments.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.taltevo.android.R
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.base.BaseFragment
import com.taltevo.android.databinding.FragmentForumDetailBinding
import com.taltevo.android.databinding.LayoutForumCommentTitleBinding
import com.taltevo.android.nirvana.base.UiProgress
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.utils.DensityUtils
import com.taltevo.android.vendor.modual.communityforum.comment.CommentPresenter
import com.taltevo.android.vendor.modual.communityforum.comment.CommentRecycleViewHolder
import com.taltevo.android.vendor.modual.communityforum.event.PostUpdateEvent
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.rest.common.TrueOrFalseFlag
import org.greenrobot.eventbus.Subscribe

/**
 * A forum post's page, run by the fragment host with the post's id (KEY_POST_ID): the post with its likes and
 * favourites (the user's own post can be deleted), its comments a page at a time, and the comment box. The
 * navigation bar shows the author once the author's row has scrolled under it, and the comments title stays on
 * top once its place has; the layout follows the keyboard.
 */
class DynamicDetailFragment : BaseFragment(), UiProgress.Callback {
    enum class State { DEFAULT, EXPAND, CLOSE }

    lateinit var binding: FragmentForumDetailBinding
    lateinit var uiProgress: UiProgress
    lateinit var inputView: DynamicDetailInputView
    lateinit var commentPresent: CommentPresenter
    lateinit var favouritePresenter: DynamicDetailRequestHandler
    lateinit var groupTitleView: LayoutForumCommentTitleBinding
    lateinit var inputLayout: View
    lateinit var favoriteView: TextView
    lateinit var customNavView: TextView
    private lateinit var header: View
    /**
     * A single runnable instance, so every layout pass posts the same object rather than a new
     * one.
     */
    private val keyboardStateRunnable = KeyboardStateRunnable(this)
    /** The album that the comment box opens; the pictures picked there go to the box. */
    private val albumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        inputView.onAlbumResult(it)
    }
    var postVO: PostsVO? = null
    /**
     * offsetMin is set once in onViewCreated to the status bar plus action bar height, in pixels.
     * anchorY, offsetMax, navColor and favoriteCount's backing value start at 0, 0, white and 0.
     * Of these, only favoriteCount is written in this class; the others stay at their start values
     * here.
     */
    var offsetMin = 0
    var anchorY = 0
    var offsetMax = 0
    var navColor = Color.WHITE
    var isTitleShown = false
    /**
     * The initializer above does not run the setter, so favoriteView, which is lateinit, is not
     * touched before onViewCreated. Every later assignment writes the number into the view.
     */
    var favoriteCount = 0
        set(value) {
            field = value
            favoriteView.text = value.toString()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForumDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Bundle.getLong gives 0 when the key is absent. The safe call gives null when there are
        // no arguments at all.
        val postId = arguments?.getLong(KEY_POST_ID)
        favouritePresenter = DynamicDetailRequestHandler(this, activity)
        val commentHolder = CommentRecycleViewHolder(activity, binding.contentContainer)
        // The header is inflated against the list for its layout params but not attached.
        // addHeaderView below puts it into the list.
        header = layoutInflater.inflate(R.layout.layout_forum_post_header, binding.contentContainer, false)
        inputLayout = header.findViewById(R.id.layout_author)
        favoriteView = header.findViewById(R.id.tv_favorite)
        // attachToParent is true, so the comments title is appended inside the header and scrolls
        // with it. The header must be a ViewGroup for the cast to hold.
        groupTitleView = LayoutForumCommentTitleBinding.inflate(layoutInflater, header as ViewGroup, true)
        commentHolder.addHeaderView(header)
        commentHolder.addOnScrollListener(DynamicDetailScrollListener(this))
        // The presenter calls back with the comment count. The header title and the suspended
        // title get the same text, so they read alike when one stands in for the other.
        commentPresent = CommentPresenter(activity, favouritePresenter, commentHolder, postId) { count ->
            groupTitleView.tvTitle.text = getString(R.string.forum_comment_count, count)
            binding.suspendCommentTitle.text = groupTitleView.tvTitle.text
        }
        customNavView = TextView(activity)
        // In pixels, for example a 24 px status bar and a 56 px action bar give 80.
        offsetMin = DensityUtils.getStatusBarHeight(activity) + DensityUtils.getActionBarHeight(activity)
        inputView = DynamicDetailInputView(this, activity)
        inputView.albumLauncher = albumLauncher
        binding.inputContainer.addView(inputView)
        header.findViewById<View>(R.id.tv_like).setOnClickListener {
            // Before the post loads, postVO is null and a tap does nothing. Afterwards, the
            // current flag picks the request: a liked post sends the unlike (1006), anything else
            // sends the like (1005).
            postVO?.let {
                if (TrueOrFalseFlag.TRUE.code.equals(it.likeFlag)) favouritePresenter.postsCancelLike(it) else favouritePresenter.postsLike(it)
            }
        }
        // postVO?.id is null until the post has loaded.
        header.findViewById<View>(R.id.tv_delete).setOnClickListener { favouritePresenter.deleteDynamic(postVO?.id) }
        // The listener only posts the runnable, so the runnable runs after the current layout pass
        // rather than inside it.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { view.post(keyboardStateRunnable) }
        // The listener is added on each attach and removed on each detach, so a detached view
        // leaves no listener on the tree it has left.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        })
        // An attach that has already happened fires no callback, so a view already in a window
        // gets the listener here.
        if (view.isAttachedToWindow) view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The loading state is shown before the request for the post goes out.
        uiProgress = UiProgress(activity, this).attach(binding.root, binding.layoutContainer)
        uiProgress.loading()
        favouritePresenter.getDynamic(postId)
    }

    /** Shows the post once it is loaded, and loads its comments. */
    fun initLoadPost() {
        val post = postVO ?: return
        header.findViewById<TextView>(R.id.tv_display_name).text = post.creatorInfo?.nickName
        header.findViewById<TextView>(R.id.tv_display_time).text = post.createTime?.let { DateUtils.formatTimeForComment(it.time, context) }
        header.findViewById<TextView>(R.id.tv_title).text = post.subject
        header.findViewById<TextView>(R.id.tv_content).text = post.content
        // The delete button shows only when the creator's uid equals the cached uid. Kotlin's ==
        // calls equals and is false when only one side is null.
        header.findViewById<View>(R.id.tv_delete).visibility = if (post.createUid == UserInfoCache.getUid()) View.VISIBLE else View.GONE
        favoriteView.setOnClickListener(FavoriteClickListener(this, post))
        customNavView.text = post.creatorInfo?.nickName
        isTitleShown = true
        refreshView()
        commentPresent.loadComments(null)
    }

    /** Shows the post's likes and favourites as they are now. */
    fun refreshView() {
        val post = postVO ?: return
        val like = header.findViewById<TextView>(R.id.tv_like)
        // A null like count shows as 0.
        like.text = getString(R.string.forum_like, post.likeCount ?: 0)
        // Selected only when likeFlag equals TRUE's code; a null or any other value shows as not
        // liked.
        like.isSelected = TrueOrFalseFlag.TRUE.code.equals(post.likeFlag)
        favoriteView.setCompoundDrawablesWithIntrinsicBounds(if (TrueOrFalseFlag.TRUE.code.equals(post.favoriteFlag))
            R.drawable.release_forum_collect_click_icon else R.drawable.release_forum_collect_normal_icon, 0, 0, 0)
        // This assignment goes through favoriteCount's setter, which writes the number into
        // favoriteView; a null count shows as 0.
        favoriteCount = post.favoriteCount ?: 0
    }

    /** Loads the post again once it changed (a like or a favourite), so its flags are the server's. */
    @Subscribe
    fun onPostUpdateEvent(event: PostUpdateEvent) {
        // The event can arrive while the fragment is detached or has no view, and then nothing is
        // requested.
        if (!isStateInvalid()) {
            favouritePresenter.getDynamic(postVO?.id)
        }
    }

    /**
     * True when the fragment is not added or has no view. The header and binding belong to the
     * view, so onPostUpdateEvent checks this before asking for the post again.
     */
    fun isStateInvalid(): Boolean = !isAdded || view == null

    fun showProgress() {
        // 1008 is the id that deleteDynamic sends its request under.
        showProgressDialog(1008)
    }

    /**
     * An empty result needs no action, so nothing is requested again.
     */
    override fun todoAfterEmpty() {
    }

    override fun todoAfterError() {
        // Retries with the id from the arguments, not postVO's, so the retry works even when
        // postVO never loaded.
        favouritePresenter.getDynamic(arguments?.getLong(KEY_POST_ID))
    }

    override fun todoAfterNetworkBlocked() {
        // A blocked network is handled like an error, which means the post is requested again.
        todoAfterError()
    }

    companion object {
        const val KEY_POST_ID = "postId"
    }
}
