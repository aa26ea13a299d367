/*
 * Binds the list_item_relocation row, a RelativeLayout root that holds a single
 * RoundedNetworkImageView named logo. Both inflate overloads inflate the layout and pass it to
 * bind. bind finds the logo by id and stores it with the root. If the logo is absent, bind throws
 * with its resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class ListItemRelocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedNetworkImageView logo;

  public ListItemRelocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedNetworkImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRelocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRelocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the row is attached by addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_relocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRelocationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any exit from this block means the logo was missing, and id then holds
    // R.id.logo.
    missingId: {
      id = R.id.logo;
      RoundedNetworkImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the logo lookup
      // has succeeded.
      return new ListItemRelocationBinding((RelativeLayout) rootView, logo);
    }
    // getResourceName turns the stored id into its package:type/entry name, which is appended to
    // the message from StringFog.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
