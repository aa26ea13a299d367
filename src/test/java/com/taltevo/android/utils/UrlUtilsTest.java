/*
 * Checks only the paths of UrlUtils where nothing is added: blank or null values, a null URL, an
 * empty key and a null file name leave the URL unchanged or give an empty string.
 */
package com.taltevo.android.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The separators are blank hidden strings; only the paths that need none of them are checked here. */
@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    @Test
    public void nothingToAddLeavesTheUrl() {
        Map<String, String> params = new HashMap<>();
        // A blank value and a null value are both skipped, so no separator is appended.
        params.put("a", " ");
        params.put("b", null);
        assertEquals("http://h/p", UrlUtils.appendParameters("http://h/p", params));
        assertEquals("", UrlUtils.appendParameters(null, ""));
        assertEquals("http://h/p", UrlUtils.changeParamForKey("http://h/p", "", "v"));
        assertEquals("", UrlUtils.getFileName(null));
    }
}
