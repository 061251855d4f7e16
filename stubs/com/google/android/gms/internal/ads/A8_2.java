/*
 * Stand-in for an obfuscated Google Mobile Ads internal wake-lock holder: update holds a partial
 * wake lock while both enabled and active are true, and releases it otherwise.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.PowerManager;

public final class A8_2 {
    private final PowerManager.WakeLock wakeLock;

    public A8_2(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ScheduledToggle:WakeLock");
        wakeLock.setReferenceCounted(false);
    }

    public void update(boolean enabled, boolean active) {
        if (enabled && active) {
            wakeLock.acquire();
        } else if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
