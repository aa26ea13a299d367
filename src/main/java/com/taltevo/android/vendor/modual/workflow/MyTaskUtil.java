/*
 * Maps a workflow case's status code to a colour int. The code picks a colour resource, which is
 * then resolved against the application context.
 */
package com.taltevo.android.vendor.modual.workflow;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;

/**
 * Helpers of the user's workflow tasks.
 */
public class MyTaskUtil {

    /** The colour of a case's status: running, finished, rejected, or any other. */
    public static int getFlowCaseStatusColor(Byte status) {
        int color;
        // Null is checked first because the later comparisons unbox the Byte and would throw on
        // null.
        if (status == null) {
            color = R.color.flow_case_status_other;
        } else if (status == 1) {
            color = R.color.flow_case_status_running;
        } else if (status == 2) {
            color = R.color.flow_case_status_finished;
        } else if (status == 3) {
            color = R.color.flow_case_status_rejected;
        } else {
            // Any other code, such as 0 or 4, gets the same colour as a null status.
            color = R.color.flow_case_status_other;
        }
        // Callers get the resolved colour value, not the resource id.
        return ContextCompat.getColor(ModuleApplication.getContext(), color);
    }
}
