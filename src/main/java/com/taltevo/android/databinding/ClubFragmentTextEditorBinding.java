/*
 * Binds the club_fragment_text_editor layout, whose RelativeLayout root holds two EditTexts, two
 * container layouts and two TextViews. The inflate methods create the view tree and pass the root
 * to bind. bind looks up six children under the root in a fixed order, stopping at the first one
 * it cannot find. A complete set of views is passed to the constructor, and a missing view leads
 * to a NullPointerException naming its id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class ClubFragmentTextEditorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final EditText etName;

    @NonNull
    public final RelativeLayout layoutDesc;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final TextView tvLeftnum;

    @NonNull
    public final TextView tvNameTip;

    public ClubFragmentTextEditorBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etDesc, @NonNull EditText etName, @NonNull RelativeLayout layoutDesc,
            @NonNull LinearLayout layoutName, @NonNull TextView tvLeftnum,
            @NonNull TextView tvNameTip) {
        this.rootView = rootView;
        this.etDesc = etDesc;
        this.etName = etName;
        this.layoutDesc = layoutDesc;
        this.layoutName = layoutName;
        this.tvLeftnum = tvLeftnum;
        this.tvNameTip = tvNameTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubFragmentTextEditorBinding bind(@NonNull View view) {
        int id;
        // The labeled block gives all six lookups one exit, and id always holds the id of the most
        // recent lookup.
        missingId: {
            // The lookup order is et_desc, et_name, layout_desc, layout_name, tv_leftnum,
            // tv_name_tip. If several views are missing, only the first in this order is reported.
            id = R.id.et_desc;
            EditText etDesc = view.findViewById(id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = view.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            // The result is cast to the declared field type on assignment. For example, a
            // layout_desc that is not a RelativeLayout throws ClassCastException, not the
            // missing-view error.
            id = R.id.layout_desc;
            RelativeLayout layoutDesc = view.findViewById(id);
            if (layoutDesc == null) {
                break missingId;
            }

            id = R.id.layout_name;
            LinearLayout layoutName = view.findViewById(id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.tv_leftnum;
            TextView tvLeftnum = view.findViewById(id);
            if (tvLeftnum == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return means all six children were found
            // non-null.
            id = R.id.tv_name_tip;
            TextView tvNameTip = view.findViewById(id);
            if (tvNameTip == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters, and the two EditTexts
            // share a type, so swapping etDesc and etName would still compile.
            return new ClubFragmentTextEditorBinding((RelativeLayout) view, etDesc, etName,
                    layoutDesc, layoutName, tvLeftnum, tvNameTip);
        }
        // If et_desc and et_name are found but layout_desc is not, id is the layout_desc id, and
        // its full resource name ends the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }

    @NonNull
    public static ClubFragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubFragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the inflated root its layout params without being attached to it. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.club_fragment_text_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
