/*
 * Gives the launchpad carousel typed handles to its four child views. Inflate loads
 * launchpad_service_carousel_layout and passes the root to bind. Bind returns a binding only if
 * banner, banner_content, indicator_rectangle and qmui_ll all resolve, and otherwise throws a
 * NullPointerException that names the first one missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.widget.RatioFrameLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Typed references to the banner, its ratio frame, dots and rounded container in launchpad_service_carousel_layout.
 */
public final class LaunchpadServiceCarouselLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RatioFrameLayout bannerContent;

  @NonNull
  public final RectangleIndicator indicatorRectangle;

  @NonNull
  public final QMUILinearLayout qmuiLl;

  /**
   * The constructor is public and does no checks; only bind guarantees that the four views are
   * non-null and share one root.
   */
  public LaunchpadServiceCarouselLayoutBinding(@NonNull FrameLayout rootView, @NonNull Banner banner, @NonNull RatioFrameLayout bannerContent, @NonNull RectangleIndicator indicatorRectangle, @NonNull QMUILinearLayout qmuiLl) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContent = bannerContent;
    this.indicatorRectangle = indicatorRectangle;
    this.qmuiLl = qmuiLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadServiceCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadServiceCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent serves only to build the root's layout params; attaching is done by hand below
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.launchpad_service_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadServiceCarouselLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // The result is cast to Banner, so a banner id on a view of another class throws
      // ClassCastException here rather than reaching the missing-view message.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_content;
      RatioFrameLayout bannerContent = rootView.findViewById(id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.indicator_rectangle;
      RectangleIndicator indicatorRectangle = rootView.findViewById(id);
      if (indicatorRectangle == null) {
        break missingId;
      }

      id = R.id.qmui_ll;
      QMUILinearLayout qmuiLl = rootView.findViewById(id);
      if (qmuiLl == null) {
        break missingId;
      }

      // The FrameLayout cast of the root comes after all four lookups, so a root of another type
      // fails only once every child was found.
      return new LaunchpadServiceCarouselLayoutBinding((FrameLayout) rootView, banner, bannerContent, indicatorRectangle, qmuiLl);
    }
    // Example: with only qmui_ll absent, id is R.id.qmui_ll after the break, and its full resource
    // name is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
