/*
 * Runnable whose kind picks its body. Kinds 21 and 23 are the watchdogs of a ScheduledToggle's
 * start and stop paths: run a second after the change, they warn when the lock update is still
 * pending. Kind 16 fetches the audio manager for the platform helpers and opens the condition
 * that waits for it.
 */
package io.bidmachine;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class e_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public e_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                app.platform.AppHelpers.audioManager =
                        (android.media.AudioManager) ((android.content.Context) first).getSystemService("audio");
                ((media.BlockingCondition) second).open();
                return;
            case 21:
            case 23:
                if (((AtomicBoolean) second).get()) {
                    Log.w("ScheduledToggle", (kind == 21 ? "Start" : "Stop") + " of the lock is taking too long");
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
