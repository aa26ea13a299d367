/*
 * A click on any button, whatever its index, only dismisses the dialog. The listener holds no
 * fields, so one instance behaves the same everywhere.
 */
package app.ui.dialog.auth.click.listener;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The button of a dialog that asks the user to authenticate at the current address. The screen for it is not in the app
 * yet, so the button closes the dialog.
 */
public class AuthListener implements DialogInterface.OnClickListener {

    public AuthListener(Context context) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
