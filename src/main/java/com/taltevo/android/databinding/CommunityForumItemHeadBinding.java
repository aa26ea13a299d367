/*
 * Binds community_forum_item_head, a layout whose only bound view is its LinearLayout root. bind
 * therefore needs no child lookups and only checks and casts the root. Both inflate overloads end
 * in bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class CommunityForumItemHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Alias of rootView, filled from the same cast in bind.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  public CommunityForumItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attachment happens below if asked for, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.community_forum_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemHeadBinding bind(@NonNull View rootView) {
    // Catches a caller that ignores @NonNull. A null root throws NullPointerException with a
    // message from StringFog.decrypt, instead of building a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    return new CommunityForumItemHeadBinding((LinearLayout) rootView, layoutRoot);
  }
}
