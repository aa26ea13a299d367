/*
 * Gives typed access to the views of the dialog_scan_layout layout: a LinearLayout root, a close
 * view typed as TextView, and an EditText. Both inflate overloads inflate the layout and hand the
 * root to bind. bind resolves the two children by id and either returns a binding or throws a
 * NullPointerException that names the missing resource.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class DialogScanLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final EditText editScan;

    public DialogScanLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
            @NonNull EditText editScan) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.editScan = editScan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent's layout params without attaching; the explicit addView
        // then attaches only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_scan_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScanLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception.
        int id;
        // btn_close is checked before edit_scan, so when both are absent the exception names
        // btn_close.
        missingId: {
            id = R.id.btn_close;
            TextView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.edit_scan;
            EditText editScan = rootView.findViewById(id);
            if (editScan == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new DialogScanLayoutBinding((LinearLayout) rootView, btnClose, editScan);
        }
        // id is whichever lookup returned null; the message is the StringFog.decrypt result
        // followed by that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
