/*
 * Fetches the community list, writes the answer into CommunityCache, lets the base class deliver
 * it, and then posts AddressEvent.EVENT_UPDATE_ALL_COMMUNITY_LIST on the default EventBus. The
 * cache is written first, so whatever the base delivery or the event's subscribers do can read the
 * new communities from it.
 */
package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedCommunityRestResponse;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.vendor.modual.address.event.AddressEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.ListAllCommunitiesWithAggregationCommand;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the communities into the community cache, and tells so once its callback has heard the answer.
 */
public class ListAllCommunitiesWithAggregationRequest extends RestRequestBase {

    public ListAllCommunitiesWithAggregationRequest(Context context, ListAllCommunitiesWithAggregationCommand command) {
        super(context, command);
        setApi("/community/listAllCommunitiesWithAggregation");
        setResponseClazz(PersonGetUserRelatedCommunityRestResponse.class);
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        // The cast holds only because the constructor set
        // PersonGetUserRelatedCommunityRestResponse as the response class.
        CommunityCache.update(context, ((PersonGetUserRelatedCommunityRestResponse) response).getResponse());
        super.deliverComplete(response);
        EventBus.getDefault().post(AddressEvent.EVENT_UPDATE_ALL_COMMUNITY_LIST);
    }
}
