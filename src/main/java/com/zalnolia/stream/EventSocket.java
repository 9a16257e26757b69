/*
 * Keeps a shared registry of open web socket connections, which join on connect and leave on
 * close, and sends each event's JSON text to all of them.
 */
package com.zalnolia.stream;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketAdapter;

/**
 * A web socket that streams every event to its client
 */
public class EventSocket extends WebSocketAdapter {
    private static final Set<EventSocket> sockets = new CopyOnWriteArraySet<>();

    @Override
    public void onWebSocketConnect(Session session) {
        super.onWebSocketConnect(session);
        // Registered only after super has stored the session, so stream can call getRemote on it.
        sockets.add(this);
    }

    @Override
    public void onWebSocketClose(int statusCode, String reason) {
        sockets.remove(this);
        super.onWebSocketClose(statusCode, reason);
    }

    public static void stream(Event event) {
        final String json = event.toJSON().toString();
        // The copy-on-write set lets this loop run while sockets connect or close.
        for (EventSocket socket : sockets) {
            socket.getRemote().sendStringByFuture(json);
        }
    }
}
