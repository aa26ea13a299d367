/*
 * Binds community_forum_item_txt, whose root is a CollapseTextView that also serves as the post
 * content view. bind has no children to look up: it rejects a null root, then casts the root into
 * both fields. The inflate overloads build the view and delegate to bind.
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
import com.taltevo.android.vendor.modual.communityforum.view.CollapseTextView;

public final class CommunityForumItemTxtBinding implements ViewBinding {
  @NonNull
  public final CollapseTextView rootView;

  /**
   * Alias of rootView: the content view is the root itself.
   */
  @NonNull
  public final CollapseTextView tvPostContent;

  public CommunityForumItemTxtBinding(@NonNull CollapseTextView rootView,
      @NonNull CollapseTextView tvPostContent) {
    this.rootView = rootView;
    this.tvPostContent = tvPostContent;
  }

  @Override
  @NonNull
  public CollapseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. If attachToParent is true, addView runs below, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.community_forum_item_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemTxtBinding bind(@NonNull View rootView) {
    // Catches a null root passed despite @NonNull, and throws with a message from
    // StringFog.decrypt instead of building a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // Throws ClassCastException if the layout's root is not a CollapseTextView.
    CollapseTextView tvPostContent = (CollapseTextView) rootView;

    return new CommunityForumItemTxtBinding((CollapseTextView) rootView, tvPostContent);
  }
}
