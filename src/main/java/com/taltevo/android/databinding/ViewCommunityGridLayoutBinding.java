/*
 * Exposes the views of a card layout: a CardView, three TextViews, a LinearLayout content
 * container and a plain View, all under a FrameLayout root. inflate builds the tree detached,
 * attaches it on request and calls bind. bind looks up the six children in order and throws with
 * the resource name of the first one missing. The public constructor lets a binding be made from
 * views found elsewhere, and the fields are final.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

/**
 * Binds view_community_grid_layout, a workflow case's card: its title, sponsor, time, a band in its status colour and its content.
 */
public final class ViewCommunityGridLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardviewCaseinfo;

  @NonNull
  public final TextView caseCreateTime;

  @NonNull
  public final TextView caseSponsor;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Bound as a plain View, so a view of any type under status_background passes bind.
   */
  @NonNull
  public final View statusBackground;

  /**
   * The three TextView parameters share a type, so a swapped order still compiles. Pass them as
   * create time, sponsor, then title.
   */
  public ViewCommunityGridLayoutBinding(@NonNull FrameLayout rootView, @NonNull CardView cardviewCaseinfo, @NonNull TextView caseCreateTime, @NonNull TextView caseSponsor, @NonNull TextView caseTitle, @NonNull LinearLayout contentContainer, @NonNull View statusBackground) {
    this.rootView = rootView;
    this.cardviewCaseinfo = cardviewCaseinfo;
    this.caseCreateTime = caseCreateTime;
    this.caseSponsor = caseSponsor;
    this.caseTitle = caseTitle;
    this.contentContainer = contentContainer;
    this.statusBackground = statusBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind casts.
    View root = inflater.inflate(R.layout.view_community_grid_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityGridLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out leaves id pointing at the first
    // missing view, checked from cardview_caseinfo through status_background.
    missingId: {
      id = R.id.cardview_caseinfo;
      CardView cardviewCaseinfo = rootView.findViewById(id);
      if (cardviewCaseinfo == null) {
        break missingId;
      }

      id = R.id.case_create_time;
      TextView caseCreateTime = rootView.findViewById(id);
      if (caseCreateTime == null) {
        break missingId;
      }

      id = R.id.case_sponsor;
      TextView caseSponsor = rootView.findViewById(id);
      if (caseSponsor == null) {
        break missingId;
      }

      id = R.id.case_title;
      TextView caseTitle = rootView.findViewById(id);
      if (caseTitle == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.status_background;
      View statusBackground = rootView.findViewById(id);
      if (statusBackground == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all six children are found. A missing child is
      // therefore reported ahead of a wrong root type.
      return new ViewCommunityGridLayoutBinding((FrameLayout) rootView, cardviewCaseinfo, caseCreateTime, caseSponsor, caseTitle, contentContainer, statusBackground);
    }
    // The thrown message is the fixed StringFog.decrypt text followed by the failing id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
