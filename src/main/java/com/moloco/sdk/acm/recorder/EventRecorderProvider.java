/*
 * The process-wide EventRecorder.
 */
package com.moloco.sdk.acm.recorder;

public final class EventRecorderProvider {
    /**
     * Created once when the class loads, so every caller counts into the same recorder.
     */
    private static final EventRecorder RECORDER = new EventRecorder();

    private EventRecorderProvider() {
    }

    public static EventRecorder getRecorder() {
        return RECORDER;
    }
}
