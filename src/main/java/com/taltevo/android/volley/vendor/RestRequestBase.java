/*
 * Base of the app's typed requests. A subclass sets its API path and response class in its
 * constructor, a screen sets the callback, and then call() builds the Volley request that the
 * caller queues. The Volley listeners return to onResponse or onError, which turn the result into
 * state changes and then the callback's complete or error, recording the error code along the way.
 * deliverComplete is the one hook a subclass overrides to act on success first.
 */
package com.taltevo.android.volley.vendor;

import android.content.Context;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;

/**
 * One command to the server: it posts its command as JSON to its API path under the server's address and parses
 * the answer into its response class. Its callback hears, on the main thread: RUNNING when the request is made;
 * then DONE and the answer (onRestComplete when the server's error code is 200, else onRestError with the
 * server's code and description, or with the HTTP status when there is no answer to parse); or QUIT when the server
 * could not be reached, then FINAL_ON_ERROR, the end of a request that had no answer.
 */
public abstract class RestRequestBase {

    public enum RestState {
        IDEL, RUNNING, DONE, QUIT, FINAL_ON_ERROR
    }

    public static final int ERROR_CODE_SUCCESS = 200;

    protected final Context context;
    private final Object command;
    private String api;
    /**
     * Answers parse into this plain base class unless a subclass sets its own class before call().
     */
    private Class<? extends RestResponseBase> responseClazz = RestResponseBase.class;
    private int id;
    private int errCode;
    private RestCallback restCallback;
    private Request request;

    public RestRequestBase(Context context, Object command) {
        this.context = context;
        this.command = command;
    }

    protected void setApi(String api) {
        this.api = api;
    }

    public String getApi() {
        return api;
    }

    /** The key of the data this request asks for, its API path and command, under which screens keep that data. */
    public String getApiKey() {
        // The path is followed directly by the command's JSON, so equal paths with equal commands
        // always give equal keys.
        return api + GsonHelper.toJson(command);
    }

    /** The error code of the request's last error: the server's code, or the HTTP status. */
    public int getErrCode() {
        return errCode;
    }

    protected void setResponseClazz(Class<? extends RestResponseBase> responseClazz) {
        this.responseClazz = responseClazz;
    }

    public Object getCommand() {
        return command;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RestCallback getRestCallback() {
        return restCallback;
    }

    public void setRestCallback(RestCallback restCallback) {
        this.restCallback = restCallback;
    }

    /** Makes the request for the queue; the caller hands it to executeRequest. */
    public GsonRequest<? extends RestResponseBase> call() {
        // Each call builds a fresh request using the server base as read at that moment. RUNNING
        // reaches the callback before call() returns, so before the request is queued.
        GsonRequest<? extends RestResponseBase> request = new GsonRequest<>(StaticUtils.getServerBase() + api,
                GsonHelper.toJson(command), responseClazz, this::onResponse, this::onError);
        // Only the latest built request is kept, so cancel() reaches that one alone.
        this.request = request;
        updateState(RestState.RUNNING);
        return request;
    }

    /** Cancels the request made by call(): its callback hears nothing more. */
    public void cancel() {
        if (request != null) {
            request.cancel();
        }
    }

    private void onResponse(RestResponseBase response) {
        updateState(RestState.DONE);
        // Example: errorCode 200 goes to deliverComplete. errorCode 404 records 404 and calls
        // onRestError with the server's description. An answer that parsed to null, or that lacks
        // a code, records 0 with no description.
        if (response != null && response.getErrorCode() != null && response.getErrorCode() == ERROR_CODE_SUCCESS) {
            deliverComplete(response);
        } else {
            errCode = response == null || response.getErrorCode() == null ? 0 : response.getErrorCode();
            if (restCallback != null) {
                restCallback.onRestError(this, errCode, response == null ? null : response.getErrorDescription());
            }
        }
    }

    /** Hands a successful answer to the callback; a request that keeps what the server answered overrides it. */
    protected void deliverComplete(RestResponseBase response) {
        if (restCallback != null) {
            restCallback.onRestComplete(this, response);
        }
    }

    private void onError(VolleyError error) {
        // No HTTP response and no parse failure means the server was never reached, as with a
        // timeout or no connection. In that case only QUIT and FINAL_ON_ERROR are sent, with no
        // onRestError, and errCode is left as it was.
        if (error.networkResponse == null && !(error instanceof ParseError)) {
            updateState(RestState.QUIT);
            updateState(RestState.FINAL_ON_ERROR);
            return;
        }
        // A parse failure raised by GsonRequest carries no HTTP response and records 0; an HTTP
        // error records its status, such as 500.
        errCode = error.networkResponse == null ? 0 : error.networkResponse.statusCode;
        updateState(RestState.DONE);
        if (restCallback != null) {
            restCallback.onRestError(this, errCode, error.getMessage());
        }
    }

    private void updateState(RestState state) {
        // Without a callback, every state and answer is dropped without notice.
        if (restCallback != null) {
            restCallback.onRestStateChanged(this, state);
        }
    }
}
