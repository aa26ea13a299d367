/*
 * Keeps a compress flag for each attachment in a static side table, which is read when attachments
 * are turned back into images.
 */
package com.taltevo.android.tools;

import com.taltevo.customsp.rest.forum.AttachmentDTO;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Whether an attachment's picture is compressed before upload, kept beside the attachment (the server's DTO has no
 * such field).
 */
public class AttachmentUtils {
    /**
     * Weak keys let an entry go once its attachment is no longer held anywhere else.
     */
    private static final Map<AttachmentDTO, Boolean> NEED_COMPRESS = new WeakHashMap<>();

    public static boolean isNeedCompress(AttachmentDTO attachment) {
        // A missing entry and a stored null both read as false.
        return Boolean.TRUE.equals(NEED_COMPRESS.get(attachment));
    }

    public static void setNeedCompress(AttachmentDTO attachment, Boolean needCompress) {
        NEED_COMPRESS.put(attachment, needCompress);
    }
}
