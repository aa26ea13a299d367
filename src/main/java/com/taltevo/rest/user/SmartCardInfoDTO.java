/*
 * Read-only, holding two Byte flags and the baseItems list, and reached through
 * GetUserConfigAfterStartupResponse.getSmartCardInfo(). The flags are wrappers, so each may be
 * null as well as a flag code.
 */
package com.taltevo.rest.user;

import java.util.List;

/**
 * The smart card's settings: whether its auto-open and card-sorting options show (TrueOrFalseFlag codes), and the entries of its menu.
 */
public class SmartCardInfoDTO {
    private Byte showCardOpenOption;
    private Byte showCardSortOption;
    private List<SmartCardBaseItemDTO> baseItems;

    public Byte getShowCardOpenOption() {
        return showCardOpenOption;
    }

    public Byte getShowCardSortOption() {
        return showCardSortOption;
    }

    public List<SmartCardBaseItemDTO> getBaseItems() {
        return baseItems;
    }
}
