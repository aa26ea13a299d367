/*
 * Wraps a contact row in a ConstraintLayout with an avatar, a divider, an image, a member-count
 * label and a name label. The divider is an included layout, so it is exposed as its own
 * DividerWithMarginXlBinding rather than a raw view. inflate inflates the row and delegates to
 * bind, which resolves the five children in a fixed order. bind throws on the first one it cannot
 * find, so callers either get a binding with every field set or an exception.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;

public final class ItemMessageContactBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CircleImageView civAvatar;

    /**
     * Nested binding for the included divider layout, built in bind from the view found under
     * R.id.divider.
     */
    @NonNull
    public final DividerWithMarginXlBinding divider;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView tvMemberCount;

    @NonNull
    public final TextView tvName;

    public ItemMessageContactBinding(@NonNull ConstraintLayout root,
            @NonNull CircleImageView civAvatar, @NonNull DividerWithMarginXlBinding divider,
            @NonNull ImageView imageView4, @NonNull TextView tvMemberCount,
            @NonNull TextView tvName) {
        this.root = root;
        this.civAvatar = civAvatar;
        this.divider = divider;
        this.imageView4 = imageView4;
        this.tvMemberCount = tvMemberCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMessageContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done after inflation, so attachToParent true with a null parent throws
        // from addView.
        View root = inflater.inflate(R.layout.item_message_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageContactBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is avatar, divider, imageView4, member count, name. Only the first missing
        // view is reported, because a break skips every later lookup.
        missingId: {
            id = R.id.civ_avatar;
            CircleImageView civAvatar = rootView.findViewById(id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.divider;
            // The included layout is first found as a plain View so its presence can be checked
            // like any other child before it is wrapped.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            // This runs only after the null check above, so the nested bind always receives an
            // existing view. Any exception it throws leaves the labelled block rather than
            // reaching the error path below.
            DividerWithMarginXlBinding binding_divider = DividerWithMarginXlBinding.bind(divider);

            id = R.id.imageView4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.tv_member_count;
            TextView tvMemberCount = rootView.findViewById(id);
            if (tvMemberCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; the nested binding, not its root view, is
            // what is stored.
            return new ItemMessageContactBinding((ConstraintLayout) rootView, civAvatar, binding_divider,
                    imageView4, tvMemberCount, tvName);
        }
        // Example: if imageView4 is absent, the divider has already been bound, but id now holds
        // R.id.imageView4, so that name is appended to the decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==")
                .concat(missingId));
    }
}
