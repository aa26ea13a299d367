/*
 * Calls the user system info API with the command. Once the base class has delivered the answer,
 * it posts a UserSystemInfoChangedEvent on the default EventBus.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.events.app.UserSystemInfoChangedEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.SystemInfoCommand;
import com.taltevo.rest.user.SystemInfoRestResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * Reports the device and asks for the user's system information: the content server, the licence's state, the
 * launchpad's index. Once its callback has kept the answer, it tells so.
 */
public class GetUserSystemInfoRequest extends RestRequestBase {

    public GetUserSystemInfoRequest(Context context, SystemInfoCommand command) {
        super(context, command);
        setApi("/user/getUserSystemInfo");
        setResponseClazz(SystemInfoRestResponse.class);
    }

    @Override
    protected void deliverComplete(RestResponseBase response) {
        super.deliverComplete(response);
        // Posted after super.deliverComplete, so subscribers run only after the answer has been
        // handled; the event carries no data, so subscribers have to read the new state elsewhere.
        EventBus.getDefault().post(new UserSystemInfoChangedEvent());
    }
}
