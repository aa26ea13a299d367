/*
 * Checks Action2Router.action on several action types by comparing whole URLs built only from data
 * values. It also checks that parseJson reads epoch millis into Date and Timestamp.
 */
package com.taltevo.android.dispatcher;

import static org.junit.Assert.assertEquals;

import com.taltevo.customsp.rest.rentalv2.admin.PayMode;
import com.taltevo.rest.launchpad.ActionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.Timestamp;
import java.util.Date;

/** All base paths, keys and separators are blank hidden strings: a URL is its encoded values in order. */
@RunWith(RobolectricTestRunner.class)
public class Action2RouterTest {

    @Test
    public void actionDataValuesArriveEncodedInOrder() {
        // categoryId 7, timeWidgetStyle 2 and the title give 7, 2 and the URL-encoded title, where
        // a space becomes %20 and & becomes %26.
        assertEquals("72News%20%26%20more",
                Action2Router.action(ActionType.NEWS.getCode(), "{\"categoryId\":7,\"timeWidgetStyle\":2}", "News & more"));
        // The third-party URL is encoded in full. The 0 between it and the title is not in the
        // JSON, so action supplies it.
        assertEquals("http%3A%2F%2Fh%2Fp%3Fa%3D1" + "0" + "T",
                Action2Router.action(ActionType.THIRDPART_URL.getCode(), "{\"url\":\"http://h/p?a=1\"}", "T"));
    }

    @Test
    public void rentalFillsMissingPayModeAndFlag() {
        // Without payMode and limitCommunityFlag, ONLINE_PAY's code and 0 take their places. The
        // second case shows that given values 3 and 1 pass through.
        assertEquals("51" + "0" + PayMode.ONLINE_PAY.getCode() + "0" + "T" + "id",
                Action2Router.action(ActionType.RENTAL.getCode(), "{\"resourceTypeId\":5,\"pageType\":1,\"identify\":\"id\"}", "T"));
        assertEquals("51" + "0" + "3" + "1" + "T" + "id",
                Action2Router.action(ActionType.RENTAL.getCode(),
                        "{\"resourceTypeId\":5,\"pageType\":1,\"payMode\":3,\"limitCommunityFlag\":1,\"identify\":\"id\"}", "T"));
    }

    @Test
    public void routerReturnsItsUrlAsIs() {
        assertEquals("zl://a/b?c=1", Action2Router.action(ActionType.ROUTER.getCode(), "{\"url\":\"zl://a/b?c=1\"}"));
    }

    @Test
    public void phoneCallTakesFirstNumberOnly() {
        assertEquals("10086", Action2Router.action(ActionType.PHONE_CALL.getCode(), "{\"callPhones\":[\"10086\",\"12345\"]}"));
        assertEquals("", Action2Router.action(ActionType.PHONE_CALL.getCode(), "{\"callPhones\":[]}"));
    }

    @Test
    public void missingDataOrUnknownCodeGivesBlankUrl() {
        // Null data and the unknown code 120 both give an empty string instead of throwing.
        assertEquals("", Action2Router.action(ActionType.ROUTER.getCode(), null));
        assertEquals("", Action2Router.action((byte) 120, "{}", "T"));
    }

    @Test
    public void parseJsonReadsDatesAsMillis() {
        assertEquals(new Date(1700000000000L), Action2Router.parseJson("1700000000000", Date.class));
        assertEquals(new Timestamp(1700000000000L), Action2Router.parseJson("1700000000000", Timestamp.class));
    }
}
