package com.zalnolia.test;

import com.zalnolia.Hardcoded;
import com.zalnolia.report.ReportSink;

import java.io.File;

/**
 * A test listener that asks the ReportSink to generate a report.
 */
public class E34ReporterListener {
    /**
     * Generate the report into the Hardcoded.DEST folder
     */
    public void generate() {
        // DEST is read on each call; the default "." is the working directory.
        ReportSink.generateReport(new File(Hardcoded.DEST));
    }
}
