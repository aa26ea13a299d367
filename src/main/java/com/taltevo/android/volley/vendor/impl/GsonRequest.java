/*
 * Bridges the app's JSON to Volley. The constructor fixes POST and turns caching off, and getBody
 * sends the command text as UTF-8. parseNetworkResponse turns the answer's bytes into the target
 * class on Volley's worker thread, before deliverResponse hands the result to the listener.
 */
package com.taltevo.android.volley.vendor.impl;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonParseException;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.nio.charset.StandardCharsets;

/**
 * Posts a command as JSON and parses the JSON answer into the given class.
 */
public class GsonRequest<T> extends Request<T> {
    private final String body;
    private final Class<T> clazz;
    private final Response.Listener<T> listener;

    public GsonRequest(String url, String body, Class<T> clazz, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.body = body;
        this.clazz = clazz;
        this.listener = listener;
        // setIgnoreHistory(false) can turn caching back on for a single request.
        setShouldCache(false);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null body sends no request body at all.
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The bytes are read as UTF-8, whatever charset the headers name. An empty answer
            // makes Gson return null, which is delivered as a success with a null result.
            T result = GsonHelper.fromJson(new String(response.data, StandardCharsets.UTF_8), clazz);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonParseException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
