/*
 * Checks file uploads. A picture is sent recompressed as JPEG under the size limit when
 * compression is asked for, or byte for byte otherwise, and the callback gets the uri and url from
 * the server's answer. A file that cannot be read, or an error answer, reaches onUploadFailed with
 * a message, and an unreadable file never reaches the server. upload() starts one request and
 * waits until the shared results list gains an entry, so tests clear that list between uploads.
 */
package com.taltevo.android.volley.vendor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class UploadRequestTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final List<String> results = new ArrayList<>();
    /**
     * Both callbacks add one line to results, starting with the request's key, so a test can read
     * what one upload ended in.
     */
    private final UploadRestCallback callback = new UploadRestCallback() {
        @Override
        public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
            results.add(request.getKey() + " " + response.getResponse().getUri() + " " + response.getResponse().getUrl());
        }

        @Override
        public void onUploadFailed(UploadRequest request, String message) {
            results.add(request.getKey() + " failed: " + message);
        }
    };

    private UploadRequest upload(String path, boolean needCompress, int limitSize) {
        UploadRequest request = new UploadRequest(RuntimeEnvironment.getApplication(), path, callback);
        // The key is the path, so each result line begins with the file it is about.
        request.setKey(path);
        request.setNeedCompress(needCompress);
        request.setLimitSize(limitSize);
        request.call();
        // Waits for the first result, which belongs to this upload only because tests clear
        // results between uploads.
        ServerRule.idleUntil(() -> !results.isEmpty());
        return request;
    }

    /**
     * Random pixels barely compress, so even the JPEG stays large; the fixed seed 1 makes the
     * picture, and so every size, the same on each run.
     */
    private File noisyPicture() throws IOException {
        int[] pixels = new int[200 * 200];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            // Full alpha with 24 random colour bits.
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void sendsThePictureCompressedUnderTheLimitOrAsItIsAndHandsBackWhereTheServerPutIt() throws IOException {
        rule.server.put("/upload", "{\"errorCode\":200,\"response\":{\"uri\":\"cs://1/p\",\"url\":\"http://files/p\"}}");
        File picture = noisyPicture();
        ByteArrayOutputStream firstTry = new ByteArrayOutputStream();
        // firstTry is a quality-90 JPEG of the picture; a limit one byte below its size means the
        // upload's JPEG must come out smaller than that.
        BitmapFactory.decodeFile(picture.getPath()).compress(Bitmap.CompressFormat.JPEG, 90, firstTry);

        upload(picture.getPath(), true, firstTry.size() - 1);
        assertEquals(picture.getPath() + " cs://1/p http://files/p", results.get(0));
        byte[] sent = rule.server.getRequests("/upload").get(0).bytes;
        // The body starts with the JPEG start-of-image marker 0xFF 0xD8, so the PNG file was sent
        // as a JPEG.
        assertEquals((byte) 0xFF, sent[0]);
        assertEquals((byte) 0xD8, sent[1]);
        assertTrue(sent.length < firstTry.size());

        results.clear();
        // Without compression the 1-byte limit does not apply: the file's exact bytes are sent.
        upload(picture.getPath(), false, 1);
        byte[] original = Files.readAllBytes(picture.toPath());
        // Index 1, since the server keeps the requests of both uploads.
        assertArrayEquals(original, rule.server.getRequests("/upload").get(1).bytes);
    }

    @Test
    public void failsOnAFileThatCanNotBeReadAndOnTheServersError() throws IOException {
        String missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png").getPath();
        // The file is never written, so the upload fails before sending anything.
        upload(missing, false, 1);
        assertTrue(results.get(0).startsWith(missing + " failed: "));
        assertEquals(0, rule.server.getRequests("/upload").size());

        results.clear();
        rule.server.put("/upload", "{\"errorCode\":507,\"errorDescription\":\"storage full\"}");
        String picture = noisyPicture().getPath();
        // With the largest int as the limit the picture is always under it, so the failure comes
        // only from the server's 507 answer, whose description becomes the message.
        upload(picture, true, Integer.MAX_VALUE);
        assertEquals(picture + " failed: storage full", results.get(0));
    }
}
