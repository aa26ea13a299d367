package com.taltevo.android.vendor.modual.park.event;

/**
 * Posted on EventBus when the user's parking cards changed (one added, deleted or moved to another plate), so
 * that their list loads again.
 */
public class MyChargeCardEvent {
}
