/*
 * Accepts WebSocket upgrade requests on this servlet's path and gives each connection a new
 * EventSocket, with Jetty closing connections idle for ten minutes.
 */
package com.zalnolia.stream;

import org.eclipse.jetty.websocket.servlet.ServletUpgradeRequest;
import org.eclipse.jetty.websocket.servlet.ServletUpgradeResponse;
import org.eclipse.jetty.websocket.servlet.WebSocketCreator;
import org.eclipse.jetty.websocket.servlet.WebSocketServlet;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;

/**
 * A simple servlet to serve up endpoints for our web socket
 */
public class EventServlet extends WebSocketServlet {
    @Override
    public void configure(WebSocketServletFactory factory) {
        // The timeout is in milliseconds: 600,000 ms / 1000 = 600 s = 10 minutes.
        factory.getPolicy().setIdleTimeout(600_000); // 10 min
        factory.setCreator(new WebSocketCreator() {
            @Override
            public Object createWebSocket(ServletUpgradeRequest servletUpgradeRequest, ServletUpgradeResponse servletUpgradeResponse) {
                final String nodePath = servletUpgradeRequest.getRequestURI().toASCIIString();

                // Runs once per upgrade, so clients never share a socket instance.
                return new EventSocket();
            }
        });
    }
}
