package com.taltevo.rest.promotion.paymentcode;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Carries the user's payment ways as a list of CodePaymentDTO, read through getResponse with no
 * setter.
 */
public class PromotionListUserPaymentsRestResponse extends RestResponseBase {
    private List<CodePaymentDTO> response;

    public List<CodePaymentDTO> getResponse() {
        return response;
    }
}
