/*
 * A serializable record whose fields callers read and set directly. The constructor sets only the
 * path, so uri and fileName start null and needCompress starts false.
 */
package com.taltevo.android.gallery.module;

import java.io.Serializable;

/**
 * A picked picture (or other media file): its local path or network url, the server's uri of it once uploaded,
 * its file name, and whether it is compressed before upload.
 */
public class Image implements Serializable {
    public String urlPath;
    public String uri;
    public String fileName;
    public boolean needCompress;

    public Image(String urlPath) {
        this.urlPath = urlPath;
    }
}
