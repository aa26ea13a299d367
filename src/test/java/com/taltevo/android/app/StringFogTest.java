package com.taltevo.android.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringFogTest {
    @Test
    public void passesTextThrough() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(com.taltevo.android.R.string.app_name), StringFog.decrypt(context.getString(com.taltevo.android.R.string.app_name)));
    }
}
