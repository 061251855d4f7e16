/*
 * Stand-in for the Google Mobile Ads SDK's internal provider: zzb gives its value, and a wraps a
 * provider so that its value is made once and then kept.
 */
package com.google.android.gms.internal.ads;

public abstract class zzinv {
    public abstract Object zzb();

    public static zzinv a(zzinv provider) {
        return new zzinv() {
            private boolean made;
            private Object value;

            @Override
            public synchronized Object zzb() {
                if (!made) {
                    value = provider.zzb();
                    made = true;
                }
                return value;
            }
        };
    }
}
