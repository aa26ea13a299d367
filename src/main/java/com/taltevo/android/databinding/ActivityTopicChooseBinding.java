/*
 * Gives the topic-choosing screen typed access to its root and fifteen child views. Inflate loads
 * activity_topic_choose and hands the root to bind, which looks each id up in a fixed order and
 * stops at the first one that is missing. The binding is built only after every lookup succeeds,
 * so every field comes from one inflated tree and none is null when bind returns. Nothing in the
 * object changes after construction; callers just read the public final fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_topic_choose: the search bar, the recently used and hot topics, and the search results with their paging.
 */
public final class ActivityTopicChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTopicHistory;

  @NonNull
  public final LinearLayout llTopicHot;

  @NonNull
  public final RelativeLayout rlSearchContainer;

  @NonNull
  public final RecyclerView rvHotTopic;

  @NonNull
  public final RecyclerView rvSearchTopic;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final NestedScrollView svHotContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotRelevanceTopic;

  @NonNull
  public final TextView tvSearchNoContent;

  /**
   * The constructor is public and does no checks, and NonNull here is only an annotation. A caller
   * that builds a binding directly can pass nulls or views from different trees that bind would
   * never produce.
   */
  public ActivityTopicChooseBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull FrameLayout flContainer, @NonNull ImageView ivDelete, @NonNull LabelsView labels, @NonNull LinearLayout llContainer, @NonNull LinearLayout llTopicHistory, @NonNull LinearLayout llTopicHot, @NonNull RelativeLayout rlSearchContainer, @NonNull RecyclerView rvHotTopic, @NonNull RecyclerView rvSearchTopic, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull NestedScrollView svHotContainer, @NonNull TextView tvCancel, @NonNull TextView tvNotRelevanceTopic, @NonNull TextView tvSearchNoContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.ivDelete = ivDelete;
    this.labels = labels;
    this.llContainer = llContainer;
    this.llTopicHistory = llTopicHistory;
    this.llTopicHot = llTopicHot;
    this.rlSearchContainer = rlSearchContainer;
    this.rvHotTopic = rvHotTopic;
    this.rvSearchTopic = rvSearchTopic;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svHotContainer = svHotContainer;
    this.tvCancel = tvCancel;
    this.tvNotRelevanceTopic = tvNotRelevanceTopic;
    this.tvSearchNoContent = tvSearchNoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; it is added by hand below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_topic_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicChooseBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so after any break it still names the lookup that
    // failed; each step overwrites it just before calling findViewById.
    int id;
    missingId: {
      id = R.id.et_search;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type. An id that sits on a view of another class therefore throws ClassCastException here
      // instead of taking the missing-view path.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_topic_history;
      LinearLayout llTopicHistory = rootView.findViewById(id);
      if (llTopicHistory == null) {
        break missingId;
      }

      id = R.id.ll_topic_hot;
      LinearLayout llTopicHot = rootView.findViewById(id);
      if (llTopicHot == null) {
        break missingId;
      }

      id = R.id.rl_search_container;
      RelativeLayout rlSearchContainer = rootView.findViewById(id);
      if (rlSearchContainer == null) {
        break missingId;
      }

      id = R.id.rv_hot_topic;
      RecyclerView rvHotTopic = rootView.findViewById(id);
      if (rvHotTopic == null) {
        break missingId;
      }

      id = R.id.rv_search_topic;
      RecyclerView rvSearchTopic = rootView.findViewById(id);
      if (rvSearchTopic == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_hot_container;
      NestedScrollView svHotContainer = rootView.findViewById(id);
      if (svHotContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_not_relevance_topic;
      TextView tvNotRelevanceTopic = rootView.findViewById(id);
      if (tvNotRelevanceTopic == null) {
        break missingId;
      }

      id = R.id.tv_search_no_content;
      TextView tvSearchNoContent = rootView.findViewById(id);
      if (tvSearchNoContent == null) {
        break missingId;
      }

      // The cast of rootView runs only after all fifteen lookups pass, so a root that is not a
      // LinearLayout throws ClassCastException even when every child was found.
      return new ActivityTopicChooseBinding((LinearLayout) rootView, etSearch, flContainer, ivDelete, labels, llContainer, llTopicHistory, llTopicHot, rlSearchContainer, rvHotTopic, rvSearchTopic, smartRefreshLayout, svHotContainer, tvCancel, tvNotRelevanceTopic, tvSearchNoContent);
    }
    // Example: if tv_cancel is absent, the checks through sv_hot_container pass and the break
    // leaves id at R.id.tv_cancel. getResourceName then gives a name of the form
    // package:id/tv_cancel, which is appended to the text from StringFog.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
