/*
 * Base of the punch screen's status areas. The screen creates a subclass, adds the view from
 * createView to its layout, then calls onCreate and forwards its lifecycle. setStatus stores the
 * status and calls the show hooks for it, and the screen reads it back through matchesStatus
 * before punching. Every hook here does nothing, so a subclass overrides only the ones it uses.
 * getRequest gives the request the screen sends for a punch.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.app.Activity;
import android.view.View;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;

/**
 * The status area of the punch screen: tells whether the user is where the clock may be punched and gives the
 * punch request for it. Its status: 0 locating, 1 out of range (connect to a designated Wi-Fi), 2 location service
 * off, 3 locating failed, 4 in range, 5 no punch rules, 6 no location permission; setting a status shows it. The
 * screen hands on its lifecycle. Subclasses name its hooks in one of two ways (setStatus or updateStatus,
 * bindViews or findViews, ...); each name is called.
 */
public abstract class PunchStatusAreaView {
    public final Activity activity;
    public final ListPunchSupportiveAddressCommandResponse response;
    /**
     * Holds the same object as response; both names reach the one address answer, which may be
     * null.
     */
    public final ListPunchSupportiveAddressCommandResponse addressResponse;
    public final long enterpriseId;
    public View contentView;
    /**
     * Starts at 0 before any setStatus call, but no hook runs until a status is actually set.
     */
    private byte status;

    public PunchStatusAreaView(Activity activity, ListPunchSupportiveAddressCommandResponse response, long enterpriseId) {
        this.activity = activity;
        this.response = response;
        this.addressResponse = response;
        this.enterpriseId = enterpriseId;
    }

    public abstract View createView();

    /** The punch request for where the user is. */
    public abstract RestRequestBase getRequest();

    public byte getStatus() {
        return status;
    }

    /**
     * Synchronized, so calls on one area from several threads run one after another. A status
     * outside 0 to 6 is stored but shows nothing. Case 1, for example, runs showConnectWifiTip and
     * then showOutOfRangeLocating.
     */
    public synchronized void setStatus(byte status) {
        this.status = status;
        switch (status) {
            case 0:
                showLocating();
                break;
            case 1:
                showConnectWifiTip();
                showOutOfRangeLocating();
                break;
            case 2:
                showOpenLocationTip();
                showOpenLocationServiceTip();
                break;
            case 3:
                showOutOfRange();
                showOutOfRangeLocateFailed();
                break;
            case 4:
                showInRange();
                break;
            case 5:
                showNotSetup();
                showNoClockingRules();
                break;
            case 6:
                showAllowPositioningTip();
                break;
            default:
                break;
        }
    }

    /**
     * updateStatus, isStatus and matchesStatus all lead to the same field, so overriding setStatus
     * or getStatus changes their results too.
     */
    public void updateStatus(byte status) {
        setStatus(status);
    }

    public boolean isStatus(byte status) {
        return getStatus() == status;
    }

    public boolean matchesStatus(byte status) {
        return isStatus(status);
    }

    /** Binds the views and starts following where the user is; the screen adds {@link #createView()} first. */
    public void onCreate() {
        bindViews();
        findViews();
        setupClickListener();
        setClickListeners();
        startWifiPunch();
        startStatusUpdates();
    }

    public void bindViews() {
    }

    public void findViews() {
    }

    public void setupClickListener() {
    }

    public void setClickListeners() {
    }

    public void startWifiPunch() {
    }

    public void startStatusUpdates() {
    }

    public void reset() {
    }

    public void showLocating() {
    }

    public void showConnectWifiTip() {
    }

    public void showOutOfRangeLocating() {
    }

    public void showOpenLocationTip() {
    }

    public void showOpenLocationServiceTip() {
    }

    public void showOutOfRange() {
    }

    public void showOutOfRangeLocateFailed() {
    }

    public void showInRange() {
    }

    public void showNotSetup() {
    }

    public void showNoClockingRules() {
    }

    public void showAllowPositioningTip() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
