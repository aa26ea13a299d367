/*
 * Binds the btn_info_flow_menu layout: a RelativeLayout root holding an ImageButton with id
 * btn_actions_menu. The inflate methods build the view, and bind finds the button under the root
 * and pairs it with the cast root. A missing button causes a NullPointerException that names its
 * id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class BtnInfoFlowMenuBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnActionsMenu;

    public BtnInfoFlowMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnActionsMenu) {
        this.rootView = rootView;
        this.btnActionsMenu = btnActionsMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtnInfoFlowMenuBinding bind(@NonNull View view) {
        int id;
        // There is one lookup, but the labeled block still routes its failure to the shared error
        // path below, with id set to btn_actions_menu.
        missingId: {
            id = R.id.btn_actions_menu;
            // findViewById searches the root and its descendants. A view with this id that is not
            // an ImageButton fails the cast on assignment.
            ImageButton btnActionsMenu = view.findViewById(id);
            if (btnActionsMenu == null) {
                break missingId;
            }

            return new BtnInfoFlowMenuBinding((RelativeLayout) view, btnActionsMenu);
        }
        // The missing id's full resource name is appended to a fixed message, so the exception
        // shows which view the layout lacks.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }

    @NonNull
    public static BtnInfoFlowMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtnInfoFlowMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation. When attachToParent is true, parent must
        // be non-null before addView is called.
        View root = inflater.inflate(R.layout.btn_info_flow_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
