/*
 * Read-only lot settings; each flag is a Byte that equals ParkingConfigFlag.SUPPORT's code when
 * the service is offered.
 */
package com.taltevo.parking.rest.parking;

/**
 * A parking lot and its settings (ParkingConfigFlag codes): monthly cards, their recharge, plate changes, and the invoice type it offers.
 */
public class ParkingLotDTO {
    private Long id;
    private String name;
    /**
     * Compare through the code, e.g.
     * Byte.valueOf(ParkingConfigFlag.SUPPORT.getCode()).equals(monthCardFlag), which gives false
     * rather than throwing when the flag is null.
     */
    private Byte monthCardFlag;
    private Byte monthRechargeFlag;
    private Byte changePlateFlag;
    private Byte invoiceTypeFlag;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Byte getMonthCardFlag() {
        return monthCardFlag;
    }

    public Byte getMonthRechargeFlag() {
        return monthRechargeFlag;
    }

    public Byte getChangePlateFlag() {
        return changePlateFlag;
    }

    public Byte getInvoiceTypeFlag() {
        return invoiceTypeFlag;
    }
}
