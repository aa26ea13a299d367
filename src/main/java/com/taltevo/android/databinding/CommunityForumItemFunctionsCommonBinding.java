/*
 * Binds community_forum_item_functions_common, a LinearLayout root with four TextViews for
 * favourite, browse, comment and like. inflate creates the view tree and hands it to bind. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent. On
 * success, the returned instance exposes the root and the four children as final fields that
 * callers fill in.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class CommunityForumItemFunctionsCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView favourite;

  /**
   * Alias of rootView: bind casts the root itself into this field, so both refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutFunction;

  @NonNull
  public final TextView tvPostBrowse;

  @NonNull
  public final TextView tvPostComment;

  @NonNull
  public final TextView tvPostLike;

  public CommunityForumItemFunctionsCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView favourite, @NonNull LinearLayout layoutFunction,
      @NonNull TextView tvPostBrowse, @NonNull TextView tvPostComment,
      @NonNull TextView tvPostLike) {
    this.rootView = rootView;
    this.favourite = favourite;
    this.layoutFunction = layoutFunction;
    this.tvPostBrowse = tvPostBrowse;
    this.tvPostComment = tvPostComment;
    this.tvPostLike = tvPostLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemFunctionsCommonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemFunctionsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.community_forum_item_functions_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemFunctionsCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    // The lookups run in the order favourite, browse, comment, like, and id always holds the last
    // id tried. For example, if tv_post_browse is absent, the block exits with id equal to
    // R.id.tv_post_browse, and the comment and like lookups never run.
    missingId: {
      id = R.id.favourite;
      TextView favourite = rootView.findViewById(id);
      if (favourite == null) {
        break missingId;
      }

      // This step uses no id lookup. The root is cast as it is, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutFunction = (LinearLayout) rootView;

      id = R.id.tv_post_browse;
      TextView tvPostBrowse = rootView.findViewById(id);
      if (tvPostBrowse == null) {
        break missingId;
      }

      id = R.id.tv_post_comment;
      TextView tvPostComment = rootView.findViewById(id);
      if (tvPostComment == null) {
        break missingId;
      }

      id = R.id.tv_post_like;
      TextView tvPostLike = rootView.findViewById(id);
      if (tvPostLike == null) {
        break missingId;
      }

      return new CommunityForumItemFunctionsCommonBinding((LinearLayout) rootView, favourite,
          layoutFunction, tvPostBrowse, tvPostComment, tvPostLike);
    }
    // Turns the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId)));
  }
}
