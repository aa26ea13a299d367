/*
 * Read-only, with getters only. expireDate is a bare Long, not a date object, so its reader must
 * turn it into a time, and licenseNoticeStatus is a Byte code. contentCacheConfig is one
 * ContentCacheConfigDTO, and indexDtos is a list of IndexDTO, which has no fields of its own.
 */
package com.taltevo.rest.user;

import java.util.List;

/**
 * What the server tells the app at start-up: its content server, the licence's state and expiry time, the content
 * cache settings and the pages configured for the main index.
 */
public class SystemInfoResponse {
    private String contentServer;
    private Byte licenseNoticeStatus;
    private Long expireDate;
    private ContentCacheConfigDTO contentCacheConfig;
    private List<IndexDTO> indexDtos;

    public String getContentServer() {
        return contentServer;
    }

    public Byte getLicenseNoticeStatus() {
        return licenseNoticeStatus;
    }

    public Long getExpireDate() {
        return expireDate;
    }

    public ContentCacheConfigDTO getContentCacheConfig() {
        return contentCacheConfig;
    }

    public List<IndexDTO> getIndexDtos() {
        return indexDtos;
    }
}
