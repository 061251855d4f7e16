/*
 * Stand-in for the Open Measurement SDK's ad events: sends load and impression through its
 * session.
 */
package com.iab.omid.library.appodeal.adsession;

import com.iab.omid.library.appodeal.adsession.media.VastProperties;

public class AdEvents {
    private final AdSession adSession;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        return new AdEvents(adSession);
    }

    public void loaded(VastProperties vastProperties) {
        adSession.sentEvents.add("loaded skippable=" + vastProperties.isSkippable() + " offset=" + vastProperties.getSkipOffset());
    }

    public void impressionOccurred() {
        adSession.sentEvents.add("impression");
    }
}
