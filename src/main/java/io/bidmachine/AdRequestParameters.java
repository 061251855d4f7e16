/*
 * What an ad request asks for: the ad type and the placement. Two requests with matching
 * parameters can share a cached response.
 */
package io.bidmachine;

import java.util.Objects;

public class AdRequestParameters {
    private final AdsType adsType;
    private final String placementId;

    public AdRequestParameters(AdsType adsType, String placementId) {
        this.adsType = adsType;
        this.placementId = placementId;
    }

    public AdsType getAdsType() {
        return adsType;
    }

    public boolean isParametersMatched(AdRequestParameters other) {
        return other != null && adsType == other.adsType && Objects.equals(placementId, other.placementId);
    }
}
