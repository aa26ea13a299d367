/*
 * Mutable holder for one boxed person id, which stays null until setPersonId is called.
 */
package com.taltevo.aggregation.rest;

/**
 * Asks for a person's information.
 */
public class GetPersonInfoCommand {
    private Long personId;

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }
}
