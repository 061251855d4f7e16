/*
 * Stand-in for an obfuscated Google measurement flag group holding one on-off flag, off until set.
 * c is the shared group, and b its supplied flags, which are the group itself.
 */
package com.google.android.gms.internal.measurement;

public final class zzagy implements zzagz {
    public static final zzagy c = new zzagy();
    public final zzagy b = this;
    public volatile boolean enabled;

    @Override
    public Object zza() {
        return enabled;
    }
}
