package com.taltevo.msgbox;

import com.taltevo.android.app.StringFog;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Message implements Serializable {
    private static final long serialVersionUID = 3361654907359751563L;

    private static final Logger LOGGER = LoggerFactory.getLogger(Message.class);

    private String channelToken;
    private String channelType;
    private String content;
    private String contextToken;
    private String contextType;
    private long createTime;
    private long messageSequence;

    @JsonDeserialize(as = java.util.Map.class)
    @JsonSerialize(as = java.util.Map.class)
    private Map<String, String> metaMap;

    private Long metaAppId;
    private int namespaceId;

    private String senderTag;
    private long senderUid;

    private long storeSequence;

    private long appId;

    public Message() {
        namespaceId = 0;
        appId = 0;
        metaMap = new HashMap<>();
    }

    public void addMetaParam(String key, String value) {
        metaMap.put(key, value);
    }

    public long getAppId() {
        return appId;
    }

    public String getChannelToken() {
        return channelToken;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getContent() {
        return content;
    }

    public String getContextToken() {
        return contextToken;
    }

    public String getContextType() {
        return contextType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getMessageSequence() {
        return messageSequence;
    }

    public Map<String, String> getMeta() {
        return metaMap;
    }

    public Long getMetaAppId() {
        return metaAppId;
    }

    public String getMetaParam(String key) {
        return metaMap.get(key);
    }

    public int getNamespaceId() {
        return namespaceId;
    }

    public String getSenderTag() {
        return senderTag;
    }

    public long getSenderUid() {
        return senderUid;
    }

    public long getStoreSequence() {
        return storeSequence;
    }

    public void serializeMetaFromJson(String metaString) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            metaMap = objectMapper.readValue(metaString, HashMap.class);
        } catch (JsonParseException e) {
            LOGGER.error(StringFog.decrypt(""), e);
        } catch (JsonMappingException e) {
            LOGGER.error(StringFog.decrypt(""), e);
        } catch (IOException e) {
            LOGGER.error(StringFog.decrypt(""), e);
        }
    }

    public String serializeMetaToJson() {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            return objectMapper.writeValueAsString(metaMap);
        } catch (JsonProcessingException e) {
            LOGGER.error(StringFog.decrypt(""), e);
        }
        return null;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setChannelToken(String channelToken) {
        this.channelToken = channelToken;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContextToken(String contextToken) {
        this.contextToken = contextToken;
    }

    public void setContextType(String contextType) {
        this.contextType = contextType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setMessageSequence(long messageSequence) {
        this.messageSequence = messageSequence;
    }

    public void setMeta(Map<String, String> map) {
        metaMap = map;
    }

    public void setMetaAppId(Long metaAppId) {
        this.metaAppId = metaAppId;
    }

    public void setNamespaceId(int namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setSenderTag(String senderTag) {
        this.senderTag = senderTag;
    }

    public void setSenderUid(long senderUid) {
        this.senderUid = senderUid;
    }

    public void setStoreSequence(long storeSequence) {
        this.storeSequence = storeSequence;
    }

    @Override
    public String toString() {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            return objectMapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {

        }
        return super.toString();
    }

}
