/*
 * Read-only routing data for opening a message session: the destination and source channels, each
 * a name plus an id string, and a sender's user id. Channel ids are strings, not numbers.
 */
package com.taltevo.rest.common;

public class OpenMsgSessionActionData {
    private String dstChannel;
    private String dstChannelId;
    private String srcChannel;
    private String srcChannelId;
    private Long senderUid;

    public String getDstChannel() {
        return dstChannel;
    }

    public String getDstChannelId() {
        return dstChannelId;
    }

    public String getSrcChannel() {
        return srcChannel;
    }

    public String getSrcChannelId() {
        return srcChannelId;
    }

    public Long getSenderUid() {
        return senderUid;
    }
}
