/*
 * Read-only data for one card with no setters, so its values come from building the object, as
 * CardPreferences does when it parses saved JSON into a list of these.
 */
package com.taltevo.android.vendor.modual.card;

/**
 * One card of the smart card: its type (0 is the e-card) and, for a card that a service of its own handles, that
 * handler (its title names the card).
 */
public class CardModel {
    private int cardType;
    private StandaloneHandler standaloneHandler;

    public int getCardType() {
        return cardType;
    }

    public StandaloneHandler getStandaloneHandler() {
        return standaloneHandler;
    }

    public static class StandaloneHandler {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
