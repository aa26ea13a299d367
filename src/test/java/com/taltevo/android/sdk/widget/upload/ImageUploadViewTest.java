/*
 * Exercises the image upload widget end to end against the server from ServerRule: picking
 * pictures through the album chooser, taking a photo through the camera screen, and deleting one
 * from its preview. Each test builds the widget's view into a container and resumes the host
 * through show. choose then opens the media-type dialog and returns the intent the widget started
 * for a result. The chooser and camera screens are built separately, and their result intents are
 * handed back to the host with receiveResult. Uploads finish on the main looper, so
 * ServerRule.idleUntil waits for the image list and the "n/9" counter to settle.
 */
package com.taltevo.android.sdk.widget.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.testing.Screens;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.customsp.rest.forum.AttachmentDTO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImageUploadViewTest {
    // The uploaded marker that isUploaded looks for in the server's uri is a hidden string, taken as it is.
    private static final String UPLOADED = "{\"errorCode\":200,\"response\":{\"uri\":\"OQZVY0Y=1/p\",\"url\":\"http://files/p\"}}";

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Only created here; show finishes start, resume and visible after the content is set.
     */
    private final ActivityController<BaseFragmentActivity> controller = Robolectric.buildActivity(BaseFragmentActivity.class).create();
    private final BaseFragmentActivity activity = controller.get();
    private final FrameLayout container = new FrameLayout(activity);
    /**
     * Built before the container is attached to anything; show adds the view that createView
     * returns.
     */
    private final ImageUploadView view = new ImageUploadView(activity, container);

    /**
     * The widget's view must be in the container and the container set as content before the
     * lifecycle moves on, or findViewById on the activity would not find the widget's ids.
     */
    private void show() {
        container.addView(view.createView());
        activity.setContentView(container);
        controller.start().resume().visible();
    }

    /**
     * Grants the permission the chosen source needs, taps the chooser, then clicks the dialog row
     * whose text equals item. Idling the looper runs whatever the click posted. If no screen was
     * started, reading .intent fails with a NullPointerException.
     */
    private Intent choose(String item, String permission) {
        shadowOf(activity.getApplication()).grantPermissions(permission);
        activity.findViewById(R.id.media_type_chooser).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (View row : dialog.findViewById(R.id.layout_items).getTouchables()) {
            if (item.equals(((TextView) row).getText().toString())) {
                row.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /**
     * Writes an 8x8 PNG and creates the directory first. The bytes are PNG even when the name ends
     * in ".jpg".
     */
    private static void picture(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private String countText() {
        return ((TextView) activity.findViewById(R.id.tv_count_limit)).getText().toString();
    }

    @Test
    public void picksPicturesInTheAlbumUploadsThemAndShowsThem() throws IOException {
        rule.server.put("/upload", UPLOADED);
        // Exactly two files in the public Pictures folder, so the chooser's list holds two rows.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        picture(new File(pictures, "a.png"));
        picture(new File(pictures, "b.jpg"));
        show();
        Intent open = choose(activity.getString(R.string.picture_album), Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(ImageChooserActivity.class.getName(), open.getComponent().getClassName());
        // The widget asks the chooser for at most 9, the same limit the counter shows.
        assertEquals(9, open.getIntExtra(ImageChooserActivity.KEY_MAX_COUNT, 0));

        // The chooser is built from this intent with its limit lowered to 2, so both picks fit.
        open.putExtra(ImageChooserActivity.KEY_MAX_COUNT, 2);
        ImageChooserActivity chooser = Robolectric.buildActivity(ImageChooserActivity.class, open).setup().get();
        ListView list = Screens.find(chooser.getWindow().getDecorView(), ListView.class);
        assertEquals(2, list.getCount());
        // Selects rows 0 and 1, and onMenuClick(1) produces the result intent that the host then
        // receives as RESULT_OK.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        chooser.onMenuClick(1);
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());

        // Each picture is uploaded on its own, and every upload gets the UPLOADED answer, so both
        // entries carry its url.
        ServerRule.idleUntil(() -> view.getImageValues().size() == 2);
        assertEquals(2, rule.server.getRequests("/upload").size());
        assertEquals("http://files/p", view.getImageValues().get(0).getContentUrl());
        // The counter reads images over the limit: two of nine.
        assertEquals("2/9", countText());
        assertEquals(View.GONE, activity.findViewById(R.id.media_type_chooser).getVisibility());
    }

    @Test
    public void takesAPhotoAndDropsItWhenItsUploadFails() {
        // Every upload is answered with errorCode 500, so the photo is taken but then dropped.
        rule.server.put("/upload", "{\"errorCode\":500,\"errorDescription\":\"full\"}");
        show();
        Intent open = choose(activity.getString(R.string.picture_camera), Manifest.permission.CAMERA);
        assertEquals(ZlCameraActivity.class.getName(), open.getComponent().getClassName());

        // The camera screen starts the system capture for a result. The test answers with a bitmap
        // in the "data" extra and checks that the screen wrote a file at the path it returns in
        // EXTRA_PATH.
        ZlCameraActivity camera = Robolectric.buildActivity(ZlCameraActivity.class, open).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertTrue(new File(shadowOf(camera).getResultIntent().getStringExtra(ZlCameraActivity.EXTRA_PATH)).exists());
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, shadowOf(camera).getResultIntent());

        // The count is already 0 before any upload, so the wait also needs the one recorded
        // request; otherwise it could pass before the upload ran.
        ServerRule.idleUntil(() -> rule.server.getRequests("/upload").size() == 1 && view.getImageCount() == 0);
        assertEquals("0/9", countText());
        // With no images left, the chooser shows again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.media_type_chooser).getVisibility());
    }

    @Test
    public void deletesAPictureInItsPreview() {
        show();
        // setImageValues fills the list directly from hand-built attachments, without any upload
        // request.
        AttachmentDTO first = new AttachmentDTO();
        first.setContentUrl("http://files/1");
        first.setContentUri("OQZVY0Y=1");
        AttachmentDTO second = new AttachmentDTO();
        second.setContentUrl("http://files/2");
        second.setContentUri("OQZVY0Y=2");
        view.setImageValues(Arrays.asList(first, second));
        assertEquals("2/9", countText());

        View preview = activity.findViewById(R.id.image_showcase).findViewById(R.id.preview);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at (1, 1) on the first preview found in image_showcase. It opens a
        // dialog, and the first Button found depth-first in that dialog is clicked.
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.Button.class).performClick();
        // Removing the first entry leaves only the second, so its url is now at index 0.
        ServerRule.idleUntil(() -> view.getImageCount() == 1);
        assertEquals("http://files/2", view.getImageValues().get(0).getContentUrl());
        assertEquals("1/9", countText());
    }
}
