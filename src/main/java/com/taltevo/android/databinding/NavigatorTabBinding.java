/*
 * Wraps the navigator_tab layout: a FrameLayout root with a title frame, a title TextView, a
 * NavigatorTab, a QMUILinearLayout and a NoScrollViewPager. inflate creates the tree from the
 * layout, and bind resolves all five children by id before building the holder, so a binding never
 * holds a null child field. bind can also be used on a view inflated elsewhere, as long as its
 * root is a FrameLayout that contains all five ids.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.widget.NavigatorTab;
import com.taltevo.android.sdk.widget.NoScrollViewPager;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class NavigatorTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final NavigatorTab navigatorTab;

  @NonNull
  public final QMUILinearLayout qmuiLl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  public NavigatorTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutTitle,
      @NonNull NavigatorTab navigatorTab, @NonNull QMUILinearLayout qmuiLl,
      @NonNull TextView tvTitle, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.navigatorTab = navigatorTab;
    this.qmuiLl = qmuiLl;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so the result is always
    // the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.navigator_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order layout_title, navigator_tab, qmui_ll, tv_title, view_pager. For
    // example, if both tv_title and view_pager are absent, the block breaks at tv_title and only
    // that name is reported.
    missingId: {
      id = R.id.layout_title;
      FrameLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.navigator_tab;
      NavigatorTab navigatorTab = rootView.findViewById(id);
      if (navigatorTab == null) {
        break missingId;
      }

      id = R.id.qmui_ll;
      QMUILinearLayout qmuiLl = rootView.findViewById(id);
      if (qmuiLl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new NavigatorTabBinding((FrameLayout) rootView, layoutTitle, navigatorTab, qmuiLl,
          tvTitle, viewPager);
    }
    // This is reached only by a break, with id holding the lookup that failed. The message ends
    // with that resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
