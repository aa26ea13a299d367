/*
 * Extends EditFile so that its file-list change hook is forwarded, with the current upload list,
 * to one listener. Only one listener is kept: setting another replaces it, and setting null stops
 * the calls.
 */
package com.taltevo.android.vendor.module.meeting.view;

import android.view.View;

import com.taltevo.android.editor.EditFile;
import com.taltevo.rest.contentserver.UploadFileInfo;

import java.util.List;

/**
 * The attachments input of the meeting screens: an EditFile that tells its screen when a file is added or deleted,
 * and whose icon can be hidden.
 */
public class OAMeetingEditFile extends EditFile {

    public interface OnUploadFileChangedListener {
        void onUploadFileChanged(List<UploadFileInfo> infoList);
    }

    private OnUploadFileChangedListener uploadFileChangedListener;

    public OAMeetingEditFile(String tag, String key, boolean editable, boolean require) {
        super(tag, key, editable, require);
    }

    public void setOnUploadFileChangedListener(OnUploadFileChangedListener listener) {
        uploadFileChangedListener = listener;
    }

    public void setHideIcon(boolean hide) {
        // Uses GONE rather than INVISIBLE, so a hidden icon takes up no space.
        iconView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onFileListChanged() {
        // Without a listener the change goes unreported past this point.
        if (uploadFileChangedListener != null) {
            uploadFileChangedListener.onUploadFileChanged(getUploadFileInfoList());
        }
    }
}
