/*
 * Shares one static selection list between screens, with helpers to take entries out of it and to
 * stamp one select status on a list.
 */
package com.taltevo.android.oa.contacts.utils;

import com.taltevo.android.oa.contacts.bean.OAContactsSelected;

import java.util.ArrayList;
import java.util.List;

/**
 * The selection that the contact pickers and the screens that open them hand to each other.
 */
public class ListUtils {
    /** The selection going into a picker, and the one it gives back when it finishes with RESULT_OK. */
    public static List<OAContactsSelected> selectedStaticList = new ArrayList<>();

    /** Takes an entry that the user deleted out of the handed selection too. */
    public static void removeStaticDataSetChanged(OAContactsSelected selected) {
        if (selectedStaticList != null) {
            // List.remove matches with equals, which OAContactsSelected does not override, so only
            // that same instance is removed.
            selectedStaticList.remove(selected);
        }
    }

    public static void setListByItemStatus(int status, List<OAContactsSelected> list) {
        // A null list throws NullPointerException; an empty list changes nothing.
        for (OAContactsSelected selected : list) {
            selected.setSelectStatus(status);
        }
    }
}
