package com.taltevo.customsp.rest.rentalv2;

import java.util.List;

/**
 * A reservation bill, as the server describes it.
 */
public class RentalBillDTO {
    private List<BillAttachmentDTO> billAttachments;

    public List<BillAttachmentDTO> getBillAttachments() {
        return billAttachments;
    }
}
