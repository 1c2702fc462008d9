/*
 * Describes a batch handed to a backend: the logged events plus an extras byte array.
 */
package app.transport.backend;

import event.LoggedEvent;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendRequest {
    public abstract Iterable<LoggedEvent> events();

    public abstract byte[] extras();
}
