/*
 * Holds the twelve tab views of the fragment_tab_debug layout, under a ScrollView root, as final
 * fields: tab1 to tab9 are ZLTextTabLayout and tab10 to tab12 are ZLTabLayout. inflate reads the
 * layout and passes its root to bind. bind finds each tab by id, stops at the first one missing
 * and reports it, and otherwise builds the holder. The holder only keeps references; it sets no
 * state on the tabs and attaches no listeners.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;

public final class FragmentTabDebugBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ZLTextTabLayout tab1;

  @NonNull
  public final ZLTabLayout tab10;

  @NonNull
  public final ZLTabLayout tab11;

  @NonNull
  public final ZLTabLayout tab12;

  @NonNull
  public final ZLTextTabLayout tab2;

  @NonNull
  public final ZLTextTabLayout tab3;

  @NonNull
  public final ZLTextTabLayout tab4;

  @NonNull
  public final ZLTextTabLayout tab5;

  @NonNull
  public final ZLTextTabLayout tab6;

  @NonNull
  public final ZLTextTabLayout tab7;

  @NonNull
  public final ZLTextTabLayout tab8;

  @NonNull
  public final ZLTextTabLayout tab9;

  /**
   * Parameters follow the string order of the names, so tab10, tab11 and tab12 come between tab1
   * and tab2; positional callers must keep that order, and swapping two ZLTextTabLayout arguments
   * still compiles but puts views in the wrong fields.
   */
  public FragmentTabDebugBinding(@NonNull ScrollView rootView, @NonNull ZLTextTabLayout tab1,
      @NonNull ZLTabLayout tab10, @NonNull ZLTabLayout tab11, @NonNull ZLTabLayout tab12,
      @NonNull ZLTextTabLayout tab2, @NonNull ZLTextTabLayout tab3, @NonNull ZLTextTabLayout tab4,
      @NonNull ZLTextTabLayout tab5, @NonNull ZLTextTabLayout tab6, @NonNull ZLTextTabLayout tab7,
      @NonNull ZLTextTabLayout tab8, @NonNull ZLTextTabLayout tab9) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab10 = tab10;
    this.tab11 = tab11;
    this.tab12 = tab12;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.tab7 = tab7;
    this.tab8 = tab8;
    this.tab9 = tab9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive the root's layout params; attachment is
    // always left to the next step.
    View root = inflater.inflate(R.layout.fragment_tab_debug, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabDebugBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: tab1, then tab10 through tab12, then tab2 through tab9. When
    // several tabs are missing, the error names the first in that order, so tab10 is reported
    // before tab2.
    missingId: {
      id = R.id.tab1;
      // findViewById searches rootView and its descendants and returns a generic type. A view of
      // another class under this id therefore throws ClassCastException at this assignment rather
      // than reaching the null check.
      ZLTextTabLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab10;
      ZLTabLayout tab10 = rootView.findViewById(id);
      if (tab10 == null) {
        break missingId;
      }

      id = R.id.tab11;
      ZLTabLayout tab11 = rootView.findViewById(id);
      if (tab11 == null) {
        break missingId;
      }

      id = R.id.tab12;
      ZLTabLayout tab12 = rootView.findViewById(id);
      if (tab12 == null) {
        break missingId;
      }

      id = R.id.tab2;
      ZLTextTabLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      ZLTextTabLayout tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      ZLTextTabLayout tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      ZLTextTabLayout tab5 = rootView.findViewById(id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tab6;
      ZLTextTabLayout tab6 = rootView.findViewById(id);
      if (tab6 == null) {
        break missingId;
      }

      id = R.id.tab7;
      ZLTextTabLayout tab7 = rootView.findViewById(id);
      if (tab7 == null) {
        break missingId;
      }

      id = R.id.tab8;
      ZLTextTabLayout tab8 = rootView.findViewById(id);
      if (tab8 == null) {
        break missingId;
      }

      id = R.id.tab9;
      ZLTextTabLayout tab9 = rootView.findViewById(id);
      if (tab9 == null) {
        break missingId;
      }

      // Reaching this point means all twelve lookups succeeded; the cast throws ClassCastException
      // if the root is not a ScrollView.
      return new FragmentTabDebugBinding((ScrollView) rootView, tab1, tab10, tab11, tab12, tab2,
          tab3, tab4, tab5, tab6, tab7, tab8, tab9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failing lookup's id, so the message ends with that tab's full resource
    // name.
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
