/*
 * Checks that a message's meta parameters serialize to a flat JSON object and read back from it,
 * and that reading malformed JSON leaves the parameters already held in place.
 */
package com.taltevo.msgbox;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessageTest {

    @Test
    public void metaParamsGoToJsonAndBack() {
        Message message = new Message();
        message.addMetaParam("k", "v");
        String json = message.serializeMetaToJson();
        assertEquals("{\"k\":\"v\"}", json);

        Message read = new Message();
        read.serializeMetaFromJson(json);
        assertEquals("v", read.getMetaParam("k"));
    }

    @Test
    public void badJsonKeepsTheMetaParams() {
        Message message = new Message();
        message.addMetaParam("k", "v");
        message.serializeMetaFromJson("{not json");
        assertEquals("v", message.getMetaParam("k"));
    }
}
