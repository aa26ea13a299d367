/*
 * Holds the text passed to its constructor; the getter returns it unchanged, and nothing else
 * changes it.
 */
package com.taltevo.rest.generalformv2;

/**
 * The value of a text field.
 */
public class PostGeneralFormTextValue {
    private String text;

    public PostGeneralFormTextValue(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
