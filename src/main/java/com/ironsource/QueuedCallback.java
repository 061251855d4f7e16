/*
 * A callback queued for ironSource ads' dispatcher (obfuscated name): a runs it.
 */
package com.ironsource;

public interface QueuedCallback {
    void a();
}
