/* The process-wide EventRecorder, under the name the video player asks for it by. */
package com.moloco.sdk.acm.recorder;

public final class a_2 {
    private a_2() {
    }

    public static EventRecorder b() {
        return EventRecorderProvider.getRecorder();
    }
}
