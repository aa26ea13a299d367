/*
 * Adapts the request callback to a screen. Each of the three callback methods forwards to its
 * abstract counterpart, so a subclass implements onStateChanged, onComplete and onError alongside
 * the queue, progress and activity-result hooks. An instance can then be set directly as a
 * request's callback.
 */
package com.taltevo.android.volley.vendor;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.volley.framwork.Request;
import com.taltevo.rest.RestResponseBase;

/**
 * Makes a screen's requests and hands their course back to it: the screen gives the queue (call, cancel), the
 * progress it shows and a way to start an activity for a result; as the requests' callback it hears each state
 * change (onStateChanged), answer (onComplete) and error (onError).
 */
public abstract class RequestHandler implements RestCallback {
    /**
     * The activity given at construction, kept for subclasses to reach the screen.
     */
    protected Activity activity;

    public RequestHandler(Activity activity) {
        this.activity = activity;
    }

    /** Hears the result of an activity started through requestForResult. */
    public interface OnRequestForResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public abstract void call(Request request);

    public abstract void cancel(Request request);

    public abstract void progressShow();

    public abstract void progressHide();

    public abstract void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode);

    public abstract void onStateChanged(RestRequestBase request, RestRequestBase.RestState state);

    public abstract void onComplete(RestRequestBase request, RestResponseBase response);

    public abstract boolean onError(RestRequestBase request, int errorCode, String errorDescription);

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The answer is always reported as handled, whatever onComplete does.
        onComplete(request, response);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // Unlike completion, the subclass's own result is passed back here.
        return onError(request, errCode, errDesc);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        onStateChanged(request, state);
    }
}
