/*
 * Wraps the list of cards for one service container; entries are untyped objects, and the list
 * stays null until something fills the field.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.request;

import java.util.List;

/**
 * A service container's content: its items (cards), each in the form its content layout type reads.
 */
public class ServiceContainerContentDTO {
    private List<Object> cards;

    public List<Object> getCards() {
        return cards;
    }
}
