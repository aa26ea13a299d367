/*
 * Binds the group_list layout, a LinearLayout root holding one ListView, to typed fields. inflate
 * builds the view and passes it to bind. bind finds the ListView by id and throws a
 * NullPointerException naming lv_group if it is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class GroupListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ListView lvGroup;

    public GroupListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvGroup) {
        this.rootView = rootView;
        this.lvGroup = lvGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Attachment is done below with addView, so the inflater uses the parent only for layout
        // parameters.
        View root = inflater.inflate(R.layout.group_list, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        missingId:
        {
            // This is the only required child, so any failure in bind reports lv_group.
            id = R.id.lv_group;
            ListView lvGroup = rootView.findViewById(id);
            if (lvGroup == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A root of another type throws ClassCastException
            // here instead of the NullPointerException below.
            return new GroupListBinding((LinearLayout) rootView, lvGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
