package com.taltevo.android.sdk.widget.mildlistener;

import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * The office screens' name for a click listener that lets through one click at a time.
 */
public abstract class OAMildClickListener extends MildClickListener {
}
