/*
 * Binds the door-record row layout: a LinearLayout root with name and time TextViews. The inflate
 * overloads create the layout and pass it to bind. bind resolves both views by id and either
 * returns the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class RecyclerItemOpenDoorRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    public RecyclerItemOpenDoorRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
                                              @NonNull TextView time) {
        this.rootView = rootView;
        this.name = name;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false so that it returns the row view itself. Any
        // attaching happens through addView, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.recycler_item_open_door_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemOpenDoorRecordBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it names the view that was not found.
        int id;
        missingId:
        {
            // name is checked before time, so if both are absent only name is reported.
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RecyclerItemOpenDoorRecordBinding((LinearLayout) rootView, name, time);
        }
        // getResourceName turns the stored id into its package:id/name form. The message is a
        // prefix that StringFog.decrypt decodes at run time, with that name appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
