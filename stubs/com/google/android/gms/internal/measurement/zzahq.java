/*
 * Stand-in for an obfuscated Google measurement flag group holding one on-off flag, off until set.
 * c is the shared group, and b its supplied flags, which are the group itself.
 */
package com.google.android.gms.internal.measurement;

public final class zzahq implements zzahr {
    public static final zzahq c = new zzahq();
    public final zzahq b = this;
    public volatile boolean enabled;

    @Override
    public Object zza() {
        return enabled;
    }
}
