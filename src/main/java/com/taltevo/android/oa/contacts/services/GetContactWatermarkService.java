/*
 * Runs as a started service that makes one watermark request per start and stops itself when a
 * request ends. startService puts the organization and user ids into the intent. onStartCommand
 * reads them back and queues a GetContactWatermarkRequest with the service as its callback. A
 * successful reply is saved to ContactPreferences before it is posted as an OAWaterMarkText, so a
 * subscriber that reads the preference on the event sees the new value. Errors are dropped
 * quietly.
 */
package com.taltevo.android.oa.contacts.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.rest.GetContactWatermarkRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization_v6.GetContactWatermarkCommand;
import com.taltevo.rest.organization_v6.GetContactWatermarkRestResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches the user's watermark of an organization's contact screens, keeps it (ContactPreferences) and posts it
 * as an OAWaterMarkText.
 */
public class GetContactWatermarkService extends Service implements RestCallback {
    private static final String KEY_ORGANIZATION_ID = "organizationId";
    private static final String KEY_USER_ID = "userId";

    public static void startService(Context context, long organizationId, long userId) {
        context.startService(new Intent(context, GetContactWatermarkService.class)
                .putExtra(KEY_ORGANIZATION_ID, organizationId).putExtra(KEY_USER_ID, userId));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        GetContactWatermarkCommand command = new GetContactWatermarkCommand();
        // A missing extra reads as 0, so a start without startService's extras sends ids of 0.
        command.setOrganizationId(intent.getLongExtra(KEY_ORGANIZATION_ID, 0));
        command.setUserId(intent.getLongExtra(KEY_USER_ID, 0));
        GetContactWatermarkRequest request = new GetContactWatermarkRequest(this, command);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
        // START_NOT_STICKY tells Android not to recreate the service if it is killed, so a lost
        // request is not retried.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        String watermark = ((GetContactWatermarkRestResponse) response).getResponse();
        ContactPreferences.setWatermark(watermark);
        EventBus.getDefault().post(new OAWaterMarkText(watermark));
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // The service stops on either end state, so it does not stay alive idle after the request
        // finishes.
        if (state == RestRequestBase.RestState.DONE || state == RestRequestBase.RestState.QUIT) {
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
