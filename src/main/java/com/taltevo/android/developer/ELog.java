/*
 * Static logging helpers over android.util.Log. logToFile also appends a line and any stack trace
 * to a file in the app's files directory, which it opens for appending on each call.
 */
package com.taltevo.android.developer;

import android.util.Log;

import com.taltevo.android.core.app.ModuleApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * The app's log, and its log file (elog.txt in the app's files) for what should outlast the run.
 */
public final class ELog {

    private ELog() {
    }

    public static void d(String tag, String msg) {
        // String.valueOf passes the text "null" instead of a null msg.
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logToFile(String tag, String msg, Throwable throwable) {
        Log.i(tag, String.valueOf(msg), throwable);
        // The true argument makes FileWriter append. try-with-resources closes the writer on every
        // path, and an IOException from opening the file is only logged, never rethrown.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(ModuleApplication.getContext().getFilesDir(),
                "elog.txt"), true))) {
            // Each line is the millisecond time, tag and msg separated by spaces; a null msg
            // prints as null.
            writer.println(System.currentTimeMillis() + " " + tag + " " + msg);
            if (throwable != null) {
                throwable.printStackTrace(writer);
            }
        } catch (IOException e) {
            Log.e(tag, "log file", e);
        }
    }
}
