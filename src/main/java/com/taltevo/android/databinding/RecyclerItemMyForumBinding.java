/*
 * Holds typed references to the twenty-two child views of the my-forum row layout, plus its
 * LinearLayout root, so row code can fill them without repeated id lookups. A caller either
 * inflates the layout through one of the inflate overloads, which pass the new view to bind, or
 * passes an already inflated view straight to bind. bind looks up each child by id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id. Otherwise it builds the binding, whose final fields keep the same views afterwards.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.google.android.material.imageview.ShapeableImageView;

public final class RecyclerItemMyForumBinding implements ViewBinding {
    /**
     * Top view of the row. bind casts the view it is given to LinearLayout, so the layout's
     * outermost element must be a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final TextView comment;

    @NonNull
    public final TextView company;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView expiry;

    /**
     * Container fields are declared as LinearLayout, so the layout element with this id must be a
     * LinearLayout. Otherwise the assignment from findViewById in bind fails with a
     * ClassCastException instead of producing a binding.
     */
    @NonNull
    public final LinearLayout favoriteContainer;

    @NonNull
    public final TextView favoriteType;

    @NonNull
    public final TextView favourite;

    @NonNull
    public final TextView like;

    @NonNull
    public final TextView link;

    @NonNull
    public final LinearLayout linkContainer;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView name;

    /**
     * Project widget type; the element with id nine_grid_view must be a NineGridView or a
     * subclass, for the same cast reason as the containers.
     */
    @NonNull
    public final NineGridView nineGridView;

    @NonNull
    public final LinearLayout publishContainer;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView views;

    @NonNull
    public final LinearLayout voteContainer;

    @NonNull
    public final TextView voted;

    /**
     * Stores the views exactly as passed, with no lookup or null check of its own. Callers that
     * skip bind must supply views from one inflated row, in the same parameter order that bind
     * uses.
     */
    public RecyclerItemMyForumBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView avatar,
                                       @NonNull TextView comment, @NonNull TextView company, @NonNull TextView content,
                                       @NonNull TextView date, @NonNull TextView expiry,
                                       @NonNull LinearLayout favoriteContainer, @NonNull TextView favoriteType,
                                       @NonNull TextView favourite, @NonNull TextView like, @NonNull TextView link,
                                       @NonNull LinearLayout linkContainer, @NonNull ImageView more,
                                       @NonNull TextView name, @NonNull NineGridView nineGridView,
                                       @NonNull LinearLayout publishContainer, @NonNull TextView time,
                                       @NonNull TextView title, @NonNull TextView type, @NonNull TextView views,
                                       @NonNull LinearLayout voteContainer, @NonNull TextView voted) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.comment = comment;
        this.company = company;
        this.content = content;
        this.date = date;
        this.expiry = expiry;
        this.favoriteContainer = favoriteContainer;
        this.favoriteType = favoriteType;
        this.favourite = favourite;
        this.like = like;
        this.link = link;
        this.linkContainer = linkContainer;
        this.more = more;
        this.name = name;
        this.nineGridView = nineGridView;
        this.publishContainer = publishContainer;
        this.time = time;
        this.title = title;
        this.type = type;
        this.views = views;
        this.voteContainer = voteContainer;
        this.voted = voted;
    }

    /**
     * Returns the view given as rootView at construction; every other field is a descendant of it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
     * parent. The caller must attach the returned root itself.
     */
    @NonNull
    public static RecyclerItemMyForumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemMyForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passes false even when attachToParent is true. A non-null parent still supplies
        // LayoutParams for the root. Attaching is left to addView so that the inflater returns the
        // row view rather than the parent.
        View root = inflater.inflate(R.layout.recycler_item_my_forum, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same bind path runs whether or not the root was attached, so both overloads validate
        // the layout identically.
        return bind(root);
    }

    @NonNull
    public static RecyclerItemMyForumBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // Labelled block: any break skips the return and falls through to the throw below.
        // Reaching the return means every lookup returned a view.
        missingId:
        {
            // findViewById searches the root and all its descendants, so these views may sit at
            // any depth. When several are absent, only the first in this order is reported.
            id = R.id.avatar;
            ShapeableImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.comment;
            TextView comment = rootView.findViewById(id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.company;
            TextView company = rootView.findViewById(id);
            if (company == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.expiry;
            TextView expiry = rootView.findViewById(id);
            if (expiry == null) {
                break missingId;
            }

            id = R.id.favorite_container;
            LinearLayout favoriteContainer = rootView.findViewById(id);
            if (favoriteContainer == null) {
                break missingId;
            }

            id = R.id.favorite_type;
            TextView favoriteType = rootView.findViewById(id);
            if (favoriteType == null) {
                break missingId;
            }

            id = R.id.favourite;
            TextView favourite = rootView.findViewById(id);
            if (favourite == null) {
                break missingId;
            }

            id = R.id.like;
            TextView like = rootView.findViewById(id);
            if (like == null) {
                break missingId;
            }

            id = R.id.link;
            TextView link = rootView.findViewById(id);
            if (link == null) {
                break missingId;
            }

            id = R.id.link_container;
            LinearLayout linkContainer = rootView.findViewById(id);
            if (linkContainer == null) {
                break missingId;
            }

            id = R.id.more;
            ImageView more = rootView.findViewById(id);
            if (more == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.nine_grid_view;
            NineGridView nineGridView = rootView.findViewById(id);
            if (nineGridView == null) {
                break missingId;
            }

            id = R.id.publish_container;
            LinearLayout publishContainer = rootView.findViewById(id);
            if (publishContainer == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            id = R.id.views;
            TextView views = rootView.findViewById(id);
            if (views == null) {
                break missingId;
            }

            id = R.id.vote_container;
            LinearLayout voteContainer = rootView.findViewById(id);
            if (voteContainer == null) {
                break missingId;
            }

            id = R.id.voted;
            TextView voted = rootView.findViewById(id);
            if (voted == null) {
                break missingId;
            }

            // This cast is where a root of another type fails, with a ClassCastException rather
            // than the NullPointerException below.
            return new RecyclerItemMyForumBinding((LinearLayout) rootView, avatar, comment, company, content, date,
                    expiry, favoriteContainer, favoriteType, favourite, like, link, linkContainer, more, name,
                    nineGridView, publishContainer, time, title, type, views, voteContainer, voted);
        }
        // Runs only after a break. getResourceName turns the stored id into its package:type/name
        // form; for example, an absent voted view gives a name ending in id/voted.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix that StringFog.decrypt produces at run time, with the
        // resource name appended.
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
