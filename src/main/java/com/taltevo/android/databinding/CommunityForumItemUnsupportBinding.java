/*
 * Binds community_forum_item_unsupport, whose only bound view is its LinearLayout root. That root
 * is exposed as both rootView and stubMediaUnSupport. bind performs no child lookups: it checks
 * the root for null and casts it. Both inflate overloads end in bind.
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

public final class CommunityForumItemUnsupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Alias of rootView, filled from the same cast in bind.
   */
  @NonNull
  public final LinearLayout stubMediaUnSupport;

  public CommunityForumItemUnsupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stubMediaUnSupport) {
    this.rootView = rootView;
    this.stubMediaUnSupport = stubMediaUnSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. The explicit addView runs only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.community_forum_item_unsupport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemUnsupportBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with a decoded message, instead of yielding a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    // ClassCastException results if the inflated root is not a LinearLayout.
    LinearLayout stubMediaUnSupport = (LinearLayout) rootView;

    return new CommunityForumItemUnsupportBinding((LinearLayout) rootView, stubMediaUnSupport);
  }
}
