/*
 * Binds the summary message row layout. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks up nine child views by id and stores them, with the root LinearLayout,
 * in final fields, so callers reach each child without repeated lookups. bind checks the ids in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException whose
 * message ends with that id's resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;

public final class ListItemSummaryMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final ImageView imgSendFailure;

  @NonNull
  public final ImageView imgSending;

  @NonNull
  public final ImageView ivMessageMute;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final EmojiTextView tvTargetName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the given views as they are, with no lookup or null check; bind is the path that
   * ensures each one was found.
   */
  public ListItemSummaryMsgBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout divider,
      @NonNull ImageView imgSendFailure, @NonNull ImageView imgSending,
      @NonNull ImageView ivMessageMute, @NonNull FrameLayout layoutAvatar,
      @NonNull LinearLayout layoutRight, @NonNull EmojiTextView tvContent,
      @NonNull EmojiTextView tvTargetName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgSendFailure = imgSendFailure;
    this.imgSending = imgSending;
    this.ivMessageMute = ivMessageMute;
    this.layoutAvatar = layoutAvatar;
    this.layoutRight = layoutRight;
    this.tvContent = tvContent;
    this.tvTargetName = tvTargetName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSummaryMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSummaryMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from that parent without adding the root to it. It also makes inflate return the row
    // itself rather than the parent, so bind can cast it.
    View root = inflater.inflate(R.layout.list_item_summary_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSummaryMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // holding the first missing view. For example, if divider and img_send_failure are found but
    // img_sending is not, id is R.id.img_sending and the later lookups are skipped.
    missingId: {
      id = R.id.divider;
      FrameLayout divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_send_failure;
      ImageView imgSendFailure = rootView.findViewById(id);
      if (imgSendFailure == null) {
        break missingId;
      }

      id = R.id.img_sending;
      ImageView imgSending = rootView.findViewById(id);
      if (imgSending == null) {
        break missingId;
      }

      id = R.id.iv_message_mute;
      ImageView ivMessageMute = rootView.findViewById(id);
      if (ivMessageMute == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EmojiTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      EmojiTextView tvTargetName = rootView.findViewById(id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the NullPointerException below.
      return new ListItemSummaryMsgBinding((LinearLayout) rootView, divider, imgSendFailure,
          imgSending, ivMessageMute, layoutAvatar, layoutRight, tvContent, tvTargetName, tvTime);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // view the layout lacks, e.g. ending in id/img_sending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
