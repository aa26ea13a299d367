package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.base.OnRequest;

/**
 * An input of an edited form: makes its view, knows whether it is shown and required, and reaches its screen
 * through the screen's {@link OnRequest}.
 */
public abstract class EditView {

    public boolean visibility = true;
    public String tag;
    public String key;
    public boolean require;
    public OnRequest onRequest;
    public View view;

    public abstract View getView(LayoutInflater inflater, ViewGroup parent);

    public void setOnEditViewRequest(OnRequest onRequest) {
        this.onRequest = onRequest;
    }

    public void setRequire(boolean require) {
        this.require = require;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
        if (view != null) {
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }
}
