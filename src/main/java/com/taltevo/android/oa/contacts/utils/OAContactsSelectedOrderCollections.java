/*
 * Sorts picked entries by their fixed type code, lowest first.
 */
package com.taltevo.android.oa.contacts.utils;

import com.taltevo.android.oa.contacts.bean.OAContactsSelected;

import java.util.Comparator;

/**
 * Orders a selection by type: departments, labels, employees, job levels, job positions.
 */
public class OAContactsSelectedOrderCollections implements Comparator<OAContactsSelected> {
    @Override
    public int compare(OAContactsSelected o1, OAContactsSelected o2) {
        // Integer.compare avoids the overflow that a subtraction could hit. Entries of the same
        // type compare equal, so a stable sort such as List.sort keeps their order.
        return Integer.compare(o1.getType(), o2.getType());
    }
}
