/*
 * Wraps the network_state_bar layout, whose root LinearLayout also serves as the netState field.
 * inflate builds the view, and bind, after a null check, casts the root and stores it in both
 * fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class NetworkStateBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout netState;

  public NetworkStateBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout netState) {
    this.rootView = rootView;
    this.netState = netState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStateBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_state_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStateBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // No resource name is reported here, unlike the bindings with child lookups. The only
      // failure is a null root, which gets a fixed decoded message.
      throw new NullPointerException(StringFog.decrypt("KBoAOD8HPwI="));
    }

    LinearLayout netState = (LinearLayout) rootView;

    return new NetworkStateBarBinding((LinearLayout) rootView, netState);
  }
}
