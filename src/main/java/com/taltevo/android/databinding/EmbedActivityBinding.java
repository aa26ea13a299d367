/*
 * Gives typed access to the views of the embed_activity layout: a LinearLayout root, a
 * RoundAngleImageView cover, and three text views. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the four children by id in a fixed order and returns a
 * binding only when all four are present. Otherwise it throws a NullPointerException naming the
 * first missing resource.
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
import com.taltevo.android.sdk.widget.RoundAngleImageView;

public final class EmbedActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Kept as its custom image view type, so its own members are reachable without a cast.
     */
    @NonNull
    public final RoundAngleImageView imgCover;

    @NonNull
    public final TextView tvActiveLocate;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTimeDelta;

    /**
     * Takes the five views as given, with no checks; bind is what guarantees none of them is null.
     */
    public EmbedActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RoundAngleImageView imgCover, @NonNull TextView tvActiveLocate,
            @NonNull TextView tvSubject, @NonNull TextView tvTimeDelta) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.tvActiveLocate = tvActiveLocate;
        this.tvSubject = tvSubject;
        this.tvTimeDelta = tvTimeDelta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmbedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmbedActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching; the attachment below
        // runs only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.embed_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmbedActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception.
        int id;
        // The order is img_cover, tv_active_locate, tv_subject, then tv_time_delta, and the search
        // stops at the first null. For example, if tv_subject and tv_time_delta are both absent,
        // the exception names tv_subject, the third id checked.
        missingId: {
            id = R.id.img_cover;
            // findViewById searches the root and all of its descendants, so the cover is found at
            // any depth in the layout.
            RoundAngleImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.tv_active_locate;
            TextView tvActiveLocate = rootView.findViewById(id);
            if (tvActiveLocate == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            TextView tvSubject = rootView.findViewById(id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tv_time_delta;
            TextView tvTimeDelta = rootView.findViewById(id);
            if (tvTimeDelta == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; it runs only after all four lookups
            // succeed.
            return new EmbedActivityBinding((LinearLayout) rootView, imgCover, tvActiveLocate,
                    tvSubject, tvTimeDelta);
        }
        // id was last assigned just before the failing lookup, so it is the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
