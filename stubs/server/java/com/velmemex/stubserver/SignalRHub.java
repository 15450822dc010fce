// Stand-in for the server side of the app's SignalR hubs (hubs/examOnlineCheck, hubs/vodOnlineCheck),
// which can't be had: the JSON hub protocol over a WebSocket on MockWebServer. Test code only.
package com.velmemex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A SignalR hub on http://127.0.0.1:&lt;port&gt;/ for any hub path: it answers the negotiate POST
 * (WebSockets only), takes the WebSocket, answers the JSON protocol handshake and pings, and sends
 * invocations to the clients that completed the handshake. Records end with 0x1E.
 */
public final class SignalRHub implements Closeable {
    private static final String RS = "\u001e";
    private static final Gson GSON = new Gson();
    private final MockWebServer server = new MockWebServer();
    /** Clients past the handshake, each with the path and query string it connected with. */
    private final Map<WebSocket, String> clients = new ConcurrentHashMap<>();

    public SignalRHub(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Unlike an ASP.NET Core SignalR server, this answers any path ending in
                // /negotiate, for any method and any hub name. Its reply carries no
                // negotiateVersion or connectionToken, and it offers only WebSockets in text
                // format, without Server-Sent Events or long polling.
                if (path.split("\\?")[0].endsWith("/negotiate")) {
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"connectionId\":\""
                            + UUID.randomUUID() + "\",\"availableTransports\":[{\"transport\":\"WebSockets\",\"transferFormats\":[\"Text\"]}]}");
                }
                if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                    return new MockResponse().withWebSocketUpgrade(new Client(path));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /** Sends the invocation to every connected client; returns how many got it. */
    public int send(String target, Object... arguments) {
        JsonObject message = new JsonObject();
        message.addProperty("type", 1);
        message.addProperty("target", target);
        message.add("arguments", GSON.toJsonTree(arguments));
        int sent = 0;
        for (WebSocket socket : clients.keySet()) {
            sent += socket.send(message + RS) ? 1 : 0;
        }
        return sent;
    }

    /** The path and query string of each connected client. */
    public List<String> clients() {
        return new ArrayList<>(clients.values());
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private class Client extends WebSocketListener {
        private final String path;

        Client(String path) {
            this.path = path;
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            for (String record : text.split(RS)) {
                JsonObject message = JsonParser.parseString(record).getAsJsonObject();
                if (!clients.containsKey(socket)) {
                    boolean json = message.has("protocol") && "json".equals(message.get("protocol").getAsString());
                    // A real server closes the connection after a failed handshake, but here the
                    // socket stays open.
                    socket.send((json ? "{}" : "{\"error\":\"Only the json protocol is served.\"}") + RS);
                    if (json) {
                        clients.put(socket, path);
                    }
                } else if (message.get("type").getAsInt() == 6) {
                    socket.send("{\"type\":6}" + RS);
                } else if (message.get("type").getAsInt() == 7) {
                    clients.remove(socket);
                    socket.close(1000, null);
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            clients.remove(socket);
            socket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            clients.remove(socket);
        }
    }
}
