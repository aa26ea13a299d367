/*
 * A read-only list of parameter names; for example, with "t" listed, page?id=1&t=5 and
 * page?id=1&t=9 count as one cached item.
 */
package com.taltevo.rest.user;

import java.util.List;

/**
 * How content is cached: the URL parameters that don't make a cached item different.
 */
public class ContentCacheConfigDTO {
    private List<String> ignoreParameters;

    public List<String> getIgnoreParameters() {
        return ignoreParameters;
    }
}
