/*
 * Gives typed access to layout_form_signature_input_view: a LinearLayout root holding a
 * RoundedNetworkImageView, a content frame and two text views. Both inflate overloads pass the
 * inflated root to bind. bind checks the four children by id in a fixed order. The first one
 * absent stops binding with a NullPointerException that names it.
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
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class LayoutFormSignatureInputViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind casts the view found under img_signature to RoundedNetworkImageView, so the layout must
   * declare that class or a subclass for this id.
   */
  @NonNull
  public final RoundedNetworkImageView imgSignature;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTitle;

  public LayoutFormSignatureInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedNetworkImageView imgSignature, @NonNull FrameLayout layoutContent,
      @NonNull TextView tvSignature, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSignature = imgSignature;
    this.layoutContent = layoutContent;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSignatureInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSignatureInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root. With true, inflate would return the parent,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_form_signature_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSignatureInputViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // Labeled block: a null from any lookup breaks to the error path with id set to the missing
    // view's id. Falling through to the return means all four were found.
    missingId: {
      id = R.id.img_signature;
      RoundedNetworkImageView imgSignature = (RoundedNetworkImageView) rootView.findViewById(id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = (FrameLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = (TextView) rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      // Looked up last, so a missing tv_title is reported only when the three views before it
      // exist.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another class throws ClassCastException
      // rather than the missing-view error.
      return new LayoutFormSignatureInputViewBinding((LinearLayout) rootView, imgSignature,
          layoutContent, tvSignature, tvTitle);
    }
    // Turns the failing id into a resource name and appends it to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==") + missingId);
  }
}
