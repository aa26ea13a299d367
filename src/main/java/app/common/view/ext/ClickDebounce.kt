/*
 * Wraps the action in a MildClickListener, which decides which clicks reach onMildClick. This
 * replaces any click listener the view already had.
 */
package app.common.view.ext

import android.view.View
import com.taltevo.android.sdk.widget.MildClickListener

/** Runs the action on a click of the view, one click at a time (a quick second tap is dropped). */
fun clickDebounce(view: View, action: () -> Unit) {
    view.setOnClickListener(object : MildClickListener() {
        override fun onMildClick(view: View?) = action()
    })
}
