/*
 * Wraps the view_punch_exchanged layout so callers reach its root LinearLayout and eight child
 * views through final fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id in a fixed order and hands the results
 * to the constructor. bind can also be called directly on a tree inflated elsewhere. The fields
 * are set once in the constructor and never reassigned, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ViewPunchExchangedBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccepter;

  @NonNull
  public final ImageView ivInitiator;

  @NonNull
  public final LinearLayout llAccepter;

  @NonNull
  public final LinearLayout llInitialor;

  @NonNull
  public final TextView tvAccepterClasses;

  @NonNull
  public final TextView tvAccepterName;

  @NonNull
  public final TextView tvInitiatorClasses;

  @NonNull
  public final TextView tvInitiatorName;

  /**
   * Only stores the references. bind is the path that guarantees none of them is null, so a direct
   * caller must supply all nine views itself.
   */
  public ViewPunchExchangedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccepter,
      @NonNull ImageView ivInitiator, @NonNull LinearLayout llAccepter,
      @NonNull LinearLayout llInitialor, @NonNull TextView tvAccepterClasses,
      @NonNull TextView tvAccepterName, @NonNull TextView tvInitiatorClasses,
      @NonNull TextView tvInitiatorName) {
    this.rootView = rootView;
    this.ivAccepter = ivAccepter;
    this.ivInitiator = ivInitiator;
    this.llAccepter = llAccepter;
    this.llInitialor = llInitialor;
    this.tvAccepterClasses = tvAccepterClasses;
    this.tvAccepterName = tvAccepterName;
    this.tvInitiatorClasses = tvInitiatorClasses;
    this.tvInitiatorName = tvInitiatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPunchExchangedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPunchExchangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the explicit addView below. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_punch_exchanged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPunchExchangedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result breaks out with id still naming
    // the first missing view. For example, if iv_initiator is absent, id holds R.id.iv_initiator
    // and the remaining six lookups never run.
    missingId: {
      id = R.id.iv_accepter;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      ImageView ivAccepter = rootView.findViewById(id);
      if (ivAccepter == null) {
        break missingId;
      }

      id = R.id.iv_initiator;
      ImageView ivInitiator = rootView.findViewById(id);
      if (ivInitiator == null) {
        break missingId;
      }

      id = R.id.ll_accepter;
      LinearLayout llAccepter = rootView.findViewById(id);
      if (llAccepter == null) {
        break missingId;
      }

      id = R.id.ll_initialor;
      LinearLayout llInitialor = rootView.findViewById(id);
      if (llInitialor == null) {
        break missingId;
      }

      id = R.id.tv_accepter_classes;
      TextView tvAccepterClasses = rootView.findViewById(id);
      if (tvAccepterClasses == null) {
        break missingId;
      }

      id = R.id.tv_accepter_name;
      TextView tvAccepterName = rootView.findViewById(id);
      if (tvAccepterName == null) {
        break missingId;
      }

      id = R.id.tv_initiator_classes;
      TextView tvInitiatorClasses = rootView.findViewById(id);
      if (tvInitiatorClasses == null) {
        break missingId;
      }

      id = R.id.tv_initiator_name;
      TextView tvInitiatorName = rootView.findViewById(id);
      if (tvInitiatorName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root cast fails with
      // ClassCastException if the view passed in is not a LinearLayout.
      return new ViewPunchExchangedBinding((LinearLayout) rootView, ivAccepter, ivInitiator,
          llAccepter, llInitialor, tvAccepterClasses, tvAccepterName, tvInitiatorClasses,
          tvInitiatorName);
    }
    // Turns the numeric id into its resource name and appends it to the text from
    // StringFog.decrypt, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
