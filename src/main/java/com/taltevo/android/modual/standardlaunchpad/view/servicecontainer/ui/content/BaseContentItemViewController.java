/*
 * Base for controllers that turn an item's JSON into a filled view. A subclass supplies
 * createView, convertData (JSON to D), convertLayoutConfig (the stored layoutConfig to T) and
 * bindView. bind links these together for the adapters, and onItemClick opens the item's "router"
 * value.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.content;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/**
 * Makes and fills the views of a service container's items: D is an item's data (parsed from its JSON), T the
 * items' layout config. A clicked item opens its router.
 */
public abstract class BaseContentItemViewController<D, T> {
    protected Context context;
    protected String layoutConfig;
    /**
     * Nullable; nothing in this class reads it, so it means only what callers give it.
     */
    private Byte displayType;

    public BaseContentItemViewController(Context context, String layoutConfig) {
        this.context = context;
        this.layoutConfig = layoutConfig;
    }

    @Nullable
    public Byte getDisplayType() {
        return displayType;
    }

    public void setDisplayType(Byte displayType) {
        this.displayType = displayType;
    }

    public abstract View createView(ViewGroup group);

    public abstract void bindView(View view, D data, T typeData, int position, int viewType);

    public abstract D convertData(String data);

    public abstract T convertLayoutConfig();

    /** Fills an item's view with the item given as JSON. */
    public void bind(View view, String data, int position) {
        // The item and the layout config are both parsed again on each bind; viewType is always 0
        // on this path.
        bindView(view, convertData(data), convertLayoutConfig(), position, 0);
    }

    public void onItemClick(D data) {
        // data is serialised back into a JSON tree, so it must serialise to a JSON object;
        // getAsJsonObject throws otherwise, for example for null. A missing "router" key yields
        // null and the click does nothing.
        JsonElement router = GsonHelper.newGson().toJsonTree(data).getAsJsonObject().get("router");
        if (router != null) {
            UrlHandler.redirect(context, router.getAsString());
        }
    }

    public T fromJson(String json, Class<T> clazz) {
        try {
            return GsonHelper.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
