/*
 * Gives typed access to the views of the dialog_switch_nearby_community layout: a LinearLayout
 * root and two children, both typed as TextView. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up check_box and then tv_message, and either returns a binding
 * or throws a NullPointerException naming the missing resource.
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

public final class DialogSwitchNearbyCommunityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as TextView, so any view under check_box that extends TextView satisfies the lookup.
     * Only TextView members are reachable through this field without a cast.
     */
    @NonNull
    public final TextView checkBox;

    @NonNull
    public final TextView tvMessage;

    /**
     * Assigns the references with no checks; bind verifies each one is present before calling
     * this.
     */
    public DialogSwitchNearbyCommunityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView checkBox, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSwitchNearbyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSwitchNearbyCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; the root is attached
        // only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_switch_nearby_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSwitchNearbyCommunityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception.
        int id;
        // check_box is resolved first, so if both views are missing the message reports check_box.
        missingId: {
            id = R.id.check_box;
            TextView checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root of the inflated or supplied view must be a LinearLayout for this cast.
            return new DialogSwitchNearbyCommunityBinding((LinearLayout) rootView, checkBox,
                    tvMessage);
        }
        // Reached only through a break, with id set to the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
