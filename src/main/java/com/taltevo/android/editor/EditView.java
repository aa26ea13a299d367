/*
 * Subclasses build their view in getView, most through inflateTitled, which also stores it in
 * view; setVisibility then acts on that view. tag, key and require are plain public fields that
 * each subclass sets in its constructor.
 */
package com.taltevo.android.editor;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.OnRequest;

/**
 * An input of an edited form: makes its view, knows whether it is shown and required, and reaches its screen
 * through the screen's {@link OnRequest}.
 */
public abstract class EditView {

    /**
     * Kept even before getView; the view is only shown or hidden once it exists.
     */
    public boolean visibility = true;
    public String tag;
    public String key;
    public boolean require;
    public OnRequest onRequest;
    public View view;

    public abstract View getView(LayoutInflater inflater, ViewGroup parent);

    /**
     * Inflates the input's layout as its view with the title shown, and gives the content view the hint and, when
     * there is one, the dynamic content.
     */
    protected <T extends TextView> T inflateTitled(LayoutInflater inflater, ViewGroup parent, int layout, int contentId,
                                                   String title, String hint, String dynamicContent) {
        view = inflater.inflate(layout, parent, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        // Unchecked: the caller's T must match the view with contentId, or the cast fails where
        // the result is assigned.
        T content = view.findViewById(contentId);
        content.setHint(hint);
        // Null or empty dynamic content leaves the hint showing.
        if (!TextUtils.isEmpty(dynamicContent)) {
            content.setText(dynamicContent);
        }
        return content;
    }

    public void setOnEditViewRequest(OnRequest onRequest) {
        this.onRequest = onRequest;
    }

    public void setRequire(boolean require) {
        this.require = require;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
        // Before getView only the flag changes.
        if (view != null) {
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }
}
