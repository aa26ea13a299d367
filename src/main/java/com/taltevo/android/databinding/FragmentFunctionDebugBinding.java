/*
 * Binds the fragment_function_debug layout: a ScrollView root holding four Buttons found by id.
 * bind resolves them one after another and either returns a binding with all four set or throws
 * NullPointerException naming the first id not found; both inflate overloads lead into bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class FragmentFunctionDebugBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnAccesscontrolManagement;

  @NonNull
  public final Button btnForm2;

  @NonNull
  public final Button btnI18n;

  @NonNull
  public final Button btnOaDemo;

  public FragmentFunctionDebugBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAccesscontrolManagement, @NonNull Button btnForm2, @NonNull Button btnI18n,
      @NonNull Button btnOaDemo) {
    this.rootView = rootView;
    this.btnAccesscontrolManagement = btnAccesscontrolManagement;
    this.btnForm2 = btnForm2;
    this.btnI18n = btnI18n;
    this.btnOaDemo = btnOaDemo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctionDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done explicitly below, so a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_function_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionDebugBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the same throw, and id is reassigned before each lookup, so it
    // always names the view that was being sought.
    missingId: {
      id = R.id.btn_accesscontrol_management;
      Button btnAccesscontrolManagement = (Button) rootView.findViewById(id);
      if (btnAccesscontrolManagement == null) {
        break missingId;
      }

      id = R.id.btn_form2;
      Button btnForm2 = (Button) rootView.findViewById(id);
      if (btnForm2 == null) {
        break missingId;
      }

      id = R.id.btn_i18n;
      Button btnI18n = (Button) rootView.findViewById(id);
      if (btnI18n == null) {
        break missingId;
      }

      // btn_oa_demo is checked last, so it is reported only when the other three buttons were all
      // found.
      id = R.id.btn_oa_demo;
      Button btnOaDemo = (Button) rootView.findViewById(id);
      if (btnOaDemo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentFunctionDebugBinding((ScrollView) rootView, btnAccesscontrolManagement,
          btnForm2, btnI18n, btnOaDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
  }
}
