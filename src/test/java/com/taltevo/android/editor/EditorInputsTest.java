/*
 * Exercises two form editor inputs inside a plain activity. The file input gets a listener that
 * stores the request callback instead of opening a picker. pickFile can then write a file of the
 * wanted size and pass its URI straight back as the result, and uploads go to the rule's server.
 * The date-time input is clicked under each time type, and the dialog it shows is filled in and
 * confirmed.
 */
package com.taltevo.android.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EditorInputsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final LinearLayout container = new LinearLayout(activity);
    /**
     * Callback captured from the file input's request. pickFile answers it once and clears it, so
     * a click that makes no request leaves it null.
     */
    private OnRequest.OnRequestListener pending;

    private void pickFile(EditFile editFile, String name, int size) throws Exception {
        File file = new File(activity.getCacheDir(), "picked-" + name);
        // The file holds size zero bytes, so its size alone decides the size check.
        Files.write(file.toPath(), new byte[size]);
        editFile.view.findViewById(R.id.tv_add).performClick();
        // When the click made no request, as when the count limit is already reached, no result is
        // delivered.
        if (pending != null) {
            pending.onActivityResult(EditFile.REQUEST_CODE_PICK_FILE, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(file)));
            pending = null;
        }
    }

    @Test
    public void fileInputRefusesWrongTypesTooLargeFilesAndFilesPastTheCount() throws Exception {
        EditFile editFile = new EditFile("", "files", true, false);
        editFile.setOnEditViewRequest((listener, intent, requestCode) -> pending = listener);
        container.addView(editFile.getView(LayoutInflater.from(activity), container));
        editFile.setSupportFileExtensions("pdf, docx");
        // Allows only pdf and docx, a size limit of 1 and one file; the case below refuses
        // 1024*1024+1 bytes under this limit.
        editFile.setFileSizeLimit(1);
        editFile.setFileNumLimit(1);

        pickFile(editFile, "photo.png", 10);
        assertEquals(activity.getString(R.string.editor_file_type_unsupported), ShadowToast.getTextOfLatestToast());
        pickFile(editFile, "big.pdf", 1024 * 1024 + 1);
        assertEquals(activity.getString(R.string.editor_file_size_limit), ShadowToast.getTextOfLatestToast());
        // Neither refused file reached the server.
        assertEquals(0, rule.server.getRequests("/upload").size());

        rule.server.put("/upload", "{\"errorCode\":200,\"response\":{\"uri\":\"cs://1\",\"url\":\"http://files/1\"}}");
        // The upper-case DOCX is accepted, so the extension check ignores case.
        pickFile(editFile, "plan.DOCX", 10);
        // The upload finishes asynchronously, so the test idles until the list holds the uploaded
        // file.
        ServerRule.idleUntil(() -> editFile.getUploadFileInfoList().size() == 1);
        assertEquals("picked-plan.DOCX", editFile.getUploadFileInfoList().get(0).getFileName());
        assertEquals("cs://1", editFile.getUploadFileInfoList().get(0).getUri());

        // With one file already uploaded, a second is refused by the count limit and never sent,
        // so there is still one request.
        pickFile(editFile, "more.pdf", 10);
        assertEquals(activity.getString(R.string.editor_file_num_limit), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rule.server.getRequests("/upload").size());
    }

    @Test
    public void dateTimeInputPicksWhatItsTimeTypeAsks() {
        EditNewDateTimePicker picker = new EditNewDateTimePicker(6, "{}", "day", "Day", "", "", false);
        container.addView(picker.getView(LayoutInflater.from(activity), container));

        picker.setTimeType(EditNewDateTimePicker.TimeType.DATE);
        picker.getContentView().performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so 0 is January and the field shows 2024-01-05.
        date.updateDate(2024, 0, 5);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-01-05", picker.getContentView().getText().toString());

        picker.setTimeType(EditNewDateTimePicker.TimeType.TIME);
        picker.getContentView().performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 9 hours 30 minutes shows zero-padded as 09:30.
        time.updateTime(9, 30);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("09:30", picker.getContentView().getText().toString());
    }
}
