/*
 * Checks two task-reminder fragments under Robolectric, both hosted by one FragmentActivity. The
 * first test adds the time-unit list fragment to the host's content view and lays out its
 * RecyclerView by hand so that rows exist. It then checks which row carries the selected mark and
 * what a tap reports to the callback. The second test shows the SMS template panel in a
 * PanelHalfDialog, taps a row and presses done. It reads the chosen code back through the default
 * EventBus, where this object is subscribed only while that test runs.
 */
package com.taltevo.android.vendor.modual.task;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.vendor.modual.task.event.UpdateSmsTemplateEvent;
import com.taltevo.android.vendor.modual.task.fragment.TaskSelectedRemindTimeUnitFragment;
import com.taltevo.android.vendor.modual.task.fragment.TaskSetSmsTemplateFragment;
import com.taltevo.rest.flow.FlowSMSTemplateDTO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The task reminder's time unit list and its SMS template panel. */
@RunWith(RobolectricTestRunner.class)
public class TaskReminderFragmentsTest {
    /**
     * Built and set up again for every test, because JUnit makes a fresh instance of the class for
     * each test method.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Filled by onUpdateSmsTemplateEvent. Only the template test registers this object, so the
     * list stays empty in the other test.
     */
    private final List<Integer> chosen = new ArrayList<>();

    /**
     * EventBus finds this handler through the annotation once the object is registered, and
     * records the code of every UpdateSmsTemplateEvent posted.
     */
    @Subscribe
    public void onUpdateSmsTemplateEvent(UpdateSmsTemplateEvent event) {
        chosen.add(event.getCode());
    }

    /**
     * A RecyclerView binds no view holders until it is measured and laid out, and
     * findViewHolderForAdapterPosition returns null until then. The bounds must be large enough
     * for every position the tests look up to be bound.
     */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void theUnitListMarksTheCurrentUnitAndReportsTheOneTapped() {
        // "DAY" is the current unit. The assertions below expect three rows, with DAY at position
        // 2 and "MINUTE" at position 0.
        TaskSelectedRemindTimeUnitFragment fragment = TaskSelectedRemindTimeUnitFragment.Companion.newInstance("DAY");
        List<String> reported = new ArrayList<>();
        fragment.setCallback(reported::add);
        // commitNow attaches the fragment synchronously, so requireView below already returns its
        // view, which is the RecyclerView itself.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = (RecyclerView) fragment.requireView();
        layOut(list);
        assertEquals(3, list.getAdapter().getItemCount());
        // Only the current unit's row shows the selected mark, and the other rows hide it with
        // GONE.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_selected).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_selected).getVisibility());
        // Tapping position 0 must pass exactly one value, that row's unit name, to the callback.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(List.of("MINUTE"), reported);
    }

    @Test
    public void theTemplatePanelHandsBackTheTemplateChosen() {
        List<FlowSMSTemplateDTO> templates = new ArrayList<>();
        // Two templates with codes 1 and 2; their descriptions are the texts the panel is expected
        // to show.
        for (int code = 1; code <= 2; code++) {
            FlowSMSTemplateDTO template = new FlowSMSTemplateDTO();
            template.setCode(code);
            template.setDescription("Template " + code);
            templates.add(template);
        }
        // Registered before the panel opens so that the event posted on done reaches
        // onUpdateSmsTemplateEvent.
        EventBus.getDefault().register(this);
        // newBuilder receives 1 as the code that is selected when the panel opens.
        PanelHalfDialog dialog = new PanelHalfDialog.Builder(host)
                .setPanelFragmentBuilder(TaskSetSmsTemplateFragment.Companion.newBuilder(1, templates)).show();
        // Runs the queued main-looper work so the dialog and its fragment are on screen before
        // their texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogTexts().contains("Template 2"));
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_view);
        layOut(list);
        // The test expects position 2 of this list to be the template with code 2, with only two
        // templates given.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Advances the clock by a second instead of only idling, so work the click posted with a
        // delay also runs before done is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ArrayList<View> done = new ArrayList<>();
        // Searches by the done text from the root of the dialog view's window, so the button is
        // found anywhere in that window.
        dialog.requireView().getRootView().findViewsWithText(done, host.getString(R.string.menu_button_done), View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
        // Exactly one event, carrying code 2, is posted. Pressing done reports the tapped
        // template, not the code 1 the panel opened with.
        assertEquals(List.of(2), chosen);
    }
}
