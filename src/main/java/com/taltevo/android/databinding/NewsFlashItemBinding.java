/*
 * Wraps the news_flash_item layout: a RelativeLayout root with a cover NetworkImageView, an
 * ImageView and four TextViews. inflate builds the tree from the layout and hands it to bind,
 * which finds all six children by id before creating the holder. Because every field is final and
 * checked, a returned binding always has every view present.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class NewsFlashItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NetworkImageView imgCover;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  public NewsFlashItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NetworkImageView imgCover, @NonNull ImageView imgLike,
      @NonNull TextView tvDatetime, @NonNull TextView tvLike, @NonNull TextView tvTitle,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgLike = imgLike;
    this.tvDatetime = tvDatetime;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFlashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the root. With a parent and attachToParent true it
    // is added afterwards, and a null parent there throws.
    View root = inflater.inflate(R.layout.news_flash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFlashItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_cover;
      // Lookups run in field order, six in all. A cover view of another type in the layout would
      // fail the implicit cast here with ClassCastException instead of returning null.
      NetworkImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new NewsFlashItemBinding((RelativeLayout) rootView, imgCover, imgLike, tvDatetime,
          tvLike, tvTitle, tvTop);
    }
    // id names the lookup that returned null. For example, a layout lacking tv_like but having
    // everything else yields a message ending with the tv_like resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
