/*
 * Told which ad unit a load was started for.
 */
package com.ironsource;

public interface LoadStartedListener {
    void onLoadStarted(String adUnitId);
}
