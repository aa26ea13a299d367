/*
 * Each public method builds one parking command from its arguments and wraps it in the matching
 * request, bound to the handler's activity. It then sends the request through the private send,
 * which registers this handler as the request's callback and hands the request's call to the base
 * class. Every reply comes back to the same callbacks, so only the owner-card list and delete
 * requests are given an id, which lets a subclass tell those two replies apart. The class is
 * abstract, so a screen subclasses it to receive the replies.
 */
package com.taltevo.android.vendor.modual.park;

import android.app.Activity;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.DeleteOwnerCardCommand;
import com.taltevo.parking.rest.parking.GetParkingCardsCommand;
import com.taltevo.parking.rest.parking.ListOwnerCardsCommand;
import com.taltevo.parking.rest.parking.ListParkingLotsCommand;
import com.taltevo.parking.rest.parking.LockParkingCarCommand;
import com.taltevo.parking.rest.parking.ParkingCarLockStatus;
import com.taltevo.parking.rest.parking.parking.DeleteOwnerCardRequest;
import com.taltevo.parking.rest.parking.parking.GetParkingCardsRequest;
import com.taltevo.parking.rest.parking.parking.ListOwnerCardsRequest;
import com.taltevo.parking.rest.parking.parking.ListParkingLotsRequest;
import com.taltevo.parking.rest.parking.parking.LockParkingCarRequest;

/**
 * Makes the parking screens' requests: parking lots, a car's parking cards, the car's lock, and the user's cards
 * (list 2042, delete 2044); the screen hears each through the handler's callbacks.
 */
public abstract class ParkHandler extends RequestHandler {
    /**
     * A subclass compares these ids against the request in its callback to know which owner-card
     * reply arrived.
     */
    public static final int LIST_OWNER_CARDS_REQUEST_ID = 2042;
    public static final int DELETE_OWNER_CARD_REQUEST_ID = 2044;

    public ParkHandler(Activity activity) {
        super(activity);
    }

    /**
     * Every request of this class goes through here, so each reply lands on this handler's
     * callbacks; the callback is set before call() so the request carries it when handed over.
     */
    private void send(RestRequestBase request) {
        request.setRestCallback(this);
        call(request.call());
    }

    public void listParkingLots(Long communityId) {
        ListParkingLotsCommand command = new ListParkingLotsCommand();
        command.setCommunityId(communityId);
        send(new ListParkingLotsRequest(activity, command));
    }

    public void getParkingCards(Long parkingLotId, String plateNumber, byte plateColor, Long communityId) {
        GetParkingCardsCommand command = new GetParkingCardsCommand();
        command.setParkingLotId(parkingLotId);
        command.setPlateNumber(plateNumber);
        command.setPlateColor(plateColor);
        command.setCommunityId(communityId);
        send(new GetParkingCardsRequest(activity, command));
    }

    /** Toggles the car's lock: a locked car (lockStatus LOCK) is unlocked, any other is locked. */
    public void lockParkingCar(Long parkingLotId, String plateNumber, Byte plateColor, Byte lockStatus, Long ownerId) {
        LockParkingCarCommand command = new LockParkingCarCommand();
        command.setParkingLotId(parkingLotId);
        command.setPlateNumber(plateNumber);
        command.setPlateColor(plateColor);
        // The current code is mapped back through fromCode and flipped. For example, a car whose
        // lockStatus equals LOCK's code is sent UNLOCK's code, while a null code or one that maps
        // to nothing else is sent LOCK's code.
        command.setLockStatus(ParkingCarLockStatus.fromCode(lockStatus) == ParkingCarLockStatus.LOCK
                ? ParkingCarLockStatus.UNLOCK.getCode() : ParkingCarLockStatus.LOCK.getCode());
        command.setOwnerId(ownerId);
        send(new LockParkingCarRequest(activity, command));
    }

    public void listOwnerCardsRequest() {
        ListOwnerCardsCommand command = new ListOwnerCardsCommand();
        // The namespace is read from the app's base config at the moment of the call, so the list
        // follows the current namespace.
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        ListOwnerCardsRequest request = new ListOwnerCardsRequest(activity, command);
        // This id lets the subclass's callback tell this reply from the delete reply.
        request.setId(LIST_OWNER_CARDS_REQUEST_ID);
        send(request);
    }

    public void deleteOwnerCardRequest(Long ownerCardId) {
        DeleteOwnerCardCommand command = new DeleteOwnerCardCommand();
        command.setOwnerCardId(ownerCardId);
        DeleteOwnerCardRequest request = new DeleteOwnerCardRequest(activity, command);
        // This id lets the subclass's callback tell this reply from the list reply.
        request.setId(DELETE_OWNER_CARD_REQUEST_ID);
        send(request);
    }
}
