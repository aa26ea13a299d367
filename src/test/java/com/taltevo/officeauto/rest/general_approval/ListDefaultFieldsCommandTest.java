/*
 * Checks that ListDefaultFieldsCommand's toString writes each field's value right after its label,
 * in the order namespace, organization, module, owner type, owner id, with an apostrophe after the
 * owner type and a closing brace at the end.
 */
package com.taltevo.officeauto.rest.general_approval;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListDefaultFieldsCommandTest {

    @Test
    public void toStringPutsEachValueAfterItsLabel() {
        ListDefaultFieldsCommand command = new ListDefaultFieldsCommand();
        command.setNamespaceId(1);
        command.setOrganizationId(2L);
        command.setModuleId(3L);
        command.setOwnerType("OWNER");
        command.setOwnerId(4L);

        // the labels are hidden literals that pass through unchanged
        assertEquals("FhwcOC0LPBQaIB0oMxADKBotNRgCLQcKIRsOIQwdKhQMKSAKZw==" + "1"
                + "dlUAPg4PNBwVLR0HNRsmKFQ=" + "2"
                + "dlUCIw0bNhAmKFQ=" + "3"
                + "dlUAOwcLKCEWPAxTfQ==" + "OWNER" + "'"
                + "dlUAOwcLKDwLcQ==" + "4" + "}", command.toString());
    }
}
