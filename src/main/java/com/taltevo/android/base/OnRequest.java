/*
 * Contract between editor inputs and the screen that hosts them, with requestCode tying each
 * result to the listener that asked for it.
 */
package com.taltevo.android.base;

import android.content.Intent;

/**
 * Implemented by the screen that hosts editor inputs: an input hands it an Intent to start for a result, and the
 * screen passes the result back to the input's {@link OnRequestListener}.
 */
public interface OnRequest {

    void onRequest(OnRequestListener listener, Intent intent, int requestCode);

    interface OnRequestListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
