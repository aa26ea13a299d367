/*
 * Ties the comment screen's layout to typed fields: its LinearLayout root plus the confirm button,
 * the text field, the rating bar, the cover image and three text views. inflate builds the layout
 * and hands it to bind. bind looks up each view by id in a fixed order and either returns a
 * binding holding them all or throws, naming the first view not found.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.rental.R;

public final class RentalActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RatingBar evaluateStar;

  @NonNull
  public final ImageView resourceCover;

  @NonNull
  public final TextView tvCommentLimit;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSpec;

  private RentalActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitMaterialButton btnConfirm,
      @NonNull EditText etContent,
      @NonNull RatingBar evaluateStar,
      @NonNull ImageView resourceCover,
      @NonNull TextView tvCommentLimit,
      @NonNull TextView tvSiteName,
      @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.evaluateStar = evaluateStar;
    this.resourceCover = resourceCover;
    this.tvCommentLimit = tvCommentLimit;
    this.tvSiteName = tvSiteName;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the parent only lends layout params. When attachToParent is
    // true, addView attaches the root, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.rental_activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalActivityCommentBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup leaves this block; reaching the return means all seven views were found.
    missingId: {
      id = R.id.btn_confirm;
      SubmitMaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.evaluate_star;
      RatingBar evaluateStar = rootView.findViewById(id);
      if (evaluateStar == null) {
        break missingId;
      }

      id = R.id.resource_cover;
      ImageView resourceCover = rootView.findViewById(id);
      if (resourceCover == null) {
        break missingId;
      }

      id = R.id.tv_comment_limit;
      TextView tvCommentLimit = rootView.findViewById(id);
      if (tvCommentLimit == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = rootView.findViewById(id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new RentalActivityCommentBinding((LinearLayout) rootView, btnConfirm, etContent, evaluateStar, resourceCover, tvCommentLimit, tvSiteName, tvSpec);
    }
    // If, say, et_content is absent, id still equals R.id.et_content, and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
