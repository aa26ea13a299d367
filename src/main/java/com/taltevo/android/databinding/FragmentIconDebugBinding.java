/*
 * Binds the fragment_icon_debug layout: a ScrollView root holding a Button, six LinearLayout
 * containers and a TextView, all found by id. inflate hands the new tree to bind, which resolves
 * the eight children in field order and either returns a binding where every field is non-null or
 * throws NullPointerException naming the first id it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class FragmentIconDebugBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnSendLog;

  @NonNull
  public final LinearLayout layoutCustomDefaultIcon;

  @NonNull
  public final LinearLayout layoutCustomHighlightIcon;

  @NonNull
  public final LinearLayout layoutDefaultIcon;

  @NonNull
  public final LinearLayout layoutHighlightIcon;

  @NonNull
  public final LinearLayout layoutNetworkDefaultIcon;

  @NonNull
  public final LinearLayout layoutNetworkHighlightIcon;

  @NonNull
  public final TextView tvUserSystemInfo;

  /**
   * The constructor stores the views as given without checking them; bind is the path that
   * guarantees they are non-null.
   */
  public FragmentIconDebugBinding(@NonNull ScrollView rootView, @NonNull Button btnSendLog,
      @NonNull LinearLayout layoutCustomDefaultIcon,
      @NonNull LinearLayout layoutCustomHighlightIcon, @NonNull LinearLayout layoutDefaultIcon,
      @NonNull LinearLayout layoutHighlightIcon, @NonNull LinearLayout layoutNetworkDefaultIcon,
      @NonNull LinearLayout layoutNetworkHighlightIcon, @NonNull TextView tvUserSystemInfo) {
    this.rootView = rootView;
    this.btnSendLog = btnSendLog;
    this.layoutCustomDefaultIcon = layoutCustomDefaultIcon;
    this.layoutCustomHighlightIcon = layoutCustomHighlightIcon;
    this.layoutDefaultIcon = layoutDefaultIcon;
    this.layoutHighlightIcon = layoutHighlightIcon;
    this.layoutNetworkDefaultIcon = layoutNetworkDefaultIcon;
    this.layoutNetworkHighlightIcon = layoutNetworkHighlightIcon;
    this.tvUserSystemInfo = tvUserSystemInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only sets the root's layout params here, and a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_icon_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconDebugBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share this block and the id variable, and a null result breaks out past
    // the return with id still naming the view just sought.
    missingId: {
      id = R.id.btn_send_log;
      Button btnSendLog = (Button) rootView.findViewById(id);
      if (btnSendLog == null) {
        break missingId;
      }

      // The six LinearLayout lookups run in this order: custom default, custom highlight, default,
      // highlight, network default, network highlight. For example, if layout_default_icon is
      // missing, the two custom containers were already found and id is left at
      // R.id.layout_default_icon.
      id = R.id.layout_custom_default_icon;
      LinearLayout layoutCustomDefaultIcon = (LinearLayout) rootView.findViewById(id);
      if (layoutCustomDefaultIcon == null) {
        break missingId;
      }

      id = R.id.layout_custom_highlight_icon;
      LinearLayout layoutCustomHighlightIcon = (LinearLayout) rootView.findViewById(id);
      if (layoutCustomHighlightIcon == null) {
        break missingId;
      }

      id = R.id.layout_default_icon;
      LinearLayout layoutDefaultIcon = (LinearLayout) rootView.findViewById(id);
      if (layoutDefaultIcon == null) {
        break missingId;
      }

      id = R.id.layout_highlight_icon;
      LinearLayout layoutHighlightIcon = (LinearLayout) rootView.findViewById(id);
      if (layoutHighlightIcon == null) {
        break missingId;
      }

      id = R.id.layout_network_default_icon;
      LinearLayout layoutNetworkDefaultIcon = (LinearLayout) rootView.findViewById(id);
      if (layoutNetworkDefaultIcon == null) {
        break missingId;
      }

      id = R.id.layout_network_highlight_icon;
      LinearLayout layoutNetworkHighlightIcon = (LinearLayout) rootView.findViewById(id);
      if (layoutNetworkHighlightIcon == null) {
        break missingId;
      }

      // tv_user_system_info is looked up last, so its absence is reported only when all seven
      // earlier views exist.
      id = R.id.tv_user_system_info;
      TextView tvUserSystemInfo = (TextView) rootView.findViewById(id);
      if (tvUserSystemInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentIconDebugBinding((ScrollView) rootView, btnSendLog,
          layoutCustomDefaultIcon, layoutCustomHighlightIcon, layoutDefaultIcon,
          layoutHighlightIcon, layoutNetworkDefaultIcon, layoutNetworkHighlightIcon,
          tvUserSystemInfo);
    }
    // getResourceName converts the numeric id into its package:type/entry form, which is appended
    // to the string from StringFog.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
