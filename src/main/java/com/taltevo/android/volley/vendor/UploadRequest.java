/*
 * Sends one local file's raw bytes as an octet-stream POST to the upload path and reports to an
 * upload callback, without the typed requests' state changes. call() reads the whole file, and
 * compresses it first when needCompress is set. It then wraps the bytes in a GsonRequest whose
 * body and content type are overridden and queues it tagged with the context. The parsed answer
 * comes back to onResponse or onError, each of which calls one callback method.
 */
package com.taltevo.android.volley.vendor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.volley.VolleyError;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Uploads one local file: posts its bytes to the server's upload path and hands the answer (where the server
 * stored it) to its callback, on the main thread. A picture that needs compressing goes as a JPEG whose quality
 * is lowered step by step until it fits the limit size (1 MB unless set); a file that is no picture goes as it is.
 * The upload ends with the screen (the context) that made it.
 */
public class UploadRequest {
    private static final String API = "/upload";

    private final Context context;
    private final String path;
    private final UploadRestCallback callback;
    private boolean needCompress;
    /**
     * 1,048,576 bytes; compress stops lowering quality once the output is at or under this size.
     */
    private int limitSize = 1024 * 1024;
    private String key;
    private int id;

    public UploadRequest(Context context, String path, UploadRestCallback callback) {
        this.context = context;
        this.path = path;
        this.callback = callback;
    }

    public boolean isNeedCompress() {
        return needCompress;
    }

    public void setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
    }

    public void setLimitSize(int limitSize) {
        this.limitSize = limitSize;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** Reads the file and sends it; a file that can't be read fails at once. */
    public void call() {
        byte[] data;
        try {
            // Reading and any compressing run on the thread that calls call(), before the request
            // is queued.
            data = read();
        } catch (IOException e) {
            callback.onUploadFailed(this, e.getMessage());
            return;
        }
        // Without compressing, the bytes go exactly as read from the file, picture or not.
        final byte[] body = needCompress ? compress(data) : data;
        GsonRequest<UploadRestResponse> request = new GsonRequest<UploadRestResponse>(StaticUtils.getServerBase() + API,
                null, UploadRestResponse.class, this::onResponse, this::onError) {
            @Override
            public String getBodyContentType() {
                return "application/octet-stream";
            }

            @Override
            public byte[] getBody() {
                return body;
            }
        };
        // Tagged with the context, so cancelling that tag drops this upload too.
        RestRequestManager.addRequest(request, context);
    }

    private byte[] read() throws IOException {
        File file = new File(path);
        // The buffer takes the file's size when it is opened; readFully fails with an IOException
        // if the file ends before the buffer fills, and call() reports that as a failed upload.
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        return data;
    }

    private byte[] compress(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Bytes that don't decode as a picture go out unchanged, so compressing a non-picture
        // changes nothing.
        if (bitmap == null) {
            return data;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 90, 80 and so on down to 10, and stops there even if the output is still
        // over the limit. Example: 1.5 MB at 90, 1.2 MB at 80 and 0.9 MB at 70 sends the version
        // at 70. A picture already under the limit is still re-encoded once, at 90.
        while (out.size() > limitSize && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The decoded bitmap is freed once its bytes are written out.
        bitmap.recycle();
        return out.toByteArray();
    }

    private void onResponse(UploadRestResponse response) {
        // The same success rule as the typed requests: only errorCode 200 counts. Otherwise the
        // failure message is the server's description, or null for an empty answer.
        if (response != null && response.getErrorCode() != null
                && response.getErrorCode() == RestRequestBase.ERROR_CODE_SUCCESS) {
            callback.onUploadComplete(this, response);
        } else {
            callback.onUploadFailed(this, response == null ? null : response.getErrorDescription());
        }
    }

    private void onError(VolleyError error) {
        // Any transport or parse failure ends here with Volley's message, which may be null.
        callback.onUploadFailed(this, error.getMessage());
    }
}
