/*
 * Calls AppStart.run directly with its output captured, once and once only for each case. One run
 * names an activity and gives a folder of responses; the other passes no arguments. Each checks
 * the printed screen text and the request log.
 */
package com.taltevo.android;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startsTheGivenActivityWithTheGivenResponses() throws Exception {
        // The file sits at the request's path plus .json, so the server answers that request with
        // it. "Room A" in the output shows the answer was used.
        Path answer = folder.getRoot().toPath().resolve("customsp/rentalv2/getUserEvaluations.json");
        Files.createDirectories(answer.getParent());
        Files.writeString(answer, "{\"errorCode\":200,\"response\":{\"evaluations\":"
                + "[{\"orderId\":11,\"status\":0,\"order\":{\"siteName\":\"Room A\"}}]}}");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AppStart.run(new String[]{"--activity", "com.taltevo.android.vendor.module.rental.activity.CommentCenterActivity",
                "--responses", folder.getRoot().toString()}, new PrintStream(out, true));
        String shown = out.toString();
        assertTrue(shown, shown.contains("My comments"));
        assertTrue(shown, shown.contains("Room A"));
        assertTrue(shown, shown.contains("/customsp/rentalv2/getUserEvaluations"));
    }

    @Test
    public void startsTheLauncherWhichLeadsToLogOnWhenNobodyIsLoggedOn() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With no arguments the launcher starts; with nobody logged on, MainActivity finishes and
        // run follows it to the activity it started.
        AppStart.run(new String[0], new PrintStream(out, true));
        String shown = out.toString();
        assertTrue(shown, shown.contains("== com.taltevo.android.vendor.main.MainActivity (finishing)"));
        assertTrue(shown, shown.contains("== com.taltevo.android.base.FragmentLaunch"));
        assertTrue(shown, shown.contains("/user/getUserLogonSettings"));
    }
}
