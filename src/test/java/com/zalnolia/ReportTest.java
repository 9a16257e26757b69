/*
 * Starts an embedded Jetty server with the event servlet and connects a web socket client. It then
 * checks that two added events arrive in order as JSON text, and that generating the report writes
 * both as a JSON array.
 */
package com.zalnolia;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonPrimitive;
import com.zalnolia.report.ReportSink;
import com.zalnolia.stream.EventServlet;
import com.zalnolia.test.E34ReporterListener;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.websocket.api.WebSocketAdapter;
import org.eclipse.jetty.websocket.client.WebSocketClient;
import org.junit.Test;

public class ReportTest {
    @Test
    public void streamsEventsAndWritesTheReport() throws Exception {
        // Port 0 picks a free port, and the real port is read from the connector after start.
        Server server = new Server(0);
        new ServletContextHandler(server, "/").addServlet(EventServlet.class, "/events/*");
        server.start();
        int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        WebSocketClient client = new WebSocketClient();
        client.start();
        client.connect(new WebSocketAdapter() {
            @Override
            public void onWebSocketText(String message) {
                received.add(message);
            }
        }, URI.create("ws://localhost:" + port + "/events/node")).get(5, TimeUnit.SECONDS);
        // the server opens its side just after the client's future completes
        Thread.sleep(500);
        // Each lambda acts as an Event whose JSON is a bare primitive, so the streamed text is
        // just that value.
        ReportSink.add(() -> new JsonPrimitive("PASSED"));
        ReportSink.add(() -> new JsonPrimitive(2));
        assertEquals("\"PASSED\"", received.poll(5, TimeUnit.SECONDS));
        assertEquals("2", received.poll(5, TimeUnit.SECONDS));
        client.stop();
        server.stop();

        // The events added above stay in the static sink, so the report under target/data is
        // expected to hold exactly those two.
        Hardcoded.DEST = "target";
        new E34ReporterListener().generate();
        assertEquals("[\"PASSED\",2]", Files.readString(Path.of("target/data/report.json")));
    }
}
