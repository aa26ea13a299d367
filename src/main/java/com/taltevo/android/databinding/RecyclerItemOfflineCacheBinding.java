/*
 * Binds the offline-cache row layout, a LinearLayout holding a CheckBox and a name TextView, for
 * typed access from row code. inflate creates the layout and calls bind. bind finds both children
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class RecyclerItemOfflineCacheBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView tvName;

    public RecyclerItemOfflineCacheBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
                                            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemOfflineCacheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemOfflineCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passes false so the row view is returned and gets LayoutParams from a non-null parent.
        // Attaching is done by addView, which needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.recycler_item_offline_cache, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemOfflineCacheBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved; if the check_box lookup fails, tv_name is never looked up
        // and check_box is the id reported.
        int id;
        missingId:
        {
            id = R.id.check_box;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new RecyclerItemOfflineCacheBinding((LinearLayout) rootView, checkBox, tvName);
        }
        // Only reached after a break. The id is turned into its resource name and appended to a
        // prefix that StringFog.decrypt decodes at run time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
