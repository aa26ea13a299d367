/*
 * The constants are posted as plain values on EventBus. GetUserRelatedAddressRequest posts
 * EVENT_UPDATE_RELATED_ADDRESS_LIST.
 */
package com.taltevo.android.vendor.modual.address.event;

/**
 * Tells that a list of the address caches was refreshed from the server.
 */
public enum AddressEvent {
    EVENT_UPDATE_ALL_COMMUNITY_LIST, EVENT_UPDATE_RELATED_ADDRESS_LIST
}
