/*
 * Gives typed access to the view_forum_home_hot_topic layout: four topic text slots, a "look
 * other" text and a "look more" container. inflate creates the tree and calls bind on its root.
 * bind requires all six children by id, in a fixed order, and throws naming the first one it
 * cannot find. The slot count is fixed, so callers filling topics from a list must handle any
 * entries past four themselves.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ViewForumHomeHotTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLookMore;

  @NonNull
  public final TextView tvLookOther;

  /**
   * tvTopic1 to tvTopic4 are four separate required views looked up by their own ids, not items of
   * a list.
   */
  @NonNull
  public final TextView tvTopic1;

  @NonNull
  public final TextView tvTopic2;

  @NonNull
  public final TextView tvTopic3;

  @NonNull
  public final TextView tvTopic4;

  public ViewForumHomeHotTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlLookMore, @NonNull TextView tvLookOther,
      @NonNull TextView tvTopic1, @NonNull TextView tvTopic2, @NonNull TextView tvTopic3,
      @NonNull TextView tvTopic4) {
    this.rootView = rootView;
    this.rlLookMore = rlLookMore;
    this.tvLookOther = tvLookOther;
    this.tvTopic1 = tvTopic1;
    this.tvTopic2 = tvTopic2;
    this.tvTopic3 = tvTopic3;
    this.tvTopic4 = tvTopic4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForumHomeHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForumHomeHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params; the separate addView attaches
    // the view and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_forum_home_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForumHomeHotTopicBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path after the block can name the one that
    // failed.
    int id;
    missingId: {
      // The container is checked before the text views, so a layout missing several of them
      // reports rl_look_more first.
      id = R.id.rl_look_more;
      RelativeLayout rlLookMore = rootView.findViewById(id);
      if (rlLookMore == null) {
        break missingId;
      }

      id = R.id.tv_look_other;
      TextView tvLookOther = rootView.findViewById(id);
      if (tvLookOther == null) {
        break missingId;
      }

      id = R.id.tv_topic_1;
      TextView tvTopic1 = rootView.findViewById(id);
      if (tvTopic1 == null) {
        break missingId;
      }

      id = R.id.tv_topic_2;
      TextView tvTopic2 = rootView.findViewById(id);
      if (tvTopic2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_3;
      TextView tvTopic3 = rootView.findViewById(id);
      if (tvTopic3 == null) {
        break missingId;
      }

      id = R.id.tv_topic_4;
      TextView tvTopic4 = rootView.findViewById(id);
      if (tvTopic4 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ViewForumHomeHotTopicBinding((LinearLayout) rootView, rlLookMore, tvLookOther,
          tvTopic1, tvTopic2, tvTopic3, tvTopic4);
    }
    // For example, if tv_topic_1 and tv_topic_2 exist but tv_topic_3 does not, the loop breaks
    // there and the name ends in id/tv_topic_3.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the runtime-decoded prefix followed by that resource name.
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
