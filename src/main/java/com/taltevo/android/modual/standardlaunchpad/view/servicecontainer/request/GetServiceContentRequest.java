/*
 * Builds a request to whatever API path the caller names and wraps the caller's callback, so that
 * a completed answer with cards is written to the cache before the caller sees it. Errors and
 * state changes pass straight through to the caller's callback.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.request;

import android.content.Context;

import com.taltevo.android.cache.LaunchpadServiceContentCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets a service container's items from the API path its item group names, and keeps them (each as JSON) in the
 * service content cache under the request's key before its callback hears of them.
 */
public class GetServiceContentRequest extends RestRequestBase {

    public GetServiceContentRequest(Context context, String requestApi) {
        // The body is an empty Object, so the path alone selects the content.
        super(context, new Object());
        setApi(requestApi);
        setResponseClazz(ServiceContainerContentDTORestResponse.class);
    }

    @Override
    public void setRestCallback(RestCallback restCallback) {
        // A null callback stays null instead of being wrapped, so no caching happens when nothing
        // listens.
        super.setRestCallback(restCallback == null ? null : new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                ServiceContainerContentDTO content = ((ServiceContainerContentDTORestResponse) response).getResponse();
                // Null content, null cards or an empty card list leaves the cache unchanged, so
                // items cached earlier are kept rather than wiped.
                if (content != null && content.getCards() != null && !content.getCards().isEmpty()) {
                    List<String> items = new ArrayList<>();
                    for (Object card : content.getCards()) {
                        // Each card is written back to JSON on its own, in the cards' order; for
                        // example, three cards give a list of three JSON strings.
                        items.add(GsonHelper.toJson(card));
                    }
                    LaunchpadServiceContentCache.update(context, getApiKey(), items);
                }
                // The caller's callback runs after any cache update, whether or not anything was
                // cached, and its return value is passed on unchanged.
                return restCallback.onRestComplete(request, response);
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
                return restCallback.onRestError(request, errCode, errDesc);
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestState state) {
                restCallback.onRestStateChanged(request, state);
            }
        });
    }
}
