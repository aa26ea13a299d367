/*
 * Builds each rental command from the caller's arguments, wraps it in its request and sends it
 * through send. send stamps the id and makes this handler the request's callback. Screens extend
 * this class to handle the outcomes and call the methods here to start them. The pay version is
 * read anew on every call, so a changed setting applies to the next request.
 */
package com.taltevo.android.vendor.module.rental;

import android.app.Activity;

import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.customsp.rest.customsp.rentalv2.AddRentalOrderUsingInfoRequest;
import com.taltevo.customsp.rest.customsp.rentalv2.AddRentalOrderUsingInfoV2Request;
import com.taltevo.customsp.rest.customsp.rentalv2.CancelRentalBillRequest;
import com.taltevo.customsp.rest.customsp.rentalv2.CompleteRentalOrderRequest;
import com.taltevo.customsp.rest.customsp.rentalv2.DownParkingSpaceLockRequest;
import com.taltevo.customsp.rest.customsp.rentalv2.GetCancelOrderTipRequest;
import com.taltevo.customsp.rest.customsp.rentalv2.GetRenewRentalOrderInfoRequest;
import com.taltevo.customsp.rest.customsp.rentalv2.GetRentalBillPayInfoRequest;
import com.taltevo.customsp.rest.customsp.rentalv2.GetRentalBillPayInfoV2Request;
import com.taltevo.customsp.rest.customsp.rentalv2.GetRentalBillPayInfoV3Request;
import com.taltevo.customsp.rest.customsp.rentalv2.GetRentalOrderDetailRequest;
import com.taltevo.customsp.rest.customsp.rentalv2.RaiseParkingSpaceLockRequest;
import com.taltevo.customsp.rest.customsp.rentalv2.RenewRentalOrderRequest;
import com.taltevo.customsp.rest.customsp.rentalv2.RenewRentalOrderV2Request;
import com.taltevo.customsp.rest.rentalv2.AddRentalOrderUsingInfoCommand;
import com.taltevo.customsp.rest.rentalv2.CancelRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.CompleteRentalOrderCommand;
import com.taltevo.customsp.rest.rentalv2.GetCancelOrderTipCommand;
import com.taltevo.customsp.rest.rentalv2.GetRenewRentalOrderInfoCommand;
import com.taltevo.customsp.rest.rentalv2.GetRentalBillPayInfoCommand;
import com.taltevo.customsp.rest.rentalv2.GetRentalOrderDetailCommand;
import com.taltevo.customsp.rest.rentalv2.ParkingSpaceLockCommand;
import com.taltevo.customsp.rest.rentalv2.RenewRentalOrderCommand;

import java.math.BigDecimal;

/**
 * Makes the rental screens' requests, each under the id the screens switch on, and hands their course back to the
 * screen. How an order is paid follows the server's pay API version, the network setting "pay_version" (3 when
 * unset): version 3 answers a pay page's address (request 21), version 2 a pre-order for the pay SDK (110) and
 * version 1 a signed order for it (109). Booking and extending an order answer a pre-order from version 2 on (104,
 * 106), else a signed order (103, 105).
 */
public abstract class ResourceReserveHandler extends RequestHandler {
    /**
     * Public, so code outside this class can read or write the same settings entry.
     */
    public static final String KEY_PAY_VERSION = "pay_version";

    public ResourceReserveHandler(Activity activity) {
        super(activity);
    }

    public void getRentalOrderDetail(Long orderId) {
        GetRentalOrderDetailCommand command = new GetRentalOrderDetailCommand();
        command.setOrderId(orderId);
        send(new GetRentalOrderDetailRequest(activity, command), 99);
    }

    public void getCancelOrderTip(Long orderId) {
        GetCancelOrderTipCommand command = new GetCancelOrderTipCommand();
        command.setOrderId(orderId);
        send(new GetCancelOrderTipRequest(activity, command), 100);
    }

    public void cancelRentalBill(Long orderId) {
        CancelRentalBillCommand command = new CancelRentalBillCommand();
        command.setOrderId(orderId);
        send(new CancelRentalBillRequest(activity, command), 4);
    }

    /**
     * Always sends the version 3 request, whatever the setting says; getRentalBillPayInfo routes
     * here only for version 3 and above.
     */
    public void getRentalBillPayInfoV3(Long rentalBillId) {
        send(new GetRentalBillPayInfoV3Request(activity, payInfoCommand(rentalBillId)), 21);
    }

    public void getRentalBillPayInfo(Long rentalBillId) {
        // Version 3 and above, such as 4, take the version 3 request, and exactly 2 takes the
        // version 2 request. A value of 1, 0 or below falls to the first request, with id 109.
        int version = payVersion();
        if (version >= 3) {
            getRentalBillPayInfoV3(rentalBillId);
        } else if (version == 2) {
            send(new GetRentalBillPayInfoV2Request(activity, payInfoCommand(rentalBillId)), 110);
        } else {
            send(new GetRentalBillPayInfoRequest(activity, payInfoCommand(rentalBillId)), 109);
        }
    }

    public void completeRentalOrder(Long rentalBillId) {
        CompleteRentalOrderCommand command = new CompleteRentalOrderCommand();
        command.setRentalBillId(rentalBillId);
        send(new CompleteRentalOrderRequest(activity, command), 108);
    }

    /**
     * Raising and lowering the lock share one command that carries the lock and the order. Only
     * the request class and the id, 111 or 112, differ.
     */
    public void raiseParkingSpaceLock(Long lockId, Long orderId) {
        send(new RaiseParkingSpaceLockRequest(activity, lockCommand(lockId, orderId)), 111);
    }

    public void downParkingSpaceLock(Long lockId, Long orderId) {
        send(new DownParkingSpaceLockRequest(activity, lockCommand(lockId, orderId)), 112);
    }

    public void getRenewRentalOrderInfo(Long rentalBillId, Double timeStep) {
        GetRenewRentalOrderInfoCommand command = new GetRenewRentalOrderInfoCommand();
        command.setRentalBillId(rentalBillId);
        // The time step is sent as given. This request only asks for the extension's info;
        // renewRentalOrder sends the extension itself.
        command.setTimeStep(timeStep);
        send(new GetRenewRentalOrderInfoRequest(activity, command), 107);
    }

    public void renewRentalOrder(Long rentalBillId, Double cellCount, Long endTime, BigDecimal amount) {
        RenewRentalOrderCommand command = new RenewRentalOrderCommand();
        command.setRentalBillId(rentalBillId);
        command.setCellCount(cellCount);
        command.setEndTime(endTime);
        command.setAmount(amount);
        // From version 2 up, which includes the default 3, the extension is sent as the version 2
        // request with id 106. Version 1 or lower sends id 105, with the same command either way.
        if (payVersion() >= 2) {
            send(new RenewRentalOrderV2Request(activity, command), 106);
        } else {
            send(new RenewRentalOrderRequest(activity, command), 105);
        }
    }

    public void addRentalOrderUsingInfo(Long rentalBillId, byte rentalType, String customObject, String userName,
            Long addressId) {
        AddRentalOrderUsingInfoCommand command = new AddRentalOrderUsingInfoCommand();
        command.setRentalBillId(rentalBillId);
        command.setRentalType(rentalType);
        command.setCustomObject(customObject);
        command.setUserName(userName);
        command.setAddressId(addressId);
        // Same split as for renewing: the default version 3 sends id 104, while a setting of 1
        // sends id 103 with the same command.
        if (payVersion() >= 2) {
            send(new AddRentalOrderUsingInfoV2Request(activity, command), 104);
        } else {
            send(new AddRentalOrderUsingInfoRequest(activity, command), 103);
        }
    }

    /**
     * All three pay-info requests share this one command shape, which holds only the bill id.
     */
    private static GetRentalBillPayInfoCommand payInfoCommand(Long rentalBillId) {
        GetRentalBillPayInfoCommand command = new GetRentalBillPayInfoCommand();
        command.setRentalBillId(rentalBillId);
        return command;
    }

    private static ParkingSpaceLockCommand lockCommand(Long lockId, Long orderId) {
        ParkingSpaceLockCommand command = new ParkingSpaceLockCommand();
        command.setLockId(lockId);
        command.setOrderId(orderId);
        return command;
    }

    /**
     * The setting is stored as text and parsed on each call, so it must hold a whole number. When
     * nothing is stored, the default "3" gives version 3.
     */
    private int payVersion() {
        return Integer.parseInt(NetworkSdkPreferences.getString(activity, KEY_PAY_VERSION, "3"));
    }

    private void send(RestRequestBase request, int id) {
        // The id is set before the request is issued, so the outcome that reaches this handler
        // already carries it.
        request.setId(id);
        request.setRestCallback(this);
        call(request.call());
    }
}
