/*
 * Binds community_forum_item_topic, a LinearLayout root containing one TextView with id
 * tv_topic_name. Both inflate overloads build the view tree and pass it to bind. bind casts the
 * root, looks up the one child, and either returns a binding with both references or throws an
 * exception naming the missing id.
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

public final class CommunityForumItemTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Alias of rootView; bind casts the root into both fields.
   */
  @NonNull
  public final LinearLayout layoutTopic;

  @NonNull
  public final TextView tvTopicName;

  public CommunityForumItemTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTopic, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.layoutTopic = layoutTopic;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. attachToParent set to true then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.community_forum_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a LinearLayout throws
      // ClassCastException, not the missing-view exception.
      LinearLayout layoutTopic = (LinearLayout) rootView;

      id = R.id.tv_topic_name;
      // findViewById also searches the root itself, so only the absence of tv_topic_name anywhere
      // in the tree breaks out.
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new CommunityForumItemTopicBinding((LinearLayout) rootView, layoutTopic, tvTopicName);
    }
    // id can only be R.id.tv_topic_name here, the one child checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId)));
  }
}
