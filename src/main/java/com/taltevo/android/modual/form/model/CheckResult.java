/*
 * Starts valid with a null view, so an untouched result means the input passed.
 */
package com.taltevo.android.modual.form.model;

import android.view.View;

/**
 * The result of checking a form's input: whether it is valid, and else the view of the first wrong field.
 */
public class CheckResult {
    public boolean isValid = true;
    public View inputInvalidView;
}
