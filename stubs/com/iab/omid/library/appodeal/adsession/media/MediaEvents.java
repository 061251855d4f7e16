/*
 * Stand-in for the Open Measurement SDK's media events: sends playback progress and volume
 * through its session.
 */
package com.iab.omid.library.appodeal.adsession.media;

import com.iab.omid.library.appodeal.adsession.AdSession;

public class MediaEvents {
    private final AdSession adSession;

    private MediaEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        return new MediaEvents(adSession);
    }

    /**
     * Records any values; the Open Measurement SDK instead rejects a non-positive duration or a
     * volume outside 0 to 1.
     */
    public void start(float duration, float mediaPlayerVolume) {
        adSession.sentEvents.add("start duration=" + duration + " volume=" + mediaPlayerVolume);
    }

    public void firstQuartile() {
        adSession.sentEvents.add("firstQuartile");
    }

    public void midpoint() {
        adSession.sentEvents.add("midpoint");
    }

    public void thirdQuartile() {
        adSession.sentEvents.add("thirdQuartile");
    }

    public void complete() {
        adSession.sentEvents.add("complete");
    }

    public void resume() {
        adSession.sentEvents.add("resume");
    }

    public void volumeChange(float volume) {
        adSession.sentEvents.add("volumeChange " + volume);
    }
}
