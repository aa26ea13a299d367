/*
 * One name and value pair, read-only and possibly null.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * A custom form field of an order: its name and the value given.
 */
public class RentalCustomFieldDTO {
    private String fieldName;
    private String fieldValue;

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }
}
