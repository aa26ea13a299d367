/*
 * Runs the add flow in steps: the add button checks the count limit and asks the screen, through
 * OnRequest, to start a picker with REQUEST_CODE_PICK_FILE; onActivityResult takes the chosen Uri,
 * checks its extension, copies it to a cache file, checks its size and starts an UploadRequest
 * with this as its callback. A finished upload appends an UploadFileInfo to uploadFileInfoList,
 * and refresh() rebuilds every row from that list, so the list is the only state the rows reflect.
 * getView must run before a pick, since the result and upload steps take their context from view.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.rest.contentserver.UploadFileInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A file attachment input: "add" picks a file through the screen ({@link OnRequest}), checks its count, size and
 * type against the limits, uploads it and lists it; each listed file can be deleted while the input is editable.
 * A subclass hears of each change through {@link #onFileListChanged()}.
 */
public class EditFile extends EditView implements OnRequest.OnRequestListener, UploadRestCallback {

    /**
     * Request code handed to the screen with the pick intent; onActivityResult ignores results
     * that carry any other code.
     */
    public static final int REQUEST_CODE_PICK_FILE = 2001;

    protected final boolean editable;
    protected TextView titleView;
    protected ImageView iconView;
    protected TextView hintView;
    protected TextView addView;
    protected LinearLayout fileContainer;
    /**
     * Files already uploaded, in the order they were added; the rows are built from it and deletes
     * remove from it.
     */
    private ArrayList<UploadFileInfo> uploadFileInfoList = new ArrayList<>();
    /**
     * No count limit until setFileNumLimit is called.
     */
    private int fileNumLimit = Integer.MAX_VALUE;
    /** In MB; 0 is no limit. */
    private int fileSizeLimit;
    /**
     * Null accepts every file; otherwise a list of extensions split on any run of characters other
     * than a-z and 0-9, so "jpg, png" and "JPG;PNG" both mean jpg and png.
     */
    private String supportFileExtensions;

    public EditFile(String tag, String key, boolean editable, boolean require) {
        this.tag = tag;
        this.key = key;
        this.editable = editable;
        this.require = require;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.editor_file, parent, false);
        titleView = view.findViewById(R.id.tv_title);
        iconView = view.findViewById(R.id.iv_icon);
        hintView = view.findViewById(R.id.tv_hint);
        addView = view.findViewById(R.id.tv_add);
        fileContainer = view.findViewById(R.id.ll_files);
        // A read-only input hides the add button, so pick() only runs when the input is editable.
        addView.setVisibility(editable ? View.VISIBLE : View.GONE);
        addView.setOnClickListener(v -> pick());
        // Shows any list given through setUploadFileInfoList before the view existed.
        refresh();
        return view;
    }

    /**
     * Accepts any openable type; a subclass can narrow the picker by overriding this.
     */
    protected Intent getPickIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    /** Called after a file is added or deleted. */
    protected void onFileListChanged() {
    }

    private void pick() {
        // Checked before the picker opens, so a full list never reaches the upload step; without
        // an OnRequest nothing happens.
        if (uploadFileInfoList.size() >= fileNumLimit) {
            ToastManager.show(view.getContext(), R.string.editor_file_num_limit);
        } else if (onRequest != null) {
            onRequest.onRequest(this, getPickIntent(), REQUEST_CODE_PICK_FILE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other requests, cancelled picks and results that carry no Uri.
        if (requestCode != REQUEST_CODE_PICK_FILE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Context context = view.getContext();
        Uri uri = data.getData();
        String fileName = fileName(context, uri);
        if (!isSupported(fileName)) {
            ToastManager.show(context, R.string.editor_file_type_unsupported);
            return;
        }
        File file;
        // The Uri is copied into a temporary file in the cache folder because the upload takes a
        // file path; any read or write error ends the flow with the failure toast.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            file = File.createTempFile("upload", null, context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            ToastManager.show(context, R.string.editor_upload_failed);
            return;
        }
        // The limit is in MB and is compared in bytes: a limit of 5 rejects anything over 5242880
        // bytes.
        if (fileSizeLimit > 0 && file.length() > fileSizeLimit * 1024L * 1024L) {
            ToastManager.show(context, R.string.editor_file_size_limit);
        } else {
            UploadRequest request = new UploadRequest(context, file.getPath(), this);
            // The display name rides along as the request key and comes back in onUploadComplete
            // as the listed file name.
            request.setKey(fileName);
            request.call();
        }
        // Runs on both branches, so the copy is removed whether or not the size check passed.
        file.delete();
    }

    /**
     * Prefers the provider's display name; when the query gives no cursor or no row, falls back to
     * the Uri's last path segment.
     */
    private static String fileName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }

    private boolean isSupported(String fileName) {
        if (supportFileExtensions == null) {
            return true;
        }
        int dot = fileName.lastIndexOf('.');
        // Takes the text after the last dot, lower-cased, so "Report.PDF" gives pdf; a name with
        // no dot gives an empty extension.
        String extension = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        return Arrays.asList(supportFileExtensions.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")).contains(extension);
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // A response without a body is handled the same way as a failed upload.
        if (response.getResponse() == null) {
            onUploadFailed(request, null);
            return;
        }
        UploadFileInfo info = new UploadFileInfo();
        info.setFileName(request.getKey());
        info.setUri(response.getResponse().getUri());
        info.setUrl(response.getResponse().getUrl());
        // The new file is appended, then all rows are rebuilt and the subclass is told.
        uploadFileInfoList.add(info);
        refresh();
        onFileListChanged();
    }

    @Override
    public void onUploadFailed(UploadRequest request, String message) {
        ToastManager.show(view.getContext(), R.string.editor_upload_failed);
    }

    private void refresh() {
        // Before getView there are no rows to build; the list is kept and shown once the view is
        // made.
        if (fileContainer == null) {
            return;
        }
        fileContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (UploadFileInfo info : uploadFileInfoList) {
            View item = inflater.inflate(R.layout.editor_file_item, fileContainer, false);
            ((TextView) item.findViewById(R.id.tv_name)).setText(info.getFileName() != null ? info.getFileName() : info.getUrl());
            View delete = item.findViewById(R.id.tv_delete);
            delete.setVisibility(editable ? View.VISIBLE : View.GONE);
            delete.setOnClickListener(v -> {
                // Removes the first entry equal to this one, then rebuilds the rows and tells the
                // subclass, the same way as after an upload.
                uploadFileInfoList.remove(info);
                refresh();
                onFileListChanged();
            });
            fileContainer.addView(item);
        }
    }

    /**
     * Like setHint, needs getView to have run first, as the views are found there.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMetaData(String key) {
        this.key = key;
    }

    public void setHint(String hint) {
        hintView.setText(hint);
    }

    public void setUploadFileInfoList(List<UploadFileInfo> list) {
        // Copies the given list, so later changes here don't reach the caller's list; null gives
        // an empty list.
        uploadFileInfoList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        refresh();
    }

    public ArrayList<UploadFileInfo> getUploadFileInfoList() {
        // Returns the held list itself, not a copy.
        return uploadFileInfoList;
    }

    public void setFileNumLimit(Integer fileNumLimit) {
        this.fileNumLimit = fileNumLimit;
    }

    public void setFileSizeLimit(int fileSizeLimit) {
        this.fileSizeLimit = fileSizeLimit;
    }

    public void setSupportFileExtensions(String supportFileExtensions) {
        this.supportFileExtensions = supportFileExtensions;
    }
}
