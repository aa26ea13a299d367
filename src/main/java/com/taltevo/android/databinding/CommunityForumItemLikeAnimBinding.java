/*
 * Binds community_forum_item_like_anim, whose root is itself a PostLottieAnimationView. bind has
 * no children to look up, so it only rejects a null root and casts the root into both fields. The
 * inflate overloads build the view and end in bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.forum.view.PostLottieAnimationView;

public final class CommunityForumItemLikeAnimBinding implements ViewBinding {
  @NonNull
  public final PostLottieAnimationView rootView;

  /**
   * Alias of rootView: both fields hold the same PostLottieAnimationView.
   */
  @NonNull
  public final PostLottieAnimationView lottiePostLike;

  public CommunityForumItemLikeAnimBinding(@NonNull PostLottieAnimationView rootView,
                                           @NonNull PostLottieAnimationView lottiePostLike) {
    this.rootView = rootView;
    this.lottiePostLike = lottiePostLike;
  }

  @Override
  @NonNull
  public PostLottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemLikeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemLikeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. When attachToParent is true, addView
    // below attaches the view, and a null parent then throws.
    View root = inflater.inflate(R.layout.community_forum_item_like_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemLikeAnimBinding bind(@NonNull View rootView) {
    // A null root fails here with a decoded message, instead of yielding a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // ClassCastException if the inflated root is some other view type.
    PostLottieAnimationView lottiePostLike = (PostLottieAnimationView) rootView;

    return new CommunityForumItemLikeAnimBinding((PostLottieAnimationView) rootView, lottiePostLike);
  }
}
