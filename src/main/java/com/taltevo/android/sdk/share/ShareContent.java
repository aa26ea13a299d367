/*
 * Plain mutable holder with public fields and no checks; any field may be null.
 */
package com.taltevo.android.sdk.share;

/**
 * What to share: a title and summary, and the web page, image and app that go with them.
 */
public class ShareContent {
    public String title;
    public String summary;
    public String url;
    public String imageUrl;
    public String appName;
}
