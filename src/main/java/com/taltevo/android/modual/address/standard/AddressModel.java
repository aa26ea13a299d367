package com.taltevo.android.modual.address.standard;

/**
 * An address of the user: its id and its type (an organization's or a family's address).
 */
public class AddressModel {
    private long id;
    private Byte type;

    public long getId() {
        return id;
    }

    public Byte getType() {
        return type;
    }
}
