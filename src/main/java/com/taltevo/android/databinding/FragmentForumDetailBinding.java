/*
 * Gives the forum detail screen typed handles to its FrameLayout root and five inner views.
 * Inflate loads fragment_forum_detail, and bind checks the ids one by one. It builds the binding
 * only when all are present and otherwise throws a NullPointerException naming the first id that
 * is missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

/**
 * Binds fragment_forum_detail, the page of a post or a vote: its content with the comments, the comment box under it, the view above the box while it is open, and the comments title that stays on top once its place has scrolled away.
 */
public final class FragmentForumDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView suspendCommentTitle;

  /**
   * Typed as plain View, so only View methods such as visibility and layout params are available
   * without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * The constructor is public and unchecked; only bind guarantees that all five views are non-null
   * and come from the same root.
   */
  public FragmentForumDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentContainer, @NonNull FrameLayout inputContainer, @NonNull LinearLayout layoutContainer, @NonNull TextView suspendCommentTitle, @NonNull View topView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.inputContainer = inputContainer;
    this.layoutContainer = layoutContainer;
    this.suspendCommentTitle = suspendCommentTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. It is added afterwards,
    // only if attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_forum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_container;
      // Each lookup searches rootView's whole subtree and casts to the declared type, so a
      // matching id on a view of another class throws ClassCastException rather than breaking out.
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.input_container;
      FrameLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.suspend_comment_title;
      TextView suspendCommentTitle = rootView.findViewById(id);
      if (suspendCommentTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs after the five lookups, so a wrong root type
      // throws only once every child id was found.
      return new FragmentForumDetailBinding((FrameLayout) rootView, contentContainer, inputContainer, layoutContainer, suspendCommentTitle, topView);
    }
    // Example: if only top_view is missing, the first four lookups pass, id is left at
    // R.id.top_view, and getResourceName turns it into the full resource name appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
