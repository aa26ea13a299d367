/*
 * Read-only description of a reservation bill as received, holding its site, schedule, prices,
 * payment, refund, user and change history. There are no setters, so every field may be null and
 * is only filled reflectively. Several byte and string fields are codes that the enums beside it
 * decode, and every list is handed out as stored, not copied.
 */
package com.taltevo.customsp.rest.rentalv2;

import java.math.BigDecimal;
import java.util.List;

/**
 * A reservation bill, as the server describes it.
 */
public class RentalBillDTO {
    /**
     * The lists returned by the getters in this class are the stored ones, so changing them alters
     * this bill.
     */
    private List<BillAttachmentDTO> billAttachments;
    private Long rentalBillId;
    private Integer namespaceId;
    private Long organizationId;
    private Byte status;
    private String siteName;
    private String resourceAddress;
    private String spec;
    private String useDetail;
    private String openTime;
    private String doorAuthTime;
    private String shopUrl;
    /**
     * A string holding the booking's use details; for a group visit, it holds the fields of
     * GroupVisitUseInfoDTO.
     */
    private String customObject;
    private Byte resourceType;
    private Byte rentalType;
    /**
     * A Double, so a bill can cover part of a unit, as renewals can.
     */
    private Double rentalCount;
    /**
     * Decode with InvoiceFlag.fromCode. Note that 0 means invoiced, and that a null or unknown
     * code gives null.
     */
    private Byte invoiceFlag;
    private String vendorType;
    private String scene;
    private String vipLevel;
    /**
     * Money is held as BigDecimal, so compare values with compareTo rather than equals, which also
     * compares scale: 10.0 and 10.00 are not equal under equals.
     */
    private BigDecimal paidPrice;
    private BigDecimal totalPrice;
    private BigDecimal refundAmount;
    private Long refundOrderNo;
    private String refundTip;
    /**
     * Decode with PayChannel.fromCode; a null or unknown string gives null.
     */
    private String payChannel;
    private String payTypeStr;
    private Byte payMode;
    private String offlinePayName;
    private String offlinePayPhone;
    private String userName;
    private String userPhone;
    private String apartmentName;
    private String companyName;
    private Byte operateType;
    private Long operateTime;
    private String operateDetail;
    private String modifyUseDetail;
    private Byte holidayOpenFlag;
    /**
     * Whether the site opens on holidays, with the holiday kind next to it. The two Long lists
     * that follow add or remove single days.
     */
    private Byte holidayType;
    private List<Long> specialOpenDate;
    private List<Long> specialCloseDate;
    /**
     * The site items and files that belong to this bill; either list may be null.
     */
    private List<SiteItemDTO> siteItems;
    private List<RentalSiteFileDTO> fileUris;

    public List<BillAttachmentDTO> getBillAttachments() {
        return billAttachments;
    }

    public Long getRentalBillId() {
        return rentalBillId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Byte getStatus() {
        return status;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getResourceAddress() {
        return resourceAddress;
    }

    public String getSpec() {
        return spec;
    }

    public String getUseDetail() {
        return useDetail;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getDoorAuthTime() {
        return doorAuthTime;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public String getCustomObject() {
        return customObject;
    }

    public Byte getResourceType() {
        return resourceType;
    }

    public Byte getRentalType() {
        return rentalType;
    }

    public Double getRentalCount() {
        return rentalCount;
    }

    public Byte getInvoiceFlag() {
        return invoiceFlag;
    }

    public String getVendorType() {
        return vendorType;
    }

    public String getScene() {
        return scene;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public BigDecimal getPaidPrice() {
        return paidPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public Long getRefundOrderNo() {
        return refundOrderNo;
    }

    public String getRefundTip() {
        return refundTip;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public Byte getPayMode() {
        return payMode;
    }

    public String getOfflinePayName() {
        return offlinePayName;
    }

    public String getOfflinePayPhone() {
        return offlinePayPhone;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Byte getOperateType() {
        return operateType;
    }

    public Long getOperateTime() {
        return operateTime;
    }

    public String getOperateDetail() {
        return operateDetail;
    }

    public String getModifyUseDetail() {
        return modifyUseDetail;
    }

    public Byte getHolidayOpenFlag() {
        return holidayOpenFlag;
    }

    public Byte getHolidayType() {
        return holidayType;
    }

    public List<Long> getSpecialOpenDate() {
        return specialOpenDate;
    }

    public List<Long> getSpecialCloseDate() {
        return specialCloseDate;
    }

    public List<SiteItemDTO> getSiteItems() {
        return siteItems;
    }

    public List<RentalSiteFileDTO> getFileUris() {
        return fileUris;
    }
}
