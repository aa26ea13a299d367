/*
 * Wraps the layout_search_flow_case_select view tree: a LinearLayout root with a RadioGroup and
 * three RadioButtons. The inflate methods parse the layout and delegate to bind, which can also
 * wrap a tree the caller already has. bind looks up the group and then each button in a fixed
 * order. It throws a NullPointerException naming the first missing id, so a returned binding never
 * holds a null view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class LayoutSearchFlowCaseSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioGroup radiogroup;

    @NonNull
    public final RadioButton rbDone;

    @NonNull
    public final RadioButton rbSupervisor;

    @NonNull
    public final RadioButton rbTodo;

    public LayoutSearchFlowCaseSelectBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup radiogroup, @NonNull RadioButton rbDone,
            @NonNull RadioButton rbSupervisor, @NonNull RadioButton rbTodo) {
        this.rootView = rootView;
        this.radiogroup = radiogroup;
        this.rbDone = rbDone;
        this.rbSupervisor = rbSupervisor;
        this.rbTodo = rbTodo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchFlowCaseSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchFlowCaseSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root that bind expects;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_flow_case_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchFlowCaseSelectBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.radiogroup;
            // The group is checked first; if it is absent, no button lookups run and the error
            // names radiogroup.
            RadioGroup radiogroup = rootView.findViewById(id);
            if (radiogroup == null) {
                break missingId;
            }

            id = R.id.rb_done;
            // findViewById searches the whole subtree, so each button is found whether or not it
            // sits inside radiogroup.
            RadioButton rbDone = rootView.findViewById(id);
            if (rbDone == null) {
                break missingId;
            }

            // Buttons are checked as rb_done, rb_supervisor, rb_todo; if rb_done and rb_todo are
            // both missing, the error names rb_done.
            id = R.id.rb_supervisor;
            RadioButton rbSupervisor = rootView.findViewById(id);
            if (rbSupervisor == null) {
                break missingId;
            }

            id = R.id.rb_todo;
            RadioButton rbTodo = rootView.findViewById(id);
            if (rbTodo == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // four lookups succeeded.
            return new LayoutSearchFlowCaseSelectBinding((LinearLayout) rootView, radiogroup,
                    rbDone, rbSupervisor, rbTodo);
        }
        // The id holds the lookup that broke out of the block, turned here into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
