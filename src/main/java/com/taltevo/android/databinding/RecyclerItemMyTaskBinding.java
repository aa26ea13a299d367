/*
 * Binds the my-task row layout: a LinearLayout root and seven child fields, one of which is the
 * root itself. The inflate overloads create the layout and hand it to bind. bind resolves each
 * child by id in order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it returns a binding whose final fields stay fixed to those views.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class RecyclerItemMyTaskBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnEvaluate;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout top;

    /**
     * Stores views as given, with no checks. Here rootView and container are expected to be the
     * same object, as bind passes them.
     */
    public RecyclerItemMyTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEvaluate,
                                      @NonNull LinearLayout container, @NonNull TextView content,
                                      @NonNull TextView date, @NonNull TextView status, @NonNull TextView titleTv,
                                      @NonNull LinearLayout top) {
        this.rootView = rootView;
        this.btnEvaluate = btnEvaluate;
        this.container = container;
        this.content = content;
        this.date = date;
        this.status = status;
        this.titleTv = titleTv;
        this.top = top;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated with attachToRoot false so that the row view, not the parent, comes back. The
        // parent still provides LayoutParams, and addView does the attaching; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_item_my_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemMyTaskBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the throw below can name the first view not
        // found.
        int id;
        missingId:
        {
            id = R.id.btn_evaluate;
            TextView btnEvaluate = rootView.findViewById(id);
            if (btnEvaluate == null) {
                break missingId;
            }

            // The container is the root view itself, taken by cast rather than by lookup, so it
            // has no null check. The rootView and container fields end up referring to one object.
            // A root that is not a LinearLayout fails here with a ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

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

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.top;
            LinearLayout top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            return new RecyclerItemMyTaskBinding((LinearLayout) rootView, btnEvaluate, container, content, date,
                    status, titleTv, top);
        }
        // Reached only through a break; getResourceName turns the stored id into its
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // Prefix decoded at run time by StringFog.decrypt, followed by the resource name.
        throw new NullPointerException(StringFog.decrypt("FxwcPwAAPVUdKRgbMwcKKEkYMxAYbB4HLh1PBS1Ueg==").concat(missingId));
    }
}
