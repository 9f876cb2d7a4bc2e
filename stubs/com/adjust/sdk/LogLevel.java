// Stand-in for the Adjust SDK's LogLevel enum (not the real library), spelled as the callers spell it.
package com.adjust.sdk;

/**
 * This stub defines only two of the real SDK's log levels.
 */
public enum LogLevel {
    DEBUG,
    SUPRESS
}
