/*
 * An ad unit's load request: its ad unit id.
 */
package com.ironsource;

public final class AdUnitLoadRequest {
    public final String adUnitId;

    public AdUnitLoadRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
