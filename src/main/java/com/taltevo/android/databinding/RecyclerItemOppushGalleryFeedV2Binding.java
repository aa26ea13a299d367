/*
 * Binds the gallery-feed row layout, a ConstraintLayout root with a marquee text, a second text, a
 * network-loaded logo, an aspect-ratio network picture and a subject text. The inflate overloads
 * create the layout and call bind. bind takes the root as the container and resolves the five
 * children by id in order, throwing a NullPointerException naming the first absent id. Otherwise
 * it returns a binding with fixed final fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.MarqueeTextView;
import com.taltevo.android.sdk.widget.aspectratioview.NetworkAspectRatioImageView;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class RecyclerItemOppushGalleryFeedV2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind fills it by casting the root rather than by
     * looking it up.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Project widget types are held here, so each element in the layout must be of the declared
     * class or a subclass. A mismatch makes the assignment in bind throw a ClassCastException.
     */
    @NonNull
    public final MarqueeTextView info1;

    @NonNull
    public final TextView info2;

    @NonNull
    public final NetworkImageView ivLogo;

    @NonNull
    public final NetworkAspectRatioImageView picture;

    @NonNull
    public final TextView subject;

    /**
     * Stores views unchecked; bind passes the root for both rootView and container.
     */
    public RecyclerItemOppushGalleryFeedV2Binding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ConstraintLayout container,
                                                   @NonNull MarqueeTextView info1, @NonNull TextView info2,
                                                   @NonNull NetworkImageView ivLogo,
                                                   @NonNull NetworkAspectRatioImageView picture,
                                                   @NonNull TextView subject) {
        this.rootView = rootView;
        this.container = container;
        this.info1 = info1;
        this.info2 = info2;
        this.ivLogo = ivLogo;
        this.picture = picture;
        this.subject = subject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemOppushGalleryFeedV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemOppushGalleryFeedV2Binding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the row view, not the parent, is returned. LayoutParams still
        // come from a non-null parent, and addView attaches only when asked, in which case parent
        // must be non-null.
        View root = inflater.inflate(R.layout.recycler_item_oppush_gallery_feed_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemOppushGalleryFeedV2Binding bind(@NonNull View rootView) {
        // Records the id of each lookup so the throw can name the first view not found.
        int id;
        missingId:
        {
            // No lookup and no null check here. The root itself is the container, and a root that
            // is not a ConstraintLayout fails with a ClassCastException before any child is
            // searched.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // findViewById searches every level below the root, so these views need not be direct
            // children.
            id = R.id.info1;
            MarqueeTextView info1 = rootView.findViewById(id);
            if (info1 == null) {
                break missingId;
            }

            id = R.id.info2;
            TextView info2 = rootView.findViewById(id);
            if (info2 == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            NetworkImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.picture;
            NetworkAspectRatioImageView picture = rootView.findViewById(id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.subject;
            TextView subject = rootView.findViewById(id);
            if (subject == null) {
                break missingId;
            }

            // rootView and container are passed the same object, cast the same way.
            return new RecyclerItemOppushGalleryFeedV2Binding((ConstraintLayout) rootView, container, info1, info2,
                    ivLogo, picture, subject);
        }
        // getResourceName turns the id into its package:id/name form. The message is a prefix
        // decoded at run time by StringFog.decrypt, with that name appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
