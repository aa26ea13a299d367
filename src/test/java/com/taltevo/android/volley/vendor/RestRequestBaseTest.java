/*
 * Checks the order of callbacks a REST request delivers. An answered request reports the states
 * RUNNING and then DONE before the result or the error. A request that cannot reach the server
 * reports RUNNING, QUIT and FINAL_ON_ERROR. run() records every callback as a string in arrival
 * order and returns once three have arrived, so each test compares one three-entry list.
 */
package com.taltevo.android.volley.vendor;

import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;

import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.customsp.rest.customsp.rentalv2.SubmitEvaluationRequest;
import com.taltevo.customsp.rest.rentalv2.SubmitEvaluationCommand;
import com.taltevo.rest.RestResponseBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The order in which a request's callback hears of it, which the screens rely on. */
@RunWith(RobolectricTestRunner.class)
public class RestRequestBaseTest {
    private static final String API = "/customsp/rentalv2/submitEvaluation";

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * An empty command is enough, since only the answer decides which callbacks follow.
     */
    private List<String> run() {
        List<String> heard = new ArrayList<>();
        SubmitEvaluationRequest request = new SubmitEvaluationRequest(RuntimeEnvironment.getApplication(), new SubmitEvaluationCommand());
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase r, RestResponseBase response) {
                heard.add("complete " + response.getErrorCode());
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase r, int errCode, String errDesc) {
                heard.add("error " + errCode + " " + errDesc);
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase r, RestRequestBase.RestState state) {
                heard.add(state.name());
            }
        });
        RestRequestManager.addRequest(request.call(), this);
        // Every case is expected to give exactly three callbacks, states and results together.
        idleUntil(() -> heard.size() == 3);
        return heard;
    }

    @Test
    public void doneThenAnswer() {
        // With no answer put, the server's default reply reaches onRestComplete with code 200,
        // after RUNNING and DONE.
        assertEquals(List.of("RUNNING", "DONE", "complete 200"), run());
    }

    @Test
    public void serverErrorCodeIsDoneThenAnError() {
        // An answer that is valid JSON with a non-200 errorCode still ends the transfer as DONE,
        // then goes to onRestError with the server's code and description.
        rule.server.put(API, "{\"errorCode\":10002,\"errorDescription\":\"Closed\"}");
        assertEquals(List.of("RUNNING", "DONE", "error 10002 Closed"), run());
    }

    @Test
    public void unreadableAnswerIsDoneThenAnError() {
        // A body that is not JSON also reads as DONE, then as an error with code 0; its
        // description is not checked.
        rule.server.put(API, "not json");
        List<String> heard = run();
        assertEquals("RUNNING", heard.get(0));
        assertEquals("DONE", heard.get(1));
        assertEquals(true, heard.get(2).startsWith("error 0"));
    }

    @Test
    public void unreachableServerQuitsThenEndsOnError() {
        // With the server stopped the request never gets an answer: it moves through QUIT to
        // FINAL_ON_ERROR, and neither onRestComplete nor onRestError is called.
        rule.server.stop();
        assertEquals(List.of("RUNNING", "QUIT", "FINAL_ON_ERROR"), run());
    }
}
