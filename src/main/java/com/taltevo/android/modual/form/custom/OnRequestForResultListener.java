/*
 * Receives one activity result; returning false leaves that result unclaimed for whatever else
 * handles results.
 */
package com.taltevo.android.modual.form.custom;

import android.content.Intent;

/**
 * Hears the result of an activity that a form's menu or handler started; true when it took the result.
 */
public interface OnRequestForResultListener {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
