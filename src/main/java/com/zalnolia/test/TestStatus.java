/*
 * Lists the states a test can be in, from started to its outcome.
 */
package com.zalnolia.test;

public enum TestStatus {
    STARTED,
    PASSED,
    FAILED,
    SKIPPED
}
