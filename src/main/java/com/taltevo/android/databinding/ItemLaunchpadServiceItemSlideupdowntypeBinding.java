/*
 * Binds one launchpad service item laid out in the slide up/down style. Inflate loads
 * item_launchpad_service_item_slideupdowntype, optionally adds it to a parent, and passes the root
 * to bind. Bind finds the StyleImageView and five StyleTextView children by id and returns a
 * binding only once all six are found, so holders of the binding can set the picture and texts
 * without null checks.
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
import com.taltevo.android.modual.standardlaunchpad.view.widget.StyleImageView;
import com.taltevo.android.modual.standardlaunchpad.view.widget.StyleTextView;

/**
 * Typed references to the picture and texts in item_launchpad_service_item_slideupdowntype.
 */
public final class ItemLaunchpadServiceItemSlideupdowntypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StyleImageView pictureWidget;

  @NonNull
  public final StyleTextView textComparePrice;

  @NonNull
  public final StyleTextView textPrice;

  @NonNull
  public final StyleTextView textSalesVolume;

  @NonNull
  public final StyleTextView textSurplus;

  @NonNull
  public final StyleTextView textTitle;

  public ItemLaunchpadServiceItemSlideupdowntypeBinding(@NonNull LinearLayout rootView, @NonNull StyleImageView pictureWidget, @NonNull StyleTextView textComparePrice, @NonNull StyleTextView textPrice, @NonNull StyleTextView textSalesVolume, @NonNull StyleTextView textSurplus, @NonNull StyleTextView textTitle) {
    this.rootView = rootView;
    this.pictureWidget = pictureWidget;
    this.textComparePrice = textComparePrice;
    this.textPrice = textPrice;
    this.textSalesVolume = textSalesVolume;
    this.textSurplus = textSurplus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchpadServiceItemSlideupdowntypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchpadServiceItemSlideupdowntypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params; with
    // attachToRoot false the root comes back detached and the caller decides where it goes.
    View root = inflater.inflate(R.layout.item_launchpad_service_item_slideupdowntype, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; the
      // one-argument inflate always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchpadServiceItemSlideupdowntypeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor straight to the throw
    // below, with id left at the failing id.
    missingId: {
      id = R.id.picture_widget;
      StyleImageView pictureWidget = rootView.findViewById(id);
      if (pictureWidget == null) {
        break missingId;
      }

      id = R.id.text_compare_price;
      // findViewById casts to StyleTextView, so an id found on a view of another class throws
      // ClassCastException instead of taking the missing-view path.
      StyleTextView textComparePrice = rootView.findViewById(id);
      if (textComparePrice == null) {
        break missingId;
      }

      id = R.id.text_price;
      StyleTextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_sales_volume;
      StyleTextView textSalesVolume = rootView.findViewById(id);
      if (textSalesVolume == null) {
        break missingId;
      }

      id = R.id.text_surplus;
      StyleTextView textSurplus = rootView.findViewById(id);
      if (textSurplus == null) {
        break missingId;
      }

      id = R.id.text_title;
      StyleTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass, so a root of another
      // type throws ClassCastException at this point.
      return new ItemLaunchpadServiceItemSlideupdowntypeBinding((LinearLayout) rootView, pictureWidget, textComparePrice, textPrice, textSalesVolume, textSurplus, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if text_surplus is missing, the first four lookups pass, the break leaves id at
    // R.id.text_surplus, and the message is this prefix followed by that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
