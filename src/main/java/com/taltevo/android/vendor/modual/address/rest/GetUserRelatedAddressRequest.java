/*
 * When an answer arrives, deliverComplete writes the address list into AddressCache. It then lets
 * the base class deliver the answer to the callback, and finally posts
 * EVENT_UPDATE_RELATED_ADDRESS_LIST.
 */
package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.GetUserRelatedAddressesCommand;
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedAddressRestResponse;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.vendor.modual.address.event.AddressEvent;
import com.taltevo.android.vendor.modual.address.rest.base.UserRelatedBaseRequest;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the user's related addresses into the address cache, and tells so once its callback has heard the answer.
 */
public class GetUserRelatedAddressRequest extends UserRelatedBaseRequest {

    public GetUserRelatedAddressRequest(Context context, GetUserRelatedAddressesCommand command) {
        super(context, command);
        setApi("/aggregation/getUserRelatedAddress");
        setResponseClazz(PersonGetUserRelatedAddressRestResponse.class);
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        // The cast relies on the response class set in the constructor. The cache is updated
        // first, so both the callback and event subscribers read the new list.
        AddressCache.update(context, ((PersonGetUserRelatedAddressRestResponse) response).getResponse());
        super.deliverComplete(response);
        // The event is posted after the callback, so subscribers run once the caller has handled
        // the answer.
        EventBus.getDefault().post(AddressEvent.EVENT_UPDATE_RELATED_ADDRESS_LIST);
    }
}
