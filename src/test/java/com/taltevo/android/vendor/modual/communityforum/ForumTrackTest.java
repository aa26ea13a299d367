/*
 * Calls three tracking helpers directly and checks that each one posts to the behaviour endpoint
 * on the fake server. The bodies are then read back by their titles. The forum page view must
 * carry the fixed moduleId and a namespaceId, and the association page view must carry a
 * sourcePageFlag of 1 and a namespaceId.
 */
package com.taltevo.android.vendor.modual.communityforum;

import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertTrue;

import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.modual.associationindex.AssociationTrackUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forum's and the association page's views and clicks reach the behaviour log. */
@RunWith(RobolectricTestRunner.class)
public class ForumTrackTest {
    private static final String API = "/userBehavior/addUserBehaviorDetail";

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void pageViewsAndClicksAreSentWithTheirTitles() {
        CommunityForumTrack.trackForumHomePageView("Forum");
        CommunityForumTrack.trackForumTopicsClick("Gym");
        AssociationTrackUtils.trackPageViewEvent("Clubs");
        // The sends complete asynchronously, so the test waits for all three. Arrival order is not
        // relied on, because each body is found by its title.
        idleUntil(() -> rule.server.getRequests(API).size() == 3);
        String forum = rule.server.getRequests(API).stream().filter(r -> r.body.contains("\"title\":\"Forum\"")).findFirst().get().body;
        assertTrue(forum.contains("\"moduleId\":288600") && forum.contains("\"namespaceId\":"));
        String clubs = rule.server.getRequests(API).stream().filter(r -> r.body.contains("\"title\":\"Clubs\"")).findFirst().get().body;
        assertTrue(clubs.contains("\"sourcePageFlag\":1") && clubs.contains("\"namespaceId\":"));
    }
}
