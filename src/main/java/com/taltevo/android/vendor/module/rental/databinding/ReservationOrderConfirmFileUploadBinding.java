/*
 * Binds the reservation_order_confirm_file_upload layout: a LinearLayout root holding an upload
 * TextView, two nested LinearLayouts and an included divider. bind resolves the four ids in turn.
 * The divider view goes to DividerBinding.bind, and the binding it returns is stored as a field.
 * inflate builds the layout and delegates to bind.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.pay.databinding.DividerBinding;
import com.taltevo.android.vendor.module.rental.R;

public final class ReservationOrderConfirmFileUploadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvUpload;

    @NonNull
    public final LinearLayout uploadContainer;

    @NonNull
    public final LinearLayout uploadFileItemContainer;

    /**
     * Holds the nested binding built from the view with id view_upload_divider, not that view
     * itself.
     */
    @NonNull
    public final DividerBinding viewUploadDivider;

    public ReservationOrderConfirmFileUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUpload, @NonNull LinearLayout uploadContainer, @NonNull LinearLayout uploadFileItemContainer, @NonNull DividerBinding viewUploadDivider) {
        this.rootView = rootView;
        this.tvUpload = tvUpload;
        this.uploadContainer = uploadContainer;
        this.uploadFileItemContainer = uploadFileItemContainer;
        this.viewUploadDivider = viewUploadDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReservationOrderConfirmFileUploadBinding bind(@NonNull View rootView) {
        String missingId;
        // The lookups form a chain: tv_upload, upload_container, upload_file_item_container, then
        // view_upload_divider. id always holds the id just tried. If upload_container is absent,
        // the exception names it and the later ids are never checked.
        int id = R.id.tv_upload;
        TextView tvUpload = (TextView)rootView.findViewById(id);
        if (tvUpload != null) {
            id = R.id.upload_container;
            LinearLayout uploadContainer = (LinearLayout)rootView.findViewById(id);
            if (uploadContainer != null) {
                id = R.id.upload_file_item_container;
                LinearLayout uploadFileItemContainer = (LinearLayout)rootView.findViewById(id);
                if (uploadFileItemContainer != null) {
                    id = R.id.view_upload_divider;
                    View dividerView = rootView.findViewById(id);
                    if (dividerView != null) {
                        // The divider is found as a plain View and bound separately. Any exception
                        // from DividerBinding.bind passes out of this method uncaught.
                        DividerBinding dividerBinding = DividerBinding.bind(dividerView);
                        return new ReservationOrderConfirmFileUploadBinding((LinearLayout)rootView, tvUpload, uploadContainer, uploadFileItemContainer, dividerBinding);
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the int id into its full
        // resource name, which is appended to the message from StringFog.decrypt.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }

    @NonNull
    public static ReservationOrderConfirmFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ReservationOrderConfirmFileUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reservation_order_confirm_file_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
