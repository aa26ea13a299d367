/*
 * Wraps a LabelDTO so that a picked label reaches OAContactsSelected through a constructor of its
 * own, which marks it as type 2.
 */
package com.taltevo.android.oa.contacts.bean;

import com.taltevo.rest.organization_v6.LabelDTO;

/**
 * A label chosen in the contact pickers.
 */
public class OAContactsLabel {
    private final LabelDTO labelDTO;

    public OAContactsLabel(LabelDTO labelDTO) {
        this.labelDTO = labelDTO;
    }

    public LabelDTO getLabelDTO() {
        return labelDTO;
    }
}
