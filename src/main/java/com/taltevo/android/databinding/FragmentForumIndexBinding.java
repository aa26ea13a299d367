/*
 * Binds the fragment_forum_index layout: a LinearLayout root holding a ZLTabLayout, a ViewPager, a
 * Toolbar and a FrameLayout, each found by id. inflate creates the tree and passes it to bind,
 * which resolves the four children in order and either builds the binding with all of them or
 * throws NullPointerException naming the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;

public final class FragmentForumIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ZLTabLayout customTabLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topLayout;

  public FragmentForumIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ZLTabLayout customTabLayout, @NonNull ViewPager pager, @NonNull Toolbar toolbar,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.customTabLayout = customTabLayout;
    this.pager = pager;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params here; attaching, if asked for, happens next
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_forum_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumIndexBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order custom_tab_layout, pager, toolbar, top_layout. For
    // example, if only toolbar is missing, the first two lookups succeed, id is left at
    // R.id.toolbar, and the break skips the return.
    missingId: {
      id = R.id.custom_tab_layout;
      // A view of another type under this id throws ClassCastException here rather than reaching
      // the null check.
      ZLTabLayout customTabLayout = (ZLTabLayout) rootView.findViewById(id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = (FrameLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new FragmentForumIndexBinding((LinearLayout) rootView, customTabLayout, pager,
          toolbar, topLayout);
    }
    // The exception message is the string from StringFog.decrypt followed by the full resource
    // name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
