/*
 * Binds the fragment_task_order_filter_switch layout: a LinearLayout root holding one RecyclerView
 * with id order_recycler_view. inflate reads the layout and passes its root to bind. If the
 * RecyclerView is absent, bind throws a NullPointerException that names the id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class FragmentTaskOrderFilterSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderRecyclerView;

  public FragmentTaskOrderFilterSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderRecyclerView) {
    this.rootView = rootView;
    this.orderRecyclerView = orderRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskOrderFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskOrderFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_task_order_filter_switch, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskOrderFilterSwitchBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.order_recycler_view when the throw is reached.
    missingId: {
      id = R.id.order_recycler_view;
      RecyclerView orderRecyclerView = rootView.findViewById(id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new FragmentTaskOrderFilterSwitchBinding((LinearLayout) rootView, orderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
