/*
 * Exercises two workflow pieces with a FragmentLaunch activity and a flow case parsed from JSON
 * through GsonHelper. One test hands buttons to OnYunAnJuWorkflowButtonListener, then checks the
 * value it returns and whether it started AddBlacklistActivity. The other test binds the case to a
 * CommunityGridView and checks its shown texts and entity rows. It then posts a
 * FlowCaseStatusUpdatedEvent on the default EventBus and checks that the card recolours its status
 * background.
 */
package com.taltevo.android.vendor.modual.workflow;

import static com.taltevo.android.testing.Screens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnYunAnJuWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.view.CommunityGridView;
import com.taltevo.android.vendor.modual.workflow.yunanju.AddBlacklistActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.flow.FlowButtonDTO;
import com.taltevo.rest.flow.FlowCaseBriefDTO;

import android.graphics.drawable.ColorDrawable;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** The workflow button that opens the blacklist screen, and a case's card. */
@RunWith(RobolectricTestRunner.class)
public class WorkflowTest {
    /**
     * One case with id 4, status 1, a single empty button and two entity key/value pairs. Both
     * tests parse it afresh, so neither sees changes made by the other.
     */
    private static final String CASE = "{\"id\":4,\"title\":\"Repair\",\"status\":1,\"applyUserName\":\"Ann\","
            + "\"createTime\":1699956000000,\"moduleId\":9,\"buttons\":[{}],\"entities\":[{\"key\":\"Room\",\"value\":\"301\"},"
            + "{\"key\":\"Note\",\"value\":\"Leak\"}]}";

    /**
     * buildActivity(...).get() returns the activity without running its lifecycle, and the tests
     * use it only as a context and a content holder.
     */
    private final FragmentLaunch activity = Robolectric.buildActivity(FragmentLaunch.class).get();

    @Test
    public void aNoStepButtonOfTheBlacklistNodeOpensTheBlacklistScreen() {
        FlowCaseBriefDTO flowCase = GsonHelper.fromJson(CASE, FlowCaseBriefDTO.class);
        // The param field holds JSON inside a JSON string, hence the doubled escaping.
        FlowButtonDTO button = GsonHelper.fromJson("{\"flowStepType\":\"no_step\",\"param\":\"{\\\"nodeType\\\":\\\"\\\"}\"}", FlowButtonDTO.class);
        OnYunAnJuWorkflowButtonListener listener = new OnYunAnJuWorkflowButtonListener();
        // A no_step button is expected to return 3. The intent it started is then read from the
        // activity's shadow.
        assertEquals(3, listener.onWorkflowButtonClick(activity, button, flowCase));
        assertEquals(AddBlacklistActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        FlowButtonDTO other = GsonHelper.fromJson("{\"flowStepType\":\"approve_step\"}", FlowButtonDTO.class);
        // An approve_step button is expected to return 0. getNextStartedActivity consumed the
        // blacklist intent above, so a null here shows this click started nothing new.
        assertEquals(0, listener.onWorkflowButtonClick(activity, other, flowCase));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theCardShowsTheCaseAndFollowsItsStatus() {
        CommunityGridView card = new CommunityGridView(activity, null);
        activity.setContentView(card.getView());
        // Binds the parsed case with null as the second argument. The case's title, applicant,
        // entity values and formatted create time must all appear among the shown texts.
        card.bindData(GsonHelper.fromJson(CASE, FlowCaseBriefDTO.class), null);
        String texts = shownTexts(activity);
        assertTrue(texts.contains("Repair") && texts.contains("Ann") && texts.contains("301") && texts.contains("Leak"));
        // The expected date text comes from DateUtils itself, so the test follows that method's
        // format instead of a fixed string.
        assertTrue(texts.contains(DateUtils.changeDate2String3(new Date(1699956000000L))));
        // The content container is expected to hold three children for this case's two entities.
        ViewGroup content = activity.findViewById(com.taltevo.android.R.id.content_container);
        assertEquals(3, content.getChildCount());

        // The event carries id 4, the id in CASE, with the new status 2. Idling then runs any
        // delivery or redraw queued on the main looper.
        EventBus.getDefault().post(new FlowCaseStatusUpdatedEvent(4L, (byte) 2));
        shadowOf(Looper.getMainLooper()).idle();
        // The expected colour is taken from MyTaskUtil, so the check follows whatever colour that
        // method maps to status 2.
        assertEquals(MyTaskUtil.getFlowCaseStatusColor((byte) 2),
                ((ColorDrawable) activity.findViewById(com.taltevo.android.R.id.status_background).getBackground()).getColor());
        card.onDestroy();
    }
}
