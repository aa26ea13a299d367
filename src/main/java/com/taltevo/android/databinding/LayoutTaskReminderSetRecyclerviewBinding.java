/*
 * Binds a layout whose root is itself a RecyclerView. inflate creates it unattached, adds it to a
 * parent on request and calls bind, which looks up recycler_view and then casts the root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

/**
 * Binds layout_task_reminder_set_recyclerview, a list that is its own root.
 */
public final class LayoutTaskReminderSetRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Found with findViewById, which also checks the view it is called on. If the root itself
   * carries the recycler_view id, this is the same object as rootView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public LayoutTaskReminderSetRecyclerviewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskReminderSetRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskReminderSetRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the layout's own root as the result, so bind never receives the
    // parent.
    View root = inflater.inflate(R.layout.layout_task_reminder_set_recyclerview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskReminderSetRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id set to recycler_view, so the message below can name
    // it.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a missing child is reported before a root
      // of the wrong type.
      return new LayoutTaskReminderSetRecyclerviewBinding((RecyclerView) rootView, recyclerView);
    }
    // Builds the exception text from the fixed StringFog.decrypt string followed by the missing
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
