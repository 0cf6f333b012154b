/*
 * Sends the string form of a request object to a URL as a Volley request and attaches a fixed
 * Authorization header. The reply body is decoded as a String with the charset named in the
 * response headers. Volley calls parseNetworkResponse first and deliverResponse afterwards with
 * the parsed value, which reaches the success listener. Parse failures become ParseError results,
 * which Volley routes to the error listener.
 */
package com.app.birju.eseva.network;

import android.location.Location;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.app.birju.eseva.util.Logger;
import com.google.a.k;
import com.google.a.r;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class ApiRequest extends JsonRequest {

    private Class responseClass = null;
    private k gson;
    private final String tag = getClass().getSimpleName();

    Response.Listener listener;


    public ApiRequest(int requestType, String url, Object request,
                      Response.Listener listener, Response.ErrorListener errorListener) {
        // request.toString() becomes the body, so a null request throws here and the object's
        // toString decides what is sent.
        super(requestType, url, request.toString(), listener, errorListener);
        Logger.debug("@@@@URL", url);

        // An r instance gets TimestampSerializer for Timestamp and LocationSerializer for
        // Location, and its a() result is kept in gson.
        r builder = new r();
        builder.a(Timestamp.class, new TimestampSerializer());
        builder.a(Location.class, new LocationSerializer());
        this.gson = builder.a();
        this.listener = listener;
    }


    /**
     * Forwards the reply text to the listener given at construction; subclasses can override this
     * hook to change delivery.
     */
    protected void notifyListener(String response) {
        listener.onResponse(response);
    }

    @Override
    protected void deliverResponse(Object response) {
        // The cast holds because parseNetworkResponse produces only String values on success.
        notifyListener((String) response);
    }

    @Override
    public Map getHeaders() {
        // A fresh map is built on each call, so every request carries the same single
        // Authorization header.
        HashMap headers = new HashMap();
        headers.put("Authorization", "YOUR_AUTHORIZATION_TOKEN");
        return headers;
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        Response<String> res;
        try {
            // parseCharset falls back to Volley's default charset when Content-Type names none.
            String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            res = Response.success(json, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Any exception, such as an unsupported charset, becomes a ParseError instead of
            // escaping the network thread.
            res = Response.error(new ParseError(e));
        }
        return res;
    }
}
