/*
 * Turns one list call into cached bulletins plus paging state. getApiKey builds a key from the
 * command with its anchor removed, so every page of one list shares one cache entry.
 * deliverComplete normalizes the page, stores it under that key and fills the two fields that
 * hasNext, getNextAnchor and isEmpty read. Until a response is delivered, those fields keep their
 * defaults: no next page and not empty.
 */
package com.taltevo.customsp.rest.customsp.announcement;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.customsp.rest.announcement.ListAnnouncementCommand;
import com.taltevo.customsp.rest.announcement.ListAnnouncementResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.Collections;
import java.util.List;

/**
 * Lists a page of a community's bulletins and keeps it in the bulletin cache under the list's key (the first page
 * replaces what the list had there); then tells whether a next page follows and where.
 */
public class ListAnnouncementRequest extends RestRequestBase {
    private final ListAnnouncementCommand command;
    private Long nextAnchor;
    private boolean empty;

    public ListAnnouncementRequest(Context context, ListAnnouncementCommand command) {
        super(context, command);
        this.command = command;
        setApi("/customsp/announcement/listAnnouncement");
        setResponseClazz(AnnouncementListAnnouncementRestResponse.class);
    }

    /** The key of the list, the same for all its pages. */
    @Override
    public String getApiKey() {
        // Example: communityId 5 with pageAnchor 20, and the same list with no anchor, serialize
        // to the same JSON once pageAnchor is removed, so both pages get one key.
        JsonObject json = JsonParser.parseString(GsonHelper.toJson(command)).getAsJsonObject();
        json.remove("pageAnchor");
        return getApi() + json;
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        ListAnnouncementResponse page = ((AnnouncementListAnnouncementRestResponse) response).getResponse();
        // A missing page or a missing list counts as empty, so neither the cache update nor
        // isEmpty meets null.
        List<AnnouncementDTO> announcements = page == null || page.getAnnouncements() == null
                ? Collections.emptyList() : page.getAnnouncements();
        nextAnchor = page == null ? null : page.getNextPageAnchor();
        // A later page with no items leaves this false.
        empty = command.getPageAnchor() == null && announcements.isEmpty();
        BulletinCache.update(context, getApiKey(), announcements, command.getPageAnchor() == null);
        super.deliverComplete(response);
    }

    public boolean hasNext() {
        return nextAnchor != null;
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }

    /** Whether the list has no bulletins at all. */
    public boolean isEmpty() {
        return empty;
    }
}
