/*
 * Maps the views of the face-timeout layout onto typed, final fields: a timeout image, a finish
 * button, a pending-status text and a nested binding for the included privacy-agreement layout.
 * Both inflate overloads end in bind, which finds each child by id in a fixed order, binds the
 * include through its own class and then builds the instance. If any view is not found, binding
 * stops with a NullPointerException that names the id being looked up at that point. Nothing is
 * cached between calls; each call to bind makes a new instance.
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

public final class AclinkFragmentFaceTimeoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView blankpageTimeout;

    @NonNull
    public final MaterialButton btnFinish;

    @NonNull
    public final AclinkLayoutFacePrivacyAgreementBinding privacyAgreementContainer;

    @NonNull
    public final TextView tvPendingText;

    public AclinkFragmentFaceTimeoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView blankpageTimeout, @NonNull MaterialButton btnFinish,
            @NonNull AclinkLayoutFacePrivacyAgreementBinding privacyAgreementContainer,
            @NonNull TextView tvPendingText) {
        this.rootView = rootView;
        this.blankpageTimeout = blankpageTimeout;
        this.btnFinish = btnFinish;
        this.privacyAgreementContainer = privacyAgreementContainer;
        this.tvPendingText = tvPendingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AclinkFragmentFaceTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AclinkFragmentFaceTimeoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout parameters and always returns the
        // unattached root; the root is added to the parent by hand when attachToParent is set,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.aclink_fragment_face_timeout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AclinkFragmentFaceTimeoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break from this labeled block leaves the id of
        // the view that was not found; the return at the end of the block bypasses the failure
        // path.
        missingId: {
            id = R.id.blankpage_timeout;
            ImageView blankpageTimeout = (ImageView) rootView.findViewById(id);
            if (blankpageTimeout == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            MaterialButton btnFinish = (MaterialButton) rootView.findViewById(id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.privacy_agreement_container;
            View privacyAgreementContainer = rootView.findViewById(id);
            if (privacyAgreementContainer == null) {
                break missingId;
            }
            // The nested bind checks the include's own children and may throw first, because it
            // runs before tv_pending_text is looked up.
            AclinkLayoutFacePrivacyAgreementBinding binding__privacyAgreementContainer = AclinkLayoutFacePrivacyAgreementBinding.bind(privacyAgreementContainer);

            id = R.id.tv_pending_text;
            TextView tvPendingText = (TextView) rootView.findViewById(id);
            if (tvPendingText == null) {
                break missingId;
            }

            // The root cast to LinearLayout fails with ClassCastException if the inflated top view
            // is of another type.
            return new AclinkFragmentFaceTimeoutBinding((LinearLayout) rootView, blankpageTimeout,
                    btnFinish, binding__privacyAgreementContainer, tvPendingText);
        }
        // The remaining id is resolved to its resource name and appended to the
        // StringFog-decrypted prefix, which gives the text of the thrown exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
