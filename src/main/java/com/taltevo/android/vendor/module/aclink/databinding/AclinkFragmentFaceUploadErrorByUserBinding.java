/*
 * Maps the views of the user upload-error layout onto typed, final fields: an upload button, an
 * avatar image, an error-tips text and a nested binding for the included privacy-agreement layout.
 * The inflate overloads build the view tree and pass the root to bind. bind checks the children in
 * a fixed order, binds the include through its own class and returns an instance only when all are
 * present. Otherwise a NullPointerException names the first missing id, and no instance is made.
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

public final class AclinkFragmentFaceUploadErrorByUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnUpload;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final AclinkLayoutFacePrivacyAgreementBinding privacyAgreementContainer;

    @NonNull
    public final TextView tvErrorTips;

    public AclinkFragmentFaceUploadErrorByUserBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnUpload, @NonNull ImageView ivAvatar,
            @NonNull AclinkLayoutFacePrivacyAgreementBinding privacyAgreementContainer,
            @NonNull TextView tvErrorTips) {
        this.rootView = rootView;
        this.btnUpload = btnUpload;
        this.ivAvatar = ivAvatar;
        this.privacyAgreementContainer = privacyAgreementContainer;
        this.tvErrorTips = tvErrorTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AclinkFragmentFaceUploadErrorByUserBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AclinkFragmentFaceUploadErrorByUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but no attach gives the root the parent's layout parameters;
        // the manual addView then attaches it only on request, and a null parent on that path
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.aclink_fragment_face_upload_error_by_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AclinkFragmentFaceUploadErrorByUserBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block stands in for separate error branches: id tracks the view being
        // sought, so any break leaves it pointing at the missing one.
        missingId: {
            id = R.id.btn_upload;
            MaterialButton btnUpload = (MaterialButton) rootView.findViewById(id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.privacy_agreement_container;
            View privacyAgreementContainer = rootView.findViewById(id);
            if (privacyAgreementContainer == null) {
                break missingId;
            }
            // The included layout is bound through its own bind, which checks its own children and
            // can fail first, since tv_error_tips is looked up only afterwards.
            AclinkLayoutFacePrivacyAgreementBinding binding__privacyAgreementContainer = AclinkLayoutFacePrivacyAgreementBinding.bind(privacyAgreementContainer);

            id = R.id.tv_error_tips;
            TextView tvErrorTips = (TextView) rootView.findViewById(id);
            if (tvErrorTips == null) {
                break missingId;
            }

            // The top view must be a LinearLayout for this cast, otherwise a ClassCastException is
            // thrown.
            return new AclinkFragmentFaceUploadErrorByUserBinding((LinearLayout) rootView, btnUpload,
                    ivAvatar, binding__privacyAgreementContainer, tvErrorTips);
        }
        // The resource name of the id that failed is appended to the StringFog-decrypted prefix to
        // build the text of the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
