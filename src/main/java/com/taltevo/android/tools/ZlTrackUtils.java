/*
 * Helpers that fill a ZlTrackEvent from app state: a product-form code for a launchpad type, and
 * the current address.
 */
package com.taltevo.android.tools;

import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.sdk.track.event.ZlTrackEvent;
import com.taltevo.rest.userBehavior.UserBehaviorDetailProductFormType;

/**
 * Fills the parts of a tracked event that come from where the app is.
 */
public final class ZlTrackUtils {

    private ZlTrackUtils() {
    }

    /** The product form of a launchpad type (ContextHelper's); a type without its own form is OTHER. */
    public static Byte getProductFormType(int launchpadType) {
        // The int is cast to byte before the lookup, so values outside -128..127 wrap around: 200
        // becomes -56.
        UserBehaviorDetailProductFormType type = UserBehaviorDetailProductFormType.fromCode((byte) launchpadType);
        // An unknown code falls back to OTHER, and OTHER's code is returned.
        return (type == null ? UserBehaviorDetailProductFormType.OTHER : type).getCode();
    }

    /** Puts the user's current address (an organization's or a family's) into the event. */
    public static void fillContextInfo(ZlTrackEvent event) {
        AddressModel address = AddressHelper.getCurrent();
        // Without a current address the event is left as it was.
        if (address != null) {
            event.setAddressId(address.getId());
            event.setAddressType(address.getType());
        }
    }
}
