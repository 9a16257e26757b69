/*
 * Keeps the JSON form of every added event in one process-wide array and pushes each event to
 * connected web socket clients as it arrives. Later it writes the whole array as report.json under
 * the data folder of a destination directory.
 */
package com.zalnolia.report;

import com.google.gson.JsonArray;
import com.zalnolia.Element34Exception;
import com.zalnolia.Hardcoded;
import com.zalnolia.stream.Event;
import com.zalnolia.stream.EventSocket;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Collects the events of a run, streams them live and writes them into the report.
 */
public class ReportSink {
    private static final JsonArray events = new JsonArray();

    /**
     * Synchronized with generateReport on the class, so no append interleaves with the shared
     * array being serialized.
     */
    public static synchronized void add(Event event) {
        events.add(event.toJSON());
        EventSocket.stream(event);
    }

    public static synchronized void generateReport(File dest) {
        try {
            Path data = Files.createDirectories(dest.toPath().resolve(Hardcoded.DATA));
            Files.writeString(data.resolve("report.json"), events.toString());
        } catch (IOException e) {
            throw new Element34Exception("Cannot write the report to " + dest + ": " + e);
        }
    }
}
