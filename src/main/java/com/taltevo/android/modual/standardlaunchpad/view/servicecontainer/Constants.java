package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer;

import android.graphics.Color;

/**
 * Values the service container's items share.
 */
public class Constants {
    /** The colour a picture shows while it loads. */
    public static final int defaultPicColor = Color.LTGRAY;
}
