/*
 * Maps the views of the face-not-uploaded layout onto typed, final fields, so a fragment can reach
 * its upload button, checkbox, avatar image and agreement text without repeated lookups. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up each child by id
 * in a fixed order and creates the instance only if every one is found. The fields are set once in
 * the constructor, so an instance stays tied to the one view tree it was bound to.
 */
package com.taltevo.android.vendor.module.aclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.aclink.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class AclinkFragmentFaceNotUploadedByUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnUpload;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvFaceAgreement;

    public AclinkFragmentFaceNotUploadedByUserBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnUpload, @NonNull MaterialCheckBox checkbox,
            @NonNull ImageView ivAvatar, @NonNull TextView tvFaceAgreement) {
        this.rootView = rootView;
        this.btnUpload = btnUpload;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        this.tvFaceAgreement = tvFaceAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AclinkFragmentFaceNotUploadedByUserBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AclinkFragmentFaceNotUploadedByUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so the root picks up layout parameters from
        // it; attaching is done by hand below, so the same root comes back either way. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.aclink_fragment_face_not_uploaded_by_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AclinkFragmentFaceNotUploadedByUserBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break out of this block leaves it holding the
        // id that failed; when all four views are found, the return inside the block skips the
        // throw.
        missingId: {
            id = R.id.btn_upload;
            MaterialButton btnUpload = (MaterialButton) rootView.findViewById(id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.checkbox;
            MaterialCheckBox checkbox = (MaterialCheckBox) rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_face_agreement;
            TextView tvFaceAgreement = (TextView) rootView.findViewById(id);
            if (tvFaceAgreement == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, otherwise a
            // ClassCastException is thrown.
            return new AclinkFragmentFaceNotUploadedByUserBinding((LinearLayout) rootView,
                    btnUpload, checkbox, ivAvatar, tvFaceAgreement);
        }
        // The failed id is turned into its resource name and appended to a prefix decrypted by
        // StringFog, so the error message carries the name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
