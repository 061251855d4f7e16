/*
 * Told which ad unit a load was started for.
 */
package com.ironsource;

public interface ve_2 {
    void onLoadStarted(String adUnitId);
}
