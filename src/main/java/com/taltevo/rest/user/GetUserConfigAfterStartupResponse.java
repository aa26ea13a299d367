/*
 * Holds a single SmartCardInfoDTO, read through a getter with no setter; the class does not extend
 * RestResponseBase.
 */
package com.taltevo.rest.user;

/**
 * The user's settings the server gives after start-up: those of the smart card.
 */
public class GetUserConfigAfterStartupResponse {
    private SmartCardInfoDTO smartCardInfo;

    public SmartCardInfoDTO getSmartCardInfo() {
        return smartCardInfo;
    }
}
