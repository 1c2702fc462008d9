// Stand-in for the Adjust SDK's LogLevel (com.adjust.sdk).
package com.adjust.sdk;

public enum LogLevel {
    INFO, SUPRESS
}
