package com.zalnolia;

/**
 * Hardcoded settings shared across the library.
 */
public class Hardcoded {

    /**
     * Not final: reassigning DEST changes where E34ReporterListener writes its report.
     */
    public static String DEST = ".";
    public static String DATA = "data";

    public static final boolean DISABLE_LIVE = true;
    public static final String SCREENSHOTS_FOLDER = "screenshots";
}
