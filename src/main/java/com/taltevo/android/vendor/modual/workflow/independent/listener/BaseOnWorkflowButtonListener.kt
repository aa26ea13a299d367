/*
 * A callback contract that lets vendor flows intercept workflow button taps before the default
 * handling.
 */
package com.taltevo.android.vendor.modual.workflow.independent.listener

import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.rest.flow.FlowButtonDTO

/**
 * Handles the tap on a button of a workflow case (given as its brief or its detail) that a vendor's flow treats
 * its own way: it answers 0 when it leaves the button to the default handling, another code when it handled it.
 */
interface BaseOnWorkflowButtonListener {
    /**
     * Every parameter is nullable, so implementations must check activity, dto and obj before use.
     */
    fun onWorkflowButtonClick(activity: BaseFragmentActivity?, dto: FlowButtonDTO?, obj: Any?): Int
}
