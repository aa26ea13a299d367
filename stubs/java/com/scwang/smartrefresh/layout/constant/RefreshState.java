/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): the layout's state.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * The library has many more states, such as those of a pull in progress.
     */
    None, Refreshing, Loading, LoadFinish
}
