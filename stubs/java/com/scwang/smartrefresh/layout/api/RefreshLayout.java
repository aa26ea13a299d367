/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): the layout that
 * its listeners are handed.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The library's RefreshLayout declares many methods; this one declares none.
 */
public interface RefreshLayout {
}
