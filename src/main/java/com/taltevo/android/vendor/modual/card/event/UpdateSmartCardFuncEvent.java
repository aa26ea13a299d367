package com.taltevo.android.vendor.modual.card.event;

/**
 * Posted on EventBus when the smart card's functions changed (whether it opens by itself).
 */
public class UpdateSmartCardFuncEvent {
}
