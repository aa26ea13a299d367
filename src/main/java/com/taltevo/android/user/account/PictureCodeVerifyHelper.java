/*
 * Draws four random characters into a bitmap, keeps them in code, and shows the picture with an
 * input field in a dialog. The confirm listener compares the input with code. A match dismisses
 * the dialog and runs onVerified; a miss draws a new picture, which replaces code. verify draws
 * first, so code is set before the listener can fire.
 */
package com.taltevo.android.user.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.utils.manager.ToastManager;

import java.security.SecureRandom;

/**
 * The picture check before a verification code is sent: a dialog shows four characters drawn in a picture, and
 * once the user has typed them the check passes and the code is sent; a wrong answer draws new characters.
 */
public class PictureCodeVerifyHelper {
    /**
     * 32 characters; I, O, 0 and 1 are not among them.
     */
    private static final String CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final Context context;
    private final Runnable onVerified;
    private final SecureRandom random = new SecureRandom();
    /**
     * Set only by newPicture and read by the confirm listener; each new picture overwrites it, so
     * only the latest picture's characters are accepted.
     */
    String code;

    public PictureCodeVerifyHelper(Context context, Runnable onVerified) {
        this.context = context;
        this.onVerified = onVerified;
    }

    /** Asks for the picture's characters before a code is sent to the phone of the region. */
    public void verify(Integer regionCode, String phone) {
        ImageView picture = new ImageView(context);
        EditText input = new EditText(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(picture);
        layout.addView(input);
        picture.setImageBitmap(newPicture());
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.picture_code_title)
                .setView(layout)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, null)
                .show();
        // The listener is attached after show(), once getButton can return the button. It replaces
        // the dialog's own handling, which dismisses on any tap, so the dialog stays open after a
        // wrong answer.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The compare trims the input and ignores case: for a picture of "AB3K", typing " ab3k
            // " passes.
            if (code.equalsIgnoreCase(input.getText().toString().trim())) {
                dialog.dismiss();
                onVerified.run();
            } else {
                ToastManager.show(context, R.string.picture_code_wrong);
                input.setText("");
                picture.setImageBitmap(newPicture());
            }
        });
    }

    private Bitmap newPicture() {
        StringBuilder characters = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            characters.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
        }
        code = characters.toString();
        Bitmap bitmap = Bitmap.createBitmap(240, 96, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(56);
        for (int i = 0; i < code.length(); i++) {
            // Each colour channel is below 128, so the characters stay dark on the light grey.
            // They sit at x 24, 76, 128 and 180, with baselines from 64 to 79, on the 240 by 96
            // bitmap.
            paint.setColor(Color.rgb(random.nextInt(128), random.nextInt(128), random.nextInt(128)));
            canvas.drawText(code.substring(i, i + 1), 24 + i * 52, 64 + random.nextInt(16), paint);
        }
        return bitmap;
    }
}
