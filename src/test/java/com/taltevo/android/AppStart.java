package com.taltevo.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.stub.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.PrintStream;
import java.nio.file.Paths;

/**
 * The start command: runs the app in Robolectric with the stand-in server, starts an activity and prints what the
 * screen shows and the requests the server got.
 * Arguments: [--activity class] [--responses folder] [--long|--int|--bool|--string extra-name value]...
 * Without --activity it starts the manifest's launcher activity; extras go into the intent of the activity named
 * before them. A started activity that finishes at once hands on to the one it started. The server's port is -Dstub.port (any free one
 * by default).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final String ARGS_PROPERTY = "app.start.args";

    public static void main(String[] args) {
        System.setProperty(ARGS_PROPERTY, String.join("\n", args));
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String args = System.getProperty(ARGS_PROPERTY, "");
        run(args.isEmpty() ? new String[0] : args.split("\n"), System.out);
    }

    public static void run(String[] args, PrintStream out) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 0));
        NetworkSdkPreferences.saveString(app, NetworkSdkPreferences.KEY_SERVER_BASE, server.getBaseUrl());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--activity":
                    intent = new Intent(app, Class.forName(args[++i]));
                    break;
                case "--responses":
                    server.putFolder(Paths.get(args[++i]));
                    break;
                case "--long":
                    intent.putExtra(args[++i], Long.parseLong(args[++i]));
                    break;
                case "--int":
                    intent.putExtra(args[++i], Integer.parseInt(args[++i]));
                    break;
                case "--bool":
                    intent.putExtra(args[++i], Boolean.parseBoolean(args[++i]));
                    break;
                case "--string":
                    intent.putExtra(args[++i], args[++i]);
                    break;
                default:
                    throw new IllegalArgumentException("unknown argument " + args[i]);
            }
        }
        if (intent == null || intent.getComponent() == null) {
            throw new IllegalArgumentException("give --activity: the manifest has no launcher activity");
        }
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        settle(server);
        Intent next;
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            out.println("== " + activity.getClass().getName() + " (finishing) started:");
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                    next).setup().get();
            settle(server);
        }
        out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), out, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.println("== dialog");
            print(dialog.getWindow().getDecorView(), out, "  ");
        }
        out.println("== requests to the server");
        server.getRequests().forEach(request -> out.println("  " + request));
        server.stop();
    }

    /** Runs the main looper until the server has had no new request for a while. */
    private static void settle(StubServer server) throws InterruptedException {
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 500) {
            shadowOf(Looper.getMainLooper()).idle();
            if (server.getRequests().size() != seen) {
                seen = server.getRequests().size();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View view, PrintStream out, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            out.println(indent + "[" + view.getClass().getSimpleName() + "] "
                    + (edit.length() > 0 ? edit.getText() : "(hint) " + edit.getHint()));
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.println(indent + "[" + view.getClass().getSimpleName() + (view.isEnabled() ? "" : ", disabled") + "] "
                    + ((TextView) view).getText());
        } else if (view instanceof RatingBar) {
            out.println(indent + "[RatingBar] " + ((RatingBar) view).getRating());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out, indent);
            }
        }
    }
}
