/*
 * Extension on View. It replaces the current click listener with a MildClickListener whose
 * onMildClick calls the lambda with the clicked view.
 */
package app.ui.view.click

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener

/**
 * Sets a click listener that lets one click through at a time (see [MildClickListener]).
 */
fun View.setOnThrottleClickListener(listener: (View) -> Unit) {
    setOnClickListener(object : MildClickListener() {
        override fun onMildClick(view: View) {
            listener(view)
        }
    })
}
