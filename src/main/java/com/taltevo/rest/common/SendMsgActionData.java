/*
 * Data of a send-message action, naming the destination channel and that channel's id; it has
 * getters only.
 */
package com.taltevo.rest.common;

public class SendMsgActionData {
    private String dstChannel;
    private String dstChannelId;

    public String getDstChannel() {
        return dstChannel;
    }

    public String getDstChannelId() {
        return dstChannelId;
    }
}
