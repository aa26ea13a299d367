/*
 * Base for entry views. Subclasses build their view in createView and fill it in bindData, while
 * getView builds the view once and caches it, so every caller shares the same instance. KeyValue
 * is the plain holder that the binders read.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.view.View;

/**
 * A view of one entry (a key and its value) of a workflow case or an order; its type says how the value shows.
 * Each kind of entry has its own subclass; the view is made when first asked for.
 */
public abstract class BaseItemView {

    public enum KeyValueType {
        UNSUPPORT, FEEDBACK, IMAGE
    }

    public static class KeyValue {
        private String key;
        private String value;
        private KeyValueType type;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public KeyValueType getType() {
            return type;
        }

        public void setType(KeyValueType type) {
            this.type = type;
        }
    }

    protected final Context context;
    private View view;

    public BaseItemView(Context context) {
        this.context = context;
    }

    public View getView() {
        // The first call runs createView and later calls return the cached view, so createView
        // runs at most once per instance.
        if (view == null) {
            view = createView();
        }
        return view;
    }

    protected abstract View createView();

    public abstract void bindData(KeyValue keyValue);
}
