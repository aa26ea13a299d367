/*
 * Binds community_forum_item_link, a ConstraintLayout root holding a poster ImageView, a delete
 * ImageView and a title TextView. Both inflate overloads build the view tree and call bind. bind
 * checks the children in order and reports the first missing id by its resource name. Otherwise it
 * returns an instance that exposes the root and each child as final fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class CommunityForumItemLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLinkPoster;

  @NonNull
  public final ImageView ivLinkDelete;

  /**
   * Alias of rootView; bind casts the root into both.
   */
  @NonNull
  public final ConstraintLayout layoutLink;

  @NonNull
  public final TextView tvLinkTitle;

  public CommunityForumItemLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLinkPoster, @NonNull ImageView ivLinkDelete,
      @NonNull ConstraintLayout layoutLink, @NonNull TextView tvLinkTitle) {
    this.rootView = rootView;
    this.imgLinkPoster = imgLinkPoster;
    this.ivLinkDelete = ivLinkDelete;
    this.layoutLink = layoutLink;
    this.tvLinkTitle = tvLinkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView call below, while parent still shapes the layout
    // params. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.community_forum_item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    // Order of checks: img_link_poster, iv_link_delete, tv_link_title. If, for example, the delete
    // icon is missing, id is left as R.id.iv_link_delete, and the title is never looked up.
    missingId: {
      id = R.id.img_link_poster;
      ImageView imgLinkPoster = rootView.findViewById(id);
      if (imgLinkPoster == null) {
        break missingId;
      }

      id = R.id.iv_link_delete;
      ImageView ivLinkDelete = rootView.findViewById(id);
      if (ivLinkDelete == null) {
        break missingId;
      }

      // Throws ClassCastException rather than breaking out when the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutLink = (ConstraintLayout) rootView;

      id = R.id.tv_link_title;
      TextView tvLinkTitle = rootView.findViewById(id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      return new CommunityForumItemLinkBinding((ConstraintLayout) rootView, imgLinkPoster,
          ivLinkDelete, layoutLink, tvLinkTitle);
    }
    // Converts the id of the first missing view into a resource name and appends it to the decoded
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId)));
  }
}
