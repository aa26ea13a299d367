/*
 * Binds the community_forum_item_functions_activity layout, whose RelativeLayout root holds one
 * TextView with id tv_post_enroll. Both inflate overloads build the view tree and pass it to bind.
 * Callers can also pass an already inflated root straight to bind. bind finds the child by id and
 * returns an instance whose final fields refer directly to the root and that child.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class CommunityForumItemFunctionsActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Alias of rootView: bind fills it by casting the root itself, so both fields refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutFunction;

  @NonNull
  public final TextView tvPostEnroll;

  public CommunityForumItemFunctionsActivityBinding(@NonNull RelativeLayout rootView,
                                                    @NonNull RelativeLayout layoutFunction,
                                                    @NonNull TextView tvPostEnroll) {
    this.rootView = rootView;
    this.layoutFunction = layoutFunction;
    this.tvPostEnroll = tvPostEnroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemFunctionsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemFunctionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below still lets the inflater use parent to build the
    // root's layout params. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.community_forum_item_functions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemFunctionsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // The cast throws ClassCastException when the layout's root is not a RelativeLayout.
      RelativeLayout layoutFunction = (RelativeLayout) rootView;

      id = R.id.tv_post_enroll;
      TextView tvPostEnroll = rootView.findViewById(id);
      if (tvPostEnroll == null) {
        break missingId;
      }

      return new CommunityForumItemFunctionsActivityBinding((RelativeLayout) rootView, layoutFunction,
          tvPostEnroll);
    }
    // The failing id becomes its full resource name, so the exception names the view that bind
    // could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId)));
  }
}
