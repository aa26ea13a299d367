/*
 * Binds the list_item_request_debuger row, a LinearLayout root with one text view named
 * tv_request. Both inflate overloads build the row and delegate to bind. bind finds that text view
 * by id and stores it with the root, or throws with its resource name if it is absent.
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

public final class ListItemRequestDebugerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRequest;

  public ListItemRequestDebugerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRequest) {
    this.rootView = rootView;
    this.tvRequest = tvRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRequestDebugerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRequestDebugerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the row the parent's layout params without adding it;
    // addView below attaches it on request.
    View root = inflater.inflate(R.layout.list_item_request_debuger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRequestDebugerBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means tv_request was not found, and id
    // holds R.id.tv_request.
    missingId: {
      id = R.id.tv_request;
      TextView tvRequest = rootView.findViewById(id);
      if (tvRequest == null) {
        break missingId;
      }

      return new ListItemRequestDebugerBinding((LinearLayout) rootView, tvRequest);
    }
    // getResourceName converts the id into its full package:type/entry name, which is appended to
    // the message returned by StringFog.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
