/*
 * Gives typed access to the views of the dialog_site_item layout, whose root is a FrameLayout
 * holding eight id-bearing children: a LinearLayout container, an image container, a
 * RoundedNetworkImageView, a delete icon and four text views. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves every child by id in a fixed order, then builds
 * the binding. If any lookup fails, it throws with the first missing resource name instead of
 * returning a partly filled binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;

public final class DialogSiteItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A child found by the id container; it is a separate view from rootView, which is the
     * FrameLayout root.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView icDelete;

    /**
     * Held with its custom view type, so callers reach that class's members without casting.
     */
    @NonNull
    public final RoundedNetworkImageView img;

    /**
     * The image's enclosing layout, looked up separately from img; each field refers to its own
     * view.
     */
    @NonNull
    public final RelativeLayout imgContainer;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView soldCount;

    /**
     * Takes all nine views directly and checks none of them; the non-null guarantee comes from
     * bind.
     */
    public DialogSiteItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView desc, @NonNull ImageView icDelete,
            @NonNull RoundedNetworkImageView img, @NonNull RelativeLayout imgContainer,
            @NonNull TextView name, @NonNull TextView price, @NonNull TextView soldCount) {
        this.rootView = rootView;
        this.container = container;
        this.desc = desc;
        this.icDelete = icDelete;
        this.img = img;
        this.imgContainer = imgContainer;
        this.name = name;
        this.price = price;
        this.soldCount = soldCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSiteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment is decided by the flag below, and a
        // true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_site_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSiteItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception.
        int id;
        // Eight lookups run in this order and stop at the first null: container, desc, ic_delete,
        // img, img_container, name, price, sold_count. For example, if img and price are both
        // missing, the exception names img, because img is checked fourth and price seventh.
        missingId: {
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.ic_delete;
            ImageView icDelete = rootView.findViewById(id);
            if (icDelete == null) {
                break missingId;
            }

            id = R.id.img;
            // findViewById searches the whole subtree under rootView, so img is found even though
            // it sits inside img_container.
            RoundedNetworkImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_container;
            RelativeLayout imgContainer = rootView.findViewById(id);
            if (imgContainer == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.sold_count;
            TextView soldCount = rootView.findViewById(id);
            if (soldCount == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; otherwise this throws ClassCastException after
            // all lookups have succeeded.
            return new DialogSiteItemBinding((FrameLayout) rootView, container, desc, icDelete, img,
                    imgContainer, name, price, soldCount);
        }
        // id still holds the id of the failed lookup, because every earlier assignment was
        // overwritten before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
