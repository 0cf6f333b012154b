// Stand-in for the app's web service (service-host.example), which can't be had here. It serves
// GET /esapp/category/<since> from a data file on a loopback port; route() points the JVM's
// http.proxyHost/http.proxyPort at it, so the app's URL reaches it unchanged.
package com.app.birju.eseva;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ServiceStandIn {

    public static final File DATA = new File("stubs/service/category-data.json");
    private static final String PATH = "/esapp/category/";

    private final HttpServer server;
    private final File data;

    public ServiceStandIn(File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::answer);
        server.start();
    }

    public ServiceStandIn route() {
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * tasks holds the categories changed after since; the districts and areas are always sent.
     */
    private void answer(HttpExchange exchange) throws IOException {
        String since = exchange.getRequestURI().getPath().substring(PATH.length());
        byte[] body;
        try {
            JSONObject rows = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
            JSONObject status = new JSONObject();
            JSONArray tasks = new JSONArray();
            try {
                long after = Long.parseLong(since);
                JSONArray categories = rows.getJSONArray("tasks");
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.getJSONObject(i);
                    if (category.getLong("changed") > after) {
                        tasks.put(category);
                    }
                }
                status.put("status", 1).put("message", "Success");
            } catch (NumberFormatException e) {
                status.put("status", 0).put("message", "'" + since + "' is not a time in milliseconds");
            }
            body = new JSONObject().put("response", new JSONArray().put(status)).put("tasks", tasks)
                    .put("district", rows.getJSONArray("district")).put("area", rows.getJSONArray("area"))
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
