/*
 * Extends the file input with a pick intent restricted by MIME type. It adapts forum AttachmentDTO
 * lists and a count limit onto the parent's upload list and file limit.
 */
package com.taltevo.android.editor;

import android.content.Intent;

import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.rest.contentserver.UploadFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * An image attachment input: a file input that picks pictures (and sound recordings while audio is enabled).
 */
public class EditAttachments extends EditFile {

    private boolean audioEnable = true;

    public EditAttachments(String tag, String key, boolean editable, boolean require) {
        super(tag, key, editable, require);
    }

    @Override
    protected Intent getPickIntent() {
        Intent intent = super.getPickIntent().setType("image/*");
        if (audioEnable) {
            intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "audio/*"});
        }
        return intent;
    }

    public void setAudioEnable(boolean audioEnable) {
        // Read only when getPickIntent builds an intent, so a change affects the next pick, not
        // one already open.
        this.audioEnable = audioEnable;
    }

    public void setMetaData(String type, String key) {
        this.key = key;
    }

    public void setAttachmentList(List<AttachmentDTO> list) {
        // A null list yields an empty list, so setUploadFileInfoList always receives a list. Each
        // DTO contributes its file name, content URI and content URL.
        ArrayList<UploadFileInfo> infos = new ArrayList<>();
        if (list != null) {
            for (AttachmentDTO attachment : list) {
                UploadFileInfo info = new UploadFileInfo();
                info.setFileName(attachment.getFileName());
                info.setUri(attachment.getContentUri());
                info.setUrl(attachment.getContentUrl());
                infos.add(info);
            }
        }
        setUploadFileInfoList(infos);
    }

    public void setAttachmentNumLimit(Integer attachmentNumLimit) {
        setFileNumLimit(attachmentNumLimit);
    }
}
