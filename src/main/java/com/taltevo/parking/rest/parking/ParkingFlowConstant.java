/*
 * Holds a single module id as a public static final long, for matching a workflow case's module
 * id.
 */
package com.taltevo.parking.rest.parking;

/**
 * The workflow module of the parking service, under which its cases (vehicle credentials) are reviewed.
 */
public class ParkingFlowConstant {
    public static final long PARKING_RECHARGE_MODULE = 40800L;
}
