package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps one GetUserTreasureForRuiAnResponse on top of RestResponseBase, with both a getter and a
 * setter, like GetProtocolUrlRestResponse.
 */
public class GetUserTreasureForRuiAnRestResponse extends RestResponseBase {
    private GetUserTreasureForRuiAnResponse response;

    public GetUserTreasureForRuiAnResponse getResponse() {
        return response;
    }

    public void setResponse(GetUserTreasureForRuiAnResponse response) {
        this.response = response;
    }
}
