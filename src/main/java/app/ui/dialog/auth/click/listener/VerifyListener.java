/*
 * Whatever button index arrives, the click only dismisses the dialog. No fields are kept, so every
 * instance behaves the same.
 */
package app.ui.dialog.auth.click.listener;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The button of a dialog that asks the user to verify their membership. The screen for it is not in the app
 * yet, so the button closes the dialog.
 */
public class VerifyListener implements DialogInterface.OnClickListener {

    public VerifyListener(Context context) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
