/*
 * A view binding for the face privacy-agreement layout. inflate builds it and bind finds the
 * agreement text view; when that view is absent, bind fails at once with the missing resource's
 * name.
 */
package com.taltevo.android.vendor.module.aclink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.aclink.R;

/**
 * Typed views for aclink_layout_face_privacy_agreement, the privacy agreement area that the face
 * fragments include.
 */
public final class AclinkLayoutFacePrivacyAgreementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvPrivacyAgreement;

    public AclinkLayoutFacePrivacyAgreementBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPrivacyAgreement) {
        this.rootView = rootView;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AclinkLayoutFacePrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AclinkLayoutFacePrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent without attaching, so the root takes the parent's layout
        // parameters; the view is added below only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.aclink_layout_face_privacy_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AclinkLayoutFacePrivacyAgreementBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives one exit for a missing view: break skips the return and falls
        // through to the throw, with id still holding the id that failed.
        missingId: {
            id = R.id.tv_privacy_agreement;
            TextView tvPrivacyAgreement = (TextView) rootView.findViewById(id);
            if (tvPrivacyAgreement == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws.
            return new AclinkLayoutFacePrivacyAgreementBinding((LinearLayout) rootView,
                    tvPrivacyAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringFog.decrypt result followed by the missing id's full resource
        // name.
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
