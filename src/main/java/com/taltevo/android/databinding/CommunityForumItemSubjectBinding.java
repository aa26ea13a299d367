/*
 * Binds community_forum_item_subject, a RelativeLayout root that holds an avatar CircleImageView
 * and three TextViews for company, creation time and display name. inflate creates the view tree
 * and delegates to bind. bind looks up the four children in a fixed order, and id tracks the last
 * lookup, so the exception names the first child that is absent. When all are found, the returned
 * instance gives callers direct references to each view.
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
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class CommunityForumItemSubjectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgPostAvatar;

  /**
   * Despite its name, this is the root itself: bind casts rootView into this field, so both fields
   * refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutPostDisplayName;

  @NonNull
  public final TextView tvPostCompany;

  @NonNull
  public final TextView tvPostCreateTime;

  @NonNull
  public final TextView tvPostDisplayName;

  public CommunityForumItemSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgPostAvatar, @NonNull RelativeLayout layoutPostDisplayName,
      @NonNull TextView tvPostCompany, @NonNull TextView tvPostCreateTime,
      @NonNull TextView tvPostDisplayName) {
    this.rootView = rootView;
    this.imgPostAvatar = imgPostAvatar;
    this.layoutPostDisplayName = layoutPostDisplayName;
    this.tvPostCompany = tvPostCompany;
    this.tvPostCreateTime = tvPostCreateTime;
    this.tvPostDisplayName = tvPostDisplayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. A true attachToParent adds the view below, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.community_forum_item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    // Checks run in the order img_post_avatar, tv_post_company, tv_post_create_time,
    // tv_post_display_name. If only the creation time view is absent, for example, id ends as
    // R.id.tv_post_create_time, and the display name is not searched for.
    missingId: {
      id = R.id.img_post_avatar;
      CircleImageView imgPostAvatar = rootView.findViewById(id);
      if (imgPostAvatar == null) {
        break missingId;
      }

      // The root is cast, not looked up, and the cast throws ClassCastException if it is not a
      // RelativeLayout.
      RelativeLayout layoutPostDisplayName = (RelativeLayout) rootView;

      id = R.id.tv_post_company;
      TextView tvPostCompany = rootView.findViewById(id);
      if (tvPostCompany == null) {
        break missingId;
      }

      id = R.id.tv_post_create_time;
      TextView tvPostCreateTime = rootView.findViewById(id);
      if (tvPostCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_post_display_name;
      TextView tvPostDisplayName = rootView.findViewById(id);
      if (tvPostDisplayName == null) {
        break missingId;
      }

      return new CommunityForumItemSubjectBinding((RelativeLayout) rootView, imgPostAvatar,
          layoutPostDisplayName, tvPostCompany, tvPostCreateTime, tvPostDisplayName);
    }
    // Resolves the last tried id to its resource name so the thrown message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId)));
  }
}
