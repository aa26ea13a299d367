/*
 * Holds only the community id, readable and writable; the answer's fields are laid out in
 * GetUserTreasureForRuiAnResponse.
 */
package com.taltevo.rest.user;

/**
 * Asks for the user's points, coupons and member level in a community.
 */
public class GetUserTreasureForRuiAnCommand {
    private Long communityId;

    public Long getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }
}
