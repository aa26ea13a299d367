package com.taltevo.android.vendor.modual.card.event;

/**
 * Posted on EventBus when the smart card's cards were put in another order or shown otherwise.
 */
public class CardCollectionEvent {
}
