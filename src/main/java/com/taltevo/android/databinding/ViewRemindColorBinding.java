/*
 * Wraps the view_remind_color layout, exposing its FrameLayout root and three ImageViews found by
 * id. Both inflate overloads inflate the layout and pass it to bind. bind looks up the three
 * children in a fixed order and throws, naming the first one absent, if any is missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ViewRemindColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivRemindColorBg;

  @NonNull
  public final ImageView ivRemindColorCr;

  @NonNull
  public final ImageView ivRemindColorFg;

  public ViewRemindColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRemindColorBg,
      @NonNull ImageView ivRemindColorCr, @NonNull ImageView ivRemindColorFg) {
    this.rootView = rootView;
    this.ivRemindColorBg = ivRemindColorBg;
    this.ivRemindColorCr = ivRemindColorCr;
    this.ivRemindColorFg = ivRemindColorFg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemindColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemindColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; addView attaches separately and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_remind_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemindColorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the missing view. If
    // iv_remind_color_cr is absent, for example, id is R.id.iv_remind_color_cr and the fg lookup
    // never runs.
    missingId: {
      id = R.id.iv_remind_color_bg;
      ImageView ivRemindColorBg = rootView.findViewById(id);
      if (ivRemindColorBg == null) {
        break missingId;
      }

      id = R.id.iv_remind_color_cr;
      ImageView ivRemindColorCr = rootView.findViewById(id);
      if (ivRemindColorCr == null) {
        break missingId;
      }

      id = R.id.iv_remind_color_fg;
      ImageView ivRemindColorFg = rootView.findViewById(id);
      if (ivRemindColorFg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new ViewRemindColorBinding((FrameLayout) rootView, ivRemindColorBg, ivRemindColorCr,
          ivRemindColorFg);
    }
    // Converts the failing id to its resource name and appends it to the text from
    // StringFog.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
