/*
 * An ad unit's load request: its ad unit id.
 */
package com.ironsource;

public final class te_2 {
    public final String adUnitId;

    public te_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
