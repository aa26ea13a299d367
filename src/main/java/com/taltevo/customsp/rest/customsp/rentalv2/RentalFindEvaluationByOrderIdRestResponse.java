/*
 * Wraps the RentalEvaluationDTO for FindEvaluationByOrderIdRequest. Unlike the other rental
 * answers here, it also has a setter, so code can replace the payload.
 */
package com.taltevo.customsp.rest.customsp.rentalv2;

import com.taltevo.customsp.rest.rentalv2.RentalEvaluationDTO;
import com.taltevo.rest.RestResponseBase;

public class RentalFindEvaluationByOrderIdRestResponse extends RestResponseBase {
    private RentalEvaluationDTO response;

    public RentalEvaluationDTO getResponse() {
        return response;
    }

    public void setResponse(RentalEvaluationDTO response) {
        this.response = response;
    }
}
