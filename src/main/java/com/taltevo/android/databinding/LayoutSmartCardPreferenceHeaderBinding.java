/*
 * Holds the views of a smart-card preference header: two LinearLayouts, two SwitchCompat switches
 * and three TextViews. inflate builds the tree without attaching it, adds it to the parent on
 * request and calls bind. bind looks up seven views in turn, stops at the first missing one and
 * throws with that view's resource name. The constructor is public, so a binding can also be built
 * from views found elsewhere, and every field is final.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

/**
 * Holds the views of layout_smart_card_preference_header; the root must be a LinearLayout or bind fails with a ClassCastException.
 */
public final class LayoutSmartCardPreferenceHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAutoOpen;

  @NonNull
  public final TextView tvAutoOpen;

  @NonNull
  public final SwitchCompat switchAutoOpen;

  @NonNull
  public final TextView tvAutoOpenTip;

  @NonNull
  public final LinearLayout layoutShowECart;

  @NonNull
  public final SwitchCompat switchShowECart;

  @NonNull
  public final TextView tvCardCollectionTip;

  /**
   * layoutAutoOpen and layoutShowECart share a type, as do the two switches and the three texts,
   * so a swapped argument still compiles. Callers must match this parameter order, which differs
   * from bind's lookup order.
   */
  public LayoutSmartCardPreferenceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAutoOpen,
      @NonNull TextView tvAutoOpen,
      @NonNull SwitchCompat switchAutoOpen,
      @NonNull TextView tvAutoOpenTip,
      @NonNull LinearLayout layoutShowECart,
      @NonNull SwitchCompat switchShowECart,
      @NonNull TextView tvCardCollectionTip) {
    this.rootView = rootView;
    this.layoutAutoOpen = layoutAutoOpen;
    this.tvAutoOpen = tvAutoOpen;
    this.switchAutoOpen = switchAutoOpen;
    this.tvAutoOpenTip = tvAutoOpenTip;
    this.layoutShowECart = layoutShowECart;
    this.switchShowECart = switchShowECart;
    this.tvCardCollectionTip = tvCardCollectionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartCardPreferenceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartCardPreferenceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the returned view is the layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.layout_smart_card_preference_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartCardPreferenceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // Views are checked alphabetically by id name. For example, if both switch_auto_open and
    // tv_auto_open are missing, only switch_auto_open is reported, because it is checked first.
    missingId: {
      id = R.id.layout_auto_open;
      LinearLayout layoutAutoOpen = rootView.findViewById(id);
      if (layoutAutoOpen == null) {
        break missingId;
      }

      id = R.id.layout_show_e_cart;
      LinearLayout layoutShowECart = rootView.findViewById(id);
      if (layoutShowECart == null) {
        break missingId;
      }

      id = R.id.switch_auto_open;
      SwitchCompat switchAutoOpen = rootView.findViewById(id);
      if (switchAutoOpen == null) {
        break missingId;
      }

      id = R.id.switch_show_e_cart;
      SwitchCompat switchShowECart = rootView.findViewById(id);
      if (switchShowECart == null) {
        break missingId;
      }

      id = R.id.tv_auto_open;
      TextView tvAutoOpen = rootView.findViewById(id);
      if (tvAutoOpen == null) {
        break missingId;
      }

      id = R.id.tv_auto_open_tip;
      TextView tvAutoOpenTip = rootView.findViewById(id);
      if (tvAutoOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_card_collection_tip;
      TextView tvCardCollectionTip = rootView.findViewById(id);
      if (tvCardCollectionTip == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed. A missing child is therefore
      // reported before a wrong root type would raise ClassCastException.
      return new LayoutSmartCardPreferenceHeaderBinding((LinearLayout) rootView, layoutAutoOpen, tvAutoOpen, switchAutoOpen, tvAutoOpenTip, layoutShowECart, switchShowECart, tvCardCollectionTip);
    }
    // The message is the fixed text from StringFog.decrypt followed by the resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
